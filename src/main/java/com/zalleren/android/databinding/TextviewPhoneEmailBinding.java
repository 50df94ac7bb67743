/*
 * Binds the textview_phone_email layout, whose root TextView is the only view exposed, and only
 * through getRoot because the class has no other fields. inflate builds the view, optionally adds
 * it to the parent, and passes it to bind for a null check and cast.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalleren.android.R;

public final class TextviewPhoneEmailBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextviewPhoneEmailBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewPhoneEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewPhoneEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached, then calling addView, keeps parent-derived layout parameters. It
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.textview_phone_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewPhoneEmailBinding bind(@NonNull View rootView) {
    // A cast of null would not throw, so this check keeps getRoot from ever returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new TextviewPhoneEmailBinding((TextView) rootView);
  }
}
