package com.tmall.wireless.plugin.module.supermarketsonic;

import android.content.Intent;
import android.media.AudioTrack;
import android.os.Looper;
import android.widget.TextView;

import com.alipay.headset.HeadsetStateHolder;
import com.alipay.sonicwavenfc.SonicWaveManager;
import com.alipay.sound.transfer.ToneCodec;
import com.taobao.login4android.api.Login;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.CoreInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sonic-wave group purchase: the leader's room number goes out as tones, a member's microphone
 * (Robolectric's AudioRecord fed with the sender's samples) decodes it through RecordThread /
 * ReceiveThread and joins the room on the server; the headset plug changes what may be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class TMSonicGroupPurchaseActivityTest {

    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker =
            (AudioTrack track, byte[] data, android.media.AudioFormat format) -> {
                synchronized (played) {
                    played.write(data, 0, data.length);
                }
            };

    @Before
    public void setUp() {
        StubServer.start();
        CoreInitializer.init();
        Login.setSession("dana", "sid-dana", "ecode-dana", "1004", "token-dana");
        ProxyHolder.getProxy().getAccountManager().ssoLogin();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAudioTrack.addAudioDataListener(speaker);
        HeadsetStateHolder.getInstance().plugged = false;
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(speaker);
        SonicWaveManager.getInstance().stopSendData();
        SonicWaveManager.getInstance().stopReceiveData();
        ShadowAudioRecord.clearSource();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static String texts(android.view.View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        String out = "";
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out += texts(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return out;
    }

    private static TMSonicGroupPurchaseActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMSonicGroupPurchaseActivity.class);
        intent.putExtra("key_intent_id", 1L);
        final TMSonicGroupPurchaseActivity activity = Robolectric.buildActivity(TMSonicGroupPurchaseActivity.class, intent)
                .setup().get();
        waitUntil("activity info", () -> activity.findViewById(PluginResources.ViewIds.common_mask).getVisibility() != 0);
        return activity;
    }

    private static TMSonicGroupPurchaseModel model(TMSonicGroupPurchaseActivity activity) {
        return (TMSonicGroupPurchaseModel) activity.model;
    }

    private short[] playedSamples() {
        byte[] b;
        synchronized (played) {
            b = played.toByteArray();
        }
        short[] s = new short[b.length / 2];
        for (int i = 0; i < s.length; i++) {
            s[i] = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
        }
        return s;
    }

    private static String decode(short[] samples) {
        byte[] data = ToneCodec.decode(samples, 0, samples.length, new int[1]);
        return data == null ? null : new String(data);
    }

    /** The microphone hears silence, then the given samples, then silence. */
    private static void microphone(final short[] tones) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long pos;

            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                for (int i = 0; i < size; i++, pos++) {
                    long t = pos - 40000; // past what RecordThread drops at the start
                    audioData[offset + i] = t >= 0 && t < tones.length ? tones[(int) t] : 0;
                }
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                }
                return size;
            }
        });
    }

    @Test
    public void leaderCreatesRoomAndSendsItsNumberAsTones() throws Exception {
        final TMSonicGroupPurchaseActivity activity = open();
        TextView title = (TextView) activity.findViewById(PluginResources.ViewIds.sonic_title);
        assertEquals("进口牛奶 1L x 12", title.getText().toString());
        assertEquals(0, model(activity).currentState);

        activity.findViewById(PluginResources.ViewIds.sonic_send).performClick();
        waitUntil("room number", () -> model(activity).roomNum != 0);
        waitUntil("tones", () -> decode(playedSamples()) != null);
        assertEquals("tm01" + Long.toHexString(model(activity).roomNum), decode(playedSamples()));
        assertEquals(1, model(activity).currentState);
        TextView status = (TextView) activity.findViewById(PluginResources.ViewIds.sonic_desc_text_firstline);
        assertTrue(status.getText().toString(), status.getText().toString().startsWith("开团成功"));
    }

    @Test
    public void memberHearsRoomNumberAndJoinsTheRoom() throws Exception {
        // the sender's own tones for room 0xbeef
        com.alipay.sonicwavenfc.a.getInstance().initSonicWaveNFC(RuntimeEnvironment.getApplication());
        SonicWaveManager.getInstance().startSendData("tm01beef", 5, 1, 80, new NoCallbacks());
        waitUntil("tones", () -> decode(playedSamples()) != null);
        SonicWaveManager.getInstance().stopSendData();
        microphone(playedSamples());

        final TMSonicGroupPurchaseActivity activity = open();
        activity.findViewById(PluginResources.ViewIds.sonic_receive).performClick();
        assertEquals(2, model(activity).currentState);
        waitUntil("joined", () -> model(activity).currentState == 3);
        assertEquals(0xbeefL, model(activity).roomNum);
        TextView joined = (TextView) activity.findViewById(PluginResources.ViewIds.sonic_desc_text_firstline);
        assertTrue(joined.getText().toString(), joined.getText().toString().contains("团长" + 0xbeef));
    }

    @Test
    public void headsetPlugWarnsAndStopsSending() throws Exception {
        final TMSonicGroupPurchaseActivity activity = open();
        Intent plug = new Intent("android.intent.action.HEADSET_PLUG");
        activity.sendBroadcast(new Intent(plug)); // no state extra: ignored
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TMHeadsetPlug.getInstance().isHeadSetOn);

        activity.sendBroadcast(new Intent(plug).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TMHeadsetPlug.getInstance().isHeadSetOn);
        assertEquals(activity.getString(PluginResources.StringIds.tm_disconnect_headset),
                texts(ShadowToast.getLatestToast().getView()));

        activity.findViewById(PluginResources.ViewIds.sonic_send).performClick();
        waitUntil("room number", () -> model(activity).roomNum != 0);
        Thread.sleep(300);
        assertFalse(SonicWaveManager.getInstance().isSending());
        assertEquals(0, playedSamples().length);

        activity.sendBroadcast(new Intent(plug).putExtra("state", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TMHeadsetPlug.getInstance().isHeadSetOn);
        assertFalse(SonicWaveManager.getInstance().isHeadsetPlugged());
    }

    @Test
    public void damagedOrMissingTonesGiveNoCode() throws Exception {
        short[] tones = ToneCodec.encode("tm01ff".getBytes(), 80);
        assertEquals("tm01ff", decode(tones));
        short[] damaged = tones.clone();
        // replace the 7th symbol (a data nibble) with the tone of another symbol
        short[] other = ToneCodec.encode(new byte[] {(byte) 0x99}, 80);
        System.arraycopy(other, 4 * ToneCodec.SYMBOL, damaged, 6 * ToneCodec.SYMBOL, ToneCodec.SYMBOL);
        assertNull(decode(damaged));
        // a frame cut short is not decoded until the rest arrives
        assertNull(decode(java.util.Arrays.copyOf(tones, tones.length - ToneCodec.SYMBOL)));
    }

    @Test
    public void silenceEndsInTimeoutAndStopsRecording() throws Exception {
        microphone(new short[0]);
        final boolean[] timedOut = new boolean[1];
        com.alipay.sonicwavenfc.a.getInstance().initSonicWaveNFC(RuntimeEnvironment.getApplication());
        com.alipay.sonicwavenfc.a.getInstance().startReceiveData(1, 20, RuntimeEnvironment.getApplication(), new NoCallbacks() {
            @Override
            public void onReceiveDataTimeout() {
                timedOut[0] = true;
            }
        });
        waitUntil("timeout", () -> timedOut[0]);
        assertFalse(com.alipay.sonicwavenfc.a.getInstance().isReceiverSoincWave());
    }

    private static class NoCallbacks implements com.alipay.sonicwavenfc.SonicWaveNFCHandler {
        public void onSendDataStarted() {
        }

        public void onSendDataFailed(int errorCode) {
        }

        public void onSendDataTimeout() {
        }

        public void onSendDataInfo(String info) {
        }

        public void onReceiveDataStarted() {
        }

        public void onReceiveDataFailed(int errorCode) {
        }

        public void onReceiveDataTimeout() {
        }

        public void onDataReceived(String data) {
        }

        public void onReceiveDataInfo(String info) {
        }
    }
}
