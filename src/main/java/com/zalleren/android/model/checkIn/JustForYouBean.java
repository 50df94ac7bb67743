package com.zalleren.android.model.checkIn;

import com.zalleren.android.entity.deals.DealsDetailsItemModel;

import java.io.Serializable;
import java.util.ArrayList;

/** The "just for you" deals page: its items and the total count. */
public class JustForYouBean implements Serializable {
    public int totalResults;
    public ArrayList<DealsDetailsItemModel> dealsItemList = new ArrayList<>();
}
