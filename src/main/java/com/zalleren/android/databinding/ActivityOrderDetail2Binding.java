/*
 * Binds the activity_order_detail2 layout. inflate builds the tree, bind resolves seven required
 * children under the root, and the private constructor stores them in public final fields. Two
 * children, bottom and title, are handed to ItemBottomOrderDetailBinding.bind and
 * ItemFastCartTitleBinding.bind, and the nested bindings are kept instead of the raw views. A
 * missing id ends the search at the first gap in lookup order and throws, naming that id's
 * resource.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;
import com.zalleren.android.business.order.v2.view.OrderDetailRecycleView;

public final class ActivityOrderDetail2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OrderDetailRecycleView backUpRv;

  @NonNull
  public final ItemBottomOrderDetailBinding bottom;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContactUs;

  @NonNull
  public final ShapeableImageView ivProductCovers;

  @NonNull
  public final FrameLayout rlBottom;

  @NonNull
  public final ItemFastCartTitleBinding title;

  private ActivityOrderDetail2Binding(@NonNull RelativeLayout rootView,
      @NonNull OrderDetailRecycleView backUpRv, @NonNull ItemBottomOrderDetailBinding bottom,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flContactUs,
      @NonNull ShapeableImageView ivProductCovers, @NonNull FrameLayout rlBottom,
      @NonNull ItemFastCartTitleBinding title) {
    this.rootView = rootView;
    this.backUpRv = backUpRv;
    this.bottom = bottom;
    this.flBottom = flBottom;
    this.flContactUs = flContactUs;
    this.ivProductCovers = ivProductCovers;
    this.rlBottom = rlBottom;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail2, parent, false);
    // When a parent is given but not attached, it still supplies LayoutParams for the root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetail2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.back_up_rv;
      // findChildViewById returns its result under the declared type. An id that exists but names
      // a different view class fails with ClassCastException on assignment, not through the
      // missingId path.
      OrderDetailRecycleView backUpRv = ViewBindings.findChildViewById(rootView, id);
      if (backUpRv == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested bind runs before fl_bottom and the later ids are checked. Anything it throws
      // for the bottom view surfaces ahead of a missing fl_bottom.
      ItemBottomOrderDetailBinding binding_bottom = ItemBottomOrderDetailBinding.bind(bottom);

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_contact_us;
      FrameLayout flContactUs = ViewBindings.findChildViewById(rootView, id);
      if (flContactUs == null) {
        break missingId;
      }

      id = R.id.ivProductCovers;
      ShapeableImageView ivProductCovers = ViewBindings.findChildViewById(rootView, id);
      if (ivProductCovers == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      FrameLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ItemFastCartTitleBinding binding_title = ItemFastCartTitleBinding.bind(title);

      // Argument order must match the constructor. flBottom, flContactUs and rlBottom are all
      // FrameLayout, so swapping two of them compiles but wires the wrong view to a field.
      return new ActivityOrderDetail2Binding((RelativeLayout) rootView, backUpRv, binding_bottom,
          flBottom, flContactUs, ivProductCovers, rlBottom, binding_title);
    }
    // Reached only by break. id still holds the last value assigned, e.g. R.id.fl_contact_us when
    // fl_bottom was found but fl_contact_us was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
