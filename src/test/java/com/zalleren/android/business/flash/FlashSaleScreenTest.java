package com.zalleren.android.business.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zalleren.android.business.flash.alias.FlashSaleActivity;
import com.zalleren.android.request.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import stubserver.AppSettings;
import stubserver.StubServer;

/** Job 27: the flash sale screen shows the running session, its countdown and its products. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FlashSaleScreenTest {

    @Before
    public void setUp() throws Exception {
        AppSettings.pointApp(ApplicationProvider.getApplicationContext(), StubServer.start(0));
        HttpManager.getInstance().setInHttpsNetwork(false);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void listsTheRunningSessionsProductsWithItsCountdown() throws Exception {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FlashSaleActivity.class)
                .putExtra("FLASH_CATE_ID", "0");
        ActivityController<FlashSaleActivity> controller = Robolectric.buildActivity(FlashSaleActivity.class, intent).setup();
        View root = controller.get().getWindow().getDecorView();
        RecyclerView grid = null;
        for (int i = 0; i < 200 && (grid == null || grid.getAdapter() == null || grid.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
            grid = findGrid(root);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        assertTrue(texts.toString(), texts.contains("Weekend Flash Sale"));
        // the countdown shows hours, minutes and seconds left
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches(".*\\d+ : \\d+ : \\d+.*")));
        // the "All" page holds every product of the running sale
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    /** The product grid of the shown category page (the pager's own list is not a grid). */
    private static RecyclerView findGrid(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() instanceof GridLayoutManager) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findGrid(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
