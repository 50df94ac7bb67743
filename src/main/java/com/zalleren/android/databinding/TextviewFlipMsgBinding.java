/*
 * Binds the textview_flip_msg layout, whose root TextView is also the only bound view, so tvFlip
 * and getRoot return the same object. inflate builds the view, optionally adds it to the parent
 * and hands it to bind, which only checks for null and casts.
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

public final class TextviewFlipMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvFlip;

  private TextviewFlipMsgBinding(@NonNull TextView rootView, @NonNull TextView tvFlip) {
    this.rootView = rootView;
    this.tvFlip = tvFlip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewFlipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewFlipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout parameters come from the parent; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.textview_flip_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewFlipMsgBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast without error and be stored as null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the target. A root that is not a TextView throws
    // ClassCastException.
    TextView tvFlip = (TextView) rootView;

    return new TextviewFlipMsgBinding((TextView) rootView, tvFlip);
  }
}
