package com.zalleren.android.business.product

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.zalleren.android.business.product.quick.AbsQuickAddCartDialogFragment
import com.zalleren.android.entity.product.SkuCustomSelectInfo

/** The SKU bottom sheet as the result router knows it: a screen it opened may answer with a custom SKU. */
abstract class AbsSkuBottomDialogFragment : AbsQuickAddCartDialogFragment() {
    companion object {
        /** The extra holding the [SkuCustomSelectInfo] a custom SKU screen answers with. */
        const val EXTRA_CUSTOM_SKU_INFO = "custom_sku_info"

        /** The custom SKU of an OK answer, else null. */
        @JvmStatic
        fun customSkuOf(result: ActivityResult): SkuCustomSelectInfo? =
            (result.data?.getSerializableExtra(EXTRA_CUSTOM_SKU_INFO) as? SkuCustomSelectInfo)
                ?.takeIf { result.resultCode == Activity.RESULT_OK }

        /** The custom SKU picked on the opened screen is shown in the sheet. */
        @JvmStatic
        fun onActivityResultReceived(f: AbsSkuBottomDialogFragment, result: ActivityResult) {
            customSkuOf(result)?.let { f.refreshCustomSku(it) }
        }
    }
}
