package com.zalleren.android.business.searchv2;

import kotlin.jvm.functions.Function1;

/**
 * Forwards one argument to a SearchWordsActivity handler picked by kind.
 */
public final class SearchWordsFunction implements Function1 {
    public final int kind;
    public final SearchWordsActivity activity;

    public SearchWordsFunction(SearchWordsActivity searchWordsActivity, int i) {
        this.kind = i;
        this.activity = searchWordsActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the type the chosen handler expects, so a mismatched object
        // throws ClassCastException. Null passes the cast.
        switch (this.kind) {
            case 0:
                return SearchWordsActivity.handleWordOne(this.activity, (String) obj);
            case 1:
                return SearchWordsActivity.handleAutoComplete(this.activity, (AutoCompleteData) obj);
            case 2:
                return SearchWordsActivity.handleRecommendKeyword(this.activity, (RecommendKeywordInfo) obj);
            // Kind 3 and any unknown kind take this String handler.
            default:
                return SearchWordsActivity.handleWordTwo(this.activity, (String) obj);
        }
    }
}
