package com.zalleren.android.business.review.v2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.ScrollView
import android.widget.TextView
import com.zalleren.android.R
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.v2.TrackerEvent
import com.zalleren.android.analytics.v2.trackActionEvent
import com.zalleren.android.request.RequestType
import com.zalleren.android.request.item.ItemPackageReviewSubmitRequestV2
import com.zalleren.android.ui.activity.BaseActivity
import com.zalleren.android.util.AppUtil
import com.zalleren.android.util.ToastUtil
import java.io.Serializable

/**
 * Rates the delivery of one package of an order: order delivery, communication, overall
 * experience and recommendation, each 1-5 stars, sent together; every item must be rated.
 */
class WritePackageReviewActivity : BaseActivity() {

    /** The order and the package (its number within the order) to rate. */
    data class WritePackageReviewParams(val orderId: String?, val packageNo: String?) : Serializable

    private lateinit var params: WritePackageReviewParams
    private val ratings = ArrayList<RatingBar>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = intent.getSerializableExtra(EXTRA_PARAMS) as? WritePackageReviewParams ?: run {
            finish()
            return
        }
        val pad = AppUtil.DensityUtil.dip2px(this, 16f)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
        }
        content.addView(TextView(this).apply { setText(R.string.package_review_title) })
        for (label in intArrayOf(R.string.package_review_order_delivery, R.string.package_review_communication,
                R.string.package_review_overall, R.string.recommendation)) {
            content.addView(TextView(this).apply { setText(label) })
            val bar = RatingBar(this).apply {
                numStars = 5
                stepSize = 1f
            }
            ratings.add(bar)
            content.addView(bar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        content.addView(Button(this).apply {
            setText(R.string.package_review_submit)
            setOnClickListener { submit() }
        })
        setContentView(ScrollView(this).apply { addView(content) })
    }

    private fun submit() {
        val stars = ratings.map { it.rating.toInt() }
        if (stars.any { it == 0 }) {
            ToastUtil.showToast(R.string.package_review_rate_all)
            return
        }
        trackSubmitEvent()
        showProgressBar()
        // No freight was asked here: "" with free_form 0 (amount unknown).
        ItemPackageReviewSubmitRequestV2(this)
            .post(params.packageNo, params.orderId, "", stars[0], stars[1], stars[2], stars[3], 0)
    }

    override fun onSuccess(requestType: RequestType?, result: Any?) {
        hideProgressBar()
        if (requestType != RequestType.TYPE_ITEM_PACKAGE_REVIEW_SUBMIT) return
        if (result == "FAIL") {
            ToastUtil.showToast(R.string.package_review_failed)
            return
        }
        ToastUtil.showToast(R.string.submit_success)
        setResult(RESULT_OK)
        finish()
    }

    override fun onFailure(requestType: RequestType?, result: Any?) {
        hideProgressBar()
        ToastUtil.showToast(R.string.package_review_failed)
    }

    companion object {
        private const val EXTRA_PARAMS = "extra_package_review_params"

        @JvmStatic
        fun getIntent(context: Context, params: WritePackageReviewParams): Intent =
            Intent(context, WritePackageReviewActivity::class.java).putExtra(EXTRA_PARAMS, params)
    }
}

/**
 * Reports one submit click to both the GA tracker and the v2 action tracker.
 */
internal fun trackSubmitEvent() {
    Track.getSingleton()
        .GAEventTrack(
            40,
            "package review",
            "click submit",
            "click submit",
            "review页submit按钮点击",
            null
        )
    trackActionEvent(TrackerEvent("", "order.writereview", "submit review"))
}
