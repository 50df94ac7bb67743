/*
 * Holds typed references to the children of the viewholder_track_info layout, whose root is a
 * LinearLayout. The inflate overloads create the layout, attach it to a parent only on request,
 * and pass the root to bind. bind finds each child by id and passes them all to the private
 * constructor. An instance exists only after every lookup succeeded, so none of its fields is
 * null; the first missing child instead raises a NullPointerException carrying that id's resource
 * name.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalleren.android.R;

/** View binding for layout viewholder_track_info. */
public final class ViewholderTrackInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, as are packageIdLl and trackingIdLl: any widget class under this id
   * passes the lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View copyTrackingIdIv;

  @NonNull
  public final LinearLayout flEmail;

  @NonNull
  public final LinearLayout flPhone;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llEtaTime;

  @NonNull
  public final TextView logisticsChannelTv;

  @NonNull
  public final View packageIdLl;

  @NonNull
  public final TextView packageIdPreTv;

  @NonNull
  public final TextView packageIdTv;

  @NonNull
  public final TextView packageTimeTitleTv;

  @NonNull
  public final TextView packageTimeTv;

  @NonNull
  public final LinearLayout productImagesLl;

  @NonNull
  public final View trackingIdLl;

  @NonNull
  public final TextView tvCodAmount;

  @NonNull
  public final TextView tvDeliveryTitle;

  @NonNull
  public final TextView tvPackageStatus;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTrackId;

  @NonNull
  public final TextView tvTrackTip;

  @NonNull
  public final TextView tvTrackingLink;

  /**
   * Private: only bind builds instances, passing every looked-up view in field order; each is
   * stored as given.
   */
  private ViewholderTrackInfoBinding(@NonNull LinearLayout rootView, @NonNull View copyTrackingIdIv, @NonNull LinearLayout flEmail, @NonNull LinearLayout flPhone, @NonNull LinearLayout llDelivery, @NonNull LinearLayout llEtaTime, @NonNull TextView logisticsChannelTv, @NonNull View packageIdLl, @NonNull TextView packageIdPreTv, @NonNull TextView packageIdTv, @NonNull TextView packageTimeTitleTv, @NonNull TextView packageTimeTv, @NonNull LinearLayout productImagesLl, @NonNull View trackingIdLl, @NonNull TextView tvCodAmount, @NonNull TextView tvDeliveryTitle, @NonNull TextView tvPackageStatus, @NonNull TextView tvPhoneTitle, @NonNull TextView tvTrackId, @NonNull TextView tvTrackTip, @NonNull TextView tvTrackingLink) {
    this.rootView = rootView;
    this.copyTrackingIdIv = copyTrackingIdIv;
    this.flEmail = flEmail;
    this.flPhone = flPhone;
    this.llDelivery = llDelivery;
    this.llEtaTime = llEtaTime;
    this.logisticsChannelTv = logisticsChannelTv;
    this.packageIdLl = packageIdLl;
    this.packageIdPreTv = packageIdPreTv;
    this.packageIdTv = packageIdTv;
    this.packageTimeTitleTv = packageTimeTitleTv;
    this.packageTimeTv = packageTimeTv;
    this.productImagesLl = productImagesLl;
    this.trackingIdLl = trackingIdLl;
    this.tvCodAmount = tvCodAmount;
    this.tvDeliveryTitle = tvDeliveryTitle;
    this.tvPackageStatus = tvPackageStatus;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTrackId = tvTrackId;
    this.tvTrackTip = tvTrackTip;
    this.tvTrackingLink = tvTrackingLink;
  }

  /**
   * The ViewBinding root, the view to place in the hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root gets no layout params from its
   * layout attributes.
   */
  @NonNull
  public static ViewholderTrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it without
   * a check.
   */
  @NonNull
  public static ViewholderTrackInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left out of inflate so that it returns the layout root, never the
    // parent; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.viewholder_track_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any inflation path; it must be this layout's LinearLayout root, or the
   * cast at the return throws a ClassCastException.
   */
  @NonNull
  public static ViewholderTrackInfoBinding bind(@NonNull View rootView) {
    // Survives the break so the exception can name the id whose lookup failed.
    int id;
    // A break from any null check skips the return, so the code after this block runs only on
    // failure.
    missingId: {
      // Lookups run in field order and stop at the first miss; if copyTrackingIdIv and flEmail are
      // found but flPhone is not, id holds R.id.flPhone and the later views are never searched.
      id = R.id.copyTrackingIdIv;
      // Searches the views below rootView by id; the generic return lets each typed local receive
      // the result.
      View copyTrackingIdIv = ViewBindings.findChildViewById(rootView, id);
      if (copyTrackingIdIv == null) {
        break missingId;
      }
      id = R.id.flEmail;
      // A child of another class under flEmail fails at this LinearLayout assignment with a
      // ClassCastException, not at the null check.
      LinearLayout flEmail = ViewBindings.findChildViewById(rootView, id);
      if (flEmail == null) {
        break missingId;
      }
      id = R.id.flPhone;
      LinearLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }
      id = R.id.llDelivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }
      id = R.id.llEtaTime;
      LinearLayout llEtaTime = ViewBindings.findChildViewById(rootView, id);
      if (llEtaTime == null) {
        break missingId;
      }
      id = R.id.logisticsChannelTv;
      TextView logisticsChannelTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsChannelTv == null) {
        break missingId;
      }
      id = R.id.packageIdLl;
      View packageIdLl = ViewBindings.findChildViewById(rootView, id);
      if (packageIdLl == null) {
        break missingId;
      }
      id = R.id.packageIdPreTv;
      TextView packageIdPreTv = ViewBindings.findChildViewById(rootView, id);
      if (packageIdPreTv == null) {
        break missingId;
      }
      id = R.id.packageIdTv;
      TextView packageIdTv = ViewBindings.findChildViewById(rootView, id);
      if (packageIdTv == null) {
        break missingId;
      }
      id = R.id.packageTimeTitleTv;
      TextView packageTimeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTimeTitleTv == null) {
        break missingId;
      }
      id = R.id.packageTimeTv;
      TextView packageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTimeTv == null) {
        break missingId;
      }
      id = R.id.productImagesLl;
      LinearLayout productImagesLl = ViewBindings.findChildViewById(rootView, id);
      if (productImagesLl == null) {
        break missingId;
      }
      id = R.id.trackingIdLl;
      View trackingIdLl = ViewBindings.findChildViewById(rootView, id);
      if (trackingIdLl == null) {
        break missingId;
      }
      id = R.id.tvCodAmount;
      TextView tvCodAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCodAmount == null) {
        break missingId;
      }
      id = R.id.tvDeliveryTitle;
      TextView tvDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTitle == null) {
        break missingId;
      }
      id = R.id.tvPackageStatus;
      TextView tvPackageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageStatus == null) {
        break missingId;
      }
      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }
      id = R.id.tvTrackId;
      TextView tvTrackId = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackId == null) {
        break missingId;
      }
      id = R.id.tvTrackTip;
      TextView tvTrackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackTip == null) {
        break missingId;
      }
      id = R.id.tvTrackingLink;
      TextView tvTrackingLink = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackingLink == null) {
        break missingId;
      }
      // Reached only when every lookup returned a view.
      return new ViewholderTrackInfoBinding((LinearLayout) rootView, copyTrackingIdIv, flEmail, flPhone, llDelivery, llEtaTime, logisticsChannelTv, packageIdLl, packageIdPreTv, packageIdTv, packageTimeTitleTv, packageTimeTv, productImagesLl, trackingIdLl, tvCodAmount, tvDeliveryTitle, tvPackageStatus, tvPhoneTitle, tvTrackId, tvTrackTip, tvTrackingLink);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException, the type callers must catch to handle a layout lacking a
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
