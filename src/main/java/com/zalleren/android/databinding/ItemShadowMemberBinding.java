/*
 * Binds a layout whose root is a ShadowLayout holding one MemberLayout, found under the ml_member
 * ID. bind throws a NullPointerException naming that ID when the child is absent.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.business.checkout.layouts.MemberLayout;
import com.zalleren.android.business.checkout.layouts.ShadowLayout;

public final class ItemShadowMemberBinding implements ViewBinding {
  /**
   * bind casts the given root to ShadowLayout, so binding a view of any other type throws
   * ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final MemberLayout mlMember;

  private ItemShadowMemberBinding(@NonNull ShadowLayout rootView, @NonNull MemberLayout mlMember) {
    this.rootView = rootView;
    this.mlMember = mlMember;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShadowMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShadowMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_shadow_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShadowMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The ID is snake case and maps to the camel-case field mlMember. The lookup searches only
      // below the root.
      id = R.id.ml_member;
      MemberLayout mlMember = ViewBindings.findChildViewById(rootView, id);
      if (mlMember == null) {
        break missingId;
      }

      return new ItemShadowMemberBinding((ShadowLayout) rootView, mlMember);
    }
    // id can only be ml_member here, since this is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
