/*
 * Wraps the views of the card_product_banner_layout resource so callers reach its children as
 * typed, non-null fields instead of repeated findViewById calls. Both inflate overloads end in
 * bind. bind looks up twelve child ids in a fixed order and builds an instance only when every one
 * is found. Otherwise it throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, and clRoot is that same root object rather than a separate child.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalleren.android.R;

public final class CardProductBannerLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind fills it with the same object it stores
     * in clRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final ConstraintLayout clContainer;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so clRoot and getRoot
     * return one object.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout llAttr;

    @NonNull
    public final RelativeLayout rlDetail;

    @NonNull
    public final AppCompatTextView tvIndex;

    @NonNull
    public final AppCompatTextView tvPos;

    @NonNull
    public final AppCompatTextView tvSku;

    @NonNull
    public final View vDivider;

    @NonNull
    public final ViewFlipper vfMsg;

    @NonNull
    public final ViewPager2 vpBanner;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null; the constructor only stores them.
     */
    private CardProductBannerLayoutBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView btnClose,
        @NonNull ConstraintLayout clContainer,
        @NonNull ConstraintLayout clRoot,
        @NonNull Guideline guideline,
        @NonNull ImageView ivVoice,
        @NonNull LinearLayout llAttr,
        @NonNull RelativeLayout rlDetail,
        @NonNull AppCompatTextView tvIndex,
        @NonNull AppCompatTextView tvPos,
        @NonNull AppCompatTextView tvSku,
        @NonNull View vDivider,
        @NonNull ViewFlipper vfMsg,
        @NonNull ViewPager2 vpBanner
    ) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.clContainer = clContainer;
        this.clRoot = clRoot;
        this.guideline = guideline;
        this.ivVoice = ivVoice;
        this.llAttr = llAttr;
        this.rlDetail = rlDetail;
        this.tvIndex = tvIndex;
        this.tvPos = tvPos;
        this.tvSku = tvSku;
        this.vDivider = vDivider;
        this.vfMsg = vfMsg;
        this.vpBanner = vpBanner;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attach, so the caller must add getRoot to a container itself;
     * with no parent, the root's layout_ attributes have nothing to build LayoutParams from.
     */
    @NonNull
    public static CardProductBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Always inflates with attach false and adds the root afterwards only if asked, so bind
     * receives the inflated root rather than the parent that an attaching inflate would return.
     * Passing the parent still lets the inflater build LayoutParams from it. A true attachToParent
     * with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static CardProductBannerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_product_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardProductBannerLayoutBinding bind(@NonNull View view) {
        // Each step sets id before its lookup, so after a break it still holds the id of the view
        // that was not found.
        int id;
        // Labelled block: any null lookup breaks out to the error path below, and the only way to
        // leave it normally is the return at its end.
        missingId: {
            id = R.id.btn_close;
            // findChildViewById is generic, so a view that has this id but another type fails with
            // ClassCastException at this assignment, not with the missing-view error.
            AppCompatImageView btnClose = ViewBindings.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(view, id);
            if (clContainer == null) {
                break missingId;
            }

            // The root is cast rather than looked up, after only two lookups: a root that is not a
            // ConstraintLayout throws ClassCastException here, and the later ids are never
            // checked.
            ConstraintLayout clRoot = (ConstraintLayout) view;
            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(view, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.ivVoice;
            ImageView ivVoice = ViewBindings.findChildViewById(view, id);
            if (ivVoice == null) {
                break missingId;
            }
            id = R.id.llAttr;
            LinearLayout llAttr = ViewBindings.findChildViewById(view, id);
            if (llAttr == null) {
                break missingId;
            }
            id = R.id.rlDetail;
            RelativeLayout rlDetail = ViewBindings.findChildViewById(view, id);
            if (rlDetail == null) {
                break missingId;
            }
            id = R.id.tv_index;
            AppCompatTextView tvIndex = ViewBindings.findChildViewById(view, id);
            if (tvIndex == null) {
                break missingId;
            }
            id = R.id.tv_pos;
            AppCompatTextView tvPos = ViewBindings.findChildViewById(view, id);
            if (tvPos == null) {
                break missingId;
            }
            id = R.id.tv_sku;
            AppCompatTextView tvSku = ViewBindings.findChildViewById(view, id);
            if (tvSku == null) {
                break missingId;
            }
            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(view, id);
            if (vDivider == null) {
                break missingId;
            }
            id = R.id.vf_msg;
            ViewFlipper vfMsg = ViewBindings.findChildViewById(view, id);
            if (vfMsg == null) {
                break missingId;
            }
            id = R.id.vp_banner;
            ViewPager2 vpBanner = ViewBindings.findChildViewById(view, id);
            if (vpBanner == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed, so every argument is non-null; view
            // is passed twice, as rootView and as clRoot.
            return new CardProductBannerLayoutBinding((ConstraintLayout) view, btnClose, clContainer, clRoot, guideline, ivVoice, llAttr, rlDetail, tvIndex, tvPos, tvSku, vDivider, vfMsg, vpBanner);
        }
        // Example: if every view before tv_pos resolves and tv_pos does not, id still holds
        // R.id.tv_pos and the message ends with its full name in package:id/tv_pos form. When
        // several views are missing, only the first in check order is reported.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
