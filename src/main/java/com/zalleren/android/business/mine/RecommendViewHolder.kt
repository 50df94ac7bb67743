package com.zalleren.android.business.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.util.ProductReferenceManager

/** A product recommended below the wish list; its tap goes to the list's click callback. */
class RecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        /** Hands the tapped product and card to [click] (product id, view). */
        @JvmStatic
        fun onRecommendClick(click: Function2<String, View, *>, pid: String, view: View): Unit? {
            click.invoke(pid, view)
            return Unit
        }

        /** A recommended product card tapped (ProductLayoutFunction2 0): its page opens with the wish list's reference code. */
        @JvmStatic
        fun openProductDetail(position: Int, layout: NewProductItemLayout, view: View, id: String?): Unit? {
            if (id.isNullOrEmpty()) return Unit
            val prmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.19.760.", position)
            NativeJumper.jumpProductDetail(layout.context, id, prmCode = prmCode.orEmpty())
            return Unit
        }
    }
}
