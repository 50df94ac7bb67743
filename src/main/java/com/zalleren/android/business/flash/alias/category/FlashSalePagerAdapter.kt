/*
 * Builds one FlashSaleFragment per category for a ViewPager2, giving each the flash id, its
 * category's name and id, the optional product id string and the add-to-cart callback.
 */
package com.zalleren.android.business.flash.alias.category

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zalleren.android.entity.flash.FlashDealItemEntity
import com.zalleren.android.entity.product.ProductAddCartEntity

class FlashSalePagerAdapter(
    fm: Fragment,
    private val flashId: String,
    private val tabList: List<FlashDealItemEntity.FlashDealCategoryEntity>,
    private val productIdsList: String? = null
): FragmentStateAdapter(fm) {

    var onAddCartSuccessCallBack: ((ProductAddCartEntity) -> Unit)? = null

    /**
     * The page number passed is one-based, so position 0 becomes 1, and a missing category yields
     * empty strings.
     */
    override fun createFragment(position: Int): Fragment = FlashSaleFragment.newInstance(position + 1,
        tabList.getOrNull(position)?.categoryEn.orEmpty(), flashId, tabList.getOrNull(position)?.flashSaleCateId.orEmpty(), productIdsList
    )
        .apply {
            this.onAddCartSuccessCallBack = this@FlashSalePagerAdapter.onAddCartSuccessCallBack
        }

    override fun getItemCount(): Int = tabList.size
}
