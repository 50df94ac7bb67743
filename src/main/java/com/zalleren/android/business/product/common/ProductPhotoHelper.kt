/*
 * Loads product pictures into ImageViews, cropping them to a square or 3:4 shape and drawing a
 * frame picture over them. loadCombineBitmap is the entry point: it cancels the view's previous
 * task kept in pendingCombineTasks, then either does a plain load or submits a HomeQuickRunnable,
 * built from the same arguments that combineAndLoadBitmap takes, to the lazily built pool.
 * combineAndLoadBitmap blocks on Glide downloads, composes the result on a Canvas and posts either
 * the picture or a placeholder to the top activity's UI thread. resolvePictureShape chooses the
 * shape from server shape strings or from image dimensions.
 */
package com.zalleren.android.business.product.common

import unnamed.LazyFactoryFunction
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.widget.ImageView
import app.home.quick.HomeQuickRunnable
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.telnedor.litbcore.utils.toSafeDouble
import com.zalleren.android.R
import com.zalleren.android.application.BoxApplication
import com.zalleren.android.common.image.EImagePlaceholder
import com.zalleren.android.common.image.loadBitmap
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * 处理商品图片的通用帮助方法
 */
object ProductPhotoHelper {

    /**
     * HTTP请求和处理 [Bitmap] 使用的线程池
     */
    private val threadPool: ExecutorService by lazy {
        // Built on first access, so no pool exists until the first combined load is requested.
        LazyFactoryFunction(26).invoke() as ExecutorService
    }

    /** The combine task last started for each view, accessed on the main thread. */
    private val pendingCombineTasks = WeakHashMap<ImageView, Future<*>>()

    /** The pool that loads the product pictures (and video covers) off the main thread. */
    @JvmStatic
    fun createVideoProductManager(): ExecutorService =
        Executors.newCachedThreadPool()

    /**
     * 表示矩形图片形状的值
     * @see [resolvePictureShape]
     */
    private const val RECTANGLE_SHAPE = "rectangle"

    /**
     * 矩形比例枚举
     * [SQUARE] 正方形比例 1:1
     * [RECTANGLE] 矩形比例 3:4
     */
    enum class PictureShapeEnum(val ratio: String) {
        /**
         * Only RECTANGLE changes the crop in combineAndLoadBitmap; any other value is cropped as a
         * square.
         */
        SQUARE("1:1"),
        RECTANGLE("3:4")
    }

    private fun injectFailBitmap(view: ImageView, holderType: EImagePlaceholder) {
        injectReadyBitmap(view, holderType)
    }

