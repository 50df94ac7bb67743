/*
 * Shows a bottom sheet of cart items that break purchase limits, grouped by limit kind, where the
 * user adjusts checks and quantities before saving. parseData turns the serialized
 * PurchaseLimitEntity list from the arguments into one flat adapter list, with a title row
 * followed by its item rows for each group, and copies every row's cart item into mChangeList.
 * When a row's check or quantity changes, the handlers update rows, refresh mChangeList and re-run
 * checkGroupEnable for that group. The action button sends mChangeList to the view model, and its
 * result block posts this fragment on EventBus and dismisses.
 */
package com.zalleren.android.business.cart.widget

import com.zalleren.android.util.ToastUtil
import app.callbacks2.DispatchingFunction0
import unnamed.DelegatingFunction2
import com.telnedor.litbcore.widget.banner.ClickListener
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalleren.android.R
import com.zalleren.android.application.PhoneInfoManager
import com.zalleren.android.base.impl.IUiView
import com.zalleren.android.business.cart.LimitItemEntity
import com.zalleren.android.business.cart.PurchaseLimitAdapter
import com.zalleren.android.business.cart.PurchaseLimitEntity
import com.zalleren.android.business.cart.vm.CartDataSource
import com.zalleren.android.business.cart.vm.CartLimitItemModel
import com.zalleren.android.business.cart.vm.CartLimitTitleModel
import com.zalleren.android.business.cart.vm.CartViewModel
import com.zalleren.android.business.cart.vm.LimitItemType
import com.zalleren.android.extensions.launchWithLoadingAndCollectCustom
import com.zalleren.android.model.CartEntity
import com.zalleren.android.ui.view.ProcessDialog
import com.zalleren.android.viewmodel.InjectorUtil
import java.io.Serializable
import kotlin.math.min
import org.greenrobot.eventbus.EventBus

class PurchaseLimitDialogFragment : BottomSheetDialogFragment(), IUiView {

    /**
     * Cart view model from InjectorUtil's factory; in this class it is used only for the save call
     * in onBtnClick.
     */
    private val viewModel by viewModels<CartViewModel> { InjectorUtil.cartViewModelFactory }
    private var bottomSheetDialog: Dialog? = null

    private var mWindow: Window? = null
    /**
     * Holds CartLimitTitleModel and CartLimitItemModel rows in one data list; group logic finds
     * rows by groupId and type, not by fixed positions.
     */
    val adapter = PurchaseLimitAdapter()

    /**
     * Lazy, but onCreateDialog reads its window, so it is built when the sheet's dialog is
     * created.
     */
    val loadingDialog: ProcessDialog by lazy(DispatchingFunction0(this, 17) as () -> ProcessDialog)
    private var recycler_view: RecyclerView ?=null

    /**
     * Items sent on save. updateChangeList rebuilds it from every item row, so it holds the same
     * CartItem objects the rows show and edit.
     */
    val mChangeList = mutableListOf<CartEntity.CartItem>()


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        if (null != bottomSheetDialog) {
            mWindow = loadingDialog.window
            // Back press and outside touches do not close the sheet; it closes through dismiss()
            // after a save.
            setCancelable(false)
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root's layout params come from the sheet container;
        // onStart resizes them later.
        return inflater.inflate(R.layout.fragment_purchase_limit, null, false)
    }

