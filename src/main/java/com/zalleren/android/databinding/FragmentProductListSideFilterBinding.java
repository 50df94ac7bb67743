/*
 * Holds typed references to the ten child views of fragment_product_list_side_filter, a layout
 * rooted in a ConstraintLayout. Both inflate methods lead into bind, which looks the children up
 * by id one after another. At the first miss it stops and throws with that id's resource name;
 * otherwise it passes all of them, with the cast root, to the private constructor. The fields are
 * final, so a binding never changes which views it points at.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;

public final class FragmentProductListSideFilterBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; unlike the children, it is obtained by a cast, not a
   * lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseFilter;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llReset;

  @NonNull
  public final RelativeLayout rlFilterTitle;

  @NonNull
  public final RecyclerView rvSideFilter;

  /**
   * Typed only as View, so any view class the layout uses for this id passes without a cast
   * failure.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  private FragmentProductListSideFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseFilter, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDone, @NonNull LinearLayout llReset,
      @NonNull RelativeLayout rlFilterTitle, @NonNull RecyclerView rvSideFilter,
      @NonNull View topLine, @NonNull TextView tvDone, @NonNull TextView tvReset,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseFilter = ivCloseFilter;
    this.llBottom = llBottom;
    this.llDone = llDone;
    this.llReset = llReset;
    this.rlFilterTitle = rlFilterTitle;
    this.rvSideFilter = rvSideFilter;
    this.topLine = topLine;
    this.tvDone = tvDone;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListSideFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params, then attaches by hand, so bind always gets the
   * layout root; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentProductListSideFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_list_side_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups run in field order. id is overwritten before each one, so after a break it names
   * the view that was not found. Lookups search only the descendants of rootView; if two children
   * share an id, the first one the search meets is returned.
   */
  @NonNull
  public static FragmentProductListSideFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCloseFilter;
      ImageView ivCloseFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseFilter == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llDone;
      LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
      if (llDone == null) {
        break missingId;
      }

      id = R.id.llReset;
      LinearLayout llReset = ViewBindings.findChildViewById(rootView, id);
      if (llReset == null) {
        break missingId;
      }

      id = R.id.rlFilterTitle;
      RelativeLayout rlFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterTitle == null) {
        break missingId;
      }

      id = R.id.rvSideFilter;
      RecyclerView rvSideFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvSideFilter == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type shows up as ClassCastException only
      // after all ten children have been found.
      return new FragmentProductListSideFilterBinding((ConstraintLayout) rootView, ivCloseFilter,
          llBottom, llDone, llReset, rlFilterTitle, rvSideFilter, topLine, tvDone, tvReset, tvTitle);
    }
    // For example, if tvDone is missing, id equals R.id.tvDone here and the message names that
    // resource; later ids such as tvReset are never checked.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
