package com.zalleren.android.business.similar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.List;

/** From the launcher: in the list style, a product with few left offers its similar items, and they open. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FindSimilarJobTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void similarItemsOfAProductWithFewLeft() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 1);
        AppStart.tap(root, "Tops");
        Activity list = AppStart.next(root);
        assertNotNull(AppStart.await(list, "$39.00")); // the silk blouse, 3 left
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "Similar items")); // the list style, as the page opens
        assertEquals(1, Collections.frequency(AppStart.texts(list), "Similar items")); // the cotton top has plenty

        AppStart.tap(list, "Similar items");
        Activity similar = AppStart.next(list);
        assertTrue(similar instanceof FindSimilarActivity);
        assertNotNull(AppStart.texts(similar).toString(), AppStart.await(similar, "$15.50")); // the cotton top
        List<String> texts = AppStart.texts(similar);
        assertFalse(texts.toString(), texts.contains("$39.00")); // the blouse itself is left out
    }

    /** Signed in, a wished product's heart among the similar items takes it off: the mark goes grey as the card is shown again. */
    @Test
    public void unwishASimilarItem() throws Exception {
        RootActivity root = com.zalleren.android.business.login.AccountJobTest.signedIn("s@example.com");
        com.zalleren.android.business.address.AddressBookJobTest.rpc("vela.user.favorite.add", "{\"sessionkey\":\""
                + com.zalleren.android.util.AppUtil.handleSessionKey(root, 0, null) + "\",\"item_id\":\"10003\"}"); // the cotton top wished
        AppStart.tab(root, 1);
        AppStart.tap(root, "Tops");
        Activity list = AppStart.next(root);
        AppStart.tap(list, "Similar items");
        Activity similar = AppStart.next(list);
        android.view.View card = AppStart.await(similar, "$15.50");
        while (!(card instanceof com.zalleren.android.business.productitem.ProductItemView)) card = (android.view.View) card.getParent();
        android.view.View heart = card.findViewById(com.zalleren.android.R.id.ivProductItemFavorite);
        assertTrue("the wished top shows its mark", heart.isSelected());
        heart.performClick();
        AppStart.idle(500);
        card = AppStart.await(similar, "$15.50");                  // the card as shown again
        while (!(card instanceof com.zalleren.android.business.productitem.ProductItemView)) card = (android.view.View) card.getParent();
        assertFalse("the top is no longer wished", card.findViewById(com.zalleren.android.R.id.ivProductItemFavorite).isSelected());
    }

    @Test
    public void newArrivalsFromTheNewInFloor() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tap(root, "Women");
        android.view.View title = AppStart.await(root, "New In");
        assertNotNull(AppStart.texts(root).toString(), title);
        ((android.view.View) title.getParent()).findViewById(com.zalleren.android.R.id.tvCOMore).performClick(); // the floor's "View more"
        Activity arrivals = AppStart.next(root);
        assertTrue(arrivals instanceof com.zalleren.android.business.search.NewProductsV2WaterfallActivity);
        assertNotNull(AppStart.texts(arrivals).toString(), AppStart.await(arrivals, "$14.00")); // the cutting board, added today, priced with its sign
        assertFalse(AppStart.texts(arrivals).contains("$9.50")); // the mug came a day earlier
        AppStart.tap(arrivals, "Filter"); // the filter: a section per day and week view, its items the chips of a LineWrapView
        assertNotNull(AppStart.await(AppStart.next(arrivals), "View by week"));
    }

    /** The new arrivals' filter made again (the phone turned) still shows its sections. */
    @Test
    public void newArrivalsFilterMadeAgainKeepsItsSections() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tap(root, "Women");
        android.view.View title = AppStart.await(root, "New In");
        ((android.view.View) title.getParent()).findViewById(com.zalleren.android.R.id.tvCOMore).performClick();
        Activity arrivals = AppStart.next(root);
        AppStart.await(arrivals, "$14.00");
        AppStart.tap(arrivals, "Filter");
        android.content.Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            AppStart.idle(25);
            next = org.robolectric.Shadows.shadowOf(arrivals).getNextStartedActivity();
        }
        org.robolectric.android.controller.ActivityController<com.zalleren.android.business.search.NarrowSearchFilterActivity> filter =
                org.robolectric.Robolectric.buildActivity(com.zalleren.android.business.search.NarrowSearchFilterActivity.class, next).setup();
        assertNotNull(AppStart.await(filter.get(), "View by week"));
        filter.recreate();
        assertNotNull(AppStart.texts(filter.get()).toString(), AppStart.await(filter.get(), "View by week"));
    }
}
