/*
 * Builds a labelled payment input field from an inflated layout and styled attributes, then
 * switches its input rules on an integer form type. Type 1 makes the field read-only, 3 takes
 * spaced card digits with a brand icon and an expandable panel, 4 takes digits and a slash, 5
 * takes digits only, and 2 is the default. Construction reads the attributes, applies them in
 * initView, then runs initCardType. Validation methods reset the look with showNormalStatus, and a
 * failed check calls showErrorTips, which sets the error background and tip through setTips and
 * sends an analytics event when mPayMethodName is set. Any edit hides the tip text again.
 */
package com.zalleren.android.business.pay.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.BankCardTextWatcher
import com.telnedor.litbcore.utils.LogUtils
import com.telnedor.litbcore.utils.toSafeInt
import com.zalleren.android.R
import com.zalleren.android.analytics.Track
import com.zalleren.android.analytics.bean.GAEvent
import com.zalleren.android.application.AppInfoManager
import com.zalleren.android.business.pay.config.PayCreditRegex
import com.zalleren.android.business.pay.widget.paymethod.PayResultInfo
import com.zalleren.android.business.pay.widget.textfilter.CreditCardInputDateFilter
import com.zalleren.android.config.LitbCardBrand
import com.zalleren.android.util.LanguageUtil
import com.velsatia.protoapi.cashdesk.CardTypeDTO
import com.velsatia.protoapi.common.CurrencyDTO
import java.text.SimpleDateFormat
import java.util.Date
import java.util.regex.Pattern

/**
 * Takes the two-argument constructor so it can be inflated from XML; attributeSet may be null, and
 * then every attribute in initEvent falls back to its default.
 */
