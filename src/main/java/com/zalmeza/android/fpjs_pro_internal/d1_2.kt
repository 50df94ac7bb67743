package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.net.ConnectivityManager

internal class d1_2(val a: Context): () -> ConnectivityManager? {
    override fun invoke(): ConnectivityManager? {
        // The safe cast yields null, not an exception, when the service is absent or another type.
        return this.a.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }
}
