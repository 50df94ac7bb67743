/*
 * Binds the card_product_photos_v2 resource, whose root is a LinearLayout, exposing its four
 * required children as typed, non-null fields. The inflate overloads create the view tree and
 * delegate to bind. bind looks up each id in turn and constructs the binding only if none is
 * missing. The first id that cannot be found stops binding with a NullPointerException naming it.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class CardProductPhotosV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnPhotosMore;

    @NonNull
    public final LinearLayout llPhotosContainer;

    @NonNull
    public final AppCompatTextView tvPhotosTitle;

    @NonNull
    public final View vBottomCover;

    /**
     * Private so instances come only from bind, which guarantees every argument is non-null.
     */
    private CardProductPhotosV2Binding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatTextView btnPhotosMore,
        @NonNull LinearLayout llPhotosContainer,
        @NonNull AppCompatTextView tvPhotosTitle,
        @NonNull View vBottomCover
    ) {
        this.rootView = rootView;
        this.btnPhotosMore = btnPhotosMore;
        this.llPhotosContainer = llPhotosContainer;
        this.tvPhotosTitle = tvPhotosTitle;
        this.vBottomCover = vBottomCover;
    }

    /**
     * Returns the LinearLayout root that bind received, typed so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent or attaching; the returned root has no parent and is not in any
     * container until the caller adds it.
     */
    @NonNull
    public static CardProductPhotosV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * attachToParent never reaches the inflater, so bind always gets the inflated root; a true
     * value with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static CardProductPhotosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_product_photos_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardProductPhotosV2Binding bind(@NonNull View view) {
        // Set before every lookup so that, after a break, it holds the id that came back null.
        int id;
        missingId: {
            id = R.id.btn_photos_more;
            AppCompatTextView btnPhotosMore = ViewBindings.findChildViewById(view, id);
            if (btnPhotosMore == null) {
                break missingId;
            }
            id = R.id.ll_photos_container;
            LinearLayout llPhotosContainer = ViewBindings.findChildViewById(view, id);
            if (llPhotosContainer == null) {
                break missingId;
            }
            id = R.id.tv_photos_title;
            AppCompatTextView tvPhotosTitle = ViewBindings.findChildViewById(view, id);
            if (tvPhotosTitle == null) {
                break missingId;
            }
            id = R.id.v_bottom_cover;
            View vBottomCover = ViewBindings.findChildViewById(view, id);
            if (vBottomCover == null) {
                break missingId;
            }

            // The LinearLayout cast of the root happens only after all four lookups succeed; any
            // other root type throws ClassCastException here.
            return new CardProductPhotosV2Binding((LinearLayout) view, btnPhotosMore, llPhotosContainer, tvPhotosTitle, vBottomCover);
        }
        // Example: with btn_photos_more and ll_photos_container present but tv_photos_title
        // absent, id is R.id.tv_photos_title and the message ends with its name; v_bottom_cover is
        // never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
