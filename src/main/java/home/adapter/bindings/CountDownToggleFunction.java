/*
 * Turns a boolean callback into a call on one of two static methods, each taking the captured
 * count-down layout and the received flag.
 */
package home.adapter.bindings;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.home.main.floor.HomeCollectionOneCard;
import com.zalleren.android.business.home.widget.HomeCountDownLayout;

import kotlin.jvm.functions.Function1;

public final class CountDownToggleFunction implements Function1 {
    public final HomeCountDownLayout layout;
    /**
     * The test is mode != 0, so 0 goes to updateCountDownVisibility and any other value, for
     * example 1 or 7, goes to HomeCollectionOneCard.onCountDownFinished.
     */
    public final int mode;

    public CountDownToggleFunction(HomeCountDownLayout homeCountDownLayout, int mode) {
        this.mode = mode;
        this.layout = homeCountDownLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object isCounting) {
        HomeCountDownLayout homeCountDownLayout = this.layout;
        // Unboxing runs before the branch, so a null or non-Boolean argument throws whichever mode
        // is set.
        boolean booleanValue = ((Boolean) isCounting).booleanValue();
        if (this.mode != 0) {
            return HomeCollectionOneCard.onCountDownFinished(homeCountDownLayout, booleanValue);
        }
        return HomeTabFragmentV2Adapter.updateCountDownVisibility(homeCountDownLayout, booleanValue);
    }
}
