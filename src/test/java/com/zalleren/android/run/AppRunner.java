package com.zalleren.android.run;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.AppSettings;
import stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the backend stand-in (stubs/server) on free loopback
 * ports, points the app's host settings at it, then starts the app from the manifest's launcher activity under
 * Robolectric and runs the steps given in -Dsteps, separated by ';':
 * {@code tap:<id name or text>}, {@code type:<id name>=<text>}, {@code back}, {@code wait:<ms>}.
 * After the start and after each step it prints the foreground activity and its visible texts
 * and writes a screenshot PNG to -Dshots (default target/shots).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
// The JDK keeps its own TLS: with Conscrypt installed, an https connection fails in the JDK TLS setup with an Error
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppRunner {

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private File shots;
    private int shot;

    @Test
    public void run() throws Exception {
        shots = new File(System.getProperty("shots", "target/shots"));
        shots.mkdirs();
        StubServer.Ports ports = StubServer.start(0);
        System.out.println("backend stand-in: " + ports.httpHost() + " grpc " + ports.grpcHost());
        AppSettings.pointApp(ApplicationProvider.getApplicationContext(), ports);
        try {
            runSteps();
        } finally {
            StubServer.stop();
        }
    }

    private void runSteps() throws Exception {
        Intent launch = ApplicationProvider.getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(ApplicationProvider.getApplicationContext().getPackageName());
        start(launch);
        report("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            perform(step);
            report(step);
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        settle();
    }

    /** Runs the main looper and starts each activity the foreground one asked for. */
    private void settle() throws ClassNotFoundException {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            Activity top = foreground();
            Intent next = top == null ? null : Shadows.shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                        .getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                if (top != null && top.isFinishing()) {
                    finish(top);
                    continue;
                }
                return;
            }
            if (top != null && top.isFinishing()) {
                finish(top);
            }
            start(next);
            return;
        }
    }

    private void finish(Activity activity) {
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            if (c.get() == activity) {
                c.pause().stop().destroy();
                started.remove(c);
            }
        }
    }

    private Activity foreground() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    private void perform(String step) throws Exception {
        Activity top = foreground();
        View root = top.getWindow().getDecorView();
        if (step.startsWith("tap:")) {
            View target = find(root, step.substring(4));
            if (target == null) {
                System.out.println("no view for " + step);
            } else {
                target.performClick();
            }
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            View target = find(root, parts[0]);
            if (target instanceof TextView) {
                ((TextView) target).setText(parts.length > 1 ? parts[1] : "");
            } else {
                System.out.println("no text view for " + step);
            }
        } else if (step.equals("back")) {
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("wait:")) {
            long ms = Long.parseLong(step.substring(5));
            long end = System.currentTimeMillis() + ms;
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        } else {
            System.out.println("unknown step " + step);
        }
        settle();
    }

    private View find(View root, String key) {
        int id = root.getResources().getIdentifier(key, "id", root.getContext().getPackageName());
        if (id != 0) {
            View byId = root.findViewById(id);
            if (byId != null) {
                return byId;
            }
        }
        return findText(root, key);
    }

    private View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void report(String step) throws Exception {
        Activity top = foreground();
        System.out.println("== " + step + " -> " + (top == null ? "no activity" : top.getClass().getName()));
        if (top == null) {
            return;
        }
        View root = top.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("   texts: " + texts);
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(shots, String.format("%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                texts.add(t.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
