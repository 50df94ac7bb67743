package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** The dates on which new products were added, grouped by day, week, month and year. */
public class NewProductsAddedDateResult implements Serializable {
    public ArrayList<String> newProductAddedDateByDay = new ArrayList<>();
    public ArrayList<String> newProductAddedDateByWeek = new ArrayList<>();
    public ArrayList<String> newProductAddedDateByMonth = new ArrayList<>();
    public ArrayList<String> newProductAddedDateByYear = new ArrayList<>();
}
