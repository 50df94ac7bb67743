/*
 * Drives the app from launch in Robolectric with a paused main looper, so the screen changes only
 * while AppStart waits or idles. The first test opens tab 1, waits for the category names, taps
 * one and checks the product list that opens for the prices it shows and one it must not show. The
 * second test replaces the vertical tab layout's adapter with its own and checks both tabs'
 * backgrounds after one is selected. tearDown calls AppStart.stop after each test.
 */
package com.zalleren.android.business.category;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.StateListDrawable;

import com.zalleren.android.R;
import com.zalleren.android.business.listing.main.ProductListActivityV2;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.widget.verticletablayout.LitbTabView;
import com.zalleren.android.ui.widget.verticletablayout.TabAdapter;
import com.zalleren.android.ui.widget.verticletablayout.VerticalTabLayout;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

/** From the launcher: the categories tab shows the stand-in's tree, and a subcategory opens its product list. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CategoriesMainActivityTest {

    /**
     * JUnit runs this after each test, whether the test passed or failed.
     */
    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void categoriesTabOpensASubcategorysProducts() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 1);
        for (String name : new String[]{"Women", "Men", "Home", "Dresses", "Tops"}) {
            // The failure message lists every text on screen, so a missing name shows what was
            // loaded instead.
            assertNotNull(name + " in " + AppStart.texts(root), AppStart.await(root, name));
        }
        AppStart.tap(root, "Dresses");
        // The activity that the tap on Dresses started from the root screen.
        Activity list = AppStart.next(root);
        assertTrue(list instanceof ProductListActivityV2);
        // the two dresses with their prices (the floral one at its flash price); no top of the sibling category
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "$45.00"));
        List<String> texts = AppStart.texts(list);
        // containsAll ignores order and extra texts, so only the presence of these four prices is
        // checked.
        assertTrue(texts.toString(), texts.containsAll(List.of("$19.99", "$49.99", "$45.00", "$60.00")));
        assertFalse(texts.toString(), texts.contains("$15.50"));
    }

    /** Tabs whose adapter gives them a background keep it when a tab is selected. */
    @Test
    public void selectedTabKeepsTheAdaptersBackground() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 1);
        // Waits until the categories have loaded, so the layout's own tabs are in place before the
        // test's adapter replaces them.
        assertNotNull(AppStart.await(root, "Men"));
        VerticalTabLayout tabs = root.findViewById(R.id.tablayout);
        // Two tabs with no icon or badge; getBackground gives the same selector resource at both
        // positions, and that selector inflates to the StateListDrawable the assertions look for.
        tabs.setTabAdapter(new TabAdapter() {
            public int getCount() { return 2; }
            public LitbTabView.TabIcon getIcon(int position) { return null; }
            public LitbTabView.TabTitle getTitle(int position) { return new LitbTabView.TabTitle.Builder(root).setContent(position == 0 ? "Women" : "Men").build(); }
            public Object getData(int position) { return null; }
            public int getBackground(int position) { return R.drawable.selector_bg_tagitem; }
            public int getBadge(int position) { return 0; }
        });
        // Selecting tab 1 is what would make the layout restyle it, so the check covers both the
        // selected tab and the one it left.
        tabs.getTabAt(1).performClick();
        assertTrue("the other tab's own background", tabs.getTabAt(0).getBackground() instanceof StateListDrawable);
        assertTrue("the selected tab's own background", tabs.getTabAt(1).getBackground() instanceof StateListDrawable);
    }
}
