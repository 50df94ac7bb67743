/*
 * Shows one unavailable cart item in the cart list and lets the user remove it. The view is
 * inflated once at construction, and onBind fills it from a PartialCheckoutCartItem: the header,
 * separator and divider follow the item's position flags, the message follows its sale status, and
 * the name and thumbnail are shown. The two remove buttons share one confirmation dialog per bind.
 * Confirming either sends a request whose result goes to the listener passed to onBind.
 */
package com.zalleren.android.business.cart

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.zalleren.android.R
import com.zalleren.android.model.CartRemoveEntity
import com.zalleren.android.model.PartialCheckoutCartItem
import com.zalleren.android.request.RequestResultListener
import com.zalleren.android.request.checkout.ZeusCartstoreGetRequest
import com.zalleren.android.request.shoppingcart.ShoppingCartRemoveRequestV2
import com.zalleren.android.ui.view.CartItemDeleteDialog
import com.zalleren.android.ui.view.FixedShapeImageView
import com.zalleren.android.util.ShoppingCartUtil

class InvalidItemViewHolder(viewGroup: ViewGroup) {
    /**
     * Inflated with attachToRoot false, so the caller must add this view to the parent itself;
     * onBind does nothing if it is set to null.
     */
    var itemView: View? = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_invalid, viewGroup, false)

    fun onBind(item: PartialCheckoutCartItem, listener: RequestResultListener) {
        itemView?.run {
            findViewById<RelativeLayout>(R.id.rl_top).visibility = if (item.showInvalidTop) View.VISIBLE else View.GONE
            if (item.showInvalidTop) {
                findViewById<View>(R.id.separate_line).visibility = View.GONE
            } else {
                findViewById<View>(R.id.separate_line).visibility = View.VISIBLE
            }
            // Only the item flagged as last gets the closing divider.
            if (item.isLastItem) {
                findViewById<View>(R.id.divider_invalid).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.divider_invalid).visibility = View.GONE
            }
            // Built on every bind and shared by both buttons below, so whichever button was tapped
            // decides which handler is registered before the dialog is shown.
            val dialog = CartItemDeleteDialog(context)
            findViewById<TextView>(R.id.tv_remove_all).setOnClickListener {
                // The dialog handler is registered at tap time; cancel only dismisses, and delete
                // sends the request and then dismisses.
                dialog.addDialogClickListener { v ->
                    when (v.id) {
                        R.id.cancel_btn -> {
                            dialog.dismiss()
                        }
                        R.id.delete_btn -> {
                            // Clears every invalid item at once rather than this item alone.
                            ZeusCartstoreGetRequest(listener)
                                .deleteAll()
                            dialog.dismiss()
                        }
                    }
                }
                dialog.showDialog(false)
            }
            findViewById<TextView>(R.id.tv_delete).setOnClickListener {

                dialog.addDialogClickListener { v ->
                    when (v.id) {
                        R.id.cancel_btn -> {
                            dialog.dismiss()
                        }
                        R.id.delete_btn -> {
                            // Removes only this item: one CartRemoveEntity carrying its key and
                            // quantity, with its checked state passed as 1 or 0.
                            ShoppingCartRemoveRequestV2(listener)
                                .post("${ShoppingCartUtil.getCartId()}", "NO",
                                    arrayListOf(
                                        CartRemoveEntity(if (item.checked) 1 else 0,
                                            item.cart_item_key,
                                            item.item_qty)
                                    ))
                            dialog.dismiss()
                        }
                    }
                }
                dialog.showDialog(false)
            }
            // Any other sale_status leaves the message text as it was.
            if (item.sale_status == "OOS") {
                findViewById<TextView>(R.id.tv_msg).text = context.getString(R.string.oos)
            } else if (item.sale_status == "DEL") {
                findViewById<TextView>(R.id.tv_msg).text =
                    context.getString(R.string.sorry_we_no_longer_carry)
            }
            findViewById<TextView>(R.id.tv_shopping_cart_item_name).text = item.item_name
            // With an empty or null URL no load is started, so the image view keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(item.thumbnail_img_url)) {
                Glide.with(findViewById<FixedShapeImageView>(R.id.fsiv_shoppingcart_item_image))
                    .load(item.thumbnail_img_url)
                    .into(findViewById<FixedShapeImageView>(R.id.fsiv_shoppingcart_item_image))
            }
        }
    }

}
