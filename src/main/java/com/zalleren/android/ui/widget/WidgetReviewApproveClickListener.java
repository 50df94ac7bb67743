package com.zalleren.android.ui.widget;

import android.view.View;

/**
 * Forwards a click to one of the widget's click handlers, chosen by {@code action}.
 */
public final class WidgetReviewApproveClickListener implements View.OnClickListener {
	public final int action;
	public final WidgetReviewApprove widget;

	public WidgetReviewApproveClickListener(WidgetReviewApprove widget, int action) {
		this.action = action;
		this.widget = widget;
	}

	@Override
	public final void onClick(View v) {
		// Action 0 goes to the first handler. Every other value, including negatives, goes to the
		// second.
		switch (action) {
			case 0:
				WidgetReviewApprove.onFirstOptionClick(this.widget, v);
				return;
			default:
				WidgetReviewApprove.onSecondOptionClick(this.widget, v);
				return;
		}
	}
}
