package com.zalleren.android.business.toplist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.LocalFavorites;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** From the launcher: the home feed's best-seller ranking opens the top list of the first one's category. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TopListJobTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void bestSellersRankingOpensTheTopList() throws Exception {
        RootActivity root = AppStart.launch();
        assertNotNull(AppStart.await(root, "View more"));
        RecyclerView feed = longestList(root.getWindow().getDecorView());
        for (int i = 0; i < 10 && !AppStart.texts(root).containsAll(List.of("Best Sellers", "1", "2")); i++) {
            feed.scrollBy(0, 600); // the user scrolls the feed down to the ranking
            AppStart.idle(300);
        }
        List<String> ranking = AppStart.texts(root);
        // ranked by sales: the mug (at its flash price), the desk lamp, the sneakers
        assertTrue(ranking.toString(), ranking.containsAll(List.of("Best Sellers", "1", "$6.50", "2", "$19.99", "3", "$24.00")));

        AppStart.tap(root, "1");
        Activity top = AppStart.next(root);
        assertTrue(top instanceof TopListActivity);
        assertNotNull(AppStart.texts(top).toString(), AppStart.await(top, "$14.00")); // the kitchen's best sellers
        List<String> texts = AppStart.texts(top);
        assertTrue(texts.toString(), texts.contains("$6.50"));
        assertFalse(texts.toString(), texts.contains("$19.99")); // the lamp is of another category

        top.findViewById(R.id.cbFavorite).performClick(); // a guest hearts the mug, ranked first
        AppStart.idle(500);
        assertTrue("the guest's favourite keeps its mark (the history copies it)", LocalFavorites.getInstance().get("10011").is_favorited);
    }

    private static RecyclerView longestList(View v) {
        RecyclerView best = v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null ? (RecyclerView) v : null;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = longestList(((ViewGroup) v).getChildAt(i));
            if (r != null && (best == null || r.getAdapter().getItemCount() > best.getAdapter().getItemCount())) best = r;
        }
        return best;
    }
}
