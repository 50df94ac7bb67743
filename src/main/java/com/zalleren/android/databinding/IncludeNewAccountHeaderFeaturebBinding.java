/*
 * Binds the views of the layout include_new_account_header_featureb to typed final fields, so
 * callers can reach them without doing their own id lookups. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or passes an already inflated
 * root to bind directly. bind looks up every required child by id in a fixed order. It stops at
 * the first one it cannot find and throws with that view's resource name; otherwise it passes all
 * of them to the private constructor. The only state is the set of references captured once at
 * construction, and the root is kept private and exposed through getRoot.
 */
package com.zalleren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnedor.litbcore.widget.banner.EzBannerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalleren.android.R;
import com.zalleren.android.ui.widget.ImageWithAlertBadgeView;
import com.zalleren.android.ui.widget.MessageCarouselLayout;
import com.zalleren.android.ui.widget.WidgetPersonalTopLayout;
import com.zalleren.android.ui.widget.xlistview.LightningCountingView;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * whenever an instance exists. The object holds references to the live views, so changes made
 * through a field show in the view tree.
 */
public final class IncludeNewAccountHeaderFeaturebBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind casts the given root to this type, so a
   * layout whose top element is some other view class fails with a ClassCastException inside bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomLine and underline1 are bound as plain View, so only View members are available on them
   * without a further cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout clCountDownTime;

  @NonNull
  public final ConstraintLayout clOrders;

  @NonNull
  public final ConstraintLayout clService;

  @NonNull
  public final ConstraintLayout clShowPendingOrder;

  @NonNull
  public final ConstraintLayout clUserInfo;

  /**
   * Each fl field from here through flSubscription holds an ImageWithAlertBadgeView, and llSupport
   * further down has the same type despite its different prefix.
   */
  @NonNull
  public final ImageWithAlertBadgeView flAddressBook;

  @NonNull
  public final ImageWithAlertBadgeView flInviteFriends;

  @NonNull
  public final ImageWithAlertBadgeView flMyPost;

  @NonNull
  public final ImageWithAlertBadgeView flMyReviews;

  @NonNull
  public final ImageWithAlertBadgeView flPendingOrders;

  @NonNull
  public final ImageWithAlertBadgeView flProcessingOrders;

  @NonNull
  public final ImageWithAlertBadgeView flQa;

  @NonNull
  public final ImageWithAlertBadgeView flReviewOrders;

  @NonNull
  public final ImageWithAlertBadgeView flServiceRecord;

  @NonNull
  public final ImageWithAlertBadgeView flShippedOrders;

  @NonNull
  public final ImageWithAlertBadgeView flSubscription;

  @NonNull
  public final AppCompatImageView ivCheckIn;

  @NonNull
  public final AppCompatImageView ivCheckinDot;

  /**
   * ivFlashSale is typed as the framework ImageView while its neighbours are AppCompatImageView. A
   * field type must be the class the layout declares for that id or one of its supertypes, because
   * bind's lookup casts to it.
   */
  @NonNull
  public final ImageView ivFlashSale;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMessageDot;

  @NonNull
  public final ShapeableImageView ivPendingOrderCover;

  @NonNull
  public final AppCompatImageView ivSetting;

  /**
   * llCoupon, llFavorite, llRewards and llViewed are WidgetPersonalTopLayout, not LinearLayout,
   * although they share the ll prefix with the LinearLayout fields. Go by the declared type when
   * calling methods on them.
   */
  @NonNull
  public final WidgetPersonalTopLayout llCoupon;

  @NonNull
  public final WidgetPersonalTopLayout llFavorite;

  @NonNull
  public final LinearLayout llFlashSale;

  @NonNull
  public final LinearLayout llNewUserCoupon;

  @NonNull
  public final MessageCarouselLayout llNotification;

  @NonNull
  public final LinearLayout llOrdersCount;

  @NonNull
  public final WidgetPersonalTopLayout llRewards;

  @NonNull
  public final LinearLayout llServiceFirst;

  @NonNull
  public final LinearLayout llServiceSecond;

  @NonNull
  public final LinearLayout llShowingOrderInfo;

  /**
   * Declared as ImageWithAlertBadgeView even though its name starts with ll like the LinearLayout
   * fields around it.
   */
  @NonNull
  public final ImageWithAlertBadgeView llSupport;

  @NonNull
  public final WidgetPersonalTopLayout llViewed;

  /**
   * Bound from the id ll_vip_icon, the only id here not spelled the same as its field. Renaming
   * the id in the layout requires the lookup in bind to follow.
   */
  @NonNull
  public final LinearLayout llVipIcon;

  @NonNull
  public final EzBannerView notificationBanner;

  @NonNull
  public final RelativeLayout rlSupportLead;

  @NonNull
  public final RelativeLayout signLayout;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView tvAllOrders;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvLead;

  @NonNull
  public final TextView tvOrders;

  /**
   * Typed as LightningCountingView rather than TextView, although its name starts with tv. Use the
   * members that type declares.
   */
  @NonNull
  public final LightningCountingView tvPendingOrderCountDownTime;

  @NonNull
  public final TextView tvPendingOrderItems;

  @NonNull
  public final TextView tvPendingOrderPayLocal;

  @NonNull
  public final TextView tvPendingOrderPrice;

  @NonNull
  public final TextView tvPendingOrderStatus;

  @NonNull
  public final TextView tvPendingOrderToPay;

  @NonNull
  public final TextView tvServiceLabel;

  @NonNull
  public final TextView tvSignInUserName;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final View underline1;

  /**
   * Holds a nested binding rather than a view. bind finds the vipBanner view and wraps it with
   * LayoutMemberLabelBinding.bind, so the children of that included layout are reached through
   * this object.
   */
  @NonNull
  public final LayoutMemberLabelBinding vipBanner;

  /**
   * Takes one argument per field, in the same order as the field declarations. Many neighbouring
   * parameters share a type, such as the run of TextView parameters, so swapping two of them at
   * the call in bind would still compile but wire a field to the wrong view.
   */
  private IncludeNewAccountHeaderFeaturebBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout clCountDownTime,
      @NonNull ConstraintLayout clOrders, @NonNull ConstraintLayout clService,
      @NonNull ConstraintLayout clShowPendingOrder, @NonNull ConstraintLayout clUserInfo,
      @NonNull ImageWithAlertBadgeView flAddressBook,
      @NonNull ImageWithAlertBadgeView flInviteFriends, @NonNull ImageWithAlertBadgeView flMyPost,
      @NonNull ImageWithAlertBadgeView flMyReviews, @NonNull ImageWithAlertBadgeView flPendingOrders,
      @NonNull ImageWithAlertBadgeView flProcessingOrders, @NonNull ImageWithAlertBadgeView flQa,
      @NonNull ImageWithAlertBadgeView flReviewOrders,
      @NonNull ImageWithAlertBadgeView flServiceRecord,
      @NonNull ImageWithAlertBadgeView flShippedOrders,
      @NonNull ImageWithAlertBadgeView flSubscription, @NonNull AppCompatImageView ivCheckIn,
      @NonNull AppCompatImageView ivCheckinDot, @NonNull ImageView ivFlashSale,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivMessageDot,
      @NonNull ShapeableImageView ivPendingOrderCover, @NonNull AppCompatImageView ivSetting,
      @NonNull WidgetPersonalTopLayout llCoupon, @NonNull WidgetPersonalTopLayout llFavorite,
      @NonNull LinearLayout llFlashSale, @NonNull LinearLayout llNewUserCoupon,
      @NonNull MessageCarouselLayout llNotification, @NonNull LinearLayout llOrdersCount,
      @NonNull WidgetPersonalTopLayout llRewards, @NonNull LinearLayout llServiceFirst,
      @NonNull LinearLayout llServiceSecond, @NonNull LinearLayout llShowingOrderInfo,
      @NonNull ImageWithAlertBadgeView llSupport, @NonNull WidgetPersonalTopLayout llViewed,
      @NonNull LinearLayout llVipIcon, @NonNull EzBannerView notificationBanner,
      @NonNull RelativeLayout rlSupportLead, @NonNull RelativeLayout signLayout,
      @NonNull TableLayout table, @NonNull TextView tvAllOrders, @NonNull TextView tvCoupon,
      @NonNull TextView tvLead, @NonNull TextView tvOrders,
      @NonNull LightningCountingView tvPendingOrderCountDownTime,
      @NonNull TextView tvPendingOrderItems, @NonNull TextView tvPendingOrderPayLocal,
      @NonNull TextView tvPendingOrderPrice, @NonNull TextView tvPendingOrderStatus,
      @NonNull TextView tvPendingOrderToPay, @NonNull TextView tvServiceLabel,
      @NonNull TextView tvSignInUserName, @NonNull TextView tvSignUp, @NonNull TextView tvSymbol,
      @NonNull View underline1, @NonNull LayoutMemberLabelBinding vipBanner) {
    // Only plain assignments with no null checks here, since bind has already rejected any missing
    // view before calling.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.clCountDownTime = clCountDownTime;
    this.clOrders = clOrders;
    this.clService = clService;
    this.clShowPendingOrder = clShowPendingOrder;
    this.clUserInfo = clUserInfo;
    this.flAddressBook = flAddressBook;
    this.flInviteFriends = flInviteFriends;
    this.flMyPost = flMyPost;
    this.flMyReviews = flMyReviews;
    this.flPendingOrders = flPendingOrders;
    this.flProcessingOrders = flProcessingOrders;
    this.flQa = flQa;
    this.flReviewOrders = flReviewOrders;
    this.flServiceRecord = flServiceRecord;
    this.flShippedOrders = flShippedOrders;
    this.flSubscription = flSubscription;
    this.ivCheckIn = ivCheckIn;
    this.ivCheckinDot = ivCheckinDot;
    this.ivFlashSale = ivFlashSale;
    this.ivMessage = ivMessage;
    this.ivMessageDot = ivMessageDot;
    this.ivPendingOrderCover = ivPendingOrderCover;
    this.ivSetting = ivSetting;
    this.llCoupon = llCoupon;
    this.llFavorite = llFavorite;
    this.llFlashSale = llFlashSale;
    this.llNewUserCoupon = llNewUserCoupon;
    this.llNotification = llNotification;
    this.llOrdersCount = llOrdersCount;
    this.llRewards = llRewards;
    this.llServiceFirst = llServiceFirst;
    this.llServiceSecond = llServiceSecond;
    this.llShowingOrderInfo = llShowingOrderInfo;
    this.llSupport = llSupport;
    this.llViewed = llViewed;
    this.llVipIcon = llVipIcon;
    this.notificationBanner = notificationBanner;
    this.rlSupportLead = rlSupportLead;
    this.signLayout = signLayout;
    this.table = table;
    this.tvAllOrders = tvAllOrders;
    this.tvCoupon = tvCoupon;
    this.tvLead = tvLead;
    this.tvOrders = tvOrders;
    this.tvPendingOrderCountDownTime = tvPendingOrderCountDownTime;
    this.tvPendingOrderItems = tvPendingOrderItems;
    this.tvPendingOrderPayLocal = tvPendingOrderPayLocal;
    this.tvPendingOrderPrice = tvPendingOrderPrice;
    this.tvPendingOrderStatus = tvPendingOrderStatus;
    this.tvPendingOrderToPay = tvPendingOrderToPay;
    this.tvServiceLabel = tvServiceLabel;
    this.tvSignInUserName = tvSignInUserName;
    this.tvSignUp = tvSignUp;
    this.tvSymbol = tvSymbol;
    this.underline1 = underline1;
    this.vipBanner = vipBanner;
  }

  /**
   * Returns the same ConstraintLayout that was handed to bind, which is what a host adds to a
   * parent or uses as its content. It narrows the ViewBinding return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent by passing null and false, so the result stays detached. As
   * LayoutInflater does when given no parent, the root element's XML layout parameters are not
   * applied, and the caller must attach getRoot itself.
   */
  @NonNull
  public static IncludeNewAccountHeaderFeaturebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. When attachToParent is true, parent must be non-null,
   * because parent.addView is then called on it.
   */
  @NonNull
  public static IncludeNewAccountHeaderFeaturebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so that inflate returns the
    // layout's own root instead of parent. A non-null parent still supplies layout parameters for
    // that root, and bind below needs the real root to cast and search.
    View root = inflater.inflate(R.layout.include_new_account_header_featureb, parent, false);
    // Attaching by hand after inflation keeps root as the layout root, so a caller that asks to
    // attach gets the same kind of binding as one that attaches later.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true the inflated view is already in
    // parent by the time any missing-view exception is thrown.
    return bind(root);
  }

  /**
   * Works on any inflated view tree whose root is a ConstraintLayout containing all of these ids,
   * not only on one made by inflate. The lookups follow the field declaration order, so the first
   * missing id in that order is the one reported.
   */
  @NonNull
  public static IncludeNewAccountHeaderFeaturebBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets every check jump to the single throw below. The return at the end of
    // the block is reached only when all views were found, and it skips the throw.
    missingId: {
      // id is set before each lookup so that at any break it still names the view that was not
      // found. For example, if bottomLine and clCountDownTime are found but clOrders is not, id
      // holds R.id.clOrders when the break runs, and the message ends with a name of the form
      // package:id/clOrders.
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.clCountDownTime;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of an unrelated class at this id throws ClassCastException here instead
      // of breaking out to the missing-view message.
      ConstraintLayout clCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (clCountDownTime == null) {
        break missingId;
      }

      id = R.id.clOrders;
      ConstraintLayout clOrders = ViewBindings.findChildViewById(rootView, id);
      if (clOrders == null) {
        break missingId;
      }

      id = R.id.clService;
      ConstraintLayout clService = ViewBindings.findChildViewById(rootView, id);
      if (clService == null) {
        break missingId;
      }

      id = R.id.clShowPendingOrder;
      ConstraintLayout clShowPendingOrder = ViewBindings.findChildViewById(rootView, id);
      if (clShowPendingOrder == null) {
        break missingId;
      }

      id = R.id.clUserInfo;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.flAddressBook;
      ImageWithAlertBadgeView flAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (flAddressBook == null) {
        break missingId;
      }

      id = R.id.flInviteFriends;
      ImageWithAlertBadgeView flInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (flInviteFriends == null) {
        break missingId;
      }

      id = R.id.flMyPost;
      ImageWithAlertBadgeView flMyPost = ViewBindings.findChildViewById(rootView, id);
      if (flMyPost == null) {
        break missingId;
      }

      id = R.id.flMyReviews;
      ImageWithAlertBadgeView flMyReviews = ViewBindings.findChildViewById(rootView, id);
      if (flMyReviews == null) {
        break missingId;
      }

      id = R.id.flPendingOrders;
      ImageWithAlertBadgeView flPendingOrders = ViewBindings.findChildViewById(rootView, id);
      if (flPendingOrders == null) {
        break missingId;
      }

      id = R.id.flProcessingOrders;
      ImageWithAlertBadgeView flProcessingOrders = ViewBindings.findChildViewById(rootView, id);
      if (flProcessingOrders == null) {
        break missingId;
      }

      id = R.id.flQa;
      ImageWithAlertBadgeView flQa = ViewBindings.findChildViewById(rootView, id);
      if (flQa == null) {
        break missingId;
      }

      id = R.id.flReviewOrders;
      ImageWithAlertBadgeView flReviewOrders = ViewBindings.findChildViewById(rootView, id);
      if (flReviewOrders == null) {
        break missingId;
      }

      id = R.id.flServiceRecord;
      ImageWithAlertBadgeView flServiceRecord = ViewBindings.findChildViewById(rootView, id);
      if (flServiceRecord == null) {
        break missingId;
      }

      id = R.id.flShippedOrders;
      ImageWithAlertBadgeView flShippedOrders = ViewBindings.findChildViewById(rootView, id);
      if (flShippedOrders == null) {
        break missingId;
      }

      id = R.id.flSubscription;
      ImageWithAlertBadgeView flSubscription = ViewBindings.findChildViewById(rootView, id);
      if (flSubscription == null) {
        break missingId;
      }

      id = R.id.ivCheckIn;
      AppCompatImageView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.ivCheckinDot;
      AppCompatImageView ivCheckinDot = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckinDot == null) {
        break missingId;
      }

      id = R.id.ivFlashSale;
      // Declared as ImageView, so any ImageView subclass placed at this id passes the cast.
      ImageView ivFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashSale == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMessageDot;
      AppCompatImageView ivMessageDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageDot == null) {
        break missingId;
      }

      id = R.id.ivPendingOrderCover;
      ShapeableImageView ivPendingOrderCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingOrderCover == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llCoupon;
      WidgetPersonalTopLayout llCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      WidgetPersonalTopLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llFlashSale;
      LinearLayout llFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (llFlashSale == null) {
        break missingId;
      }

      id = R.id.llNewUserCoupon;
      LinearLayout llNewUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserCoupon == null) {
        break missingId;
      }

      id = R.id.llNotification;
      MessageCarouselLayout llNotification = ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.llOrdersCount;
      LinearLayout llOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (llOrdersCount == null) {
        break missingId;
      }

      id = R.id.llRewards;
      WidgetPersonalTopLayout llRewards = ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.llServiceFirst;
      LinearLayout llServiceFirst = ViewBindings.findChildViewById(rootView, id);
      if (llServiceFirst == null) {
        break missingId;
      }

      id = R.id.llServiceSecond;
      LinearLayout llServiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (llServiceSecond == null) {
        break missingId;
      }

      id = R.id.llShowingOrderInfo;
      LinearLayout llShowingOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShowingOrderInfo == null) {
        break missingId;
      }

      id = R.id.llSupport;
      ImageWithAlertBadgeView llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llViewed;
      WidgetPersonalTopLayout llViewed = ViewBindings.findChildViewById(rootView, id);
      if (llViewed == null) {
        break missingId;
      }

      // The lookup uses the id ll_vip_icon while the local and the field use llVipIcon. A failure
      // message shows the id's spelling, not the field's.
      id = R.id.ll_vip_icon;
      LinearLayout llVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (llVipIcon == null) {
        break missingId;
      }

      id = R.id.notificationBanner;
      EzBannerView notificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationBanner == null) {
        break missingId;
      }

      id = R.id.rlSupportLead;
      RelativeLayout rlSupportLead = ViewBindings.findChildViewById(rootView, id);
      if (rlSupportLead == null) {
        break missingId;
      }

      id = R.id.signLayout;
      RelativeLayout signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tvAllOrders;
      TextView tvAllOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrders == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvLead;
      TextView tvLead = ViewBindings.findChildViewById(rootView, id);
      if (tvLead == null) {
        break missingId;
      }

      id = R.id.tvOrders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tvPendingOrderCountDownTime;
      // The same cast rule applies: the layout must declare a LightningCountingView, or a subclass
      // of it, at this id.
      LightningCountingView tvPendingOrderCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrderCountDownTime == null) {
        break missingId;
      }

      id = R.id.tvPendingOrderItems;
      TextView tvPendingOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrderItems == null) {
        break missingId;
      }

      id = R.id.tvPendingOrderPayLocal;
      TextView tvPendingOrderPayLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrderPayLocal == null) {
        break missingId;
      }

      id = R.id.tvPendingOrderPrice;
      TextView tvPendingOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvPendingOrderStatus;
      TextView tvPendingOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPendingOrderToPay;
      TextView tvPendingOrderToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingOrderToPay == null) {
        break missingId;
      }

      id = R.id.tvServiceLabel;
      TextView tvServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceLabel == null) {
        break missingId;
      }

      id = R.id.tvSignInUserName;
      TextView tvSignInUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInUserName == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.underline1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      id = R.id.vipBanner;
      // Looked up as a plain View because only its presence is checked here. Its own children are
      // resolved by the nested bind below.
      View vipBanner = ViewBindings.findChildViewById(rootView, id);
      if (vipBanner == null) {
        break missingId;
      }
      // Hands the found view to LayoutMemberLabelBinding.bind, so whatever that method requires of
      // the included layout is enforced here as well. That check runs only after every other view
      // of this layout has been found.
      LayoutMemberLabelBinding binding_vipBanner = LayoutMemberLabelBinding.bind(vipBanner);

      // Reached only when every lookup succeeded. It casts rootView to ConstraintLayout and passes
      // the nested binding, not the raw vipBanner view, as the last argument.
      return new IncludeNewAccountHeaderFeaturebBinding((ConstraintLayout) rootView, bottomLine,
          clCountDownTime, clOrders, clService, clShowPendingOrder, clUserInfo, flAddressBook,
          flInviteFriends, flMyPost, flMyReviews, flPendingOrders, flProcessingOrders, flQa,
          flReviewOrders, flServiceRecord, flShippedOrders, flSubscription, ivCheckIn,
          ivCheckinDot, ivFlashSale, ivMessage, ivMessageDot, ivPendingOrderCover, ivSetting,
          llCoupon, llFavorite, llFlashSale, llNewUserCoupon, llNotification, llOrdersCount,
          llRewards, llServiceFirst, llServiceSecond, llShowingOrderInfo, llSupport, llViewed,
          llVipIcon, notificationBanner, rlSupportLead, signLayout, table, tvAllOrders, tvCoupon,
          tvLead, tvOrders, tvPendingOrderCountDownTime, tvPendingOrderItems, tvPendingOrderPayLocal,
          tvPendingOrderPrice, tvPendingOrderStatus, tvPendingOrderToPay, tvServiceLabel,
          tvSignInUserName, tvSignUp, tvSymbol, underline1, binding_vipBanner);
    }
    // Runs only after a break, with id still holding the missing view's id. getResourceName
    // returns a package:type/entry name, which reads more clearly in the message than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here, at the moment bind runs, rather than later when a caller touches
    // a field that would otherwise be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
