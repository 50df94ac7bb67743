package com.zalleren.android.ui.activity;

import com.zalleren.android.business.review.WriteReviewActivityV2;

/**
 * The older name of the write-a-review screen, which order screens still open; it is the same
 * screen as WriteReviewActivityV2, taking the same extras.
 */
public class WriteReviewActivity extends WriteReviewActivityV2 {
}
