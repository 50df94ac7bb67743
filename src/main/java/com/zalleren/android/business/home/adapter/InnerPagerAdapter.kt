/*
 * A pager adapter that creates one HomeJustForYouFragment per entry of tabList, passing each tab's
 * id and key along with the shared tab entity and tab position. A null list gives no pages.
 */
package com.zalleren.android.business.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalleren.android.business.home.HomeJustForYouFragment
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.model.HomeTabItemListInfo

class InnerPagerAdapter(
    val tabList: List<HomeTabItemListInfo>?,
    fm: FragmentManager,
    val homeTabEntity: HomeTabEntity?,
    val tabPosition: Int
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return tabList?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // Both values become null when the position is outside the list.
        val categoryId = tabList?.getOrNull(position)?.tabId
        val tabKey = tabList?.getOrNull(position)?.tabKey
        return HomeJustForYouFragment.newInstance(
            categoryId, tabKey,
            true, homeTabEntity, tabPosition
        )
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // The title is the tab's name, or null when the list or the entry is missing.
        tabList?.let {
            it.getOrNull(position)?.let {
                return it.tabName
            }
        }
        return null
    }

}
