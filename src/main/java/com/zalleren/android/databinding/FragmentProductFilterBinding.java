/*
 * Holds typed references to the views of fragment_product_filter, whose root is a DrawerLayout.
 * The inflate methods build the tree and hand its root to bind. bind casts the root, then finds
 * six child views by id in order, and either returns a filled binding or throws with the name of
 * the first id that is missing.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class FragmentProductFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The root itself under a public name; bind takes it by cast, since findChildViewById searches
   * only below the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linFilterRoot;

  @NonNull
  public final RelativeLayout relDrawer;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textConfirm;

  @NonNull
  public final TextView tvTitle;

  private FragmentProductFilterBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout linFilterRoot, @NonNull RelativeLayout relDrawer,
      @NonNull TextView textCancel, @NonNull TextView textConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.ivBack = ivBack;
    this.linFilterRoot = linFilterRoot;
    this.relDrawer = relDrawer;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but never lets the inflater attach, so bind always
   * receives the layout root; attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a DrawerLayout fails with ClassCastException
      // first; a null root passes this cast and fails later at getResources.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookup must use the layout's id (lin_filter_root), which differs in spelling from the
      // camelCase field it fills.
      id = R.id.lin_filter_root;
      LinearLayout linFilterRoot = ViewBindings.findChildViewById(rootView, id);
      if (linFilterRoot == null) {
        break missingId;
      }

      id = R.id.rel_drawer;
      RelativeLayout relDrawer = ViewBindings.findChildViewById(rootView, id);
      if (relDrawer == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_confirm;
      TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentProductFilterBinding((DrawerLayout) rootView, drawerLayout, ivBack,
          linFilterRoot, relDrawer, textCancel, textConfirm, tvTitle);
    }
    // Reached only by a break, with id still holding the lookup that returned null. For example,
    // if textCancel was absent, id is R.id.text_cancel, and getResourceName turns it into a
    // readable name for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
