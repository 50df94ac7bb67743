package home.adapter.bindings;

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.zalleren.android.business.home.main.floor.HomeCollectionOneCard;
import com.zalleren.android.business.home.widget.HomeCountDownLayout;

public final class CountDownRunnable implements Runnable {
    // Selects which target method is run
    public final int type;
    /** A HomeCountDownLayout for types 0 and 1; other types do nothing. */
    public final Object target;
    public final long current;
    public final long total;

    /**
     * Arguments come as type, current, total, target, not in field order; swapping the two longs
     * still compiles.
     */
    public CountDownRunnable(int type, long current, long total, Object target) {
        this.type = type;
        this.target = target;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                HomeTabFragmentV2Adapter.startCountDown((HomeCountDownLayout) this.target, this.current, this.total);
                return;
            case 1:
                HomeCollectionOneCard.startCountDown((HomeCountDownLayout) this.target, this.current, this.total);
                return;
            default:
                // The default called a Facebook SDK progress internal no served package exposes:
                // dropped, so other types do nothing.
                return;
        }
    }
}
