// Stand-in for the sound SDK's receive buffer (com.alipay.audiorecv, not served): RecordThread
// writes the recorded samples here; each write scans them with ToneCodec for a frame, whose bytes
// then become the result that the project's ReceiveThread polls for (mode 0: raw bytes).
package com.alipay.audiorecv;

import com.alipay.sound.transfer.ToneCodec;

public final class ReceiveBuffer {
    private static ReceiveBuffer instance;

    // about 12 s of samples; older ones are dropped when it fills
    private final short[] samples = new short[ToneCodec.SAMPLE_RATE * 12];
    private int count;
    private int scanPos;
    private byte[] result;
    private ReceiveThread thread;

    byte[] data = new byte[0];
    int length;
    int mode = 0;
    int sequence;
    int tag;
    long lastReceivedTime;
    long timeoutMillis;

    public static synchronized ReceiveBuffer getInstance() {
        if (instance == null) {
            instance = new ReceiveBuffer();
        }
        return instance;
    }

    /** Clears the buffer and starts decoding and recording for at most timeoutMillis. */
    public void start(long timeoutMillis) {
        synchronized (this) {
            count = 0;
            scanPos = 0;
            result = null;
            length = 0;
            this.timeoutMillis = timeoutMillis;
            lastReceivedTime = System.currentTimeMillis();
            if (thread == null) {
                thread = new ReceiveThread(this);
                thread.start();
            } else {
                thread.setRunning(true);
            }
        }
        RecordManager.getInstance().start();
    }

    public void stop() {
        if (thread != null) {
            thread.setRunning(false);
        }
        RecordManager.getInstance().stop();
    }

    synchronized byte[] getResult() {
        return result;
    }

    /** Appends len samples; refuses them (false) while a decoded result is held. */
    public synchronized boolean write(short[] in, int len) {
        if (result != null) {
            return false;
        }
        if (count + len > samples.length) {
            // keep what may still hold the start of a frame
            int keep = Math.min(count - scanPos, samples.length / 2);
            System.arraycopy(samples, count - keep, samples, 0, keep);
            scanPos -= count - keep;
            if (scanPos < 0) {
                scanPos = 0;
            }
            count = keep;
            len = Math.min(len, samples.length - count);
        }
        System.arraycopy(in, 0, samples, count, len);
        count += len;
        int[] pos = new int[1];
        byte[] decoded = ToneCodec.decode(samples, scanPos, count, pos);
        scanPos = pos[0];
        if (decoded != null) {
            data = decoded;
            length = decoded.length;
            result = decoded;
        }
        return true;
    }
}
