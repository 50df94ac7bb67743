/*
 * Forwards a tap to a static handler on the photo grid adapter the listener was built with. Type 0
 * calls onRemovePhotoClick, and any other type calls onAddPhotoClick.
 */
package app.review.listeners;

import android.view.View;

import com.zalleren.android.business.review.v2.layout.PhotoVideoGridLayout;

public final class PhotoGridClickListener
        implements View.OnClickListener {

    // Selects which adapter handler receives the click.
    public final int type;
    public final PhotoVideoGridLayout.PhotoGridAdapter arg;

    public PhotoGridClickListener(PhotoVideoGridLayout.PhotoGridAdapter adapter,
                                 int type) {

        super();
        this.type = type;
        this.arg = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The adapter and the clicked view are passed on unchanged. Both fields are final, so each
        // type and adapter pairing needs its own instance.
        switch (type) {

            case 0:
                PhotoVideoGridLayout.PhotoGridAdapter.onRemovePhotoClick(arg, view);
                break;
            default:
                PhotoVideoGridLayout.PhotoGridAdapter.onAddPhotoClick(arg, view);
                break;
        }
    }
}
