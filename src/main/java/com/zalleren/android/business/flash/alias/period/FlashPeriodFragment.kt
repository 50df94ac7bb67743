/*
 * Hosts a tab strip and a ViewPager2 of category pages for one flash sale. newInstance stores the
 * flash id, the optional category id and the product id string in the arguments. onViewCreated
 * binds the two views and then calls init. init reads the arguments, fetches the categories from
 * the activity-scoped FlashSaleViewModel, builds the adapter, links the tabs to the pages and
 * selects the requested category.
 */
package com.zalleren.android.business.flash.alias.period

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalleren.android.R
import com.zalleren.android.base.BaseFragmentV2
import com.zalleren.android.business.flash.alias.FlashSaleViewModel
import com.zalleren.android.business.flash.alias.category.FlashSalePagerAdapter
import com.zalleren.android.entity.product.ProductAddCartEntity

class FlashPeriodFragment(private val layoutId: Int = R.layout.item_flash_period_page_layout) : BaseFragmentV2() {

    private var flashId: String? = null
    private var flashCategoryId: String? = null
    private var productIdsList: String? = null

    var onAddCartSuccessCallBack: ((ProductAddCartEntity) -> Unit)? = null

    private var viewModel: FlashSaleViewModel? = null
    private var pagerAdapter: FlashSalePagerAdapter? = null
    private var tabLayout: TabLayout? = null
    private var vpContainer: ViewPager2? = null

    companion object {
        /**
         * The category and product keys are written only when non-null, so reading them back gives
         * null when they are absent.
         */
        fun newInstance(flashId: String?, flashCategoryId: String?, productIdsList: String? = null) =
            FlashPeriodFragment().apply {
                arguments = Bundle().apply {
                    putString("flash_id", flashId)
                    flashCategoryId?.let {
                        putString("FLASH_CATE_ID", flashCategoryId)
                    }
                    productIdsList?.let {
                        putString("product_id_list", productIdsList)
                    }
                }
            }
    }

    override fun getLayoutId(): Int = layoutId

    private fun init() {
        flashId = arguments?.getString("flash_id")
        flashCategoryId = arguments?.getString("FLASH_CATE_ID")
        productIdsList = arguments?.getString("product_id_list")
        activity?.let {
            viewModel = ViewModelProvider(it)[FlashSaleViewModel::class.java]
        }
        // Without a flash id or a host activity, no adapter is built and the pager stays empty.
        val id = flashId ?: return
        val vm = viewModel ?: return
        val tabList = vm.getCategoryListByFlash(id)
        if (tabList.isNullOrEmpty()) {
            return
        }
        pagerAdapter = FlashSalePagerAdapter(this, id, tabList, productIdsList).apply {
            // The callback is copied at this point, so one assigned after onViewCreated never
            // reaches the pages.
            onAddCartSuccessCallBack = this@FlashPeriodFragment.onAddCartSuccessCallBack
        }
        vpContainer?.let { vp ->
            vp.offscreenPageLimit = tabList.size
            vp.adapter = pagerAdapter
            tabLayout?.let { tabLayout ->
                TabLayoutMediator(tabLayout, vp) { tab, position ->
                    tab.text = tabList.getOrNull(position)?.flashSaleCateName
                }.attach()
            }
            // Jumps without animation to the tab whose id matches. With several matches the last
            // one wins, and with none the first tab stays selected.
            if (!flashCategoryId.isNullOrEmpty()) {
                tabList.forEachIndexed { index, flashDealCategoryEntity ->
                    if (flashDealCategoryEntity.flashSaleCateId == flashCategoryId) {
                        val position = index
                        if (position >= 0 && position < tabList.size) {
                            vp.setCurrentItem(position, false)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init needs both views bound first. A missing pager skips all setup after the adapter,
        // and a missing tab strip skips only the tab titles.
        tabLayout = view.findViewById(R.id.tl_category) as TabLayout?
        vpContainer = view.findViewById(R.id.vp_container) as ViewPager2?
        init()
    }
}
