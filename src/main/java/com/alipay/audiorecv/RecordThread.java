/*
 * A long-lived capture thread works out a buffer size once, then loops. It waits in 100 ms steps
 * for its flag, then opens an AudioRecord at 44100 Hz with the manager's settings and drops the
 * first stretch of input. Reads then go into ReceiveBuffer until the flag clears, a read fails or
 * the time limit is reached. Each recorder is stopped and released, and a new one opens if the
 * flag is still set.
 */
package com.alipay.audiorecv;

import android.media.AudioFormat;
import android.media.AudioRecord;

public final class RecordThread extends Thread {
    private RecordManager manager = null;
    /**
     * One array is reused for every read, so each read overwrites the last chunk, up to 16384
     * values per read.
     */
    private short[] data = new short[16384];
    /**
     * Starts true, so the thread begins a session on its first check.
     */
    private boolean recording = true;

    public RecordThread(RecordManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * 是否正在录音
     */
    private synchronized boolean isRecording() {
        return recording;
    }

    /**
     * 设置是否正在录音
     */
    public synchronized final void setRecording(boolean record) {
        this.recording = record;
    }

    @Override
    public final void run() {

        int encoding = AudioFormat.ENCODING_PCM_8BIT;
        int minSize = 0;

        try {
            encoding = AudioFormat.ENCODING_PCM_16BIT;
            minSize = AudioRecord
                    .getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, encoding);

            // A negative size is an error from getMinBufferSize, so 8-bit is tried next. If that
            // also fails, the encoding goes back to 16-bit and the size is left to the checks
            // below.
            if (minSize < 0) {
                encoding = AudioFormat.ENCODING_PCM_8BIT;
                minSize = AudioRecord
                        .getMinBufferSize(44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_8BIT);
            }
            if (minSize < 0) {
                encoding = AudioFormat.ENCODING_PCM_16BIT;
            }
            // An odd size is rounded up to whole 16-bit samples, e.g. 7057 becomes 7058, while
            // 8-bit sizes pass unchanged.
            if (minSize
                    % (encoding == AudioFormat.ENCODING_PCM_16BIT ? 2 : (encoding == AudioFormat.ENCODING_PCM_8BIT ? 1 : 2)) != 0) {
                ++minSize;
            }
            // The size is at least 4096, which also replaces any size left at zero or below by
            // failed queries.
            if (minSize < 4096) {
                minSize = 4096;
            }
        } catch (Exception e) {
        }

        while (true) {
            try {
                Thread.sleep(100);
            } catch (Exception ex) {
            }

            if (!isRecording()) {
                continue;
            }

            DebugLog(".AudioRecord encoding:" + encoding + " minsize:" + minSize);

            AudioRecord record = null;
            try {

                // 创建AudioRecord
                record = new AudioRecord(manager.audioSource, 44100, manager.channelConfig, encoding,
                                         minSize);

                // 初始化和启动
                record.startRecording();

                // 丢弃开头的 7350 个采样
                int total = 7350;
                // At 44100 Hz, 7350 samples are about 1/6 s. A single read can return up to 16384,
                // so more than that may be dropped, and a zero-length read keeps looping.
                while (isRecording() && total > 0) {
                    int len = record.read(data, 0, data.length);
                    if (len < 0) {
                        // 录音失败
                        break;
                    }

                    total -= len;
                }

                // 录音入队列
                total = 0;
                // 44100 * 60 = 2,646,000 samples, about 60 s. Reaching it ends the session, and a
                // new recorder opens if the flag is still set.
                while (isRecording() && total < 44100 * 60) { // 总录音时长限制
                    int len = record.read(data, 0, data.length);
                    if (len <= 0) {
                        // 录音失败
                        break;
                    }

                    total += len;

                    // A rejected chunk is not retried, since the pause only slows the loop and the
                    // next read overwrites data.
                    if (!ReceiveBuffer.getInstance().write(data, len)) {
                        try {
                            // 写入失败时，休眠 0.1 秒继续
                            Thread.sleep(100);
                        } catch (Exception ex) {
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                DebugLog(e.toString());
            }

            // 结束录音
            if (record != null) {
                // Stop and release are tried separately, so a failing stop still lets the recorder
                // be released.
                try {
                    record.stop();
                } catch (Exception ex) {
                }
            }
            if (record != null) {
                try {
                    record.release();
                } catch (Exception ex) {
                }
            }

            try {
                Thread.sleep(100);
            } catch (Exception ex) {
            }
        }
    }

    private void DebugLog(String str) {
        ;
    }
}
