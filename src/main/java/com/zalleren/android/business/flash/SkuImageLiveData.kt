/*
 * getInstance always returns the one instance created in Holder's companion, so every observer and
 * writer shares the same nullable string value.
 */
package com.zalleren.android.business.flash

import androidx.lifecycle.MutableLiveData

class SkuImageLiveData : MutableLiveData<String?>() {

    companion object {
        fun getInstance(): SkuImageLiveData {
            return Holder.getInstance()
        }
    }

    class Holder {
        companion object {
            private val instance = SkuImageLiveData()

            fun getInstance(): SkuImageLiveData {
                return instance
            }
        }
    }
}
