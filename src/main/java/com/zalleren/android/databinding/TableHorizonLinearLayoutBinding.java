/*
 * Wraps the table_horizon_linear_layout view tree in an object whose final fields hold its views,
 * so callers avoid repeated findViewById calls. Both inflate overloads build the tree and pass it
 * to bind. Callers can also hand an existing tree to bind directly. bind finds each required child
 * by id in a fixed order and constructs the binding only when every one is present. The root
 * LinearLayout is also exposed as tableContainer, so that field and getRoot return the same view.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class TableHorizonLinearLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cartContent;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final TextView menuLocalShortcutNumber;

  @NonNull
  public final RelativeLayout myFavContent;

  @NonNull
  public final ImageView myFavImg;

  @NonNull
  public final RelativeLayout recentViewContent;

  @NonNull
  public final ImageView recentViewImg;

  /**
   * Same object as the root view; bind fills it by casting the root rather than by searching for
   * it.
   */
  @NonNull
  public final LinearLayout tableContainer;

  private TableHorizonLinearLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cartContent, @NonNull ImageView cartImg,
      @NonNull TextView menuLocalShortcutNumber, @NonNull RelativeLayout myFavContent,
      @NonNull ImageView myFavImg, @NonNull RelativeLayout recentViewContent,
      @NonNull ImageView recentViewImg, @NonNull LinearLayout tableContainer) {
    this.rootView = rootView;
    this.cartContent = cartContent;
    this.cartImg = cartImg;
    this.menuLocalShortcutNumber = menuLocalShortcutNumber;
    this.myFavContent = myFavContent;
    this.myFavImg = myFavImg;
    this.recentViewContent = recentViewContent;
    this.recentViewImg = recentViewImg;
    this.tableContainer = tableContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableHorizonLinearLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableHorizonLinearLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent still supplies layout
    // parameters, and is then added by hand. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.table_horizon_linear_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableHorizonLinearLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this block therefore leaves id
    // holding the first view not found. For example, if cart_content exists but cart_img does not,
    // cart_img is reported.
    missingId: {
      id = R.id.cart_content;
      RelativeLayout cartContent = ViewBindings.findChildViewById(rootView, id);
      if (cartContent == null) {
        break missingId;
      }

      id = R.id.cart_img;
      ImageView cartImg = ViewBindings.findChildViewById(rootView, id);
      if (cartImg == null) {
        break missingId;
      }

      id = R.id.menu_local_shortcut_number;
      TextView menuLocalShortcutNumber = ViewBindings.findChildViewById(rootView, id);
      if (menuLocalShortcutNumber == null) {
        break missingId;
      }

      id = R.id.my_fav_content;
      RelativeLayout myFavContent = ViewBindings.findChildViewById(rootView, id);
      if (myFavContent == null) {
        break missingId;
      }

      id = R.id.my_fav_img;
      ImageView myFavImg = ViewBindings.findChildViewById(rootView, id);
      if (myFavImg == null) {
        break missingId;
      }

      id = R.id.recent_view_content;
      RelativeLayout recentViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recentViewContent == null) {
        break missingId;
      }

      id = R.id.recent_view_img;
      ImageView recentViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recentViewImg == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches beneath the root, not the root itself, so the
      // root's role is filled by a cast. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout tableContainer = (LinearLayout) rootView;

      return new TableHorizonLinearLayoutBinding((LinearLayout) rootView, cartContent, cartImg,
          menuLocalShortcutNumber, myFavContent, myFavImg, recentViewContent, recentViewImg,
          tableContainer);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
