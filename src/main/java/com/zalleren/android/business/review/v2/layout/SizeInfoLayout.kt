/*
 * Lets the user enter height, weight, bust, waist and hips by tapping text fields that open a
 * bottom-sheet list of generated metric and imperial options, with a checkbox for sharing those
 * sizes. A picked option becomes the field's text, and that text is the only stored state: the
 * getters read it back, `getSelectedBodyInfo` packs it into a `BodyInfo`, and `bindBodyInfo`
 * writes saved values back into it. Clicks come in through listener objects that call the static
 * functions in the companion, which forward to the private methods here. When sizes are filled but
 * sharing is off, `getSelectedBodyInfo` asks for confirmation before the caller's completion
 * callback runs.
 */
package com.zalleren.android.business.review.v2.layout

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import android.content.Context
import com.zalleren.android.business.account.view.RoutedFunction2
import com.zalleren.android.business.account.view.DialogClickRouter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.widget.ezdialog.CommonDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.review.v2.adapter.SizeOptionsAdapter
import com.zalleren.android.extensions.cmToInchSpanned
import com.zalleren.android.extensions.kgToLbInt
import com.velsatia.protoapi.order.BodyInfo
import app.review.listeners.SizeInfoActionClickListener
import app.review.listeners.SizeInfoClickListener

/**
 * SizeInfoLayout - 尺寸信息布局组件
 *
 * 通过 OnShareSizeCheckedListener 监听分享选择
 */
class SizeInfoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Spinner 视图
    private lateinit var spinnerHeight: TextView
    private lateinit var tvHeight: TextView
    private lateinit var spinnerWeight: TextView
    private lateinit var tvWeight: TextView
    private lateinit var spinnerBust: TextView
    private lateinit var tvBust: TextView
    private lateinit var spinnerWaist: TextView
    private lateinit var tvWaist: TextView
    private lateinit var spinnerHips: TextView
    private lateinit var tvHips: TextView

    // 分享选项
    private lateinit var cbShareSize: android.widget.CheckBox
    private lateinit var tvShareSize: TextView

    // 其他视图
    private lateinit var tvSizeTitle: TextView
    private lateinit var guideline: Guideline
    private lateinit var guideline2: Guideline
    private lateinit var guideline3: Guideline
    private lateinit var heightWeightContainer: ConstraintLayout
    private lateinit var bustWaistContainer: ConstraintLayout
    private lateinit var hipsContainer: ConstraintLayout
    private lateinit var shareSizeContainer: ConstraintLayout

    // 回调接口
    interface OnShareSizeCheckedListener {
        fun onShareSizeChecked(isChecked: Boolean)
    }

    // 尺寸选择回调接口（可选，用于尺寸选择后可能需要的操作）
    interface OnSizeSelectedListener {
        fun onSizeSelected()
    }

    /**
     * Both listeners start null and stay null until a setter is called; until then share changes
     * and picks are not reported to anyone.
     */
    private var onShareSizeCheckedListener: OnShareSizeCheckedListener? = null
    private var onSizeSelectedListener: OnSizeSelectedListener? = null
    /**
     * Holds the extra-point count last passed to `bindBodyInfo`, and stays 0 until that call.
     */
    var reviewwithbodyinfoshare = 0

    init {
        initView()
    }

    private fun initView() {
        // Passing `this` with attach true makes the inflated views children of this layout, which
        // is why the `findViewById` calls below find them on `this`.
        LayoutInflater.from(context).inflate(R.layout.layout_size_info, this, true)

        // 初始化视图引用
        tvSizeTitle = findViewById(R.id.tvSizeTitle)

        // Spinner 视图
        spinnerHeight = findViewById(R.id.spinnerHeight)
        tvHeight = findViewById(R.id.tvHeight)
        spinnerWeight = findViewById(R.id.spinnerWeight)
        tvWeight = findViewById(R.id.tvWeight)
        spinnerBust = findViewById(R.id.spinnerBust)
        tvBust = findViewById(R.id.tvBust)
        spinnerWaist = findViewById(R.id.spinnerWaist)
        tvWaist = findViewById(R.id.tvWaist)
        spinnerHips = findViewById(R.id.spinnerHips)
        tvHips = findViewById(R.id.tvHips)

        // 分享选项
        cbShareSize = findViewById(R.id.cbShareSize)
        guideline = findViewById(R.id.guideline)
        guideline2 = findViewById(R.id.guideline2)
        guideline3 = findViewById(R.id.guideline3)
        heightWeightContainer = findViewById(R.id.heightWeightContainer)
        bustWaistContainer = findViewById(R.id.bustWaistContainer)
        hipsContainer = findViewById(R.id.hipsContainer)
        shareSizeContainer = findViewById(R.id.shareSizeContainer)
        tvShareSize = findViewById(R.id.tvShareSize)

        // 设置监听器
        setupListeners()

        // 初始化默认选项
        initDefaultOptions()
    }

    /**
     * 选中第一个包含 defaultValue 的选项
     */
    private fun setDefaultSelection(spinner: Spinner, defaultValue: String) {
        // The cast throws if the spinner has no adapter or one that is not an `ArrayAdapter`. The
        // match uses `contains`, so the first item holding `defaultValue` anywhere in its text
        // wins, not an exact match.
        val adapter = spinner.adapter as ArrayAdapter<*>
        for (i in 0 until adapter.count) {
            if (adapter.getItem(i).toString().contains(defaultValue)) {
                spinner.setSelection(i)
                break
            }
        }
    }

    private fun generateHeightOptions(): Array<String> {
        val options = mutableListOf<String>()
        // Produces 76 entries, one per whole centimetre from 135 to 210. The inch part is a
        // `Spanned` inserted into a string template, so only its plain text is kept.
        for (height in 135..210) {
            options.add("$height cm / ${convertCMtoInchDecimal(height.toDouble())} in")
        }
        return options.toTypedArray()
    }

    /**
     * Up to 66 entries for 35 to 100 kg; an entry is added only when the pound conversion gives a
     * non-null value, so the list can be shorter.
     */
    private fun generateWeightOptions(): Array<String> {
        val options = mutableListOf<String>()

        // 生成 35 到 100 的数值（kg）
        for (kg in 35..100) {
            // 转换为磅（lb）
            val pounds = convertKGtoLB(kg.toDouble())

            // 格式化为 "xx kg / xxx lb"
            pounds?.let {
                options.add("$kg kg / $pounds lb")
            }
        }

        return options.toTypedArray()
    }

    private fun generateBustOptions(): Array<String> {
        val options = mutableListOf<String>()
        for (bust in 70..130) {
            options.add("$bust cm / ${convertCMtoInchDecimal(bust.toDouble())} in")
        }
        return options.toTypedArray()
    }

    private fun generateWaistOptions(): Array<String> {
        val options = mutableListOf<String>()
        for (waist in 55..120) {
            options.add("$waist cm / ${convertCMtoInchDecimal(waist.toDouble())} in")
        }
        return options.toTypedArray()
    }


    /**
     * Public wrapper around the `cmToInchSpanned` extension; `unit` defaults to "cm" and is passed
     * through unchanged.
     */
    fun convertCMtoInchDecimal(valueInput: Double, unit: String = "cm"): Spanned {
        return valueInput.cmToInchSpanned(unit)
    }

    /**
     * A null `kg` short-circuits to null without calling the extension.
     */
    fun convertKGtoLB(kg: Double?): Int? {
        if (kg == null) return null
        return kg.kgToLbInt()
    }

    private fun generateHipsOptions(): Array<String> {
        val options = mutableListOf<String>()
        for (hips in 80..140) {
            options.add("$hips cm / ${convertCMtoInchDecimal(hips.toDouble())} in")
        }
        return options.toTypedArray()
    }

    /**
     * Each field ends up showing the first entry of its generated list, for example the 135 cm
     * line for height, so none of the fields reads "Please choose" after construction.
     */
    private fun initDefaultOptions() {
        // 初始化默认选项
        setHeightOptions(generateHeightOptions())
        setWeightOptions(generateWeightOptions())
        setBustOptions(generateBustOptions())
        setWaistOptions(generateWaistOptions())
        setHipsOptions(generateHipsOptions())
    }

    /**
     * Only height, weight and bust are checked when the box is ticked; waist and hips do not count
     * here, unlike in `getSelectedBodyInfo`.
     */
    private fun setupListeners() {
        // 分享选项监听
        cbShareSize.setOnCheckedChangeListener { _, isChecked ->
            // 检查是否有填写尺寸信息
            val height = getSelectedHeight()
            val weight = getSelectedWeight()
            val bust = getSelectedBust()

            // 判断是否填写了任何尺寸信息
            val hasAnySizeInfo =
                height != null || weight != null || bust != null

            // Unticking inside the callback fires this listener again with `isChecked` false,
            // which skips this branch and reports false to the share listener, so a refused tick
            // reaches the listener as false.
            if (isChecked && !hasAnySizeInfo) {
                // 用户尝试勾选分享但未填写信息，显示提示并取消勾选
                showToast("You have not entered your size information yet.")
                cbShareSize.isChecked = false
                return@setOnCheckedChangeListener
            }

            // 通知分享选项变化
            onShareSizeCheckedListener?.onShareSizeChecked(isChecked)
        }

        // Spinner 点击监听 - 显示底部弹出选择器
        // Options are rebuilt on each click. They must match the text set earlier exactly for
        // the current choice to be found.
        spinnerHeight.setOnClickListener(SizeInfoClickListener(this, 0))
        // Each field gets its own listener instance, with indexes 0 to 4 in the order height,
        // weight, bust, waist, hips.
        spinnerWeight.setOnClickListener(SizeInfoClickListener(this, 1))
        spinnerBust.setOnClickListener(SizeInfoClickListener(this, 2))
        spinnerWaist.setOnClickListener(SizeInfoClickListener(this, 3))
        spinnerHips.setOnClickListener(SizeInfoClickListener(this, 4))
    }

    /**
     * Only the text is set, to the first option; an empty array throws here. The full list is not
     * kept and is regenerated when the field is tapped.
     */
    private fun setupSpinner(textView: TextView, options: Array<String>) {
        // 只显示默认选项，不创建 adapter
        textView.text = options[0]
    }

    /**
     * Builds and shows a new sheet on every call. The current choice is found by matching the
     * field's text, the list is scrolled near it, and the sheet is fixed at 75% of the screen
     * height.
     */
    private fun showBottomSheetSelector(textView: TextView, options: Array<String>) {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetDialogTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_size_selector, null)
        bottomSheetDialog.setContentView(view)

        // 设置标题
        val tvTitle = view.findViewById<TextView>(R.id.tvBottomSheetTitle)
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)

        // 设置关闭按钮
        ivClose.setOnClickListener(DispatchClickListener(bottomSheetDialog, 18))

        // 设置标题文本
        when (textView) {
            // `when` compares against the field views themselves, so a `TextView` other than these
            // five leaves the sheet's default title.
            spinnerHeight -> tvTitle.text = "Select Height"
            spinnerWeight -> tvTitle.text = "Select Weight"
            spinnerBust -> tvTitle.text = "Select Bust"
            spinnerWaist -> tvTitle.text = "Select Waist"
            spinnerHips -> tvTitle.text = "Select Hips"
        }

        // 设置 RecyclerView（纵向滑动列表）
        val rvOptions = view.findViewById<RecyclerView>(R.id.rvOptions)

        rvOptions.layoutManager = LinearLayoutManager(context)

        val currentSelected = getCurrentPosition(textView, options)
        // The adapter receives the position and text of a tapped row through `RoutedFunction2`,
        // bound to this layout, the target field and this sheet, so the field can be updated and
        // the sheet closed.
        @Suppress("UNCHECKED_CAST")
        val adapter = SizeOptionsAdapter(options, RoutedFunction2(this, textView, bottomSheetDialog) as (Int, String) -> Unit)
        rvOptions.adapter = adapter

        adapter.setSelectedPosition(currentSelected)

        // Example with 76 height options: a selection at 10 gives 15 < 76, so the target is 5 and
        // the list opens a few rows above the pick; a selection at 72 gives 77 >= 76, so the
        // target is the last index, 75.
        var targetpos = currentSelected

        if (currentSelected + 5 >= options.size) {
            targetpos = options.size - 1
        } else {
            targetpos = currentSelected - 5
        }

        // At position 0, either a true first choice or text that matched nothing, the list is left
        // at its top.
        if (currentSelected > 0) {
            rvOptions.scrollToPosition(targetpos)
        }

        // 计算最大高度（屏幕高度的 75%）

        val displayMetrics = context.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        // For example, a 2000 px tall screen gives a 1500 px sheet.
        val maxHeight = (screenHeight * 0.75).toInt()

        // 配置 BottomSheetBehavior
        val behavior = bottomSheetDialog.behavior


        // The sheet opens fully expanded and cannot be dragged. With collapsing skipped and a zero
        // peek height, a dismiss moves straight to hidden rather than stopping half way.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isDraggable = false  // 禁止拖动
        behavior.isHideable = true

        behavior.skipCollapsed = true      // Skip collapsed state
        behavior.peekHeight = 0

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.setCanceledOnTouchOutside(true)

        // 显示时设置高度
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // The height is applied in the show callback, on the sheet container that the dialog
            // creates, so the sheet is `maxHeight` tall however few options there are; if that
            // view is not found, the default height stays.
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                // 设置为最大高度
                val layoutParams = it.layoutParams
                layoutParams.height = maxHeight
                it.layoutParams = layoutParams
            }
        }

        // 设置弹出动画
        bottomSheetDialog.window?.attributes?.let { attrs ->
            attrs.windowAnimations = R.style.BottomSheetDialogAnimation
        }

        bottomSheetDialog.show()
    }

    /**
     * The text becomes the new source of truth for the getters and for `getCurrentPosition` the
     * next time the sheet opens. The colour is switched to black on every pick.
     */
    private fun updateTextViewSelection(textView: TextView, option: String, position: Int) {
        textView.text = option
        // 设置字体颜色为黑色
        textView.setTextColor(context.resources.getColor(R.color.black))
    }

    private fun getCurrentPosition(textView: TextView, options: Array<String>): Int {
        val currentText = textView.text.toString()
        // Returns the index of the option whose text is exactly equal to the field's, or 0 when
        // nothing matches, so text set from outside that differs in any character highlights the
        // first row.
        return options.indexOfFirst { it == currentText }.takeIf { it != -1 } ?: 0
    }


    // 设置选项的方法
    fun setHeightOptions(options: Array<String>) {
        // These setters only change the displayed text; later taps still show the generated lists,
        // not the array passed in.
        setupSpinner(spinnerHeight, options)
    }

    fun setWeightOptions(options: Array<String>) {
        setupSpinner(spinnerWeight, options)
    }

    fun setBustOptions(options: Array<String>) {
        setupSpinner(spinnerBust, options)
    }

    fun setWaistOptions(options: Array<String>) {
        setupSpinner(spinnerWaist, options)
    }

    fun setHipsOptions(options: Array<String>) {
        setupSpinner(spinnerHips, options)
    }

    // 获取选中的值
    fun getSelectedHeight(): String? {
        val text = spinnerHeight.text.toString()
        // A field reads as unset only when its text is exactly "Please choose"; any other text,
        // including the default first option, is returned as the value.
        return if (text == "Please choose") null else text
    }

    fun getSelectedWeight(): String? {
        val text = spinnerWeight.text.toString()
        return if (text == "Please choose") null else text
    }

    fun getSelectedBust(): String? {
        val text = spinnerBust.text.toString()
        return if (text == "Please choose") null else text
    }

    fun getSelectedWaist(): String? {
        val text = spinnerWaist.text.toString()
        return if (text == "Please choose") null else text
    }

    fun getSelectedHips(): String? {
        val text = spinnerHips.text.toString()
        return if (text == "Please choose") null else text
    }

    // 获取分享选项状态
    fun isShareSizeChecked(): Boolean = cbShareSize.isChecked

    // 设置回调监听器
    fun setOnShareSizeCheckedListener(listener: OnShareSizeCheckedListener) {
        // Replaces any earlier listener; only one is held at a time.
        this.onShareSizeCheckedListener = listener
    }

    fun setOnSizeSelectedListener(listener: OnSizeSelectedListener) {
        this.onSizeSelectedListener = listener
    }

    /**
     * When `checkFilled` is true and some field is set but sharing is off, this shows the
     * confirmation dialog and returns null; `onCheckDone` then runs only after a dialog button,
     * and not if the dialog is closed or cancelled. Otherwise it returns the values, and calls
     * `onCheckDone` only when `checkFilled` is true.
     */
    fun getSelectedBodyInfo(
        checkFilled: Boolean = true,
        onCheckDone:  ()-> Unit
    ): BodyInfo? {
        // 获取尺寸信息（可能包含默认值）
        val height = getSelectedHeight()
        val weight = getSelectedWeight()
        val bust = getSelectedBust()
        val waist = getSelectedWaist()
        val hips = getSelectedHips()
        val isShare = isShareSizeChecked()

        // 检查是否需要验证（当 checkFilled = true 时）
        val shouldValidate = checkFilled

        // 判断是否有任何尺寸信息
        val hasAnySizeInfo = height != null || weight != null ||
                bust != null || waist != null || hips != null

        // 验证逻辑
        if (shouldValidate) {
            // If no field is set, validation passes even with sharing off, and an all-empty
            // `BodyInfo` is returned.
            if (hasAnySizeInfo && isShare == false) {
                showSizeShareConfirmationDialog(onCheckDone)
                return null
            }
        }

        // 验证通过或不需要验证，返回填入的值（包括默认值）
        if (checkFilled) onCheckDone()
        // `onCheckDone` has already run by the time this object is built and returned, so the
        // callback cannot rely on the return value.
        return BodyInfo.newBuilder()
            .setHeight(height ?: "")  // 空时填入空字符串
            .setWeight(weight ?: "")
            .setBust(bust ?: "")
            .setWaist(waist ?: "")
            .setHips(hips ?: "")
            .setIsShare(isShare)
            .build()
    }

    /**
     * Sets the share text with the point count highlighted, then copies every non-empty saved size
     * into its field and sets the share box. Saved strings must equal a generated option exactly
     * for the picker to highlight them later.
     */
    fun bindBodyInfo(info: BodyInfo, reviewwithbodyinfoshare: Int) {
        this.reviewwithbodyinfoshare = reviewwithbodyinfoshare
        //设置分享提示文案
        val template = context.getString(R.string.publish_your_size_info_to_extra_point)
        val text = template.format(reviewwithbodyinfoshare.toString())
        val spannable = SpannableString(text)
        // Colours from the last occurrence of the count's first character to the end of the text,
        // for example the last '2' for 20; if that character does not appear, the text stays
        // unstyled.
        val start = text.lastIndexOf(reviewwithbodyinfoshare.toString()[0])
        if (start > -1) {
            val green = context.resources.getColor(R.color.colorPrimary)
            spannable.setSpan(
                ForegroundColorSpan(green),
                start, spannable.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tvShareSize.text = spannable

        LogUtils.d(
            "bindBodyInfo", "height = ${info.height}," +
                    "weight = ${info.weight}," +
                    "bust = ${info.bust}," +
                    "waist = ${info.waist}," +
                    "hips = ${info.hips}," +
                    "isShare = ${info.isShare}"
        )

        // Empty saved values are skipped, so those fields keep their current text, normally the
        // default first option.
        if (info.height.isNotEmpty()) {
            spinnerHeight.text = info.height
            LogUtils.d("bindBodyInfo", "height.isNotEmpty()")

        }
        if (info.weight.isNotEmpty()) {
            spinnerWeight.text = info.weight
        }
        if (info.bust.isNotEmpty()) {
            spinnerBust.text = info.bust
        }
        if (info.waist.isNotEmpty()) {
            spinnerWaist.text = info.waist
        }
        if (info.hips.isNotEmpty()) {
            spinnerHips.text = info.hips
        }
        // Setting the box runs its change listener, so a true value is checked against height,
        // weight and bust, and the share listener is notified.
        cbShareSize.isChecked = info.isShare

    }

    /**
     * 显示尺寸分享确认弹窗
     * 按钮：取消、提交审核
     */
    private fun showSizeShareConfirmationDialog(onDialogClick:()-> Unit) {
        // Centred confirmation dialog whose two buttons route to `onShareRefusedClick` and
        // `onShareAcceptedClick` through `SizeInfoActionClickListener`.
        val dialog = CommonDialog.Builder(context).setContentView(R.layout.dialog_write_package_review_share)
            .setGravity(Gravity.CENTER).create()

        // Both buttons share this lambda, so the dialog is dismissed before the caller's
        // completion callback runs.
        val dismissThenClick: () -> Unit = {
            dialog.dismiss()
            onDialogClick()
        }
        // Index 1 is used for cancel and 0 for submit.
        dialog.setOnClickListener(R.id.btnCancel, SizeInfoActionClickListener(this, dismissThenClick, 1))
        dialog.setOnClickListener(R.id.btnSubmit, SizeInfoActionClickListener(this, dismissThenClick, 0))
        // Reuses the share text, with its coloured span, as the dialog title.
        dialog.setText(R.id.tvTitle, tvShareSize.text)
        dialog.setOnClickListener(R.id.ivClose, DialogClickRouter(dialog, 14))
        dialog.show()
        // Called after `show()`, this leaves back-press dismissal on. Like the close icon, that
        // dismisses without running the completion callback.
        dialog.setCancelable(true)

        // Reports a show event for the confirmation popup each time it appears.
        val logBean = CTRLogBean("submit_review", "", "submit_notallow_popup")
        ReportUtils.sendReportEvent(logBean, ECtrLogAction.SHOW)
    }

    /**
     * The box is unticked before the callback, so anything the callback reads from
     * `isShareSizeChecked` already sees the refusal.
     */
    private fun onShareRefusedClick(onDialogClick:()-> Unit) {
        // 用户点击取消：不分享尺寸信息
        cbShareSize.isChecked = false
        onDialogClick()
        val logBean = CTRLogBean("submit_review", "refuse", "submit_notallow_popup")
        ReportUtils.sendReportEvent(logBean, ECtrLogAction.CLICK)
    }

    /**
     * Ticking the box runs its change listener, which unticks it again with a toast if height,
     * weight and bust are all unset. The callback runs after that check.
     */
    private fun onShareAcceptedClick(onDialogClick: () -> Unit) {
        // 用户点击提交审核：自动勾选分享选项，继续执行原有提交逻辑
        cbShareSize.isChecked = true
        onDialogClick()
        val logBean = CTRLogBean("submit_review", "allow", "submit_notallow_popup")
        ReportUtils.sendReportEvent(logBean, ECtrLogAction.CLICK)
    }

    /**
     * 显示 Toast 提示
     */
    private fun showToast(message: String) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show()
    }

    /**
     * Static entry points for the click listener objects, each taking the layout or dialog
     * explicitly and forwarding to the private members.
     */
    companion object {
        /** An option picked in the size sheet (RoutedFunction2 7): the field shows it, the sheet closes, the listener hears of it. */
        @JvmStatic
        fun onSizeOptionSelected(layout: SizeInfoLayout, textView: TextView, dialog: BottomSheetDialog, position: Int, option: String): Unit? {
            // The row position is passed on but does not affect the result; only the option text
            // is shown.
            layout.updateTextViewSelection(textView, option, position)
            dialog.dismiss()
            layout.onSizeSelectedListener?.onSizeSelected()
            return Unit
        }

        /** The size-share dialog's close icon (DialogClickRouter 14): only dismisses. */
        @JvmStatic
        fun onDialogCloseClick(dialog: CommonDialog, v: View) {
            // Does not call the completion callback, so a pending submit does not go ahead.
            dialog.dismiss()
        }

        /** The picker sheet's close button. */
        @JvmStatic
        fun onSelectorCloseClick(dialog: BottomSheetDialog, view: View) = dialog.dismiss()

        /**
         * The option list is regenerated on every tap; the field's current text is matched against
         * it inside `showBottomSheetSelector`.
         */
        @JvmStatic
        fun onHeightSpinnerClick(layout: SizeInfoLayout, v: View) =
            layout.showBottomSheetSelector(layout.spinnerHeight, layout.generateHeightOptions())

        @JvmStatic
        fun onWeightSpinnerClick(layout: SizeInfoLayout, v: View) =
            layout.showBottomSheetSelector(layout.spinnerWeight, layout.generateWeightOptions())

        @JvmStatic
        fun onBustSpinnerClick(layout: SizeInfoLayout, v: View) =
            layout.showBottomSheetSelector(layout.spinnerBust, layout.generateBustOptions())

        @JvmStatic
        fun onWaistSpinnerClick(layout: SizeInfoLayout, v: View) =
            layout.showBottomSheetSelector(layout.spinnerWaist, layout.generateWaistOptions())

        @JvmStatic
        fun onHipsSpinnerClick(layout: SizeInfoLayout, v: View) =
            layout.showBottomSheetSelector(layout.spinnerHips, layout.generateHipsOptions())

        /**
         * The generic `Function0` is wrapped in a typed lambda so that it fits the private
         * method's `() -> Unit` parameter.
         */
        @JvmStatic
        fun onShareAcceptedClick(layout: SizeInfoLayout, onDialogClick: Function0<*>, v: View) =
            layout.onShareAcceptedClick { onDialogClick.invoke() }

        /**
         * Same forwarding as above, for the refuse button.
         */
        @JvmStatic
        fun onShareRefusedClick(layout: SizeInfoLayout, onDialogClick: Function0<*>, v: View) =
            layout.onShareRefusedClick { onDialogClick.invoke() }
    }
}
