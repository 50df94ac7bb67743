/*
 * Kotlin one-argument callback binding an Advertisement to one of two static
 * MyLitbNewFragmentFeatureBV2 handlers; each is given the advertisement and the incoming view.
 */
package com.zalleren.android.business.account.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.zalleren.android.model.Advertisement;

import kotlin.jvm.functions.Function1;

// View callback bound to an advertisement, dispatching to the handler selected by kind.
public final class AdvertisementViewRouter implements Function1 {
    public final int kind;
    public final Advertisement advertisement;

    public AdvertisementViewRouter(Advertisement advertisement, int kind) {
        this.kind = kind;
        this.advertisement = advertisement;
    }

    @Override
    public final Object invoke(Object view) {
        // Kind 0 accepts any View. Every other kind casts the argument to AppCompatImageView, so a
        // plain View with a nonzero kind throws ClassCastException.
        switch (kind) {
            case 0:
                return MyLitbNewFragmentFeatureBV2.onAdvertisementClick(advertisement, (View) view);
            default:
                return MyLitbNewFragmentFeatureBV2.loadAdvertisementImage(advertisement, (AppCompatImageView) view);
        }
    }
}
