/*
 * Binds the common_item_video_view resource, exposing six required children of its
 * ConstraintLayout root as typed, non-null fields. Among them are a ShapeableImageView, a
 * RoundLayout under the surface_container id and a RelativeLayout under the thumb id. Both inflate
 * overloads build the tree and delegate to bind. bind resolves every id in a fixed order and
 * builds the instance only if all are found. The first absent id ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnedor.litbcore.widget.RoundLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;

public final class CommonItemVideoViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivBottomLabel;

    @NonNull
    public final ShapeableImageView ivThumb;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final RoundLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private so instances come only from bind, which has already checked each view for null.
     */
    private CommonItemVideoViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView ivBottomLabel,
        @NonNull ShapeableImageView ivThumb,
        @NonNull LinearLayout llUserName,
        @NonNull RoundLayout surfaceContainer,
        @NonNull RelativeLayout thumb,
        @NonNull TextView tvUserName
    ) {
        this.rootView = rootView;
        this.ivBottomLabel = ivBottomLabel;
        this.ivThumb = ivThumb;
        this.llUserName = llUserName;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the ConstraintLayout root that bind received, typed so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root is not placed in any container and has no
     * LayoutParams built from a parent.
     */
    @NonNull
    public static CommonItemVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * bind always receives the inflated root because the inflater is never asked to attach; when
     * attachToParent is true the root is added afterwards, and a null parent then throws
     * NullPointerException.
     */
    @NonNull
    public static CommonItemVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_item_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonItemVideoViewBinding bind(@NonNull View view) {
        // Assigned before each lookup so that, after a break, it identifies the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.ivBottomLabel;
            AppCompatImageView ivBottomLabel = ViewBindings.findChildViewById(view, id);
            if (ivBottomLabel == null) {
                break missingId;
            }
            id = R.id.ivThumb;
            // The generic lookup result is assigned to ShapeableImageView, so a plain view under
            // this id throws ClassCastException rather than the missing-view error.
            ShapeableImageView ivThumb = ViewBindings.findChildViewById(view, id);
            if (ivThumb == null) {
                break missingId;
            }
            id = R.id.llUserName;
            LinearLayout llUserName = ViewBindings.findChildViewById(view, id);
            if (llUserName == null) {
                break missingId;
            }
            id = R.id.surface_container;
            // The same typed assignment applies to RoundLayout: the view under surface_container
            // must be that class or a subclass of it.
            RoundLayout surfaceContainer = ViewBindings.findChildViewById(view, id);
            if (surfaceContainer == null) {
                break missingId;
            }
            id = R.id.thumb;
            RelativeLayout thumb = ViewBindings.findChildViewById(view, id);
            if (thumb == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(view, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Only reached when all six views were found; the root is cast to ConstraintLayout
            // here, after every lookup, so a wrong root type fails only at this point.
            return new CommonItemVideoViewBinding((ConstraintLayout) view, ivBottomLabel, ivThumb, llUserName, surfaceContainer, thumb, tvUserName);
        }
        // Example: if ivBottomLabel, ivThumb and llUserName resolve but surface_container does
        // not, id is R.id.surface_container and the message ends with its resource name, while
        // thumb and tvUserName are never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
