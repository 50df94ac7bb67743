/*
 * Adds equal horizontal gaps around the items of a RecyclerView and mirrors them for right-to-left
 * layouts. Each item gets mSpace on its leading side and the last item also gets it on its
 * trailing side, so n items produce n+1 gaps without doubling the gap between neighbours.
 */
package com.zalleren.android.ui.view;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ProductItemSpaceDecoration  extends RecyclerView.ItemDecoration {

    private final int mSpace;

    public ProductItemSpaceDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Needs an attached adapter. The layout position is compared with the adapter count to
        // find the last item.
        int size = parent.getAdapter().getItemCount();
        int position = parent.getChildLayoutPosition(view);
        Resources resources = parent.getResources();
        Configuration config = resources.getConfiguration();
        // Direction is read from the resources configuration, not from the RecyclerView's own
        // layout direction.
        boolean isRtl = (config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);

        // For example, with 3 items and mSpace 8 in LTR, every item gets left 8 and only the third
        // also gets right 8.
        if (isRtl) {
            outRect.right = mSpace;
            if ((position + 1) == size) {
                outRect.left = mSpace;
            }
        } else {
            outRect.left = mSpace;
            if ((position + 1) == size) {
                outRect.right = mSpace;
            }
        }
    }
}
