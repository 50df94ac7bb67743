package com.zalleren.android.business.searchv2

import androidx.lifecycle.ViewModel
import com.zalleren.android.api.LitbService
import com.zalleren.android.util.SearchManager

/**
 * Data of the search words page: the words searched before on this device, the top keywords of a
 * category ("0" = the shop's default ones) and the suggestions for a word being typed.
 */
class SearchWordsViewModel : ViewModel() {

    val localSearchHistory: List<String>?
        get() = SearchManager.getInstance().searchHistories

    fun getTopKeyWord(
        categoryId: String,
        onSuccess: (RecommendKeywordInfo) -> Unit,
        onFailure: (String) -> Unit
    ) {
        LitbService.with().path("/topKeywords/recommend")
            .parameters(listOf("category_id" to categoryId, "recommend" to 1))
            .get<RecommendKeywordInfo>(onSuccess) { onFailure(it.message) }
    }

    /** Words that start with or contain [word], asked of the recommendation service. */
    fun requestRelatedWords(
        word: String,
        onSuccess: (AutoCompleteData) -> Unit,
        onFailure: (String) -> Unit
    ) {
        if (word.isBlank()) {
            onFailure("")
            return
        }
        LitbService.with().path("/bi/recommend/relatedQuery")
            .parameters(listOf("keyword" to word.trim(), "queryType" to 2))
            .get<AutoCompleteData>({
                if (it.keyWords.isEmpty()) onFailure("") else onSuccess(it)
            }) { onFailure(it.message) }
    }
}
