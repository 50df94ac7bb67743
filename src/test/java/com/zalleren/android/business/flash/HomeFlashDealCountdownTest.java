/*
 * Builds a HomeFlashDealLayout inside a bare Robolectric activity, binds one deal item with a
 * three-second countdown and an end callback, and reads the text of every TextView in the tree to
 * check the countdown, the price and the callback. Because the looper is paused, the layout's
 * posted work runs only when the test idles the main looper.
 */
package com.zalleren.android.business.flash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalleren.android.entity.flash.FlashDealProductInfoItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The home flash-deal floor counts down to the deal's end and asks for a refresh when it is over. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFlashDealCountdownTest {

    @Test
    public void countsDownAndRefreshesWhenTheDealEnds() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HomeFlashDealLayout layout = new HomeFlashDealLayout(activity);
        activity.setContentView(layout);
        FlashDealProductInfoItem item = new FlashDealProductInfoItem();
        item.setProductId(10001);
        item.setSalePrice("$19.99");
        item.setListPrice("$49.99");
        ArrayList<FlashDealProductInfoItem> deals = new ArrayList<>();
        deals.add(item);
        // A one-element array lets the lambda set the flag, since a captured local must stay
        // effectively final.
        boolean[] ended = {false};
        // The test expects 3_000L to show as "00 : 00 : 03", so the first argument is read as
        // milliseconds left.
        HomeFlashDealData data = new HomeFlashDealData(3_000L, deals, () -> {
            ended[0] = true;
            return Unit.INSTANCE;
        });
        layout.onBindData("home", data, (id, index) -> Unit.INSTANCE, "0", "Home", 1, 1, 1);
        // Runs the pending main-looper work so the first render exists before texts are read.
        ShadowLooper.idleMainLooper();

        List<String> texts = texts(layout);
        assertTrue(texts.toString(), texts.contains("00 : 00 : 03"));
        assertTrue(texts.toString(), texts.contains("$19.99"));
        assertFalse(ended[0]);

        Thread.sleep(3_100); // the countdown reads the wall clock
        // The real sleep moves the wall clock past the end, and idling four seconds fires the
        // ticks queued on the paused looper, which redraw as zeros and call the end callback.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(texts(layout).toString(), texts(layout).contains("00 : 00 : 00"));
        assertTrue(ended[0]);
    }

    /**
     * Walks the tree depth-first and lists each view's text before its children's, so the list
     * follows screen order.
     */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
