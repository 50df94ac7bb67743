/*
 * Declares three callbacks, named for before, during and after a rotation, taking an ImageView, a
 * ValueAnimator, or a position and a String.
 */
package com.zalleren.android.business.gift.module;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {
    public void rotateBefore(ImageView goImg);
    public void rotating(ValueAnimator valueAnimator);
    public void rotateEnd(int position,String des);
}
