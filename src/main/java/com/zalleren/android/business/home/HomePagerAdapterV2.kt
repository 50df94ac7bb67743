/*
 * Supplies the home screen's tab pages to a ViewPager. The first position gets the main home
 * fragment, and every other position gets a generic tab fragment; both receive the tab entity and
 * a one-based index. Because getItemPosition returns POSITION_NONE, every notifyDataSetChanged
 * drops and rebuilds all pages.
 */
package com.zalleren.android.business.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zalleren.android.business.home.main.HomeMainTabFragment
import com.zalleren.android.entity.home.HomeTabEntity
import com.zalleren.android.util.FileUtil

class HomePagerAdapterV2(val fm: FragmentManager, val dataList: List<HomeTabEntity>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = dataList.size

    override fun getItem(position: Int): Fragment {
        // A position outside dataList does not throw. Instead it builds a default tab with id "0",
        // name "Home" and the stored country.
        val tabEntity = dataList.getOrNull(position)
            ?: HomeTabEntity("0", "Home", null, null, false, FileUtil.loadString("pref_country"))
        return if (position == 0) HomeMainTabFragment.newInstance(
            tabEntity,
            position + 1
        ) else HomeTabFragmentV2.newInstance(tabEntity, position + 1)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return dataList.getOrNull(position)?.tabName ?: ""
    }

    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

}
