package com.zalleren.android.model.checkIn;

import java.io.Serializable;

/** Whether the customer can check in today. */
public class CheckInStatus implements Serializable {
    public boolean canCheckIn;
}
