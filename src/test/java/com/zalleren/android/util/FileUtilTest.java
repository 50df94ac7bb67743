/*
 * Exercises FileUtil's typed reads and writes against the app's SharedPreferences file, and its
 * Properties file round trip. It also covers the AppUtil session rules built on the saved session
 * key: login state, log-off clearing values and broadcasting "action.user.logout", and the sign-in
 * prompt. The unique id's length and persistence and several AppUtil text helpers are pinned as
 * well.
 */
package com.zalleren.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Settings persistence and the session/login rules built on it. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void valuesPersistInTheSharedPreferencesFile() {
        FileUtil.saveString("pref_language", "fr");
        FileUtil.saveInt(context, "pref_user_id", 42);
        FileUtil.saveBoolean("can_post", true);
        FileUtil.saveLong("is_first_request", 7L);
        // Read back through the platform, not through FileUtil.
        assertEquals("fr", context.getSharedPreferences(FileUtil.PREFS_NAME, Context.MODE_PRIVATE)
                .getString("pref_language", null));
        assertEquals("fr", FileUtil.loadString(context, "pref_language"));
        assertEquals(42, FileUtil.loadInt("pref_user_id"));
        assertTrue(FileUtil.loadBoolean("can_post", false));
        assertEquals(7L, FileUtil.loadLong("is_first_request"));
        // A missing key reads as an empty string, not null, unless a default is passed, as the
        // next two lines show.
        assertEquals("", FileUtil.loadString("missing"));
        assertEquals("d", FileUtil.loadString("missing", "d"));
        assertEquals(-1, FileUtil.loadInt(context, "missing", -1));
        assertTrue(FileUtil.hasValue("pref_language"));
        FileUtil.clearValue("pref_language");
        assertFalse(FileUtil.hasValue("pref_language"));
    }

    @Test
    public void propertiesFilesRoundTrip() {
        // The "sub" folder is not created beforehand, yet the write is asserted to succeed.
        File file = new File(context.getCacheDir(), "sub/favorites");
        Properties p = new Properties();
        p.put("123", "{\"a\":1}");
        assertTrue(FileUtil.writeFileProperties(file.getPath(), p));
        assertEquals("{\"a\":1}", FileUtil.readFileProperties(file.getPath()).getProperty("123"));
        // Reading a file that was never written gives null, not empty Properties.
        assertEquals(null, FileUtil.readFileProperties(new File(context.getCacheDir(), "none").getPath()));
    }

    @Test
    public void sessionKeyDecidesLoginAndLogOffClearsItAndTellsTheScreens() {
        // Robolectric gives each test fresh preferences, so no session key is saved yet.
        assertFalse(AppUtil.isLogin(context));
        AppUtil.handleSessionKey(context, 1, "abc");
        assertTrue(AppUtil.isLogin(context));
        // Called with null, 0 and null, handleSessionKey saves nothing and returns the key saved
        // above.
        assertEquals("abc", AppUtil.handleSessionKey(null, 0, null));
        FileUtil.saveInt("pref_user_id", 5);
        List<String> actions = new ArrayList<>();
        // LocalBroadcastManager posts delivery to the main looper, so this receiver runs only once
        // that looper is idled below.
        LocalBroadcastManager.getInstance(context).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                actions.add(intent.getAction());
            }
        }, new android.content.IntentFilter("action.user.logout"));
        AppUtil.logOff();
        // Robolectric's paused main looper holds the queued broadcast until idle() runs it;
        // without this call, actions would stay empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtil.isLogin(context));
        // Log-off is expected to reset the saved user id to 0 along with the session.
        assertEquals(0, FileUtil.loadInt("pref_user_id"));
        // Exactly one logout broadcast is expected, not one per cleared value.
        assertEquals(1, actions.size());
        // Signed out, sign-in is asked for; signed in, it is not.
        assertTrue(AppUtil.jumpLogin(context, "test"));
        AppUtil.handleSessionKey(context, 1, "abc");
        assertFalse(AppUtil.jumpLogin(context, "test"));
    }

    @Test
    public void uniqueIdIsMadeOnceAndKept() {
        String id = AppUtil.getUniqueId(context);
        // 36 characters is the length of a UUID in its standard text form.
        assertEquals(36, id.length());
        // A second call returns the saved id instead of making a new one.
        assertEquals(id, AppUtil.getUniqueId(context));
    }

    @Test
    public void textRules() {
        // The literal word null, even with surrounding spaces, counts as empty.
        assertTrue(AppUtil.isEmptyString(" null "));
        // A currency sign and a decimal point do not stop a value from counting as all zero, but
        // any nonzero digit does.
        assertTrue(AppUtil.isAllZero("$0.00"));
        assertFalse(AppUtil.isAllZero("0.01"));
        // The double nearest 1.235 lies just below it, yet 1.24 is expected, so round must not
        // round that exact binary value down.
        assertEquals("1.24", AppUtil.round(1.235, 2));
        assertEquals("https://x.example/a", AppUtil.addSchemeForUrl("//x.example/a"));
        assertEquals("https://x.example", AppUtil.addSchemeForUrl("x.example"));
        assertEquals("Fits well, see https://www.x.example", AppUtil.addSchemeForUrl("Fits well, see www.x.example"));
        // Leading zeros still count as numeric, and any letter does not.
        assertTrue(AppUtil.isNumric("0123"));
        assertFalse(AppUtil.isNumric("12a"));
        assertEquals("123", StringUtil.getDigitsOnlyString("1-2 3"));
        assertTrue(AppUtil.matchInvalidSessionKey("Session key is invalid"));
    }
}
