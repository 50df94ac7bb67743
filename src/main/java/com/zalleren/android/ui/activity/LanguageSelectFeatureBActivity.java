package com.zalleren.android.ui.activity;

/**
 * The language picker opened from the side menu and settings ("intent_data_fromdraweritem"):
 * the same list and switch as LanguageSelectActivity.
 */
public class LanguageSelectFeatureBActivity extends LanguageSelectActivity {
}
