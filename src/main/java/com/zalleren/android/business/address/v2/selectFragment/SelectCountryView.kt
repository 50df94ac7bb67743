/*
 * Shows a searchable country list with a letter index and passes the tapped country to the
 * presenter. The layout is inflated in init, and the properties below then look up its child
 * views. setListData builds the adapter, and until it runs, typed text and letter touches have
 * nothing to act on. Search text goes through the adapter's filter, and the letter bar scrolls the
 * sticky list to the touched section.
 */
package com.zalleren.android.business.address.v2.selectFragment

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView

import com.zalleren.android.R
import com.zalleren.android.business.address.v2.AddressPresenter
import com.zalleren.android.business.address.v2.layouts.CountryListAdapter
import com.zalleren.android.model.Country
import com.zalleren.android.ui.activity.CountrySelectActivity
import com.zalleren.android.ui.view.MyLetterLinearView
import com.zalleren.android.ui.widget.stickylistview.StickyListHeadersListView

class SelectCountryView(context: Context, val presenter: AddressPresenter) :
    BaseAddressSelectView(context, presenter) {

    /**
     * This block must stay above the view properties: Kotlin runs init blocks and property
     * initializers in source order, so the layout has to exist before the findViewById calls
     * below, or those fields would be null.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.fragment_select_country, this)
    }

    private var llSearch: LinearLayout? = findViewById(R.id.llSearch)

    private var editTextInput: EditText? = findViewById(R.id.editText_input)
    private var ivClear: ImageView? = findViewById(R.id.ivClear)

    private var letterLl: MyLetterLinearView? = findViewById(R.id.letter_ll)
    private var countrylistView: StickyListHeadersListView? = findViewById(R.id.countrylistView)

    private var tvToast: AppCompatTextView? = findViewById(R.id.tvToast)
    private var processingView: ProgressBar? = findViewById(R.id.processingView)
    /**
     * Null until setListData runs. The search watcher and the letter listener check it first, so
     * neither filters nor scrolls before the list arrives.
     */
    var adapter: CountryListAdapter? = null

    private fun changeCountry(country: Country) {
        presenter.changeCountry(country)
    }

    private fun initEditListener() {
        letterLl?.setOnTouchLetterChangeListener(mOnTouchLetterChangeListener)
        editTextInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The keyword is read from the field itself. With no adapter yet, only the clear
                // button's visibility changes.
                var keyword: CharSequence = editTextInput?.text.toString()
                if (adapter != null) {
                    adapter!!.filter.filter(keyword)
                }
                if (keyword.isEmpty()) {
                    ivClear?.visibility = View.GONE
                } else {
                    ivClear?.visibility = View.VISIBLE
                }
            }
        })
        ivClear?.setOnClickListener(DispatchClickListener(this, 7))
    }

    private val mOnTouchLetterChangeListener: CountrySelectActivity.OnTouchLetterChangeListener =
        object : CountrySelectActivity.OnTouchLetterChangeListener {
            override fun onTouchLetterChange(s: String, index: Int) {
                adapter?.let { listAdapter ->
                    if (listAdapter.isDrawStickyHeader) {
                        tvToast?.visibility = VISIBLE
                        tvToast?.text = s
                        countrylistView?.let {
                            val section = listAdapter.getPositionForSection(index)
                            // Header views come before adapter rows in the list, so their count is
                            // added to the section's first row. For example, a section starting at
                            // row 12 with one header view gives list position 13.
                            val position = section + it.headerViewsCount
                            // The offset is the negated top padding, so the row lands that many
                            // pixels higher than an offset of zero would place it.
                            it.setSelectionFromTop(position, -it.paddingTop)
                        }
                    }
                }
            }

            override fun onTouchLetterUp() {
                tvToast?.visibility = GONE
            }
        }

    override fun initView() {
        countrylistView?.run {
            divider = null
        }
        initEditListener()
        editTextInput?.setHint(R.string.Country)
    }

    fun setListData(
        ls: ArrayList<Country>
    ) {
        var validCountries = ls
        // Each call replaces any earlier adapter with one built from this list, the presenter's
        // selectCountry as read at this moment, and the letter bar.
        adapter = CountryListAdapter(
            context, validCountries, presenter.selectCountry,
            letterLl
        )
        adapter?.setCountryListView(countrylistView)

        countrylistView?.adapter = adapter
        initEditListener()

        countrylistView?.setOnItemClickListener { _, _, position, _ ->
            val country = adapter?.getItem(position) as Country
            // The presenter is told first, then the adapter marks the row. Emptying the search
            // text afterwards makes the watcher refilter with an empty keyword and hide the clear
            // button.
            changeCountry(country)
            adapter?.changeSelectCountry(position, country.mapper())
            editTextInput?.setText("")
        }
    }


    fun hideProcessingLoading() {
        processingView?.visibility = View.GONE
    }

    fun showProcessingLoading() {
        processingView?.visibility = View.VISIBLE
    }

    companion object {
        /** The clear button: the search text empties (afterTextChanged then resets the list and hides the button). */
        @JvmStatic
        fun onClearClick(view: SelectCountryView, clicked: View) {
            view.editTextInput?.setText("")
        }
    }
}
