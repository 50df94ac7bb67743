/*
 * Feeds a boolean into one of four countdown-reset callbacks for a captured LightningCountingView
 * and returns the callback's result. Types 0 and 1 go to HomeBaseRecommendAdapter's P3 and 1B2S
 * timers. Type 2 goes to HomeJustForYouAdapter's P3 countdown, and any other value goes to its
 * 1B2S countdown.
 */
package home.adapter.bindings;

import com.zalleren.android.business.home.adapter.HomeBaseRecommendAdapter;
import com.zalleren.android.business.home.adapter.HomeJustForYouAdapter;
import com.zalleren.android.ui.widget.xlistview.LightningCountingView;

import kotlin.jvm.functions.Function1;

public final class LightningCountingMapper implements Function1 {
    // Selects which adapter callback receives the value
    public final int type;
    public final LightningCountingView countingView;

    public LightningCountingMapper(LightningCountingView lightningCountingView, int type) {
        this.type = type;
        this.countingView = lightningCountingView;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument is unboxed before the switch, so a null or non-Boolean value fails for
        // every type before any callback runs.
        boolean booleanValue = ((Boolean) value).booleanValue();
        switch (this.type) {
            case 0:
                return HomeBaseRecommendAdapter.resetFlashP3Timer(this.countingView, booleanValue);
            case 1:
                return HomeBaseRecommendAdapter.resetFlash1B2STimer(this.countingView, booleanValue);
            case 2:
                return HomeJustForYouAdapter.resetP3CountDown(this.countingView, booleanValue);
            default:
                return HomeJustForYouAdapter.reset1B2SCountDown(this.countingView, booleanValue);
        }
    }
}
