package com.zalleren.android.business.communityv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalleren.android.business.communityv2.common.ECommunityTab
import com.zalleren.android.ui.fragment.BaseFragment

/**
 * The community tab of the root screen: one page per [ECommunityTab], titled by
 * [ECommunityTab.getTabName].
 */
class CommunityTabFragment : BaseFragment() {
    private val tabs by lazy(StaticFactoryFunction0(1) as () -> MutableList<ECommunityTab>)
    private var viewPager: ViewPager2? = null
    private var pendingTab: ECommunityTab? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val tabLayout = TabLayout(context)
        // The single-tab strip is hidden: the page title is enough.
        tabLayout.visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        val pager = ViewPager2(context).apply {
            id = View.generateViewId()
            adapter = object : FragmentStateAdapter(this@CommunityTabFragment) {
                override fun getItemCount(): Int = tabs.size
                override fun createFragment(position: Int): Fragment = ECommunityTab.newInstance(tabs[position])
            }
        }
        root.addView(tabLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            tab.text = ECommunityTab.getTabName(context, tabs[position])
        }.attach()
        viewPager = pager
        pendingTab?.let { switchCurrentItem(it) }
        return root
    }

    override fun onDestroyView() {
        viewPager = null
        super.onDestroyView()
    }

    /** Shows the page of tab; before the pages exist it is shown once they do. */
    fun switchCurrentItem(tab: ECommunityTab) {
        val pager = viewPager
        if (pager == null) {
            pendingTab = tab
            return
        }
        pendingTab = null
        val index = tabs.indexOf(tab)
        if (index >= 0) pager.currentItem = index
    }

    companion object {
        /** The tabs the pager shows, in display order. */
        @JvmStatic
        fun createTabAdapter(): MutableList<ECommunityTab> = ECommunityTab.communityTabs.toMutableList()
    }
}
