/*
 * Drives the app under Robolectric through the AppStart helpers, along the review flows a user
 * takes: a product's reviews with a like, a reply and its deletion, a share; all reviews opened
 * from a link; a bought product reviewed with a camera photo; a received package reviewed with a
 * gallery picture. Screens are reached by tapping visible texts and taking the next activity. Each
 * wait is a bounded polling loop over AppStart.idle. Purchases and order states are set up
 * directly against the StubServer backend before the UI is touched. Started activities are only
 * recorded by the shadows, so each test hands camera, picker and screen results back itself with
 * receiveResult. The running app is shared state, and tearDown ends it after every test.
 */
package com.zalleren.android.request.review;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.R;
import com.zalleren.android.business.address.AddressBookJobTest;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.business.review.BabyReviewActivityV2;
import com.zalleren.android.business.review.ReviewTogetherActivity;
import com.zalleren.android.deeplink.DeepLinkJobTest;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.view.LitbRatingBar;
import com.zalleren.android.ui.view.ShareFormRadioGroup;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.widget.nineGridView.NineGridViewV2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import stubserver.StubServer;

/** From the app's start: a home card's product, its reviews, a like and a reply; a bought product's review written with a photo taken by the camera, uploaded, and listed under my reviews. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReviewRequestsTest {
    /**
     * JUnit runs this after every test, passed or failed, so what the test's AppStart calls
     * started is stopped before the next test begins.
     */
    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    /** From the home tab: the flash-sale card with that price, then its reviews summary. */
    public static Activity productReviews(RootActivity root, String card, String name) throws Exception {
        // The card is found by its price text, so this works for any home card whose price is
        // shown as given.
        AppStart.tap(root, card);
        Activity product = AppStart.next(root);
        // On failure the message lists every text on the product screen, which shows what loaded
        // instead of the expected name.
        assertNotNull(AppStart.texts(product).toString(), AppStart.await(product, name));
        TextView summary = product.findViewById(R.id.tvReviewSummary);   // the title module's reviews line
        // The summary's own text is tapped rather than a fixed string, so the helper works
        // whatever review count and stars the product has.
        AppStart.tap(product, summary.getText().toString());
        return AppStart.next(product);
    }

    @Test
    public void readLikeAndReply() throws Exception {
        RootActivity root = AccountJobTest.signedIn("r@example.com");
        // Tab 0 is the home tab, where the flash-sale cards are.
        AppStart.tab(root, 0);
        Activity reviews = productReviews(root, "$19.99", "Floral Summer Dress");
        assertEquals(BabyReviewActivityV2.class, reviews.getClass());
        assertNotNull(AppStart.texts(reviews).toString(), AppStart.await(reviews, "Lovely print, fits well."));
        // The nine-grid adds one child per picture, so 2 means both of the review's pictures were
        // bound.
        assertEquals("the review's two pictures show", 2, ((NineGridViewV2) reviews.findViewById(R.id.ngv_community_item)).getChildCount());
        // A hollow heart with 0 is the unliked state; after the tap the filled heart with 1 must
        // appear, which proves the count was stored, not just toggled locally.
        AppStart.tap(reviews, "\u2661 0");
        assertNotNull("the like is stored " + AppStart.texts(reviews), AppStart.await(reviews, "\u2665 1"));

        AppStart.tap(reviews, "Lovely print, fits well.");
        Activity detail = AppStart.next(reviews);
        // Gives the detail screen time to load and lay out; a height of 0 would mean the list
        // never got room.
        AppStart.idle(1000);
        assertTrue("the review and the products below it have room", detail.findViewById(R.id.listView).getHeight() > 0);
        EditText reply = detail.findViewById(R.id.community_detail_reply_edit);
        reply.setText("Thanks, that helps!");
        detail.findViewById(R.id.community_detail_reply_send).performClick();
        // Polls for at most 600 rounds; the field emptying is the sign the send completed, and the
        // loop ends early once it does.
        for (int i = 0; i < 600 && reply.length() > 0; i++) AppStart.idle(50);
        assertEquals("the reply was sent", 0, reply.length());
        // endsWith, not equals: the text that shows the reply may carry other words before it.
        assertTrue("the reply shows " + AppStart.texts(detail), AppStart.texts(detail).stream().anyMatch(t -> t.endsWith("Thanks, that helps!")));

        View row = AppStart.await(detail, AppStart.texts(detail).stream().filter(t -> t.endsWith("Thanks, that helps!")).findFirst().get());
        while (!row.isLongClickable()) row = (View) row.getParent();
        row.performLongClick(); // one's own reply offers Delete
        // The Delete button lives in the application's latest popup window, not in the activity's
        // views.
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.delete_btn).performClick();
        // Lets the delete request finish before the reviews list underneath is checked.
        AppStart.idle(3000);
        // The reviews activity is still alive below the detail screen, so its rows can be read
        // directly.
        View review = AppStart.await(reviews, "Lovely print, fits well.");
        while (!(review.getParent() instanceof android.widget.AdapterView)) review = (View) review.getParent();
        // After the climb, review is the list row itself, so findViewById stays inside that one
        // review; one reply added and then deleted leaves 0.
        assertEquals("the review's row reads the replies left", "Reply 0", ((TextView) review.findViewById(R.id.user_review_reply_tv)).getText().toString());
        // the review's share sheet has no picture: Email hands the mail on at once, without one
        review.findViewById(R.id.share_tv).performClick();
        // The mail entry of the share popup is looked up by this drawable id.
        Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.drawable.litb_share_icon_mail).performClick();
        Intent mail = null;
        // The idle sits in the loop's update step, so the first check runs before any waiting; at
        // most 100 rounds are tried.
        for (int i = 0; i < 100 && mail == null; i++, AppStart.idle(50)) mail = Shadows.shadowOf(reviews).getNextStartedActivity();
        // The started intent wraps the mail intent in EXTRA_INTENT; if nothing was started, mail
        // stays null and this line fails.
        assertEquals(Intent.ACTION_SENDTO, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }

    @Test
    public void allReviewsOfAProductFromItsLink() throws Exception {
        // Opens the product-reviews link the way the system would deliver it to the app.
        Activity screen = DeepLinkJobTest.open(AppStart.launch(), "litb://product_reviews/10001");
        // Other screens may be opened first; at most three further screens are followed to reach
        // the all-reviews screen.
        for (int i = 0; i < 3 && !(screen instanceof ReviewTogetherActivity); i++) screen = AppStart.next(screen);
        Activity all = screen;
        assertEquals(ReviewTogetherActivity.class, all.getClass());
        // The header reads the review count, a star and the average rating.
        assertNotNull(AppStart.texts(all).toString(), AppStart.await(all, "2 \u2605 4.5"));
        // Each review text has the translate string appended, so the match needs both its start
        // and its end.
        assertTrue("each text ends in its translate link " + AppStart.texts(all), AppStart.texts(all).stream()
                .anyMatch(t -> t.startsWith("Lovely print, fits well.") && t.endsWith(all.getString(R.string.translate))));
        // Both the buyer's chosen colour and size line and the fit line must show.
        assertTrue("the reviewer's fit and sizes show " + AppStart.texts(all), AppStart.texts(all).contains("Color: Blue, Size: M")
                && AppStart.texts(all).stream().anyMatch(t -> t.startsWith("Overall fit: True to size")));
        AppStart.tap(all, "\u2661 0");
        assertNotNull("the like is stored " + AppStart.texts(all), AppStart.await(all, "\u2665 1"));
        // its share sheet is the product page's: the product's poster, with its price
        AppStart.tap(all, all.getString(R.string.share_on_social_network));
        // The share popup is the application's latest popup window; its radio group holds the
        // share forms.
        ShareFormRadioGroup forms = Shadows.shadowOf((Application) ApplicationProvider.getApplicationContext()).getLatestPopupWindow().getContentView().findViewById(R.id.sfrg_share_popup);
        forms.check(2);
        // The poster is drawn asynchronously; polling stops as soon as its URI is set, after at
        // most 100 rounds.
        for (int i = 0; i < 100 && forms.getProductSharePosterData().sharePosterUri == null; i++) AppStart.idle(50);
        assertNotNull("the poster is drawn", forms.getProductSharePosterData().sharePosterUri);
        // 19.99 is the card's price from the home tab; the 0.001 delta absorbs double rounding.
        assertEquals(19.99, forms.getProductSharePosterData().productPrice, 0.001);
    }

    @Test
    public void writeAReviewOfABoughtProduct() throws Exception {
        RootActivity root = AccountJobTest.signedIn("w@example.com");
        // The session key lets the RPC calls below act as the signed-in user.
        String key = AppUtil.handleSessionKey(root, 0, null);
        // The prefix ends with a comma, so each call appends its own fields and the closing brace.
        String session = "{\"sessionkey\":\"" + key + "\",";
        // A shipping address, a cart item and a placed order come first, so that the product
        // counts as bought when its review form is opened.
        AddressBookJobTest.rpc("vela.user.address.add", session + "\"firstname\":\"Ann\",\"address\":\"1 Main St\",\"city\":\"Springfield\","
                + "\"country_id\":\"223\",\"phone_number\":\"5551234567\",\"address_type\":\"ship\"}");
        AddressBookJobTest.rpc("vela.shoppingcart.add", session + "\"item_id\":\"10011\",\"skus\":\"Teal\",\"qty\":1}");
        AddressBookJobTest.rpc("vela.checkout.place", session + "\"payment_method\":\"card\"}");
        AppStart.tab(root, 0);
        // The $6.50 card is the product ordered above.
        AppStart.tap(root, "$6.50");
        Activity product = AppStart.next(root);
        AppStart.tap(product, AppStart.await(product, "1 reviews, 5.0 stars").getText().toString());
        Activity reviews = AppStart.next(product);
        AppStart.tap(reviews, reviews.getString(R.string.writeareview));
        Activity write = AppStart.next(reviews);
        // The product's picture reaches the form through the user_review extra of its starting
        // intent.
        assertNotNull("the form shows the product's picture", ((com.zalleren.android.model.UserReview) write.getIntent().getParcelableExtra("user_review")).productImgUrl);
        EditText text = write.findViewById(R.id.reviewEdit);
        text.setText("Too short.");
        // The submit button is disabled while the text is this short; its exact limit is not
        // tested.
        assertFalse("a too short review can't be sent", write.findViewById(R.id.submit_btn_bottom).isEnabled());
        LitbRatingBar stars = write.findViewById(R.id.ratingbar_new);
        // Child 3 is the fourth star, so the rating becomes 4.
        stars.getChildAt(3).performClick();
        assertEquals(4f, stars.getStar(), 0f);
        text.setText("Lovely fabric and the size is just right for me.");

        // A photo: the add tile opens the photo sheet, whose "take a photo" asks the phone's camera for a picture.
        Application app = ApplicationProvider.getApplicationContext();
        // Camera permission, mounted storage and a resolvable capture activity let the app offer
        // the camera option without real hardware.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        // Registers a handler for image capture, so a lookup for one finds an activity.
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        RecyclerView photos = write.findViewById(R.id.ahgv_write_review_imgs);
        // Waits, for at most 200 rounds, until the grid's first cell, the add tile, has a view
        // holder to click.
        for (int i = 0; i < 200 && photos.findViewHolderForAdapterPosition(0) == null; i++) AppStart.idle(50);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ytvv_grid_item_write_review_photo_img).performClick();
        Activity sheet = AppStart.next(write);
        AppStart.tap(sheet, sheet.getString(R.string.photo_take_photo));
        // The capture request is only recorded, never run; its intent holds the output URI the app
        // chose.
        ShadowActivity.IntentForResult shot = Shadows.shadowOf(sheet).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // the camera writes its picture where the app asked, and answers OK
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 40x30 JPEG is written at that URI; the same bytes are compared with the uploaded copy
        // at the end.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Shadows.shadowOf(app.getContentResolver()).registerInputStream(out, new ByteArrayInputStream(jpeg.toByteArray()));
        // Result OK with no data, because the picture is at EXTRA_OUTPUT; the sheet must then
        // finish.
        Shadows.shadowOf(sheet).receiveResult(shot.intent, Activity.RESULT_OK, null);
        assertTrue(sheet.isFinishing());
        // The sheet's result is passed on by hand to the form that opened it.
        Shadows.shadowOf(write).receiveResult(sheet.getIntent(), Shadows.shadowOf(sheet).getResultCode(), Shadows.shadowOf(sheet).getResultIntent());
        AppStart.idle(200);
        // One photo plus the add tile make 2 items.
        assertEquals("the photo is in the review's grid", 2, photos.getAdapter().getItemCount());

        AppStart.tap(write, write.getString(R.string.package_review_submit));
        // The form finishes once the upload and submit succeed; at most 200 rounds are tried.
        for (int i = 0; i < 200 && !write.isFinishing(); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(write).toString(), write.isFinishing());
        // Handing the form's result to the reviews screen lets the product title refresh.
        Shadows.shadowOf(reviews).receiveResult(write.getIntent(), Shadows.shadowOf(write).getResultCode(), Shadows.shadowOf(write).getResultIntent());
        // The existing 5 stars and the new 4 give (5 + 4) / 2 = 4.5 over 2 reviews.
        assertNotNull("the title's count and stars follow the new review " + AppStart.texts(product), AppStart.await(product, "2 reviews, 4.5 stars"));
        // on its details the author's picture opens the author's page, which lists the author's reviews
        AppStart.tap(reviews, "Lovely fabric and the size is just right for me.");
        Activity detail = AppStart.next(reviews);
        AppStart.await(detail, "Lovely fabric and the size is just right for me.");
        // The author's picture on the review's details opens the author's page.
        detail.findViewById(R.id.header_image).performClick();
        Activity author = AppStart.next(detail);
        assertNotNull(AppStart.texts(author).toString(), AppStart.await(author, "Lovely fabric and the size is just right for me."));
        // Tab 4 holds the account entries, including My reviews.
        AppStart.tab(root, 4);
        AppStart.tap(root, root.getString(R.string.my_reviews));
        Activity mine = AppStart.next(root);
        // The item ordered above is listed by its product name.
        assertNotNull(AppStart.texts(mine).toString(), AppStart.await(mine, "Ceramic Coffee Mug"));
        assertTrue(AppStart.texts(mine).toString(), AppStart.texts(mine).stream().anyMatch(t -> t.endsWith("Lovely fabric and the size is just right for me.")));
        assertNotNull("the price the mug's page shows " + AppStart.texts(mine), AppStart.await(mine, "$6.50"));
        NineGridViewV2 grid = mine.findViewById(R.id.ngv_community_item);
        assertEquals("the uploaded photo shows with the review", View.VISIBLE, grid.getVisibility());
        // One child: only the one photo was uploaded.
        assertEquals(1, grid.getChildCount());
        // the stand-in keeps the photo as the app sent it and serves it at the URL it answered
        String listed;
        // Reads the user's reviews straight from the backend's HTTP endpoint as UTF-8 JSON.
        try (InputStream in = new URL(AppStart.ports().httpUrl() + "/reviews/user_reviews?sessionkey=" + key).openStream()) {
            listed = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The product image URL points at the backend's own host.
        assertTrue("the product's picture is on the stand-in " + listed, listed.contains("\"product_image_url\":\"" + AppStart.ports().httpUrl()));
        // The (?s) pattern takes the big_img_url value out of the JSON; if the key were absent,
        // the whole text would be used as the URL and the open would fail.
        try (InputStream in = new URL(listed.replaceAll("(?s).*\"big_img_url\":\"([^\"]+)\".*", "$1")).openStream()) {
            // The downloaded bytes must match the JPEG exactly, so the upload kept every byte.
            assertArrayEquals(listed, jpeg.toByteArray(), in.readAllBytes());
        }
    }
    @Test
    public void reviewAReceivedPackage() throws Exception {
        RootActivity root = AccountJobTest.signedIn("p@example.com");
        String session = "{\"sessionkey\":\"" + AppUtil.handleSessionKey(root, 0, null) + "\",";
        AddressBookJobTest.rpc("vela.user.address.add", session + "\"firstname\":\"Ann\",\"address\":\"1 Main St\",\"city\":\"Springfield\","
                + "\"country_id\":\"223\",\"phone_number\":\"5551234567\",\"address_type\":\"ship\"}");
        AddressBookJobTest.rpc("vela.shoppingcart.add", session + "\"item_id\":\"10011\",\"skus\":\"Teal\",\"qty\":1}");
        // Takes the digits after order_id, quoted or not, from the checkout reply.
        String id = AddressBookJobTest.rpc("vela.checkout.place", session + "\"payment_method\":\"card\"}").replaceAll(".*\"order_id\":\"?([0-9]+).*", "$1");
        // The order is paid, shipped and received, so All orders offers a Review button for it.
        AddressBookJobTest.rpc("vela.order.pay", session + "\"order_id\":\"" + id + "\",\"payment_method\":\"cod\"}");
        StubServer.current().shipOrder(id);
        StubServer.current().receiveOrder(id);
        AppStart.tab(root, 4);
        AppStart.tap(root, "All orders");
        Activity list = AppStart.next(root);
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "Review"));
        AppStart.tap(list, "Review");
        Activity write = AppStart.next(list);
        assertNotNull(AppStart.texts(write).toString(), AppStart.await(write, "Ceramic Coffee Mug"));
        ((EditText) write.findViewById(R.id.etContent)).setText("Sturdy mug, keeps the coffee warm for long.");
        // the add tile's "+" offers the gallery, whose picture joins the review
        Shadows.shadowOf(write.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppStart.tap(write, "+");
        // The gallery entry is a row of the latest dialog's list, so it is clicked as item 0 of
        // its ListView.
        View gallery = AccountJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), write.getString(R.string.photo_choose_from_gallery));
        ((android.widget.ListView) gallery.getParent()).performItemClick(gallery, 0, 0);
        AppStart.idle(200);
        Uri photo = Uri.parse("content://media/external/images/1");
        Shadows.shadowOf(write.getContentResolver()).registerInputStream(photo, new java.io.ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Answers the picker request with a content URI whose stream yields three bytes.
        Shadows.shadowOf(write).receiveResult(Shadows.shadowOf(write).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
        // With text and a picture the form shows the full 20 of 20 points.
        assertNotNull("the picture is in, with its points " + AppStart.texts(write), AppStart.await(write, "20 / 20 points"));
        // Ticking this box puts the review on the review wall.
        AppStart.tap(write, write.getString(R.string.package_review_wall)); // its box ticked: the review goes on the review wall
        write.findViewById(R.id.btnSubmit).performClick();
        for (int i = 0; i < 200 && !write.isFinishing(); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(write).toString(), write.isFinishing());
        // After submitting, the next screen reports the points earned.
        Activity result = AppStart.next(write);
        assertNotNull("the stand-in stored the review and gave its points " + AppStart.texts(result), AppStart.await(result, "You earned 20 points"));
        AppStart.tap(result, result.getString(R.string.my_reviews));
        Activity mine = AppStart.next(result);
        assertTrue("the package review is under my reviews " + AppStart.texts(mine), AppStart.await(mine, "Ceramic Coffee Mug") != null
                && AppStart.texts(mine).stream().anyMatch(t -> t.endsWith("Sturdy mug, keeps the coffee warm for long.")));
        // The remove-from-wall button appears because the review went on the wall.
        assertNotNull(AppStart.texts(mine).toString(), AppStart.await(mine, mine.getString(R.string.review_wall_remove_button)));
    }
}
