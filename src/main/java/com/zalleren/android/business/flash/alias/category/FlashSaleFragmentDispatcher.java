/*
 * Adapts FlashSaleFragment's typed update handlers to a single Kotlin Function1. The kind fixed at
 * construction chooses which handler runs and which cast is applied to each invoked value.
 */
package com.zalleren.android.business.flash.alias.category;

import com.zalleren.android.business.flash.alias.model.FlashRemindInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FlashSaleFragmentDispatcher implements Function1{

    public final int kind;

    public final FlashSaleFragment fragment;

    public FlashSaleFragmentDispatcher(FlashSaleFragment fragment,int kind){
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects an Integer, 1 a Boolean and 2 a List; any other number expects a
        // FlashRemindInfo. A value of a different type throws ClassCastException at the cast.
        switch (kind){
            case 0:
                return FlashSaleFragment.handleIntegerUpdate(fragment,(Integer) value);
            case 1:
                return FlashSaleFragment.handleBooleanUpdate(fragment,(Boolean) value);
            case 2:
                return FlashSaleFragment.handleListUpdate(fragment,(List) value);
            default:
                return FlashSaleFragment.handleRemindInfoUpdate(fragment,(FlashRemindInfo) value);
        }
    }
}
