package com.zalleren.android.business.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.javascriptinterface.LitbJavaScriptInterface;
import com.zalleren.android.model.ProductListData;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.CategoryWebViewActivity;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** From the app's start: the account tab's help centre opens in the web screen, whose page calls the JS bridge. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WebJobTest {

    @After
    public void stopBackend() throws Exception {
        AppStart.stop();
    }

    @Test
    public void helpCentrePageAddsItsContactButtonThroughTheBridge() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 4);
        AppStart.tap(root, "Help center");
        Activity web = AppStart.next(root);
        // no cart icon until a page asks for one (this page asks for Contact us only)
        assertEquals(View.GONE, web.findViewById(R.id.addCartContainer).getVisibility());
        WebView view = AppStart.first(web.getWindow().getDecorView(), WebView.class);
        assertNotNull(view);
        String url = Shadows.shadowOf(view).getLastLoadedUrl();
        assertTrue(url, url.startsWith(AppStart.ports().httpUrl()) && url.endsWith("/app/help-center"));

        // the page's script calls the bridge the screen registered as "Android" (no JS engine here: the test makes that call)
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher call = Pattern.compile("Android\\.jsCallNative\\('(.*?)'\\)").matcher(page);
        assertTrue(page, call.find());
        ((LitbJavaScriptInterface) Shadows.shadowOf(view).getJavascriptInterface("Android")).jsCallNative(call.group(1));

        TextView contact = AppStart.await(web, "Contact us");
        assertNotNull(AppStart.texts(web).toString(), contact);
        contact.performClick();
        Intent open = Shadows.shadowOf(web).getNextStartedActivity();
        assertNotNull(open);
        assertTrue(String.valueOf(open.getData()), String.valueOf(open.getData()).endsWith("/app/tickets"));
    }

    @Test
    public void categoryLinkOpensItsOwnCategoryOrStaysOnTheWeb() throws Exception {
        RootActivity root = AppStart.launch();
        // a category link written with a trailing slash opens that category's list
        assertTrue(CategoryWebViewActivity.shouldJumpActivity(root, "https://m.example.com/en/c/dresses_1011/"));
        assertEquals("1011", ((ProductListData) Shadows.shadowOf(root).getNextStartedActivity().getSerializableExtra("data")).mCId);
        // one whose number is in its query names no category: the web view keeps it
        assertFalse(CategoryWebViewActivity.shouldJumpActivity(root, "https://m.example.com/en/c/dresses?page=2"));
    }
}
