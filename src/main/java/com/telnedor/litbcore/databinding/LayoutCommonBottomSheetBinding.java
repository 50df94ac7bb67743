/*
 * Binds layout layout_common_bottom_sheet: an ImageView and two TextViews below a LinearLayout
 * root. The inflate methods inflate detached, attach on request and finish in bind, which is also
 * the entry point for a root inflated elsewhere. bind only constructs the binding when all three
 * ids are found; the first absent one, in the order ivClose, btnSubmit, tvLabel, is named in the
 * thrown NullPointerException.
 */
package com.telnedor.litbcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telnedor.litbcore.R;

/** View binding for layout layout_common_bottom_sheet. */
public final class LayoutCommonBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared as a TextView, not a Button, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvLabel;

  private LayoutCommonBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView btnSubmit, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.btnSubmit = btnSubmit;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters at inflation time, because attachToRoot is false;
    // attaching is done by the addView below.
    View root = inflater.inflate(R.layout.layout_common_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // If ivClose is found but btnSubmit is not, id holds R.id.btnSubmit at the break and the
    // message names btnSubmit.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }
      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }
      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutCommonBottomSheetBinding((LinearLayout) rootView, ivClose, btnSubmit, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
