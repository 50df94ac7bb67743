/*
 * Base screen that shows the return-information form. onCreate inflates activity_return_info_view,
 * then initView binds the form views to the lateinit fields and fills the title and notes text,
 * then initData runs as a subclass hook. orderId and requestId are read lazily through
 * ReturnRelatedInfoBaseFunction, and the view model is built by a factory from
 * StaticFunctionDispatcher.
 */
package com.zalleren.android.business.order.v2.returnorexchange

import com.zalleren.android.business.listing.main.StaticFunctionDispatcher
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.telnedor.litbcore.utils.formatAsHtml
import com.zalleren.android.R
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.ui.widget.PhotoGridLayout
import com.zalleren.android.viewmodel.InjectorUtil

open class ReturnRelatedInfoBaseActivity : BaseActivityV2() {
    /**
     * Evaluated on first access, once the intent is available; the cast throws if invoke returns
     * something other than a String.
     */
    val orderId: String by lazy { ReturnRelatedInfoBaseFunction(this, 0).invoke() as String }
    /**
     * The nullable cast accepts a null result as well as an Int.
     */
    val requestId: Int? by lazy { ReturnRelatedInfoBaseFunction(this, 1).invoke() as Int? }
    /**
     * Resolved lazily on first access; the factory comes from the dispatcher result, and the cast
     * throws if that result is not a ViewModelProvider.Factory.
     */
    val viewModel: ReturnOrExchangeViewModel by viewModels {
        StaticFunctionDispatcher(27).invoke() as ViewModelProvider.Factory
    }
    /**
     * These lateinit views are assigned only in initView, so reading any of them before onCreate
     * reaches that call throws UninitializedPropertyAccessException.
     */
    lateinit var logisticsSideEdit : EditText
    lateinit var waybillNumberEdit : EditText
    lateinit var returnDateText : TextView
    lateinit var selectDateIcon : ImageView
    lateinit var logisticsQueryLayout : LinearLayout
    lateinit var logisticsUrlEdit : EditText
    lateinit var screenShotLayout : LinearLayout
    lateinit var screenShotGrid: PhotoGridLayout
    lateinit var submitText: TextView
    lateinit var dateLayout : LinearLayout
    lateinit var queryUrlLayout : LinearLayout
    lateinit var logisticsSideErrorText : TextView
    lateinit var waybillNumberErrorText : TextView
    lateinit var returnDateErrorText : TextView
    /**
     * Final so that subclasses cannot reorder setup: the layout must be set before initView looks
     * up views, and initView runs before initData, which may use them.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_return_info_view)
        initView()
        initData()
    }

    open fun initData() {

    }

    /**
     * Subclasses that override this should call super; otherwise the view fields stay unassigned.
     */
    open fun initView() {
        setTitle(getString(R.string.ticket_return_info))
        logisticsSideEdit = findViewById(R.id.etLogisticsSide)
        waybillNumberEdit = findViewById(R.id.etWaybillNumber)
        returnDateText = findViewById(R.id.tvReturnDate)
        selectDateIcon = findViewById(R.id.ivSelectDate)
        logisticsQueryLayout = findViewById(R.id.llLogisticsQuery)
        logisticsUrlEdit = findViewById(R.id.etLogisticsUrl)
        screenShotLayout = findViewById(R.id.llScreenShot)
        screenShotGrid = findViewById(R.id.flScreenShot)
        submitText = findViewById(R.id.tvSubmit)
        dateLayout = findViewById(R.id.llDate)
        queryUrlLayout = findViewById(R.id.llQueryUrl)
        logisticsSideErrorText = findViewById(R.id.tvLogisticsSideError)
        waybillNumberErrorText = findViewById(R.id.tvWaybillNumberError)
        returnDateErrorText = findViewById(R.id.tvReturnDateError)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        // Brackets become bold HTML before formatting, e.g. "[[No exchange]] allowed" turns into
        // "<strong>No exchange</strong> allowed".
        tvTitle.text = getString(R.string.ticket_return_info_nochange_notes).replace("[[","<strong>").replace("]]","</strong>").formatAsHtml()

    }

    companion object {
        /**
         * A missing orderId extra yields an empty string.
         */
        @JvmStatic fun provideValueFirst(a: ReturnRelatedInfoBaseActivity): String = a.intent.getStringExtra("orderId") ?: ""
        /**
         * getIntExtra falls back to 0 when the extra is absent, so null results only when the
         * intent itself is null.
         */
        @JvmStatic fun provideValueSecond(a: ReturnRelatedInfoBaseActivity): Int? = a.intent?.getIntExtra("requestId", 0)
        @JvmStatic fun getViewModelFactory() = InjectorUtil.getReturnOrExchangeViewModelFactory()
    }
}
