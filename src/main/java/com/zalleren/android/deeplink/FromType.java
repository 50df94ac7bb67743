package com.zalleren.android.deeplink;

/** Where a deep link came from; sent under the "FROM" extra by its name. */
public enum FromType {
    PUSH
}
