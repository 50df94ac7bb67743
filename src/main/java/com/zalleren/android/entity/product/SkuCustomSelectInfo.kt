package com.zalleren.android.entity.product

import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.TextUtils
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

data class SkuCustomSelectInfo(
    var updateSkuValue: String = "",
    var selectedName: String = "",
    var selectedResult: String = "",
    var skuTypeValue: String = "",
    var price: Double = 0.0,
    var promotionalPrice: Double = 0.0,
    var groupBuyingPrice: Double = 0.0,
    var newSelectResult: CustomSpannableStringBuilder? = null,
) : Serializable {
    /**
     * SpannableStringBuilder does not implement Serializable, so this subclass lets
     * newSelectResult be held in a Serializable class. Serialization skips the superclass's
     * state, so the text and its parcelable spans are written and read back here.
     */
    class CustomSpannableStringBuilder : SpannableStringBuilder(), Serializable {
        private fun writeObject(out: ObjectOutputStream) {
            val parcel = Parcel.obtain()
            TextUtils.writeToParcel(this, parcel, 0)
            out.writeObject(parcel.marshall())
            parcel.recycle()
        }

        private fun readObject(input: ObjectInputStream) {
            val bytes = input.readObject() as ByteArray
            val parcel = Parcel.obtain()
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            append(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel))
            parcel.recycle()
        }
    }
}
