/*
 * Extends the product list screen with a supplier bar whose data comes from an optional supplier
 * record in the intent. The bar shows the supplier's name, and tapping it opens a bottom sheet
 * with store information. The sheet wraps a shared service-content view, has a transparent
 * container, is sized to four fifths of the screen and opens fully expanded.
 */
package com.zalleren.android.business.listing.supplier

import com.zalleren.android.ui.widget.ViewActionListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.telnedor.litbcore.utils.getScreenHeight
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalleren.android.R
import com.zalleren.android.business.listing.main.ProductListActivityV2
import com.zalleren.android.business.product.widget.CommonServiceLayout
import com.zalleren.android.entity.product.ThirdSupplierInfo

class SupplierProductListActivity : ProductListActivityV2() {

    companion object {
        /**
         * Intent extra key for a serialized ThirdSupplierInfo; onCreate casts it back and allows
         * it to be absent.
         */
        val THIRD_SUPPLIER_INFO = "ThirdSupplierInfo"

        /** The supplier label: the store's information. */
        @JvmStatic
        fun onSupplierInfoClick(activity: SupplierProductListActivity, info: ThirdSupplierInfo, view: View) = activity.showSupplierInfoDialog(info)
    }

    /**
     * The dialog goes to the callback before its content is set and before show, so the caller
     * holds a reference its close action can use.
     */
    private fun showBottomDialog(view: View, dismiss: (BottomSheetDialog) -> Unit) {
        val dialog = BottomSheetDialog(this, R.style.BottomSheetEdit)
        dismiss.invoke(dialog)
        dialog.setContentView(view)
        val window = dialog.window
        // Clears the sheet container's default background.
        window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheet = dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        // Division comes before multiplication in integers: on a 2000-pixel screen, 2000 / 5 * 4 =
        // 1600.
        bottomSheet?.layoutParams?.height = this.getScreenHeight() / 5 * 4
        // Opens the sheet at its full set height instead of a partial peek.
        bottomSheet?.let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }
        dialog.show()
    }

    private fun showCommonServiceDialog(data: Pair<CharSequence, CharSequence?>) {
        CommonServiceLayout(this, null).run {
            var dialog: BottomSheetDialog? = null
            // A missing second text becomes an empty string. The close lambda reads dialog when it
            // runs, and by then showBottomDialog has filled it in.
            setData(Pair(data.first, data.second ?: "")) { dialog?.dismiss() }
            showBottomDialog(this) { dialog = it }
        }
    }

    private fun showSupplierInfoDialog(info: ThirdSupplierInfo?) {
        val title = resources.getString(R.string.store_infomation)
        // With no supplier info, nothing is shown.
        if (info != null) {
            val data = Pair(title, info.dialogContent)

            showCommonServiceDialog(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the extra is absent; the supplier bar is still made visible, but it gets no
        // click handler and no name.
        val info = intent.getSerializableExtra(THIRD_SUPPLIER_INFO) as ThirdSupplierInfo?

        viewBinding.llSupplier.visibility = View.VISIBLE
        info?.let { viewBinding.tvSupplier.setOnClickListener(ViewActionListener(this, it, 25)) }

        if (info != null) {
            viewBinding.tvSupplier.text = info.name
        }
    }
}
