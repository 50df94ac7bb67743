/*
 * Gives typed access to the four views of the item_product_empty_header layout, which sits under a
 * ConstraintLayout root. Both inflate overloads build the layout and then hand the root to bind,
 * so every instance comes from bind. bind looks up each child by ID and builds the holder only
 * when all four children are found. If a child is missing, it throws a NullPointerException that
 * names the resource, so a caller never gets a holder with a null field.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnedor.litbcore.widget.StatusBarView;
import com.zalleren.android.R;

public final class ItemProductEmptyHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final View lineEmpty;

  @NonNull
  public final StatusBarView statusBarViewEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private ItemProductEmptyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull View lineEmpty,
      @NonNull StatusBarView statusBarViewEmpty, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.lineEmpty = lineEmpty;
    this.statusBarViewEmpty = statusBarViewEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not apply the layout params declared on the layout's
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false while keeping parent means parent only shapes the layout params, and
    // the view is added below when requested. A true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.item_product_empty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductEmptyHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID that was
    // just searched for and not found; the error message below reports that ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.lineEmpty;
      View lineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineEmpty == null) {
        break missingId;
      }

      id = R.id.statusBarViewEmpty;
      StatusBarView statusBarViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (statusBarViewEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast fails with ClassCastException, not the missing-view error, if the layout's root
      // is not a ConstraintLayout.
      return new ItemProductEmptyHeaderBinding((ConstraintLayout) rootView, btnContinue, lineEmpty,
          statusBarViewEmpty, tvEmpty);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the failure
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