    override fun onStart() {
        super.onStart()
        // Rows and mChangeList are rebuilt from the arguments each time onStart runs, replacing
        // the adapter's current data.
        val list = arguments?.getSerializable("list") as MutableList<PurchaseLimitEntity>?
        this.parseData(list)
        recycler_view = view?.findViewById(R.id.recycler_view)
        recycler_view?.adapter = adapter
        recycler_view?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        view?.findViewById<AppCompatButton>(R.id.btn_action)?.setOnClickListener {
            onBtnClick()
        }
        (recycler_view?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        adapter.setOnSelectItem(ClickListener(this, 4) as (Int, CartLimitItemModel, Boolean) -> Unit)
        adapter.setOnQtyChange(DelegatingFunction2(this, 11) as (Int, CartLimitItemModel) -> Unit)
        view?.let { rootView ->
            rootView.post {
                val dialogParent = rootView.parent as View
                val coordinatorLayoutBehavior =
                    (dialogParent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>?
                coordinatorLayoutBehavior?.peekHeight =
                    (PhoneInfoManager.getInstance().height * 0.8).toInt()
                // Opens fully expanded, skips the collapsed state and cannot be swiped away.
                coordinatorLayoutBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                coordinatorLayoutBehavior?.skipCollapsed = true
                coordinatorLayoutBehavior?.isHideable = false

                rootView.updateLayoutParams {
                    // Caps content at 80% of the screen but keeps shorter content at its own
                    // height: on a 2000 px screen, 900 px content stays 900 and 1900 px becomes
                    // 1600.
                    height = min((PhoneInfoManager.getInstance().height * 0.8).toInt(), rootView.height)
                }

                // Clears the container background so only the layout's own background shows.
                dialogParent.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Recomputes enabled state for one group. edit becomes true if any row in the group is
     * checked; titleWork stays true only if no checked row exceeds its max. A missing itemQty or
     * qtyOrderMax counts as 1.
     */
    fun checkGroupEnable(groupId: Int, limitItemType: LimitItemType, checked: Boolean) {
        var titleWork = true
        val itemListEnable = mutableListOf<Int>()
        var edit = false
        adapter.data.filterIsInstance<CartLimitItemModel>().filter { it.groupId == groupId }
            .forEachIndexed { index, cartLimitItemModel ->
                if (cartLimitItemModel.item.checked == true) {
                    edit = true
                    itemListEnable.add(index)
                    // A checked row is quantity-enabled only while its quantity is within the max;
                    // qty 3 with max 2 gives false and also sets titleWork false.
                    cartLimitItemModel.qtyEnable =
                        (cartLimitItemModel.item.itemQty ?: 1) <= (cartLimitItemModel.item.qtyOrderMax
                            ?: 1)
                    if ((cartLimitItemModel.item.itemQty
                            ?: 1) > (cartLimitItemModel.item.qtyOrderMax
                            ?: 1)
                    ) {
                        titleWork = false
                    }
                }
            }
        // With nothing checked, each over-max row in the group is disabled instead.
        if (!edit) {
            itemListEnable.clear()
            adapter.data.filterIsInstance<CartLimitItemModel>()
                .filter { it.groupId == groupId }
                .forEachIndexed { index, cartLimitItemModel ->
                    if ((cartLimitItemModel.item.itemQty
                            ?: 1) > (cartLimitItemModel.item.qtyOrderMax
                            ?: 1)
                    ) {
                        itemListEnable.add(index)
                        cartLimitItemModel.qtyEnable = false
                    }
                }
        }
        // These indices count positions among this group's item rows, as gathered by the passes
        // above.
        itemListEnable.forEach {
            adapter.notifyItemChanged(it)
        }
        var topItem = 0
        // Second pass over the full list: the group's title and rows get their final states, and
        // topItem becomes the title's adapter position.
        adapter.data.forEachIndexed { index, cartLimitItemModel ->
            if (cartLimitItemModel is CartLimitTitleModel) {
                if (cartLimitItemModel.groupId == groupId) {
                    topItem = index
                    // An SPU-limited title is enabled whenever no checked row is over max; other
                    // kinds also need at least one checked row, so a SKU group with nothing
                    // checked has a disabled title.
                    if (cartLimitItemModel.limitType == LimitItemType.OverSpuLimit) {
                        cartLimitItemModel.enable = titleWork
                    } else {
                        cartLimitItemModel.enable = edit && titleWork
                    }
                }
            }
            if (cartLimitItemModel is CartLimitItemModel) {
                if (cartLimitItemModel.groupId == groupId) {
                    // Rows are only switched on here, never off; a row disabled above stays
                    // disabled unless titleWork holds, plus edit outside SPU groups.
                    if (cartLimitItemModel.limitType == LimitItemType.OverSpuLimit) {
                        if (titleWork) {
                            cartLimitItemModel.qtyEnable = true
                        }
                    } else {
                        if (edit) {
                            if (titleWork) {
                                cartLimitItemModel.qtyEnable = true
                            }
                        }
                    }

                }
            }
        }

        // Refreshes from the title through as many rows as the group has, title included;
        // parseData lays each group out contiguously, so this range spans it.
        adapter.notifyItemRangeChanged(topItem, adapter.data.filter {
            when (it) {
                is CartLimitTitleModel -> {
                    it.groupId == groupId
                }
                is CartLimitItemModel -> {
                    it.groupId == groupId
                }
                else -> {
                    false
                }
            }
        }.size)
    }

    /**
     * IUiView hook that shows the shared loading dialog.
     */
    override fun showLoadingDialog() {
        loadingDialog.show()
    }

    override fun hideLoadingDialog() {
        loadingDialog.dismiss()
    }

    fun onBtnClick() {
        // Each item row is sent as key, quantity and check state; missing values become an empty
        // key, quantity 1 and unchecked.
        launchWithLoadingAndCollectCustom({
            viewModel.purchaseLimitUpdate(mChangeList.map {
                return@map LimitItemEntity(
                    it.cartItemKey ?: "",
                    it.itemQty ?: 1,
                    it.checked ?: false
                )
            }.toMutableList())

        }, {
            EventBus.getDefault().post(this)
            dismiss()
        })
    }

    /**
     * Each input entry becomes one group whose id is its list index: groupType 1 maps to the SPU
     * limit, 2 to the SKU limit, 3 to Invalid, anything else to Other. A null list leaves the
     * adapter empty.
     */
    fun parseData(list: MutableList<PurchaseLimitEntity>?) {
        val data = mutableListOf<MultiItemEntity>()
        val result = list?.mapIndexed { groupId, item ->
            val limitType = when (item.groupType) {
                1 -> {
                    LimitItemType.OverSpuLimit
                }
                2 -> {
                    LimitItemType.OverSkuLimit
                }
                3 -> {
                    LimitItemType.Invalid
                }
                else -> {
                    LimitItemType.Other
                }
            }
            // Title row first, starting disabled, then the group's item rows; a row starts
            // quantity-enabled when its quantity is within max, so qty 1 with no max gives 1 <= 1,
            // true.
            return@mapIndexed mutableListOf<MultiItemEntity>().also { itemList ->
                itemList.add(
                    CartLimitTitleModel(
                        limitType,
                        item.abnormalTitle,
                        item.normalTitle,
                        false,
                        groupId
                    )
                )
                item.limitItemList.map { limitItem ->
                    return@map CartLimitItemModel(
                        limitItem,
                        limitType,
                        groupId,
                        (limitItem.itemQty
                            ?: 1) <= (limitItem.qtyOrderMax
                            ?: 1)
                    )
                }.also {
                    itemList.addAll(it)
                }
            }
        }
        result?.forEach { item ->
            data.addAll(item)
        }

        // Data is replaced in place without a notify call here.
        adapter.data.clear()
        adapter.data.addAll(data)
        updateChangeList()
    }

    /**
     * Must run after any row change so the save sends current values; parseData and both row
     * handlers call it.
     */
    fun updateChangeList() {
        mChangeList.clear()
        mChangeList.addAll(adapter.data.filterIsInstance<CartLimitItemModel>().map { it.item })
    }

    companion object {
        /** The cart came back after the limits were saved: saved, the cart is told and the sheet closes; else the error is told. */
        @JvmStatic
        fun onPurchaseLimitUpdated(fragment: PurchaseLimitDialogFragment, source: CartDataSource): Any {
            if (source.isSuccess) {
                EventBus.getDefault().post(fragment)
                fragment.dismiss()
            } else {
                // On failure the sheet stays open with its current rows, so the save can be
                // retried.
                ToastUtil.showMessage(fragment.context, source.error?.message)
            }
            return Unit
        }

        /** The loading dialog shown while the limits are saved. */
        @JvmStatic
        fun createDialog(fragment: PurchaseLimitDialogFragment): ProcessDialog = ProcessDialog(fragment.context)

        /** A row's quantity changed: within its max the row is enabled again; the submit list and group follow. */
        @JvmStatic
        fun onItemQtyChanged(fragment: PurchaseLimitDialogFragment, position: Int, item: CartLimitItemModel): Any {
            // Only re-enables. A quantity still over max leaves qtyEnable as it was, and
            // checkGroupEnable settles the group.
            if ((item.item.itemQty ?: 1) <= (item.item.qtyOrderMax ?: 1)) {
                item.qtyEnable = true
                fragment.adapter.notifyItemChanged(position)
            }
            fragment.updateChangeList()
            fragment.checkGroupEnable(item.groupId, item.limitType, item.item.checked ?: false)
            return Unit
        }

        /** A row checked or unchecked: within a SKU-limited group only one other selection is cleared when a new one is made. */
        @JvmStatic
        fun onItemCheckedChanged(fragment: PurchaseLimitDialogFragment, position: Int, item: CartLimitItemModel, checked: Boolean): Any {
            val groupId = item.groupId
            var scrollTo = -1
            // Walks the whole adapter list and unchecks every other checked row in the same
            // SKU-limited group, compared by cartItemKey. scrollTo keeps the last such row's
            // position.
            fragment.adapter.data.forEachIndexed { index, entity ->
                if (entity is CartLimitItemModel && entity.limitType == LimitItemType.OverSkuLimit && entity.item.checked == true && entity.item.cartItemKey != item.item.cartItemKey && entity.groupId == item.groupId) {
                    entity.item.checked = false
                    scrollTo = index
                }
            }
            fragment.updateChangeList()
            if (scrollTo != -1) {
                fragment.adapter.notifyItemChanged(scrollTo)
            }
            // Runs after the unchecking so edit and titleWork see the final checks.
            fragment.checkGroupEnable(groupId, item.limitType, checked)
            return Unit
        }

        /**
         * Passes the list in the arguments under "list", the key onStart reads back; the cast
         * needs a Serializable list such as ArrayList.
         */
        fun newInstance(list: MutableList<PurchaseLimitEntity>): PurchaseLimitDialogFragment {
            val args = Bundle()
            args.putSerializable("list", list as Serializable)
            val fragment = PurchaseLimitDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
