/*
 * Binds an AddressItemInfo into an address row. The name and detail text come from its Address,
 * and both texts are disabled when the row is unavailable. The checkbox is shown only for
 * available rows, and its image reflects checked.
 */
package com.zalleren.android.business.order.address.providers

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.business.order.address.AddressItemInfo
import com.zalleren.android.entity.address.getAddressBookDesc
import com.zalleren.android.entity.address.getFullName

@StabilityInferred(parameters = 0)
internal class AddressItemProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseItemProvider<MultiItemEntity>() {

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        (item as? AddressItemInfo)?.apply {
            helper.setText(R.id.tv_name, address?.getFullName())
                .setText(R.id.tv_detail, address?.getAddressBookDesc())
                .setEnabled(R.id.tv_name, this.available)
                .setEnabled(R.id.tv_detail, this.available)

            helper.getViewOrNull<View>(R.id.iv_checkbox)?.apply {
                this.visibility = if (available) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            // The image is set only when the checkbox is visible. An unavailable row keeps its old
            // image, but that image is hidden by GONE.
            if (this.available) {
                helper.setImageResource(
                    R.id.iv_checkbox,
                    if (this.checked) {
                        R.drawable.ic_cart_item_checkbox_selected
                    } else {
                        R.drawable.ic_cart_item_checkbox_unselected
                    }
                )
            }
        }
    }
}
