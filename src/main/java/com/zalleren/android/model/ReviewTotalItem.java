package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** One page of the user's reviews with the count of all of them. */
public class ReviewTotalItem implements Serializable {
    public int total;
    public ArrayList<UserReview> list = new ArrayList<>();
}
