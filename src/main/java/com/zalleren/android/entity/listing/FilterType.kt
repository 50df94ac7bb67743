package com.zalleren.android.entity.listing

/** How a listing filter is shown and chosen. */
enum class FilterType {
    XFilterTypeSelect,
    XFilterTypeMultiselect,
    XFilterTypePrice,
    XFilterTypeSwitch,
    XFilterTypeViewType,
    XFilterViewMoreType
}
