/*
 * Gives typed access to the views of fragment_purchase_limit, which is rooted in a RelativeLayout.
 * inflate builds the tree and calls bind. bind finds an AppCompatButton, a LinearLayout and a
 * RecyclerView by id in that order, then returns a binding or throws with the name of the first
 * missing id.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class FragmentPurchaseLimitBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot and set from the cast in bind rather than from a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPurchaseLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull LinearLayout llBtn,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.llBtn = llBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params, then attaches by hand, so the root passed to
   * bind is the layout root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentPurchaseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseLimitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that came back null.
    missingId: {
      id = R.id.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // lookups have succeeded.
      return new FragmentPurchaseLimitBinding((RelativeLayout) rootView, btnAction, llBtn,
          recyclerView);
    }
    // For example, if btn_action exists but ll_btn does not, id is R.id.ll_btn and recycler_view
    // is never looked up.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
