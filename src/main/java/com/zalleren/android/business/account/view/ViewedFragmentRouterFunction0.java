/*
 * Kotlin zero-argument provider bound to a ViewedFragment: kind 0 builds its presenter and every
 * other kind its adapter, each through a static factory given the fragment.
 */
package com.zalleren.android.business.account.view;

import kotlin.jvm.functions.Function0;

// Lazy provider for ViewedFragment, dispatching to the factory selected by kind.
public final class ViewedFragmentRouterFunction0 implements Function0 {
    public final int kind;
    public final ViewedFragment fragment;

    public ViewedFragmentRouterFunction0(ViewedFragment receiver, int kind) {
        this.kind = kind;
        this.fragment = receiver;
    }

    @Override
    public final Object invoke() {
        // Each invoke calls the factory anew; nothing is cached here.
        switch (kind) {
            case 0:
                return ViewedFragment.createPresenter(fragment);
            default:
                return ViewedFragment.createAdapter(fragment);
        }
    }
}
