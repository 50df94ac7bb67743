package com.zalleren.android.run;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import stubserver.AppSettings;
import stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the backend stand-in (stubs/server) on free loopback
 * ports, points the app's host settings at it, then starts the app from the manifest's launcher activity under
 * Robolectric (or, with -Duri=<link>, from the ACTION_VIEW intent the system sends for that link) and runs the
 * steps given in -Dsteps, separated by ';': {@code tap:<id name or text>} (the nearest clickable view at or above
 * the one found, when enabled; a showing dialog, popup or sheet covers the screen behind it; a tab by its text; a Spinner opens its dropdown),
 * {@code type:<id name>=<text>} (or {@code type:<id>/<inner id>=<text>}: the field inside that view), {@code ime:<id name>} (the field's editor action; {@code ime:<id>=search} names it),
 * {@code scroll:<id name>} (that list to its end; {@code =<px>}: that far, a collapsing header above it first; of several
 * views with that id, the one a swipe up there moves), {@code back}, {@code wait:<ms>}.
 * After the start and after each step it prints the foreground activity and its visible texts, the texts of a
 * showing dialog, popup or sheet, what the step handed to another app (the shared text, link or picture), the last
 * toast and the clipboard's text, and writes a screenshot PNG to -Dshots (default target/shots).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone-sized screen (Robolectric's default is 320x470)
