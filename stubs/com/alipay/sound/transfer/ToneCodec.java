// Stand-in for the sound SDK's modem (com.alipay.sound.transfer, not served), a scheme of its own:
// 44100 Hz mono 16-bit; each 4-bit symbol is one tone of SYMBOL samples (16 frequencies, 150 Hz
// apart from 16 kHz); a frame is two start-marker tones, the byte count (2 symbols), the bytes
// (2 symbols each, high nibble first) and a checksum byte (sum of the bytes, 2 symbols). Decoding
// finds the end of the start marker and reads each symbol with the Goertzel algorithm.
package com.alipay.sound.transfer;

public final class ToneCodec {
    public static final int SAMPLE_RATE = 44100;
    public static final int SYMBOL = 1024;
    static final double BASE_HZ = 16000, STEP_HZ = 150, MARKER_HZ = 18600;
    private static final int SCAN_STEP = SYMBOL / 8;

    /** The tones of one frame carrying data (1..255 bytes); volume 0..100. */
    public static short[] encode(byte[] data, int volume) {
        int symbols = 2 + 2 + data.length * 2 + 2;
        short[] out = new short[symbols * SYMBOL];
        double amp = 30000.0 * Math.max(0, Math.min(100, volume)) / 100.0;
        int pos = 0;
        pos = tone(out, pos, MARKER_HZ, amp);
        pos = tone(out, pos, MARKER_HZ, amp);
        int sum = 0;
        int[] bytes = new int[data.length + 2];
        bytes[0] = data.length;
        for (int i = 0; i < data.length; i++) {
            bytes[i + 1] = data[i] & 0xff;
            sum += data[i] & 0xff;
        }
        bytes[bytes.length - 1] = sum & 0xff;
        for (int b : bytes) {
            pos = tone(out, pos, freq(b >> 4), amp);
            pos = tone(out, pos, freq(b & 0x0f), amp);
        }
        return out;
    }

    private static double freq(int symbol) {
        return BASE_HZ + STEP_HZ * symbol;
    }

    private static int tone(short[] out, int pos, double hz, double amp) {
        for (int i = 0; i < SYMBOL; i++) {
            // short raised-cosine edges keep the tone changes from clicking
            double edge = Math.min(1.0, Math.min(i, SYMBOL - 1 - i) / 32.0);
            out[pos + i] = (short) (amp * edge * Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE));
        }
        return pos + SYMBOL;
    }

    /** Power of frequency hz in samples[from, from + SYMBOL). */
    static double goertzel(short[] samples, int from, double hz) {
        double coeff = 2 * Math.cos(2 * Math.PI * hz / SAMPLE_RATE);
        double s1 = 0, s2 = 0;
        for (int i = from; i < from + SYMBOL; i++) {
            double s0 = samples[i] + coeff * s1 - s2;
            s2 = s1;
            s1 = s0;
        }
        return s1 * s1 + s2 * s2 - coeff * s1 * s2;
    }

    private static int symbolAt(short[] samples, int from) {
        int best = 0;
        double bestPower = -1;
        for (int k = 0; k < 16; k++) {
            double p = goertzel(samples, from, freq(k));
            if (p > bestPower) {
                bestPower = p;
                best = k;
            }
        }
        return best;
    }

    private static boolean isMarker(short[] samples, int from) {
        double marker = goertzel(samples, from, MARKER_HZ);
        double energy = 0;
        for (int i = from; i < from + SYMBOL; i++) {
            energy += (double) samples[i] * samples[i];
        }
        // a pure tone filling the window gives energy * SYMBOL / 2; ask for a clear majority of it
        return energy > 0 && marker > energy * SYMBOL / 2 * 0.3 && marker > goertzel(samples, from, freq(symbolAt(samples, from)));
    }

    /**
     * Scans samples[from, count) for a frame. Returns null when none is complete yet; otherwise
     * result[0] holds the data and pos[0] is set past the frame. pos[0] is also advanced past
     * samples that can hold no frame start, so a caller may drop what lies before it.
     */
    public static byte[] decode(short[] samples, int from, int count, int[] pos) {
        int p = from;
        pos[0] = from;
        while (p + SYMBOL <= count) {
            if (!isMarker(samples, p)) {
                p += SCAN_STEP;
                pos[0] = p;
                continue;
            }
            int last = p;
            while (last + SCAN_STEP + SYMBOL <= count && isMarker(samples, last + SCAN_STEP)) {
                last += SCAN_STEP;
            }
            if (last + SCAN_STEP + SYMBOL > count) {
                return null; // the marker may go on: wait for more samples
            }
            // the window at last still holds more than half marker, so the data begins about half
            // a symbol after it
            int start = last + SYMBOL / 2 + SCAN_STEP / 2;
            if (start + 2 * SYMBOL > count) {
                return null;
            }
            int len = (symbolAt(samples, start) << 4) | symbolAt(samples, start + SYMBOL);
            int end = start + (2 + 2 * len + 2) * SYMBOL;
            if (len > 0 && end > count) {
                return null;
            }
            if (len > 0) {
                byte[] data = new byte[len];
                int sum = 0;
                for (int i = 0; i < len; i++) {
                    int at = start + (2 + 2 * i) * SYMBOL;
                    int b = (symbolAt(samples, at) << 4) | symbolAt(samples, at + SYMBOL);
                    data[i] = (byte) b;
                    sum += b;
                }
                int at = start + (2 + 2 * len) * SYMBOL;
                int check = (symbolAt(samples, at) << 4) | symbolAt(samples, at + SYMBOL);
                if (check == (sum & 0xff)) {
                    pos[0] = end;
                    return data;
                }
            }
            p = last + SCAN_STEP; // not a frame: look further on
            pos[0] = p;
        }
        return null;
    }
}
