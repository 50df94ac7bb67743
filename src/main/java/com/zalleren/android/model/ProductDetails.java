package com.zalleren.android.model;

import java.io.Serializable;

/** The extra detail of a product the SKU screen needs: its size chart. */
public class ProductDetails implements Serializable {
    public SizeChart sizeChart;
}
