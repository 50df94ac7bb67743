package com.zalleren.android.ui.widget

import java.io.Serializable

/** One cell of a [PhotoGridLayout]: a picked picture (its path or content URI), or the "add" cell (empty path). */
data class PhotoGridItem(val path: String) : Serializable {
    val isAdd: Boolean get() = path.isEmpty()
}
