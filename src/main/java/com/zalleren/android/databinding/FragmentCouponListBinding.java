/*
 * Binds fragment_coupon_list under a LinearLayout root: an EditText, a FrameLayout, a
 * RecyclerView, three TextViews and a nested layout exposed as LayoutCouponEmptyBinding rather
 * than a raw View. inflate creates the tree and hands the root to bind. bind finds each child by
 * id in a fixed order, wraps the nested one in its own binding as soon as it is found, and
 * constructs this binding only when every lookup succeeded.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout fragment_coupon_list. */
public final class FragmentCouponListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCoupon;

  /**
   * Holds the nested layout's binding, so its inner views are reached through this object's fields
   * instead of by id.
   */
  @NonNull
  public final LayoutCouponEmptyBinding emptyView1;

  @NonNull
  public final FrameLayout flInputCode;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvTip;

  private FragmentCouponListBinding(@NonNull LinearLayout rootView, @NonNull EditText editCoupon, @NonNull LayoutCouponEmptyBinding emptyView1, @NonNull FrameLayout flInputCode, @NonNull RecyclerView recyclerView, @NonNull TextView tvApply, @NonNull TextView tvCoupon, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.editCoupon = editCoupon;
    this.emptyView1 = emptyView1;
    this.flInputCode = flInputCode;
    this.recyclerView = recyclerView;
    this.tvApply = tvApply;
    this.tvCoupon = tvCoupon;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching. addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editCoupon;
      EditText editCoupon = ViewBindings.findChildViewById(rootView, id);
      if (editCoupon == null) {
        break missingId;
      }
      id = R.id.emptyView1;
      // The nested layout's root is found here as a plain View and converted on the next step.
      View emptyView1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView1 == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from LayoutCouponEmptyBinding.bind
      // leaves this method before flInputCode and later ids are checked.
      LayoutCouponEmptyBinding binding_emptyView1 = LayoutCouponEmptyBinding.bind(emptyView1);
      id = R.id.flInputCode;
      FrameLayout flInputCode = ViewBindings.findChildViewById(rootView, id);
      if (flInputCode == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }
      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }
      // The constructor receives the nested binding, not the raw View found under emptyView1.
      return new FragmentCouponListBinding((LinearLayout) rootView, editCoupon, binding_emptyView1, flInputCode, recyclerView, tvApply, tvCoupon, tvTip);
    }
    // Reached only by a break, with id naming the first view in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
