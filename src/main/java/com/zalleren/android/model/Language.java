package com.zalleren.android.model;

import java.io.Serializable;

/** A language the app and shop can be shown in. */
public class Language implements Serializable {
    public String language_id;
    public String language_code;
    public String language_text;
}
