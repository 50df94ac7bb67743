package com.zalleren.android.util;

/**
 * Told when the soft keyboard opens or closes, with its height in pixels.
 */
public interface OnSoftKeyBoardChangeListener {
    void keyBoardShow(int height);

    void keyBoardHide(int height);
}
