package com.zalleren.android.ui.widget.viewflow;

/**
 * A page indicator bound to a ViewFlow: it hears page switches and every scroll of the flow.
 */
public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

    void setViewFlow(ViewFlow view);

    /** The flow scrolled: h is its horizontal scroll offset in px. */
    void onScrolled(int h, int v, int oldh, int oldv);
}
