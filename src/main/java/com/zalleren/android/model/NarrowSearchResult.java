package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A narrowed search: the products found, the filter groups offered with them, the product tags and
 * the total count (as the server sends it).
 */
public class NarrowSearchResult implements Serializable {
    public ArrayList<ProductInfo> productItems = new ArrayList<>();
    public ArrayList<NarrowCategory> resultList = new ArrayList<>();
    public ArrayList<ProductTag> tagsInfo = new ArrayList<>();
    public String total;
    /* False on the last page. */
    public boolean hasNext;
    /* Ids of the search engines that answered; whether this page replaces the shown list; the category asked for. */
    public ArrayList<Integer> engineIds = new ArrayList<>();
    public boolean isReplace;
    public String categoryId;
    /* True when the products were recommended from the user's favorites. */
    public boolean isFavorite;
    /** How many of the products found are on clearance; -1 when not sent. */
    public int countOfClearance = -1;
}
