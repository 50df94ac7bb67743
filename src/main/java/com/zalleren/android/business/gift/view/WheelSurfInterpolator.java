/*
 * Supplies a TimeInterpolator that hands each animation fraction, with the weights array given at
 * construction, to one of two static curves in WheelSurfPanView. Type 0 picks loadingInterpolate,
 * and every other value picks rotateInterpolate.
 */
package com.zalleren.android.business.gift.view;

import android.animation.TimeInterpolator;

public final class WheelSurfInterpolator
implements TimeInterpolator {
    public final int type;
    public final float[] weights;

    public WheelSurfInterpolator(float[] weights, int type) {
        this.type = type;
        this.weights = weights;
    }

    @Override
    public final float getInterpolation(float input) {
        switch (this.type) {
            default: {
                return WheelSurfPanView.rotateInterpolate(this.weights, input);
            }
            case 0: 
        }
        return WheelSurfPanView.loadingInterpolate(this.weights, input);
    }
}
