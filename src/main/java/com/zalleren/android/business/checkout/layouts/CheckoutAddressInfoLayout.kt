/*
 * Shows a checkout address card and checks whether the address needs editing. bindAddressLayout
 * fills in the name, phone and address text and sets the SMS row by country. It then calls
 * checkAddress, which runs the checkAddressRegex field rules and starts a state/city lookup
 * through AddressPresenter. Results go to showEditDialogCallback as (isComplete, address,
 * invalidAddressList). checkAddress calls the callback directly with the rule result, and
 * checkStateCityCallback calls it again with false when the state is not found, so one check can
 * trigger the callback more than once.
 */
package com.zalleren.android.business.checkout.layouts

import com.zalleren.android.business.order.v2.presenter.OrderPresenterTask
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.application.AppInfoManager
import com.zalleren.android.business.address.v2.AddressPresenter
import com.zalleren.android.databinding.ItemCheckoutAddressBinding
import com.zalleren.android.entity.address.getAllPhone
import com.zalleren.android.entity.address.getFullAddressNoPhone
import com.zalleren.android.entity.address.getFullName
import com.velsatia.protoapi.address.Address
import com.velsatia.protoapi.address.StateProvinceRegion
import com.zalleren.android.business.address.rule.AddressRuleEnum
import com.zalleren.android.business.address.rule.InputModel
import com.zalleren.android.extensions.needsMiddleNameCountry
import java.util.HashSet
import java.util.regex.Pattern

class CheckoutAddressInfoLayout : FrameLayout {
    /**
     * Set once by initView during construction; every later access uses ?. so calls before
     * inflation do nothing.
     */
    var binding: ItemCheckoutAddressBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The two shorter constructors chain into this one, so every construction path inflates the
     * layout exactly once.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        // attachToParent is true, so the inflated card is added as this FrameLayout's child.
        binding = ItemCheckoutAddressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Private, but the companion's checkStateCityCallback can still call it. Nothing happens until
     * a callback has been set.
     */
    private fun showDialog(isComplete:Boolean, address: Address, invalidAddressList: List<String>) {
        this.showEditDialogCallback?.invoke(isComplete,address,invalidAddressList)
    }

    var showEditDialogCallback: ((Boolean, Address,List<String>) -> Unit)? = null

