package com.zalleren.android.common.track;

/**
 * The parts of a product page a product can be opened from, as named in the trace data.
 */
public enum ProductAreaEnum {
    RECOMMENDATION("recommendation"),
    RCMD_TAB("rcmd_tab"),
    RCMD_TRENDS("rcmd_trends");

    private final String area;

    ProductAreaEnum(String area) {
        this.area = area;
    }

    public String getArea() {
        return area;
    }
}
