/*
 * Shows a searchable list of City values so the user can pick one. setListData keeps the full list
 * in datas, attaches the adapter and gives it a copy. Each edit of the search box runs
 * ArrayFilter, which puts the cities whose name starts with the query into the adapter. A row is
 * highlighted when its name equals the name of the presenter's selectCity. Row taps and the clear
 * button use listener objects built with this view and the code 6, and a row tap writes checkCity
 * and then refreshes every row through notifyDataSetChanged.
 */
package com.zalleren.android.business.address.v2.selectFragment

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import com.zalleren.android.ui.widget.ViewActionListener
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Filter
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalleren.android.R
import com.zalleren.android.business.address.v2.AddressPresenter
import com.velsatia.protoapi.address.City
import java.util.Locale

class SelectCityView(context: Context, val presenter: AddressPresenter) : BaseAddressSelectView(context, presenter) {

    /**
     * The full source list that every filter pass reads; while it is null, filtering yields no
     * values and the shown rows stay as they are.
     */
    private var datas: List<City>? = null

    private val adapter = SelectAdapter()

    /**
     * performFiltering runs on a Filter worker thread, and publishResults runs on the UI thread.
     */
    private val filter: Filter = ArrayFilter()

    private var llSearch: LinearLayout? = null
    private var editTextInput: EditText? = null
    private var recyclerView: RecyclerView? = null
    private var btnClearText: ImageView? = null

    init {
        // Inflates into this view as the root, so the findViewById lookups below search the
        // inflated children.
        LayoutInflater.from(context).inflate(R.layout.layout_recycler_view, this)
        llSearch = findViewById(R.id.llSearch)
        editTextInput = findViewById(R.id.editText_input)
        recyclerView = findViewById(R.id.recyclerView)
        btnClearText = findViewById(R.id.btn_clear_text)
    }

    override fun initView() {
        initRecyclerView()
        initEditListener()
        editTextInput?.setHint(R.string.City)
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // Without this layout manager the RecyclerView would lay out no rows.
        recyclerView?.layoutManager = linearLayoutManager
    }

    private fun initEditListener() {
        editTextInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val text = editTextInput?.text.toString()
                // An empty query republishes the entire list, so clearing the box restores every
                // city.
                filter.filter(text)

                if (text.isEmpty()) {
                    btnClearText?.visibility = View.GONE
                } else {
                    btnClearText?.visibility = View.VISIBLE
                }
            }

        })
        // The clear button's clicks go through DispatchClickListener with this view and code 6,
        // the same code the row listeners use.
        btnClearText?.setOnClickListener(DispatchClickListener(this, 6))
    }

    fun setListData(stateList: List<City>?) {
        datas = stateList
        // The adapter is attached even for null; in that case it keeps whatever rows it already
        // had.
        recyclerView?.adapter = adapter
        if (stateList != null) {
            adapter.setData(stateList)
        }
    }

    fun notifyDataSetChanged() {
        // Public so the view holder's click handler can rebind all rows after changing the checked
        // city.
        adapter.notifyDataSetChanged()
    }

    /**
     * 搜索
     */
    inner class ArrayFilter : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            val values: List<City> = datas ?: return results
            if (prefix == null || prefix.isEmpty()) {
                // For an empty query, the result is a new copy of the whole list, so the adapter
                // never shares the source list.
                synchronized(this) {
                    val list: ArrayList<City> = ArrayList(values)
                    results.values = list
                    results.count = list.size
                }
            } else {
                val prefixString = prefix.toString().lowercase(Locale.getDefault())
                val count = values.size
                val newValues: ArrayList<City> = ArrayList()
                for (i in 0 until count) {
                    val value: City = values[i]
                    // Case-insensitive prefix match in the default locale: "ber" keeps "Berlin"
                    // and "Bern" but not "Hamburg".
                    val valueText = value.cityName.lowercase(Locale.getDefault())

                    if (valueText.startsWith(prefixString)) {
                        // Equal cities are kept once; the linear contains check makes the loop
                        // quadratic in the number of matches.
                        if (!newValues.contains(value)) {
                            newValues.add(value)
                        }
                    }
                }
                results.values = newValues
                results.count = newValues.size
            }
            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (results != null) {
                // Null values fail this type check, so a pass over a null source changes nothing
                // on screen.
                if (results.values is ArrayList<*>) {
                    adapter.setData(results.values as ArrayList<City>)
                }
            }
        }

    }

    inner class SelectAdapter : RecyclerView.Adapter<SelectCountryViewHolder>() {

        /**
         * The rows currently displayed, distinct from the outer datas that holds the full source.
         */
        private var datas: ArrayList<City> = ArrayList()
        fun setData(ls: List<City>) {
            // Clearing before adding replaces the rows rather than appending to them, and the copy
            // isolates the adapter from the caller's list.
            datas.clear()
            datas.addAll(ls)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: SelectCountryViewHolder, position: Int) {
            holder.bindView(datas[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCountryViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return SelectCountryViewHolder(this@SelectCityView, LayoutInflater.from(parent.context).inflate(R.layout.item_country_select, parent, false))
        }

        override fun getItemCount(): Int {
            return datas.size
        }

    }

    class SelectCountryViewHolder(private val owner: SelectCityView, val view: View) : RecyclerView.ViewHolder(view) {
        private var tvName: AppCompatTextView?
        private var imageView2: AppCompatImageView?

        init {
            tvName = itemView.findViewById(R.id.tvName)
            imageView2 = itemView.findViewById(R.id.imageView2)
        }

        fun bindView(country: City) {
            // The comparison uses cityName only, so every city sharing the selected name is
            // highlighted; a null selectCity is compared through the fallback on the left.
            if ((owner.presenter.selectCity?.cityName ?: "") == country.cityName) {
                tvName?.setTextColor(owner.resources.getColor(R.color.colorPrimary))
                imageView2?.visibility = View.VISIBLE
            } else {
                tvName?.setTextColor(owner.resources.getColor(R.color.black))
                imageView2?.visibility = View.GONE
            }
            tvName?.text = country.cityName
            // The listener is rebuilt on each bind, so a recycled holder reports the city it
            // currently shows.
            itemView.setOnClickListener(ViewActionListener(owner, country, 6))
        }

        companion object {
            /** A city row tapped: it becomes the checked one and every row rebinds so the highlight can move. */
            @JvmStatic
            fun onItemClick(owner: SelectCityView, city: City, view: View) {
                owner.presenter.checkCity = city
                owner.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /** The clear button: the search text empties (afterTextChanged then resets the list and hides the button). */
        @JvmStatic
        fun clearEditText(view: SelectCityView, clicked: View) {
            view.editTextInput?.setText("")
        }
    }
}
