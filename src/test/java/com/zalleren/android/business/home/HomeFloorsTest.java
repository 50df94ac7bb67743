package com.zalleren.android.business.home;

import com.zalleren.android.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** From the launcher: the home tab shows the stand-in's tabs and the first tab's floors; a tab's feed leads to an aggregate list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class HomeFloorsTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void homeShowsTheTabsAndFloors() throws Exception {
        RootActivity root = AppStart.launch();
        assertNotNull(AppStart.await(root, "View more"));
        List<String> texts = AppStart.texts(root);
        // the stand-in's home tabs, then the first tab's flash-sale floor with its countdown and deal cards (price, stock left)
        assertTrue(texts.toString(), texts.containsAll(List.of("For You", "Women", "Men", "Home", "Flash sale", "$19.99", "Only 15 left", "Shop by Category")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("\\d+ : \\d+ : \\d+")));
        // the banner floor stands at its height with its page's picture
        android.view.View banner = root.findViewById(R.id.ezBanner);
        assertTrue(banner.getHeight() > 0 && banner.findViewById(R.id.imageView).getHeight() > 0);
    }

    @Test
    public void forYouShowsItsRecommendationTabs() throws Exception {
        RootActivity root = AppStart.launch();
        assertNotNull(AppStart.await(root, "View more"));
        // the tab list (the stand-in's tabs name no colours) builds its tab bar under the floors
        com.google.android.material.tabs.TabLayout tabs = root.findViewById(R.id.tabLayoutSub);
        for (int i = 0; i < 200 && !(tabs.isShown() && tabs.getTabCount() == 4); i++) AppStart.idle(50);
        assertTrue(tabs.isShown() && tabs.getTabCount() == 4);
    }

    @Test
    public void womenTabFeedEndsInAnAggregateRowThatOpensItsList() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tap(root, "Women");
        android.view.View view = AppStart.await(root, "New In");
        while (!(view instanceof androidx.recyclerview.widget.RecyclerView)) view = (android.view.View) view.getParent();
        for (int i = 0; i < 10; i++) { // the feed below the floors scrolls to its end
            view.scrollBy(0, 300);
            AppStart.idle(100);
        }
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, "No more items"));
        view.findViewById(R.id.ivProduct1).performClick(); // the New In aggregate row's first picture
        android.app.Activity list = AppStart.next(root);
        assertTrue(list instanceof com.zalleren.android.business.home.agglist.AggListActivity);
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "Linen Maxi Dress")); // the block's own products
        list.findViewById(R.id.iv_to_cart).performClick(); // the bar's cart icon opens the cart
        assertTrue(AppStart.next(list) instanceof com.zalleren.android.business.cart.CartActivityV2);
    }
}
