/*
 * Binds the common_back_up_recyvler_view resource: a ConstraintLayout root holding a RecyclerView
 * and three image views, each exposed as a typed, non-null field. Both inflate overloads build the
 * hierarchy and pass its root to bind. bind checks each id in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing view.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class CommonBackUpRecyvlerViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton backToTop;

    @NonNull
    public final AppCompatImageView btnLottery;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final RecyclerView rvRoot;

    /**
     * Private so that only bind, after confirming each view exists, can create an instance.
     */
    private CommonBackUpRecyvlerViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageButton backToTop,
        @NonNull AppCompatImageView btnLottery,
        @NonNull ImageView ivFeedback,
        @NonNull RecyclerView rvRoot
    ) {
        this.rootView = rootView;
        this.backToTop = backToTop;
        this.btnLottery = btnLottery;
        this.ivFeedback = ivFeedback;
        this.rvRoot = rvRoot;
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
     * With no parent and no attach, the root is left detached and without parent-built
     * LayoutParams.
     */
    @NonNull
    public static CommonBackUpRecyvlerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The inflater is never asked to attach, so bind sees the inflated root; attaching is done by
     * addView afterwards, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static CommonBackUpRecyvlerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_back_up_recyvler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonBackUpRecyvlerViewBinding bind(@NonNull View view) {
        // Each step assigns id before looking it up, so the error path reports the exact view that
        // was not found.
        int id;
        missingId: {
            id = R.id.back_to_top;
            ImageButton backToTop = ViewBindings.findChildViewById(view, id);
            if (backToTop == null) {
                break missingId;
            }
            id = R.id.btn_lottery;
            AppCompatImageView btnLottery = ViewBindings.findChildViewById(view, id);
            if (btnLottery == null) {
                break missingId;
            }
            id = R.id.ivFeedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(view, id);
            if (ivFeedback == null) {
                break missingId;
            }
            id = R.id.rv_root;
            // The generic result is assigned to RecyclerView, so a view with this id of any other
            // type throws ClassCastException here rather than the missing-view error.
            RecyclerView rvRoot = ViewBindings.findChildViewById(view, id);
            if (rvRoot == null) {
                break missingId;
            }

            // Reached only when all four lookups are non-null; the root is cast here, so a
            // non-ConstraintLayout root fails only after every id check.
            return new CommonBackUpRecyvlerViewBinding((ConstraintLayout) view, backToTop, btnLottery, ivFeedback, rvRoot);
        }
        // Example: if back_to_top resolves but btn_lottery does not, id holds R.id.btn_lottery,
        // and ivFeedback and rv_root are never checked.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
