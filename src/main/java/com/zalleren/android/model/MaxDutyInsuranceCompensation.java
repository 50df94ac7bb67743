package com.zalleren.android.model;

import java.io.Serializable;

/** What the duty-and-tax insurance pays back at most, as the text explaining it. */
public class MaxDutyInsuranceCompensation implements Serializable {
    public String description;
}