class PaymentFormLayout(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private var inputExpand: FrameLayout? = null
    private var cbArrow: AppCompatCheckBox? = null
    private var rlInput: ConstraintLayout? = null
    private var ivLeft: AppCompatImageView? = null
    private var ivRight: AppCompatImageView? = null
    private var llRight: LinearLayout? = null
    private var etInput: AppCompatEditText? = null
    private var tvTitle: AppCompatTextView? = null
    private var tvInputTip: AppCompatTextView? = null

    /**
     * Chooses the extra input rules in initCardType and the check in checkPayValidate; any value
     * other than 2 to 5 makes checkPayValidate return false.
     */
    private var formType: Int = 0

    private var rightDrawable: Drawable? = null
    private var errorTipDrawable: Drawable? = null
    private var inputBgFocusDrawable: Drawable? = null
    private var inputBgDrawable: Drawable? = null
    private var formTitleSize: Float = 14f
    private var formTitleColor: Int? = null
    private var inputTextSize: Float = 14f
    private var inputTextColor: Int? = null
    private var inputHintTextColor: Int? = null
    private var formTipsSize: Float = 12f
    private var formTipsColor: Int? = null
    private var formTitleText: String = ""
    private var formInputText: String = ""
    private var formInputHintText: String = ""
    /**
     * Extra listener set through setOnFocusListener; the field's own focus listener calls it after
     * swapping the background.
     */
    private var focusChange: OnFocusChangeListener? = null
    /**
     * When null or empty, sendErrorMsgGA sends nothing; otherwise it is the first part of the
     * event category.
     */
    var mPayMethodName: String? = null

    init {
        // Must run before initEvent, because findView looks up children that only exist once this
        // layout is inflated.
        inflate(context, R.layout.item_payment_form, this)
        initEvent(context, attributeSet)
    }

    @SuppressLint("Recycle")
    private fun initEvent(context: Context, attributeSet: AttributeSet?) {
        findView()
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PaymentFormLayout)
        // Falls back to 2, which only gets the non-empty check in checkPayValidate.
        formType = typedArray.getInt(R.styleable.PaymentFormLayout_formType, 2)

        // -1 means no icon was given; only then does the arrow become visible, and initView uses
        // rightDrawable, otherwise null, as the arrow's background.
        typedArray.getResourceId(R.styleable.PaymentFormLayout_rightIcon, -1).let {
            if (it != -1) {
                rightDrawable = AppCompatResources.getDrawable(context, it)
                cbArrow?.visibility = VISIBLE
            }
        }

        errorTipDrawable = AppCompatResources.getDrawable(
            context,
            typedArray.getResourceId(R.styleable.PaymentFormLayout_inputErrorTip, R.drawable.shape_rect_radius4_e33124)
        )

        inputBgFocusDrawable = AppCompatResources.getDrawable(
            context,
            typedArray.getResourceId(R.styleable.PaymentFormLayout_inputBgFocusDrawable, R.drawable.shape_rect_radius4_2d6fff)
        )
        inputBgDrawable = AppCompatResources.getDrawable(
            context,
            typedArray.getResourceId(R.styleable.PaymentFormLayout_inputBgDrawable, R.drawable.shape_rect_radius4_fdfdfd)
        )

        formTitleSize = typedArray.getDimension(R.styleable.PaymentFormLayout_formTitleSize, 14f)
        formTitleColor = typedArray.getColor(R.styleable.PaymentFormLayout_formTitleColor, ContextCompat.getColor(context, R.color.color_666666))

        inputTextSize = typedArray.getDimension(R.styleable.PaymentFormLayout_inputTextSize, 14f)
        inputTextColor = typedArray.getColor(R.styleable.PaymentFormLayout_inputTextColor, ContextCompat.getColor(context, R.color.color_333333))
        inputHintTextColor = typedArray.getColor(R.styleable.PaymentFormLayout_inputTextHintColor, ContextCompat.getColor(context, R.color.color_999999))

        formTipsSize = typedArray.getDimension(R.styleable.PaymentFormLayout_formTipsSize, 12f)
        formTipsColor = typedArray.getColor(R.styleable.PaymentFormLayout_formTipsColor, ContextCompat.getColor(context, R.color.color_e33124))
        // Missing strings become empty; formTitleText is also the second part of the analytics
        // category in sendErrorMsgGA.
        formTitleText = typedArray.getString(R.styleable.PaymentFormLayout_formTitleText) ?: ""
        formInputText = typedArray.getString(R.styleable.PaymentFormLayout_inputText) ?: ""
        formInputHintText = typedArray.getString(R.styleable.PaymentFormLayout_inputTextHint) ?: ""
        // Recycled before initView, which only reads the fields copied out above.
        typedArray.recycle()
        initView()
        // Runs after initView, so the focus listener is already in place and the field keeps the
        // unfocused background.
        etInput?.clearFocus()
        // Runs last, so type-specific watchers are added after the tip-hiding watcher from
        // initView.
        initCardType()
    }

    private fun initView() {
        rlInput?.background = inputBgDrawable
        cbArrow?.background = rightDrawable
        tvTitle?.apply {
            formTitleColor?.let {
                setTextColor(it)
            }
            textSize = formTitleSize
            text = formTitleText
        }
        tvInputTip?.apply {
            formTipsColor?.let {
                setTextColor(it)
            }
            textSize = formTipsSize
            visibility = GONE
        }
        etInput?.apply {
            // Hides only the tip text; an error background set by setTips stays until focus
            // changes or showNormalStatus runs.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    tvInputTip?.visibility = View.GONE
                }
            })

            setText(formInputText)
            hint = formInputHintText
            inputHintTextColor?.let {
                setTextColor(it)
            }
            inputTextColor?.let {
                setTextColor(it)
            }
            textSize = inputTextSize
            // Replaces the background on every focus change, which also clears an error background
            // left by setTips, and then forwards the event to focusChange if one is set.
            setOnFocusChangeListener { v, hasFocus ->
                rlInput?.background = if (hasFocus) {
                    inputBgFocusDrawable
                } else {
                    inputBgDrawable
                }
                focusChange?.onFocusChange(v, hasFocus)
            }
        }
    }

    /**
     * Only adds rules and never removes earlier listeners, watchers or key listeners, so each call
     * with type 3 adds one more BankCardTextWatcher.
     */
    private fun initCardType() {
        when (formType) {
            1 -> {
                // Type 1 stops the field from taking focus or typing and the arrow and right area
                // from taking clicks; expandViewVisible makes the field focusable again.
                etInput?.isFocusable = false
                etInput?.isFocusableInTouchMode = false
                cbArrow?.isClickable = false
                llRight?.isClickable = false
            }
            3 -> {
                llRight?.apply {
                    visibility = VISIBLE
                    ivRight?.setImageResource(R.drawable.icon_credit_default)
                }
                cbArrow?.visibility = GONE
                etInput?.apply {
                    // Digits and spaces only; the 24-character cap counts spaces, so 16 digits
                    // with three separating spaces use 19 of the 24.
                    keyListener = DigitsKeyListener.getInstance("0123456789 ")
                    // Replaces every earlier filter rather than adding to them.
                    filters = arrayOf<InputFilter>(LengthFilter(24))
                    addTextChangedListener(BankCardTextWatcher(this, 24))
                }
                arrowChangeListener()
            }
            4 -> {
                etInput?.apply {
                    keyListener = DigitsKeyListener.getInstance("0123456789/")
                    // At most five characters drawn from digits and '/', further limited by
                    // CreditCardInputDateFilter.
                    filters = arrayOf(LengthFilter(5), CreditCardInputDateFilter())
                }
            }
            5 -> {
                // Only the keys are limited; the length stays as set by the layout or
                // setMaxLength.
                etInput?.keyListener = DigitsKeyListener.getInstance("0123456789")
            }
        }
    }

    private fun findView() {
        cbArrow = findViewById(R.id.cbArrow)
        rlInput = findViewById(R.id.rlInput)
        ivLeft = findViewById(R.id.ivLeft)
        ivRight = findViewById(R.id.ivRight)
        llRight = findViewById(R.id.llRight)
        etInput = findViewById(R.id.etInput)
        tvTitle = findViewById(R.id.tvTitle)
        tvInputTip = findViewById(R.id.tvInputTip)
        inputExpand = findViewById(R.id.inputExpand)
    }

    /**
     * 切换箭头
     */
    private fun arrowChangeListener() {
        // Checking the arrow hides the panel and unchecking it shows the panel; either way
        // expandViewVisible also focuses the field.
        cbArrow?.setOnCheckedChangeListener { buttonView, isChecked ->
            expandViewVisible(!isChecked)
        }
        // Clicks on the right area are handled by PayClickDispatcher, which is given this layout.
        llRight?.setOnClickListener(PayClickDispatcher(this, 6))
    }

    fun setHint(text: String){
        etInput?.hint =text
    }

    fun addExpandView(view: View) {
        // Holds at most one child, since any earlier view is removed first.
        this.inputExpand?.removeAllViews()
        this.inputExpand?.addView(view)
    }

    fun getExpandView() = this.inputExpand

    /**
     * CompoundButton fires its change listener only when the value actually changes, so setting
     * the current value does nothing to the panel.
     */
    fun arrowChecked(expand: Boolean) {
        this.cbArrow?.isChecked = expand
    }

    fun expandIsVisible(): Boolean {
        return this.inputExpand?.visibility == View.VISIBLE
    }

    /**
     * Besides toggling the panel, it always makes the field focusable and requests focus, undoing
     * type 1's lock.
     */
    fun expandViewVisible(visibile: Boolean) {
        this.inputExpand?.visibility = if (visibile) View.VISIBLE else View.GONE
        etInput?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    /**
     * Each call adds another listener, which gets the full text after every edit.
     */
    fun addTextChangedListener(textChange: (String) -> Unit) {
        etInput?.addTextChangedListener(afterTextChanged = { text ->
            textChange(text.toString())
        })
    }

    /**
     * Shows the localized string but reports its English form to analytics via LanguageUtil.
     */
    fun showErrorTips(@StringRes id: Int) {
        val stringId: String = context.getString(id)
        this.setTips(stringId)
        sendErrorMsgGA(LanguageUtil.getStringToEnglish(context, id))
    }

    /**
     * 显示错误信息
     */
    fun showErrorTips(tips: CharSequence) {
        this.setTips(tips)
        sendErrorMsgGA(tips)
    }

    fun setText(text: CharSequence) {
        etInput?.setText(text)
    }

    /**
     * Setting false then true makes at least one real change, so once arrowChangeListener is set
     * the panel always ends hidden (checked means hidden) and the field focused.
     */
    fun loadCreditIcon(icon: String) {
        ivRight?.run({
            loadImage(this@PaymentFormLayout.context, icon, R.drawable.uikit_ic_rect_placeholder_small)
        })
        arrowChecked(false)
        arrowChecked(true)
    }

    fun loadCreditIcon(@DrawableRes @RawRes drawableId: Int) {
        ivRight?.run({
            loadImage(this@PaymentFormLayout.context, drawableId)
        })
        arrowChecked(false)
        arrowChecked(true)
    }

    /**
     * 信用卡文本变化监听
     */
    fun onCreditCallback(
        cardList: List<CardTypeDTO>,
        callback: ((LitbCardBrand, String, Boolean) -> Unit)? = null
    ) {
        // Adds one watcher per call, and each rechecks the brand after every edit.
        etInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    creditTextChanged(it, cardList, callback)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    /**
     * 信用卡文本改变事件
     */

    private fun creditTextChanged(s: Editable, cardList: List<CardTypeDTO>, callback: ((LitbCardBrand, String, Boolean) -> Unit)?) {
        // Spaces are stripped, so '4111 1111 11' becomes '4111111111'.
        val tempCardNum = s.toString().replace(" ", "")
        var foundCard: CardTypeDTO? = null
        // The predicate records the matching card in foundCard, so the last entry in cardList
        // whose pattern matches is the one kept; the return value of lastOrNull is not used.
        cardList.lastOrNull {
            // Prefixes become regex alternatives: ["34","37"] gives ^(34|37)[0-9]*$, which matches
            // any all-digit number starting with 34 or 37. Card types without prefixes are
            // skipped.
            val cardbinList = it.cardbinList.joinToString("|")
            if (TextUtils.isEmpty(cardbinList)) {
                return@lastOrNull false
            }
            val compile = Pattern.compile("^($cardbinList)[0-9]*$").matcher(tempCardNum)
            compile.matches().apply {
                if (this) {
                    foundCard = it
                }
            }

        }

        // When no card type matched, the brand is guessed from the digits alone.
        val litbCardBrand = foundCard?.let {
            LitbCardBrand.fromCode(it.code)
        } ?: LitbCardBrand.fromCardNumber(tempCardNum)
        LogUtils.d("fromCardNumber", litbCardBrand.displayName)

        //展示箭头
        val showArrow = (formType == 3
                && tempCardNum.length > 5
                && (litbCardBrand == LitbCardBrand.Unknown || litbCardBrand == LitbCardBrand.DinersClub_CarteBancaire)
                )

        // With type 3, six or more digits and an Unknown or DinersClub_CarteBancaire brand, the
        // arrow shows and the panel opens; in every other case both are hidden.
        cbArrow?.visibility = if (showArrow) VISIBLE else GONE
        callback?.invoke(litbCardBrand, tempCardNum, showArrow)
        // Also requests focus on the field after every edit.
        expandViewVisible(showArrow)
        ivRight?.setImageResource(litbCardBrand.icon)
    }

    /**
     * 设置标题文字
     */
    fun setLabelTitle(labelTitle: CharSequence) {
        tvTitle?.text = labelTitle
    }

    /**
     * 获取标题文字
     */
    fun getTitleLabel(): AppCompatTextView? {
        return tvTitle
    }

    /**
     * 左侧图标的改变
     */
    fun setLeftImage(urlImg: String) {
        // An empty URL hides the left icon instead of loading a placeholder.
        if (!TextUtils.isEmpty(urlImg)) {
            ivLeft?.visibility = View.VISIBLE
            ivLeft?.let { it.loadImage(context, urlImg, R.drawable.uikit_ic_rect_placeholder_small) }
        } else {
            ivLeft?.visibility = View.GONE
        }

    }

    /**
     * 获取输入框
     */
    fun getInputTextView(): AppCompatEditText? {
        return etInput
    }

    /**
     * 设置最大长度
     */
    fun setMaxLength(maxLength: Int) {
        // Replaces all filters, so on type 3 or 4 the length and date filters are dropped; the key
        // listener set by initCardType stays.
        val lengthFilters = arrayOfNulls<InputFilter>(1)
        lengthFilters[0] = LengthFilter(maxLength)
        etInput?.filters = lengthFilters
    }

    fun payResultInfo(): PayResultInfo {
        return PayResultInfo()
    }

    /**
     * Returns true, meaning the error is shown, only when currencys is non-empty and has no entry
     * matching the chosen or app currency; a null or empty list returns false.
     */
    fun checkCurrencyValidate(currencyDTO: CurrencyDTO?, currencys: List<CurrencyDTO>?): Boolean {
        showNormalStatus()
        var flag: Boolean = currencys?.let {
            var isDisable = it.isEmpty() || isCurrencyValidate(currencyDTO, it) != null
            !isDisable
        } ?: false
        if (flag) {
            showErrorTips(R.string.currency_is_not_accepted_by_this_payment_please_select_another_currency)
        }
        return flag
    }

    /**
     * Returns true when the number fails, otherwise the incoming flag. The checks run in order:
     * empty, fewer than 10 digits once spaces are removed, then PayCreditRegex.isValidCC. '4111
     * 11' has 6 digits and fails the length check.
     */
    fun checkBankNumber(bankNumber: String, flag: Boolean): Boolean {
        var tempFlag: Boolean = flag
        if (TextUtils.isEmpty(bankNumber)) {
            tempFlag = true
            showErrorTips(R.string.please_enter_your_card_number)
        } else {
            val tempStringNumber = bankNumber.replace(" ", "")
            if (tempStringNumber.length < 10) {
                tempFlag = true
                showErrorTips(R.string.card_numbers_must_contain_10_20_numerical_characters)
                return tempFlag
            }
            if (!PayCreditRegex.isValidCC(tempStringNumber)) {
                tempFlag = true
                showErrorTips(R.string.invalid_card_numbers)
                return tempFlag
            }
        }
        return tempFlag
    }

    /**
     * Swaps the icon and title for a plain text label with a divider; each lookup is skipped when
     * the layout lacks that id.
     */
    fun setLeftLabel(labelTitle: String) {
        ivLeft?.visibility = View.GONE
        tvTitle?.visibility = View.GONE
        findViewById<TextView>(R.id.tvLeft)?.let {
            it.visibility = View.VISIBLE
            it.text = labelTitle
        }
        findViewById<View>(R.id.verticalLine)?.visibility = View.VISIBLE
    }

    /**
     * 获取有效日期
     */
    fun getExpiredDate(): String {
        // For example, '12/30' gives '1230'.
        return getText().replace("/", "")
    }

    fun getText(): String {
        // Trims spaces and control characters at both ends; a missing field gives an empty string.
        return etInput?.text?.toString()?.trim { it <= ' ' } ?: ""
    }

    /**
     * Returns true when the input fails and an error tip is showing; the earlier tip is cleared
     * first so it cannot linger after a passing check.
     */
    fun checkPayValidate(): Boolean {
        val inputValue = etInput?.text?.toString()?.trim { it <= ' ' } ?: ""
        var flag = false
        showNormalStatus()
        when (formType) {
            3 -> {
                flag = checkBankNumber(inputValue, flag)
            }
            4 -> {
                val date = LitbCardBrand.getValidDateFields(inputValue)
                // Month and year become 0 when parsing fails; the date == null test below catches
                // that case.
                val month: Int = date?.first ?: 0
                val year = date?.second ?: 0
                flag = TextUtils.isEmpty(inputValue)
                // The current year and month come from the device clock.
                val currentYear = SimpleDateFormat("yyyy").format(Date()).toSafeInt()
                val currentMonth = SimpleDateFormat("MM").format(Date()).toSafeInt()
                if (flag) {
                    showErrorTips(R.string.please_enter_your_card_expiration_month_and_year)
                } else if (date == null || month <= 0 || currentYear > year || (currentYear == year && currentMonth > month)) {
                    flag = true
                    showErrorTips(R.string.expiration_month_together_must_be_a_date_in_the_future)
                } else if (month > 12) {
                    flag = true
                    showErrorTips(R.string.please_enter_the_valid_month)
                }
            }
            2 -> {
                flag = TextUtils.isEmpty(inputValue)
                if (flag) {
                    showErrorTips(R.string.the_input_box_cannot_be_empty)
                }
            }
            5 -> {
                flag = TextUtils.isEmpty(inputValue)
                if (flag) {
                    showErrorTips(R.string.the_input_box_cannot_be_empty)
                }
            }
        }
        return flag
    }

    /**
     * 设置点击事件
     */
    fun setItemClick(onClickListener: OnClickListener) {
        // Both the container and the field get the listener, so taps on either reach the caller.
        rlInput?.setOnClickListener(onClickListener)
        etInput?.setOnClickListener(onClickListener)
    }

    /**
     * Looks up currencyDTO's code, or the app's current currency when that code is null or empty;
     * returns null when nothing matches or currencys is null.
     */
    fun isCurrencyValidate(currencyDTO: CurrencyDTO?, currencys: List<CurrencyDTO>?): CurrencyDTO? {
        var currentCurrency: String? = AppInfoManager.getInstance().currency
        if (!TextUtils.isEmpty(currencyDTO?.code) && currencyDTO?.code != null) {
            currentCurrency = currencyDTO.code
        }
        val dto: CurrencyDTO? = currencys?.find { it.code == currentCurrency }
        return dto
    }

    /**
     * Does not rerun initView or remove what the previous type added.
     */
    fun setFormType(formType: Int) {
        this.formType = formType
        initCardType()
    }

    /**
     * 设置提示内容
     */
    fun setTips(tips: CharSequence) {
        // Empty tips are ignored and leave the current state unchanged.
        if (!TextUtils.isEmpty(tips)) {
            rlInput?.background = errorTipDrawable
            tvInputTip?.text = tips
            tvInputTip?.visibility = View.VISIBLE
        }
    }

    /**
     * 设置输入框焦点变化监听
     */
    fun setOnFocusListener(onFocusChangeListener: OnFocusChangeListener?) {
        this.focusChange = onFocusChangeListener
    }

    /**
     * Also clears the tip text, not just its visibility.
     */
    fun showNormalStatus() {
        rlInput?.background = inputBgDrawable
        tvInputTip?.text = ""
        tvInputTip?.visibility = View.GONE
    }

    /**
     * 发送错误信息
     */
    fun sendErrorMsgGA(errorMsg: CharSequence) {
        if (!TextUtils.isEmpty(mPayMethodName)) {
            val gaEvent = GAEvent()
            gaEvent.eventAction = "pay_error"
            // A method name 'Card' with the title 'Card number' gives the category 'Card,Card
            // number'.
            gaEvent.eventCategory = "$mPayMethodName,$formTitleText"
            gaEvent.eventLabel = errorMsg.toString()
            Track.getSingleton().GAEventTrack(gaEvent)
        }
    }

    companion object {
        @JvmStatic
        fun onArrowClick(layout: PaymentFormLayout, view: View?) {
            val cbArrow = layout.cbArrow
            if (cbArrow?.isVisible == true) cbArrow.isChecked = !cbArrow.isChecked
        }
    }
}
