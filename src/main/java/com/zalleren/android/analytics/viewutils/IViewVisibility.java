package com.zalleren.android.analytics.viewutils;

/**
 * An adapter whose items report their exposure: told whether its list is visible and whether
 * reporting is wanted now.
 */
public interface IViewVisibility {
    int getViewVisibility();

    void setViewVisibility(int visibility);

    boolean reAppear();

    void setReportable(boolean reportable);

    boolean reportable();
}
