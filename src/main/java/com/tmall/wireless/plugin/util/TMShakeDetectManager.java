/*
 * Detects single shakes, acting itself as the accelerometer listener. startDetectShake zeroes the
 * stored readings and the timestamp, then registers; stopDetectShake unregisters. A reading is
 * processed only when more than 100 ms have passed since the last processed one. Its axis sum is
 * compared with the previous processed reading, and a large enough change vibrates the device for
 * 500 ms and notifies the listener, if one is set.
 */
package com.tmall.wireless.plugin.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;

public class TMShakeDetectManager implements SensorEventListener
{
	private Context context;
	private SensorManager sensorManager;
	private Sensor accelerometer;
	private float lastX;
	private float lastY;
	private float lastZ;
	private float prevX = 0.0F;
	private float prevY = 0.0F;
	private float prevZ = 0.0F;
	private long lastTime = 0L;
	private OnDetectShakeListener listener;
	private Vibrator vibrator;
	public TMShakeDetectManager(Context context)
	{
		this.context = context;
		this.sensorManager = ((SensorManager)this.context.getSystemService("sensor"));
		this.accelerometer = this.sensorManager.getDefaultSensor(1);
		this.vibrator = ((Vibrator)this.context.getSystemService("vibrator"));
	}
	public void startDetectShake()
	{
		this.prevX = 0.0F;
		this.prevY = 0.0F;
		this.prevZ = 0.0F;
		this.lastTime = 0L;
		this.lastX = 0.0F;
		this.lastY = 0.0F;
		this.lastZ = 0.0F;
		this.sensorManager.registerListener(this, this.accelerometer, 1);
	}
	public void stopDetectShake()
	{
		this.sensorManager.unregisterListener(this);
	}
	public void removeListener()
	{
		this.listener = null;
	}
	public OnDetectShakeListener getListener()
	{
		return this.listener;
	}
	public void setListener(OnDetectShakeListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy)
	{
	}
	@Override
	public void onSensorChanged(SensorEvent event)
	{
		if (event.sensor == this.accelerometer)
		{
			long now = System.currentTimeMillis();
			long elapsed = now - this.lastTime;
			// Because lastTime starts at 0, the first reading after start sees a huge elapsed time
			// and therefore a near-zero speed.
			if (elapsed > 100L)
			{
				this.lastTime = now;
				this.lastX = event.values[0];
				this.lastY = event.values[1];
				this.lastZ = event.values[2];
				// The change in the summed axes is scaled per millisecond: a change of 12 over 120
				// ms gives 1000, below the limit, while 40 over 120 ms gives about 3333 and
				// triggers.
				float speed = 10000.0F * (Math.abs(this.lastX + this.lastY + this.lastZ - this.prevX - this.prevY - this.prevZ) / (float)elapsed);
				if (speed > 3000.0F)
				{
					this.vibrator.vibrate(500L);
					if (this.listener != null)
						this.listener.onDetectedShake();
				}
				// The previous values move forward only on processed readings, so readings skipped
				// by the 100 ms gate never serve as a baseline.
				this.prevX = this.lastX;
				this.prevY = this.lastY;
				this.prevZ = this.lastZ;
			}
		}
	}

	public static abstract interface OnDetectShakeListener
	{
		public abstract void onDetectedShake();
	}
}
