/*
 * Binds the textview_mode_info layout, a single TextView that serves as both the root and the
 * tvSizeInfo field. inflate builds the view, adds it to the parent only on request, and passes it
 * to bind. bind rejects null and casts the root in place of any child lookup.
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

public final class TextviewModeInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSizeInfo;

  private TextviewModeInfoBinding(@NonNull TextView rootView, @NonNull TextView tvSizeInfo) {
    this.rootView = rootView;
    this.tvSizeInfo = tvSizeInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewModeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewModeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView after inflation, so a null parent is allowed only
    // while attachToParent is false.
    View root = inflater.inflate(R.layout.textview_mode_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewModeInfoBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is the only thing that stops a binding
    // from holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvSizeInfo and rootView end up as one object. A root of any other view type throws
    // ClassCastException.
    TextView tvSizeInfo = (TextView) rootView;

    return new TextviewModeInfoBinding((TextView) rootView, tvSizeInfo);
  }
}
