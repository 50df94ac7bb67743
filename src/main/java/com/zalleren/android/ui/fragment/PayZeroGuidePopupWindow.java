/*
 * Builds a full-screen, dimmed, focusable popup that explains group-buy rules. The constructor
 * inflates the layout, finds its text views and attaches one caller-supplied click listener to the
 * OK button, the space container and the learn-more view, so the caller must tell these apart by
 * view id. initGroupBuyGuideData then fills the title, rule lines, icons and tip from string
 * resources, and must run before the popup shows real content.
 */
package com.zalleren.android.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.util.FileUtil;

public class PayZeroGuidePopupWindow extends PopupWindow {
  private final View view;
  private final LayoutInflater mInflater;
  private final RelativeLayout mSpaceContainer;
  private final TextView mOK;
  private final TextView mTips;
  private final TextView mGuideTitle;
  private final TextView mGuideDetail;
  private final TextView mRuleOne;
  private final TextView mRuleThree;
  private final TextView mRuleFour;
  private final View mGroupBuyLearnMore;
  private final Context mContext;

  @SuppressLint("InflateParams")
  public PayZeroGuidePopupWindow(Context mContext, View.OnClickListener onClickListener) {
    this.mContext = mContext;
    mInflater = LayoutInflater.from(mContext);
    // Inflating with a null parent drops the root's layout params; the window's own width and
    // height, set below, decide its size instead.
    view = mInflater.inflate(R.layout.pay_zero_pop_up_layout, null);
    mGuideTitle = view.findViewById(R.id.guide_title);
    mGuideDetail = view.findViewById(R.id.guide_text);
    mRuleOne = view.findViewById(R.id.guide_rule_1);
    mRuleThree = view.findViewById(R.id.guide_rule_3);
    mRuleFour = view.findViewById(R.id.guide_rule_4);
    mTips = view.findViewById(R.id.guide_tips);
    mOK = view.findViewById(R.id.okTv);
    mOK.setOnClickListener(onClickListener);
    mSpaceContainer = view.findViewById(R.id.pay_zero_pop_up_space_container);
    mSpaceContainer.setOnClickListener(onClickListener);
    mGroupBuyLearnMore = view.findViewById(R.id.group_buy_learn_more);
    mGroupBuyLearnMore.setOnClickListener(onClickListener);
    setOutsideTouchable(true);
    setContentView(view);
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    setFocusable(true);
    // Black with alpha 0xB0 gives a semi-transparent backdrop that dims the screen under the
    // match-parent window.
    ColorDrawable dw = new ColorDrawable(0xB0000000);
    setBackgroundDrawable(dw);
    setOutsideTouchable(true);
    setAnimationStyle(R.style.group_buy_pop_up);
  }

  @Override
  public void dismiss() {
    super.dismiss();
  }

  public void initGroupBuyGuideData(String groupSecond, int size, String currency, double price) {
    mGuideTitle.setText(mContext.getString(R.string.Rules));
    // Each rule line starts with a middle dot; the first is formatted with the price, placed by
    // textSymbolLeftPrice together with its currency, and with the group size, and a blank line
    // separates it from the participation rule.
    String sb = "·" + String.format(mContext.getString(R.string.group_buy_rules_title_new),
        CountryExtKt.textSymbolLeftPrice(price, currency), size) + "\n\n·" + (mContext.getString(R.string.group_buy_participation_rule));
    mGuideDetail.setText(sb);
    int iconSize = mContext.getResources().getDimensionPixelSize(R.dimen.dip_size_50px);
    Drawable drawableOne = mContext.getResources().getDrawable(R.drawable.rule_payment_ic);
    // setCompoundDrawables draws with each drawable's own bounds, so every icon is given an
    // iconSize square before it is attached below.
    drawableOne.setBounds(0, 0, iconSize, iconSize);
    mRuleOne.setText(mContext.getString(R.string.group_buy_place_an_order));
    Drawable drawableThree = mContext.getResources().getDrawable(R.drawable.rule_group_ic);
    drawableThree.setBounds(0, 0, iconSize, iconSize);
    String three = mContext.getString(R.string.share_on_social_network) + "," + mContext.getString(R.string.invite_firends_to_join_new);
    // The two joined strings act as one format string, filled with size - 1; for example, size 3
    // passes 2.
    mRuleThree.setText(String.format(three, size - 1));
    Drawable drawableFour = mContext.getResources().getDrawable(R.drawable.rule_delivery_ic);
    drawableFour.setBounds(0, 0, iconSize, iconSize);
    mRuleFour.setText(mContext.getString(R.string.we_will_ship_to_door));
    // With the saved language "ar" the icons go at the right end of each rule line, otherwise at
    // the left.
    if(TextUtils.equals("ar", FileUtil.loadString("pref_language"))){
      mRuleOne.setCompoundDrawables(null, null, drawableOne, null);
      mRuleThree.setCompoundDrawables(null, null, drawableThree, null);
      mRuleFour.setCompoundDrawables(null, null, drawableFour, null);
    }else{
      mRuleOne.setCompoundDrawables(drawableOne, null, null, null);
      mRuleThree.setCompoundDrawables(drawableThree, null, null, null);
      mRuleFour.setCompoundDrawables(drawableFour, null, null, null);
    }
    // groupSecond must parse as a whole number; integer division by 3600 gives whole hours, e.g.
    // "86400" gives 24 and "5400" gives 1.
    String tipOne = "·" + String.format(mContext.getString(R.string.group_buy_tip_1_1_new), size - 1, Long.valueOf(groupSecond) / 3600) + "\n";
    mTips.setText(tipOne);
  }
}
