/*
 * Drives the address book through the running app. A signed-in user opens the book and tries to
 * save an empty new-address form, which must be refused. The user then fills and saves it, and
 * reopens the address to edit it. The stored addresses are finally read straight from the backend
 * over JSON-RPC. A second test picks a country from the country sheet, and a third checks
 * InputModel's field rules without any screen. Waits repeat AppStart.idle(50) up to 100 times
 * until their condition holds.
 */
package com.zalleren.android.business.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.zalleren.android.R;
import com.zalleren.android.business.address.rule.InputModel;
import com.zalleren.android.business.address.v2.selectFragment.SelectCountryBottomSheetFragment;
import com.zalleren.android.model.Country;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** From the app's start: account tab, address book (sign-in first), add an address (an empty field is refused), then edit it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AddressBookJobTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    /**
     * Posts a JSON-RPC 2.0 call with id 1 to the backend's RPC path and returns the raw response
     * body. params must already be JSON text, since it is inserted as given. A non-success HTTP
     * status makes getInputStream throw.
     */
    public static String rpc(String method, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.ports().httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                .getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Looks fields up by tag across the whole window and returns the first match. null means the
     * form has no such field.
     */
    private static EditText field(Activity a, String key) {
        return a.getWindow().getDecorView().findViewWithTag(key);
    }

    @Test
    public void addAndEditAnAddress() throws Exception {
        RootActivity root = AccountJobTest.signedIn("ab@example.com");
        AppStart.tap(root, root.getString(R.string.address_book));
        Activity book = AppStart.next(root);

        AppStart.tap(book, book.getString(R.string.add_address));
        Activity form = AppStart.next(book);
        AppStart.tap(form, form.getString(R.string.address_save));
        // Saving with every field empty must put an error on first name and keep the form open.
        assertNotNull("an empty required field is refused", field(form, "firstname").getError());
        assertFalse(form.isFinishing());
        AutoCompleteTextView state = (AutoCompleteTextView) field(form, "state");
        state.performClick();
        // The state list may fill in later, so this waits until the adapter exists and holds at
        // least one item.
        for (int i = 0; i < 100 && (state.getAdapter() == null || state.getAdapter().getCount() == 0); i++) AppStart.idle(50);
        assertEquals("the US form's state list", "Alabama", String.valueOf(state.getAdapter().getItem(0)));
        String[][] values = {{"firstname", "Ann"}, {"lastname", "Lee"}, {"address", "1 Main St"}, {"address_extra", "Apt 2"}, {"city", "Springfield"},
                {"state", "Illinois"}, {"postcode", "12345"}, {"phone_number", "5551234567"}};
        for (String[] v : values) {
            // Fields the form does not show are skipped instead of failing with a null pointer.
            if (field(form, v[0]) != null) field(form, v[0]).setText(v[1]);
        }
        AppStart.tap(form, form.getString(R.string.address_save));
        // The form finishes only once the save is accepted. The toast and screen texts go into the
        // failure message to show why it stayed open.
        for (int i = 0; i < 100 && !form.isFinishing(); i++) AppStart.idle(50);
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " " + AppStart.texts(form), form.isFinishing());
        // Hands the form's result code back to the book against the intent the book started, so
        // the book reacts as it would to a returned result.
        Shadows.shadowOf(book).receiveResult(Shadows.shadowOf(book).getNextStartedActivityForResult().intent,
                Shadows.shadowOf(form).getResultCode(), null);
        // The new entry is expected to show the address and its extra line joined by a comma and a
        // space.
        assertNotNull("the book lists the new address", AppStart.await(book, "1 Main St, Apt 2"));

        AppStart.tap(book, "1 Main St, Apt 2");
        Activity edit = AppStart.next(book);
        assertEquals("Ann", field(edit, "firstname").getText().toString());
        field(edit, "city").setText("Shelbyville");
        AppStart.tap(edit, edit.getString(R.string.address_save));
        for (int i = 0; i < 100 && !edit.isFinishing(); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(edit).toString(), edit.isFinishing());
        // Uses the signed-in user's session key, so the backend reads the same account. The new
        // city must be stored and the old one gone.
        String stored = rpc("vela.user.addresses.get", "{\"sessionkey\":\"" + AppUtil.handleSessionKey(edit, 0, null) + "\",\"address_type\":\"ship\"}");
        assertTrue(stored, stored.contains("Shelbyville") && !stored.contains("Springfield"));
    }

    @Test
    public void theCountrySheetChangesTheFormsCountry() throws Exception {
        RootActivity root = AccountJobTest.signedIn("cs@example.com");
        AppStart.tap(root, root.getString(R.string.address_book));
        Activity book = AppStart.next(root);
        AppStart.tap(book, book.getString(R.string.add_address));
        Activity form = AppStart.next(book);
        // Clicking the country row should open the bottom sheet. The idle lets the fragment
        // transaction run.
        field(form, "country_id").performClick();
        AppStart.idle(500);
        Fragment sheet = ((FragmentActivity) form).getSupportFragmentManager().findFragmentByTag(SelectCountryBottomSheetFragment.TAG);
        assertNotNull("the country row opens the country sheet", sheet);
        ListView list = sheet.requireView().findViewById(R.id.countrylistView);
        // -1 means France was not found. The loop keeps the last match.
        int france = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("France".equals(((Country) list.getAdapter().getItem(i)).country_name)) france = i;
        }
        assertTrue("the sheet lists the shop's countries", france >= 0);
        // A null view still fires the list's item click listener for that position.
        list.performItemClick(null, france, france);
        AppStart.idle(500);
        assertEquals("France", field(form, "country_id").getText().toString());
        assertFalse("picking a country closes the sheet", sheet.isAdded());
    }

    @Test
    public void fieldRulesRefuseWhatTheCountryDoesNotAccept() {
        // A required field gets its own message for blank input, and "  " counts as blank.
        InputModel name = new InputModel("", "First name", true, "Please enter your first name");
        assertEquals("Please enter your first name", name.errorOf("  "));
        assertNull(name.errorOf("Ann"));
        name.setCheckPureNumber(true);
        assertEquals("Can't be all numbers", name.errorOf("123"));

        InputModel optional = new InputModel("", "Middle name", false, "");
        assertNull(optional.errorOf(""));

        InputModel postcode = new InputModel("", "Postcode", true, "Postcode is required");
        postcode.setMinLength(4);
        postcode.setMaxLength(4);
        postcode.getRegexMap().put(new kotlin.text.Regex("\\D{1,3}"), "Postcode should be 4 digits");
        // "123" has three characters, under the minimum of four, so it gets the length message.
        // "2000" has four digits and no non-digit, so it gets no error.
        assertEquals("Please enter at least 4 characters", postcode.errorOf("123"));
        assertNull(postcode.errorOf("2000"));
    }
}
