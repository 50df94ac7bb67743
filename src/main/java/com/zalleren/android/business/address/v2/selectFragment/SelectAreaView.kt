/*
 * Shows a searchable list of Area values so the user can pick one in the address flow. setAreaData
 * stores the full list in datas and gives the adapter its own copy. Each edit of the search box
 * runs ArrayFilter, whose result replaces the adapter's rows while datas stays untouched. Rows are
 * highlighted against the presenter's selectArea, and taps on rows and on the clear button go
 * through listener objects built with this view and the code 5. Searching only works once initView
 * has installed the text watcher and the layout manager.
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
import com.velsatia.protoapi.address.Area
import java.util.Locale

class SelectAreaView(context: Context, private val presenter: AddressPresenter) : BaseAddressSelectView(context, presenter) {

    /**
     * The full, unfiltered source list. The filter always reads from here, so narrowing a search
     * and then widening it brings the rows back. It is null until setAreaData runs, and while it
     * is null every filter pass returns no values.
     */
    private var datas: List<Area>? = null

    private val adapter = SelectAdapter()

    /**
     * An android.widget.Filter: performFiltering runs on a worker thread, and publishResults runs
     * on the UI thread.
     */
    private val filter: Filter = ArrayFilter()

    private var llSearch: LinearLayout? = null
    private var editTextInput: EditText? = null
    private var recyclerView: RecyclerView? = null
    private var btnClearText: ImageView? = null

    init {
        // Inflates with this view as the root, so the layout's views become its children and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_recycler_view, this)
        llSearch = findViewById(R.id.llSearch)
        editTextInput = findViewById(R.id.editText_input)
        recyclerView = findViewById(R.id.recyclerView)
        btnClearText = findViewById(R.id.btn_clear_text)
    }

    override fun initView() {
        initRecyclerView()
        initEditListener()
        editTextInput?.hint = resources.getString(R.string.area)
    }

    private fun initRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // A RecyclerView lays out no rows until it has a layout manager; this one makes a vertical
        // list.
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
                // Every edit refilters, including clearing the box; an empty query returns the
                // whole list, so clearing restores all rows.
                filter.filter(text)
                if (text.isEmpty()) {
                    btnClearText?.visibility = View.GONE
                } else {
                    btnClearText?.visibility = View.VISIBLE
                }
            }

        })
        // Clicks are routed through DispatchClickListener with this view and the code 5, the same
        // code the row listeners pass.
        btnClearText?.setOnClickListener(DispatchClickListener(this, 5))

    }

    fun setAreaData(area: List<Area>?) {
        datas = area
        // For null, datas becomes null and the adapter is not touched, so any rows already shown
        // stay and later searches publish nothing.
        if (area != null) {
            recyclerView?.adapter = adapter
            adapter.setData(area)
        }
    }

    /**
     * 搜索
     */
    inner class ArrayFilter : Filter() {
        override fun performFiltering(prefix: CharSequence?): FilterResults {
            val results = FilterResults()
            // With no source list, the results carry null values; publishResults ignores them, so
            // the rows stay unchanged.
            val values: List<Area> = datas ?: return results
            if (prefix == null || prefix.isEmpty()) {
                synchronized(this) {
                    // For an empty query, a fresh copy of the whole list is returned, so the
                    // adapter never holds the source list itself.
                    val list: ArrayList<Area> = ArrayList(values)
                    results.values = list
                    results.count = list.size
                }
            } else {
                val prefixString = prefix.toString().lowercase(Locale.getDefault())
                val count = values.size
                val newValues: ArrayList<Area> = ArrayList()
                for (i in 0 until count) {
                    val value: Area = values[i]
                    // Matching is a case-insensitive prefix test in the default locale: the query
                    // "sa" keeps "Salta" and "San Luis" but not "Rosa".
                    val valueText = value.areaName.lowercase(Locale.getDefault())

                    if (valueText.startsWith(prefixString)) {
                        // Skips entries equal to one already kept, so duplicates in the source
                        // appear once; each check scans the kept list, so the cost grows with the
                        // square of the matches.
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
                // A null values field fails this check, so nothing is republished.
                if (results.values is ArrayList<*>) {
                    adapter.setData(results.values as ArrayList<Area>)
                }
            }
        }


    }

    inner class SelectAdapter : RecyclerView.Adapter<SelectAreaViewHolder>() {

        /**
         * The rows currently shown, separate from the outer datas that holds the source.
         */
        private var datas: ArrayList<Area> = ArrayList()
        fun setData(ls: List<Area>) {
            // Clearing and then adding copies the elements, so later changes to the caller's list
            // do not reach the rows until setData is called again.
            datas.clear()
            datas.addAll(ls)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: SelectAreaViewHolder, position: Int) {
            holder.bindView(datas[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAreaViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return SelectAreaViewHolder(this@SelectAreaView, LayoutInflater.from(parent.context).inflate(R.layout.item_country_select, parent, false))
        }

        override fun getItemCount(): Int {
            return datas.size
        }

    }

    class SelectAreaViewHolder(private val owner: SelectAreaView, val view: View) : RecyclerView.ViewHolder(view) {
        private var tvName: AppCompatTextView?
        private var imageView2: AppCompatImageView?

        init {
            tvName = itemView.findViewById(R.id.tvName)
            imageView2 = itemView.findViewById(R.id.imageView2)
        }

        fun bindView(area: Area) {
            // Both branches set the colour and the icon, because holders are recycled and would
            // otherwise keep a previous row's highlight.
            if (owner.presenter.selectArea == area) {
                tvName?.setTextColor(owner.resources.getColor(R.color.colorPrimary))
                imageView2?.visibility = View.VISIBLE
            } else {
                tvName?.setTextColor(owner.resources.getColor(R.color.black))
                imageView2?.visibility = View.GONE
            }
            tvName?.text = area.areaName
            // The listener is rebuilt on every bind, so a recycled row reports the area it now
            // shows.
            itemView.setOnClickListener(ViewActionListener(owner, area, 5))
        }

        companion object {
            /** An area row tapped: it becomes the checked one and every row rebinds so the highlight moves. */
            @JvmStatic
            fun onItemClick(owner: SelectAreaView, area: Area, view: View) {
                owner.presenter.checkArea = area
                owner.adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /** The clear button: the search text empties (afterTextChanged then resets the list and hides the button). */
        @JvmStatic
        fun clearEditText(view: SelectAreaView, clicked: View) {
            view.editTextInput?.setText("")
        }
    }
}
