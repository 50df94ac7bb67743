/*
 * Shows a searchable list of states or regions and records the tapped one in the presenter.
 * setListData keeps the full list and hands a copy to SelectAdapter, which shows only the rows it
 * was last given. Typing runs ArrayFilter over the full list and replaces the adapter's rows with
 * the matches. Each row is highlighted by comparing its name with the presenter's selectState, so
 * a tap updates the presenter and then rebinds every row.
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

import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.business.address.v2.AddressPresenter
import com.velsatia.protoapi.address.StateProvinceRegion

import java.util.Locale

class SelectStateView(context: Context, val presenter: AddressPresenter) :
    BaseAddressSelectView(context, presenter) {
    override fun initView() {
        initRecyclerView()
        initEditListener()
        editTextInput?.setHint(R.string.StateProvinceRegion)
    }


    private fun initEditListener() {

        editTextInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(content: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                LogUtils.d("afterTextChanged ")
                var keyword: CharSequence = editTextInput?.text.toString()
                // Every edit, clearing included, reruns the filter over the full list. Filter
                // matches on a worker thread and posts publishResults back to the main thread, so
                // the rows change shortly after the text does.
                filter.filter(keyword)
                if (keyword.isEmpty()) {
                    btnClearText?.visibility = View.GONE
                } else {
                    btnClearText?.visibility = View.VISIBLE
                }
            }
        })
        btnClearText?.setOnClickListener(DispatchClickListener(this, 8))
    }

    /**
     * This block must stay above the view properties: init blocks and property initializers run in
     * source order, so the findViewById calls below need the layout already inflated.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_recycler_view, this)
    }

    private var llSearch: LinearLayout? = findViewById(R.id.llSearch)
    private var editTextInput: EditText? = findViewById(R.id.editText_input)
    private var recyclerView: RecyclerView? = findViewById(R.id.recyclerView)
    private var btnClearText: ImageView? = findViewById(R.id.btn_clear_text)
    /**
     * Created with the view, but attached to the RecyclerView only once setListData receives a
     * non-null list.
     */
    val adapter = SelectAdapter()
    private fun initRecyclerView() {
        recyclerView?.layoutManager =
            LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
    }

    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }


    /**
     * The full, unfiltered list and the filter's only source. Inside SelectAdapter, the name datas
     * refers to the adapter's own list of rows on screen instead.
     */
    private var datas: List<StateProvinceRegion>? = null
    fun setListData(
        stateList: List<StateProvinceRegion>?
    ) {
        datas = stateList
        // A null list leaves the previous rows showing. Later searches then return no values and
        // change nothing.
        if (stateList != null) {
            recyclerView?.adapter = adapter
            adapter.setData(stateList)
        }
    }


    val filter: Filter = ArrayFilter()

    inner class ArrayFilter() : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            // With no source list, values stays null, and publishResults ignores the result.
            if (datas != null) {
                //筛选key为空，表示没有筛选要求，直接返回
                if (prefix == null || prefix.isEmpty()) {
                    // An empty keyword yields a copy of the whole list, which restores every row.
                    val list: MutableList<StateProvinceRegion> = ArrayList(datas!!)
                    results.values = list
                    results.count = list.size
                }
                //否则做筛选处理
                else {
                    // The test is a case-insensitive substring match using the default locale, not
                    // a prefix match. For example, "york" and "YORK" both match "New York".
                    val prefixString = prefix.toString().lowercase(Locale.getDefault())
                    val count: Int = datas!!.size
                    val newValues: MutableList<StateProvinceRegion> = ArrayList(count)
                    for (i in 0 until count) {
                        val value: StateProvinceRegion = datas!![i]
                        // A region equal to one already collected is skipped, so duplicates in the
                        // source show as a single row.
                        if (value.stateName.lowercase(Locale.getDefault()).contains(prefixString)
                            && !newValues.contains(value)
                        ) {

                            newValues.add(value)
                        }
                    }
                    results.values = newValues
                    results.count = newValues.size
                }
            }
            return results
        }

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) {
            //再更新表中的链表为过滤后的链表
            if (results != null && results.values is java.util.ArrayList<*>) {
                val list = results.values as java.util.ArrayList<StateProvinceRegion>
                adapter.setData(list)
            }
        }
    }

    inner class SelectAdapter : RecyclerView.Adapter<SelectCountryViewHolder>() {
        private val datas = mutableListOf<StateProvinceRegion>()
        override fun getItemCount(): Int {
            return datas.size
        }

        override fun onBindViewHolder(holder: SelectCountryViewHolder, position: Int) {
            holder.bindView(datas.get(position))
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SelectCountryViewHolder {
            return SelectCountryViewHolder(this@SelectStateView, LayoutInflater.from(parent.context).inflate(R.layout.item_country_select, parent, false))
        }

        fun setData(ls: List<StateProvinceRegion>) {
            datas.clear()
            // The rows are copied into the adapter's own list, so later changes to the caller's
            // list do not reach it, and all rows are redrawn.
            datas.addAll(ls)
            notifyDataSetChanged()
        }
    }

    class SelectCountryViewHolder(private val owner: SelectStateView, val view: View) : RecyclerView.ViewHolder(view) {
        private var tvName: AppCompatTextView? = null
        private var imageView2 : AppCompatImageView? = null
         init {
             tvName = itemView.findViewById(R.id.tvName)
             imageView2 = itemView.findViewById(R.id.imageView2)
        }

        fun bindView(country: StateProvinceRegion) {
            val selectState = owner.presenter.selectState
            // Rows are matched to the selection by name only; with no selected state, the empty
            // string stands in for the name.
            val chekCountry = selectState?.stateName ?: ""
            // Both branches set the colour and the check icon, because holders are reused for
            // other rows and would otherwise keep an earlier row's look.
            if (chekCountry == country.stateName) {
                tvName?.setTextColor(owner.resources.getColor(R.color.colorPrimary))
                imageView2?.visibility = View.VISIBLE

            } else {
                tvName?.setTextColor(owner.resources.getColor(R.color.black))
                imageView2?.visibility = View.GONE
            }
            tvName?.setText(country.stateName)
            // The listener is rebuilt on every bind so it carries this row's region, not the one
            // the holder showed before.
            itemView.setOnClickListener(ViewActionListener(owner, country, 7))
        }

        companion object {
            /** A region row tapped: it becomes the checked one; a full rebind drops the previous row's highlight too. */
            @JvmStatic
            fun onRegionClick(owner: SelectStateView, region: StateProvinceRegion, view: View) {
                owner.presenter.setCheckState(region)
                owner.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /** The clear button: the search text empties (afterTextChanged then resets the list and hides the button). */
        @JvmStatic
        fun onClearClick(view: SelectStateView, clicked: View) {
            view.editTextInput?.setText("")
        }
    }
}
