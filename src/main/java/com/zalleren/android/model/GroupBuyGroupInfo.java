package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** A group-buy group and the customers in it. */
public class GroupBuyGroupInfo implements Serializable {
    public String groupId;
    public ArrayList<GroupBuyGroupCustomInfo> customers = new ArrayList<>();

    /** A customer of a group buy (the sponsor or a member). */
    public static class GroupBuyGroupCustomInfo implements Serializable {
        public String customerName;
        public String customerPhoto;
    }
}
