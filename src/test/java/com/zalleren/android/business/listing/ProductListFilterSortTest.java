package com.zalleren.android.business.listing;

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

import java.util.List;

import stubserver.StubServer;

/** Job 5 from the launcher: a category's product list re-sorts by price and narrows to a chosen attribute value. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductListFilterSortTest {

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void sortAndFilterChangeTheList() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 1);
        AppStart.tap(root, "Dresses");
        Activity list = AppStart.next(root);
        assertNotNull(AppStart.await(list, "$45.00")); // the linen dress; the floral one sells at its flash price $19.99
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
    }

    private static boolean before(List<String> texts, String first, String second) {
        return texts.contains(first) && texts.contains(second) && texts.indexOf(first) < texts.indexOf(second);
    }
}
