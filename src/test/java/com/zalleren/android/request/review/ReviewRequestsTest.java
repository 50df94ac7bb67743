package com.zalleren.android.request.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.business.address.AddressBookJobTest;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.business.review.BabyReviewActivityV2;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.view.LitbRatingBar;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import stubserver.StubServer;

/** Jobs 21 and 22 from the app's start: a home card's product, its reviews, a like and a reply; a bought product's review written and listed under my reviews. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReviewRequestsTest {
    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** From the home tab: the flash-sale card with that price, then its reviews summary. */
    public static Activity productReviews(RootActivity root, String card, String name) throws Exception {
        AppStart.tap(root, card);
        Activity product = AppStart.next(root);
        TextView summary = product.findViewById(R.id.tvReviewSummary);
        assertNotNull(AppStart.texts(product).toString(), AppStart.await(product, name));
        AppStart.tap(product, summary.getText().toString());
        return AppStart.next(product);
    }

    @Test
    public void job21ReadLikeAndReply() throws Exception {
        RootActivity root = AccountJobTest.signedIn("r@example.com");
        AppStart.tab(root, 0);
        Activity reviews = productReviews(root, "$19.99", "Floral Summer Dress");
        assertEquals(BabyReviewActivityV2.class, reviews.getClass());
        assertNotNull(AppStart.texts(reviews).toString(), AppStart.await(reviews, "Lovely print, fits well."));
        AppStart.tap(reviews, "\u2661 0");
        assertNotNull("the like is stored " + AppStart.texts(reviews), AppStart.await(reviews, "\u2665 1"));

        AppStart.tap(reviews, "Lovely print, fits well.");
        Activity detail = AppStart.next(reviews);
        AppStart.idle(1000);
        EditText reply = detail.findViewById(R.id.community_detail_reply_edit);
        reply.setText("Thanks, that helps!");
        detail.findViewById(R.id.community_detail_reply_send).performClick();
        for (int i = 0; i < 600 && reply.length() > 0; i++) AppStart.idle(50);
        assertEquals("the reply was sent", 0, reply.length());
        assertTrue("the reply shows " + AppStart.texts(detail), AppStart.texts(detail).stream().anyMatch(t -> t.endsWith("Thanks, that helps!")));
    }

    @Test
    public void job22WriteAReviewOfABoughtProduct() throws Exception {
        RootActivity root = AccountJobTest.signedIn("w@example.com");
        String key = AppUtil.handleSessionKey(root, 0, null);
        String session = "{\"sessionkey\":\"" + key + "\",";
        AddressBookJobTest.rpc("vela.user.address.add", session + "\"firstname\":\"Ann\",\"address\":\"1 Main St\",\"city\":\"Springfield\","
                + "\"country_id\":\"223\",\"phone_number\":\"5551234567\",\"address_type\":\"ship\"}");
        AddressBookJobTest.rpc("vela.shoppingcart.add", session + "\"item_id\":\"10011\",\"skus\":\"Teal\",\"qty\":1}");
        AddressBookJobTest.rpc("vela.checkout.place", session + "\"payment_method\":\"card\"}");
        AppStart.tab(root, 0);
        Activity reviews = productReviews(root, "$6.50", "Ceramic Coffee Mug");
        AppStart.tap(reviews, reviews.getString(R.string.writeareview));
        Activity write = AppStart.next(reviews);
        EditText text = write.findViewById(R.id.reviewEdit);
        text.setText("Too short.");
        assertFalse("a too short review can't be sent", write.findViewById(R.id.submit_btn_bottom).isEnabled());
        LitbRatingBar stars = write.findViewById(R.id.ratingbar_new);
        stars.getChildAt(3).performClick();
        assertEquals(4f, stars.getStar(), 0f);
        text.setText("Lovely fabric and the size is just right for me.");
        AppStart.tap(write, write.getString(R.string.package_review_submit));
        for (int i = 0; i < 200 && !write.isFinishing(); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(write).toString(), write.isFinishing());
        AppStart.tab(root, 4);
        AppStart.tap(root, root.getString(R.string.my_reviews));
        Activity mine = AppStart.next(root);
        assertNotNull(AppStart.texts(mine).toString(), AppStart.await(mine, "Ceramic Coffee Mug"));
        assertTrue(AppStart.texts(mine).toString(), AppStart.texts(mine).stream().anyMatch(t -> t.endsWith("Lovely fabric and the size is just right for me.")));
    }
}
