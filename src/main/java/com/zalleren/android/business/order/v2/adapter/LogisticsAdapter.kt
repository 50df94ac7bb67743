/*
 * Drives the list on an order's logistics screen: a push-reminder row, a tracking summary,
 * timeline rows with an expand toggle, and a recommended-products tail made of a title, product
 * cards and a footer. Each OrderEntity in mDataList supplies its view type through
 * orderItemType.itemType. onCreateViewHolder builds the matching holder, and onBindViewHolder
 * casts the holder and the entity back to bind them. The screen sets trackExpand, params,
 * screenName, showBottomDialogCall and onAddCartClick, and they are read only at bind time, so a
 * change takes effect when rows rebind. Under a StaggeredGridLayoutManager, only product cards
 * share a row.
 */
package com.zalleren.android.business.order.v2.adapter

import app.callbacks2.SwitchFunction1
import com.zalleren.android.business.mine.SwitchingFunction2
import com.zalleren.android.business.mine.ProductLayoutFunction2
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.telnedor.litbcore.utils.dp
import com.telnedor.litbcore.utils.formatAsHtml
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.business.order.bean.LogisticsItem
import com.zalleren.android.business.order.bean.OrderEntity
import com.zalleren.android.business.order.bean.OrderItemType
import com.zalleren.android.business.order.bean.OrderTrackExpandInfo
import com.zalleren.android.business.order.bean.RecommProduct
import com.zalleren.android.business.order.bean.RecommTitle
import com.zalleren.android.business.order.bean.TrackInfo
import com.zalleren.android.business.order.v2.LogisticsParams
import com.zalleren.android.business.order.v2.viewholder.ListTitleViewHolder
import com.zalleren.android.business.order.v2.viewholder.OpenPushRemindHolder
import com.zalleren.android.business.order.v2.viewholder.TrackInfoViewHolder
import com.zalleren.android.business.productitem.v2.NewProductItemLayout
import com.zalleren.android.business.productitem.v2.RecommendFeatureBCardBinder
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.util.OpenPushRecordUtil
import com.zalleren.android.util.ProductReferenceManager
import com.zalleren.android.business.cart.CartFunction2Dispatcher

/**
 * The adapter keeps no copy of its data. Callers change mDataList directly and must notify the
 * adapter themselves; only removeOpenPushRemind and toggleTrackExpand notify from inside.
 */
