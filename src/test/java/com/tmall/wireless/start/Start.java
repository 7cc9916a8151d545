/*
 * Drives the app like a user within one JUnit run. start() starts the stub server, grants the
 * permissions, connects the speaker to the microphone, applies the leading signin: steps,
 * initialises the plug-in and opens the first screen through follow. follow and settle keep a back
 * stack by hand: stack and requestCodes are parallel lists that must always change together, and
 * pending holds a request for a result that left the app until pick: answers it. Each step finds
 * its view through windows and find, acts on it, then calls settle so started screens, finished
 * screens and results are handled before the next step.
 */
package com.tmall.wireless.start;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.taobao.login4android.api.Login;
import com.tmall.stub.server.StubServer;
import com.tmall.wireless.common.core.ProxyHolder;
import com.tmall.wireless.plugin.core.CoreInitializer;
import com.tmall.wireless.plugin.core.TMIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * The start command (see README): the host's and the user's part. Robolectric creates the Application
 * named in the manifest; this runs the plug-in's start-up, opens an activity (the launcher, a link
 * -Dstart.url, or -Dstart.activity with -Dstart.extras=k=v,k=long:5 and -Dstart.model=k=v for the
 * model map), then performs -Dstart.do steps separated by ';' (click:, longclick:, type:, back, wait,
 * scroll:, pull:, signin:, pick:, open:, front:), lets background work finish, prints the texts on
 * screen and saves target/start.png. Started intents open this app's activities that resolve them,
 * results go back to the screen below, toasts are printed. The manifest's permissions are granted, the
 * windows are drawn as frames are, and the microphone hears what the speaker played.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** The back stack, its top last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The request code each screen of the stack was started for (-1: no result asked). */
    private final List<Integer> requestCodes = new ArrayList<>();
    /** A request for a result that left the app (a picker, the camera), answered by pick:. */
    private ShadowActivity.IntentForResult pending;
    /**
     * How many toasts settle has already printed. It is compared with ShadowToast's count, so each
     * toast is printed once.
     */
    private int toasts;
    /**
     * The latest sound the device's speaker played (16-bit PCM), which its microphone hears: the
     * sender repeats it, but one process plays every phone, so a member's start stops the shared sender.
     */
    private volatile byte[] played = new byte[0];

    /**
     * Order matters here. Sign-in steps run before CoreInitializer.init so the plug-in starts with
     * a session, and the permissions and audio source are set before any screen can use them. The
     * run returns early, after printing why, when no launcher activity exists or no screen is left
     * open.
     */
    @Test
    public void start() throws Exception {
        System.out.println("replacement server: " + StubServer.start());
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // the user granted what the manifest asks for
        Shadows.shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Every buffer any AudioTrack writes replaces played with a copy, so later writes into the
        // app's buffer cannot change what the microphone reads.
        ShadowAudioTrack.addAudioDataListener((AudioTrack track, byte[] data, android.media.AudioFormat format) -> played = data.clone());
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Counts the samples handed out across all reads, so the loop of sound plus silence
            // continues where the last read stopped.
            private long heard;

            /** In real time: the latest sound played, again after each two seconds of silence. */
            @Override
            public int readInShortArray(short[] samples, int offset, int size, boolean isBlocking) {
                // Reads played once per call, so one read uses a single sound even if the listener
                // swaps it meanwhile.
                byte[] sound = played;
                for (int i = 0; i < size; i++, heard++) {
                    // One period is sound.length/2 samples of sound followed by 88200 samples of
                    // silence. With a 1000-byte sound (500 samples), heard 499 maps to byte 998,
                    // and heard 500 maps to byte 1000, past the end, so silence follows until
                    // heard reaches 88700 and the period restarts. When nothing has been played,
                    // every sample is silence.
                    int at = (int) (heard % (sound.length / 2 + 88200)) * 2;
                    // Builds a little-endian 16-bit sample. The low byte is masked so it stays
                    // unsigned, while the high byte keeps its sign.
                    samples[offset + i] = at < sound.length ? (short) ((sound[at] & 0xff) | (sound[at + 1] << 8)) : 0;
                }
                try {
                    // Sleeps as long as size samples last at 44100 per second, so reads are paced
                    // like a real microphone. For example, 4410 samples take 100 ms.
                    Thread.sleep(size * 1000L / 44100);
                } catch (InterruptedException e) {
                    // An interrupt ends the read with no samples delivered.
                    return 0;
                }
                return size;
            }
        });
        // When start.do is absent, the split gives one empty step, which the step loop skips.
        String[] steps = System.getProperty("start.do", "").split(";");
        int first = 0;
        // Only the leading run of signin: steps happens here. Later ones go through the step loop,
        // which also makes the running plug-in take the session.
        for (; first < steps.length && steps[first].trim().startsWith("signin:"); first++) {
            // the host app signed the user in before it started the plug-in
            signIn(steps[first].trim().substring(7));
        }
        CoreInitializer.init();
        // Runs the work that the plug-in's start-up posted to the main looper, before any screen
        // opens.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String name = System.getProperty("start.activity", "");
        String url = System.getProperty("start.url", "");
        TMIntent intent = new TMIntent();
        // With neither an activity nor a link given, the launcher activity is looked up, and the
        // first match is used.
        if (name.isEmpty() && url.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
            if (found.isEmpty()) {
                System.out.println("no launcher activity declared: the application started");
                return;
            }
            name = found.get(0).activityInfo.name;
        }
        // An explicit class wins. A link without a class becomes an ACTION_VIEW intent, which
        // follow resolves through the manifest's filters.
        if (!name.isEmpty()) {
            intent.setClassName(app, name);
        } else {
            intent.setAction(Intent.ACTION_VIEW);
        }
        if (!url.isEmpty()) {
            intent.setData(Uri.parse(url));
        }
        // The split breaks only at a comma followed by a key and '=', so values may contain
        // commas: "a=x,y,b=int:2" gives "a=x,y" and "b=int:2". Pieces without '=' are dropped, and
        // the key runs up to the first '='.
        for (String kv : System.getProperty("start.extras", "").split(",(?=[\\w.]+=)")) {
            if (kv.contains("=")) {
                // The cast to Serializable holds because value returns only a String, Long,
                // Integer or Boolean.
                intent.putExtra(kv.substring(0, kv.indexOf('=')), (java.io.Serializable) value(kv.substring(kv.indexOf('=') + 1)));
            }
        }
        for (String kv : System.getProperty("start.model", "").split(",(?=[\\w.]+=)")) {
            if (kv.contains("=")) {
                intent.putModelData(kv.substring(0, kv.indexOf('=')), value(kv.substring(kv.indexOf('=') + 1)));
            }
        }
        // -1 marks the first screen as started without asking for a result.
        follow(intent, -1);
        for (int i = first; i < steps.length; i++) {
            String step = steps[i].trim();
            // Once no screen of the app is left, the remaining steps are skipped.
            if (step.isEmpty() || stack.isEmpty()) {
                continue;
            }
            // When the step has no ':', indexOf gives -1, so arg is the whole step, as for back
            // and a bare wait.
            String arg = step.substring(step.indexOf(':') + 1);
            System.out.println("step " + step);
            if (step.startsWith("click:") || step.startsWith("longclick:")) {
                tap(find(arg), step.startsWith("long"));
            } else if (step.startsWith("type:")) {
                // The text is split at the first '=' only, so the typed text itself may contain
                // '='.
                String[] kv = arg.split("=", 2);
                ((EditText) find(kv[0])).setText(kv[1]);
            } else if (step.equals("back")) {
                // windows() lists the latest dialog or popup first, so back goes to it. Only when
                // the screen itself is on top does the activity get onBackPressed.
                View top = windows().get(0);
                if (top == current().getWindow().getDecorView()) {
                    current().onBackPressed();
                } else {
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
            } else if (step.startsWith("wait")) {
                // A bare "wait" moves the clock one second, and "wait:500" moves it 500 ms.
                advance(step.equals("wait") ? 1000 : Long.parseLong(arg));
            } else if (step.startsWith("scroll:")) {
                // Scrolls the first scrollable view at or under the found view, then lets two
                // seconds of the smooth scroll run.
                scrollToEnd(scrollable(find(arg)));
                advance(2000);
            } else if (step.startsWith("pull:")) {
                String[] kv = arg.split("=", 2);
                // pull:key drags down, and pull:key=up drags up.
                drag(find(kv[0]), kv.length > 1 && kv[1].equals("up"));
                advance(1000);
            } else if (step.startsWith("signin:")) {
                // signIn alone only sets the host's session; ssoLogin makes the already running
                // plug-in take it up.
                signIn(arg);
                // the plug-in takes the host's session as at its start-up
                ProxyHolder.getProxy().getAccountManager().ssoLogin();
            } else if (step.startsWith("pick:")) {
                // A relative path resolves against the working directory.
                pick(new File(arg).getAbsoluteFile());
            } else if (step.startsWith("open:")) {
                // open: takes a class name in this app and goes through follow like any started
                // intent.
                follow(new Intent().setClassName(app, arg), -1);
            } else if (step.startsWith("front:")) {
                // the host brings an open screen back to the top, the others kept as they are
                int n = Integer.parseInt(arg);
                // front:n moves the screen at index n, where 0 is the bottom, to the top. The
                // current top is paused and stopped, entry n moves in both lists together, and the
                // new top is restarted and resumed. With n as the top index, the same screen stops
                // and then restarts.
                top().pause().stop();
                requestCodes.add(requestCodes.remove(n));
                stack.add(stack.remove(n));
                top().restart().resume();
            } else {
                // An unknown step fails the run rather than being skipped.
                throw new AssertionError("no such step: " + step);
            }
            // Every step is followed by settle, so screens it started, results and finished
            // screens are handled before the next step.
            settle();
        }
        if (stack.isEmpty()) {
            System.out.println("no screen of the app is open");
            return;
        }
        Activity shown = current();
        // A screen that finished in onCreate can still be on top, and it is marked as finished.
        System.out.println("screen: " + shown.getClass().getName() + (shown.isFinishing() ? " (finished)" : ""));
        List<View> windows = windows();
        // windows() lists the latest window first, so iterating backwards prints the screen first
        // and then each window above it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (i < windows.size() - 1) {
                System.out.println("window above it:");
            }
            print(windows.get(i), "  ");
        }
        // Only the screen's own decor view is drawn into the PNG; its dialogs and popups are not.
        Bitmap bitmap = draw(shown.getWindow().getDecorView());
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * The activity on top of the back stack, visible to tests in the package so they can assert on
     * it. The stack must not be empty.
     */
    Activity current() {
        return top().get();
    }

    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** The host app signs the user in: a session through the sign-in stand-in's own call. */
    private static void signIn(String nick) {
        // Every field is derived from the nick, so the same nick always gives the same session.
        // The mask keeps the third value between 0 and 65535.
        Login.setSession(nick, "sid-" + nick, "ecode-" + nick, String.valueOf(nick.hashCode() & 0xffff), "token-" + nick);
        System.out.println("signed in: " + nick);
    }

    /** A typed value of -Dstart.extras / -Dstart.model: long:5, int:2, bool:true, else the text. */
    private static Object value(String v) {
        // Prefixes are matched case-sensitively. bool: yields true only for "true" in any case and
        // false for anything else; text without a known prefix is kept as it is.
        if (v.startsWith("long:")) {
            return Long.valueOf(v.substring(5));
        } else if (v.startsWith("int:")) {
            return Integer.valueOf(v.substring(4));
        } else if (v.startsWith("bool:")) {
            return Boolean.valueOf(v.substring(5));
        }
        return v;
    }

    /** The intent with its whole data string (Intent.toString shortens it). */
    private static String shown(Intent intent) {
        // Prints the data in full, with the component and extras, but without clip data.
        return "Intent { " + intent.toShortString(false, true, true, false) + " }";
    }

    /** The view drawn into a bitmap, as a frame draws it (a view's scroller moves on as it draws). */
    private static Bitmap draw(View v) {
        // Zero sizes are raised to 1 because a bitmap needs positive dimensions, so a view that is
        // not yet laid out gives a 1x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(v.getWidth(), 1), Math.max(v.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Drawing also moves any running scroller forward, which is why settle draws every window
        // in each round.
        v.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Opens a started intent as Android would: this app's activity that resolves it, else it leaves the app. */
    private void follow(Intent intent, int requestCode) throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // MATCH_DEFAULT_ONLY keeps only activities that accept implicit starts, as a device would
        // when starting the intent.
        ResolveInfo found = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // An intent that resolves to nothing, or to another package, is only printed.
        if (found == null || !app.getPackageName().equals(found.activityInfo.packageName)) {
            System.out.println("leaves the app: " + shown(intent));
            // A permission request is never kept as pending because the permissions were granted
            // up front. Any other request for a result waits for pick:.
            if (requestCode >= 0 && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                pending = new ShadowActivity.IntentForResult(intent, requestCode);
            }
            return;
        }
        // Makes the intent explicit, so the built activity receives the component it resolved to.
        intent.setClassName(app, found.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(found.activityInfo.name);
        System.out.println("open: " + type.getName() + " " + shown(intent));
        if (!stack.isEmpty()) {
            // The screen below is paused and stopped before the new one is created, following the
            // device's lifecycle order.
            top().pause().stop();
        }
        // The request code is added before the screen is pushed, so the two lists stay aligned by
        // index.
        requestCodes.add(requestCode);
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(type, intent).create();
        // a screen that finishes in onCreate is neither started nor resumed, as on a device
        stack.add(opened.get().isFinishing() ? opened : opened.start().postCreate(null).resume().visible());
        // settle may call follow again for a chain of started activities. Each nested call settles
        // its own screen.
        settle();
    }

    /**
     * Lets background threads and the main looper run, its clock moving on only by the frames that
     * come due (wait moves it further), the windows drawn once a round; follows started activities and
     * hands results back.
     */
    private void settle() throws Exception {
        // The loop runs at most 30 rounds of about 100 ms each, so a screen that keeps posting
        // work cannot hang the run. A newly started activity ends the loop early, because follow
        // settles it.
        for (int i = 0; i < 30; i++) {
            ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
            main.idle();
            for (View window : windows()) {
                draw(window);
            }
            // The time of the next delayed task; 0 means nothing is scheduled.
            long due = main.getNextScheduledTaskTime().toMillis();
            // The clock jumps only when the next task lies within one frame. With a 16 ms frame, a
            // task due in 10 ms runs now, while one due in 500 ms waits for a wait step.
            if (due > 0 && due - SystemClock.uptimeMillis() <= ShadowChoreographer.getFrameDelay().toMillis()) {
                main.idleFor(ShadowChoreographer.getFrameDelay());
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                Toast toast = ShadowToast.getLatestToast();
                // A toast with a custom view has no text of its own, so the visible texts of its
                // view are joined.
                System.out.println("toast: " + (toast.getView() == null ? ShadowToast.getTextOfLatestToast() : String.join(" ", texts(toast.getView(), new ArrayList<>()))));
            }
            // Only the top screen's next started activity is taken in each round; any further one
            // is found by the settle inside follow.
            ShadowActivity.IntentForResult next = Shadows.shadowOf(current()).getNextStartedActivityForResult();
            if (next != null) {
                follow(next.intent, next.requestCode);
                return;
            }
            // Finishing screens below the top are destroyed without delivering a result. The top
            // screen is handled next.
            for (int s = stack.size() - 2; s >= 0; s--) {
                if (stack.get(s).get().isFinishing()) {
                    requestCodes.remove(s);
                    stack.remove(s).destroy();
                }
            }
            // The bottom screen is never popped here, so one screen always stays even when it is
            // finishing.
            if (stack.size() > 1 && current().isFinishing()) {
                Activity done = current();
                int requestCode = requestCodes.remove(stack.size() - 1);
                stack.remove(stack.size() - 1).pause().stop().destroy();
                // The screen below is restarted before the result is delivered, so
                // onActivityResult runs between onRestart and onResume, as on a device.
                top().restart();
                if (requestCode >= 0) {
                    ShadowActivity shadow = Shadows.shadowOf(done);
                    System.out.println("result to " + current().getClass().getName() + ": " + shadow.getResultCode() + " " + shadow.getResultIntent());
                    Shadows.shadowOf(current()).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
                }
                top().resume();
            }
            // Real time passes between rounds so background threads can finish their work.
            Thread.sleep(100);
        }
    }

    /** Moves the main looper's clock (SystemClock) on, running the delayed work that comes due. */
    private static void advance(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A tap (or a long press) on the view: its clickable self or parent, else the list row it is in. */
    private static void tap(View v, boolean longPress) {
        // Climbs from the view through its parents, and the first clickable, or long-clickable,
        // view is clicked.
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (longPress ? at.isLongClickable() : at.isClickable()) {
                System.out.println((longPress ? "long click: " + at.performLongClick() : "click: " + at.performClick()));
                return;
            }
            // A row of an AdapterView is clicked through its list, which calls the list's item
            // listener.
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                long id = list.getItemIdAtPosition(position);
                // A long press on a row calls the item long-click listener directly; without a
                // listener it reports false.
                AdapterView.OnItemLongClickListener l = list.getOnItemLongClickListener();
                System.out.println((longPress ? "long click row " + position + ": " + (l != null && l.onItemLongClick(list, at, position, id))
                        : "click row " + position + ": " + list.performItemClick(at, position, id)));
                return;
            }
        }
        // When no clickable view or row is found, a long press fails the run, while a tap falls
        // through to a raw touch.
        assertFalse("nothing to long click", longPress);
        // a view that takes touches itself (a picture to mark): a finger's tap at its centre
        long t = SystemClock.uptimeMillis();
        // The coordinates are the view's own centre, and the up event comes 50 ms after the down,
        // so the pair reads as a tap.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        System.out.println("tap: " + v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0)));
    }

    /** The list, scroll view or recycler view that is or is in the view. */
    private static View scrollable(View v) {
        // Searches depth-first, checking the view itself and then its children in order, and
        // returns null when nothing matches.
        if (v instanceof AbsListView || v instanceof ScrollView || v instanceof RecyclerView) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = scrollable(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Lists scroll smoothly to their last item. Any other view is treated as a ViewGroup and
     * scrolled by its first child's height, which ScrollView clamps to its end.
     */
    private static void scrollToEnd(View v) {
        if (v instanceof AbsListView) {
            ((AbsListView) v).smoothScrollToPosition(((AbsListView) v).getCount() - 1);
        } else if (v instanceof RecyclerView) {
            ((RecyclerView) v).smoothScrollToPosition(((RecyclerView) v).getAdapter().getItemCount() - 1);
        } else {
            v.scrollTo(0, ((ViewGroup) v).getChildAt(0).getHeight());
        }
    }

    /** A finger's drag over the view, down from its top (or up from its bottom), then lifted. */
    private static void drag(View v, boolean up) {
        // Ten moves 20 ms apart cover the span from 10% to 90% of the height, and the up event
        // comes at 220 ms. On an 800-pixel view, a pull down runs from 80 to 720, and move 3 is at
        // 80 + 640*3/10 = 272.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        float from = v.getHeight() * (up ? 0.9f : 0.1f);
        float to = v.getHeight() * (up ? 0.1f : 0.9f);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** Answers the pending pick or camera request with the picture file, as the system returns it. */
    private void pick(File picture) throws Exception {
        // pick: with no pending request fails the run.
        assertNotNull("no pick or camera request is pending", pending);
        // A camera request that names EXTRA_OUTPUT gets the picture copied to that path, with
        // empty result data. A picker gets the file's URI as the result data.
        Uri out = pending.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = new Intent();
        if (out != null) {
            Files.copy(picture.toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            data.setData(Uri.fromFile(picture));
        }
        // The screen is paused around the result, as it would be while the picker was on top.
        // pending is cleared so each request is answered only once.
        top().pause();
        Shadows.shadowOf(current()).callOnActivityResult(pending.requestCode, Activity.RESULT_OK, data);
        top().resume();
        pending = null;
    }

    /** The windows of the current screen: its dialogs and popups, the latest first, then the screen itself. */
    private List<View> windows() {
        // Keeps every window held by WindowManagerGlobal whose context, unwrapped to its Activity,
        // is the current screen; other screens' windows are left out.
        View decor = current().getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context owner = window.getContext();
            // Dialog contexts can wrap the activity, so wrappers are peeled off until an Activity
            // or a context that is not a wrapper is reached.
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (window != decor && owner == current()) {
                // Inserting at index 0 reverses the registration order, so the latest window comes
                // first.
                shown.add(0, window);
            }
        }
        shown.add(decor);
        return shown;
    }

    /**
     * Searches the windows from the top down, so a dialog's view wins over a view with the same
     * key on the screen below. The run fails when nothing matches.
     */
    private View find(String key) {
        for (View window : windows()) {
            View found = find(window, key);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no view " + key);
    }

    /**
     * A key matches a TextView's trimmed text or a view's id entry name. The search is depth-first
     * and the first match wins; an invisible view is skipped together with all its children.
     */
    static View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && key.equals(((TextView) v).getText().toString().trim())) {
            return v;
        }
        // An id made at run time may have no resource name. The lookup then throws, and the view
        // is matched by text only.
        if (v.getId() > 0) {
            try {
                if (key.equals(v.getResources().getResourceEntryName(v.getId()))) {
                    return v;
                }
            } catch (RuntimeException ignored) {
                // an id with no resource name
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), key);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Adds the non-empty texts of visible TextViews, each parent before its children, to the given
     * list and returns that list.
     */
    private static List<String> texts(View v, List<String> into) {
        if (v.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            into.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), into);
        }
        return into;
    }

    private static void print(View v, String indent) {
        for (String text : texts(v, new ArrayList<>())) {
            System.out.println(indent + text);
        }
    }
}
