package com.zalleren.android.business.searchv2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.zalleren.android.R;
import com.zalleren.android.business.listing.main.ProductListActivityV2;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** From the launcher: the home search box opens the search page with the top words; a keyword lists only matching products. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SearchWordsViewModelTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void keywordFromTheHomeSearchBoxListsMatchingProducts() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tap(root, "Mug"); // the search box shows the stand-in's top word
        Activity search = AppStart.next(root);
        assertTrue(search instanceof SearchWordsActivity);
        assertNotNull(AppStart.await(search, "Lamp"));

        EditText box = search.findViewById(R.id.searchEdit);
        box.setText("dress");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = AppStart.next(search);
        assertTrue(results instanceof ProductListActivityV2);
        // the two dresses (floral at its flash price, linen), no shirt ($32.00) or mug ($6.50 in the sale)
        assertNotNull(AppStart.texts(results).toString(), AppStart.await(results, "$45.00"));
        List<String> texts = AppStart.texts(results);
        assertTrue(texts.toString(), texts.contains("$19.99"));
        assertFalse(texts.toString(), texts.contains("$32.00") || texts.contains("$6.50"));
    }
}