class LogisticsAdapter(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, timeline rows whose event is flagged as hidden are still shown. The value is
     * passed to each ViewHolderItem and its ChildEventAdapter at bind time.
     */
    var trackExpand: Boolean = false
    /**
     * Used to inflate the timeline and expand rows and to read the expand box's label strings.
     */
    var contexts: Context = context
    var mDataList: MutableList<OrderEntity> = arrayListOf()
    /**
     * Copied onto each TrackInfoViewHolder on bind. A null value leaves that holder with null too.
     */
    var showBottomDialogCall: ((index: ArrayList<String>, action: TrackInfoViewHolder.Action) -> Unit)? = null
    /**
     * Passed to the push-reminder holder on every bind.
     */
    var screenName: String = ""

    /**
     * Handed to TrackInfoViewHolder together with the track data; it may be null.
     */
    var params: LogisticsParams? = null
    @Suppress("UNCHECKED_CAST")
    var onAddCartClick: (String, String) -> Unit = CartFunction2Dispatcher(22) as (String, String) -> Unit

    override fun getItemCount(): Int = mDataList.size

    /**
     * onCreateViewHolder must compare against the same itemType values. An entity whose type
     * matches none of them gets the product-card holder.
     */
    override fun getItemViewType(position: Int): Int {
        return mDataList[position].orderItemType.itemType
    }

    /**
     * Branches are checked in a fixed order and each returns after binding. Anything left
     * unmatched reaches the recommended-product code at the end.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemType = mDataList[position].orderItemType
        // Uses as?, so a holder of another class is skipped rather than throwing. The close
        // listener is set again on each bind.
        if (itemType == OrderItemType.OPEN_PUSH_REMIND) {
            (holder as? OpenPushRemindHolder)?.onBind(
                R.string.turn_on_notifications_to_keep_you_updated_on_package_deliveries,
                screenName
            )
            (holder as? OpenPushRemindHolder)?.setOnCloseListener(androidx.compose.runtime.CapturedPairFunction0Dispatcher(holder, this, 16) as () -> Unit)
            return
        }
        // Hard casts: an entity typed TRACK_INFO must be a TrackInfo, or binding throws
        // ClassCastException.
        if (itemType == OrderItemType.TRACK_INFO) {
            (holder as TrackInfoViewHolder).onBind(
                (mDataList[position] as TrackInfo).data,
                params
            )
            // Reassigned on every bind, so a recycled holder picks up the adapter's current
            // callback.
            holder.showBottomDialogCall = showBottomDialogCall
            return
        }
        if (itemType == OrderItemType.TRACK_ITEM) {
            // Found by scanning the whole list on every bind. The holder uses the index to draw
            // its top line only on the first timeline row.
            val firstLogisticsIndex = getFirstLogisticsIndex()
            (holder as ViewHolderItem).onBind(
                mDataList[position] as LogisticsItem,
                firstLogisticsIndex,
                trackExpand
            )
            return
        }
        if (itemType == OrderItemType.RECOMM_TITLE) {
            (holder as ListTitleViewHolder).onBind((mDataList[position] as RecommTitle).title)
            return
        }
        if (itemType == OrderItemType.RECOMM_BOTTOM) {
            (holder.itemView as TextView).text =
                holder.itemView.context.getString(R.string.No_more_products)
            return
        }
        if (itemType == OrderItemType.TRACK_EXPAND) {
            // The expand row's entity must be an OrderTrackExpandInfo.
            val trackExpandInfo = mDataList[position] as OrderTrackExpandInfo
            (holder as TrackExpandViewHolder).bind(trackExpandInfo, SwitchFunction1(this, 26) as (Boolean) -> Unit)

            return
        }
        // Only product cards get this far. Binding stops silently if the view isn't a
        // NewProductItemLayout, the entity isn't a RecommProduct, or item1 is missing.
        val layout = holder.itemView as? NewProductItemLayout ?: return
        val recommProduct =
            (mDataList[position] as? RecommProduct) ?: return

        val product = recommProduct.products.item1 ?: return
        // Cards are numbered from the first RECOMM_PRODUCT entry. With that entry at 7 and the
        // holder at adapter position 9, the index is 2. A holder at NO_POSITION (-1) while the
        // first card sits at 0 or later gives a negative index and is left unbound.
        val pageIndex = getFirstRecommendPosition()
        val indexPosition = holder.absoluteAdapterPosition - pageIndex
        if (indexPosition < 0) return

        // A missing id becomes an empty string, which is passed as both product fields of the
        // track event.
        val productId = product.productId ?: ""
        val trackInfo = ReportUtils.createTrackDetailEvent(
            indexPosition.toString(),
            recommProduct.trackId,
            productId,
            productId
        )

        // The same trackInfo fills both tracking slots. Both callback objects are built with
        // indexPosition, so they carry the card's index.
        RecommendFeatureBCardBinder.bindProduct(
            layout,
            product,
            trackInfo,
            trackInfo,
            @Suppress("UNCHECKED_CAST") (ProductLayoutFunction2(indexPosition, layout, 1) as (View, String) -> Unit),
            @Suppress("UNCHECKED_CAST") (SwitchingFunction2(this, indexPosition, 1) as (String, View) -> Unit),
        )
    }

    /**
     * Must mirror getItemViewType. Every unmatched type, RECOMM_PRODUCT included, gets a plain
     * holder over a new NewProductItemLayout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == OrderItemType.OPEN_PUSH_REMIND.itemType) {
            OpenPushRemindHolder(parent)
        } else if (viewType == OrderItemType.TRACK_INFO.itemType) {
            TrackInfoViewHolder(parent)
        } else if (viewType == OrderItemType.TRACK_ITEM.itemType) {
            ViewHolderItem(
                LayoutInflater.from(contexts).inflate(
                    R.layout.item_timelins, parent,
                    false
                )
            )
        } else if (viewType == OrderItemType.RECOMM_TITLE.itemType) {
            ListTitleViewHolder(parent)
        } else if (viewType == OrderItemType.RECOMM_BOTTOM.itemType) {
            // The footer is a plain anonymous holder around a TextView; its text is set in
            // onBindViewHolder.
            val bottomView = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                gravity = Gravity.CENTER
                // Margins are applied to the RecyclerView.LayoutParams just created above: 12 dp
                // above and 30 dp below, centred text.
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    topMargin = 12.dp
                    bottomMargin = 30.dp
                }
            }
            object : RecyclerView.ViewHolder(bottomView) {}
        } else if (viewType == OrderItemType.TRACK_EXPAND.itemType) {
            // The timeline rows and the expand row are inflated with contexts rather than the
            // parent's context.
            TrackExpandViewHolder(
                LayoutInflater.from(contexts).inflate(
                    R.layout.item_track_expand, parent,
                    false
                )
            )
        } else object : RecyclerView.ViewHolder(NewProductItemLayout(parent.context)) {}
    }

    /**
     * Only acts under StaggeredGridLayoutManager. Product cards take one span with their margins
     * cleared, and every other row spans the full width. Reassigning layoutParams applies the
     * change to the view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams !is StaggeredGridLayoutManager.LayoutParams) return

        if (holder.itemViewType == OrderItemType.RECOMM_PRODUCT.itemType) {
            layoutParams.isFullSpan = false
            layoutParams.setMargins(0, 0, 0, 0)
            holder.itemView.layoutParams = layoutParams
        } else {
            layoutParams.isFullSpan = true
            holder.itemView.layoutParams = layoutParams
        }
    }

    /**
     * Returns -1 when the list holds no product entry.
     */
    private fun getFirstRecommendPosition(): Int {
        return mDataList.indexOfFirst { it.orderItemType == OrderItemType.RECOMM_PRODUCT }
    }

    /**
     * Matches by class (LogisticsItem), not by orderItemType. Returns -1 when there is none.
     */
    private fun getFirstLogisticsIndex(): Int {
        return mDataList.indexOfFirst {
            it is LogisticsItem
        }
    }


    /**
     * Static forwarders that receive the adapter or holder as an argument. Each returns Unit, so
     * it fits callback types that expect a value.
     */
    companion object {
        /** A recommended card's quick add (SwitchingFunction2 1): the page's add-to-cart listener gets it. */
        @JvmStatic
        fun addToCartClick(adapter: LogisticsAdapter, position: Int, pid: String, view: View): Unit? {
            // The card index is passed as a string, after the product id.
            adapter.onAddCartClick(pid, position.toString())
            return Unit
        }

        /** The timeline's expand box: checked collapses it (the flag is its inverse); every track row redraws. */
        @JvmStatic
        fun toggleTrackExpand(adapter: LogisticsAdapter, expand: Boolean): Any {
            adapter.toggleTrackExpand(expand)
            return Unit
        }

        /** The default add-to-cart callback (product id, position) before the screen sets one: nothing to do. */
        @JvmStatic
        fun noOpAddCart(pid: String?, position: String?): Unit? = Unit

        /** The push-reminder row's close: the row goes. */
        @JvmStatic
        fun removeOpenPushRemind(holder: RecyclerView.ViewHolder, adapter: LogisticsAdapter): Any {
            adapter.removeOpenPushRemind(holder)
            return Unit
        }

        /** A recommended product card tapped (ProductLayoutFunction2 1). */
        @JvmStatic
        fun openProductDetail(
            position: Int,
            layout: NewProductItemLayout,
            view: View,
            id: String
        ): Unit? {
            // An empty id does nothing: there is no navigation and no trace.
            if (TextUtils.isEmpty(id)) return Unit
            // The reference code is looked up with the card position and passed on to the product
            // page.
            val prmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.18.760.", position)
            NativeJumper.jumpProductDetail(layout.context, id, prmCode = prmCode!!)
            TrackHooker.INSTANCE.traceRcmdParamWithEmptyId(view.context)
            return Unit
        }
    }

    /**
     * Reads bindingAdapterPosition at click time, because earlier removals may have shifted the
     * row. A value of -1 means the holder is no longer bound, and nothing happens.
     */
    private fun removeOpenPushRemind(holder: RecyclerView.ViewHolder) {
        val position = (holder as OpenPushRemindHolder).bindingAdapterPosition
        if (position == -1) return

        val item = mDataList.getOrNull(position)
        // The entry is removed only if the one at that index is still the reminder. After removal,
        // a close record is saved under the key "order".
        if (item?.orderItemType == OrderItemType.OPEN_PUSH_REMIND) {
            mDataList.removeAt(position)
            notifyItemRemoved(position)
            OpenPushRecordUtil.saveCloseRecord("order")
        }
    }

    /**
     * notifyDataSetChanged is used because every timeline row and its child list read trackExpand
     * when bound.
     */
    private fun toggleTrackExpand(expand: Boolean) {
        this.trackExpand = !expand
        notifyDataSetChanged()
    }

    /**
     * An inner class, so its click handler can reach the adapter's contexts for the label text.
     */
    inner class TrackExpandViewHolder(
        val view: View
    ) : RecyclerView.ViewHolder(view) {
        private val checkboxExpand: AppCompatCheckBox = itemView.findViewById(R.id.checkboxExpand)

        fun bind(
            item: OrderTrackExpandInfo,
            click: (expand: Boolean) -> Unit,
        ) {
            // A hidden expand row gets 0×0 layout params as well as GONE, so it takes no space.
            // Otherwise -1 and -2 give MATCH_PARENT width and WRAP_CONTENT height.
            val show = item.showExpandView
            itemView.visibility = if (show) View.VISIBLE else View.GONE
            itemView.layoutParams =
                if (show) androidx.recyclerview.widget.RecyclerView.LayoutParams(
                    -1,
                    -2
                ) else androidx.recyclerview.widget.RecyclerView.LayoutParams(
                    0,
                    0
                )
            // The listener is replaced on each bind, so a recycled holder never keeps an old
            // callback.
            checkboxExpand.setOnClickListener {
                onExpandCheckClick(
                    this,
                    this@LogisticsAdapter,
                    click,
                    it
                )
            }
        }

        private fun onExpandCheckClick(
            holder: TrackExpandViewHolder,
            adapter: LogisticsAdapter,
            function: (Boolean) -> Unit,
            view: View
        ) {
            // isChecked is read after the click has already toggled the box. Checked shows the
            // ViewAll label, unchecked shows show_less, and the checked value is passed to the
            // callback unchanged.
            val checked = holder.checkboxExpand.isChecked
            holder.checkboxExpand.text = adapter.contexts.getString(
                if (checked) R.string.ViewAll else R.string.show_less
            )
            function(checked)
        }

    }

    /**
     * One timeline node: an icon, a title, a connecting line to the next node, and a nested list
     * of the node's child events.
     */
    class ViewHolderItem(val view: View) : RecyclerView.ViewHolder(view) {

        var title: TextView = itemView.findViewById(R.id.tv_title)
        /**
         * The typeface and text size are captured once at creation, so each bind can undo the
         * ADDRESS style on a recycled holder.
         */
        private val defaultTitleTypeface: Typeface? = title.typeface
        private val defaultTitleTextSize: Float = title.textSize

        var icon: ImageView = itemView.findViewById(R.id.nodeIv)
        val rv: RecyclerView = itemView.findViewById(R.id.childEventRv)
        private val verticalLine: View = itemView.findViewById(R.id.vertical_line)
        val topLine: View = itemView.findViewById(R.id.topLine)

        companion object {
            // Status codes compared against eventStatus as Long values.
            const val EVENT_HAPPENED: Long = 1
            const val EVENT_TO_HAPPEN: Long = 2
            const val EVENT_HAPPENING: Long = 3

            // Type codes compared against event.type. ADDRESS also changes the title style.
            const val ORDER_PLACED = 1
            const val PROCESSING = 2
            const val PACKAGING = 3
            const val SHIPPED = 4
            const val DELIVERED = 5
            const val ADDRESS = 100
        }

        /**
         * Decides the row's visibility, title, icon, colours and connecting line, then builds a
         * fresh child-event list. The steps run in order so that resets come before per-type
         * styling.
         */
        fun onBind(item: LogisticsItem, firstPosition: Int, showExpand: Boolean) {
            // Picks the node icon from the event type and its status
            fun setIconByTypeAndStatus(item: ViewHolderItem, event: LogisticsItem.LogisticsEvent?) {

                // A null event falls to else, where no status matches, so the icon keeps what a
                // previous bind set. The same happens for an unknown status under any type.
                when (event?.type) {
                    ORDER_PLACED -> {
                        when (event.eventStatus) {
                            EVENT_HAPPENED -> {
                                item.icon.setImageResource(R.drawable.order_ic_shallow_order_placed)
                            }
                            EVENT_TO_HAPPEN -> {
                                item.icon.setImageResource(R.drawable.order_ic_grey_default)
                            }
                            EVENT_HAPPENING -> {
                                item.icon.setImageResource(R.drawable.order_ic_orange_order_placed)
                            }
                        }
                    }

                    PROCESSING -> {
                        when (event.eventStatus) {
                            EVENT_HAPPENED -> {
                                item.icon.setImageResource(R.drawable.order_ic_shallow_processing)
                            }
                            EVENT_TO_HAPPEN -> {
                                item.icon.setImageResource(R.drawable.order_ic_grey_processing)
                            }
                            EVENT_HAPPENING -> {
                                item.icon.setImageResource(R.drawable.order_ic_orange_processing)
                            }
                        }
                    }

                    PACKAGING -> {
                        when (event.eventStatus) {
                            EVENT_HAPPENED -> {
                                item.icon.setImageResource(R.drawable.order_ic_shallow_packaging)
                            }
                            EVENT_TO_HAPPEN -> {
                                item.icon.setImageResource(R.drawable.order_ic_grey_default)
                            }
                            EVENT_HAPPENING -> {
                                item.icon.setImageResource(R.drawable.order_ic_orange_packaging)
                            }
                        }
                    }

                    SHIPPED -> {
                        when (event.eventStatus) {
                            EVENT_HAPPENED -> {
                                item.icon.setImageResource(R.drawable.order_ic_shallow_shipped)
                            }
                            EVENT_TO_HAPPEN -> {
                                item.icon.setImageResource(R.drawable.order_ic_grey_shipped)
                            }
                            EVENT_HAPPENING -> {
                                item.icon.setImageResource(R.drawable.order_ic_orange_shipped)
                            }
                        }
                    }

                    DELIVERED -> {
                        when (event.eventStatus) {
                            EVENT_HAPPENED -> {
                                item.icon.setImageResource(R.drawable.order_ic_shallow_default)
                            }
                            EVENT_TO_HAPPEN -> {
                                item.icon.setImageResource(R.drawable.order_ic_grey_shipped)
                            }
                            EVENT_HAPPENING -> {
                                item.icon.setImageResource(R.drawable.order_ic_orange_delived)
                            }
                        }
                    }
                    ADDRESS -> {
                        // ADDRESS titles use the default typeface at 14sp. onBind resets both just
                        // before calling this, so the style must be applied after that reset.
                        item.title.setTypeface(Typeface.DEFAULT)
                        item.title.textSize = 14f
                        when (event.eventStatus) {
                            EVENT_HAPPENED -> {
                                item.icon.setImageResource(R.drawable.order_ic_shallow_default)
                            }
                            EVENT_TO_HAPPEN -> {
                                item.icon.setImageResource(R.drawable.order_ic_grey_address)
                            }
                            EVENT_HAPPENING -> {
                                item.icon.setImageResource(R.drawable.order_ic_orange_address)
                            }
                        }
                    }
                    else -> {
                        when (event?.eventStatus) {
                            EVENT_HAPPENED -> {
                                item.icon.setImageResource(R.drawable.order_ic_shallow_default)
                            }
                            EVENT_TO_HAPPEN -> {
                                item.icon.setImageResource(R.drawable.order_ic_grey_default)
                            }
                            EVENT_HAPPENING -> {
                                item.icon.setImageResource(R.drawable.order_ic_orange_default)
                            }
                        }
                    }
                }
            }

            val event = item.event

            // A null event counts as shown.
            val show = event?.show ?: true

            // A row is visible when its event is shown or the timeline is expanded; with show
            // false and showExpand true it stays visible. Hidden rows also get 0×0 params, so they
            // leave no gap.
            itemView.visibility = if (show || showExpand) View.VISIBLE else View.GONE
            itemView.layoutParams = if (show || showExpand) androidx.recyclerview.widget.RecyclerView.LayoutParams(
                -1,
                -2
            ) else androidx.recyclerview.widget.RecyclerView.LayoutParams(
                0,
                0
            )

            // The top line appears only on the first LogisticsItem in the list. A firstPosition of
            // -1, meaning none, never matches.
            topLine.visibility =
                if (firstPosition >= 0 && firstPosition == layoutPosition) View.VISIBLE else View.GONE
            // Titles may contain HTML markup, which is rendered. A null title becomes empty text.
            title.text = event?.title?.formatAsHtml() ?: ""

            title.setTypeface(defaultTitleTypeface)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize)
            setIconByTypeAndStatus(this, event)

            // Colours follow the status, and ADDRESS titles always use color_333333. The line is
            // solid color_ffd87f for past and current events. For upcoming events it is a dashed
            // drawable drawn with a software layer type.
            when (event?.eventStatus) {
                EVENT_HAPPENED -> {
                    if (event.type == ADDRESS) {
                        title.setTextColor(ContextCompat.getColor(title.context, R.color.color_333333))
                    } else {
                        title.setTextColor(ContextCompat.getColor(title.context, R.color.color_66))
                    }
                    verticalLine.setBackgroundColor(
                        ContextCompat.getColor(
                            title.context,
                            R.color.color_ffd87f
                        )
                    )
                }
                EVENT_TO_HAPPEN -> {
                    if (event.type == ADDRESS) {
                        title.setTextColor(ContextCompat.getColor(title.context, R.color.color_333333))
                    } else {
                        title.setTextColor(ContextCompat.getColor(title.context, R.color.color_999999))
                    }
                    verticalLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    verticalLine.setBackgroundResource(R.drawable.vertical_dash_line)
                }
                EVENT_HAPPENING -> {
                    if (event.type == ADDRESS) {
                        title.setTextColor(ContextCompat.getColor(title.context, R.color.color_333333))
                        verticalLine.setBackgroundColor(
                            ContextCompat.getColor(
                                title.context,
                                R.color.color_ffd87f
                            )
                        )
                    } else {
                        title.setTextColor(ContextCompat.getColor(title.context, R.color.color_222222))
                        verticalLine.setBackgroundColor(
                            ContextCompat.getColor(
                                title.context,
                                R.color.color_ffd87f
                            )
                        )
                    }

                }
            }

            val children = item.childEvents
            // A new ChildEventAdapter is built on every bind from the children, the lastItem flag
            // and showExpand.
            val adapter = ChildEventAdapter(children, item.lastItem, showExpand)
            val rv = rv
            // The child list is laid out inside this item, so it does not scroll on its own
            val manager = object : LinearLayoutManager(view.context) {
                override fun canScrollVertically(): Boolean = false
            }
            rv.adapter = adapter
            // The connecting line shows only on a node that is not last and has no child events.
            // For example, a middle node with 0 children shows it, one with 3 children hides it,
            // and a last node always hides it.
            if (item.lastItem) {
                verticalLine.visibility = View.GONE
            } else {
                if (children.size == 0) {
                    verticalLine.visibility = View.VISIBLE
                } else {
                    verticalLine.visibility = View.GONE
                }
            }
            // The layout manager is attached after the adapter and is replaced on every bind.
            rv.layoutManager = manager
        }
    }

}
