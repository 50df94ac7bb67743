/*
 * Holds the single community tab and, through its companion, maps a tab or a tab position to a
 * display name, a page fragment and a tracking tag.
 */
package com.zalleren.android.business.communityv2.common

import android.content.Context
import androidx.fragment.app.Fragment
import com.zalleren.android.R
import com.zalleren.android.business.communityv2.CommunityRecommendFragment

/**
 * Description: 定义社区菜单属性
 */
enum class ECommunityTab(val tabANameResId: Int, val tabBNameResId: Int) {
    REVIEWS(R.string.community_reviews, R.string.elite);

    companion object {
        /**
         * Rebuilt on each read from the enum values in reverse order, so positions count from the
         * last declared constant.
         */
        val communityTabs: List<ECommunityTab>
            get() = values().toList().reversed()

        /**
         * Reads the B name resource; a null tab falls back to REVIEWS, and a null context yields
         * an empty string.
         */
        fun getTabName(context: Context?, tab: ECommunityTab?): String {
            return if (tab != null) {
                context?.getString(tab.tabBNameResId) ?: ""
            } else {
                context?.getString(REVIEWS.tabBNameResId) ?: ""
            }
        }

        fun newInstance(tab: ECommunityTab): Fragment {
            return when (tab) {
                REVIEWS -> {
                    CommunityRecommendFragment.newInstance()
                }
            }
        }

        fun getTrackParams(index: Int): String {
            // Out-of-range positions, such as -1, fall back to REVIEWS.
            return when (communityTabs.getOrNull(index) ?: REVIEWS) {
                REVIEWS -> "community|discover"
            }
        }
    }
}
