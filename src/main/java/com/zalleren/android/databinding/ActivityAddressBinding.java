/*
 * Binds the activity_address layout to typed references for its root ScrollView, five child views
 * found by id, and svRoot. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and then call bind. bind fills the references in declaration order and throws
 * a NullPointerException naming the first id it cannot find. The private constructor is reached
 * only from bind, so a returned binding always has every reference set.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalleren.android.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FlexboxLayout flLogo;

  @NonNull
  public final FlexboxLayout flMethod;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Refers to the same object as rootView, as bind shows.
   */
  @NonNull
  public final ScrollView svRoot;

  private ActivityAddressBinding(@NonNull ScrollView rootView, @NonNull FlexboxLayout flLogo,
      @NonNull FlexboxLayout flMethod, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llRoot, @NonNull ScrollView svRoot) {
    this.rootView = rootView;
    this.flLogo = flLogo;
    this.flMethod = flMethod;
    this.ivDelete = ivDelete;
    this.llCard = llCard;
    this.llRoot = llRoot;
    this.svRoot = svRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root; attaching to the parent happens
    // below instead.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order flLogo, flMethod, ivDelete, llCard, llRoot. If, for example, both
    // ivDelete and llCard are missing, only ivDelete is named because the block exits at the first
    // failure.
    missingId: {
      id = R.id.flLogo;
      FlexboxLayout flLogo = ViewBindings.findChildViewById(rootView, id);
      if (flLogo == null) {
        break missingId;
      }

      id = R.id.flMethod;
      FlexboxLayout flMethod = ViewBindings.findChildViewById(rootView, id);
      if (flMethod == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // svRoot is not looked up as a child; it is the root cast to ScrollView, so svRoot and
      // getRoot() return the same instance.
      ScrollView svRoot = (ScrollView) rootView;

      return new ActivityAddressBinding((ScrollView) rootView, flLogo, flMethod, ivDelete, llCard,
          llRoot, svRoot);
    }
    // id still holds the value from the failed lookup, and it is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
