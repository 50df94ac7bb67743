package com.zalleren.android.business.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.business.address.rule.InputModel;
import com.zalleren.android.business.address.v2.AddressActivity;
import com.zalleren.android.business.address.v2.AddressListActivity;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import stubserver.AppSettings;
import stubserver.StubServer;

/**
 * Job 20: the address form refuses a required field left empty, saves a filled one to the
 * stand-in, and the address book lists it; and the field rules the form checks with.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressBookJobTest {
    private StubServer.Ports ports;

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    private String rpc(String method, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ports.httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                .getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static void settle(Activity a) throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static View find(View v, Object tagOrText) {
        if (tagOrText.equals(v.getTag()) || (v instanceof TextView && tagOrText.equals(((TextView) v).getText().toString()))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = find(((ViewGroup) v).getChildAt(i), tagOrText);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void addressIsCheckedSavedAndListed() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        ports = StubServer.start(0);
        AppSettings.pointApp(app, ports);
        // the app's own requests carry its visit id (sid); signing in during that visit ties it to the user
        FileUtil.saveString(app, "pref_sid", "visit-a");
        rpc("vela.user.register", "{\"email\":\"a@w.example\",\"password\":\"secret1\"}");
        String key = rpc("vela.user.login", "{\"email\":\"a@w.example\",\"password\":\"secret1\",\"sid\":\"visit-a\"}")
                .replaceAll(".*\"sessionkey\":\"([0-9a-f]+)\".*", "$1");
        AppUtil.handleSessionKey(app, 1, key);
        FileUtil.saveString(app, "pref_country", "223");

        Activity form = Robolectric.buildActivity(AddressActivity.class).setup().get();
        View root = form.getWindow().getDecorView();
        Button save = (Button) find(root, "Save");
        save.performClick();
        settle(form);
        assertNotNull(((EditText) find(root, "firstname")).getError());
        assertFalse(form.isFinishing());

        String[][] values = {{"firstname", "Ann"}, {"lastname", "Lee"}, {"address", "1 Main St"}, {"city", "Springfield"}, {"state", "IL"},
                {"postcode", "12345"}, {"phone_number", "5551234567"}};
        for (String[] v : values) ((EditText) find(root, v[0])).setText(v[1]);
        save.performClick();
        settle(form);
        assertNull(((EditText) find(root, "firstname")).getError());
        StringBuilder errors = new StringBuilder(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        for (String f : new String[]{"lastname", "address", "address_extra", "city", "state", "postcode", "phone_number"}) {
            View e = find(root, f);
            errors.append(' ').append(f).append('=').append(e == null ? "absent" : ((EditText) e).getError());
        }
        assertTrue(errors.toString(), form.isFinishing());
        assertTrue(rpc("vela.user.addresses.get", "{\"sessionkey\":\"" + key + "\",\"address_type\":\"ship\"}").contains("1 Main St"));

        Activity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        settle(list);
        View row = list.getWindow().getDecorView();
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 480, 800);
        assertNotNull(find(row, "1 Main St"));
    }

    @Test
    public void fieldRulesRefuseWhatTheCountryDoesNotAccept() {
        InputModel name = new InputModel("", "First name", true, "Please enter your first name");
        assertEquals("Please enter your first name", name.errorOf("  "));
        assertNull(name.errorOf("Ann"));
        name.setCheckPureNumber(true);
        assertEquals("Please enter your first name", name.errorOf("123"));

        InputModel optional = new InputModel("", "Middle name", false, "");
        assertNull(optional.errorOf(""));

        InputModel postcode = new InputModel("", "Postcode", true, "Postcode is required");
        postcode.setMinLength(4);
        postcode.setMaxLength(4);
        postcode.getRegexMap().put(new kotlin.text.Regex("\\D{1,3}"), "Postcode should be 4 digits");
        assertEquals("Postcode is required", postcode.errorOf("123"));
        assertNull(postcode.errorOf("2000"));
    }
}
