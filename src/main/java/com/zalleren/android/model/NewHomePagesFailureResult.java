package com.zalleren.android.model;

import java.io.Serializable;

/** A failed home page product query: the error message, or the raw error object. */
public class NewHomePagesFailureResult implements Serializable {
    public String errorMsg;
    public Object errorObj;
    /* The category whose page failed. */
    public String categoryId;
}
