/*
 * Rebuilds its children on each call: it clears them, then adds one image view per usable URL,
 * each given weight 1 and zero width so the shown images share the row's width equally. Each view
 * is handed to the loader right after it is added.
 */
package com.zalleren.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalleren.android.util.GlideImageLoader;

/**
 * A row of equally wide pictures (a message's product images): one image view per URL, up to
 * four, each loaded through the given image loader.
 */
public class ImageViewGroup extends LinearLayout {

    private static final int MAX_IMAGES = 4;

    public ImageViewGroup(Context context) {
        this(context, null);
    }

    public ImageViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void loadImage(GlideImageLoader loader, String... urls) {
        removeAllViews();
        if (urls == null) {
            return;
        }
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        int shown = 0;
        for (String url : urls) {
            // Null and empty URLs are skipped, and once four are shown the rest are ignored; e.g.
            // six URLs with the second empty show the first, third, fourth and fifth.
            if (url == null || url.isEmpty() || shown == MAX_IMAGES) {
                continue;
            }
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setAdjustViewBounds(true);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            // The 4dp gap goes only between images, never before the first.
            lp.setMarginStart(shown == 0 ? 0 : gap);
            addView(iv, lp);
            loader.loadImage(url, iv);
            shown++;
        }
    }
}
