/*
 * Feeds values from HomeFragment callbacks into the fragment's static handlers, choosing the
 * handler and the cast by type. Code 0 expects a Boolean for onCheckSignResult, 1 a String logo, 2
 * a RecommendKeywordInfo, and any other code an Advertisement.AdvertisementItem.
 */
package com.zalleren.android.business.home;

import com.zalleren.android.business.searchv2.RecommendKeywordInfo;
import com.zalleren.android.model.Advertisement;

import kotlin.jvm.functions.Function1;

public final class HomeFragmentDispatchFunction
implements Function1 {
    public final int type;
    public final HomeFragment fragment;

    public HomeFragmentDispatchFunction(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    public final Object invoke(Object value) {
        switch (this.type) {
            default: {
                return HomeFragment.onLotteryAdLoaded(this.fragment, (Advertisement.AdvertisementItem)value);
            }
            case 2: {
                return HomeFragment.applyDefaultSearchKeyword(this.fragment, (RecommendKeywordInfo)value);
            }
            case 1: {
                return HomeFragment.applyHomeLogo(this.fragment, (String)value);
            }
            case 0: 
        }
        // Explicit unboxing means a null value throws NullPointerException here, before
        // onCheckSignResult is reached.
        boolean signed = ((Boolean)value).booleanValue();
        return HomeFragment.onCheckSignResult(this.fragment, signed);
    }
}
