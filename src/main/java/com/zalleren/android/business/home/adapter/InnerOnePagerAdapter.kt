/*
 * A single-page pager adapter that hosts one HomeOnlyJustForYouFragment for the given tab entity
 * and tab position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current fragment is
 * resumed.
 */
package com.zalleren.android.business.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalleren.android.business.home.HomeOnlyJustForYouFragment
import com.zalleren.android.entity.home.HomeTabEntity

class InnerOnePagerAdapter(fm: FragmentManager,
                           val homeTabEntity: HomeTabEntity?,
                           val tabPosition: Int
): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return 1
    }

    override fun getItem(position: Int): Fragment {
        // Falls back to an empty category id when the entity or its categoryIds is null.
        val categoryId  = homeTabEntity?.categoryIds?: ""
        return HomeOnlyJustForYouFragment.newInstance(categoryId, true, homeTabEntity, tabPosition)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

}
