/*
 * Binds item_checkout_switch: a LinearLayout root with two ImageViews, a CheckBox and three
 * TextViews, held in public final fields. inflate creates the tree and hands its root to bind.
 * bind resolves all six children by ID in a fixed order and builds the binding only when none is
 * missing. Otherwise it throws a NullPointerException that names the first absent ID.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout item_checkout_switch. */
public final class ItemCheckoutSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRightQuestion;

  /**
   * Declared as a CheckBox, so the view with ID switch1 in this layout must be a CheckBox or the
   * lookup cast fails.
   */
  @NonNull
  public final CheckBox switch1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRightPrice;

  /**
   * Only bind calls this, and only with non-null views, so every field of a returned binding is
   * set.
   */
  private ItemCheckoutSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuestion, @NonNull ImageView ivRightQuestion, @NonNull CheckBox switch1, @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRightPrice) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.ivRightQuestion = ivRightQuestion;
    this.switch1 = switch1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRightPrice = tvRightPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root, which bind casts to LinearLayout,
    // while parent still supplies layout params. Attaching is done by addView, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.item_checkout_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path. Because id is set
    // just before each lookup, that path reports the right view: with ivQuestion present and
    // ivRightQuestion absent, the message names ivRightQuestion.
    missingId: {
      id = R.id.ivQuestion;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }
      id = R.id.ivRightQuestion;
      ImageView ivRightQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivRightQuestion == null) {
        break missingId;
      }
      id = R.id.switch1;
      CheckBox switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tvRightPrice;
      TextView tvRightPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRightPrice == null) {
        break missingId;
      }
      return new ItemCheckoutSwitchBinding((LinearLayout) rootView, ivQuestion, ivRightQuestion, switch1, tvName, tvPrice, tvRightPrice);
    }
    // Runs only after a break; id then names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
