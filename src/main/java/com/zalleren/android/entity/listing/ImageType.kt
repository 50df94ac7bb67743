package com.zalleren.android.entity.listing

/** The product image shape the server asks for. */
enum class ImageType {
    ImageTypeUnknown,
    ImageTypeSquare,
    ImageTypeRectangle
}
