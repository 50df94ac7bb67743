/*
 * Supplies a value on demand from one of four static initializers of PicturePreviewFragment,
 * called with the stored fragment. Kinds 0 to 2 pick the initializer with the same number and any
 * other value picks lazyInit3. Nothing is cached here, so every invoke calls the initializer
 * again.
 */
package com.zalleren.android.business.review.v2;

import kotlin.jvm.functions.Function0;

public final class PicturePreviewFragmentSupplier implements Function0 {
    // Selects which lazy initializer of the fragment is invoked
    public final int kind;
    public final PicturePreviewFragment fragment;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PicturePreviewFragment.lazyInit0(this.fragment);
            case 1:
                return PicturePreviewFragment.lazyInit1(this.fragment);
            case 2:
                return PicturePreviewFragment.lazyInit2(this.fragment);
            default:
                return PicturePreviewFragment.lazyInit3(this.fragment);
        }
    }

    public PicturePreviewFragmentSupplier(final PicturePreviewFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
