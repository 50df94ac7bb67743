/*
 * Shows a list of ticket reasons as one-line rows and handles taps on them by opening a
 * ticket-creation web page, sometimes after a dialog or popup. A tap is routed by the reason's id:
 * ids 1–6, 8 and 30 show an alert first when the reason has a message, 2106 opens a refund-tip
 * popup, and every other id goes straight to ticket creation. The popup's link and the alert's
 * Contact button both end in crteatTicket. That method builds the URL from the host, the saved
 * language, an order or preorder id and the reason id, then starts the web view activity. The
 * refund popup is built on first use and the same window is shown again on later calls.
 */
package com.zalleren.android.business.order.v2.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.PopupWindow
import android.widget.TextView

import com.zalleren.android.R
import com.zalleren.android.business.webview.TicketsWebViewActivity
import com.zalleren.android.match.MatchInterfaceFactory
import com.zalleren.android.model.ticket.TicketReasonItem
import com.zalleren.android.ui.view.AlertDialog
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.FileUtil

//展示模块的选择
class TicketEnterListAdapter(
  var mContext: Context
  , private var mGroupList: ArrayList<TicketReasonItem>?
  , orderStatusId: Int //为 -1 时按预订单创建工单
  , unique_preorder_id: Int
  , order_id: Int
) : BaseAdapter(), AdapterView.OnItemClickListener {
  /**
   * A value of -1 makes crteatTicket use unique_preorder_id and the "/preorder" URL form; any
   * other value uses order_id.
   */
  val orderStatusId = orderStatusId
  var unique_preorder_id = unique_preorder_id
  var order_id = order_id


  //返回数据的长度
  override fun getCount(): Int {
    // A null list gives zero rows, so no position is ever requested.
    return mGroupList?.size ?: 0
  }

  //取数据
  override fun getItem(position: Int): Any {
    // Positions only come from below getCount, which is zero for a null list, so the list is
    // non-null whenever this runs.
    return mGroupList?.get(position)!!
  }

  override fun getItemId(position: Int): Long {
    // The id is just the position, so it does not follow an item after setDataList swaps the list.
    return position.toLong()
  }

  //动态的生成了View
  override fun getView(position: Int, convertView: android.view.View?, parent: ViewGroup): android.view.View {
    val reason = getItem(position) as TicketReasonItem
    val holder: ViewHolder
    val view: View
    // A new row is inflated once and its TextView is cached in the tag; a recycled row reuses that
    // holder and only the text is rebound.
    if (convertView == null) {
      holder = ViewHolder()
      view = LayoutInflater.from(parent.context).inflate(R.layout.top_popup_menu_item, null)
      holder.mTitleView = view.findViewById(R.id.tv_dialog_popup_button_title)
      view.tag = holder
    } else {
      view = convertView
      holder = view.tag as ViewHolder
    }
    holder.mTitleView!!.text = reason.displayName

    return view
  }

  inner class ViewHolder {
    var mTitleView: TextView? = null
  }

  override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
    // For example, id 5 with a non-empty msg shows the alert first, while id 7 opens the web page
    // at once.
    val reason: TicketReasonItem? = getItem(position) as TicketReasonItem?

    if (reason == null) return
    when (reason.id
    ) {
      1, 2, 3, 4, 5, 6, 8, 30 -> {
        if (!AppUtil.isEmptyString(reason.msg)) {
          showTickAlert(reason)
        } else {
          crteatTicket(reason)
        }
      }
      2106 -> {//只有2106弹自己的窗口
        showRefundTipPopuWindow(reason)
      }
      else -> {
        crteatTicket(reason)
      }
    }
  }

  /**
   * Shows the refund-tip popup at the bottom of the Activity window and dims the content behind
   * it.
   */
  private fun showRefundTipPopuWindow(reason: TicketReasonItem) {
    if (mPopuWindowRefundTip == null) {
      val contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_popup_order_refund_tip, null)
      contentView.findViewById<TextView>(R.id.tv_popup_order_refund_tip_title).text = reason.displayName
      val creditTV = contentView.findViewById<TextView>(R.id.tv_popup_order_refund_tip_credit)

      // A format failure is only printed, so the TextView keeps its layout text.
      try {
        creditTV.text = String.format(mContext.getString(R.string.refund_tip_credit), "ZalleRen")
      } catch (e: Exception) {
        e.printStackTrace()
      }

      val customerServiceTV = contentView.findViewById<TextView>(R.id.tv_popup_order_refund_tip_customerservice)
      // Assigning flags replaces all paint flags, which is why anti-aliasing is turned back on
      // right after.
      customerServiceTV.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
      customerServiceTV.paint.isAntiAlias = true// 抗锯齿
      // The tag hands the reason to the shared click listener.
      customerServiceTV.tag = reason
      customerServiceTV.setOnClickListener(mOnRefundTipListener)

      contentView.findViewById<View>(R.id.iv_popup_order_refund_tip_close).setOnClickListener(mOnRefundTipListener)
      contentView.findViewById<TextView>(R.id.tv_popup_order_refund_tip_ok).setOnClickListener(mOnRefundTipListener)

      mPopuWindowRefundTip = PopupWindow(contentView,
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    // The popup gets a transparent background drawable alongside outside-touch and focus settings,
    // so it can be dismissed by touching outside it.
    val dw = ColorDrawable(Color.TRANSPARENT)
    mPopuWindowRefundTip?.setBackgroundDrawable(dw)
    mPopuWindowRefundTip?.animationStyle = R.style.Animation
    mPopuWindowRefundTip?.isOutsideTouchable = true
    mPopuWindowRefundTip?.isFocusable = true
    (mContext as? Activity)?.window?.decorView?.let {
      mPopuWindowRefundTip?.showAtLocation(it, Gravity.BOTTOM, 0, 0)
    }
    AppUtil.dimBehind(mPopuWindowRefundTip)
  }

  private var mPopuWindowRefundTip: PopupWindow? = null
  /**
   * One listener serves the close icon, the OK button and the customer-service link, told apart by
   * view id.
   */
  private val mOnRefundTipListener: View.OnClickListener = View.OnClickListener { v ->
    when (v.id) {
      R.id.iv_popup_order_refund_tip_close,
      R.id.tv_popup_order_refund_tip_ok -> {//退款说明，关闭popup
        mPopuWindowRefundTip?.dismiss()
      }
      R.id.tv_popup_order_refund_tip_customerservice -> {//退款说明，跳转到指定地址
        val reason = v.tag as TicketReasonItem
        if (!AppUtil.isEmptyString(reason.msg)) {
          showTickAlert(reason)
        } else {
          crteatTicket(reason)
        }
        // The popup is dismissed after the alert is shown or the ticket page is started.
        mPopuWindowRefundTip?.dismiss()
      }
    }
  }

  /**
   * When isContinue is true, Contact leads to crteatTicket and Cancel just closes; otherwise the
   * dialog only offers an acknowledgment.
   */
  private fun showTickAlert(reason: TicketReasonItem) {
    var alert_builder: AlertDialog.Builder = AlertDialog.Builder(mContext)

    alert_builder.setDialogMessage(reason.msg)
    if (reason.isContinue) {
      alert_builder.setPositiveBut(mContext.getString(R.string.Contact)) {
        crteatTicket(reason)
      }
      alert_builder.setNegativeBut(mContext.getString(R.string.Cancel), null)
    } else {
      alert_builder.setPositiveBut(mContext.getString(R.string.OK_I_know), null)
    }
    var alert: AlertDialog = alert_builder.create()
    alert.show()

  }

  /**
   * With language "en", order_id 123 and reason id 4, the URL is host/en/ticket/create/123/4; for
   * a preorder it is host/en/ticket/create/<unique_preorder_id>/4/preorder.
   */
  fun crteatTicket(reason: TicketReasonItem?) {
    if (reason == null) return
    val language = FileUtil.loadString("pref_language", "en")
    var url = ""
    if (orderStatusId == -1) {
      url = MatchInterfaceFactory.getMatchInterface().jupiterHost + "/" + language + "/ticket/create/" + unique_preorder_id + "/" + reason.id + "/preorder"
    } else {
      url = MatchInterfaceFactory.getMatchInterface().jupiterHost + "/" + language + "/ticket/create/" + order_id + "/" + reason.id

    }

    val intent = Intent(mContext, TicketsWebViewActivity::class.java)
    intent.putExtra("url", url)
    intent.putExtra("title", reason.displayName)
    // The extras pass the URL, the reason's display name as title and a finish flag to
    // TicketsWebViewActivity.
    intent.putExtra("extra_key_setresult_finish", true)
    mContext.startActivity(intent)
  }

  /**
   * Only swaps the list; rows refresh once notifyDataSetChanged is called on this adapter.
   */
  fun setDataList(groupList: java.util.ArrayList<TicketReasonItem>?) {
    mGroupList = groupList
  }
}
