package com.zalleren.android.ui.activity;

/**
 * Picks a picture (camera or album) and crops it square, as the profile photo row asks; the
 * result carries the crop's Uri or its "SCROP_FILE" path. It is the photo part of
 * PhotoVideoActivity, opened without a review source.
 */
public class PhotoActivity extends PhotoVideoActivity {
}
