/*
 * Defers one of three static calls until run(), keeping up to six arguments captured at
 * construction. The first constructor fixes kind 0 for image loading; the second takes kind from
 * the caller and serves the two scroll-handling targets, which get the same six arguments in the
 * same order. All fields are typed Any?, so each branch casts them back, and a mismatch between
 * kind and constructor appears only as a cast failure in run().
 */
package app.home.quick

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zalleren.android.business.home.adapter.HomeTabFragmentV2Adapter
import com.zalleren.android.business.home.main.floor.HomeQuickCard
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.ui.view.CommonIndicatorView

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * 按 kind 分发的 Runnable。
 *
 * kind 分配：
 * 0: ProductPhotoHelper（加载图片）
 * 1: HomeTabFragmentV2Adapter（快捷区滚动处理）
 * 其他: HomeQuickCard（快捷区滚动处理）
 */
class HomeQuickRunnable : Runnable {
    val kind: Int
    val firstArg: Any?
    val secondArg: Any?
    val thirdArg: Any?
    val fourthArg: Any?
    val fifthArg: Any?
    val sixthArg: Any?

    constructor(firstArg: ImageView?, secondArg: EImagePlaceholder?, thirdArg: String?, fourthArg: ProductPhotoHelper.PictureShapeEnum?, fifthArg: String?, sixthArg: ImageView.ScaleType?) {
        kind = 0
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.sixthArg = sixthArg
    }

    /**
     * Its parameter list puts fifthArg before fourthArg; fields are assigned by name, and run()
     * passes them back in this same parameter order. A kind of 0 here would send the list into the
     * ImageView cast and fail.
     */
    constructor(
        firstArg: ArrayList<*>?,
        secondArg: RecyclerView?,
        thirdArg: Ref.FloatRef?,
        fifthArg: CommonIndicatorView?,
        fourthArg: RecyclerView.OnScrollListener?,
        sixthArg: Ref.FloatRef?,
        kind: Int
    ) {
        this.kind = kind
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.sixthArg = sixthArg
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Only thirdArg is cast to a nullable type, so a null in any other argument
                // accepted by the nullable first constructor fails its cast here.
                ProductPhotoHelper.combineAndLoadBitmap(
                    firstArg as ImageView,
                    secondArg as EImagePlaceholder,
                    thirdArg as String?,
                    fourthArg as ProductPhotoHelper.PictureShapeEnum,
                    fifthArg as String,
                    sixthArg as ImageView.ScaleType
                )
            }
            1 -> {
                // The two FloatRef holders are shared mutable boxes, so the target sees the values
                // they hold when run() executes, not at construction.
                HomeTabFragmentV2Adapter.onQuickAreaLaidOut(
                    firstArg as ArrayList<*>,
                    secondArg as RecyclerView,
                    thirdArg as Ref.FloatRef,
                    fifthArg as CommonIndicatorView,
                    fourthArg as RecyclerView.OnScrollListener,
                    sixthArg as Ref.FloatRef
                )
            }
            else -> {
                HomeQuickCard.setupScrollListener(
                    firstArg as ArrayList<*>,
                    secondArg as RecyclerView,
                    thirdArg as Ref.FloatRef,
                    fifthArg as CommonIndicatorView,
                    fourthArg as RecyclerView.OnScrollListener,
                    sixthArg as Ref.FloatRef
                )
            }
        }
    }
}
