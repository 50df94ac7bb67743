/*
 * Drives the app from launch to its test screen and checks that screen against the local backend
 * AppStart starts. The first test taps the settings screen's version row three times, fills the
 * gate dialog, reads a mock installment dialog, then adds the backend's host as a Zeus host and
 * picks it. It checks that the match interface, the JSON-RPC URL, the screen's URL label and the
 * currency list all follow the pick. The second test points the Zeus host at a dead address, sees
 * Try again on two lists, restores the host and reloads both. Each test launches its own app, and
 * tearDown stops it.
 */
package com.zalleren.android.uat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

/** From the app's start: settings' hidden entry opens the test screen, which adds and picks a Zeus host the app then uses. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class UatJobTest {

    /**
     * Runs after every test, passed or failed, so the next test's launch does not find the
     * previous backend still running.
     */
    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    /**
     * Depth-first search that returns the first EditText in a view tree, or null when there is
     * none. The callers pass a dialog's decor view and call setText on the result, so a dialog
     * without a text field fails there with a NullPointerException.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    @Test
    public void testScreenSwitchesTheZeusHost() throws Exception {
        RootActivity root = AppStart.launch();
        // Tab index 4 holds the ivSetting button clicked next.
        AppStart.tab(root, 4);
        root.findViewById(R.id.ivSetting).performClick();
        Activity settings = AppStart.next(root);
        // Three clicks on the version row bring up the gate dialog. getLatestDialog then returns
        // that gate, whose text field takes the code.
        for (int i = 0; i < 3; i++) settings.findViewById(R.id.version).performClick();
        Dialog gate = ShadowDialog.getLatestDialog();
        editText(gate.getWindow().getDecorView()).setText("metal91800");
        // Taps the dialog's OK text; the gate must accept the code for the next screen to be the
        // test screen.
        AccountJobTest.tapInDialog(settings.getString(R.string.OK));
        Activity uat = AppStart.next(settings);
        assertEquals(UatTestActivity.class, uat.getClass());

        // the mock Installment dialog reads its amount, options and buttons
        uat.findViewById(R.id.btnMockCheckoutInstallmentDialog).performClick();
        // Idling the looper lets the dialog finish laying out before its texts are collected.
        AppStart.idle(100);
        // Gathers the dialog's texts into a list. Its toString is searched for the amount, the
        // 18-instalment line and the button, and it is also the failure message.
        String installment = AppStart.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new java.util.ArrayList<>()).toString();
        assertTrue(installment, installment.contains("$123,456.78") && installment.contains("$2,109.87 x 18") && installment.contains("Continue"));
        ShadowDialog.getLatestDialog().dismiss();

        // the stand-in speaks plain HTTP: the visit keeps the app's HTTPS setting off
        assertFalse(((android.widget.CompoundButton) uat.findViewById(R.id.btn_https)).isChecked());
        String host = AppStart.ports().httpUrl().replaceAll("^https?://", "").replaceAll("/.*", "");
        uat.findViewById(R.id.uat_zeus_add).performClick();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(add.getWindow().getDecorView()).setText(host);
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the add dialog's positive action save the host before the pick list is opened.
        AppStart.idle(100);

        uat.findViewById(R.id.uat_zeus).performClick();
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView hosts = pick.getListView();
        // The host just added is expected at the end of the pick list, and the next assertion
        // checks that row's label starts with it.
        int last = hosts.getAdapter().getCount() - 1;
        assertTrue(String.valueOf(hosts.getAdapter().getItem(last)).startsWith(host));
        // Passes the last row as both position and id, as a user's tap on that row would.
        hosts.performItemClick(hosts.getChildAt(last), last, last);
        AppStart.idle(100);

        assertEquals(host, MatchInterfaceFactory.getMatchInterface().getZeusHost());
        assertTrue(HttpManager.getInstance().getJsonRpcUrl(), HttpManager.getInstance().getJsonRpcUrl().contains(host));
        assertTrue(((TextView) uat.findViewById(R.id.tv_url)).getText().toString().contains(host));

        // the app now talks to the picked host: the currency list still loads
        uat.finish();
        AppStart.tap(settings, settings.getString(R.string.Currency));
        Activity currency = AppStart.next(settings);
        // rowShowing returns a row index, or a negative number when no EUR row is shown. On
        // failure the message gives the current URL and every row's text.
        assertTrue(HttpManager.getInstance().getJsonRpcUrl() + " " + AccountJobTest.rowTexts(currency, R.id.jupiter_currency_list),
                AccountJobTest.rowShowing(currency, R.id.jupiter_currency_list, "EUR") >= 0);
    }

    /** A list (and the Community tab) whose host does not answer shows Try again (its LoadingInfoView); the host answering again, Try again loads it. */
    @Test
    public void tryAgainLoadsTheListOnceTheHostAnswers() throws Exception {
        RootActivity root = AppStart.launch();
        // Saves the working host in the same bare form before it is replaced, so it can be
        // restored later.
        String zeus = AppStart.ports().httpUrl().replaceAll("^https?://", "").replaceAll("/.*", "");
        MatchInterfaceFactory.getMatchInterface().setZeusHost("localhost:9"); // switched to a host that does not answer
        AppStart.tab(root, 2); // the Community tab too
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, root.getString(R.string.try_again)));
        AppStart.tab(root, 4);
        root.findViewById(R.id.ivSetting).performClick();
        Activity settings = AppStart.next(root);
        AppStart.tap(settings, settings.getString(R.string.Language));
        Activity languages = AppStart.next(settings);
        assertNotNull(AppStart.await(languages, languages.getString(R.string.try_again)));
        MatchInterfaceFactory.getMatchInterface().setZeusHost(zeus); // switched back, as the test screen's pick does (initUrlInfo)
        HttpManager.getInstance().getJsonRpcUrl();
        AppStart.tap(languages, languages.getString(R.string.try_again));
        assertNotNull(AppStart.texts(languages).toString(), AppStart.await(languages, "English"));
        languages.finish();
        settings.finish();
        // The Community tab's earlier failure still shows Try again. Tapping it must now load the
        // list, which holds a review text from the backend.
        AppStart.tab(root, 2);
        AppStart.tap(root, root.getString(R.string.try_again));
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, "Lovely print, fits well."));
    }
}
