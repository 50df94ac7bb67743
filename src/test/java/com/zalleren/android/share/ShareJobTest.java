package com.zalleren.android.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.ShareFormRadioGroup;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** From the app's start: a product page's share sheet draws the product's poster and copies the product's short link made by the backend; a share link without short links copies its page tagged in a query. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ShareJobTest {

    @After
    public void stopBackend() throws Exception {
        AppStart.stop();
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void productShareCopiesItsShortLink() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.await(root, "Only 15 left"); // the flash floor is in (Best Sellers also shows a $19.99)
        AppStart.tap(root, "$19.99");   // the flash-sale card of the Floral Summer Dress
        Activity product = AppStart.next(root);
        assertNotNull(AppStart.texts(product).toString(), AppStart.await(product, "Floral Summer Dress"));

        AppStart.tap(product, product.getString(R.string.share_on_social_network));
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet != null && sheet.isShowing());
        ShareFormRadioGroup forms = sheet.getContentView().findViewById(R.id.sfrg_share_popup);
        assertNull("the link form shares no picture", forms.getProductSharePosterData());
        View copy = withText(sheet.getContentView(), product.getString(R.string.litb_share_copy_link));
        assertNotNull(copy);
        ((View) copy.getParent()).performClick();

        ClipboardManager clipboard = (ClipboardManager) product.getSystemService(Context.CLIPBOARD_SERVICE);
        String clip = null;
        for (int i = 0; i < 100 && clip == null; i++) {
            AppStart.idle(50);
            if (clipboard.hasPrimaryClip()) clip = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
        }
        assertNotNull(clip);
        Matcher shortLink = Pattern.compile(Pattern.quote(AppStart.ports().httpUrl()) + "/s/[0-9a-z]+").matcher(clip);
        assertTrue(clip, shortLink.find());
        // the short link leads to the product's page
        String page;
        try (InputStream in = new URL(shortLink.group()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("/product/") && page.contains("share_statistics_platform=Copy_Link"));
        // Email hands the mail on once the product's picture is fetched (the user lets the app read pictures)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        ((View) withText(sheet.getContentView(), "Email").getParent()).performClick();
        android.content.Intent mail = null;
        for (int i = 0; i < 100 && mail == null; i++, AppStart.idle(50)) mail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the mail is handed on", mail);
        android.content.Intent sent = mail.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(sent.toString(), android.content.Intent.ACTION_SENDTO.equals(sent.getAction()) && sent.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("/s/"));

        // the poster form's "More" hands the drawn poster to an app that takes pictures
        android.content.pm.ResolveInfo sharer = new android.content.pm.ResolveInfo();
        sharer.activityInfo = new android.content.pm.ActivityInfo();
        sharer.activityInfo.packageName = "other.app";
        sharer.activityInfo.name = "other.app.Share";
        Shadows.shadowOf(product.getPackageManager()).addResolveInfoForIntent(new android.content.Intent(android.content.Intent.ACTION_SEND).setType("image/*"), sharer);
        withText(sheet.getContentView(), "Poster").performClick();
        // the poster form: the poster is drawn from the product's first picture (the cover pick shows them all)
        for (int i = 0; i < 100 && forms.getProductSharePosterData().sharePosterUri == null; i++) AppStart.idle(50);
        assertNotNull("the poster is drawn", forms.getProductSharePosterData().sharePosterUri);
        assertNotNull("and the own picture", forms.getProductSharePosterData().sharePosterCustomUri);
        ((View) withText(sheet.getContentView(), product.getString(R.string.litb_share_more)).getParent()).performClick();
        android.content.Intent chooser = null; // after the short link comes back
        for (int i = 0; i < 100 && chooser == null; i++, AppStart.idle(50)) chooser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        android.content.Intent offered = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(forms.getProductSharePosterData().sharePosterUri, offered.getParcelableExtra(android.content.Intent.EXTRA_STREAM));
        // back on the Link form, the forms offered again (a guest's, as when the sheet opened) start on Link
        withText(sheet.getContentView(), "Link").performClick();
        forms.initial(3);
        assertTrue("the Link form shows chosen", ((android.widget.RadioButton) forms.findViewById(1)).isChecked());
    }

    @Test
    public void linkWithoutShortLinkSharesAQuery() throws Exception {
        RootActivity root = AppStart.launch();
        // a share link (as the account page's banners open one) asking for no short link, to a page without a query
        com.zalleren.android.deeplink.DeepLinkManager.INSTANCE.openDeepLink("litb://share?title=Invite&description=Join%20us&needShortLink=false&uri="
                + android.net.Uri.encode("http://www.example.com/invite"), root);
        PopupWindow sheet = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((View) withText(sheet.getContentView(), root.getString(R.string.litb_share_copy_link)).getParent()).performClick();
        AppStart.idle(50);
        String clip = String.valueOf(((ClipboardManager) root.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        assertEquals(clip, "Copy_Link", android.net.Uri.parse(clip.substring(clip.indexOf("http"))).getQueryParameter("share_statistics_platform"));
    }
}
