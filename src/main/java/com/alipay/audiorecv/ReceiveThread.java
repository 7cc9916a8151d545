/*
 * Polls the shared receive buffer every 100 ms while its running flag is set, and ends each
 * session on timeout or on a result, passing either to the handler registered with
 * SonicWaveManager. Both endings clear the flag and stop recording through RecordManager, so the
 * poller and the recorder stop together. A result is sent as raw bytes (mode 0), hex text (modes 1
 * and 2) or text unpacked from 6-bit codes (mode 3). The thread never exits and idles until the
 * flag is set again.
 */
package com.alipay.audiorecv;

import com.alipay.sonicwavenfc.SonicWaveManager;
import java.util.Date;

public final class ReceiveThread extends Thread {
    private ReceiveBuffer buffer = null;
    /**
     * Starts true, so a new thread polls at once. It is read and written only through the
     * synchronized accessors, so a change made on another thread is seen here.
     */
    private boolean running = true;

    protected ReceiveThread(ReceiveBuffer buffer) {
        super();
        this.buffer = buffer;
    }

    /**
     * 是否正在运行解码计算
     */
    private synchronized boolean isRunning() {
        return running;
    }

    /**
     * 设置是否运行解码计算
     */
    public synchronized final void setRunning(boolean running) {
        this.running = running;
    }

