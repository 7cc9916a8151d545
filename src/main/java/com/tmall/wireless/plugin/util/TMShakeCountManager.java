/*
 * Counts shakes from accelerometer samples kept in a list. startListenShaking resets the counters
 * and registers a sensor listener on the accelerometer. ShakeSensorListener and ShakeCountHandler
 * act on the package-visible fields, such as the sample list. calculateCount sorts a copy of the
 * samples to find a threshold, then counts how many times the unsorted sequence rises across it.
 * stopSampling unregisters the listener and removes pending handler messages of type 1, and
 * onDestroy calls it.
 */
package com.tmall.wireless.plugin.util;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TMShakeCountManager
{
	private Context context;
	private SensorManager sensorManager;
	OnShakeCountedListener listener;
	Handler handler;
	float peak = 0.0F;
	private float lastSample = 0.0F;
	int shakeCount = 0;
	/**
	 * Defaults to 3000 and is replaced by the two-argument constructor.
	 */
	int intervalMs = 3000;
	boolean started = false;
	boolean ready = true;
	private float percentThreshold = 65.0F;
	List<Float> samples = new ArrayList();
	private final SensorEventListener sensorListener = new ShakeSensorListener(this);

	public TMShakeCountManager(Context context, int intervalMs)
	{
		this(context);
		this.intervalMs = intervalMs;
	}
	public TMShakeCountManager(Context context)
	{
		this.context = context;
		this.sensorManager = ((SensorManager)this.context.getSystemService("sensor"));
		this.handler = new ShakeCountHandler(this);
	}
	final void stopSampling()
	{
		this.sensorManager.unregisterListener(this.sensorListener);
		this.handler.removeMessages(1);
	}
	final void calculateCount()
	{
		float threshold = calculateThreshold2();
		String log = "TMShakeCountManager.calculateCount() : threshold = " + threshold;
		Iterator iterator = this.samples.iterator();
		while (iterator.hasNext())
		{
			Float sample = (Float)iterator.next();
			// Only an upward crossing counts: with threshold 10, samples 4, 12, 5, 15 add two.
			// lastSample carries over between calls and is reset only by beginSampling.
			if ((this.lastSample < threshold) && (sample.floatValue() > threshold))
			{
				this.shakeCount = (1 + this.shakeCount);
			}
			this.lastSample = sample.floatValue();
		}
	}
	public void onResume()
	{
	}
	public void onPause()
	{
	}
	public void onDestroy()
	{
		stopSampling();
	}
	/**
	 * Needs at least one sample, since an empty list makes the maximum lookup index -1 and throw.
	 * For samples 2, 4, 10, min is 2 and max is 10, giving percents 0, 20 and 80, so 10 is the
	 * first above 65 and is returned. If none exceeds the percentage, 0 is returned.
	 */
	private float calculateThreshold2()
	{
		int i = 0;
		float[] values = new float[this.samples.size()];
		for (int j = 0; j < this.samples.size(); j++)
			values[j] = this.samples.get(j).floatValue();
		Arrays.sort(values);
		float max = values[(-1 + values.length)];
		float min = values[0];
		// first sample whose distance from the minimum exceeds the percentage of the maximum
		while (i < values.length)
		{
			float value = values[i];
			double percent = (value - min) * 1.0D / max * 100.0D;
			if (percent > this.percentThreshold)
			{
				return value;
			}
			i++;
		}
		return 0.0F;
	}
	private void beginSampling()
	{
		this.lastSample = 0.0F;
		this.peak = 0.0F;
		this.shakeCount = 0;
		this.started = false;
		this.ready = true;
		this.samples.clear();
		// Sensor type 1 is the accelerometer, and delay 1 is SensorManager.SENSOR_DELAY_GAME.
		this.sensorManager.registerListener(this.sensorListener, this.sensorManager.getDefaultSensor(1), 1);
	}
	public void startListenShaking()
	{
		beginSampling();
	}
	public int getShakeCount()
	{
		return this.shakeCount;
	}
	public void setListener(OnShakeCountedListener listener)
	{
		this.listener = listener;
	}
	public void removeListener()
	{
		this.listener = null;
	}
	/**
	 * Joins the samples truncated to ints with commas, so 1.7 and 9.2 give "1,9"; with no samples
	 * the result is null.
	 */
	public String getShakeSample()
	{
		String result = null;
		if ((this.samples != null) && (this.samples.size() > 0))
		{
			StringBuilder builder = new StringBuilder();
			Iterator iterator = this.samples.iterator();
			while (iterator.hasNext())
			{
				Float sample = (Float)iterator.next();
				builder.append(sample.intValue()+ ",");
			}
			if (builder.length() > 0)
				builder.deleteCharAt(-1 + builder.length());
			result = builder.toString();
		}
		return result;
	}
	public static abstract interface OnShakeCountedListener
	{
		public abstract void onShakeCounted();
	}
}
