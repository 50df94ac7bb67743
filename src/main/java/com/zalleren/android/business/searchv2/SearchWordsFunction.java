/*
 * Adapts four static SearchWordsActivity callbacks to Kotlin's one-argument function type, picks
 * the callback by the kind set at construction and returns whatever that callback returns.
 */
package com.zalleren.android.business.searchv2;

import kotlin.jvm.functions.Function1;

public final class SearchWordsFunction implements Function1 {
    public final int kind;
    public final SearchWordsActivity activity;

    public SearchWordsFunction(SearchWordsActivity searchWordsActivity, int kind) {
        this.kind = kind;
        this.activity = searchWordsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The argument is cast to the type the chosen callback needs (String, AutoCompleteData or
        // RecommendKeywordInfo), so a wrong type for a kind throws ClassCastException; kind 3 and
        // any unknown kind use handleWordTwo.
        switch (this.kind) {
            case 0:
                return SearchWordsActivity.handleWordOne(this.activity, (String) value);
            case 1:
                return SearchWordsActivity.handleAutoComplete(this.activity, (AutoCompleteData) value);
            case 2:
                return SearchWordsActivity.handleRecommendKeyword(this.activity, (RecommendKeywordInfo) value);
            default:
                return SearchWordsActivity.handleWordTwo(this.activity, (String) value);
        }
    }
}
