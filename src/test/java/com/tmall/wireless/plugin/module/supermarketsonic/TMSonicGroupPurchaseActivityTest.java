/*
 * Records every byte played through AudioTrack, opens the group-purchase screen, and sends
 * headset-plug broadcasts. It checks the `TMHeadsetPlug` state and the warning toast, and that a
 * send with the headset in still gets a room number from the server but plays no sound.
 * `SonicWaveManager` and `HeadsetStateHolder` are singletons that outlive a test. That is why
 * `setUp` resets the plug flag and `tearDown` stops both sending and receiving.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.content.Intent;
import android.media.AudioTrack;
import android.os.Looper;
import android.widget.TextView;

import com.alipay.headset.HeadsetStateHolder;
import com.alipay.sonicwavenfc.SonicWaveManager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sonic-wave group purchase: the headset plug changes what may be sent (the room filled by members
 * who hear it: TMSonicRoomFillsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class TMSonicGroupPurchaseActivityTest {

    /**
     * Written from the audio thread and read from the test thread, so both sides lock on this
     * buffer.
     */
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
        // The listener is added for each test and removed in `tearDown`, so nothing keeps
        // collecting into a finished test's buffer.
        ShadowAudioTrack.addAudioDataListener(speaker);
        HeadsetStateHolder.getInstance().plugged = false;
    }

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(speaker);
        SonicWaveManager.getInstance().stopSendData();
        SonicWaveManager.getInstance().stopReceiveData();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 30 ms. `idle` runs queued main-looper work without moving its clock,
        // and the sleep gives background threads time.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /**
     * Joins the text of every `TextView` in the tree, depth first and with no separator, so a
     * toast's custom view can be compared as one string.
     */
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

    private static ActivityController<TMSonicGroupPurchaseActivity> open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMSonicGroupPurchaseActivity.class);
        // Id 1 selects the offer that the stub server serves.
        intent.putExtra("key_intent_id", 1L);
        final ActivityController<TMSonicGroupPurchaseActivity> controller =
                Robolectric.buildActivity(TMSonicGroupPurchaseActivity.class, intent).setup();
        // Loading is done once the mask is no longer `VISIBLE` (0).
        waitUntil("activity info", () -> controller.get().findViewById(PluginResources.ViewIds.common_mask).getVisibility() != 0);
        return controller;
    }

    private static TMSonicGroupPurchaseModel model(TMSonicGroupPurchaseActivity activity) {
        return (TMSonicGroupPurchaseModel) activity.model;
    }

    private short[] playedSamples() {
        byte[] b;
        synchronized (played) {
            b = played.toByteArray();
        }
        // Turns 16-bit little-endian PCM into samples: the low byte is masked to unsigned and the
        // high byte keeps its sign. For example, bytes 0x34, 0x12 give 0x1234, and bytes 0x00,
        // 0x80 give -32768. An odd trailing byte is dropped.
        short[] s = new short[b.length / 2];
        for (int i = 0; i < s.length; i++) {
            s[i] = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
        }
        return s;
    }

    @Test
    public void headsetPlugWarnsAndStopsSending() throws Exception {
        final TMSonicGroupPurchaseActivity activity = open().get();
        Intent plug = new Intent("android.intent.action.HEADSET_PLUG");
        // A plug broadcast without a "state" extra leaves the flag unchanged.
        activity.sendBroadcast(new Intent(plug)); // no state extra: ignored
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TMHeadsetPlug.getInstance().isHeadSetOn);

        // State 1 marks the headset as on and shows the disconnect warning.
        activity.sendBroadcast(new Intent(plug).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TMHeadsetPlug.getInstance().isHeadSetOn);
        assertEquals(activity.getString(PluginResources.StringIds.tm_disconnect_headset),
                texts(ShadowToast.getLatestToast().getView()));

        activity.findViewById(PluginResources.ViewIds.sonic_send).performClick();
        // The room number still arrives from the server. The 300 ms pause gives a sender time to
        // start if it were going to.
        waitUntil("room number", () -> model(activity).roomNum != 0);
        Thread.sleep(300);
        assertFalse(SonicWaveManager.getInstance().isSending());
        // Nothing at all reached the speaker.
        assertEquals(0, playedSamples().length);

        // State 0 clears both the plug tracker and the manager's flag.
        activity.sendBroadcast(new Intent(plug).putExtra("state", 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(TMHeadsetPlug.getInstance().isHeadSetOn);
        assertFalse(SonicWaveManager.getInstance().isHeadsetPlugged());
    }
}
