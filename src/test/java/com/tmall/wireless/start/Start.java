package com.tmall.wireless.start;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tmall.stub.server.StubServer;
import com.tmall.wireless.plugin.core.CoreInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import static org.junit.Assert.assertNotNull;

/**
 * The start command (see README): the host's part. Robolectric creates the Application named in the
 * manifest; this runs the plug-in's start-up, opens an activity (the launcher, or -Dstart.activity
 * with -Dstart.extras=k=v,k=v and -Dstart.url), then performs -Dstart.do steps separated by ';'
 * (click:TEXT_OR_ID_NAME, type:ID_NAME=TEXT, back, wait), lets background work finish, prints the
 * texts on screen and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        System.out.println("replacement server: " + StubServer.start());
        android.app.Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        CoreInitializer.init();
        String name = System.getProperty("start.activity", "");
        Intent intent = new Intent();
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
            if (found.isEmpty()) {
                System.out.println("no launcher activity declared: the application started");
                return;
            }
            name = found.get(0).activityInfo.name;
        }
        intent.setComponent(new ComponentName(app, name));
        String url = System.getProperty("start.url", "");
        if (!url.isEmpty()) {
            intent.setData(Uri.parse(url));
        }
        for (String kv : System.getProperty("start.extras", "").split(",")) {
            if (kv.contains("=")) {
                intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            }
        }
        open(intent);
        for (String step : System.getProperty("start.do", "").split(";")) {
            step = step.trim();
            if (step.isEmpty() || stack.isEmpty()) {
                continue;
            }
            View root = current().getWindow().getDecorView();
            if (step.startsWith("click:")) {
                View v = find(root, step.substring(6));
                assertNotNull("no view " + step, v);
                while (!v.isClickable() && v.getParent() instanceof View) {
                    v = (View) v.getParent();
                }
                System.out.println("click " + step.substring(6) + ": " + v.performClick());
            } else if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                ((EditText) find(root, kv[0])).setText(kv[1]);
            } else if (step.equals("back")) {
                current().onBackPressed();
            }
            settle();
        }
        Activity shown = current();
        System.out.println("screen: " + shown.getClass().getName());
        print(shown.getWindow().getDecorView(), "  ");
        View decor = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("open: " + type.getName() + " " + intent);
        stack.push(Robolectric.buildActivity(type, intent).setup());
        settle();
    }

    /** Lets the main looper and background threads run; follows started activities and finishes. */
    private void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                return;
            }
            if (stack.size() > 1 && current().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            }
            Thread.sleep(100);
        }
    }

    private static View find(View v, String key) {
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v.getId() > 0) {
            try {
                if (key.equals(v.getResources().getResourceEntryName(v.getId()))) {
                    return v;
                }
            } catch (RuntimeException ignored) {
                // an id with no resource name
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }
}
