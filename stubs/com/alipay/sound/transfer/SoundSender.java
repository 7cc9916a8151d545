// Stand-in for the sound SDK's sender (com.alipay.sound.transfer, not served): plays the tones of
// ToneCodec for the given bytes through an AudioTrack, again after every pause, until stopped or
// until the timeout has passed; reports start and timeout to its SendDataListener.
package com.alipay.sound.transfer;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public final class SoundSender extends Thread {
    private final byte[] pcm;
    private final long timeoutMillis;
    private final long pauseMillis;
    private final SendDataListener listener;
    private volatile boolean running = true;

    public SoundSender(byte[] data, int timeoutSeconds, int pauseSeconds, int volume, SendDataListener listener) {
        short[] tones = ToneCodec.encode(data, volume);
        // 16-bit little-endian PCM, as the track takes it
        this.pcm = new byte[tones.length * 2];
        for (int i = 0; i < tones.length; i++) {
            pcm[2 * i] = (byte) tones[i];
            pcm[2 * i + 1] = (byte) (tones[i] >> 8);
        }
        this.timeoutMillis = timeoutSeconds * 1000L;
        this.pauseMillis = pauseSeconds * 1000L;
        this.listener = listener;
    }

    public void stopSending() {
        running = false;
        interrupt();
    }

    @Override
    public void run() {
        long end = System.currentTimeMillis() + timeoutMillis;
        AudioTrack track = null;
        try {
            track = new AudioTrack(AudioManager.STREAM_MUSIC, ToneCodec.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STREAM);
            track.play();
            listener.onSendDataStarted();
            while (running && System.currentTimeMillis() < end) {
                track.write(pcm, 0, pcm.length);
                Thread.sleep(pauseMillis);
            }
        } catch (InterruptedException e) {
            // stopped
        } catch (Exception e) {
            listener.OnSendDataInfo(String.valueOf(e));
        } finally {
            if (track != null) {
                try {
                    track.stop();
                    track.release();
                } catch (Exception e) {
                }
            }
        }
        if (running) {
            listener.onSendDataTimeout();
        }
    }
}
