package com.zalleren.android.ui.widget;

import android.view.View;

/**
 * Forwards a click to one of the layout's click handlers, chosen by {@code action}.
 */
public final class DeliveryReviewClickListener implements View.OnClickListener {
	public final int action;
	public final DeliveryReviewLayout layout;

	public DeliveryReviewClickListener(DeliveryReviewLayout layout, int action) {
		this.action = action;
		this.layout = layout;
	}

	@Override
	public final void onClick(View v) {
		// Actions 0 and 1 pick the first and second handlers. Any other value, not just 2, goes to
		// the third.
		switch (action) {
			case 0:
				DeliveryReviewLayout.onFirstOptionClick(this.layout, v);
				return;
			case 1:
				DeliveryReviewLayout.onSecondOptionClick(this.layout, v);
				return;
			default:
				DeliveryReviewLayout.onThirdOptionClick(this.layout, v);
				return;
		}
	}
}
