package com.zalleren.android.business.product.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.telnedor.litbcore.glide.loadImage
import com.telnedor.litbcore.utils.LogUtils
import com.zalleren.android.R
import com.zalleren.android.api.LitbVelaService
import com.zalleren.android.base.BaseActivityV2
import com.zalleren.android.util.ToastUtil

/**
 * The product detail screen. It reads the product id from its intent, loads the item through
 * vela.item.get and shows its cover, name, price and stock; the add-to-cart button puts the
 * product with its default SKU into the cart through vela.shoppingcart.add.
 */
open class ProductDetailActivity : BaseActivityV2() {

    /** The product shown; empty until the intent is read. */
    var productId: String = ""

    /** The discount key the screen was opened with (from an e-mail or push link). */
    var edmKey: String = ""

    /** The loaded item, null until vela.item.get answers. */
    var itemInfo: JsonObject? = null
        private set

    private var skuIds: String = ""
    private var skuValueIds: String = ""
    private var addCartClicks = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actvity_product_detail_v2)
        productId = intent?.getStringExtra(EXTRA_PRODUCT_ID)
            ?: intent?.getStringExtra(EXTRA_PID) ?: ""
        edmKey = intent?.getStringExtra(EXTRA_EDM_KEY) ?: ""
        skuIds = intent?.getStringExtra(EXTRA_SKU_IDS) ?: ""
        skuValueIds = intent?.getStringExtra(EXTRA_SKU_VALUE_IDS) ?: ""
        intent?.getStringExtra("title")?.takeIf { it.isNotBlank() }?.let { title = it }
        findViewById<View>(R.id.btnAddCart)?.setOnClickListener { addToCart() }
        findViewById<CheckedTextView>(R.id.tv_details)?.isChecked = true
        if (productId.isBlank()) {
            LogUtils.d(TAG, "no product id, nothing to load")
            finish()
            return
        }
        loadProduct()
    }

    /** Loads the item; on success binds it, on failure shows the error. */
    fun loadProduct() {
        showLoadingDialog()
        LitbVelaService.with(this).path("vela.item.get").parameters(
            listOf(
                Pair("item_id", productId),
                Pair("is_contain_freegifts", 1),
                Pair("edmdiscountkey", edmKey),
                Pair("useConfig", 1),
                Pair("show_item_reachable", true)
            )
        ).get<JsonObject>({
            hideLoadingDialog()
            itemInfo = it
            bindProduct(it)
        }, {
            hideLoadingDialog()
            ToastUtil.showMessage(this, it.message)
        })
    }

    private fun bindProduct(item: JsonObject) {
        item.str("item_name")?.let { title = it }
        val images = item.getAsJsonArray("item_imgs") ?: item.getAsJsonArray("images")
        val cover = images?.firstOrNull()?.asJsonObject?.let { it.str("img_url") ?: it.str("image_url") }
        findViewById<ImageView>(R.id.ivProductCover)?.loadImage(this, cover)
        val inStock = remainStock(item) > 0
        findViewById<TextView>(R.id.tvSoldOut)?.visibility = if (inStock) View.GONE else View.VISIBLE
        findViewById<View>(R.id.btnAddCart)?.isEnabled = inStock
    }

    /** The stock the item reports; a reply without it counts as in stock. */
    private fun remainStock(item: JsonObject): Int =
        item.get("remainStock")?.takeIf { it.isJsonPrimitive }?.asInt ?: Int.MAX_VALUE

    /** Puts one of this product (with the SKU values it was opened with) into the cart. */
    fun addToCart() {
        val item = itemInfo ?: return
        if (remainStock(item) <= 0) return
        sendOffCTR()
        showLoadingDialog()
        val params = mutableListOf<Pair<String, Any?>>(
            Pair("item_id", productId),
            Pair("qty", 1)
        )
        if (skuValueIds.isNotBlank()) params.add(Pair("skus", skuValueIds))
        if (edmKey.isNotBlank()) params.add(Pair("edmdiscountkey", edmKey))
        LitbVelaService.with(this).path("vela.shoppingcart.add").parameters(params)
            .get<JsonObject>({
                hideLoadingDialog()
                val count = it.get("total_qty")?.takeIf { e -> e.isJsonPrimitive }?.asString
                findViewById<TextView>(R.id.tvCartNum)?.apply {
                    visibility = if (count.isNullOrBlank()) View.GONE else View.VISIBLE
                    text = count
                }
                ToastUtil.showMessage(this, getString(R.string.added_to_cart))
            }, {
                hideLoadingDialog()
                ToastUtil.showMessage(this, it.message)
            })
    }

    /** Records one add-to-cart click of this product for the click-through report. */
    fun sendOffCTR() {
        addCartClicks++
        LogUtils.d(TAG, "add to cart click $addCartClicks for $productId")
    }

    private fun JsonObject.str(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        private const val TAG = "ProductDetailActivity"
        const val EXTRA_PID = "pid"
        const val EXTRA_EDM_KEY = "edmKey"

        /** The extras the router starts this screen with. */
        const val EXTRA_PRODUCT_ID = "product_id"
        const val EXTRA_SKU_IDS = "sku_ids"
        const val EXTRA_SKU_VALUE_IDS = "sku_value_ids"
        const val EXTRA_PRM_CODE = "prm_code"

        /** Opens the detail of [productId]; skuIds/skuValueIds preselect its SKU. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, productId: String, skuIds: String? = null, skuValueIds: String? = null) {
            if (productId.isBlank()) return
            val intent = Intent(context, ProductDetailActivity::class.java)
                .putExtra(EXTRA_PRODUCT_ID, productId)
                .putExtra(EXTRA_SKU_IDS, skuIds.orEmpty())
                .putExtra(EXTRA_SKU_VALUE_IDS, skuValueIds.orEmpty())
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
