package com.zalleren.android.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of a ViewPager2, one per fragment; [titles] holds the tab title of each page where given. */
class ViewPager2FragmentAdapter(
    activity: FragmentActivity,
    private val fragments: MutableList<Fragment>,
    val titles: MutableList<String>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    fun getTitle(position: Int): String? = titles.getOrNull(position)
}
