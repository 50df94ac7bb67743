package com.zalleren.android.business.address.v2.selectFragment

import com.zalleren.android.business.address.v2.ActivityMessageCallback
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.business.address.v2.AddressPresenter
import com.zalleren.android.model.Country

/**
 * The country picker of the address form, as a sheet over it: the countries with their search and
 * letter index (SelectCountryView). Picking one makes it the presenter's country, tells the form
 * and closes the sheet.
 */
class SelectCountryBottomSheetFragment : BottomSheetDialogFragment() {

    var presenter: AddressPresenter? = null
    var countries: ArrayList<Country> = ArrayList()
    private var onChosen: ((com.velsatia.protoapi.common.Country) -> Unit)? = null
    private var countryView: SelectCountryView? = null
    private val handler = Handler(Looper.getMainLooper(), ActivityMessageCallback(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brought back by the system without its form: nothing to pick for.
        if (presenter == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val presenter = presenter ?: return null
        presenter.onCountryChanged = { country ->
            onChosen?.invoke(country)
            dismissAllowingStateLoss()
        }
        return SelectCountryView(requireContext(), presenter).also { countryView = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countryView?.showProcessingLoading()
        handler.obtainMessage(MSG_COUNTRIES, countries).sendToTarget()
    }

    override fun onStart() {
        super.onStart()
        view?.let { v -> v.post { updateSheetLayout(v, this) } }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        presenter?.onCountryChanged = null
        countryView = null
        super.onDestroyView()
    }

    companion object {
        const val TAG = "SelectCountryBottomSheetFragment"
        private const val MSG_COUNTRIES = 1

        fun newInstance(presenter: AddressPresenter, onChosen: (com.velsatia.protoapi.common.Country) -> Unit) =
            SelectCountryBottomSheetFragment().apply {
                this.presenter = presenter
                this.onChosen = onChosen
            }

        /** The countries reached the sheet: they fill its list. */
        @JvmStatic
        fun handleCallbackMessage(fragment: SelectCountryBottomSheetFragment, message: Message): Boolean {
            if (message.what != MSG_COUNTRIES) return false
            val view = fragment.countryView ?: return true
            @Suppress("UNCHECKED_CAST")
            view.setListData(message.obj as ArrayList<Country>)
            view.hideProcessingLoading()
            return true
        }

        /** Shows the sheet over the activity with these countries, or refreshes its list when it is open. */
        @JvmStatic
        fun showCountries(activity: BaseActivityV2, fragment: SelectCountryBottomSheetFragment, countries: ArrayList<*>) {
            fragment.countries = ArrayList(countries.filterIsInstance<Country>())
            if (fragment.isAdded) fragment.handler.obtainMessage(MSG_COUNTRIES, fragment.countries).sendToTarget()
            else showInActivity(activity, fragment)
        }

        @JvmStatic
        fun showInActivity(activity: BaseActivityV2, fragment: SelectCountryBottomSheetFragment) {
            if (activity.isFinishing || fragment.isAdded || activity.supportFragmentManager.isStateSaved) return
            fragment.show(activity.supportFragmentManager, TAG)
        }

        /** The sheet opens expanded, four fifths of the screen high, so the list and its index fit. */
        @JvmStatic
        fun updateSheetLayout(view: View, fragment: SelectCountryBottomSheetFragment) {
            val sheet = view.parent as? View ?: return
            val height = fragment.resources.displayMetrics.heightPixels * 4 / 5
            sheet.layoutParams = sheet.layoutParams?.apply { this.height = height }
            runCatching { BottomSheetBehavior.from(sheet) }.getOrNull()?.let {
                it.peekHeight = height
                it.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
