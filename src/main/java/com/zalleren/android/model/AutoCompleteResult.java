package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/** The search suggestions for the text typed so far. */
public class AutoCompleteResult implements Serializable {
    public ArrayList<String> resultList = new ArrayList<>();
}
