/*
 * Shows the values of one listing filter in a panel fragment that a host adds and removes.
 * getInstance stores the ListFilter in the arguments, and filter and layout are lazy, built on
 * first access. onActivityCreated runs initView, which finds the views, sets the title and click
 * listeners, and binds the filter into lin_filter_root. The close and done/reset listeners are
 * read at click time, but the selection listener reaches the layout only when the list is built.
 * Leaving invokes the close listener and then removes the fragment.
 */
package com.zalleren.android.business.listing.filter

import app.callbacks2.SwitchFunction1
import android.os.Bundle
import com.zalleren.android.business.account.view.IndexedClickRouter
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import com.zalleren.android.R
import com.zalleren.android.base.BaseFragmentV2
import com.zalleren.android.entity.listing.ListFilter
import com.zalleren.android.util.ToastUtil

class FilterItemDetailFragment : BaseFragmentV2() {

    /**
     * These view references stay null until initView finds them, and every use of them is
     * null-safe.
     */
    private var tvTitle: TextView? = null
    private var ivBack: ImageView? = null
    private var text_confirm: TextView? = null
    private var text_cancel: TextView? = null
    private var lin_filter_root: LinearLayout? = null

    /**
     * Receives the filter id, with true after a reset and false when the panel is finished and
     * closed.
     */
    private var onDoneAndResetListener: ((String, Boolean) -> Unit)? = null
    private var onCloseListener: (() -> Unit)? = null
    private var onSelectChangeListener: FilterItemDetailLayout.OnFilterItemCheckedChangeListener? = null

    @Suppress("UNCHECKED_CAST")
    val filter: ListFilter by lazy(FilterItemDetailFunction0(this, 0) as () -> ListFilter)

    @Suppress("UNCHECKED_CAST")
    val layout: FilterItemDetailLayout by lazy(FilterItemDetailFunction0(this, 1) as () -> FilterItemDetailLayout)

    companion object {
        /** Taps on a view that only blocks clicks (IndexedClickRouter 7) stop there. */
        @JvmStatic
        fun onResetListenerNoOp(view: View) = Unit
        /** Reset is offered only while the picks differ from their initial state. */
        @JvmStatic
        fun onInitialStateChanged(fragment: FilterItemDetailFragment, isInitialState: Boolean): Any {
            fragment.text_cancel?.isEnabled = !isInitialState
            return Unit
        }

        // The framework keeps arguments across recreation, so the filter is recovered from them
        // instead of from a field.
        fun getInstance(filter: ListFilter): FilterItemDetailFragment {
            val fragment = FilterItemDetailFragment()
            fragment.arguments = Bundle().also {
                it.putSerializable("filter", filter)
            }
            return fragment
        }

        @JvmStatic
        fun readFilterArgument(fragment: FilterItemDetailFragment): ListFilter {
            val listFilter = fragment.arguments?.getSerializable("filter")
            // Missing arguments, or a value of another type, give a fresh ListFilter, so the
            // result is never null.
            return when {
                listFilter is ListFilter -> listFilter
                else -> ListFilter()
            }
        }

        @JvmStatic
        fun createLayout(fragment: FilterItemDetailFragment): FilterItemDetailLayout {
            // requireContext throws if the fragment has no context at this moment.
            return FilterItemDetailLayout(fragment.requireContext())
        }

        @JvmStatic
        fun onBackClick(fragment: FilterItemDetailFragment, view: View) {
            fragment.back()
        }

        /** Done: the host hears the filter id with false, then the panel closes. */
        @JvmStatic
        fun onCancelClick(fragment: FilterItemDetailFragment, view: View) = with(fragment) {
            onDoneAndResetListener?.invoke(filter.filterId, false)
            back()
        }

        @JvmStatic
        fun onResetClick(fragment: FilterItemDetailFragment, view: View) = with(fragment) {
            // The picks are cleared before the host is called with true.
            layout.reset()
            text_cancel?.isEnabled = false
            onDoneAndResetListener?.invoke(filter.filterId, true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_filter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        // Without a view, nothing is wired and only a toast is shown.
        if (view != null) {
            tvTitle = findViewById(R.id.tvTitle) as TextView?
            ivBack = findViewById(R.id.ivBack) as ImageView?
            text_cancel = findViewById(R.id.text_cancel) as TextView?
            text_confirm = findViewById(R.id.text_confirm) as TextView?
            lin_filter_root = findViewById(R.id.lin_filter_root) as LinearLayout?
            tvTitle?.let {
                // Three known names get localized titles; any other name is shown unchanged.
                it.text = when (filter.name) {
                    "Category" -> resources.getString(R.string.Category)
                    "View" -> resources.getString(R.string.View)
                    "Price" -> resources.getString(R.string.Price)
                    else -> filter.name
                }
            }

            ivBack?.setOnClickListener(FilterItemDetailClickListener(this, 0))
            text_confirm?.setOnClickListener(FilterItemDetailClickListener(this, 1))
            // This looks the view up through requireView instead of the cached field. It cannot
            // throw, because view was checked as non-null above.
            requireView().findViewById<TextView>(R.id.text_cancel).setOnClickListener(FilterItemDetailClickListener(this, 2))

            //create filter list
            createFilterList()

        } else {
            ToastUtil.showToast(R.string.common_network_error)
        }
    }


    private fun createFilterList() {
        // Clearing first detaches the reused layout, since adding a view that still has a parent
        // throws IllegalStateException.
        lin_filter_root?.removeAllViews()
        if (this@FilterItemDetailFragment.context != null) {
            layout.run {
                bindView(filter)
                lin_filter_root?.addView(this)
                this.setOnClickListener(IndexedClickRouter(7))
                this.setResetListener(SwitchFunction1(this@FilterItemDetailFragment, 24) as (Boolean) -> Unit)

                onSelectChangeListener?.let {
                    this.setOnSelectChangeListener(it)
                }
                // Reset starts disabled when the bound filter is already in its initial state.
                text_cancel?.isEnabled = layout.checkInitialState().not()
            }
        }
    }

    private fun back() {
        onCloseListener?.invoke()
        // With no activity the fragment is not removed, but the close listener has already run.
        activity?.supportFragmentManager?.let {
            removeToView(it)
        }
    }

    fun addToView(supportFragmentManager: FragmentManager, @IdRes id: Int) {
        // commitAllowingStateLoss lets this run after state is saved, at the cost of the change
        // being dropped if the activity is later restored. The tag is the class name, so every
        // instance shares it.
        supportFragmentManager.beginTransaction().also {
            it.add(id, this, FilterItemDetailFragment::class.java.name)
        }.commitAllowingStateLoss()
    }

    private fun removeToView(fragmentManager: FragmentManager) {
        fragmentManager.beginTransaction().also {
            it.remove(this)
        }.commitAllowingStateLoss()
    }

    fun setOnCloseListener(listener: () -> Unit) {
        this.onCloseListener = listener
    }

    fun setOnDoneAndResetListener(listener: (String, Boolean) -> Unit) {
        this.onDoneAndResetListener = listener
    }

    /**
     * This listener is applied to the layout only when createFilterList runs, so it must be set
     * before onActivityCreated to take effect.
     */
    fun setOnSelectChangeListener(onSelectChangeListener: FilterItemDetailLayout.OnFilterItemCheckedChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener
    }
}
