/*
 * Records readings from a three-axis sensor into the owner. The first reading above the threshold
 * starts collection and, if the owner is ready, schedules message 1 after intervalMs and clears
 * ready. That keeps the scheduled messages to one per arming.
 */
package com.tmall.wireless.plugin.util;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class ShakeSensorListener
  implements SensorEventListener
{
  final TMShakeCountManager owner;

  ShakeSensorListener(TMShakeCountManager owner)
  {
    this.owner = owner;
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy)
  {
  }

  @Override
  public void onSensorChanged(SensorEvent sensorEvent)
  {
    float x = sensorEvent.values[0];
    float y = sensorEvent.values[1];
    float z = sensorEvent.values[2];
    // Squared magnitude with no square root, so the threshold of 600 corresponds to a magnitude of
    // about 24.5 in the sensor's units.
    this.owner.peak = x * x + y * y + z * z;
    if (this.owner.peak > 600.0F) {
      this.owner.started = true;
      if (this.owner.ready) {
        this.owner.handler.sendEmptyMessageDelayed(1, this.owner.intervalMs);
        this.owner.ready = false;
      }
    }
    // Once started, every reading is appended, including readings below the threshold.
    if (this.owner.started)
      this.owner.samples.add(Float.valueOf(this.owner.peak));
  }
}
