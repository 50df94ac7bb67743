/*
 * Binds a notification list with three row kinds: inbox messages, a tabbed recommendation block
 * and an empty placeholder, each keyed by the ordinal of its NotificationType. convert dispatches
 * on the item's class. Inbox messages go through bindMessage, which picks either a price-drop card
 * or a poster layout. The recommendation row gets a RecommendTabViewHolder built in
 * onCreateViewHolder and filled by bindRecommendTab, which hands the adapter's two callbacks to
 * it. A language flag read once at construction picks mirrored image corners for Arabic.
 */
package com.zalleren.android.ui.adapter

import android.text.TextUtils
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalleren.android.R
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.model.Message.InboxMessage
import com.zalleren.android.model.Message.NotificationTab
import com.zalleren.android.model.Message.NotificationType
import com.zalleren.android.ui.adapter.viewholder.RecommendTabViewHolder
import com.zalleren.android.ui.view.SelectableRoundedImageView
import com.zalleren.android.ui.widget.ImageViewGroup
import com.zalleren.android.util.FileUtil
import com.zalleren.android.util.GlideImageLoader
import com.zalleren.android.business.pay.widget.ModelValueSupplier

class NotificationAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null), LoadMoreModule {

    /**
     * Copied into the recommendation holder on each bind, so a value assigned later only reaches
     * rows bound after that.
     */
    var onAddSuccess: ((Int) -> Unit)? = null
    var onShowTopButton: ((Boolean) -> Unit)? = null

    // Corner radii of the price-drop product image; mirrored for right-to-left layouts
    private val rids = floatArrayOf(
            8f,
            8f,
            0f, 0f, 0f, 0f,
            8f,
            8f)
    private val ridsAr = floatArrayOf(
        0f, 0f, 8f, 8f, 8f, 8f, 0f, 0f
    )
    /**
     * Read once in init, so a language change after the adapter is built doesn't change which
     * corner set is used.
     */
    private var isLanguageAR = false

    init {
        addItemType(NotificationType.InboxType.ordinal, R.layout.message_list_item_temporary)
        addItemType(NotificationType.RecommendTabType.ordinal, R.layout.item_notification_tab)
        addItemType(NotificationType.Empty.ordinal, R.layout.item_empty)
        isLanguageAR = TextUtils.equals(FileUtil.loadString("pref_language"), "ar")
    }