    /**
     * Runs on the top activity's UI thread, because it is called from the worker thread; with no
     * top activity nothing is shown.
     */
    private fun injectReadyBitmap(view: ImageView, holderType: EImagePlaceholder) {
        BoxApplication.getInstance().topActivity?.runOnUiThread {
            // Only the three logo placeholders are drawn centred on a light grey background; any
            // other placeholder type leaves the view unchanged.
            if (holderType in arrayOf(
                    EImagePlaceholder.BIG_LOGO_PH,
                    EImagePlaceholder.SMALL_LOGO_PH,
                    EImagePlaceholder.BOX_LOGO_PH
                )
            ) {
                view.scaleType = ImageView.ScaleType.CENTER
                view.setImageResource(holderType.drawResId)
                view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.color_EAEAEA))
            }
        }
    }

    private fun injectSuccessBitmap(view: ImageView, bitmap: Bitmap, st: ImageView.ScaleType) {
        // The view, scale type and bitmap are posted to the top activity's UI thread; if there is
        // no top activity the result is dropped.
        BoxApplication.getInstance().topActivity?.runOnUiThread(androidx.webkit.CapturedTripleRunnableDispatcher(view, 1, st, bitmap))
    }

    /** On the main thread: the view shows the loaded picture with its scale type. */
    @JvmStatic
    fun applySuccessBitmap(view: ImageView, st: ImageView.ScaleType, bitmap: Bitmap) {
        view.scaleType = st
        view.setImageBitmap(bitmap)
    }

    /**
     * 异步合成商品图和框架图并加载，缺少其中一张时直接加载商品图
     *
     * [imgUrl] 需要合成的商品图片
     * [frameUrl] 需要合成的框架图
     * [holderType] 图片加载的 Placeholder 类型
     * [shapeType] 最终使用的图片比例
     * [scaleType] ImageView 的 ScaleType
     */
    fun ImageView?.loadCombineBitmap(
        imgUrl: String?,
        frameUrl: String?,
        holderType: EImagePlaceholder,
        shapeType: PictureShapeEnum = PictureShapeEnum.SQUARE,
        scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    ) {
        val view = this ?: return
        // Cancelling with interrupt stops the earlier task for a reused view, so a late result for
        // an old URL cannot overwrite the new one.
        pendingCombineTasks.remove(view)?.cancel(true)
        // A frame makes sense only with both URLs, so a blank one falls back to the plain
        // single-image load.
        if (imgUrl.isNullOrBlank() || frameUrl.isNullOrBlank()) {
            view.loadBitmap(imgUrl, holderType, scaleType)
        } else {
            // The future is stored so that the next call for the same view can cancel it;
            // WeakHashMap keys do not keep the view alive.
            pendingCombineTasks[view] =
                threadPool.submit(HomeQuickRunnable(view, holderType, imgUrl, shapeType, frameUrl, scaleType))
        }
    }

    /** The worker body of [loadCombineBitmap]: downloads, crops, frames and shows the picture. */
    fun combineAndLoadBitmap(
        view: ImageView,
        holderType: EImagePlaceholder,
        imgUrl: String?,
        shapeType: PictureShapeEnum,
        frameUrl: String,
        scaleType: ImageView.ScaleType
    ) {
            run {
                // The placeholder is posted first so the view does not show a stale picture while
                // the downloads run.
                injectReadyBitmap(view, holderType)
                try {
                    val activity = view.context
                    if (activity is Activity && !activity.isFinishing) {
                        // A blocking Glide call, allowed here because this runs on a pool thread;
                        // an interrupt from cancel(true) ends up in the outer catch.
                        val image = Glide.with(view).asBitmap().load(imgUrl).submit().get()
                        val imageW = image.width
                        val imageH = image.height
                        // 最终图片的宽度和高度
                        val finalW: Int
                        val finalH: Int
                        // RECTANGLE keeps a 3:4 box: for a 600x1000 image frameH is 800, so the
                        // result is 600x800; for 900x1000 frameH is 1200, so the width shrinks to
                        // 750 and the result is 750x1000.
                        if (shapeType == PictureShapeEnum.RECTANGLE) {
                            val frameW = imageW
                            val frameH: Int = (frameW * (4f / 3f)).toInt()
                            if (imageH > frameH) {
                                finalW = imageW
                                finalH = frameH
                            } else {
                                finalW = (imageH / (4f / 3f)).toInt()
                                finalH = imageH
                            }
                        } else {
                            // Square crops use the shorter side, so 600x1000 becomes 600x600.
                            finalW = minOf(imageW, imageH)
                            finalH = finalW
                        }
                        val frame = if (!frameUrl.isNullOrBlank()) {
                            try {
                                // The frame is requested at the final size so it can be laid over
                                // the cropped picture.
                                Glide.with(view).asBitmap().load(frameUrl).submit(
                                    finalW,
                                    finalH
                                ).get()
                            } catch (e: Exception) {
                                // A failed frame load only drops the frame; the interrupt flag is
                                // restored so the later isInterrupted check still sees a
                                // cancellation.
                                if (e is InterruptedException) Thread.currentThread().interrupt()
                                null
                            }
                        } else {
                            null
                        }
                        val result: Bitmap
                        if (frame != null) {
                            result = Bitmap.createBitmap(finalW, finalH, Bitmap.Config.ARGB_8888)
                            val resultCanvas = Canvas(result)
                            // 图片裁剪时候的偏移相关值
                            val sx = if (finalW < imageW) {
                                (imageW - finalW) / 2
                            } else {
                                0
                            }
                            val sy = if (finalH < imageH) {
                                (imageH - finalH) / 2
                            } else {
                                0
                            }
                            resultCanvas.drawBitmap(
                                image,
                                Rect(sx, sy, sx + finalW, sy + finalH),
                                Rect(0, 0, finalW, finalH),
                                null
                            )
                            resultCanvas.drawBitmap(frame, Rect(0, 0, finalW, finalH), Rect(0, 0, finalW, finalH), null)
                            resultCanvas.save()
                            resultCanvas.restore()
                        } else {
                            // Without a frame the downloaded image is shown uncropped.
                            result = image
                        }
                        // A cancelled task skips posting so it cannot replace the picture of a
                        // newer request.
                        if (!Thread.currentThread().isInterrupted) {
                            injectSuccessBitmap(view, result, scaleType)
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation is silent; only real failures post the fail placeholder.
                    if (e !is InterruptedException && !Thread.currentThread().isInterrupted) {
                        injectFailBitmap(view, holderType)
                    }
                }
            }
    }

    /**
     * 优先判断 [cateItemImgShape] 和 [itemImgShape] 值，
     * 都不是矩形时，根据 [imageWidth] 和 [imageHeight] 的比例判断
     */
    fun resolvePictureShape(
        cateItemImgShape: String?,
        itemImgShape: String? = null,
        imageWidth: String? = null,
        imageHeight: String? = null
    ): PictureShapeEnum {
        // Either shape string equal to "rectangle" wins over the dimensions.
        if (cateItemImgShape == RECTANGLE_SHAPE || itemImgShape == RECTANGLE_SHAPE) {
            return PictureShapeEnum.RECTANGLE
        } else {
            val w = imageWidth?.toSafeDouble() ?: 0.0
            val h = imageHeight?.toSafeDouble() ?: 0.0
            // A missing or zero dimension, or an exact 1:1 ratio, gives SQUARE; any other ratio,
            // such as 300 by 400, gives RECTANGLE.
            if (w == 0.0 || h == 0.0 || w / h == 1.0) {
                return PictureShapeEnum.SQUARE
            } else {
                return PictureShapeEnum.RECTANGLE
            }
        }
    }
}