    @Override
    public final void run() {
        while (true) {
            try {
                Thread.sleep(100);
            } catch (Exception e) {
            }

            // 是否已处理接收结果或超时
            boolean handled = false;
            // 本轮是否进入过解码循环
            boolean entered = false;
            while (isRunning()) {
                entered = true;
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                }

                boolean received;
                try {
                    // 检查是否已接收到数据
                    received = buffer.getResult() != null;
                    // Keep waiting while there is no result and the time since
                    // buffer.lastReceivedTime is within buffer.timeoutMillis. A failing buffer
                    // read is treated the same way.
                    if (!received && new Date().getTime() - buffer.lastReceivedTime <= buffer.timeoutMillis) {
                        continue;
                    }
                } catch (Exception ex) {
                    continue;
                }
                handled = true;

                // On timeout, recording is stopped before the handler is told, and any handler
                // failure is ignored.
                if (!received) {
                    try {
                        // 超时：关闭录音
                        setRunning(false);
                        RecordManager.getInstance().stop();
                    } catch (Exception ex) {
                        // The flag is already false here, so the inner loop ends and no timeout
                        // callback is sent.
                        continue;
                    }

                    try {
                        if (SonicWaveManager.getInstance().getReceiveDataHandler() != null) {
                            SonicWaveManager.getInstance().getReceiveDataHandler().onReceiveDataTimeout();
                        }
                    } catch (Exception ex) {
                    }
                    break;
                }

                try {
                    // 任务完成后，关闭录音
                    setRunning(false);
                    RecordManager.getInstance().stop();

                    // 回调
                    if (SonicWaveManager.getInstance().getReceiveDataHandler() != null) {
                        // Modes 0 to 2 are exclusive branches and mode 3 is tested on its own. Any
                        // other mode sends no callback but still stops recording.
                        if (buffer.mode == 0) {
                            byte[] tmp = new byte[64];
                            int len = 0;
                            for (int i = 0; i < buffer.length; i++) {
                                // Only leading zero bytes are skipped, and later zeros are kept;
                                // e.g. data {0, 0, 5, 0, 7} gives tmp {5, 0, 7} and len 3.
                                if (buffer.data[i] != (byte) 0 || len != 0) {
                                    tmp[len] = buffer.data[i];
                                    ++len;
                                }
                            }
                            SonicWaveManager.getInstance().getReceiveDataHandler()
                                    .onDataReceived(tmp, len, buffer.sequence, buffer.tag);
                        } else if (buffer.mode == 1 || buffer.mode == 2) {
                            String hex;
                            if (buffer.mode == 1) {
                                hex = "0123456789abcdef";
                            } else {
                                hex = "0123456789ABCDEF";
                            }
                            byte[] tmp = new byte[256];
                            int hexLength = hex.length();

                            for (int i = 0; i < buffer.length; i++) {
                                // Each byte becomes two characters, high nibble first, so the
                                // length passed on is doubled; e.g. 0x3A gives '3','a' in mode 1
                                // and '3','A' in mode 2. The mask keeps each nibble in 0..15, a
                                // valid index into hex.
                                tmp[i << 1] = (byte) ((buffer.data[i] >>> 4) & 0x0f);
                                tmp[i << 1] = (byte) (tmp[i << 1] < 0 || tmp[i << 1] >= hexLength ? tmp[i << 1] : hex
                                        .charAt(tmp[i << 1]));

                                tmp[(i << 1) + 1] = (byte) (buffer.data[i] & 0x0f);
                                tmp[(i << 1) + 1] = (byte) (tmp[(i << 1) + 1] < 0 || tmp[(i << 1) + 1] >= hexLength ? tmp[(i << 1) + 1]
                                        : hex.charAt(tmp[(i << 1) + 1]));
                            }

                            SonicWaveManager.getInstance().getReceiveDataHandler()
                                    .onDataReceived(tmp, buffer.length << 1, buffer.sequence, buffer.tag);
                        }

                        if (buffer.mode == 3) {
                            byte[] tmp = new byte[256];

                            // The table has 64 characters, so every 6-bit code maps to one. Its
                            // last entry, index 63, is the space (code 32).
                            String enc = "0123456789abcdefghijklmnopqrstuvwxyz~!@#$%^&*()_+-`';:|/.<>?\\\"X ";

                            int end = 0;
                            int encLength = enc.length();
                            // Every 3 bytes (24 bits) become four 6-bit codes, high bits first,
                            // and 1 or 2 leftover bytes are not decoded. E.g. 0x00, 0x10, 0x83
                            // gives codes 0, 1, 2, 3, which is "0123".
                            for (int i = 0; i < (buffer.length / 3); i++) {
                                // 开头的空格不写入
                                byte ch = (byte) ((buffer.data[i * 3] >>> 2) & 0x3f);
                                ch = (byte) ((ch < 0) || (ch >= encLength) ? ch : enc.charAt(ch));
                                // end > 0 once any non-space has been written, so only spaces
                                // before it are dropped.
                                if (end > 0 || ch != 32) {
                                    tmp[end++] = ch;
                                }

                                // The & 0x3f masks undo sign extension from shifting a byte, so
                                // negative bytes still give codes 0..63.
                                ch = (byte) (((buffer.data[i * 3] << 4) | ((buffer.data[i * 3 + 1] >>> 4) & 0x0f)) & 0x3f);
                                ch = (byte) ((ch < 0) || (ch >= encLength) ? ch : enc.charAt(ch));
                                if (end > 0 || ch != 32) {
                                    tmp[end++] = ch;
                                }

                                ch = (byte) (((buffer.data[i * 3 + 1] << 2) | ((buffer.data[i * 3 + 2] >>> 6) & 0x03)) & 0x3f);
                                ch = (byte) ((ch < 0) || (ch >= encLength) ? ch : enc.charAt(ch));
                                if (end > 0 || ch != 32) {
                                    tmp[end++] = ch;
                                }

                                ch = (byte) (((buffer.data[i * 3 + 2])) & 0x3f);
                                ch = (byte) ((ch < 0) || (ch >= encLength) ? ch : enc.charAt(ch));
                                if (end > 0 || ch != 32) {
                                    tmp[end++] = ch;
                                }
                            }

                            SonicWaveManager.getInstance().getReceiveDataHandler()
                                    .onDataReceived(tmp, end, buffer.sequence, buffer.tag);

                        }

                    }
                    // If delivery throws, the exception is swallowed, and the loop still ends
                    // because the flag was cleared before the callback.
                    break;
                } catch (Exception ex) {
                }
            }

            // 未处理结果或超时即停止：关闭录音
            if (entered && !handled) {
                setRunning(false);
                RecordManager.getInstance().stop();
            }
        }
    }

}
