/*
 * A lazily created single instance owns one recording thread and the source and channel settings
 * it reads. start creates and launches that thread once, tells the registered handler that
 * receiving began, then turns recording on. stop only turns recording off, so later starts reuse
 * the same thread.
 */
package com.alipay.audiorecv;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import com.alipay.sonicwavenfc.SonicWaveManager;

public final class RecordManager {

   // 实例化
   protected RecordManager() {
   }

   private static RecordManager instance = null;

   /**
    * 获取实例
    */
   public static RecordManager getInstance() {
      if (instance == null) {
         instance = new RecordManager();
      }
      return instance;
   }

   /**
    * These are read each time RecordThread opens an AudioRecord, so a change applies from the next
    * session.
    */
   protected int channelConfig = AudioFormat.CHANNEL_IN_MONO;
   protected int audioSource = MediaRecorder.AudioSource.MIC;
   private RecordThread recordThread = null;

   /**
    * 设置录音设备，需在start之前设置
    */
   public final void setAudioSource(int audioSource) {
      this.audioSource = audioSource;
   }

   /**
    * 开始录音
    */
   public final void start() {

      if (recordThread == null) {
         recordThread = new RecordThread(this);
         recordThread.start();
      }

      if (SonicWaveManager.getInstance().getReceiveDataHandler() != null) {
         SonicWaveManager.getInstance().getReceiveDataHandler().onReceiveDataStarted();
      }

      recordThread.setRecording(true);
   }

   /**
    * 停止录音
    */
   public final void stop() {
      if (recordThread != null) {
         recordThread.setRecording(false);
      }
   }
}
