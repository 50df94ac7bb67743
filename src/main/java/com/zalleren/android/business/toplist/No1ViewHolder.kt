/*
 * Binds the top entry of a ranking: the title and subtitle first, then the rank-1 card with its
 * picture, optional frame, prices and gold "1" badge. The cart button gets an AddCartListener and
 * the favourite box a FavOnCheckoutChangeListener, both fixed to position 0 and reading the
 * product id from the views' R.id.pid tags. setSuccessBlock has to run before onBind, because the
 * block is handed to the cart listener only when the card is bound. The caller's tempCheckedPos
 * list is changed here whenever the box is toggled.
 */
package com.zalleren.android.business.toplist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.telnedor.litbcore.glide.loadImage
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.business.productitem.ProductItemEntity
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.NativeJumper
import com.zalleren.android.databinding.ItemToplistBinding

/**
 * The first of a ranking: the ranking's title and subtitle over the gold-ranked card of its best
 * seller, with the same cart button and favourite box as the other ranks.
 */
class No1ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The card part is found by id inside this item's view and bound with the same binding class
     * as the other rank cards.
     */
    private val card = ItemToplistBinding.bind(view.findViewById(R.id.toplistNo1Card))
    private val titleView = view.findViewById<TextView>(R.id.tvToplistTitle)
    private val subTitleView = view.findViewById<TextView>(R.id.tvToplistSubTitle)
    /**
     * Stays null until setSuccessBlock is called; a card bound while it is null gets a cart
     * listener that reports nothing after an add.
     */
    private var successBlock: ((Int) -> Unit)? = null

    constructor(parent: ViewGroup) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.item_toplist_no1, parent, false)
    )

    fun setSuccessBlock(block: ((Int) -> Unit)?) {
        successBlock = block
    }

    /**
     * Binds [b] under [title] and [subTitle] (each hidden when blank). [isSquare] picks the square
     * or the 3:4 picture and frame. [tempCheckedPos] keeps the ranks whose favourite box was
     * changed to checked on this page, so a rebind keeps the box as the user left it.
     */
    fun onBind(
        b: ProductItemEntity?, title: String?, activity: FragmentActivity?, isSquare: Boolean,
        subTitle: String, tempCheckedPos: MutableList<Int>
    ) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrBlank()) View.GONE else View.VISIBLE
        subTitleView.text = subTitle
        subTitleView.visibility = if (subTitle.isBlank()) View.GONE else View.VISIBLE
        // The headers are set before this return, so a null product still shows them, while the
        // card's views keep what an earlier bind put there.
        b ?: return
        val fit = if (isSquare) ProductPhotoHelper.PictureShapeEnum.SQUARE else ProductPhotoHelper.PictureShapeEnum.RECTANGLE
        // Null when atmosphereBox or that shape's frame is missing; the frame view is then hidden
        // and Glide is not called.
        val frame = if (isSquare) b.atmosphereBox?.square else b.atmosphereBox?.rectangle
        ImagePlaceholderHelper.updateImageRatio(card.ivProduct, fit.ratio)
        card.ivProduct.loadBitmap(b.mainImageInfo?.imgUrl, EImagePlaceholder.BOX_LOGO_PH)
        card.ivFrame.visibility = if (frame.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!frame.isNullOrBlank()) Glide.with(card.ivFrame).load(frame).dontTransform().dontAnimate().into(card.ivFrame)
        card.tvName.text = b.title?.textInfo?.content
        card.ivIcon.loadImage(card.root.context, b.scoreIconUrl)
        card.tvHotValue.text = b.hotScoreStr
        card.tvPrice.text = b.salePriceDesc
        // The raw prices are compared but the formatted description is shown; equal prices hide
        // the original price.
        card.tvOriginalPrice.visibility = if (b.originalPrice != b.salePrice) View.VISIBLE else View.GONE
        card.tvOriginalPrice.text = b.originalPriceDesc
        card.ivTop.visibility = View.VISIBLE
        card.ivTop.text = "1"
        card.ivTop.setBackgroundResource(R.drawable.gold)

        // This position tag, 0, is the value AddCartListener passes to the success block.
        card.ivAddCart.setTag(R.id.position, 0)
        card.ivAddCart.setTag(R.id.pid, b.productId)
        card.ivAddCart.setOnClickListener(AddCartListener(activity, successBlock))

        val favorite = FavOnCheckoutChangeListener(activity, 0)
        // The old listener is detached first, so restoring the state below does not save a
        // favourite change.
        card.cbFavorite.setOnCheckedChangeListener(null)
        card.cbFavorite.setTag(R.id.pid, b.productId ?: "")
        // For example, a product the server lists as not a favourite but checked earlier on this
        // page has 0 in tempCheckedPos, so the box shows checked.
        card.cbFavorite.isChecked = b.isFavorite == true || 0 in tempCheckedPos
        // A toggle updates the page's checked positions, then the entity, then saves through the
        // favourite listener.
        card.cbFavorite.setOnCheckedChangeListener { button, checked ->
            if (checked) tempCheckedPos.add(0) else tempCheckedPos.remove(0)
            b.isFavorite = checked
            favorite.onCheckedChanged(button, checked)
        }
        // super.onClick lets the report listener do its own handling before the product detail
        // opens; a missing product id is sent as an empty string.
        card.root.setOnClickListener(object : OnReportClickListener() {
            override fun onClick(v: View?) {
                super.onClick(v)
                NativeJumper.jumpProductDetail(card.root.context, b.productId ?: "")
            }
        })
    }
}
