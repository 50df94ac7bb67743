package com.zalleren.android.business.order.v2.returnorexchange

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.zalleren.android.R
import com.zalleren.android.api.WebUrlManager
import com.zalleren.android.business.order.bean.ReturnLogisticsResponse
import com.zalleren.android.ui.widget.PhotoGridLayout
import com.zalleren.android.util.ToastUtil

/**
 * How the product of one return request (requestId) was sent back, as the server holds it:
 * carrier, waybill number, the day, the tracking page and the screenshots; it can be changed
 * from here.
 */
class ReturnRelatedInfoViewActivity : ReturnRelatedInfoBaseActivity() {

    override fun initView() {
        super.initView()
        listOf(logisticsSideEdit, waybillNumberEdit, logisticsUrlEdit).forEach { it.isFocusable = false; it.isCursorVisible = false }
        listOf(logisticsSideErrorText, waybillNumberErrorText, returnDateErrorText, selectDateIcon).forEach { it.visibility = View.GONE }
        screenShotGrid.editable = false
        screenShotGrid.onPictureItemClick { index, path -> ReturnPhotoGridFunction(this, screenShotGrid, 1).invoke(index, path) }
        logisticsUrlEdit.setOnClickListener { logisticsUrlEdit.text.toString().takeIf { it.isNotEmpty() }?.let { WebUrlManager.open(this, it) } }
        submitText.setText(R.string.return_info_edit)
        submitText.setOnClickListener { ReturnRelatedInfoFillActivity.openActivity(this, orderId, requestId ?: 0) }
    }

    override fun initData() {
        if ((requestId ?: 0) <= 0) {
            finish()
            return
        }
        viewModel.logistics.observe(this) { ReturnTicketOrViewFunction(this, 0).invoke(it) }
        viewModel.error.observe(this) { it?.let { message -> ToastUtil.showToast(message) } }
        viewModel.loadLogistics(requestId!!)
    }

    override fun onRestart() {
        super.onRestart()
        // Changed on the fill screen: shown again as the server now holds it.
        requestId?.takeIf { it > 0 }?.let { viewModel.loadLogistics(it) }
    }

    companion object {
        private const val ORDER_ID_KEY = "orderId"
        private const val REQUEST_ID_KEY = "requestId"

        @JvmStatic
        fun handleLogistics(a: ReturnRelatedInfoViewActivity, resp: ReturnLogisticsResponse): Unit? {
            a.logisticsSideEdit.setText(resp.logisticsSide.orEmpty())
            a.waybillNumberEdit.setText(resp.waybillNumber.orEmpty())
            a.returnDateText.text = resp.returnDate.orEmpty()
            a.logisticsUrlEdit.setText(resp.queryUrl.orEmpty())
            a.queryUrlLayout.visibility = if (resp.queryUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            a.logisticsUrlEdit.visibility = a.queryUrlLayout.visibility
            a.screenShotGrid.setPictures(resp.screenshots.orEmpty())
            a.screenShotLayout.visibility = if (resp.screenshots.isNullOrEmpty()) View.GONE else View.VISIBLE
            return Unit
        }

        /** A screenshot tapped: opened in a picture viewer. */
        @JvmStatic
        fun onPhotoGridItem(a: ReturnRelatedInfoViewActivity, layout: PhotoGridLayout, index: Int, path: String): Unit? {
            try {
                a.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
            } catch (e: ActivityNotFoundException) {
                return null
            }
            return Unit
        }

        fun openActivity(context: Context?, orderId: String, requestId: Int) {
            context ?: return
            val intent = Intent(context, ReturnRelatedInfoViewActivity::class.java).putExtra(ORDER_ID_KEY, orderId).putExtra(REQUEST_ID_KEY, requestId)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
