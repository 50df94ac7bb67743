package com.zalleren.android.business.order.v2;

import androidx.lifecycle.Observer;

import com.zalleren.android.model.Advertisement;

public final class AllOrderObserver implements Observer {
    public final int id;
    public final AllOrderFragment fragment;

    public AllOrderObserver(AllOrderFragment allOrderFragment, int id) {
        this.id = id;
        this.fragment = allOrderFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        // id 0 expects a Boolean loading flag. Any other value expects an
        // Advertisement.AdvertisementItem, and a differently typed value fails the cast.
        switch (this.id) {
            case 0:
                AllOrderFragment.onLoadingStateChanged(this.fragment, (Boolean) value);
                return;
            default:
                AllOrderFragment.onAdvertisementChanged(this.fragment, (Advertisement.AdvertisementItem) value);
                return;
        }
    }
}
