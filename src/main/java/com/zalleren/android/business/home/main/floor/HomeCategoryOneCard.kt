/*
 * Renders a category floor made of a title from the entity header and a FlexboxLayout of tiles,
 * inflated from R.layout.home_category_one. Each tile is a vertical LinearLayout with a square
 * image, which has a circle placeholder shape, above the category name. bindCategoryOne rebuilds
 * the tiles on each call and tags every tile with a prebuilt CLICK event under R.id.clickTag. Each
 * tile also gets a listener that navigates to the category url. At the end the method sends one
 * SHOW event that carries all 1-based positions and category ids.
 */
package com.zalleren.android.business.home.main.floor

import com.telnedor.litbcore.widget.banner.BannerContextFactory0
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.telnedor.litbcore.utils.dip2px
import com.telnedor.litbcore.utils.getScreenWidth
import com.google.android.flexbox.FlexboxLayout
import com.zalleren.android.R
import com.zalleren.android.analytics.OnReportClickListener
import com.zalleren.android.analytics.ReportUtils
import com.zalleren.android.analytics.bean.ECtrLogAction
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.PlaceholderShapeType
import com.zalleren.android.common.image.loadBitmap
import com.zalleren.android.common.router.LitbRouter
import com.zalleren.android.common.track.TrackHooker
import com.zalleren.android.entity.home.HomeFloorEntity
import com.zalleren.android.entity.home.HomeLayoutType

class HomeCategoryOneCard(
    context: Context,
    val attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Computed once on first use by casting the BannerContextFactory0 result to Int; a non-Int
     * result throws ClassCastException at the first bind.
     */
    private val screenWidth: Int by lazy { BannerContextFactory0(context, 16).invoke() as Int }

    init {
        LayoutInflater.from(context).inflate(R.layout.home_category_one, this, true)
    }

    private fun itemClick(imageView: View, itemType: Int, url: String?, needTrace: Boolean) {
        LitbRouter.navigation(url ?: "")
        if (needTrace) {
            TrackHooker.INSTANCE.traceRootParam(imageView)
        }
    }

    fun bindCategoryOne(
        item: HomeFloorEntity,
        categoryName: String,
        tabPosition: Int,
        trackCall: ((Boolean) -> Unit)? = null,
    ) {
        trackCall?.invoke(item.layout?.blocks?.isNotEmpty() ?: false)
        // A null anywhere in the header chain sets the title text to null.
        findViewById<TextView>(R.id.tvCategoryOneTitle).text = item.header?.title?.textInfo?.content
        val flexLayout: FlexboxLayout = findViewById(R.id.flexCategory)
        // Removes tiles from a previous bind so that rebinding a reused card does not append
        // duplicates.
        flexLayout.removeAllViews()
        val ph = dip2px(context, 9)
        val pv = dip2px(context, 3)
        val indexs = StringBuilder()
        val categoryIds = StringBuilder()
        // Manual 0-based counter that must be incremented only at the end of each iteration,
        // because the joined strings, the tagged event and the trace index all read it as the
        // current position.
        var i = 0
        // Both strings are joined with commas except after the last block, e.g. three blocks with
        // ids a, b and c give "1,2,3" and "a,b,c".
        item.layout?.blocks?.forEach { category ->
            indexs.append(if (i == (item.layout?.blocks?.size ?: 0) - 1) "${i + 1}" else "${i + 1},")
            categoryIds.append(if (i == (item.layout?.blocks?.size ?: 0) - 1) category.categoryId else "${category.categoryId},")

            val itemLayout = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val flexParam = FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT
                )
                //一行显示3个
                flexParam.width = (screenWidth - pv * 2 - ph * 4) / 3
                // The width above subtracts pv twice and ph four times before dividing by three:
                // with screenWidth 1080, pv 9 and ph 27 that is (1080 - 18 - 108) / 3 = 318.
                layoutParams = flexParam
                gravity = Gravity.CENTER_HORIZONTAL
            }
            //title
            val textView = AppCompatTextView(context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.color_333333))
                textSize = 13f
                maxLines = 2
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
                text = category.name
                (pv * 2).let { setPadding(0, it, 0, 0) }
            }
            //图片
            val imageView = AppCompatImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Width and height both copy the tile width, so each picture is a square, e.g.
                    // 318 by 318.
                    width = itemLayout.layoutParams.width
                    height = itemLayout.layoutParams.width
                }
                loadBitmap(
                    category.imgUrl,
                    placeholder = EImagePlaceholder.BOX_LOGO_PH,
                    shapeType = PlaceholderShapeType.CIRCLE
                )
            }

            // The image is added before the text, so the picture sits above the name in the
            // vertical tile.
            itemLayout.addView(imageView)
            itemLayout.addView(textView)
            //点击
            itemLayout.setTag(
                R.id.clickTag,
                ReportUtils.createHomeCategoryEvent(
                    HomeLayoutType.CategoryOne.layoutType,
                    categoryName,
                    tabPosition,
                    "${i + 1}",
                    ccid = category.categoryId,
                    templateSort = item.templateSort,
                    templateId = item.templateId
                )
            )
            // The CLICK event is built and tagged before this listener is set, so it is in place
            // for the first tap; super.onClick runs before itemClick navigates and traces the
            // whole tile rather than only the image.
            itemLayout.setOnClickListener(object : OnReportClickListener() {
                override fun onClick(v: View?) {
                    super.onClick(v)
                    itemClick(
                        itemLayout,
                        item.itemType,
                        category.url, true
                    )
                }
            })
            flexLayout.addView(itemLayout)
            TrackHooker.INSTANCE.setTraceAreaChildIndexParam(itemLayout, i + 1)
            i++
        }

        // Sent once per bind even when blocks are null or empty, in which case both joined strings
        // are empty.
        ReportUtils.sendReportEvent(
            ReportUtils.createHomeCategoryEvent(
                HomeLayoutType.CategoryOne.layoutType,
                categoryName,
                tabPosition,
                indexs.toString(),
                categoryIds.toString(),
                templateSort = item.templateSort,
                templateId = item.templateId
            ), ECtrLogAction.SHOW
        )
    }

    companion object {
        /** The screen's width, which the categories share. */
        @JvmStatic fun createCategoryHelper(context: Context): Int = context.getScreenWidth()
    }
}
