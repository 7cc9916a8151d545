/*
 * Plays a whole room in one process by switching the signed-in session between users. The leader's
 * send is recorded from the speaker, and those samples become the microphone input that each
 * member's screen hears to find the room. After the members join, the leader's screen sees the
 * room full and taps the draw. The order matters: the leader's tones must be recorded before
 * `joinAs` runs, because `microphone` copies the samples at that moment.
 */
package com.tmall.wireless.plugin.module.supermarketsonic;

import android.content.Intent;
import android.media.AudioTrack;
import android.os.Looper;

import com.alipay.sound.transfer.ToneCodec;
import com.taobao.login4android.api.Login;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.CoreInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A leader's room fills as members join it by ear, the server counts them, and the leader's draw wins. */
@RunWith(RobolectricTestRunner.class)
public class TMSonicRoomFillsTest {

    private final ByteArrayOutputStream played = new ByteArrayOutputStream();
    private final ShadowAudioTrack.OnAudioDataWrittenListener speaker =
            (AudioTrack track, byte[] data, android.media.AudioFormat format) -> {
                synchronized (played) {
                    played.write(data, 0, data.length);
                }
            };

    @After
    public void tearDown() {
        ShadowAudioTrack.removeAudioDataListener(speaker);
        // Removes the fake microphone, so a later test is not fed these tones.
        ShadowAudioRecord.clearSource();
    }

    private static void signIn(String nick, String userId) {
        Login.setSession(nick, "sid-" + nick, "ecode", userId, "token");
        ProxyHolder.getProxy().getAccountManager().ssoLogin();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper and its clock (the screens poll the room every two seconds). */
    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            // Moves the looper clock 50 ms per round, so a two-second poll fires every 40 rounds.
            // Up to 600 rounds gives about 30 seconds of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static TMSonicGroupPurchaseModel open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TMSonicGroupPurchaseActivity.class);
        intent.putExtra("key_intent_id", 1L);
        final TMSonicGroupPurchaseActivity activity = Robolectric.buildActivity(TMSonicGroupPurchaseActivity.class, intent)
                .setup().get();
        waitUntil("activity info", () -> activity.findViewById(PluginResources.ViewIds.common_mask).getVisibility() != 0);
        return (TMSonicGroupPurchaseModel) activity.model;
    }

    /** Taps the screen's view once its offer page is laid out. */
    private static void tap(final TMSonicGroupPurchaseModel screen, final int id) throws InterruptedException {
        // The offer page is laid out after an asynchronous load, so the view may not exist yet.
        waitUntil("view " + id, () -> screen.activity.findViewById(id) != null);
        screen.activity.findViewById(id).performClick();
    }

    private short[] samples() {
        byte[] b;
        synchronized (played) {
            b = played.toByteArray();
        }
        short[] s = new short[b.length / 2];
        // Same little-endian 16-bit decoding as the bytes are written: for example, 0x34, 0x12
        // gives 0x1234.
        for (int i = 0; i < s.length; i++) {
            s[i] = (short) ((b[2 * i] & 0xff) | (b[2 * i + 1] << 8));
        }
        return s;
    }

    private static String heard(short[] samples) {
        // Scans all the samples for a tone message. The one-slot int array is an output the test
        // ignores, and null means nothing was found.
        byte[] data = ToneCodec.decode(samples, 0, samples.length, new int[1]);
        return data == null ? null : new String(data);
    }

    /** The microphone hears silence, then what the speaker played, then silence. */
    private void microphone() {
        // A snapshot taken now, so tones played later are not heard.
        final short[] tones = samples();
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Kept across reads, so each read continues where the last one stopped.
            private long pos;

            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                for (int i = 0; i < size; i++, pos++) {
                    // The first 40000 samples are silence, then the tones, then silence. For
                    // example, pos 40000 reads `tones[0]`, and pos 40000 + `tones.length` reads 0
                    // again.
                    long t = pos - 40000;
                    audioData[offset + i] = t >= 0 && t < tones.length ? tones[(int) t] : 0;
                }
                // Always reports a full buffer, as a live microphone would.
                return size;
            }
        });
    }

    private void joinAs(String nick, String userId, long room) throws InterruptedException {
        // The member signs in and gets the microphone before the screen opens, so its receiver
        // hears the leader from its first read.
        signIn(nick, userId);
        microphone();
        final TMSonicGroupPurchaseModel member = open();
        tap(member, PluginResources.ViewIds.sonic_receive);
        // The member has joined once its state reaches 3, and it must have found the leader's
        // room.
        waitUntil(nick + " joined", () -> member.currentState == 3);
        assertEquals(room, member.roomNum);
    }

    @Test
    public void leadersRoomFillsWithMembersAndTheDrawWins() throws Exception {
        StubServer.start();
        CoreInitializer.init();
        // The listener is registered before the send, so every tone is recorded.
        ShadowAudioTrack.addAudioDataListener(speaker);
        signIn("carol_li", "1003");
        final TMSonicGroupPurchaseModel leader = open();
        tap(leader, PluginResources.ViewIds.sonic_send);
        // The room is ready once the recorded samples decode to "tm01" plus the room number in
        // hex. For example, room 255 gives "tm01ff".
        waitUntil("room and its tones", () -> leader.roomNum != 0
                && ("tm01" + Long.toHexString(leader.roomNum)).equals(heard(samples())));
        long room = leader.roomNum;

        // the milk's room takes three: two members hear the room number and join it
        joinAs("bob_chen", "1002", room);
        joinAs("dave_z", "1004", room);

        // The session goes back to the leader, so the leader screen's polling asks as the leader.
        signIn("carol_li", "1003");
        // State 4, named "room full" by this wait, comes once the server counts both members.
        waitUntil("room full", () -> leader.currentState == 4);
        tap(leader, PluginResources.ViewIds.sonic_round_inner_bt);
        // State 6, named "draw won" by this wait, follows the tap on the inner round button.
        waitUntil("draw won", () -> leader.currentState == 6);
    }
}
