package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** A product's size charts. */
public class SizeChart implements Serializable {
    public ArrayList<SizeChartItem> items = new ArrayList<>();

    /**
     * One chart: its column heads, the SKU value ids it applies to, the units offered, and its rows
     * (one cell per head).
     */
    public static class SizeChartItem implements Serializable {
        public ArrayList<String> head = new ArrayList<>();
        public ArrayList<String> skuIds = new ArrayList<>();
        public ArrayList<String> mUnits = new ArrayList<>();
        public ArrayList<String[]> data = new ArrayList<>();
    }
}
