/*
 * Binds quick-entry cells from item_menu_navi. Each bind sets the cell width, name and icon,
 * attaches a click that reports and then routes, and sends a show report. The four report fields
 * below feed both reports, so the caller sets them before the list binds.
 */
package com.zalleren.android.business.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telnedor.litbcore.utils.getScreenWidth
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.entity.home.LayoutModule

/**
 * Entries of the quick-entry floor: icon and name, five to a screen width; a tap opens the
 * entry's link. Shows and taps are reported with the 1-based position.
 */
class HomeQuickAreaAdapter : BaseQuickAdapter<LayoutModule, BaseViewHolder>(R.layout.item_menu_navi) {
    /**
     * Read at bind and at tap time, so a later change affects clicks on cells that are already
     * bound.
     */
    var categoryName: String = ""
    var templateId: Int = 0
    var templateSort: Int = 0
    var tabPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: LayoutModule) {
        // Resizes the existing layout params on every bind using integer division. Example: a 1080
        // px screen gives 216 px cells, so five fill the width.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply { width = getScreenWidth(context) / 5 }
        // Taken when the cell is bound and captured by the click, so the click reports the
        // position the cell had at bind time.
        val position = (holder.layoutPosition + 1).toString()
        holder.setText(R.id.itemName, item.name ?: "")
        holder.getView<ImageView>(R.id.itemIcon)
            .loadBitmap(item.imgUrl, EImagePlaceholder.BOX_LOGO_PH, ImageView.ScaleType.CENTER_CROP)
        holder.itemView.setOnClickListener {
            ReportUtils.sendReportEvent(
                ReportUtils.createQuickArea(categoryName, tabPosition, position, templateSort, templateId),
                ECtrLogAction.CLICK
            )
            LitbRouter.navigation(item.url ?: "")
        }
        // Sent on every bind, so a cell scrolled away and back is reported as shown again.
        ReportUtils.sendReportEvent(
            ReportUtils.createQuickArea(categoryName, tabPosition, position, templateSort, templateId),
            ECtrLogAction.SHOW
        )
    }
}
