/*
 * A single row of a product-listing filter panel that shows one filter or one filter value and
 * reads the user's choice back. bindView stores the ListFilter in mValue and shows the controls
 * for its filterType: a value summary, an on/off switch, a min/max price pair, list/grid icons or
 * a "view more" toggle. Value rows are set up with bindMultiBoxView or bindCheckBoxView instead.
 * Later, getValueAndApply writes the current control state into mValue, and isInitialState reports
 * whether the row is still unset. Edits to the price fields and the switch call checkRestBtnState,
 * unless needCheckStatBtn is false, as it is during reset.
 */
package com.zalleren.android.business.listing.filter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.business.cart.CheckedChangeDispatcher
import com.zalleren.android.business.listing.common.ProductStyleManager
import com.zalleren.android.databinding.ItemFilterLayoutBinding
import com.zalleren.android.entity.listing.FilterType
import com.zalleren.android.entity.listing.FilterValue
import com.zalleren.android.entity.listing.ListFilter
import com.zalleren.android.extensions.greaterThan

class FilterItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init and attached to this row, so every control is reachable from construction
     * on.
     */
    lateinit var binding: ItemFilterLayoutBinding
    /**
     * Gate for checkRestBtnState: when false, the price watchers and the switch listener change
     * nothing outside the row.
     */
    var needCheckStatBtn = true
    var checkRestBtnState: (() -> Unit)? = null
    private var onViewMoreClickListener: OnViewMoreClickListener? = null
    /**
     * Starts true, so the first tap on the "view more" row switches to the "view less" state.
     */
    var isViewMore = true

    /**
     * Set only by bindView; getValueAndApply and isInitialState read it and throw if the row was
     * never bound with a filter.
     */
    lateinit var mValue: ListFilter

    init {
        initView()
    }

    /**
     * Per-row counter that gives the radio button a view id, starting at 1 and rising by one on
     * each bindCheckBoxView call.
     */
    var radioButtonId = 1

    fun interface OnViewTypeClickListener {
        fun onViewTypeClick(view: FilterItemLayout, viewType: ProductStyleManager.StyleEnum)
    }

    private fun initView() {
        binding = ItemFilterLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setNotClick() {
        // Leaves the row itself disabled with no click handler, while the editable or switch
        // controls inside it stay reachable.
        this.isEnabled = false
        this.setOnClickListener(null)
    }

    fun setOnViewMoreClickListener(onViewMoreClickListener: OnViewMoreClickListener) {
        this.onViewMoreClickListener = onViewMoreClickListener
    }

    /**
     * The four fixed keys map to string resources; any other text is shown as is, and null is
     * shown as empty text.
     */
    fun setNameDesc(name: String? = "") {
        binding.tvName.visibility = View.VISIBLE

        when (name) {
            "Category" -> {
                binding.tvName.text = resources.getString(R.string.Category)
            }

            "Price" -> {
                binding.tvName.text = resources.getString(R.string.Price)
            }

            "View" -> {
                binding.tvName.text = resources.getString(R.string.View)
            }

            "Any" -> {
                binding.tvName.text = resources.getString(R.string.Any)
            }

            else -> {
                binding.tvName.text = name ?: ""
            }
        }
    }

    fun setValuesDesc(values: String) {
        binding.tvValue.visibility = View.VISIBLE
        // "Any" is drawn grey and localized; any other summary is drawn dark and shown verbatim.
        if ("Any" == values) {
            binding.tvValue.setTextColor(Color.parseColor("#999999"))
        } else {
            binding.tvValue.setTextColor(Color.parseColor("#333333"))
        }
        // The stored text is the localized "Any", which is the value isInitialState compares
        // against.
        binding.tvValue.text = if ("Any" == values) resources.getString(R.string.Any) else values
    }

    fun bindView(filter: ListFilter) {
        mValue = filter
        setNameDesc(filter.name)
        // A filter type not listed below shows only its name.
        when (filter.filterType) {
            FilterType.XFilterTypeSelect, FilterType.XFilterTypeMultiselect -> {
                this.showSingleSelect(filter)
            }

            FilterType.XFilterTypeSwitch -> {
                this.showCheckBoxSelect(filter)
            }

            FilterType.XFilterTypePrice -> {
                this.showPriceSelect(filter)
            }

            FilterType.XFilterTypeViewType -> {
                this.showViewType(filter)
            }

            FilterType.XFilterViewMoreType -> {
                this.showViewMore()
            }

            else -> {}
        }
        // Watchers are added for every filter type, even where the price fields stay hidden.
        addPriceRule(binding.editMin)
        addPriceRule(binding.editMax)
    }

    fun bindMultiBoxView(values: FilterValue, isAny: Boolean = false) {
        setNameDesc(values.label)
        binding.radioMultipleButton.visibility = View.VISIBLE
        this.tag = values
        // An "Any" entry gets neither a checked state from the value nor a row click handler, so
        // tapping it does nothing here.
        if (!isAny) {
            binding.radioMultipleButton.isChecked = values.checked
            setOnClickListener(FilterItemLayoutClickListener(this, 1))
        }
    }

    fun bindCheckBoxView(values: FilterValue, listener: FilterItemDetailLayout.OnFilterItemCheckedChangeListener?) {
        // Sets the radio state and the name colour before the change listener is attached, so this
        // initial state is not sent to the listener.
        setChecked(values.checked)
        binding.radioButton.visibility = View.VISIBLE
        setNameDesc(values.label)
        binding.radioButton.id = radioButtonId++
        binding.radioButton.tag = values
        // With no listener, checked changes are not forwarded, but the row click handler below is
        // still attached.
        if (listener != null) {
            binding.radioButton.setOnCheckedChangeListener(CheckedChangeDispatcher(listener, 1, this, values))
        }

        setOnClickListener(FilterItemLayoutClickListener(this, 2))

    }


    private fun showSingleSelect(filter: ListFilter) {
        setValuesDesc("Any")
    }

    private fun showPriceSelect(filter: ListFilter) {
        // Only the first value is used: num1 goes into the minimum field and num2 into the maximum
        // field; a missing value leaves both empty.
        val min = filter.values?.firstOrNull()?.num1
        val max = filter.values?.firstOrNull()?.num2
        binding.editMin.setText(min ?: "")
        binding.editMax.setText(max ?: "")
        binding.llPrice.visibility = View.VISIBLE
        setNotClick()
    }

    private fun showViewType(filter: ListFilter) {
        // The active style's icon gets font_color and the other gets cor_9; onListViewClick and
        // onGridViewClick recolour them the same way.
        if (ProductStyleManager.isListStyle()) {
            binding.viewGrid.setIconColor(ContextCompat.getColor(context, R.color.cor_9))


            binding.viewList.setIconColor(ContextCompat.getColor(context, R.color.font_color))

        } else {
            binding.viewGrid.setIconColor(ContextCompat.getColor(context, R.color.font_color))


            binding.viewList.setIconColor(ContextCompat.getColor(context, R.color.cor_9))

        }
        this.isEnabled = false
        binding.llViewType.visibility = View.VISIBLE
    }

    private fun showCheckBoxSelect(filter: ListFilter) {
        // This one filter id also shows the rating view and replaces the name set earlier by
        // bindView with "4.0 " followed by the A_Up text.
        if (filter.filterId == "REVIEW_SCORE_FILTER_2") {
            binding.rating.visibility = VISIBLE
            binding.switchView.visibility = VISIBLE
            binding.tvName.text = "4.0 " + resources.getString(R.string.A_Up)
        }
        // The switch starts from the first value's checked flag, or off when there are no values.
        binding.switchView.isChecked = filter.values?.firstOrNull()?.checked ?: false
        binding.switchView.visibility = View.VISIBLE
        binding.switchView.setOnCheckedChangeListener { _, isChecked ->
            if (needCheckStatBtn) {
                checkRestBtnState?.invoke()
            }
        }
        setNotClick()
    }

    private fun showViewMore() {
        // The row becomes only the "view more" control: name, radio button and divider are hidden.
        binding.tvName.visibility = View.GONE
        binding.radioButton.visibility = View.GONE
        binding.bottomDivide.visibility = View.GONE
        binding.llViewMore.visibility = View.VISIBLE
        binding.llViewMore.setOnClickListener(FilterItemLayoutClickListener(this, 0))
    }

    /**
     * Rebuilds mValue.values in place from the controls and returns mValue, or null when there is
     * nothing to apply. Price, switch and other types are handled below.
     */
    fun getValueAndApply(): ListFilter? {
        if (mValue.values == null) {
            mValue.values = ArrayList()
        }
        when (mValue.filterType) {
            FilterType.XFilterTypePrice -> {
                // Values are cleared before the blank check, so a price row with both fields empty
                // returns null with an empty list.
                mValue.values?.clear()
                if (binding.editMin.text.toString()
                        .isBlank() && binding.editMax.text.toString().isBlank()
                ) return null
                val valueMin = FilterValue()
                var min = binding.editMin.text.toString()
                var max = binding.editMax.text.toString()
                // When greaterThan reports the typed minimum above the maximum, both the fields
                // and the locals are swapped, so what is shown matches num1 and num2.
                if (min.greaterThan(max)) {
                    binding.editMin.setText(max)
                    binding.editMax.setText(min)
                    val temp = min
                    min = max
                    max = temp
                }
                valueMin.num1 = min
                valueMin.num2 = max
                mValue.values?.add(valueMin)
            }

            FilterType.XFilterTypeSwitch -> {
                // An active switch is stored as one new FilterValue with checked true; an inactive
                // switch returns null and leaves the list empty.
                mValue.values?.clear()
                if (binding.switchView.isChecked) {
                    val values = FilterValue()
                    values.checked = true
                    mValue.values?.add(values)
                } else {
                    return null
                }
            }

            else -> {
                // Select, view-type and other rows contribute nothing here.
                return null
            }
        }
        return mValue
    }

    fun isInitialState(): Boolean {
        // Select rows count as unset while their summary still shows the localized "Any". Switch
        // rows count as unset while off, and price rows while both fields are blank. Any other
        // type is always treated as unset.
        return when (mValue.filterType) {
            FilterType.XFilterTypeSelect, FilterType.XFilterTypeMultiselect -> {
                LogUtils.i(
                    "LITB_CHECKINITIAL",
                    "TypeSelect ${binding.tvValue.text} == ${resources.getString(R.string.Any)} ${binding.tvValue.text == resources.getString(R.string.Any)}"
                )
                binding.tvValue.text == resources.getString(R.string.Any)
            }

            FilterType.XFilterTypeSwitch -> {
                LogUtils.i("LITB_CHECKINITIAL", "TypeSwitch ${binding.switchView.isChecked.not()}")
                !binding.switchView.isChecked
            }

            FilterType.XFilterTypePrice -> {
                LogUtils.i(
                    "LITB_CHECKINITIAL",
                    "TypePrice ${binding.editMin.text.isBlank() && binding.editMin.text.isBlank()}"
                )
                binding.editMin.text.isBlank() && binding.editMax.text.isBlank()
            }

            else -> {
                true
            }
        }
    }

    fun hideDivideLine(type: Boolean) {
        if (type) {
            // INVISIBLE hides the divider but keeps its space, so the row height does not change.
            binding.bottomDivide.visibility = View.INVISIBLE
        } else {
            binding.bottomDivide.visibility = View.VISIBLE
        }
    }

    fun setOnViewTypeClickListener(listener: OnViewTypeClickListener) {
        // Each icon gets its own click handler built from the same listener, with 0 for the list
        // icon and 1 for the grid icon.
        findViewById<View>(R.id.viewList).setOnClickListener(FilterItemLayoutTypeClickListener(this, listener, 0))
        findViewById<View>(R.id.viewGrid).setOnClickListener(FilterItemLayoutTypeClickListener(this, listener, 1))
    }

    /** Puts every control of the row back to its unset state without telling checkRestBtnState. */
    fun reset() {
        // Each setText and isChecked below would otherwise fire the watchers or the switch
        // listener.
        needCheckStatBtn = false
        binding.editMin.setText("")
        binding.editMax.setText("")
        binding.switchView.isChecked = false
        setBoxChecked(false)
        setCheckedStyle(false)
        // Only rows whose summary was shown by setValuesDesc are returned to "Any".
        if (binding.tvValue.visibility == View.VISIBLE) setValuesDesc("Any")
        needCheckStatBtn = true
    }

    companion object {
        /** A value's check box changed: the filter detail hears it with its value. */
        @JvmStatic
        fun dispatchCheckedChange(listener: FilterItemDetailLayout.OnFilterItemCheckedChangeListener, layout: FilterItemLayout,
                                  value: FilterValue, button: CompoundButton, checked: Boolean) {
            // The button and checked arguments come in from the caller; only the checked flag and
            // the value reach the listener.
            listener.onCheckedChanged(layout, checked, value)
        }

        /** The "view more" row's tap: flips between showing and hiding the extra rows. */
        @JvmStatic
        fun toggleViewMore(layout: FilterItemLayout, view: View) {
        with(layout) {
            // Example: from the starting true, a tap makes it false, shows View_Less with the up
            // arrow, and reports false to the listener.
            isViewMore = !isViewMore
            if (isViewMore) {
                binding.tvViewMore.text = resources.getString(R.string.View_More)
                binding.ivViewMore.setImageResource(R.drawable.arrow_filter_down)
            } else {
                binding.tvViewMore.text = resources.getString(R.string.View_Less)
                binding.ivViewMore.setImageResource(R.drawable.arrow_filter_up)
            }
            onViewMoreClickListener?.onViewMoreClick(this, isViewMore)
        }
        }

        @JvmStatic
        fun toggleMultipleButton(layout: FilterItemLayout, view: View) {
            // Flips the multiple-choice button; any listener on it fires as for a user change.
            layout.binding.radioMultipleButton.setChecked(!layout.binding.radioMultipleButton.isChecked)
        }

        @JvmStatic
        fun toggleRadioButton(layout: FilterItemLayout, view: View) {
            // Flips the single radio button; the checked-change dispatcher attached in
            // bindCheckBoxView is triggered by this change.
            layout.binding.radioButton.setChecked(!layout.binding.radioButton.isChecked)
        }

        @JvmStatic
        fun onListViewClick(layout: FilterItemLayout, listener: OnViewTypeClickListener, view: View) {
        with(layout) {
            // Marks list as active and grid as inactive, then passes LIST to
            // ProductStyleManager.restoreStyle before telling the listener.
            this.binding.viewList.setIconColor(ContextCompat.getColor(this.context, R.color.font_color))


            this.binding.viewGrid.setIconColor(ContextCompat.getColor(this.context, R.color.cor_9))

            ProductStyleManager.restoreStyle(ProductStyleManager.StyleEnum.LIST)
            listener.onViewTypeClick(this, ProductStyleManager.StyleEnum.LIST)
        }
        }

        @JvmStatic
        fun onGridViewClick(layout: FilterItemLayout, listener: OnViewTypeClickListener, view: View) {
        with(layout) {
            // Mirror of onListViewClick: grid becomes active and GRID is passed to restoreStyle
            // and to the listener.
            this.binding.viewList.setIconColor(ContextCompat.getColor(this.context, R.color.cor_9))


            this.binding.viewGrid.setIconColor(ContextCompat.getColor(this.context, R.color.font_color))

            ProductStyleManager.restoreStyle(ProductStyleManager.StyleEnum.GRID)
            listener.onViewTypeClick(this, ProductStyleManager.StyleEnum.GRID)
        }
        }
    }

    /**
     * Sets the radio button and the name colour together: red when checked and 333333 when not.
     */
    fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            binding.radioButton.isChecked = true
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    binding.radioButton.context,
                    R.color.cor_red
                )
            )
        } else {
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    binding.radioButton.context,
                    R.color.color_333333
                )
            )
            binding.radioButton.isChecked = false
        }
    }

    /**
     * Sets both buttons, whether or not they are visible, and leaves the name colour unchanged.
     */
    fun setBoxChecked(isChecked: Boolean) {
        binding.radioButton.isChecked = isChecked
        binding.radioMultipleButton.isChecked = isChecked
    }

    /**
     * Changes only the name colour; the buttons keep their state.
     */
    fun setCheckedStyle(isChecked: Boolean) {
        if (isChecked) {
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    binding.radioButton.context,
                    R.color.cor_red
                )
            )
        } else {
            binding.tvName.setTextColor(
                ContextCompat.getColor(
                    binding.radioButton.context,
                    R.color.color_333333
                )
            )
        }
    }

    /**
     * Unlike setBoxChecked, only buttons that are currently visible are changed.
     */
    fun setIsChecked(isChecked: Boolean) {
        if (binding.radioButton.visibility == VISIBLE) binding.radioButton.isChecked = isChecked
        if (binding.radioMultipleButton.visibility == VISIBLE) binding.radioMultipleButton.isChecked =
            isChecked
    }

    interface OnViewMoreClickListener {
        fun onViewMoreClick(view: FilterItemLayout, isViewMore: Boolean)
    }

    // Normalizes price input: adds a leading zero before ".", drops a leading zero and keeps at most two decimals.
    private fun addPriceRule(editText: EditText) {
       // Each setText below runs this watcher again on the new text. The rules then find nothing
       // more to change, so the nesting ends after one level.
       editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs for every keystroke and for each rewrite below, unless reset has turned the
                // gate off.
                if (needCheckStatBtn) {
                    checkRestBtnState?.invoke()
                }
                // Example: "." becomes "0." with the cursor at the end, and ".5" becomes "0.5".
                // The cursor is moved only in the two-character case.
                if (java.lang.String.valueOf(s).startsWith(".")) {
                    val tempSb = "0$s"
                    editText.setText(tempSb)
                    if (tempSb.length == 2) {
                        editText.setSelection(tempSb.length)
                    }
                } else {
                    // Example: "05" becomes "5" and "00" becomes "0"; "0.5" is kept because its
                    // second character is ".".
                    if (java.lang.String.valueOf(s).startsWith("0") && s.toString().length > 1) {
                        val second = s.toString().substring(1, 2)
                        if (second != ".") {
                            val tempNoZero = s.toString().substring(1, s.toString().length)
                            editText.setText(tempNoZero)
                            editText.setSelection(tempNoZero.length)
                            // Returns early and skips the decimal check here; the nested watcher
                            // call on the new text applies it.
                            return
                        }
                    }
                    // The left side counts the characters after the first ".". Example: "1.234"
                    // has length 5 and "." at index 1, giving 3 > 2, so the text is cut to "1.23".
                    if (s.toString().contains(".") && (s.length - 1) - s.toString()
                            .indexOf(".") > 2
                    ) {
                        val text = s.subSequence(0, s.toString().indexOf(".") + 3)
                        editText.setText(text)
                        editText.setSelection(text.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

}
