package com.zalleren.android.request.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ItemReviewSubmitRequest;
import com.zalleren.android.request.item.ItemReviewsGetRequest;
import com.zalleren.android.util.FileUtil;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** Job 21 against the stand-in: a product's reviews, a like (once only), a reply; a review needs an order. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReviewRequestsTest {
    private Object success;
    private Object failure;

    private final RequestResultListener listener = new RequestResultListener() {
        @Override
        public void onSuccess(RequestType requestType, Object result) {
            success = result;
        }

        @Override
        public void onFailure(RequestType requestType, Object result) {
            failure = result == null ? "" : result;
        }
    };

    @Before
    public void setUp() throws Exception {
        int port = StubServer.start(0).http;
        Context ctx = ApplicationProvider.getApplicationContext();
        ctx.getSharedPreferences("custom_ip", Context.MODE_PRIVATE).edit()
                .putString("zeus", "[\"127.0.0.1:" + port + "\"]").commit();
        FileUtil.saveInt("zeusEnvironmentIndexKey", MatchInterfaceFactory.getMatchInterface().getZeusTestHosts().length);
        HttpManager.getInstance().setInHttpsNetwork(false);
        MatchInterfaceFactory.getMatchInterface().initEnvironmentConfig();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 200 && success == null && failure == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private void reset() {
        success = null;
        failure = null;
    }

    @SuppressWarnings("unchecked")
    private BabyReview firstReview() throws InterruptedException {
        reset();
        new ItemReviewsGetRequest(listener).get("10001", 1, 8, "0");
        await();
        List<BabyReview> reviews = (List<BabyReview>) success;
        assertNotNull(String.valueOf(failure), reviews);
        assertEquals(2, reviews.size());
        return reviews.get(0);
    }

    @Test
    public void likeOnceReplyAndReviewOnlyAfterAnOrder() throws Exception {
        BabyReview review = firstReview();
        assertEquals("Anna", review.customer_name);
        assertEquals(5f, review.review_rating, 0f);
        assertFalse(review.isLike);

        reset();
        new ReviewLikeRequest(listener).get(review.item_id, review.review_id, true);
        await();
        assertEquals(1, success);
        reset();
        new ReviewLikeRequest(listener).get(review.item_id, review.review_id, true);
        await();
        assertNotNull("a second like is refused", failure);

        reset();
        new ExploreReplyRequest(listener).get(review.item_id, review.review_id, "Thanks, that helps!");
        await();
        assertTrue(String.valueOf(failure), success instanceof BabyReview.ReviewReply);

        BabyReview again = firstReview();
        assertTrue(again.isLike);
        assertEquals(1, again.review_like);
        assertEquals(1, again.reply_count);
        assertEquals("Thanks, that helps!", again.review_replies[0].reply_text);

        reset();
        new ItemReviewSubmitRequest(listener).get("10001", null, "Guest", 5, "Great dress, lovely fabric.", true, null, null);
        await();
        assertNotNull("no order, no review", failure);
    }
}
