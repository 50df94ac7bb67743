package com.zalleren.android.util;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Text led by an image loaded from a URL (e.g. a flash-sale icon before a product name).
 */
public class RichTextUtil {

    /**
     * Shows text at once, then, when the icon has loaded, the icon (scaled to the text height)
     * followed by the text. A recycled view that shows other text by then is left alone.
     */
    public static void richText(String iconUrl, final String text, final TextView textView) {
        textView.setText(text);
        Glide.with(textView).load(iconUrl).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable icon, @Nullable Transition<? super Drawable> transition) {
                if (text == null || !text.equals(textView.getText().toString())) {
                    return;
                }
                int height = (int) textView.getTextSize();
                int width = icon.getIntrinsicHeight() > 0
                        ? icon.getIntrinsicWidth() * height / icon.getIntrinsicHeight() : height;
                icon.setBounds(0, 0, width, height);
                SpannableString span = new SpannableString("  " + text);
                span.setSpan(new VerticalImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(span);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
