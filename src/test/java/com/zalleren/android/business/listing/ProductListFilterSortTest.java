package com.zalleren.android.business.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zalleren.android.R;

import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** From the launcher: a list re-sorts by price and narrows to the values picked in its drop menus (their Reset widens it again) and side sheet. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductListFilterSortTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void sortAndFilterChangeTheList() throws Exception {
        RootActivity root = AppStart.launch();
        Activity list = openDresses(root); // the linen dress at $45.00; the floral one sells at its flash price $19.99
        assertTrue(AppStart.texts(list).toString(), before(AppStart.texts(list), "$19.99", "$45.00")); // best match: most sold first

        AppStart.tap(list, "Best Match");
        AppStart.tap(list, "Price High to Low");
        AppStart.idle(1000);
        assertTrue(AppStart.texts(list).toString(), before(AppStart.texts(list), "$45.00", "$19.99"));

        AppStart.tap(list, "Material");
        AppStart.tap(list, "Linen");
        AppStart.tap(list, "Done");
        AppStart.idle(1000);
        List<String> texts = AppStart.texts(list);
        assertTrue(texts.toString(), texts.contains("$45.00"));
        assertFalse(texts.toString(), texts.contains("$19.99"));

        AppStart.tap(list, "Material"); // the menu's Reset (the filter bar's) drops its pick
        AppStart.tap(list, "Reset");
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "$19.99"));
    }

    @Test
    public void sideSheetCategoryAndAttributeNarrowASearch() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tap(root, "Mug"); // the home search box
        Activity search = AppStart.next(root);
        EditText box = search.findViewById(R.id.searchEdit);
        box.setText("e");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity list = AppStart.next(search);
        assertNotNull(AppStart.await(list, "$19.99")); // the desk lamp among the matches
        AppStart.tap(list, "Best Match");
        AppStart.tap(list, "Price High to Low");
        AppStart.idle(1000); // by the price shown: the linen dress before the running shoes at their flash price
        assertTrue(AppStart.texts(list).toString(), before(AppStart.texts(list), "$45.00", "$44.99"));

        AppStart.tap(list, "Filter");
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) { // the side sheet slides in, frame by frame
            AppStart.idle(50);
            list.getWindow().getDecorView().draw(frame);
        }
        AppStart.tap(list, "Kitchen"); // the side sheet's category: applies at once
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "$14.00")); // the cutting board
        assertFalse(AppStart.texts(list).contains("$19.99"));
        AppStart.tap(list, "Ceramic");
        AppStart.tap(list, "Done");
        AppStart.idle(1000);
        List<String> texts = AppStart.texts(list);
        assertTrue(texts.toString(), texts.contains("$6.50")); // the mug, in the kitchen and of ceramic
        assertFalse(texts.toString(), texts.contains("$14.00"));
        AppStart.tap(list, "Filter"); // the side sheet's Reset drops the category too: the pendant light is back
        AppStart.idle(1000);
        AppStart.tap(list, "Reset");
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "$49.00"));
    }

    /** A second search reply (a sign-in's refetch) leaves one loading per pick on a category list, not one per reply. */
    @Test
    public void aSecondReplyLoadsOncePerPick() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 1);
        AppStart.tap(root, "Dresses");
        android.content.Intent open = null;
        for (int i = 0; i < 100 && open == null; i++) {
            AppStart.idle(25);
            open = org.robolectric.Shadows.shadowOf(root).getNextStartedActivity();
        }
        CountingList list = org.robolectric.Robolectric.buildActivity(CountingList.class, open).setup().get();
        assertNotNull(AppStart.await(list, "$45.00"));
        list.onReceiveEvent(new com.zalleren.android.model.BusEvent("busevent_login_success"));
        AppStart.idle(1500);
        list.loadings = 0;
        AppStart.tap(list, "Material");
        AppStart.tap(list, "Linen");
        AppStart.idle(1000);
        assertEquals(1, list.loadings);
    }

    /** The product list, counting the loadings it shows. */
    public static class CountingList extends com.zalleren.android.business.listing.main.ProductListActivityV2 {
        int loadings;

        @Override
        public void showLoadingDialog() {
            loadings++;
            super.showLoadingDialog();
        }
    }

    private static boolean before(List<String> texts, String first, String second) {
        return texts.contains(first) && texts.contains(second) && texts.indexOf(first) < texts.indexOf(second);
    }

    /** A filter section expanded, its row reused while scrolled off and bound anew on return, closes in the row that shows it. */
    @Test
    public void closedSectionCollapsesTheRowShowingIt() {
        Activity activity = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        java.util.ArrayList<com.zalleren.android.model.NarrowCategory> sections = new java.util.ArrayList<>();
        for (int i = 0; i < 3; i++) sections.add(new com.zalleren.android.model.NarrowCategory());
        com.zalleren.android.ui.adapter.NarrowSearchExpandStickyLvAdapter adapter =
                new com.zalleren.android.ui.adapter.NarrowSearchExpandStickyLvAdapter(activity, sections);
        android.widget.ListView parent = new android.widget.ListView(activity);
        adapter.setExpandSectionIndex(0);
        android.view.View first = adapter.getView(0, null, parent);
        android.view.View other = adapter.getView(2, null, parent);
        adapter.getView(1, first, parent); // section 0 scrolled off: its row shows section 1
        adapter.getView(0, other, parent); // and back: another row shows it
        adapter.closeExpandView(0);
        assertEquals(android.view.View.GONE, other.findViewById(R.id.narrow_item_list).getVisibility());
    }

    /** The Dresses list, opened from the Categories tab, once its linen dress ($45.00) shows. */
    static Activity openDresses(RootActivity root) throws Exception {
        AppStart.tab(root, 1);
        AppStart.tap(root, "Dresses");
        Activity list = AppStart.next(root);
        assertNotNull(AppStart.await(list, "$45.00"));
        return list;
    }
}
