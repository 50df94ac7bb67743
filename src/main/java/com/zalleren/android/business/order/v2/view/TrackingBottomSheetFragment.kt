/*
 * Shows a bottom sheet that lists string entries as tappable text rows, each prefixed with a "send
 * to" or "call" label chosen by the type argument. newInstance packs the list and type into the
 * fragment arguments, and onStart rebuilds the rows from those arguments every time the sheet
 * starts. Each row's listener carries the entry and code 29, and the cancel text's listener
 * carries code 21. The companion handlers match those listeners: one dismisses the sheet and one
 * hands the entry to itemClickCallback, which the caller sets.
 */
package com.zalleren.android.business.order.v2.view

import com.zalleren.android.ui.widget.xlistview.DispatchClickListener
import com.zalleren.android.ui.widget.ViewActionListener
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalleren.android.R

class TrackingBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        fun onCloseClicked(fragment: TrackingBottomSheetFragment, view: View) = fragment.dismiss()

        /** An entry tapped: the callback gets the bare entry, without the prefix. */
        @JvmStatic
        fun onItemClicked(fragment: TrackingBottomSheetFragment, entry: String, view: View) {
            // If no caller has set the callback, the tap does nothing.
            fragment.itemClickCallback?.invoke(entry)
        }

        /**
         * Type 1000 selects the "send to" label; any other value selects the "call" label.
         */
        fun newInstance(list: ArrayList<String>, type: Int): TrackingBottomSheetFragment {
            val bundle = Bundle().apply {
                putSerializable("list", list)
                putInt("type", type)
            }
            return TrackingBottomSheetFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated with a null parent, so it is not attached here; the dialog places
        // the returned view itself.
        return inflater.inflate(R.layout.fragment_tracking_phone_email, null, false)
    }

    var itemClickCallback: ((String) -> Unit)? = null

    override fun onStart() {
        super.onStart()
        val list = arguments?.getSerializable("list") as MutableList<String>?
        val type = arguments?.getInt("type")
        // onStart can run more than once, for example when returning from the background, so the
        // old rows are cleared before the rows are added again.
        view?.findViewById<LinearLayout>(R.id.llContent)?.removeAllViews()
        list?.forEach {
            val tv = LayoutInflater.from(context).inflate(R.layout.textview_phone_email, null, false)
                    as TextView
            // For example, with type 1000 and entry "x", the text is the send_to string, a space,
            // and then "x". A null context would turn the prefix into the text "null".
            tv.text = if (type == 1000) {
                context?.getString(R.string.send_to) + " " + it
            } else {
                context?.getString(R.string.call) + " " + it
            }
            // The listener gets the bare entry, not the prefixed label text.
            tv.setOnClickListener(ViewActionListener(this, it, 29))
            view?.findViewById<LinearLayout>(R.id.llContent)?.addView(tv)
        }
        // post defers the change until the view has a parent inside the sheet.
        val rootView = view
        // Make the bottom sheet container transparent so the layout's own background shows
        rootView?.post {
            (rootView.parent as View).setBackgroundColor(Color.TRANSPARENT)
        }
        rootView?.findViewById<TextView>(R.id.tvCancel)?.setOnClickListener(DispatchClickListener(this, 21))

    }
}
