/*
 * Styles a clickable text span like the base link style, but with no underline and a fixed grey
 * text colour.
 */
package com.zalleren.android.business.review.itemview;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class NoUnderlineClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        // This runs first so that the grey set below replaces the link colour the base class
        // applies.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(Color.parseColor("#666666"));
    }

    @Override
    public void onClick(View view) {

    }
}