    /**
     * Built on first use rather than at construction, by the supplier cast to a no-argument
     * function; the suppression covers only that unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private val mImageLoader by lazy(ModelValueSupplier(this, 19) as () -> GlideImageLoader)

    /**
     * Each view the two layouts share is shown, hidden or cleared in both branches, so a recycled
     * row never keeps the previous message's text, image or visibility.
     */
    fun bindMessage(inboxMessage: InboxMessage, holder: BaseViewHolder) {

        holder.getView<android.widget.TextView>(R.id.date_title).text = inboxMessage.date
        holder.getView<android.widget.TextView>(R.id.msg_title).text = inboxMessage.title
        // Type 7 messages use the price-drop card, and the plain body text and poster group are
        // hidden.
        if (inboxMessage.type == 7) {
            holder.setVisible(R.id.drop_price_layout, true)
            holder.setGone(R.id.msg_body, true)
            holder.setGone(R.id.poster_ivg, true)
            // An empty body is written as "" rather than skipped, so a recycled row drops the old
            // product name.
            if (!TextUtils.isEmpty(inboxMessage.body))
                holder.getView<android.widget.TextView>(R.id.drop_product_name).text = inboxMessage.body
            else
                holder.getView<android.widget.TextView>(R.id.drop_product_name).text = ""
            if (isLanguageAR) {
                holder.getView<SelectableRoundedImageView>(R.id.drop_product_img).setmRadii(ridsAr)
            } else {
                holder.getView<SelectableRoundedImageView>(R.id.drop_product_img).setmRadii(rids)
            }
            // Image source order is imgUrl first, then the first pidUrls entry if the list exists,
            // is non-empty and that entry is non-empty; with neither, the drawable is cleared so
            // no stale picture remains.
            if (!TextUtils.isEmpty(inboxMessage.imgUrl)) {
                holder.getView<android.widget.ImageView>(R.id.drop_product_img).loadBitmap( inboxMessage.imgUrl)
            } else if (inboxMessage.pidUrls != null && inboxMessage.pidUrls!!.isNotEmpty() && !TextUtils.isEmpty(inboxMessage.pidUrls!![0])) {
                holder.getView<android.widget.ImageView>(R.id.drop_product_img).loadBitmap( inboxMessage.pidUrls!![0])
            } else {
                holder.getView<SelectableRoundedImageView>(R.id.drop_product_img).setImageDrawable(null)
            }
            if (!TextUtils.isEmpty(inboxMessage.priceDrop) ) {
                // setCompoundDrawables uses the drawable's bounds as given, so the icon is sized
                // explicitly to the dip_size_34px dimension here. For priceDrop "20%" the label
                // reads the localized price-drop string, then ": 20%".
                val iconSize = holder.itemView.context.resources.getDimensionPixelSize(R.dimen.dip_size_34px)
                val imgDrawable = holder.itemView.context.resources.getDrawable(R.drawable.icon_notification_pricedrop)
                imgDrawable.setBounds(0, 0, iconSize, iconSize)
                holder.getView<android.widget.TextView>(R.id.drop_price_tv).text =
                    holder.itemView.context.getString(R.string.price_drop_notification) + ": " + inboxMessage.priceDrop
                // Arabic puts the icon on the right of the text, and every other language puts it
                // on the left.
                if(TextUtils.equals("ar",FileUtil.loadString("pref_language"))){
                    holder.getView<android.widget.TextView>(R.id.drop_price_tv).setCompoundDrawables(null,null, imgDrawable,null)
                }else  {
                    holder.getView<android.widget.TextView>(R.id.drop_price_tv).setCompoundDrawables(imgDrawable, null, null, null)

                }
            } else {
                // With no price drop, both the text and the icon are cleared so a recycled row
                // shows neither.
                holder.getView<android.widget.TextView>(R.id.drop_price_tv).text = ""
                holder.getView<android.widget.TextView>(R.id.drop_price_tv).setCompoundDrawables(null, null, null, null)
            }
        } else {
            holder.setVisible(R.id.poster_ivg, true)
            holder.setGone(R.id.drop_price_layout, true)

            // The body is shown only when it adds something: it must be non-empty and differ from
            // the title, so title "Sale" with body "Sale" hides the body.
            if (!TextUtils.isEmpty(inboxMessage.body) && !TextUtils.equals(inboxMessage.title, inboxMessage.body)) {
                holder.setVisible(R.id.msg_body, true)
                holder.getView<android.widget.TextView>(R.id.msg_body).text = inboxMessage.body
            } else {
                holder.setGone(R.id.msg_body, true)
            }
            // A non-empty imgUrl loads that single picture; otherwise every pidUrls entry is
            // spread as varargs into the group; with neither source the group is hidden.
            if (!TextUtils.isEmpty(inboxMessage.imgUrl)) {
                holder.getView<ImageViewGroup>(R.id.poster_ivg).loadImage(mImageLoader, inboxMessage.imgUrl)
            } else if (inboxMessage.pidUrls != null) {
                holder.getView<ImageViewGroup>(R.id.poster_ivg).loadImage(mImageLoader, *inboxMessage.pidUrls!!)
            } else {
                holder.setGone(R.id.poster_ivg, true)
            }
        }
    }

    /**
     * Items that are neither InboxMessage nor NotificationTab get no binding beyond their inflated
     * layout.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is InboxMessage -> bindMessage(item, holder)
            is NotificationTab -> bindRecommendTab(item, holder as RecommendTabViewHolder)
        }
    }

    /**
     * isFirstShow is reset on every bind, so the automatic selection of the first tab after a
     * rebind isn't reported as a click.
     */
    fun bindRecommendTab(tabInfo: NotificationTab, holder: RecommendTabViewHolder) {
        holder.onAddSuccess = onAddSuccess
        holder.onShowTopButton = onShowTopButton
        holder.isFirstShow = true
        holder.onBind(tabInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Only the recommendation type gets the custom holder, which is what keeps the cast in
        // convert valid; bindViewClickListener attaches the adapter's click listeners to it.
        return if (viewType == NotificationType.RecommendTabType.ordinal) {
            RecommendTabViewHolder(parent).also { bindViewClickListener(it, viewType) }
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        /** The image loader of the notification pictures, with the deals placeholder. */
        @JvmStatic
        fun createImageLoader(adapter: NotificationAdapter): GlideImageLoader = GlideImageLoader(adapter.context, R.drawable.deals_pic_default)
    }
}
