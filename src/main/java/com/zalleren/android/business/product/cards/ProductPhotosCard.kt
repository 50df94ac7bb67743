/*
 * A FrameLayout that stacks a product's photos vertically in repeating groups of one full-width
 * image followed by two side-by-side images, with leftovers appended full width. While collapsed,
 * the photo container is held at 300dp and a "more" button and bottom cover are shown. Collapse
 * state is driven by productPhotosResource in the ProductDetailViewModel taken from the hosting
 * context: its observer sets isCollapse (true means collapsed) and refreshes the views. The click
 * handler writes false to expand, and bindData writes true when the product id changes. Show and
 * click events are reported with one lazily built CTRLogBean.
 */
package com.zalleren.android.business.product.cards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.telnedor.litbcore.utils.getDp
import com.telnedor.litbcore.utils.getScreenWidth
import com.zalleren.android.R
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.CTRLogBean
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.business.product.cards.infos.PhotoDetailInfo
import com.zalleren.android.business.product.services.ProductDetailViewModel
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.ImagePlaceholderHelper
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.viewmodel.InjectorUtil

/**
 * 商品图片
 */
class ProductPhotosCard constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Holds the generated photo rows; its layout height is what collapsing changes.
     */
    private var photosContainer: LinearLayout? = null

    /**
     * Visible only while collapsed.
     */
    private var bottomCoverView: View? = null

    /**
     * Visible only while collapsed; clicking it expands the card.
     */
    private var btnMore: View? = null

    /**
     * Stays null when the context is not a ViewModelStoreOwner, and then the LiveData reads and
     * writes below do nothing.
     */
    private var viewModel: ProductDetailViewModel? = null

    /**
     * 是否折叠
     */
    private var isCollapse = true

    /**
     * 计算得出的总高度
     */
    private var totalHeight = 0

    /**
     * The last bound id, so collapse resets only when a different product is bound.
     */
    private var productId: String? = null

    /**
     * Inflation must come before initView so findViewById can locate the children, and the views
     * must exist before the observer in initData refreshes them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.card_product_photos, this)
        initView()
        initData()
    }

    private val ctrInfo: CTRLogBean by lazy { ctrBeanInitializer() }

    /** The report bean of the product page's photos block. */
    private fun ctrBeanInitializer(): CTRLogBean = CTRLogBean("product_info", "", "photos")

    private fun initData() {
        (context as? ViewModelStoreOwner)?.let {
            // Uses the host's ViewModelStore, so every view in the same host gets the same view
            // model instance.
            viewModel = ViewModelProvider(
                    it,
                    InjectorUtil.productDetailViewModelFactory
            )[ProductDetailViewModel::class.java]
            // Without a LifecycleOwner nothing observes, and isCollapse changes only through the
            // single-photo rule in bindData.
            if (it is LifecycleOwner) {
                viewModel?.productPhotosResource?.observe(it) { openMore ->
                    isCollapse = openMore ?: false
                    refreshCollapseStatus()
                }
            }
        }
    }

    private fun initView() {
        photosContainer = findViewById(R.id.ll_photos_container)
        bottomCoverView = findViewById(R.id.v_bottom_cover)
        btnMore = findViewById(R.id.btn_photos_more)
        refreshCollapseStatus()

        // Expanding goes through the LiveData so the observer applies it; once expanded, clicks do
        // nothing.
        btnMore?.setOnClickListener {
            if (isCollapse) {
                viewModel?.productPhotosResource?.value = false
                ReportUtils.sendReportEvent(ctrInfo,ECtrLogAction.CLICK)
            }
        }
    }

    private fun refreshCollapseStatus() {
        photosContainer?.layoutParams?.let { lp ->
            lp.height = if (isCollapse) {
                // 300dp is the collapsed viewport; expanded, the container wraps all rows.
                getDp(300)
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        btnMore?.visibility = if (isCollapse) {
            VISIBLE
        } else {
            GONE
        }
        bottomCoverView?.visibility = if (!isCollapse) {
            GONE
        } else {
            VISIBLE
        }
    }

    fun bindData(productId: String?, dataList: List<PhotoDetailInfo>) {
        // Each bind rebuilds the rows from scratch and restarts the height sum.
        photosContainer?.removeAllViews()
        totalHeight = 0
        if (productId != this.productId) {
            this.productId = productId
            // setValue delivers synchronously to an active observer, so isCollapse is already true
            // before the size checks below.
            viewModel?.productPhotosResource?.value = true
        }

        if (dataList.isEmpty()) { //如果图片列表为空，则不显示
            visibility = GONE
        } else {
            visibility = VISIBLE
            val dataSize = dataList.size
            // A single photo is shown expanded without touching the LiveData, and no show event is
            // sent for it.
            if (dataSize == 1) {
                //只有一张图就展开
                isCollapse = false
                refreshCollapseStatus()
            } else if (isCollapse) {
                ReportUtils.sendReportEvent(ctrInfo,ECtrLogAction.SHOW)
            }
            // For example, 7 photos give 2 groups (photos 0–5) and 1 leftover (photo 6), while 5
            // photos give 1 group and 2 leftovers.
            val photoGroupCount = dataSize / 3 // 符合 1+2 排列的图片组数
            val remainPhotoCount = dataSize % 3 // 不符合条件的单独图片数量

            if (photoGroupCount > 0) {
                for (i in 0 until photoGroupCount) {
                    // 1+2 进行排列
                    // 加入大图（全屏展示）
                    photosContainer?.addView(createFullPhotoView(dataList.getOrNull(i * 3)))
                    // 加入小图（左右两张）
                    photosContainer?.addView(
                            createDoublePhotoView(dataList.getOrNull(i * 3 + 1), dataList.getOrNull(i * 3 + 2))
                    )
                }
            }

            if (remainPhotoCount > 0) {
                // 不符合 1+2 而剩余的图片，在后面单独展示
                for (j in 0 until remainPhotoCount) {
                    photosContainer?.addView(createFullPhotoView(dataList.getOrNull(photoGroupCount * 3 + j)))
                }
            }
        }
    }

    // 构造占满屏宽展示的单图 view
    private fun createFullPhotoView(photo: PhotoDetailInfo?): View {
        val itemView = LayoutInflater.from(context).inflate(
                R.layout.item_photos_full_screen_layout,
                photosContainer,
                false
        )
        itemView.findViewById<ImageView>(R.id.iv_photo_top)?.let {
            // Elvis binds tighter than the comparison, so null dimensions count as 0. For example,
            // width 800, height 1200 and screen width 1080 add 1620 and use ratio "800:1200"; a
            // missing or zero dimension adds one screen width and uses "1:1".
            val imageRatio = if (photo?.width ?: 0 > 0 && photo?.height ?: 0 > 0) {
                totalHeight += ((photo!!.height!!.toFloat() / photo.width!! * getScreenWidth()).toInt())
                "${photo.width}:${photo.height}"
            } else {
                totalHeight += getScreenWidth()
                "1:1"
            }
            ImagePlaceholderHelper.updateImageRatio(it, imageRatio)
            it.loadBitmap(
                    photo?.imgUrl,
                    EImagePlaceholder.BIG_LOGO_PH,
                    scaleType = ImageView.ScaleType.CENTER_CROP
            )
        }
        return itemView
    }

    // 构造左右两张图并排展示的 view，高度按左图计算
    private fun createDoublePhotoView(leftPhoto: PhotoDetailInfo?, rightPhoto: PhotoDetailInfo?): View {
        val itemView = LayoutInflater.from(context).inflate(
                R.layout.item_photos_split2_screen_layout,
                photosContainer,
                false
        )

        val leftView = itemView.findViewById<ImageView>(R.id.iv_photo_left)
        // Only the left photo's dimensions set the ratio and the added height, which is scaled by
        // the full screen width.
        val imageRatio = if (leftPhoto?.width ?: 0 > 0 && leftPhoto?.height ?: 0 > 0) {
            totalHeight += ((leftPhoto!!.height!!.toFloat() / leftPhoto.width!! * getScreenWidth()).toInt())
            "${leftPhoto.width}:${leftPhoto.height}"
        } else {
            totalHeight += getScreenWidth()
            "1:1"
        }
        ImagePlaceholderHelper.updateImageRatio(leftView, imageRatio)
        leftView.loadBitmap(
                leftPhoto?.imgUrl,
                EImagePlaceholder.SMALL_LOGO_PH,
                scaleType = ImageView.ScaleType.CENTER_CROP
        )

        // The right image gets no ratio update, so its size comes from the row layout alone.
        itemView.findViewById<ImageView>(R.id.iv_photo_right).loadBitmap(
                rightPhoto?.imgUrl,
                EImagePlaceholder.SMALL_LOGO_PH,
                scaleType = ImageView.ScaleType.CENTER_CROP
        )
        return itemView
    }
}
