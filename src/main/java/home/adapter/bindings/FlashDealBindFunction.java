/*
 * Captures what is needed to bind flash-deal data into a view holder. When invoked with a
 * HomeFlashDealData result, it hands that result plus the captured item, container, adapter,
 * holder and skeleton view to one of two static adapter methods. The mode is not a constructor
 * argument: the parameter order of the constructor used decides it, so the two constructors must
 * keep distinct signatures.
 */
package home.adapter.bindings;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalleren.android.business.flash.HomeFlashDealData;
import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter;
import com.velsatia.uimodel.skeleton.SkeletonView;

import kotlin.jvm.functions.Function1;

public final class FlashDealBindFunction implements Function1 {
    public final HomeTabFragmentV2Adapter adapter;
    public final LinearLayout container;
    /**
     * Set to 0 or 1 by the constructors; no other value can occur.
     */
    public final int mode;
    public final BaseViewHolder holder;
    public final MultiItemEntity item;
    public final SkeletonView skeleton;

    /**
     * Item-first parameter order yields mode 0, so invoke calls onFlashDealLoaded.
     */
    public FlashDealBindFunction(MultiItemEntity multiItemEntity, LinearLayout linearLayout, HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, BaseViewHolder baseViewHolder, SkeletonView skeletonView) {
        this.mode = 0;
        this.item = multiItemEntity;
        this.container = linearLayout;
        this.adapter = homeTabFragmentV2Adapter;
        this.holder = baseViewHolder;
        this.skeleton = skeletonView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object data) {
        MultiItemEntity multiItemEntity = this.item;
        LinearLayout linearLayout = this.container;
        HomeTabFragmentV2Adapter homeTabFragmentV2Adapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        SkeletonView skeletonView = this.skeleton;
        // A null argument passes the cast and reaches the target as null; any other type throws
        // ClassCastException.
        HomeFlashDealData homeFlashDealData = (HomeFlashDealData) data;
        switch (this.mode) {
            case 0:
                // Both targets receive identical arguments in the same order; only the method
                // differs.
                return HomeTabFragmentV2Adapter.onFlashDealLoaded(multiItemEntity, linearLayout, homeTabFragmentV2Adapter, baseViewHolder, skeletonView, homeFlashDealData);
            default:
                return HomeTabFragmentV2Adapter.onFlashDealFetched(multiItemEntity, linearLayout, homeTabFragmentV2Adapter, baseViewHolder, skeletonView, homeFlashDealData);
        }
    }

    /**
     * Adapter-first parameter order yields mode 1, so invoke calls onFlashDealFetched.
     */
    public FlashDealBindFunction(HomeTabFragmentV2Adapter homeTabFragmentV2Adapter, BaseViewHolder baseViewHolder, MultiItemEntity multiItemEntity, LinearLayout linearLayout, SkeletonView skeletonView) {
        this.mode = 1;
        this.adapter = homeTabFragmentV2Adapter;
        this.holder = baseViewHolder;
        this.item = multiItemEntity;
        this.container = linearLayout;
        this.skeleton = skeletonView;
    }
}
