package com.zalleren.android.run;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.zalleren.android.R;
import com.zalleren.android.config.GrpcHelper;
import com.zalleren.android.ui.activity.RootActivity;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.AppSettings;
import stubserver.StubServer;

/**
 * Test helper for following a job from the app's start: starts the backend stand-in, points the app at it,
 * runs the launcher activity until it opens RootActivity, and then walks the screens by tapping what a user
 * taps. Tests using it run with {@code @LooperMode(PAUSED)} and {@code @ConscryptMode(OFF)} and call
 * {@link #stop()} in their {@code @After}.
 */
public final class AppStart {
    private static StubServer.Ports ports;

    private AppStart() {
    }

    /** The stand-in's ports of the last {@link #launch()}. */
    public static StubServer.Ports ports() {
        return ports;
    }

    /** Starts the stand-in and the app from its launcher; returns the root screen once its home tab shows. */
    public static RootActivity launch() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ports = StubServer.start(0);
        AppSettings.pointApp(context, ports);
        // The app keeps one gRPC channel: a new stand-in (new ports) needs a new one, as after the UAT screen's host change.
        GrpcHelper.Companion.clearInstance();
        RootActivity.mCurrentPage = 0; // a static: a new process starts on the home tab
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        return (RootActivity) next(splash);
    }

    /** Waits for the next activity that {@code from} starts, then creates, starts and resumes it. */
    public static Activity next(Activity from) throws Exception {
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            idle(25);
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen; it shows " + texts(from));
        }
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        idle(50);
        return a;
    }

    /** Selects one of the root screen's bottom tabs (0 home, 1 categories, 2 community, 3 cart, 4 account). */
    public static void tab(RootActivity root, int index) throws Exception {
        ((TabLayout) root.findViewById(R.id.root_tablayout)).getTabAt(index).select();
        idle(50);
    }

    /** Runs the main looper and lays the window out until {@code text} shows (about 10 s at most); returns its view or null. */
    public static TextView await(Activity a, String text) throws Exception {
        for (int i = 0; i < 200; i++) {
            idle(50);
            layout(a);
            TextView t = find(a.getWindow().getDecorView(), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** Taps the shown view with this text, or its nearest clickable parent. */
    public static void tap(Activity a, String text) throws Exception {
        View v = await(a, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" is not shown on " + a.getClass().getSimpleName() + ": " + texts(a));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) { // a list or grid row: the list reports the item click
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                idle(50);
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        idle(50);
    }

    /** The texts shown on the activity's window. */
    public static List<String> texts(Activity a) {
        layout(a);
        return collect(a.getWindow().getDecorView(), new ArrayList<>());
    }

    /**
     * Ends the app's run as its process would end: stops the stand-in, then runs the main thread until
     * no late answer has come in for 300 ms. Robolectric runs what reaches the main thread during the
     * next test's set-up before that test's ActivityThread exists, where a late answer's screen update
     * fails (a list binding's Glide.with checks a permission through it). A delivery that fails now
     * the stand-in is gone is printed: it is not the test's fault.
     */
    public static void stop() throws InterruptedException {
        StubServer.stop();
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        for (int quiet = 0, i = 0; quiet < 6 && i < 100; i++) {
            Thread.sleep(50);
            if (main.isIdle()) {
                quiet++;
                continue;
            }
            quiet = 0;
            try {
                main.idle();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public static void idle(long millis) throws InterruptedException {
        Thread.sleep(millis / 2);
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 480, 800);
    }

    /** The first view of this type under v, depth first. */
    public static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    public static List<String> collect(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
