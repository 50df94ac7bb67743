package com.zalleren.android.common.image

/** Shape of the placeholder box: as the view, a circle, or see-through. */
enum class PlaceholderShapeType {
    RECT,
    CIRCLE,
    TRANSPARENT
}