    /**
     * A null address returns at once: no text is bound and no check or callback runs.
     */
    fun bindAddressLayout(address: Address?, invalidAddressList: List<String>) {
        if (address == null) return
        binding?.tvName?.text = address.getFullName()
        binding?.tvPhone?.text = address.getAllPhone()
        binding?.tvAddress?.text = address.getFullAddressNoPhone()

        val isCollect = address.phoneNumberCollected
        val appInfoManager = AppInfoManager.getInstance()
        // First case: the country supports SMS and the phone is not yet collected. The opt-in
        // checkbox is shown pre-checked.
        if (appInfoManager.hasSMS(address.country.isoCode3) && isCollect == false) {
            //默认sms选中
            binding?.rlSMS?.visibility = VISIBLE
            binding?.checkBoxSMS?.isChecked = true
            binding?.checkBoxSMS?.visibility = VISIBLE
            binding?.tvSMS?.setText(R.string.receive_sms_about_my_orders_or_promotional_information)
        } else if (appInfoManager.isPhoneExtra(address.country.id.toString())) {
            //西班牙手机为9开头 ，意大利手机为0开头时显示提示，其余隐藏
            if (appInfoManager.isSpain(address.country.id.toString())
                && address.phoneNumber.startsWith("9")
            ) {

            } else if (appInfoManager.isItal(address.country.id.toString())
                && address.phoneNumber.startsWith("0")
            ) {

            } else {
                // For a phone-extra country whose number doesn't match the Spain "9" or Italy "0"
                // prefix case, the row is hidden. The check runs here and returns, so the shared
                // call at the end doesn't run it a second time.
                binding?.rlSMS?.visibility = View.GONE
                checkAddress(address, invalidAddressList)
                return
            }

            // Reached only for the Spain/Italy prefix cases. The row becomes a warning with no
            // checkbox.
            binding?.checkBoxSMS?.visibility = View.GONE
            binding?.rlSMS?.visibility = VISIBLE
            var tvSMSText =
                resources.getString(R.string.please_make_sure_the_phone_number_is_always_available_for_)
            // Removes the literal <span> markers from the resource text, then colours the whole
            // remaining string red from index 0 to its length.
            tvSMSText = tvSMSText.replace("</span>", "").replace("<span>", "")
            val spannableString = SpannableString(tvSMSText)
            val redSpan: ForegroundColorSpan = ForegroundColorSpan(Color.RED)
            spannableString.setSpan(redSpan, 0, tvSMSText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding?.tvSMS?.text = spannableString
        } else {
            //默认都折叠
            binding?.rlSMS?.visibility = View.GONE
        }

        // Reached by the SMS-checkbox branch, the warning branch and the collapsed branch.
        checkAddress(address, invalidAddressList)
    }

    fun checkAddress(address: Address, invalidAddressList: List<String>) {
        // The rule result is computed before the state/city lookup is started, and is passed to
        // showDialog as isComplete.
        val checkAddressRegex = address.checkAddressRegex()
        checkAddressStateCity(address, invalidAddressList)
        showDialog(checkAddressRegex, address,invalidAddressList)
    }

    /**
     * Builds a fresh AddressPresenter for each call and selects the address's country before
     * requesting its cascade info. The task receives the presenter, this layout, the address, the
     * invalid list and the address again, matching the inputs of checkStateCityCallback.
     */
    fun checkAddressStateCity( address: Address, invalidAddressList: List<String>) {
        val addressPresenter = AddressPresenter()
        addressPresenter.selectCountry = address.country
        // 获取国家省市信息后校验地址的省份和城市
        addressPresenter.getCountryCascadeInfo(OrderPresenterTask(addressPresenter, this, address, invalidAddressList, address, 6) as () -> Unit)
    }

    /**
     * Only the SMS checkbox reports changes. It is visible only in the SMS-opt-in case.
     */
    fun setOnCheckChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding?.checkBoxSMS?.setOnCheckedChangeListener(listener)
    }

    /**
     * Does the same as assigning showEditDialogCallback directly.
     */
    fun setShowEditDialog(callback: (Boolean, Address,List<String>) -> Unit) {
        this.showEditDialogCallback = callback

    }

    companion object {
        /**
         * The country's states and cities came: an address whose state is not among several, or
         * whose unmatched state has several cities, goes to the edit dialog as incomplete.
         */
        @JvmStatic
        fun checkStateCityCallback(addressPresenter: AddressPresenter, layout: CheckoutAddressInfoLayout, address: Address,
                                   invalidAddressList: List<String>, shownAddress: Address): Any {
            //查看选中的省份
            val stateList = addressPresenter.countryCascadeInfoFakeResp?.data?.stateListList
            // forEach visits every state, so after a repeated name stateFind holds the last match.
            var stateCheck = false
            var stateFind: StateProvinceRegion? = null
            stateList?.forEach {
                if (it.stateName.equals(address.stateProvinceRegion.stateName, ignoreCase = true)) {
                    LogUtils.d("省份  = ${it.stateName}  ")
                    stateCheck = true//省份存在
                    stateFind = it

                }
            }

            // An unmatched state with a null response or an empty list counts as size 0, so no
            // dialog is shown.
            if (!stateCheck) {
                val stateListNew = addressPresenter.countryCascadeInfoFakeResp?.data?.stateListList
                // Elvis binds tighter than >, so this reads as (size ?: 0) > 1.
                if (stateListNew?.size ?: 0 > 1) {
                    LogUtils.d("省份   stateCheck  = =true   ")
                    layout.showDialog(false, shownAddress, invalidAddressList)
                    return Unit
                }
            }
            if (!stateCheck) {
                // When no state matched, stateFind is still null here, so cityList is 0 and only
                // the log branch runs.
                val cityList = stateFind?.cityListCount ?: 0
                if (cityList > 1) {
                    LogUtils.d("城市 stateCheck  = =true   ")
                    layout.showDialog(false, shownAddress, invalidAddressList)
                } else {
                    //城市也通过
                    LogUtils.d("stateCheck  = =false   ")
                }
            } else {
                //城市也通过
                LogUtils.d("stateCheck  = =false   ")
            }
            // Returns Unit as Any in every path. The only visible output is the optional
            // showDialog(false, …) call.
            return Unit
        }
    }
}

