/*
 * Reports a click through ReportUtils with the CLICK action, but only when the clicked view
 * carries a CTRLogBean under the R.id.clickTag tag. Null views, untagged views and views with any
 * other tag are ignored.
 */
package com.zalleren.android.analytics

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.zalleren.android.R
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction

@StabilityInferred(parameters = 1)
open class OnReportClickListener : View.OnClickListener {
	override fun onClick(v: View?) {
		if (v == null) return
		val clickTag = v.getTag(R.id.clickTag)
		if (clickTag is CTRLogBean) {
			ReportUtils.sendReportEvent(clickTag, ECtrLogAction.CLICK)
		}
	}
}
