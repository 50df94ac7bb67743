package com.zalleren.android.model;

import java.io.Serializable;

/** The price of the duty-and-tax insurance offered at checkout, in its currency. */
public class InsuranceDutyAndTax implements Serializable {
    public String currency;
    public String price;
}
