/*
 * Shows a full-screen dialog that lists address rows and section rows, and reports the address the
 * user picks. The caller fills it with bindData, which stores the entries and the selection
 * callback in dataList and onItemAddressClick. initView connects the close views, caps the list
 * height relative to the screen, and handles row taps. Tapping an available, unchecked address
 * unchecks the others, checks it, dismisses the dialog and then passes its Address to the
 * callback. bindData may run before or after initView, because both push dataList into the
 * adapter.
 */
package com.zalleren.android.business.order.address

import android.transition.TransitionManager
import android.view.View
import android.widget.ImageView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.getScreenHeight
import com.zalleren.android.R
import com.zalleren.android.business.order.address.providers.AddressItemProvider
import com.zalleren.android.business.order.address.providers.AddressSectionItemProvider
import com.zalleren.android.common.widget.dialog.BaseFullScreenDialog
import com.velsatia.protoapi.address.Address

@StabilityInferred(parameters = 0)
class AddressDialogFragment : BaseFullScreenDialog() {

    private val rvAdapter = InnerRvAdapter()

    /**
     * Holds the entries between bindData and initView, so data bound before the view exists is
     * still shown once the view is built.
     */
    private val dataList: MutableList<MultiItemEntity> = mutableListOf()

    private var onItemAddressClick: ((address: Address?) -> Unit)? = null

    fun bindData(list: List<MultiItemEntity>, onAddressChanged: (address: Address?) -> Unit) {
        // Clearing first makes a repeated bindData replace the list rather than append to it.
        dataList.clear()
        onItemAddressClick = onAddressChanged
        if (list.isNotEmpty()) {
            dataList.addAll(list)
        }
        rvAdapter.setList(dataList)
    }

    override fun initView(contentView: View) {
        contentView.findViewById<View>(R.id.v_convert)?.setOnClickListener(AddressDialogClickListener(this, 0))

        contentView.findViewById<ImageView>(R.id.btn_close)?.apply {
            setOnClickListener(AddressDialogClickListener(this@AddressDialogFragment, 1))
            val imgDrawable = ContextCompat.getDrawable(this.context, R.drawable.ic_dialog_close)
            imgDrawable?.apply {
                // The drawable is sized to its minimum dimensions and tinted grey before it is set
                // on the button.
                setBounds(0, 0, minimumWidth, minimumHeight)
                setTint(ContextCompat.getColor(context, R.color.color_CCCCCC))
            }
            this.setImageDrawable(imgDrawable)
        }

        val maskHeightPercent = 0.8
        val subtractHeight = 50.dp
        val maxItemsHeight = (contentView.context.getScreenHeight() * maskHeightPercent).toInt() - subtractHeight

        val parentConstraintLayout = contentView.findViewById<ConstraintLayout>(R.id.cl_container)

        // Cloning copies the layout's current constraints, so only the RecyclerView's height
        // bounds change. Starting the delayed transition before applyTo animates that change.
        ConstraintSet().apply {
            clone(contentView.findViewById<ConstraintLayout>(R.id.cl_container))
            constrainMaxHeight(R.id.rv_address, maxItemsHeight)
            constrainMinHeight(R.id.rv_address, maxItemsHeight / 2)
            TransitionManager.beginDelayedTransition(parentConstraintLayout)
            applyTo(parentConstraintLayout)
        }

        contentView.findViewById<RecyclerView>(R.id.rv_address)?.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, each notifyItemChanged redraws the row in place without a
            // change animation.
            itemAnimator = null
            rvAdapter.setOnItemClickListener { _, _, position ->
                rvAdapter.getItemOrNull(position)?.let {
                    if (it is AddressItemInfo) {
                        // Taps on unavailable or already checked rows do nothing: the dialog stays
                        // open and the callback is not called.
                        if (it.available && it.checked.not()) {
                            // uncheck every previously checked address
                            rvAdapter.data.forEachIndexed { index, item ->
                                if (item is AddressItemInfo) {
                                    if (item.available && item.checked) {
                                        item.checked = false
                                        rvAdapter.notifyItemChanged(index)
                                    }
                                }
                            }
                            it.checked = true
                            rvAdapter.notifyItemChanged(position)

                            // The dialog is dismissed before the callback runs, and the callback
                            // may receive a null address.
                            dismissAllowingStateLoss()
                            onItemAddressClick?.invoke(it.address)
                        }
                    }
                }
            }
            adapter = rvAdapter
        }

        // Applies data that bindData stored before the RecyclerView was set up.
        rvAdapter.setList(dataList)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_address_list_layout
    }

    inner class InnerRvAdapter : BaseProviderMultiAdapter<MultiItemEntity>() {
        init {
            addItemProvider(AddressItemProvider(AddressViewEnum.ADDRESS.ordinal, R.layout.item_address_check_layout))
            addItemProvider(AddressSectionItemProvider(AddressViewEnum.SECTION.ordinal, R.layout.item_address_section_layout))
        }

        override fun getItemType(data: List<MultiItemEntity>, position: Int): Int {
            // An out-of-range position falls back to the address row type.
            return data.getOrNull(position)?.itemType ?: AddressViewEnum.ADDRESS.ordinal
        }
    }


    /**
     * Both handlers only dismiss the dialog and ignore the view argument.
     */
    companion object {
        @JvmStatic
        fun onConvertClick(fragment: AddressDialogFragment, view: View) = fragment.dismissAllowingStateLoss()

        @JvmStatic
        fun onCloseButtonClick(fragment: AddressDialogFragment, view: View) = fragment.dismissAllowingStateLoss()
    }
}
