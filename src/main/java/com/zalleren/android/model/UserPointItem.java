package com.zalleren.android.model;

import java.io.Serializable;

/** An entry of the points history: how the points came (point_from code), the amount and date. */
public class UserPointItem implements Serializable {
    public int point_from;
    public int amount;
    public String display_content;
    public String src_content;
    public String create_date;
}
