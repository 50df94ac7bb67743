/*
 * Holds typed references to eleven child views of the litb_share_pop_up_layout layout, which is
 * rooted in a RelativeLayout and includes CustomScrollView and ShareFormRadioGroup views. inflate
 * builds the tree and calls bind. bind finds each child by id in turn and constructs the binding
 * only when all eleven are present. If any child is missing, no binding is made and a
 * NullPointerException naming the first missing id is thrown. The public fields are final, so a
 * binding's references stay tied to the tree it was made from.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.CustomScrollView;
import com.zalleren.android.ui.view.ShareFormRadioGroup;

public final class LitbSharePopUpLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it so the caller can add it
   * to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CustomScrollView litbShareLayoutContainer;

  @NonNull
  public final LinearLayout litbSharePopupIconContainer;

  @NonNull
  public final TextView litbSharePopupTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ShareFormRadioGroup sfrgSharePopup;

  @NonNull
  public final RelativeLayout shareSpaceContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLitbShareTitleGroupby;

  /**
   * Private, so a binding exists only after bind has located every view; it copies the references
   * without checking them.
   */
  private LitbSharePopUpLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView ivAd, @NonNull AppCompatImageView ivClose,
      @NonNull CustomScrollView litbShareLayoutContainer,
      @NonNull LinearLayout litbSharePopupIconContainer, @NonNull TextView litbSharePopupTitle,
      @NonNull LinearLayout llContent, @NonNull ShareFormRadioGroup sfrgSharePopup,
      @NonNull RelativeLayout shareSpaceContainer, @NonNull TextView tvDesc,
      @NonNull TextView tvLitbShareTitleGroupby) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.litbShareLayoutContainer = litbShareLayoutContainer;
    this.litbSharePopupIconContainer = litbSharePopupIconContainer;
    this.litbSharePopupTitle = litbSharePopupTitle;
    this.llContent = llContent;
    this.sfrgSharePopup = sfrgSharePopup;
    this.shareSpaceContainer = shareSpaceContainer;
    this.tvDesc = tvDesc;
    this.tvLitbShareTitleGroupby = tvLitbShareTitleGroupby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LitbSharePopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is not attached,
    // so the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LitbSharePopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, and that root is what
    // bind must search; parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.litb_share_pop_up_layout, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, so calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LitbSharePopUpLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it on the failing view; with ivClose
      // absent, id is R.id.ivClose and the eight lookups after it are skipped.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.litb_share_layout_container;
      // The lookup returns whatever type is declared here, so a view with this id that is not a
      // CustomScrollView fails with ClassCastException at this assignment instead of being
      // reported as missing.
      CustomScrollView litbShareLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (litbShareLayoutContainer == null) {
        break missingId;
      }

      id = R.id.litb_share_popup_icon_container;
      LinearLayout litbSharePopupIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (litbSharePopupIconContainer == null) {
        break missingId;
      }

      id = R.id.litb_share_popup_title;
      TextView litbSharePopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (litbSharePopupTitle == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sfrg_share_popup;
      ShareFormRadioGroup sfrgSharePopup = ViewBindings.findChildViewById(rootView, id);
      if (sfrgSharePopup == null) {
        break missingId;
      }

      id = R.id.share_space_container;
      RelativeLayout shareSpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareSpaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_litb_share_title_groupby;
      TextView tvLitbShareTitleGroupby = ViewBindings.findChildViewById(rootView, id);
      if (tvLitbShareTitleGroupby == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new LitbSharePopUpLayoutBinding((RelativeLayout) rootView, cardView, ivAd, ivClose,
          litbShareLayoutContainer, litbSharePopupIconContainer, litbSharePopupTitle, llContent,
          sfrgSharePopup, shareSpaceContainer, tvDesc, tvLitbShareTitleGroupby);
    }
    // Looks up the name of the id left by the break, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
