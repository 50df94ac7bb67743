package com.zalmeza.android.fpjs_pro_internal

import android.content.Context

/** The app-private folder the SDK writes its files into. */
class AssociationStorage(context: Context) {
    val directoryPath: String = context.filesDir.absolutePath
}
