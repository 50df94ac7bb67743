/*
 * Shows three image views for manual checking: two load a square and a rectangular URL straight
 * through Glide, and the third passes a square and a small URL, plus a small-logo placeholder, to
 * ProductPhotoHelper. onCreate sets the layout before initView looks up the views.
 */
package com.zalleren.android.uat

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.zalleren.android.R
import com.zalleren.android.business.product.common.ProductPhotoHelper
import com.zalleren.android.common.image.EImagePlaceholder

class PhotoTestActivity : AppCompatActivity() {

    companion object {
        /**
         * All three URLs share one image path and differ only in the size segment: 384x384,
         * 384x514 and 120x120.
         */
        private const val SQUARE_IMG_URL = "https://images.shop.example/images/384x384/202307/bps/product/inc/lvssxt1689922014196.jpg"
        private const val RECT_IMG_URL = "https://images.shop.example/images/384x514/202307/bps/product/inc/lvssxt1689922014196.jpg"
        private const val SMALL_IMG_URL = "https://images.shop.example/images/120x120/202307/bps/product/inc/lvssxt1689922014196.jpg"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_test)
        initView()
    }

    private fun initView() {
        // The ?. call skips loading when the view is not found.
        findViewById<ImageView>(R.id.iv_square)?.apply {
            Glide.with(this).load(SQUARE_IMG_URL).into(this)
        }

        findViewById<ImageView>(R.id.iv_rect)?.apply {
            Glide.with(this).load(RECT_IMG_URL).into(this)
        }

        val imgBg = findViewById<ImageView>(R.id.iv_combine)
        // with brings ProductPhotoHelper into scope so its ImageView extension loadCombineBitmap
        // can be called on imgBg.
        with(ProductPhotoHelper) {
            imgBg.loadCombineBitmap(SQUARE_IMG_URL, SMALL_IMG_URL, EImagePlaceholder.SMALL_LOGO_PH)
        }
    }

}
