/*
 * Starts FlashSaleActivity with whichever optional ids are supplied; a null context does nothing.
 * @JvmOverloads lets Java callers pass only the leading arguments.
 */
package com.zalleren.android.business.flash

import android.content.Context
import android.content.Intent

import com.zalleren.android.business.flash.alias.FlashSaleActivity

@JvmOverloads
fun jumpToFlashHome(
    context: Context?,
    flashId: String? = null,
    mogoTypeFlashId: String? = null,
    category: String? = null,
    productsIdList: String? = null
) {
    if (context != null) {
        val intent = Intent(context, FlashSaleActivity::class.java)
        if (flashId != null) intent.putExtra("flash_id", flashId)
        if (mogoTypeFlashId != null) intent.putExtra("mongo_type_flash_id", mogoTypeFlashId)
        if (category != null) intent.putExtra("FLASH_CATE_ID", category)
        // Unlike the other extras, which are added for any non-null value, the product id list is
        // also skipped when it is empty.
        if (!productsIdList.isNullOrEmpty()) intent.putExtra("product_id_list", productsIdList)
        context.startActivity(intent)
    }

}
