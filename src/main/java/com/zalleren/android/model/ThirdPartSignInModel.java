package com.zalleren.android.model;

import java.io.Serializable;

/** A sign-in through a third party (Google, Facebook...) handed back to the sign-in screen. */
public class ThirdPartSignInModel implements Serializable {
}
