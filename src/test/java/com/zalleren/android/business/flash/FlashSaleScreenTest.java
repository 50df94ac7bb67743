package com.zalleren.android.business.flash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.business.flash.alias.FlashSaleActivity;
import com.zalleren.android.business.flash.alias.category.FlashProductAdapter;
import com.zalleren.android.entity.flash.AdvertisingEntity;
import com.zalleren.android.ui.activity.DealsActivity;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.LocalFavorites;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/** From the launcher: the home flash-sale floor's "View more" opens the running sale with its countdown and products. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FlashSaleScreenTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void viewMoreOnHomeListsTheRunningSale() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tap(root, "View more");
        Activity flash = AppStart.next(root);
        assertTrue(flash instanceof FlashSaleActivity);
        assertNotNull(AppStart.await(flash, "Weekend Flash Sale"));
        assertNotNull(AppStart.await(flash, "42 / 50"));
        List<String> texts = AppStart.texts(flash);
        // the session counts down hours, minutes and seconds; the "All" page holds the sale's three products
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("\\d+ : \\d+ : \\d+")));
        assertTrue(texts.toString(), texts.containsAll(List.of("$19.99", "$49.99", "15 / 20", "$44.99", "10 / 10", "$6.50", "$12.00")));
        // the shown session picked again on the strip counts on to the same end (not again from the opening's countdown)
        int opened = seconds(texts);
        AppStart.idle(8000);
        AppStart.tap(flash, "On going");
        assertTrue(AppStart.texts(flash).toString(), seconds(AppStart.texts(flash)) <= opened - 3);
        assertNotNull(AppStart.await(flash, "42 / 50"));
        // the sale's ad (its "flashsale" position, seqNum 2) takes a full row after two products; a tap opens its link
        RecyclerView list = grid(flash.getWindow().getDecorView());
        list.scrollToPosition(2);
        AppStart.idle(100);
        assertTrue(((FlashProductAdapter) list.getAdapter()).getItem(2) instanceof AdvertisingEntity);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity deals = AppStart.next(flash);
        assertTrue(deals instanceof DealsActivity);
        // a sale's own page counts down to the end the deals list shows (1D 21:59 left there)
        assertNotNull(AppStart.await(deals, "60% off"));
        // a category picked reloads the list, whose countdown then ticks once a second
        AppStart.tap(deals, "Women");
        assertNotNull(AppStart.await(deals, "No more items"));
        int shown = dealSeconds(AppStart.texts(deals));
        AppStart.idle(5000);
        assertTrue(AppStart.texts(deals).toString(), dealSeconds(AppStart.texts(deals)) >= shown - 6);
        AppStart.tap(deals, "Dresses");
        Activity sale = AppStart.next(deals);
        assertNotNull(AppStart.await(sale, "Linen Maxi Dress"));
        // its two dresses are the whole list: the empty next page ends it (no page after page asked for)
        assertNotNull(AppStart.texts(sale).toString(), AppStart.await(sale, "No more items"));
        assertTrue(AppStart.texts(sale).toString(), AppStart.texts(sale).stream().anyMatch(t -> t.matches("1d 21:59:\\d+")));
        // a card's heart keeps the product as a guest's favourite
        AppStart.tap(sale, "\u2661");
        assertTrue(AppStart.texts(sale).contains("\u2665") && LocalFavorites.getInstance().contains("10001"));
        // its sort's New (5d) lists the newer dress first
        sale.findViewById(R.id.new_sort_iv).performClick();
        AppStart.idle(100);
        RecyclerView sorts = Shadows.shadowOf(sale.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycler_view);
        sorts.findViewHolderForAdapterPosition(4).itemView.performClick();
        List<String> sorted = AppStart.texts(sale);
        for (int i = 0; i < 100 && !(sorted.indexOf("Floral Summer Dress") > sorted.indexOf("Linen Maxi Dress") && sorted.contains("Linen Maxi Dress")); i++) {
            AppStart.idle(50);
            sorted = AppStart.texts(sale);
        }
        assertTrue(sorted.toString(), sorted.contains("Linen Maxi Dress") && sorted.indexOf("Floral Summer Dress") > sorted.indexOf("Linen Maxi Dress"));
    }

    @Test
    public void theNextSessionsDealIsRemindedOf() throws Exception {
        RootActivity root = com.zalleren.android.business.login.AccountJobTest.signedIn("r@flash.example");
        AppStart.tab(root, 0);
        AppStart.tap(root, "View more");
        Activity flash = AppStart.next(root);
        // the strip's next session lists its deals, not on sale yet: each is reminded of instead
        AppStart.tap(flash, "Upcoming");
        assertNotNull(AppStart.await(flash, "Evening Flash Sale"));
        // it counts down to its start, six hours on (not to its end)
        assertTrue(AppStart.texts(flash).toString(), AppStart.texts(flash).stream().anyMatch(t -> t.matches("0?5 : \\d+ : \\d+")));
        AppStart.tap(flash, "Remind me");
        assertNotNull(AppStart.texts(flash).toString(), AppStart.await(flash, "Cancel reminder"));
    }

    private static int seconds(List<String> texts) {
        String[] t = texts.stream().filter(s -> s.matches("\\d+ : \\d+ : \\d+")).findFirst().get().split(" : ");
        return Integer.parseInt(t[0]) * 3600 + Integer.parseInt(t[1]) * 60 + Integer.parseInt(t[2]);
    }

    private static int dealSeconds(List<String> texts) {
        int d = texts.indexOf(texts.stream().filter(s -> s.matches("\\d+D")).findFirst().get());
        return Integer.parseInt(texts.get(d + 1)) * 3600 + Integer.parseInt(texts.get(d + 2)) * 60 + Integer.parseInt(texts.get(d + 3));
    }

    private static RecyclerView grid(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof FlashProductAdapter && v.isShown()) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = grid(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }
}
