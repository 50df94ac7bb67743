/*
 * Binds the card_product_beyond_compare_layout resource, giving its six required children typed,
 * non-null fields under a ConstraintLayout root. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves the six ids in a fixed order. An instance exists only if
 * all six are found; the first absent one aborts binding with a NullPointerException carrying its
 * resource name.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class CardProductBeyondCompareLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnArrow;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final AppCompatImageView ivRemind;

    @NonNull
    public final HorizontalScrollView svCompareContent;

    @NonNull
    public final AppCompatTextView tvCompareLabel;

    @NonNull
    public final View viewDivider;

    /**
     * Private so that only bind, after checking each view, can create an instance.
     */
    private CardProductBeyondCompareLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView btnArrow,
        @NonNull ConstraintLayout clContainer,
        @NonNull AppCompatImageView ivRemind,
        @NonNull HorizontalScrollView svCompareContent,
        @NonNull AppCompatTextView tvCompareLabel,
        @NonNull View viewDivider
    ) {
        this.rootView = rootView;
        this.btnArrow = btnArrow;
        this.clContainer = clContainer;
        this.ivRemind = ivRemind;
        this.svCompareContent = svCompareContent;
        this.tvCompareLabel = tvCompareLabel;
        this.viewDivider = viewDivider;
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
     * No parent is given, so the root gets no LayoutParams from one and nothing is attached; the
     * caller adds getRoot where it belongs.
     */
    @NonNull
    public static CardProductBeyondCompareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The inflater is always told not to attach, so bind gets the inflated root; attaching, when
     * asked, is done afterwards by addView, which throws NullPointerException if parent is null.
     */
    @NonNull
    public static CardProductBeyondCompareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_product_beyond_compare_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardProductBeyondCompareLayoutBinding bind(@NonNull View view) {
        // Updated before each lookup so the error path below can name whichever view was not
        // found.
        int id;
        missingId: {
            id = R.id.btn_arrow;
            AppCompatImageView btnArrow = ViewBindings.findChildViewById(view, id);
            if (btnArrow == null) {
                break missingId;
            }
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(view, id);
            if (clContainer == null) {
                break missingId;
            }
            id = R.id.iv_remind;
            AppCompatImageView ivRemind = ViewBindings.findChildViewById(view, id);
            if (ivRemind == null) {
                break missingId;
            }
            id = R.id.sv_compare_content;
            // Assigning the generic result to HorizontalScrollView means a view with this id but
            // another type throws ClassCastException here instead of the missing-view error.
            HorizontalScrollView svCompareContent = ViewBindings.findChildViewById(view, id);
            if (svCompareContent == null) {
                break missingId;
            }
            id = R.id.tv_compare_label;
            AppCompatTextView tvCompareLabel = ViewBindings.findChildViewById(view, id);
            if (tvCompareLabel == null) {
                break missingId;
            }
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(view, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root cast happens only here, after all lookups: a root that is not a
            // ConstraintLayout passes every id check and then throws ClassCastException.
            return new CardProductBeyondCompareLayoutBinding((ConstraintLayout) view, btnArrow, clContainer, ivRemind, svCompareContent, tvCompareLabel, viewDivider);
        }
        // Example: if only view_divider is absent, the first five lookups succeed, id ends as
        // R.id.view_divider, and its resource name forms the end of the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
