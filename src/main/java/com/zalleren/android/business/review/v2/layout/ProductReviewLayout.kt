/*
 * Builds a product review form from inflated widgets: a star rating, a text box, a photo and video
 * grid, size-fit check boxes and two tag panels. It keeps a running tally of contribution points
 * by sending signed deltas through onPointsGet. Each point source (content length, media,
 * dissatisfied reasons, fit choice) has its own award, and a flag or the checked box records
 * whether it is counted, so each award is added once and taken back once. setProductReviewData
 * fills the tag panels and product info after construction, and setHint and setPhotoPointsTip read
 * the point fields, so those fields must be set first. submit checks the form and
 * productReviewInfo packs the current answers.
 */
package com.zalleren.android.business.review.v2.layout

import com.zalleren.android.business.flash.alias.ListenerDispatcher
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.review.listeners.ProductReviewClickListener
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.filterEmoji
import com.google.android.flexbox.FlexboxLayout
import com.zalleren.android.R
import com.zalleren.android.business.review.v2.ProductReviewInfo
import com.zalleren.android.ui.view.LitbRatingBar
import com.zalleren.android.util.VerticalImageSpan
import com.velsatia.protoapi.common.OverallFitEnum
import com.velsatia.protoapi.order.ImageInfo
import com.velsatia.protoapi.order.ProductPreReviewInfo
import com.velsatia.protoapi.order.ReviewTag
import home.adapter.bindings.HomeLayoutMapper

class ProductReviewLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Award sizes set from outside. Each is sent as +value when its source is first met and as
     * -value when it is lost, so they should be set before the user starts filling the form.
     * setHint overwrites overallFitPoints when its argument is positive.
     */
    var contentPoints = 0
    var overallFitPoints = 0 //尺码提交积分
    var photoPoints = 0
    var sizeFeedbackPoints = 0
    /**
     * True while the content award is counted. It flips in afterTextChanged at 20 trimmed
     * characters.
     */
    private var hasGetContentPoints = false

    /**
     * Set by setProductReviewData. The text watcher reads imageEnable from it, and
     * productReviewInfo reads ids and names from it, which become empty strings while it is null.
     */
    var productPreReviewInfo: ProductPreReviewInfo? = null

    /**
     * 点亮获取的贡献值，每次[onPointsGet]回调都是加与减。用于计算总的获取贡献值。
     */
    var onPointsGet: (Int) -> Unit = {}

    /**
     * 图片是否选择
     */
    private var hasGetPhotoPoints = false

    /**
     * 不满意原因是否选择
     */
    private var hasGetSizeFeedBackPoints = false

    //评价标签数据
    var disSatisfiedTags = mutableListOf<ReviewTag>()
    /**
     * Size-fit tags picked by the user. toggleOverallFitTag toggles them and productReviewInfo
     * sends them.
     */
    var overallFitTags = mutableListOf<ReviewTag>()
    var onAddPhotos: (ProductReviewLayout, Boolean) -> Unit = { _, _ -> }
    var onPictureItemClick = HomeLayoutMapper(2) as (Int, String, ProductReviewLayout) -> Unit
    var onReviewWallAuthEligibilityChanged: () -> Unit = {}
    /**
     * Last rating handled by ratingChange. The dissatisfied branches read it before it is
     * overwritten, so there it still holds the previous rating.
     */
    var currentRate = 5f //默认为5

    /**
     * Counts grid items of itemType 2 with videos included, e.g. two photos and one video give 3,
     * where picturesCount gives 2.
     */
    val pictureAndVideoCount: Int
        get() {
            return photoGridLayout?.data?.filter { it.itemType == 2 }?.size
                ?: 0
        }

    private var etContent: AppCompatEditText? = null //总评价内容
    private var clOverAllFit: ConstraintLayout? = null //尺码大小
    private var ratingBar: LitbRatingBar? = null //评分
    /**
     * Set in initListener and invoked by the companion onRatingChanged.
     */
    private var ratingChange: ((Float) -> Unit)? = null
    private var contentTips: TextView? = null //输入内容超长提示
    private var tvContentTip: TextView? = null //输入框提示
    private var tvOverallFitTip: TextView? = null //评价尺码提示
    private var productImageView: ImageView? = null //商品图片
    private var ratingLevel: TextView? = null //评分级别描述,如good,bad
    private var disSatisfiedFlexboxLayout: FlexboxLayout? = null //评价标签
    private var flOverallFitDesc: FlexboxLayout? = null //尺码大小
    private var tvDissatisfiedReasonTip: TextView? = null //不满意标签未选择提示
    private var photoGridLayout: PhotoVideoGridLayout? = null //图片/照片选择
    private var tvSkuInfo: TextView? = null
    private var tvProductName: TextView? = null
    private var tvPhotoPointsTip: TextView? = null //传照片文案提示
    private var rbSmall: CheckBox? = null
    private var rbTrueToSize: CheckBox? = null
    private var rbLarge: CheckBox? = null
    /**
     * True when the product offers no reason tags, and submit then does not demand a reason for a
     * low rating.
     */
    private var isOriginTagEmpty = false

    //图片附件元数据
    var imageReviewInfo: MutableList<ImageInfo> = mutableListOf()
    /**
     * The fit box that is checked now, or null. The shared check listener keeps at most one box
     * checked, and overAllFitEnum maps it to the enum.
     */
    var currentCheckRadioButton: CompoundButton? = null //尺码大小的单选按钮
    var currentFitSize: FitSizeType = FitSizeType.TRUE_TO_SIZE
        private set

    init {
        // The layout must be inflated into this view before the findViewById calls below, which
        // expect its ids.
        LayoutInflater.from(context).inflate(R.layout.widget_product_review, this)
        etContent = findViewById(R.id.etContent)
        clOverAllFit = findViewById(R.id.clOverAllFit)
        etContent?.filterEmoji()
        ratingBar = findViewById(R.id.ratingBar)
        contentTips = findViewById(R.id.tvContentLengthTip)
        tvContentTip = findViewById(R.id.tvContentTip)
        tvOverallFitTip = findViewById(R.id.tvOverallFitTip)
        productImageView = findViewById(R.id.ivProductImage)
        ratingLevel = findViewById(R.id.tvRatingLevel)
        disSatisfiedFlexboxLayout = findViewById(R.id.flProductDesc)
        flOverallFitDesc = findViewById(R.id.flOverallFitDesc)
        tvDissatisfiedReasonTip = findViewById(R.id.tvDissatisfiedReasonTip)
        photoGridLayout = findViewById(R.id.flPhotoGrid)
        tvSkuInfo = findViewById(R.id.tvSkuInfo3)
        tvProductName = findViewById(R.id.tvProductName)
        tvPhotoPointsTip = findViewById(R.id.tvPhotoPointsTip)
        rbSmall = findViewById(R.id.rbSmall)
        rbTrueToSize = findViewById(R.id.rbTrueToSize)
        rbLarge = findViewById(R.id.rbLarge)
        initListener()
        ratingBar?.setStar(currentRate)
        currentFitSize = FitSizeType.TRUE_TO_SIZE
    }

    private fun initListener() {
        etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 输入字数达到3000时显示提示
                val length = s.toString().trim().length
                // Uses the trimmed length, so surrounding spaces do not count, while submit checks
                // the untrimmed length. The photo tip also needs 20 characters, no photos and
                // imageEnable true.
                contentTips?.isVisible = (length >= 3000)
                //是否显示添加图片文案提示
                tvPhotoPointsTip?.isVisible = length >= 20 && picturesCount == 0 && productPreReviewInfo?.imageEnable == true
                //是否添加过贡献值
                if (!this@ProductReviewLayout.hasGetContentPoints) {
                    // Crossing 20 trimmed characters upward awards contentPoints once, e.g. with
                    // contentPoints 10, typing the 20th character sends +10 and further typing
                    // sends nothing.
                    if (length >= 20) {
                        onPointsGet(contentPoints)
                        this@ProductReviewLayout.hasGetContentPoints = true
                    }
                } else {
                    //已经获取过的判断输入是否小于20,从而减去之前获得的贡献值
                    if (length < 20) {
                        // Dropping back below 20 takes the award back, e.g. deleting down to 19
                        // characters sends -10, so repeated crossings net to zero.
                        onPointsGet(-contentPoints)
                        this@ProductReviewLayout.hasGetContentPoints = false
                    }
                }
            }
        })

        etContent?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // Leaving the box hides the over-length tip, and the early return skips the write
                // when the tip is already hidden.
                if (contentTips?.isGone == true) return@OnFocusChangeListener
                contentTips?.isGone = true
            }
        }
        // Forwards the grid's add request together with this layout, so the receiver knows which
        // form asked.
        photoGridLayout?.onAddPhotos { addMoreEnable ->
            this.onAddPhotos(this@ProductReviewLayout, addMoreEnable)
        }
        // After a removal the photo tip is worked out again: it shows only with 20 or more trimmed
        // characters and no photos left, not counting videos. The media award is taken back once
        // no itemType 2 items remain.
        photoGridLayout?.setOnPictureRemove {
            //更新积分显示的tip
            if (etContent?.text?.trim()?.length ?: 0 >= 20) {
                tvPhotoPointsTip?.isVisible = picturesCount == 0
            } else {
                tvPhotoPointsTip?.isVisible = false
            }
            //判断是否拥有积分则减去
            if (hasGetPhotoPoints && pictureAndVideoCount == 0) {
                onPointsGet(-photoPoints)
                hasGetPhotoPoints = false
            }
            notifyReviewWallAuthEligibilityChanged()
        }
        photoGridLayout?.onPictureItemClick { index, path ->
            onPictureItemClick(index, path, this@ProductReviewLayout)
        }

        ratingBar?.setOnRatingChangeListener(ListenerDispatcher(this, 0))
        // Maps whole star values to a level text and colour. Any other value, such as 3.5, leaves
        // the text empty with the default colour but still updates currentRate.
        ratingChange = { rate ->
            var colorRes = resources.getColor(R.color.color_999999)
            val res = when (rate) {
                1.0f -> {
                    // Ratings 1 to 3 show the reason panel.
                    notifyVisibleWhenDissatisfied()
                    resources.getString(R.string.very_dissatisfied)
                }

                2.0f -> {
                    notifyVisibleWhenDissatisfied()
                    resources.getString(R.string.dissatisfied)
                }

                3.0f -> {
                    colorRes = resources.getColor(R.color.color_df8307)
                    notifyVisibleWhenDissatisfied()
                    resources.getString(R.string.fair)
                }

                4.0f -> {
                    colorRes = resources.getColor(R.color.color_df8307)
                    // Ratings 4 and 5 hide the reason panel and clear the picked reasons, so any
                    // counted reason award is taken back here.
                    notifyVisibleWhenSatisfied()
                    if (hasGetSizeFeedBackPoints) {
                        onPointsGet(-sizeFeedbackPoints)
                        hasGetSizeFeedBackPoints = false
                    }
                    resources.getString(R.string.satisfied)
                }

                5.0f -> {
                    colorRes = resources.getColor(R.color.color_df8307)
                    notifyVisibleWhenSatisfied()
                    if (hasGetSizeFeedBackPoints) {
                        onPointsGet(-sizeFeedbackPoints)
                        hasGetSizeFeedBackPoints = false
                    }
                    resources.getString(R.string.excellent)
                }

                else -> ""
            }
            //重新计算当前分数
            currentRate = rate
            notifyReviewWallAuthEligibilityChanged()
            ratingLevel?.text = res
            ratingLevel?.setTextColor(colorRes)

        }

        // 创建一个 CheckedChangeListener 来处理 RadioButton 的选中和取消选中
        val listener = object : CompoundButton.OnCheckedChangeListener {
            // Treats the three fit boxes as one single-choice group.
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    // The fit award is added only when no box was checked before. Switching from
                    // one box to another keeps it.
                    if (currentCheckRadioButton == null) {
                        onPointsGet(overallFitPoints)
                    }
                    // 当前有一个选中的 RadioButton 时，取消选中它
                    currentCheckRadioButton?.setOnCheckedChangeListener(null)
                    // The listener is detached while the previous box is unchecked. Otherwise this
                    // call would run the unchecked branch, subtract the award and clear
                    // currentCheckRadioButton. Attaching it again keeps that box working.
                    currentCheckRadioButton?.isChecked = false
                    currentCheckRadioButton?.setOnCheckedChangeListener(this)
                    // 设置新的当前选中的 RadioButton
                    currentCheckRadioButton = buttonView
                } else {
                    // Reached only when the user unchecks the current box, so none is checked and
                    // the award is taken back.
                    onPointsGet(-overallFitPoints)
                    // 如果取消选中了当前的 RadioButton，同样设置为 null
                    currentCheckRadioButton = null
                }
                // Runs on both branches so the fit tag panel follows the new state.
                notifyOverallFitCheck()
            }
        }

        // 使用共享的 CheckedChangeListener
        rbLarge?.setOnCheckedChangeListener(listener)
        rbSmall?.setOnCheckedChangeListener(listener)
        rbTrueToSize?.setOnCheckedChangeListener(listener)
    }

    /**
     * 不满意描述面板
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun notifyDissatisfiedLayout() {
        // Repaints both tag panels from the selection lists. A view whose tag object is in the
        // list gets the selected background and primary colour, the others get the plain ones.
        // Each child must be a TextView, as setProductReviewData inflates them.
        disSatisfiedFlexboxLayout?.children?.forEachIndexed { i, View ->
            val tv = (View as TextView)
            tv.background =
                if (disSatisfiedTags.contains(tv.tag)) resources.getDrawable(R.drawable.shape_package_review_item_selected_bg) else resources.getDrawable(
                    R.drawable.shape_package_review_item_bg
                )
            tv.setTextColor(if (disSatisfiedTags.contains(tv.tag)) resources.getColor(R.color.colorPrimary) else resources.getColor(R.color.color_333333))
        }
        flOverallFitDesc?.children?.forEachIndexed { i, View ->
            val tv = (View as TextView)
            tv.background =
                if (overallFitTags.contains(tv.tag)) resources.getDrawable(R.drawable.shape_package_review_item_selected_bg) else resources.getDrawable(
                    R.drawable.shape_package_review_item_bg
                )
            tv.setTextColor(if (overallFitTags.contains(tv.tag)) resources.getColor(R.color.colorPrimary) else resources.getColor(R.color.color_333333))
        }
    }


    /**
     * 根据RadioButton状态显示标签FlexboxLayout
     */
    private fun notifyOverallFitCheck() {
        // The fit tag panel shows only for the small or large choice. True to size, or no choice,
        // hides it.
        if (rbSmall?.isChecked == true || rbLarge?.isChecked == true) {
            flOverallFitDesc?.isVisible = true
        } else {
            flOverallFitDesc?.isVisible = false
        }
    }

    /**
     * 评论区上传照片审核触发通知
     */
    private fun notifyReviewWallAuthEligibilityChanged() {
        onReviewWallAuthEligibilityChanged()
    }

    private fun notifyVisibleWhenDissatisfied() {
        disSatisfiedFlexboxLayout?.isVisible = true
        // currentRate still holds the previous rating here, so moving from 4 or 5 down to 1 to 3
        // clears the reasons and repaints the panel, while moving within 1 to 3 keeps them.
        if (currentRate in 4f..5f) {
            disSatisfiedTags.clear()
            notifyDissatisfiedLayout()
        }
    }

    /**
     * Used for ratings 4 and 5: hides the reason panel and its tip and drops the reasons. The
     * caller takes back the reason award.
     */
    private fun notifyVisibleWhenSatisfied() {
        disSatisfiedFlexboxLayout?.isVisible = false
        tvDissatisfiedReasonTip?.isVisible = false
        disSatisfiedTags.clear()
    }

    /**
     * 设置图片的压缩后的路径
     */
    fun addCompressPicturePaths(path: List<String>) {
        photoGridLayout?.compressedPicturePaths?.addAll(path)
        // Awards the media points once the grid holds at least one itemType 2 item and none are
        // counted yet. The grid's remove callback takes them back.
        if (!hasGetPhotoPoints && pictureAndVideoCount > 0) {
            onPointsGet(photoPoints)
            hasGetPhotoPoints = true
        }
    }

    /**
     * Adds photos as plain items (videos below carry the video flag), then tells the screen that
     * review wall eligibility may have changed.
     */
    fun addReviewPictures(pictures: List<String>) {
        photoGridLayout?.addPictures(pictures.map { PictureItem(it) })
        notifyReviewWallAuthEligibilityChanged()
    }

    fun addReviewVideo(videos: List<String>) {
        photoGridLayout?.addPictures(videos.map { PictureItem(it, true) })
        notifyReviewWallAuthEligibilityChanged()
    }

    /**
     * 是否可以申请评论区审核
     */
    fun canShowReviewWallAuth(): Boolean {
        // E.g. rating 4 with one video gives true, while rating 3 with photos, or rating 5 with no
        // media, gives false.
        return (currentRate in 4f..5f) && pictureAndVideoCount > 0
    }

    /**
     * Falls back to a new empty list when the grid is missing, so anything added to that list is
     * not kept.
     */
    fun getCompressPicturePath() = photoGridLayout?.compressedPicturePaths ?: mutableListOf()

    val pictureItems: MutableList<PhotoGridItem>
        get() {
            return photoGridLayout?.data ?: mutableListOf()
        }
    /**
     * Counts only photos: itemType 2 items without the video flag.
     */
    val picturesCount: Int
        get() = photoGridLayout?.data?.filterNot { it.isVideo }?.filter { it.itemType == 2 }?.size
            ?: 0

    fun removeReviewPicture(picturesToRemove: List<Int>) {
        photoGridLayout?.removePictures(picturesToRemove)
        notifyReviewWallAuthEligibilityChanged()
    }

    /**
     * 根据
     * contentPoints：正常内容要求
     * overallFitPoints：尺码大小得到贡献值
     */
    fun setHint(hint: CharSequence, reviewOverallFitPoints: Int) {
        //设置输入框的内容提示
        val iconDrawOne = resources.getDrawable(R.drawable.vector_write_review_content_icon)
        // The image span needs bounds to draw, so they are set to the icon's own size.
        iconDrawOne.setBounds(
            0, 0, iconDrawOne.intrinsicWidth, iconDrawOne.intrinsicHeight
        )
        // The two leading spaces give the icon span a character to replace at index 0 and keep a
        // gap before the existing hint.
        val str = "  ${etContent?.hint}"
        val inputHint = SpannableString(str)
        val span = VerticalImageSpan(iconDrawOne)
        inputHint.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        etContent?.hint = inputHint
        //设置底部输入提示
        val content = hint.toString()
        val contentSpannable = SpannableString(content)
        // Scans backwards for the last occurrence of the first digit of contentPoints, then
        // colours from there to the end. E.g. contentPoints 50 and a hint ending "earn 50 points"
        // find the '5' of "50", so "50 points" is coloured. If the digit never occurs, start ends
        // at -1 and no span is added.
        var start = contentSpannable.length - 1
        while (start >= 0) {
            if (contentSpannable[start] == contentPoints.toString().first()) {
                break
            }
            start--
        }
        if (start > -1) {
            contentSpannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary)),
                start, contentSpannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tvContentTip?.setText(contentSpannable)
        tvContentTip?.isVisible = true
        // The fit tip is built and overallFitPoints replaced only for a positive value. Zero or
        // less leaves both unchanged.
        if (reviewOverallFitPoints > 0) {
            //设置尺码提醒
            val overallFitContent =
                context.getString(R.string.assessing_the_fit_to_get_extra_points)
                    .format(reviewOverallFitPoints)
            val overallFitSpannable = SpannableString(overallFitContent)
            var overallFileMatchPoint = overallFitSpannable.length - 1
            // Same backward digit scan as above, using the first digit of reviewOverallFitPoints.
            while (overallFileMatchPoint >= 0) {
                if (overallFitSpannable[overallFileMatchPoint] == reviewOverallFitPoints.toString().first()) {
                    break
                }
                overallFileMatchPoint--
            }
            if (overallFileMatchPoint > -1) {
                overallFitSpannable.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.colorPrimary)),
                    overallFileMatchPoint,
                    overallFitSpannable.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            tvOverallFitTip?.setText(overallFitSpannable)
            overallFitPoints = reviewOverallFitPoints
        }
    }

    /**
     * 显示上传照片的提示
     */
    fun setPhotoPointsTip() {
        val points = photoPoints.toString()
        val photoPointsContent = context.getString(
            R.string.uploading_pictures_or_video_to_get_extra_points,
            points
        )
        val photoPointsSpannable = SpannableString(photoPointsContent)
        // Colours the first occurrence of the points text exactly, e.g. "30" found at index 12
        // spans 12 to 14. Nothing is coloured if the formatted string lacks it.
        val point = photoPointsContent.indexOf(points)
        if (point >= 0) {
            photoPointsSpannable.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.colorPrimary)),
                point,
                point + points.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        tvPhotoPointsTip?.text = photoPointsSpannable
    }

    fun setProductReviewData(productPreReviewInfo: ProductPreReviewInfo) {
        this.productPreReviewInfo = productPreReviewInfo
        val productTags = productPreReviewInfo.productReviewTagList
        isOriginTagEmpty = productTags.isEmpty()
        // Inflates one view per reason tag, then pairs the children with tags by index, so the
        // panel must hold no other children or the index would run past the list. Each view keeps
        // its ReviewTag in tag, which notifyDissatisfiedLayout compares with the selection.
        productTags.forEach { _ ->
            LayoutInflater.from(context)
                .inflate(R.layout.item_package_review_tag, disSatisfiedFlexboxLayout, true)
        }
        disSatisfiedFlexboxLayout?.children?.forEachIndexed { index, child ->
            val tagInfo = productTags[index]
            val textView = (child as TextView)
            textView.text = tagInfo.tag
            textView.tag = tagInfo
            child.setOnClickListener(ProductReviewClickListener(this, tagInfo, 0))
        }
        val displaySkuListList = productPreReviewInfo.orderItem.displaySkuListList
        // Joins the SKU pairs as name:value separated by semicolons, e.g. "Color:Red;Size:M".
        tvSkuInfo?.text = displaySkuListList.joinToString(";") {
            "${it.name}:${it.value}"
        }
        tvProductName?.text = productReviewInfo.title
        // The media grid and the fit section follow the server flags.
        photoGridLayout?.isVisible = productPreReviewInfo.imageEnable
        productImageView?.loadImage(context, productPreReviewInfo.orderItem.productImage)
        clOverAllFit?.isVisible = productPreReviewInfo.overallFitEnable
        val overallFitTagsList = productPreReviewInfo.overallFitTagsList
        // Same inflate-then-pair pattern for the size-fit tags, with the same need for an empty
        // panel.
        overallFitTagsList.forEach { _ ->
            LayoutInflater.from(context)
                .inflate(R.layout.item_package_review_tag, flOverallFitDesc, true)
        }
        flOverallFitDesc?.children?.forEachIndexed { index, child ->
            val stringTag = overallFitTagsList[index]
            val textView = (child as TextView)
            textView.text = stringTag.tag
            textView.tag = stringTag
            child.setOnClickListener(ProductReviewClickListener(this, stringTag, 1))
        }
    }

    private val overAllFitEnum: OverallFitEnum
        get() {
            // Maps the checked box to the fit enum. With no box checked it reports UNRECOGNIZED.
            return when (currentCheckRadioButton) {
                rbLarge -> OverallFitEnum.OVERALL_FIT_LARGE
                rbSmall -> OverallFitEnum.OVERALL_FIT_SMALL
                rbTrueToSize -> OverallFitEnum.OVERALL_FIT_TRUE_TO_SIZE
                else -> OverallFitEnum.UNRECOGNIZED
            }
        }

    /**
     * Built anew on each read from the current form state. The rating is truncated to Int, e.g.
     * 4.0 gives 4, and missing order data gives empty strings.
     */
    val productReviewInfo: ProductReviewInfo
        get() = ProductReviewInfo(
            productPreReviewInfo?.orderItem?.productId.orEmpty(),
            disSatisfiedTags,
            etContent?.text.toString(),
            currentRate.toInt(),
            imageReviewInfo,
            productPreReviewInfo?.orderItem?.skuCode.orEmpty(),
            productPreReviewInfo?.orderItem?.productName.orEmpty(),
            overAllFitEnum,
            overallFitTags
        )


    /**
     * @return true代表提交可执行
     */
    fun submit(): Boolean {
        var isPartialSuccess = true
        // A rating of 1 to 3 needs at least one reason when the product offers any. Otherwise the
        // reason tip shows and the check fails.
        if (currentRate in 1f..3f && !isOriginTagEmpty && disSatisfiedTags.isEmpty()) {
            tvDissatisfiedReasonTip?.isVisible = true
            isPartialSuccess = false
        }
        //判断评论的字数是否超过3000
        val length = etContent?.text?.toString()?.length ?: 0
        // More than 3000 untrimmed characters shows the length tip and fails, and anything less
        // hides it. Both checks always run, so both tips can show at once.
        if (length > 3000) {
            contentTips?.isVisible = true
            isPartialSuccess = false
        } else {
            contentTips?.isVisible = false
        }
        return isPartialSuccess
    }

    companion object {
        /** A new rating picked: its level text and colour, the tags and the review wall eligibility follow. */
        @JvmStatic
        fun onRatingChanged(layout: ProductReviewLayout, rating: Float) {
            layout.ratingChange?.invoke(rating)
        }

        /** The default picture-tap callback: nothing to do until the screen sets its own. */
        @JvmStatic
        fun onFilterSelected(index: Int?, path: String, layout: ProductReviewLayout): Any = Unit

        /** A reason tag of a low rating tapped: picks or drops it (size feedback points follow). */
        @JvmStatic
        fun toggleDisSatisfiedTag(layout: ProductReviewLayout, tag: ReviewTag, view: View) = with(layout) {
            // Toggles the tapped tag's membership, then repaints both panels.
            if (disSatisfiedTags.contains(tag)) {
                disSatisfiedTags.remove(tag)
            } else {
                disSatisfiedTags.add(tag)
            }
            notifyDissatisfiedLayout()
            // The reason award follows whether any reason is picked: the first pick adds it once,
            // and removing the last takes it back.
            if (disSatisfiedTags.isNotEmpty()) {
                tvDissatisfiedReasonTip?.isVisible = false
                if (!hasGetSizeFeedBackPoints) {
                    onPointsGet(sizeFeedbackPoints)
                    hasGetSizeFeedBackPoints = true
                }
            } else {
                if (hasGetSizeFeedBackPoints) {
                    onPointsGet(-sizeFeedbackPoints)
                    hasGetSizeFeedBackPoints = false
                }
            }
        }

        /** A size-fit tag tapped: picks or drops it. */
        @JvmStatic
        fun toggleOverallFitTag(layout: ProductReviewLayout, tag: ReviewTag, view: View) = with(layout) {
            // Toggles the size-fit tag, then repaints both panels.
            if (overallFitTags.contains(tag)) {
                overallFitTags.remove(tag)
            } else {
                overallFitTags.add(tag)
            }
            notifyDissatisfiedLayout()
            if (overallFitTags.isEmpty()) {
            } else {
            }
        }
    }

    /**
     * Each constant carries an Int value that fromId looks up.
     */
    enum class FitSizeType(val value: Int) {
        /**
         * 小
         */
        SMALL(0),

        //正合适
        TRUE_TO_SIZE(1),

        //偏大
        LARGE(2);

        companion object {
            fun fromId(id: Int): FitSizeType {
                // Unknown ids fall back to TRUE_TO_SIZE, e.g. fromId(7) returns TRUE_TO_SIZE while
                // fromId(2) returns LARGE.
                return entries.find { it.value == id } ?: TRUE_TO_SIZE
            }

        }
    }
}
