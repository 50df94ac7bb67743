/*
 * Adapts a two-argument Kotlin callback into a call on one of three static
 * HomeTabFragmentV2Adapter methods. Each call passes the captured adapter and entity ahead of the
 * two integers the caller supplies. The mode is final, so every invocation of one instance goes to
 * the same target.
 */
package home.adapter.bindings;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;

import kotlin.jvm.functions.Function2;

public final class AdapterEntityIndexFunction implements Function2 {
    public final HomeTabFragmentV2Adapter adapter;
    public final MultiItemEntity entity;
    /**
     * 0 and 1 pick fixed targets, and any other value, such as 2 or -1, falls to
     * reportFlashItemClick.
     */
    public final int mode;

    public AdapterEntityIndexFunction(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, MultiItemEntity multiItemEntity, int mode) {
        this.mode = mode;
        this.adapter = homeTabFragmentV2Adapter;
        this.entity = multiItemEntity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object position, Object index) {
        // Both arguments must be non-null Integers; another type throws ClassCastException and
        // null fails on unboxing.
        int intValue = ((Integer) position).intValue();
        int intValue2 = ((Integer) index).intValue();
        MultiItemEntity multiItemEntity = this.entity;
        HomeTabFragmentV2Adapter homeTabFragmentV2Adapter = this.adapter;
        switch (this.mode) {
            case 0:
                return HomeTabFragmentV2Adapter.reportFlashSaleClick(homeTabFragmentV2Adapter, multiItemEntity, intValue, intValue2);
            case 1:
                return HomeTabFragmentV2Adapter.reportFlashSaleShow(homeTabFragmentV2Adapter, multiItemEntity, intValue, intValue2);
            default:
                return HomeTabFragmentV2Adapter.reportFlashItemClick(homeTabFragmentV2Adapter, multiItemEntity, intValue, intValue2);
        }
    }
}