@Config(qualifiers = "w360dp-h640dp")
@LooperMode(LooperMode.Mode.PAUSED)
// The JDK keeps its own TLS: with Conscrypt installed, an https connection fails in the JDK TLS setup with an Error
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppRunner {

    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();
    /** Each started screen's intent and the screen that asked for it, to hand its result back. */
    private final java.util.Map<Activity, Object[]> callers = new java.util.HashMap<>();
    /** What the step handed to another app (a share sheet's text, link or picture), printed with its report. */
    private final List<String> handed = new ArrayList<>();
    private File shots;
    private int shot;
    /** The pictures picked so far (each pick is a picture of its own). */
    private int photos;

    /** The phone's media store: its gallery holds one picture. */
    public static class Gallery extends android.content.ContentProvider {
        static String picture;

        @Override public boolean onCreate() { return true; }
        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor images = new android.database.MatrixCursor(new String[] {android.provider.MediaStore.MediaColumns.DATA});
            if (uri.getPath().contains("/images/")) images.addRow(new Object[] {picture});
            return images;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void run() throws Exception {
        shots = new File(System.getProperty("shots", "target/shots"));
        shots.mkdirs();
        if (!System.getProperty("locale", "").isEmpty()) { // the device's language, e.g. -Dlocale=de-DE
            java.util.Locale.setDefault(java.util.Locale.forLanguageTag(System.getProperty("locale")));
        }
        StubServer.Ports ports = StubServer.start(0);
        System.out.println("backend stand-in: " + ports.httpHost() + " grpc " + ports.grpcHost());
        AppSettings.pointApp(ApplicationProvider.getApplicationContext(), ports);
        for (String type : new String[] {"text/plain", "image/*"}) { // the phone has an app that takes shared texts and pictures
            android.content.pm.ResolveInfo sharer = new android.content.pm.ResolveInfo();
            sharer.activityInfo = new android.content.pm.ActivityInfo();
            sharer.activityInfo.packageName = "other.app";
            sharer.activityInfo.name = "other.app.Share";
            Shadows.shadowOf(ApplicationProvider.getApplicationContext().getPackageManager())
                    .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType(type), sharer);
        }
        // the phone's storage is mounted, its gallery holds one picture, and the app may read it
        android.app.Application app = ApplicationProvider.getApplicationContext();
        File picture = new File(app.getCacheDir(), "gallery.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            Bitmap square = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            square.eraseColor(0xff3f8fd0); // a solid blue square, so a screenshot shows where it is displayed
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.picture = picture.getPath();
        org.robolectric.Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        try {
            runSteps();
        } finally {
            StubServer.stop();
        }
    }

    private void runSteps() throws Exception {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String uri = System.getProperty("uri", "");
        if (!uri.isEmpty()) {
            launch = link(uri);
        }
        start(launch, null);
        settle();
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

    private void start(Intent intent, Activity caller) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> below = controllerOf(foreground());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, parcelled(intent)).setup();
        started.add(controller);
        callers.put(controller.get(), new Object[] {intent, caller});
        if (below != null && !below.get().isFinishing()) {
            below.pause().stop(); // covered by the new screen, as the system does
            stopped.add(below);
        }
    }

    /** Runs the main looper, starts each activity that was asked for (in the order asked), ends finished ones. */
    private void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            ShadowLooper.idleMainLooper();
            // one queue for the whole app, most recent first
            List<Intent> asked = new ArrayList<>();
            android.app.Application app = ApplicationProvider.getApplicationContext();
            for (Intent i = Shadows.shadowOf(app).getNextStartedActivity(); i != null;
                    i = Shadows.shadowOf(app).getNextStartedActivity()) {
                asked.add(0, i);
            }
            Activity caller = foreground();
            for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
                if (c.get().isFinishing() && !c.get().isDestroyed()) {
                    finish(c.get());
                }
            }
            if (asked.isEmpty() && Shadows.shadowOf(app).peekNextStartedActivity() == null) { // none asked by an ended one's result
                return;
            }
            for (Intent next : asked) {
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT), shared = inner != null ? inner : next; // a chooser: the intent it offers
                if (next.getComponent() == null) handed.add("   to another app: " + shared
                        + (shared.getExtras() != null ? " " + new ArrayList<>(shared.getExtras().keySet()) + " stream=" + shared.getParcelableExtra(Intent.EXTRA_STREAM) + " text=" + shared.getCharSequenceExtra(Intent.EXTRA_TEXT) : ""));
                if (next.getComponent() != null && !clearTop(next)) {
                    start(next, caller);
                }
            }
        }
    }

    /**
     * A singleTask screen, or FLAG_ACTIVITY_CLEAR_TOP, with that screen running: those above it end; singleTask or
     * SINGLE_TOP hands it the intent (onNewIntent), else it starts anew.
     */
    private boolean clearTop(Intent next) throws Exception {
        android.content.pm.ActivityInfo info = ApplicationProvider.getApplicationContext().getPackageManager()
                .resolveActivity(new Intent().setComponent(next.getComponent()), 0) == null ? null
                : ApplicationProvider.getApplicationContext().getPackageManager().getActivityInfo(next.getComponent(), 0);
        boolean singleTask = info != null && info.launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        if (!singleTask && (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
            return false;
        }
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (a.getClass().getName().equals(next.getComponent().getClassName()) && !a.isFinishing()) {
                for (int j = started.size() - 1; j > i; j--) {
                    started.get(j).get().finish();
                    finish(started.get(j).get());
                }
                if (!singleTask && (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) == 0) {
                    a.finish();
                    finish(a);
                    return false;
                }
                started.get(i).newIntent(next);
                return true;
            }
        }
        return false;
    }

    private void finish(Activity activity) {
        ActivityController<? extends Activity> c = controllerOf(activity);
        if (c != null) {
            // the result as the screen finished, taken before its close (onPause to onDestroy) runs, as the system does
            int code = Shadows.shadowOf(activity).getResultCode();
            Intent result = parcelled(Shadows.shadowOf(activity).getResultIntent());
            if (!stopped.remove(c)) {
                c.pause().stop();
            }
            c.destroy();
            started.remove(c);
            Object[] from = callers.remove(activity);
            if (from != null && from[1] != null && !((Activity) from[1]).isDestroyed() && askedForResult((Intent) from[0])) {
                try { // the caller's onActivityResult, when it asked for one
                    Shadows.shadowOf((Activity) from[1]).receiveResult((Intent) from[0], code, result);
                } catch (RuntimeException notForResult) {
                    // started without a request code: nothing to hand back
                }
            }
        }
        ActivityController<? extends Activity> back = controllerOf(foreground());
        if (back != null && stopped.remove(back)) {
            back.restart().resume(); // shown again
        }
    }

    /** Whether the screen was started for a result: a plain startActivity records request code -1, which gets none. */
    private static boolean askedForResult(Intent intent) {
        try {
            Object instrumentation = org.robolectric.shadow.api.Shadow.extract(androidx.test.platform.app.InstrumentationRegistry.getInstrumentation());
            Method find = org.robolectric.shadows.ShadowInstrumentation.class.getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            find.setAccessible(true);
            Field code = Class.forName("org.robolectric.shadows.ShadowInstrumentation$TargetAndRequestCode").getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(find.invoke(instrumentation, intent)) >= 0;
        } catch (ReflectiveOperationException | RuntimeException notForResult) {
            return false;
        }
    }

    /** The intent as the system hands it to the other screen: through a Parcel, so its extras are the receiver's own copies. */
    private static Intent parcelled(Intent intent) {
        if (intent == null) {
            return null;
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : started) {
            if (c.get() == activity) {
                return c;
            }
        }
        return null;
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

    /** What the system sends for a tapped link: a VIEW intent resolved against the manifest's filters. */
    private static Intent link(String uri) {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        Intent launch = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                .setPackage(context.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        android.content.pm.ResolveInfo info = context.getPackageManager().resolveActivity(launch, 0);
        if (info == null) {
            throw new IllegalStateException("no activity of the app opens " + uri);
        }
        return launch.setClassName(context.getPackageName(), info.activityInfo.name);
    }

    private void perform(String step) throws Exception {
        Activity top = foreground();
        if (step.startsWith("tap:")) {
            tap(step.substring(4));
        } else if (step.startsWith("hold:")) { // a long press: the nearest long-clickable view at or above the one found
            View v = find(step.substring(5));
            while (v != null && !v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v == null) System.out.println("no view for " + step); else v.performLongClick();
        } else if (step.startsWith("type:")) {
            String[] parts = step.substring(5).split("=", 2);
            String[] path = parts[0].split("/", 2); // type:<form field id>/<its input id>=text
            // type:=text: the showing dialog's field (one without an id)
            View target = path[0].isEmpty() && !overlays().isEmpty() ? AppStart.first(overlays().get(0), android.widget.EditText.class) : find(path[0]);
            if (path.length > 1 && target != null) {
                target = findShown(target, target.getResources().getIdentifier(path[1], "id", target.getContext().getPackageName()), path[1], false);
            }
            if (target instanceof TextView && !(target.isEnabled() && target.isFocusable())) {
                System.out.println("not editable: " + step); // a picker's field takes no typing: a finger taps it
            } else if (target instanceof TextView) {
                target.requestFocus();
                ((TextView) target).setText(parts.length > 1 ? parts[1] : "");
            } else {
                System.out.println("no text view for " + step);
            }
        } else if (step.startsWith("ime:")) {
            String[] parts = step.substring(4).split("=", 2);
            View target = find(parts[0]);
            if (target instanceof TextView) {
                // the key the keyboard shows: the field's own imeOptions action, or the one named (ime:id=search)
                int action = ((TextView) target).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                if (parts.length > 1) {
                    action = parts[1].equals("search") ? EditorInfo.IME_ACTION_SEARCH
                            : parts[1].equals("go") ? EditorInfo.IME_ACTION_GO
                            : parts[1].equals("send") ? EditorInfo.IME_ACTION_SEND
                            : parts[1].equals("next") ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE;
                }
                ((TextView) target).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED
                        || action == EditorInfo.IME_ACTION_NONE ? EditorInfo.IME_ACTION_DONE : action);
            } else {
                System.out.println("no text view for " + step);
            }
        } else if (step.startsWith("scroll:")) {
            String[] swipe = step.substring(7).split("=", 2); // scroll:<id>=<px> swipes that far, else to the end
            // where the id names several views (a floor's sideways row above the page's list), the one a swipe up there
            // moves: not a list that scrolls sideways or not at all
            View target = find(swipe[0], v -> !(v instanceof RecyclerView) || ((RecyclerView) v).getLayoutManager() != null
                    && ((RecyclerView) v).getLayoutManager().canScrollVertically());
            if (target == null) {
                target = find(swipe[0]);
            }
            if (target == null) {
                System.out.println("no view for " + step);
            } else if (swipe.length == 2 && target instanceof androidx.viewpager2.widget.ViewPager2) {
                // a pager (pictures) swipes sideways: a finger dragged that far to the left
                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) target;
                pager.beginFakeDrag();
                pager.fakeDragBy(-Integer.parseInt(swipe[1]));
                pager.endFakeDrag();
            } else if (swipe.length == 2) {
                // a finger's drag: the page's collapsing header above the list (an AppBarLayout) takes its part first
                int[] consumed = new int[2];
                target.startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                target.dispatchNestedPreScroll(0, Integer.parseInt(swipe[1]), consumed, null);
                target.scrollBy(0, Integer.parseInt(swipe[1]) - consumed[1]);
                target.stopNestedScroll();
            } else {
                scrollToEnd(target);
            }
        } else if (step.equals("back")) {
            View window = overlays().isEmpty() ? top.getWindow().getDecorView() : overlays().get(0);
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("push:")) {
            // push:<link>[=<title>]: the push service hands the app a message; "notification" taps the last one shown
            String[] push = step.substring(5).split("=", 2);
            android.content.Intent msg = new android.content.Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(top.getPackageName())
                    .putExtra("from", "push").putExtra("link", push[0]);
            if (push.length > 1) msg.putExtra("gcm.notification.title", push[1]).putExtra("gcm.notification.body", push[1]);
            top.sendBroadcast(msg);
        } else if (step.equals("notification")) {
            java.util.List<android.app.Notification> shown = org.robolectric.Shadows.shadowOf((android.app.NotificationManager)
                    top.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
            if (shown.isEmpty()) System.out.println("no notification shown");
            else top.startActivity(org.robolectric.Shadows.shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent());
        } else if (step.equals("photo")) {
            // the device's picture picker answers the screen's last request for pictures with one picture: each pick its own
            // picture (its own address), read by each stream opened on it
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = Shadows.shadowOf(top).getNextStartedActivityForResult();
            Uri photo = Uri.parse("content://media/external/images/" + ++photos);
            byte[] bytes = java.nio.file.Files.readAllBytes(new File(Gallery.picture).toPath());
            Shadows.shadowOf(top.getContentResolver()).registerInputStreamSupplier(photo, () -> new java.io.ByteArrayInputStream(bytes));
            if (pick == null) System.out.println("no picture asked for");
            else Shadows.shadowOf(top).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        } else if (step.startsWith("link:")) {
            start(link(step.substring(5)), null); // a link tapped outside the app (a mail, a message), as -Duri
        } else if (step.startsWith("wait:")) {
            long ms = Long.parseLong(step.substring(5));
            long end = System.currentTimeMillis() + ms, passed = 0;
            while (System.currentTimeMillis() < end) { // the app's clock keeps pace, so a reply to a delayed request is seen in the wait
                ShadowLooper.idleMainLooper(Math.min(50, ms - passed), java.util.concurrent.TimeUnit.MILLISECONDS);
                passed += Math.min(50, ms - passed);
                settle(); // a screen the app ends or asks for in the wait ends or starts then, as on a phone
                Thread.sleep(50);
            }
            ShadowLooper.idleMainLooper(ms - passed, java.util.concurrent.TimeUnit.MILLISECONDS);
        } else {
            System.out.println("unknown step " + step);
        }
        settle();
    }

    /**
     * Taps as a finger does: the nearest clickable view at or above the one found, a list row, or a tab, in the
     * windows a finger reaches (a shown dialog covers the screen behind it); a disabled view takes the tap and does nothing.
     */
    private void tap(String key) throws Exception {
        // a view a window above covers (a loading spinner over a dialog) is waited for a while, as a user waits for it to go
        for (int i = 0; i < 60 && find(key, x -> true, reachable()) == null && find(key) != null; i++) {
            perform("wait:50");
        }
        List<View> roots = reachable();
        for (View root : roots) {
            if (tapSpan(root, key)) {
                return;
            }
        }
        View v = find(key, x -> true, roots);
        if (v == null) {
            TabLayout.Tab tab = null;
            for (int i = 0; tab == null && i < roots.size(); i++) {
                tab = findTab(roots.get(i), key);
            }
            if (tab != null) {
                tab.select();
            } else {
                System.out.println((find(key) != null ? "covered: tap:" : "no view for tap:") + key);
            }
            return;
        }
        View inner = clickableInside(v); // the finger lands on the deepest view that takes it: a wrapper's own button
        if (inner != null) {
            v = inner;
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            if (v.getParent() instanceof android.widget.Spinner) { // its shown entry: a finger opens its dropdown
                v = (View) v.getParent();
                break;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = (View) v.getParent();
        }
        if (v.isEnabled()) {
            v.performClick();
        } else {
            System.out.println("not enabled: tap:" + key);
        }
    }

    /** A link inside a text (a ClickableSpan over those words; the whole text: its last link), as a finger on them. */
    private boolean tapSpan(View view, String key) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned) {
            android.text.Spanned text = (android.text.Spanned) ((TextView) view).getText();
            android.text.style.ClickableSpan[] spans = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
            for (android.text.style.ClickableSpan span : spans) {
                if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().trim().equals(key)
                        || span == spans[spans.length - 1] && text.toString().equals(key)) {
                    span.onClick(view);
                    return true;
                }
            }
        }
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (tapSpan(((ViewGroup) view).getChildAt(i), key)) {
                return true;
            }
        }
        return false;
    }

    private View clickableInside(View view) {
        if (view.isShown() && view.isClickable()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableInside(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private TabLayout.Tab findTab(View view, String text) {
        if (view instanceof TabLayout && view.isShown()) {
            TabLayout tabs = (TabLayout) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TabLayout.Tab tab = tabs.getTabAt(i);
                if (tab != null && tab.getText() != null && text.contentEquals(tab.getText())) {
                    return tab;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout.Tab tab = findTab(((ViewGroup) view).getChildAt(i), text);
                if (tab != null) {
                    return tab;
                }
            }
        }
        return null;
    }

    /** Scrolls the list (or any scrolling view) to its end as a drag would, so its load-more listeners run. */
    private void scrollToEnd(View target) throws Exception {
        if (target instanceof RefreshLayout) {
            ((RefreshLayout) target).autoLoadMore();
        }
        if (target instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) target;
            Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
            state.setAccessible(true);
            state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count > 0) {
                list.scrollToPosition(count - 1);
            }
            ShadowLooper.idleMainLooper();
            list.scrollBy(0, 1);
            state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
        } else if (target instanceof AbsListView) {
            AbsListView list = (AbsListView) target;
            list.setSelection(list.getCount() - 1);
        } else {
            for (int i = 0; i < 200 && target.canScrollVertically(1); i++) {
                target.scrollBy(0, Math.max(1, target.getHeight()));
            }
        }
    }

    /** The shown view with this id name or text: a showing dialog, popup or sheet first, then the foreground activity. */
    private View find(String key) {
        return find(key, v -> true);
    }

    /** The shown view with this id name or text that fits (e.g. a list that scrolls the swipe's way). */
    private View find(String key, java.util.function.Predicate<View> fits) {
        List<View> roots = new ArrayList<>(overlays());
        roots.add(foreground().getWindow().getDecorView());
        return find(key, fits, roots);
    }

    /** The windows a finger's tap reaches, the top one first: down to the first that takes every touch (a dialog, a focusable popup or sheet), else the screen too. */
    private List<View> reachable() {
        List<View> roots = new ArrayList<>();
        for (View overlay : overlays()) {
            roots.add(overlay);
            if ((((WindowManager.LayoutParams) overlay.getLayoutParams()).flags
                    & (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0) {
                return roots;
            }
        }
        roots.add(foreground().getWindow().getDecorView());
        return roots;
    }

    private View find(String key, java.util.function.Predicate<View> fits, List<View> roots) {
        int id = roots.get(0).getResources().getIdentifier(key, "id", roots.get(0).getContext().getPackageName());
        // a view on screen first (not one on a pager's hidden page), then one scrolled out of sight
        for (boolean onScreen : new boolean[] {true, false}) {
            for (View root : roots) {
                View found = findShown(root, id, key, onScreen, fits);
                if (found != null) {
                    return found;
                }
            }
        }
        if (id != 0) { // no shown view has that id: by text or tag
            for (View root : roots) {
                View found = findShown(root, 0, key, false, fits);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** On a pager's page that is not the one shown (a view scrolled out of sight on the shown page is not). */
    private static boolean onHiddenPage(View view) {
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            View parent = (View) v.getParent();
            if (parent instanceof androidx.viewpager.widget.ViewPager && v.getLeft() != parent.getScrollX()) return true;
        }
        return false;
    }

    private View findShown(View view, int id, String text, boolean onScreen) {
        return findShown(view, id, text, onScreen, v -> true);
    }

    private View findShown(View view, int id, String text, boolean onScreen, java.util.function.Predicate<View> fits) {
        if (!view.isShown()) {
            return null;
        }
        if (((id != 0 && view.getId() == id)
                || (id == 0 && view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                || (id == 0 && view instanceof TextView && ((TextView) view).getText().toString().startsWith(text + "\n")) // its first line
                || (id == 0 && text.equals(view.getTag()))) // a form field named by its tag
                && (onScreen ? view.getGlobalVisibleRect(new android.graphics.Rect()) : !onHiddenPage(view)) && fits.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id, text, onScreen, fits);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown windows that are no activity's own (dialogs, popups, bottom sheets), the top one first. */
    private List<View> overlays() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<?> all = new ArrayList<>((List<?>) views.get(instance));
            List<View> decors = new ArrayList<>();
            for (ActivityController<? extends Activity> c : started) {
                decors.add(c.get().getWindow().getDecorView());
            }
            Activity top = foreground();
            for (int i = all.size() - 1; i >= 0; i--) {
                View v = (View) all.get(i);
                Activity owner = ownerOf(v.getContext());
                // a covered screen's dialogs are hidden with it; a closed screen's own window is no overlay
                boolean screen = v.getLayoutParams() instanceof WindowManager.LayoutParams
                        && ((WindowManager.LayoutParams) v.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
                if (!decors.contains(v) && !screen && v.isShown() && v.getWidth() > 0 && (owner == null || owner == top)) {
                    out.add(v);
                }
            }
        } catch (ReflectiveOperationException e) {
            System.out.println("windows not readable: " + e);
        }
        return out;
    }

    private void report(String step) throws Exception {
        Activity top = foreground();
        System.out.println("== " + step + " -> " + (top == null ? "no activity" : top.getClass().getName()));
        if (top == null) {
            return;
        }
        StringBuilder stack = new StringBuilder();
        for (ActivityController<? extends Activity> c : started) {
            stack.append(stack.length() == 0 ? "" : " > ").append(c.get().getClass().getSimpleName());
        }
        System.out.println("   screens: " + stack);
        View root = top.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("   texts: " + texts);
        List<View> overlays = overlays();
        for (View overlay : overlays) {
            List<String> shown = new ArrayList<>();
            collect(overlay, shown);
            System.out.println("   dialog/popup: " + shown);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("   last toast: " + ShadowToast.getTextOfLatestToast());
        }
        handed.forEach(System.out::println);
        handed.clear();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) top.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()) { // what "Copy link" put there
            System.out.println("   clipboard: " + clipboard.getPrimaryClip().getItemAt(0).coerceToText(top));
        }
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (root.isLayoutRequested()) { // as the next frame does: a layout pass before the drawing
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
        root.draw(canvas);
        for (int i = overlays.size() - 1; i >= 0; i--) {
            View overlay = overlays.get(i);
            canvas.drawColor(0x66000000); // the dim behind a dialog or sheet
            int save = canvas.save();
            canvas.translate(overlayX(overlay, width), overlayY(overlay, height));
            overlay.draw(canvas);
            canvas.restoreToCount(save);
        }
        File file = new File(shots, String.format("%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static Activity ownerOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int overlayX(View overlay, int width) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) overlay.getLayoutParams();
        int gravity = Gravity.getAbsoluteGravity(lp.gravity, overlay.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (gravity == Gravity.CENTER_HORIZONTAL) {
            return (width - overlay.getWidth()) / 2 + lp.x;
        }
        int x = gravity == Gravity.RIGHT ? width - overlay.getWidth() - lp.x : lp.x;
        // as the window manager lays a window out: inside the screen, unless it asks for no limits (a drop-down at the screen's right edge)
        return (lp.flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0 ? x : Math.max(0, Math.min(x, width - overlay.getWidth()));
    }

    private static int overlayY(View overlay, int height) {
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) overlay.getLayoutParams();
        int gravity = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (gravity == Gravity.CENTER_VERTICAL || lp.gravity == 0 && lp.x == 0 && lp.y == 0
                && overlay.getHeight() < height) {
            return (height - overlay.getHeight()) / 2 + lp.y;
        }
        return gravity == Gravity.BOTTOM ? height - overlay.getHeight() - lp.y : lp.y;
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
        if (view instanceof android.webkit.WebView) { // draws nothing under the runner: its page's address
            texts.add("web page: " + org.robolectric.Shadows.shadowOf((android.webkit.WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
