package com.zalleren.android.business.toplist

import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import com.zalleren.android.R
import com.zalleren.android.model.ProductInfo
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.productitem.ProductItemView

/**
 * The favourite box of the ranked card at [position]: checking adds the card's product (the box's
 * [R.id.pid] tag) to the favourites, unchecking removes it. Signed in, the server keeps them and the
 * local list marks the change; otherwise only the local list keeps them.
 */
class FavOnCheckoutChangeListener(
    private val activity: FragmentActivity?,
    val position: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val pid = buttonView.getTag(R.id.pid) as? String
        if (pid.isNullOrEmpty()) return
        // the card's product (the list's entry at this card's position), as a guest's favourites show it
        val list = generateSequence(buttonView.parent) { it.parent }.firstOrNull { it is RecyclerView } as? RecyclerView
        val card = (list?.adapter as? ToplistAdapter)?.mProductEntities?.getOrNull(position)
        ProductItemView.saveFavorite(isChecked, pid, card?.let(ProductItemView::productInfoOf) ?: ProductInfo().also { it.item_id = pid })
    }
}
