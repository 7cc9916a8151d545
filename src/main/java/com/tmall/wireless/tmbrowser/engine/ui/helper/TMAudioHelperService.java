/*
 * Background service that plays one remote audio stream at a time, driven by start intents. PLAY
 * stores the URL extra and rebuilds the MediaPlayer, which prepares asynchronously and starts in
 * onPrepared; PAUSE and RESUME act on the current player. Audio focus is requested at creation and
 * given up on destroy, and focus changes pause, duck, stop or restart playback. Every teardown
 * goes through destroyMediaPlayer, which frees both the player and the Wi-Fi lock.
 */
package com.tmall.wireless.tmbrowser.engine.ui.helper;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiManager.WifiLock;
import android.os.IBinder;
import android.os.PowerManager;

import java.io.IOException;

/**
 * 音频播放服务
 */
public class TMAudioHelperService extends Service implements
		OnAudioFocusChangeListener, OnCompletionListener, OnErrorListener,
		OnPreparedListener {

	/**
	 * Intent actions read by onStartCommand; PLAY must carry the URL under KEY_AUDIO_URL.
	 */
	public static final String ACTION_PLAY = "com.tmall.wireless.browser.action.PLAY";
	public static final String ACTION_PAUSE = "com.tmall.wireless.browser.action.PAUSE";
	public static final String ACTION_RESUME = "com.tmall.wireless.browser.action.RESUME";
	public static final String KEY_AUDIO_URL = "audio_url";

	private MediaPlayer mediaPlayer;
	private String audioUrl;
	// 将无线的wifi保存起来
	private WifiLock wifiLock;
	private AudioManager audioManager;

	@Override
	public void onCreate() {
		super.onCreate();
		WifiManager wm = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		// Focus is requested before any PLAY arrives, and this service receives every later focus
		// change.
		audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
				AudioManager.AUDIOFOCUS_GAIN);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A null action throws here; a null intent from a sticky restart is ignored, and PAUSE or
		// RESUME without a player does nothing.
		if (intent == null) {
			return super.onStartCommand(intent, flags, startId);
		}
		String action = intent.getAction();
		// Each PLAY releases the player before building a new one.
		if (action.equals(ACTION_PLAY)) {
			audioUrl = intent.getStringExtra(KEY_AUDIO_URL);
			destroyMediaPlayer();
			initMediaPlayer();
		} else if (action.equals(ACTION_PAUSE) && mediaPlayer != null) {
			mediaPlayer.pause();
		} else if (action.equals(ACTION_RESUME) && mediaPlayer != null) {
			mediaPlayer.start();
		}

		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		// 服务销毁的时候释放掉mediaplayer
		destroyMediaPlayer();
		audioManager.abandonAudioFocus(this);
		super.onDestroy();
	}

	/**
	 * 初始化MediaPlayer
	 */
	public void initMediaPlayer() {
		// Playback starts in onPrepared once asynchronous preparation finishes. The completion
		// listener releases the player when playback ends.
		try {
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			// The URL comes from the last PLAY intent. If setDataSource rejects it, the exception
			// lands in the catches below and mediaPlayer stays set but unprepared.
			mediaPlayer.setDataSource(audioUrl);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnErrorListener(this);
			mediaPlayer.setOnCompletionListener(this);
			// Keeps the CPU running during playback, which needs the WAKE_LOCK permission.
			mediaPlayer.setWakeMode(getApplicationContext(),
					PowerManager.PARTIAL_WAKE_LOCK);
			wifiLock.acquire();
			mediaPlayer.prepareAsync();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 释放mediaplayer资源，为mediaplayer设为null
	 */
	public void destroyMediaPlayer() {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
			mediaPlayer = null;
		}
		// Checked because the lock is held only after initMediaPlayer, and releasing an unheld
		// Wi-Fi lock throws.
		if (wifiLock.isHeld()) {
			wifiLock.release();
		}
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		mp.start();
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Returning false makes MediaPlayer call onCompletion, which releases the player and the
		// Wi-Fi lock.
		return false;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		destroyMediaPlayer();
	}

	@Override
	public void onAudioFocusChange(int focusChange) {
		switch (focusChange) {
		case AudioManager.AUDIOFOCUS_GAIN:
			// A missing player is rebuilt from the saved audioUrl and a paused one resumes. Volume
			// then returns to full after any ducking.
			if (mediaPlayer == null) {
				initMediaPlayer();
			} else if (!mediaPlayer.isPlaying()) {
				mediaPlayer.start();
			}
			mediaPlayer.setVolume(1.0f, 1.0f);
			break;
		case AudioManager.AUDIOFOCUS_LOSS:
			// A permanent loss frees the player; a later PLAY or focus gain rebuilds it.
			destroyMediaPlayer();
			break;
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
			// After a full loss or the end of a track there is no player.
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
			}
			break;
		case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
			// Ducking drops volume to a tenth, from 1.0 to 0.1, until AUDIOFOCUS_GAIN restores it.
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.setVolume(0.1f, 0.1f);
			}
			break;
		}
	}

}
