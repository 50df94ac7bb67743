/*
 * Kotlin zero-argument provider that, when invoked, calls one of twelve static factory methods on
 * MyLitbNewFragmentFeatureBV2 with the captured fragment and returns what it builds. Each invoke
 * calls the factory again and keeps nothing, so any caching of the result must happen in whatever
 * holds the provider.
 */
package com.zalleren.android.business.account.view;

import kotlin.jvm.functions.Function0;

// Lazy provider on the account page, dispatching to the factory selected by kind.
public final class RoutedFunction0 implements Function0 {
    public final int kind;
    /**
     * Passed to every factory; the provider never reads it otherwise.
     */
    public final MyLitbNewFragmentFeatureBV2 owner;

    public RoutedFunction0(MyLitbNewFragmentFeatureBV2 receiver, int kind) {
        this.kind = kind;
        this.owner = receiver;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 10 pick the named factories. Kind 11 and any other value, negative included,
        // produce createItemDecoration's result.
        switch (kind) {
            case 0:
                return MyLitbNewFragmentFeatureBV2.createAdvertisementAdapter(owner);
            case 1:
                return MyLitbNewFragmentFeatureBV2.createOrderAdapter(owner);
            case 2:
                return MyLitbNewFragmentFeatureBV2.createServiceAdapter(owner);
            case 3:
                return MyLitbNewFragmentFeatureBV2.createRecommendAdapter(owner);
            case 4:
                return MyLitbNewFragmentFeatureBV2.createViewModel(owner);
            case 5:
                return MyLitbNewFragmentFeatureBV2.createVipViewModel(owner);
            case 6:
                return MyLitbNewFragmentFeatureBV2.createHeaderView(owner);
            case 7:
                return MyLitbNewFragmentFeatureBV2.createFooterView(owner);
            case 8:
                return MyLitbNewFragmentFeatureBV2.createLoadingDialog(owner);
            case 9:
                return MyLitbNewFragmentFeatureBV2.createSignInLauncher(owner);
            case 10:
                return MyLitbNewFragmentFeatureBV2.createLayoutManager(owner);
            default:
                return MyLitbNewFragmentFeatureBV2.createItemDecoration(owner);
        }
    }
}
