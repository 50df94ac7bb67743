/*
 * Kotlin one-argument callback that carries a MyLitbNewFragmentFeatureBV2 and an Advertisement. It
 * hands them, with the incoming value, to one of two static handlers on that fragment class,
 * chosen by kind.
 */
package com.zalleren.android.business.account.view;

import com.telnedor.litbcore.widget.banner.BannerConfig;
import com.zalleren.android.model.Advertisement;

import kotlin.jvm.functions.Function1;

// Banner callback bound to an advertisement, dispatching to the handler selected by kind.
public final class AdvertisementRouterFunction1 implements Function1 {
    public final int kind;
    public final MyLitbNewFragmentFeatureBV2 owner;
    public final Advertisement advertisement;

    public AdvertisementRouterFunction1(MyLitbNewFragmentFeatureBV2 receiver, Advertisement advertisement, int kind) {
        this.kind = kind;
        this.owner = receiver;
        this.advertisement = advertisement;
    }

    @Override
    public final Object invoke(Object value) {
        // Only kind 0 is tested. Every other kind takes the default branch, which unboxes value as
        // an Integer position, so a null or non-Integer value throws there.
        switch (kind) {
            case 0: {
                BannerConfig config = (BannerConfig) value;
                return MyLitbNewFragmentFeatureBV2.onBannerConfigured(owner, advertisement, config);
            }
            default: {
                int position = (Integer) value;
                return MyLitbNewFragmentFeatureBV2.onBannerItemClick(owner, advertisement, position);
            }
        }
    }
}
