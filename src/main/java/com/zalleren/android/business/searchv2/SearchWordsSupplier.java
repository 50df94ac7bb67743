/*
 * Wraps two no-argument SearchWordsActivity methods as a Kotlin Function0, so the chosen method
 * runs only when invoke is called.
 */
package com.zalleren.android.business.searchv2;

import kotlin.jvm.functions.Function0;

public final class SearchWordsSupplier implements Function0 {
    public final int kind;
    public final SearchWordsActivity activity;

    public SearchWordsSupplier(SearchWordsActivity searchWordsActivity, int kind) {
        this.kind = kind;
        this.activity = searchWordsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects lazyValueOne; any other kind selects lazyValueTwo.
        switch (this.kind) {
            case 0:
                return SearchWordsActivity.lazyValueOne(this.activity);
            default:
                return SearchWordsActivity.lazyValueTwo(this.activity);
        }
    }
}