/**
 * Returns true only when every check passes; the first failing check returns false. A rule model's
 * checkRegexes returning true is treated as a failure. billAddress only turns off the country-73
 * block.
 */
fun Address.checkAddressRegex(billAddress: Boolean = false): Boolean {
    // 名、姓总长度
    val sumName = (firstName + lastName)
    // Middle-name countries allow 34 characters for first+middle+last; others allow 32 for
    // first+last. For example, a 10-char first name and a 23-char last name total 33, which fails
    // outside middle-name countries.
    if (country.needsMiddleNameCountry()) {
        if ((sumName + addressExt.middleName).length > 34) {
            return false
        }
    } else {
        if (sumName.length > 32) {
            return false
        }
    }

    // As the address form's nameFormalError rule: a name fails when it is only one of these
    // titles, ignoring case and surrounding spaces ("Adams" or "Williams" pass).
    checkNameList.forEach {
        // Checks the last name first and then the first name. Either match fails the address the
        // same way.
        when {
            lastName.trim().equals(it, ignoreCase = true) -> {
                LogUtils.d("checkAddressRegex  lastname ==false")
                return false
            }

            firstName.trim().equals(it, ignoreCase = true) -> {
                LogUtils.d("checkAddressRegex  firstName ==false")
                return false
            }
        }
    }

    // The 3..10 postcode length applies only outside middle-name countries. "1234" passes, and
    // "12" or an 11-character code fails.
    if (!country.needsMiddleNameCountry()) {
        if (postCode.length !in 3..10) {
            LogUtils.d("checkAddressRegex  firstName ==false")
            return false
        }
    }
    // Length is counted on the stored string as is, so spaces or a plus sign count toward the
    // 6..15 limit.
    if (phoneNumber.length !in 6..15) {
        LogUtils.d("checkAddressRegex  phoneNumber ==false")
        return false
    }
    // A one-character city fails; two characters pass.
    if (city.cityName.length < 2) {
        LogUtils.d("checkAddressRegex  cityName ==false")
        return false
    }
    if (addressLine1.isEmpty()) {
        LogUtils.d("checkAddressRegex  addressLine1  street  ==false")
        return false
    }

    // The tax/ID length range comes per country from AppInfoManager, and both ends are inclusive.
    if (AppInfoManager.instance.hasCPF(country.isoCode3)) {
        val maxCPFLength = AppInfoManager.instance.getMaxCPFLength(country.isoCode3)
        val minCPFLength = AppInfoManager.instance.getMinCPFLength(country.isoCode3)
        if (taxCodeOrIdCard.length !in minCPFLength..maxCPFLength) {
            LogUtils.d("checkAddressRegex  taxCodeOrIdCard    ==false")
            return false
        }

        if (AppInfoManager.instance.isZAF(country.isoCode3)) {
            // For this country, a tax/ID that matches zAFIDRegex fails the address.
            Pattern.matches(AppInfoManager.instance.zAFIDRegex, taxCodeOrIdCard).let {
                if (it) {
                    LogUtils.d("checkAddressRegex  taxCodeOrIdCard   isZAF  == false")
                    return false
                }
            }
        }
    }

    if (AppInfoManager.instance.isGermany(country.isoCode3)) {
        if (addressLine2.isNullOrEmpty()) {
            LogUtils.d("checkAddressRegex  addressLine2  house  ==false")
            return false
        }
    }
    // A Swedish postcode must contain a space: "114 55" passes, while "11455" or an empty one
    // fails.
    if (AppInfoManager.instance.isSweden(country.isoCode3)) {
        if (postCode.isNullOrEmpty() || !postCode.contains(" ")) {
            LogUtils.d("checkAddressRegex  postcode   isSweden  ==false")
            return false
        }
    }
    // The per-country rule set is looked up by the numeric country id as a string.
    val rule = (AddressRuleEnum.getRule(country.id.toString()))
    // A postcode that trips the rule's regexes fails at the final return false. Only a postcode
    // that passes reaches the remaining checks and the return true.
    if (!rule.postalCodeModel.checkRegexes(postCode)) {
        LogUtils.d("checkAddressRegex  isoCode3 = ${country.isoCode3}  addressLine2 = ${addressLine2}    ")

        LogUtils.d("checkAddressRegex   rule.getHouseNumberModel() = ${rule.houseNumberModel.regexMap}    ")

        // For this country, a house number (addressLine2) that trips the house-number regexes
        // fails the address.
        if (AppInfoManager.instance.isSAU(country.isoCode3)) {
            if (rule.houseNumberModel.checkRegexes(addressLine2)) {
                LogUtils.d("checkAddressRegex  isSAU  addressLine2 = ${addressLine2}  ")
                return false
            }
        }

        // Shadows the outer rule with the same "73" rule set and applies stricter per-field length
        // and regex limits, for non-billing addresses only.
        if (country.id == 73 && !billAddress) {
            val rule = AddressRuleEnum.getRule("73")
            if (firstName.isEmpty() || firstName.length > rule.firstNameModel.limitLength) return false
            if (rule.firstNameModel.checkRegexes(firstName)) return false

            if (lastName.isEmpty()) return false
            // sumName excludes the middle name, so first+last is capped at 34 here even though 32
            // applied earlier for countries without middle names.
            if (rule.lastNameModel.checkRegexes(lastName)
                || lastName.length > rule.lastNameModel.limitLength
                || sumName.length > 34
            ) return false

            if (addressLine1.isEmpty()) return false
            if (rule.streetModel.checkRegexes(addressLine1)
                || addressLine1.length > rule.streetModel.limitLength
                || addressLine2.length > rule.houseNumberModel.limitLength
                || postCode.length > rule.postalCodeModel.limitLength
            ) return false

            if (postCode.isEmpty()) return false
            if (rule.postalCodeModel.checkRegexes(postCode)) return false

            if (city.cityName.isEmpty()) return false
            // The state name is length-checked only when the state rule is a free-text InputModel.
            rule.stateModel.let {
                if (it is InputModel && stateProvinceRegion.stateName.length > it.limitLength) return false
            }
            // City length must fall within the rule's minLength..limitLength, both inclusive.
            if (city.cityName.length < rule.cityModel.minLength || city.cityName.length > rule.cityModel.limitLength) return false
            if (rule.cityModel.checkRegexes(city.cityName)) return false

            if (phoneNumber.isEmpty()
                || phoneNumber.length < rule.phoneNumberModel.minLength
                || phoneNumber.length > rule.phoneNumberModel.limitLength
            ) return false
            if (rule.phoneNumberModel.checkRegexes(phoneNumber)) return false
        }

        // Every check has passed once execution reaches here.
        return true
    }
    return false
}

/**
 * Built on first access and shared by every call. Entries are lower case, but matching uses equals
 * with ignoreCase, so "MR" and "Mr" are caught too.
 */
val checkNameList: HashSet<String> by lazy {
    HashSet<String>().apply {
        add("sir")
        add("mr")
        add("lady")
        add("madam")
        add("miss")
        add("ms")
        add("mrs")
    }
}
