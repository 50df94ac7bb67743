package com.zalleren.android.model;

import java.io.Serializable;

/** Whether a product is among the customer's favourites. */
public class IsMyFavorite implements Serializable {
    public boolean is_favorited;
}
