package com.zalleren.android.model;

import java.io.Serializable;

/** The result of adding a favourite: whether it was added and the product's favourite count. */
public class FavoriteAddStatus implements Serializable {
    public boolean add_status;
    public int favorite_times;
}
