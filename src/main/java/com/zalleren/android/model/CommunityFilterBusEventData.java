package com.zalleren.android.model;

import java.io.Serializable;

/** The community filter the user applied: status, rating, featured, reply, type and date range. */
public class CommunityFilterBusEventData implements Serializable {
    public String currentGroupId = "";
    public String selectedStatus = "";
    public String selectedRating = "";
    public String selectedFeature = "";
    public String selectedReply = "";
    public String selectedType = "category_id";
    public String typeValueId = "";
    public String startTimeStamp = "";
    public String endTimeStamp = "";
    public String startDateShow = "";
    public String endDateShow = "";
}
