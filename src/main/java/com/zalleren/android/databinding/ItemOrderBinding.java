/*
 * Binds the item_order layout to typed fields: a LinearLayout root, a packages container and six
 * text views. The inflate overloads build the hierarchy and delegate to bind. bind takes
 * linearLayout1 by casting the root, then looks up the other seven ids in a fixed order and throws
 * on the first one not found. linearLayout1 and getRoot() return one and the same LinearLayout
 * object.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, but public, whereas rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout llPackages;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final AppCompatTextView tvOrderDetail;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvReply;

  private ItemOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout llPackages, @NonNull TextView tvAmount, @NonNull TextView tvItemCount,
      @NonNull AppCompatTextView tvOrderDetail, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderTitle, @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.linearLayout1 = linearLayout1;
    this.llPackages = llPackages;
    this.tvAmount = tvAmount;
    this.tvItemCount = tvItemCount;
    this.tvOrderDetail = tvOrderDetail;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTitle = tvOrderTitle;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. Any attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The root view itself is the linearLayout1 element.
    LinearLayout linearLayout1 = (LinearLayout) rootView;

    // Holds the id being looked up, so that after a break it identifies the absent view.
    int id;
    missingId: {
      id = R.id.ll_packages;
      // findChildViewById searches below the root, not the root itself, and yields null for an
      // absent id. linearLayout1 therefore comes from the cast above rather than from a lookup.
      LinearLayout llPackages = ViewBindings.findChildViewById(rootView, id);
      if (llPackages == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tvOrderDetail;
      // The generic result is cast unchecked to the declared type, so a view of an unrelated class
      // under this id would throw ClassCastException at this assignment.
      AppCompatTextView tvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // The first two arguments are the same LinearLayout, so rootView and linearLayout1 end up as
      // one object.
      return new ItemOrderBinding((LinearLayout) rootView, linearLayout1, llPackages, tvAmount,
          tvItemCount, tvOrderDetail, tvOrderNo, tvOrderTitle, tvReply);
    }
    // Reached only after a failed lookup. If several ids are missing, the one reported is the
    // earliest in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
