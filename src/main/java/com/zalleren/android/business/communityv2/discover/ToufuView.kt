/*
 * Lays out two community blocks side by side as image cards of the same height and wires a tap
 * handler to each card. The layout is inflated in init, so bindData can find cv1, iv1, cv2 and
 * iv2. bindData works out the card height from half the screen width and the aspect ratio.
 * initLayout then sizes each card and image, loads the picture and attaches a ClickRouter built
 * from the block and a callback. The companion's static functions open a block's link and trace
 * the tap, and send a click event for the first or second slot.
 */
package com.zalleren.android.business.communityv2.discover

import android.view.View
import app.click.ClickRouter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.telnedor.litbcore.utils.getDp
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.communityv2.common.beans.CommunityFloorBean.CommunityBlockInfo
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.util.AppUtil

class ToufuView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.item_toufu, this)
    }

    /**
     * Both layout params are cast to MarginLayoutParams, so the card and image must sit in parents
     * whose params support margins, or this throws ClassCastException.
     */
    private fun initLayout(
        cv: CardView, iv: ImageView, info: CommunityBlockInfo,
        height: Int,
        ctrClick: () -> Unit
    ) {
        (cv.layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
            lp.height = height
            lp.topMargin = 12.getDp()
            // Assigning the params back requests a new layout; changing the fields alone would
            // not.
            cv.layoutParams = lp
        }
        (iv.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.height = height
            iv.layoutParams = it
        }
        iv.loadBitmap(url = info.imgUrl)
        cv.setOnClickListener(ClickRouter(info, ctrClick, 20))
    }

    fun bindData(
        info1: CommunityBlockInfo, info2: CommunityBlockInfo,
        imgAspectRatio: Double, sort: Int
    ) {
        val itemWidth = AppUtil.getScreenWidth() / 2 - 16.5.getDp()
        val itemHeight =
            if (imgAspectRatio > 0) (itemWidth / imgAspectRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        val cv1 = findViewById<CardView>(R.id.cv1)
        val iv1 = findViewById<ImageView>(R.id.iv1)
        @Suppress("UNCHECKED_CAST")
        initLayout(cv1, iv1, info1, itemHeight, ToufuValueSupplier(sort, 0) as () -> Unit)
        val cv2 = findViewById<CardView>(R.id.cv2)
        val iv2 = findViewById<ImageView>(R.id.iv2)

        @Suppress("UNCHECKED_CAST")
        initLayout(cv2, iv2, info2, itemHeight, ToufuValueSupplier(sort, 1) as () -> Unit)
    }

    companion object {
        /** A block tapped: its link opens, then the tap is traced and reported ([ctrClick]). */
        @JvmStatic
        fun onBlockClick(info: CommunityBlockInfo, ctrClick: Function0<*>, view: View) {
            // The link is opened first, then the view is traced, and the callback runs last.
            AppUtil.jumpDeepLink(info.jumpLink)
            TrackHooker.INSTANCE.traceRootParam(view)
            ctrClick.invoke()
        }

        @JvmStatic
        fun reportFirstCtr(sort: Int): Any {
            // The event id is sort plus "_1", so sort 3 gives "3_1".
            ReportUtils.sendReportEvent(CTRLogBean("community", "${sort}_1", "discover"), ECtrLogAction.CLICK)
            return Unit
        }

        @JvmStatic
        fun reportSecondCtr(sort: Int): Any {
            // Same as reportFirstCtr but for the second slot, so sort 3 gives "3_2".
            ReportUtils.sendReportEvent(CTRLogBean("community", "${sort}_2", "discover"), ECtrLogAction.CLICK)
            return Unit
        }
    }
}
