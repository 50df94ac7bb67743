/*
 * Binds a list of user reviews to recycled rows of a list view and routes taps to detail, reply,
 * gallery and product screens. getView inflates a row once, keeps its child views in a ViewHolder
 * stored as the row's tag, and on every call rebinds the row from the UserReview at that position.
 * The adapter holds the caller's list itself and changes its items in place: translated text and
 * flag, reply and like counts. The public update methods then call notifyDataSetChanged so the
 * rows rebind. The expand state of each row's review text is kept in a SparseArray, written by the
 * ExpandableTextView callbacks and read back while binding.
 */
package com.zalleren.android.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.gcm.SharedHelpers;
import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.business.product.v1.BabyDetailImageGalleryActivity;
import com.zalleren.android.business.product.v1.PostDetailActivityV2;
import com.zalleren.android.business.review.ReviewDetailAndWaterFallActivityV2;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BabyReview;
import com.zalleren.android.model.ItemImg;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.ui.activity.ExploreReplyActivityV2;
import com.zalleren.android.ui.view.ApproveLayoutView;
import com.zalleren.android.ui.view.ExpandableTextView;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.ui.widget.nineGridView.IReviewImage;
import com.zalleren.android.ui.widget.nineGridView.NineGridViewAdapter;
import com.zalleren.android.ui.widget.nineGridView.NineGridViewV2;
import com.zalleren.android.util.AppConfigUtil;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.ProductReferenceManager;
import com.zalleren.android.util.TranslateUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * Serves as the data adapter, as the whole-row click handler of the AdapterView, and as the
 * expand/shrink listener of every row's ExpandableTextView.
 */
public class MyReviewsAdapterV2 extends BaseAdapter implements AdapterView.OnItemClickListener, ExpandableTextView.OnExpandListener {

    /**
     * Read once in the constructor, so a language switch made later is not seen by this adapter;
     * compared with each review's languageId to decide whether the translation bar is shown.
     */
    private final String mLanguageId;
    private final LayoutInflater mInflater;
    /**
     * The caller's list itself, stored by reference in the constructor, so item changes made here
     * are visible to the caller and its own edits appear after notifyDataSetChanged.
     */
    private final ArrayList<UserReview> mDatas;
    /**
     * Width handed to the expandable text for laying out its lines; it starts as the screen width
     * and is replaced by the measured view width only if that start value is 0.
     */
    private int etvWidth = 0;
    private final GlideImageLoader mImageLoader;
    private final Context mContext;
    /**
     * Caller-supplied handler for share and like taps; both views carry the row position as their
     * tag when the handler runs.
     */
    private final View.OnClickListener mActionOnClickListener;
    /**
     * Maps an adapter position to the expand state last reported for that row; a missing entry is
     * passed on as 0. Because it is keyed by position, inserting or removing items in mDatas
     * leaves states attached to the old indices.
     */
    private final SparseArray<Integer> mPositionsAndStates = new SparseArray();
    /**
     * Private and only assigned here, so within this class it stays false and onItemClick
     * subtracts 1 from the clicked position.
     */
    private boolean hasHeader = false;

    /**
     * Shared by the header and content areas of every row; the UserReview comes from the view tag
     * set in getView. Review type 0 opens the review detail screen with review and product ids,
     * any other type opens the post detail screen with only the review id. Nothing happens when
     * the tag is null or the review id is empty.
     */
    private final View.OnClickListener mHeaderContentOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserReview userReview = (UserReview) v.getTag();
            if (userReview != null && !TextUtils.isEmpty(userReview.reviewId)) {
                Intent in;
                if (userReview.reviewType == 0) {
                    in = new Intent(mContext, ReviewDetailAndWaterFallActivityV2.class);
                    in.putExtra("review_id", userReview.reviewId);
                    in.putExtra("product_id", userReview.pid);
                } else {
                    in = new Intent(mContext, PostDetailActivityV2.class);
                    in.putExtra("review_id", userReview.reviewId);
                }
                mContext.startActivity(in);
                // The slide transition casts the context to Activity, so the adapter must be built
                // with an Activity context for this step to run without a ClassCastException.
                if (mContext != null) {
                    ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        }
    };
    /**
     * The grid's tag is the position of the review the images belong to, set in getView. Every
     * image of that review is copied into a ProductPhotoItem list and the gallery opens at the
     * tapped index, with the review itself and its list position passed along.
     */
    private final NineGridViewV2.OnItemClickListener mItemPicOnClickListener = new NineGridViewV2.OnItemClickListener() {
        @Override
        public void onItemClick(Context context, NineGridViewV2 nineGridView, int position, ArrayList<? extends IReviewImage> imageInfo) {
            int reviewPosition = (int) nineGridView.getTag();//获取圖片所在評論的位置
            UserReview userReview = mDatas.get(reviewPosition);
            BabyReview.ReviewImg[] result = userReview.review_imgs;
            ArrayList<ProductPhotoItem> productPhotoList = new ArrayList<>();
            // All of the review's images are copied, not only the tapped one, so the gallery can
            // page through the whole set starting at position.
            for (int i = 0; i < result.length; i++) {
                ProductPhotoItem productPhotoItem = new ProductPhotoItem();
                productPhotoItem.reviewId = userReview.reviewId;
                productPhotoItem.isUserReviewPhoto = false;
                productPhotoItem.reviewImg.bigimage = result[i].big_img_url;
                productPhotoItem.reviewImg.price = result[i].price;
                productPhotoItem.reviewImg.product_id = result[i].product_id;
                productPhotoItem.reviewImg.product_name = result[i].product_name;
                productPhotoItem.reviewImg.product_img = result[i].product_img;
                productPhotoItem.reviewImg.currency = result[i].currency;
                // The approval flag goes on the photo item itself, while the other image fields go
                // into its nested reviewImg.
                productPhotoItem.approved = result[i].approved;
                productPhotoItem.reviewImg.imgId = result[i].img_id;
                productPhotoItem.reviewImg.video = result[i].video;
                productPhotoList.add(productPhotoItem);
            }
            Intent intent = new Intent(mContext, BabyDetailImageGalleryActivity.class);
            intent.putExtra("product_photo_list", productPhotoList);
            intent.putExtra("product_photo_list_index", position);
            intent.putExtra("product_review_index", reviewPosition);
            intent.putExtra("user_review", userReview);
            intent.putExtra("images_from_type", 2);
            mContext.startActivity(intent);
        }
    };

    /**
     * The initial text width is the screen width, so the post-layout measuring in getView only
     * runs when AppUtil.getScreenWidth returns 0.
     */
    public MyReviewsAdapterV2(Context context, ArrayList<UserReview> datas, View.OnClickListener listener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        etvWidth = AppUtil.getScreenWidth();
        mDatas = datas;
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
        mActionOnClickListener = listener;
        mLanguageId = AppConfigUtil.getInstance().getCurrentLanguage().language_id;

    }

    /**
     * Stores text on the item at position only when getItem finds it in range; it does not redraw,
     * so the caller must follow with updateTranslateStatus or notifyDataSetChanged.
     */
    public void addTranslateText(String translateText, int position) {
        if (getItem(position) != null) {
            mDatas.get(position).destReviewText = translateText;
        }
    }

    /**
     * A null list counts as empty, so the view asks for no rows.
     */
    public int getCount() {
        if (mDatas == null) {
            return 0;
        }
        return mDatas.size();
    }

    public Object getItem(int position) {
        // Returns null for any position outside 0..size-1, for example -1 when onItemClick is
        // called with position 0.
        if (mDatas != null && position >= 0 && position < mDatas.size() && mDatas.size() != 0) {
            return mDatas.get(position);
        }
        return null;
    }

    /**
     * The id is simply the position, so ids change when items shift.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates or reuses a row, then sets every part of it from the current item; each branch sets
     * both the shown and the hidden state of most views because a recycled row still carries the
     * previous item's state.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Read from storage on every bind, so a change to the admin flag shows up on the next
        // redraw without rebuilding the adapter.
        final boolean isReviewAdmin = FileUtil.loadBoolean("reviewer_admin", false);
        ViewHolder viewHolder;
        // Inflating with a null parent means layout params on the row's root come from the list,
        // not from the XML.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.community_recycler_balance_item_v2, null);
            viewHolder = new ViewHolder();
            viewHolder.mReviewHeader = (RelativeLayout) convertView.findViewById(R.id.review_header);
            viewHolder.mReviewContentRl = (RelativeLayout) convertView.findViewById(R.id.review_content_rl);
            viewHolder.mUserHeaderIv = (CircleImageView) convertView.findViewById(R.id.header_image);
            viewHolder.mUserHeaderIvNone = (CircleImageView) convertView.findViewById(R.id.header_image_visible);
            viewHolder.mUserName = (TextView) convertView.findViewById(R.id.user_name_tv);
            viewHolder.mUserReviewContent = (ExpandableTextView) convertView.findViewById(R.id.review_photo_detail_content);
            viewHolder.mReviewDate = (TextView) convertView.findViewById(R.id.user_review_date_tv);
            viewHolder.mLikeCount = (TextView) convertView.findViewById(R.id.user_review_like_tv);
            viewHolder.mReplyCount = (TextView) convertView.findViewById(R.id.user_review_reply_tv);
            viewHolder.mUserCountryFlag = (ImageView) convertView.findViewById(R.id.country_flag);
            viewHolder.mUserConfirmFlag = (ImageView) convertView.findViewById(R.id.confirm_flag);
            viewHolder.mConfirmText = (TextView) convertView.findViewById(R.id.confirm_text);
            viewHolder.mReplyIcon = (ImageView) convertView.findViewById(R.id.reply_icon);
            viewHolder.mLikeIcon = (ImageView) convertView.findViewById(R.id.like_icon);
            viewHolder.mRatingBar = (RatingBar) convertView.findViewById(R.id.ratingBar);
            viewHolder.mCountryLayout = (RelativeLayout) convertView.findViewById(R.id.country_flag_rl);
            viewHolder.mProductLayout = (RelativeLayout) convertView.findViewById(R.id.product_rl);
            viewHolder.mProductPic = (ImageView) convertView.findViewById(R.id.product_pic);
            viewHolder.mProductName = (TextView) convertView.findViewById(R.id.product_name);
            viewHolder.mProductPrice = (TextView) convertView.findViewById(R.id.sale_price);
            viewHolder.mLikeLayout = (RelativeLayout) convertView.findViewById(R.id.like_rl);
            viewHolder.mReplyLayout = (RelativeLayout) convertView.findViewById(R.id.reply_rl);
            viewHolder.mShareLayout = (RelativeLayout) convertView.findViewById(R.id.share_rl);
            //翻譯
            viewHolder.mTranslateRl = (RelativeLayout) convertView.findViewById(R.id.translate_rl);
            viewHolder.mTranslateBtn = (TextView) convertView.findViewById(R.id.translate_btn);
            viewHolder.mTranslateFrame = (ImageView) convertView.findViewById(R.id.translate_frame);
            viewHolder.mTranslateText = (TextView) convertView.findViewById(R.id.translate_text);
            // Set once per inflated row because the same listener serves every row; the row
            // position it needs comes from the tag refreshed on each bind.
            viewHolder.mShareLayout.setOnClickListener(mActionOnClickListener);
            //评论审核状况
            viewHolder.mApproveLayoutView = (ApproveLayoutView) convertView.findViewById(R.id.alv_community_item_approve);
            viewHolder.mCover = convertView.findViewById(R.id.view_community_item_unapprove_cover);
            viewHolder.mRoot = convertView;
            viewHolder.mNineGridView = (NineGridViewV2) convertView.findViewById(R.id.ngv_community_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A final copy of the holder so the click and callback classes below can capture it.
        final ViewHolder holder = viewHolder;
        final UserReview item = (UserReview) getItem(position);
        // When getItem returns null the row is returned unchanged, still showing whatever it was
        // last bound to.
        if (item != null) {
            //评论审核状况
            if (isReviewAdmin) {
                holder.mApproveLayoutView.setDataId("" + item.reviewId, 1);
                holder.mApproveLayoutView.setVisibility(View.VISIBLE);
                holder.mApproveLayoutView.setUnapprovedCoverView(holder.mRoot, holder.mCover);
                holder.mApproveLayoutView.setStatus(item.approved);
            } else {
                holder.mApproveLayoutView.setVisibility(View.GONE);
                holder.mCover.setVisibility(View.GONE);
            }
            // The tag gives mHeaderContentOnClickListener the review to open; it is reset on each
            // bind so a recycled row opens its current review.
            holder.mReviewHeader.setTag(item);
            holder.mReviewHeader.setOnClickListener(mHeaderContentOnClickListener);
            holder.mReviewContentRl.setTag(item);
            holder.mReviewContentRl.setOnClickListener(mHeaderContentOnClickListener);
            // Expects customerName to be non-null, since trim is called on it directly.
            holder.mUserName.setText(item.customerName.trim());//去除用戶名中的多餘空格和換行

            // A raw dateAdded is formatted through AppUtil.getDate; without it the server's
            // preformatted date string is shown as is.
            if (!TextUtils.isEmpty(item.dateAdded)) {
                holder.mReviewDate.setText(AppUtil.getDate(item.dateAdded));
            } else {
                holder.mReviewDate.setText(item.formated_date);
            }

            // Checks the map's values, not its keys; the result changes how the text is laid out
            // and whether links are added or intercepted below.
            boolean isCustomerGroup = (item.customerGroup.containsValue(2) || item.customerGroup.containsValue(1));//用戶是否屬於特殊組（官方或紅人）

            /*****翻譯部分*****/
            if (!TextUtils.isEmpty(mLanguageId) && !TextUtils.isEmpty(item.languageId)
                    && !mLanguageId.equals(item.languageId)) {//評論語言與當前語言不同時顯示翻譯
                // Shown only when both language ids are non-empty and differ; equal ids or a
                // missing id on either side hide the bar.
                holder.mTranslateRl.setVisibility(View.VISIBLE);
                // The tip is only set when the review has a language string resource; that
                // language name is formatted into the TranslatedTips string.
                if (item.languageResId > 0) {
                    String language = mContext.getResources().getString(item.languageResId);
                    if (!TextUtils.isEmpty(language)) {
                        String translateTipText = String.format(mContext.getResources().getString(R.string.TranslatedTips), language);
                        holder.mTranslateText.setText(translateTipText);
                    }
                }
            } else {
                holder.mTranslateRl.setVisibility(View.GONE);
            }
            /*****翻譯部分end*****/

            //寬度未知時，待佈局完成後取實際寬度
            if (etvWidth == 0) {
                // Runs after layout, so the measured width only helps rows bound later; this bind
                // still uses the current etvWidth.
                holder.mUserReviewContent.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = holder.mUserReviewContent.getWidth();
                        etvWidth = width;
                    }
                });
            }


            // Resets the translate button and stops the loading frame, since a recycled row may
            // still be showing another item's translation in progress.
            holder.mTranslateBtn.setVisibility(View.VISIBLE);
            if (holder.mTranslateFrame != null) {
                holder.mTranslateFrame.clearAnimation();
                holder.mTranslateFrame.setVisibility(View.GONE);
            }
            // The position tag lets onExpand and onShrink know which entry of mPositionsAndStates
            // to update.
            holder.mUserReviewContent.setTag(position);
            holder.mUserReviewContent.setExpandListener(this);
            Integer positionCached = mPositionsAndStates.get(position);
            String currentReviewText;
            // The translated text is used only when the translated flag is set and the text
            // exists; otherwise the original is shown. The result of addSchemeForUrl is written
            // back onto the item, so later binds start from the processed text.
            if (item.hasBeenTranslated && !TextUtils.isEmpty(item.destReviewText)) {
                currentReviewText = AppUtil.addSchemeForUrl(item.destReviewText);
                item.destReviewText = currentReviewText;
                // With translated text showing, the tip line is visible only if a language name
                // resource exists to fill it.
                if (item.languageResId > 0) {
                    holder.mTranslateText.setVisibility(View.VISIBLE);
                } else {
                    holder.mTranslateText.setVisibility(View.GONE);
                }
                holder.mTranslateBtn.setText(mContext.getResources().getString(R.string.show_original));
            } else {
                currentReviewText = AppUtil.addSchemeForUrl(item.reviewText);
                item.reviewText = currentReviewText;
                holder.mTranslateText.setVisibility(View.GONE);
                holder.mTranslateBtn.setText(mContext.getResources().getString(R.string.SeeTranslation));
            }
            // Passes the cached expand state, or 0 when this position has none, so a row keeps its
            // expanded or shrunk state across scrolling.
            holder.mUserReviewContent.updateForRecyclerView(currentReviewText, etvWidth, positionCached == null ? 0 : positionCached, isCustomerGroup);
            // Ordinary users get links added to their text; accounts in group 1 or 2 go through
            // interceptHyperLink instead.
            if (!item.customerGroup.containsValue(2) && !item.customerGroup.containsValue(1)) {
                AppUtil.addLinkForTextView(holder.mUserReviewContent, mContext, currentReviewText);
            } else {
                AppUtil.interceptHyperLink(holder.mUserReviewContent, mContext, currentReviewText);
            }

            // A new listener is attached on each bind, capturing this bind's item, holder and
            // position. With no translated text yet it hides the button and tip, starts the
            // loading animation and requests a translation; once translated text exists a tap only
            // toggles between original and translation.
            holder.mTranslateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(item.destReviewText)) {
                        if (holder.mTranslateBtn != null) {
                            holder.mTranslateBtn.setVisibility(View.GONE);
                            holder.mTranslateText.setVisibility(View.GONE);
                        }
                        if (holder.mTranslateFrame != null) {
                            holder.mTranslateFrame.clearAnimation();
                            holder.mTranslateFrame.setVisibility(View.VISIBLE);
                            holder.mTranslateFrame.setImageResource(R.drawable.translating_frame);
                            final AnimationDrawable animationDrawable = (AnimationDrawable) holder.mTranslateFrame.getDrawable();
                            animationDrawable.start();
                        }
                        // The callback puts the button back and stops the loading frame; only when
                        // both returned strings are non-empty is text saved on the item and the
                        // translated flag set, and that flag change redraws the list with the new
                        // text.
                        TranslateUtil.loadTranslate(item.reviewText, new TranslateUtil.TranslateListener() {
                            @Override
                            public void onTranslateFinish(String srcTxt, String destTxt) {
                                holder.mTranslateBtn.setVisibility(View.VISIBLE);
                                if (holder.mTranslateFrame != null) {
                                    holder.mTranslateFrame.clearAnimation();
                                    holder.mTranslateFrame.setVisibility(View.GONE);
                                }
                                if (!destTxt.equals("") && !srcTxt.equals("")) {
                                    addTranslateText(srcTxt, position);
                                    updateTranslateStatus(true, position);
                                }
                            }
                        });
                    } else {
                        // Flips the stored flag, for example true to false to show the original
                        // again, and the redraw picks the matching text and button label.
                        updateTranslateStatus(!((UserReview) getItem(position)).hasBeenTranslated, position);

                    }
                }
            });

            holder.mRatingBar.setRating(item.reviewRating);
            // The share handler reads this tag to know which review was shared.
            holder.mShareLayout.setTag(position);
            //设置头像圖片
            String headerPortraitPath = item.photo_url;
            // Skips an empty path and the literal string "null"; a path not starting with "http"
            // is prefixed with the image host from MatchInterfaceFactory. The two avatar views
            // swap between VISIBLE and INVISIBLE, so the header keeps its space either way.
            if (!TextUtils.isEmpty(headerPortraitPath) && !"null".equals(headerPortraitPath)) {
                if (!headerPortraitPath.startsWith("http")) {
                    headerPortraitPath = MatchInterfaceFactory.getMatchInterface().getImageHost() + headerPortraitPath;
                }
                holder.mUserHeaderIv.setVisibility(View.VISIBLE);
                holder.mUserHeaderIvNone.setVisibility(View.INVISIBLE);
                mImageLoader.loadImage(headerPortraitPath, holder.mUserHeaderIv);
            } else {
                // Clearing the drawable before setting the resource drops any image left from a
                // recycled row.
                holder.mUserHeaderIvNone.setImageDrawable(null);
                holder.mUserHeaderIvNone.setImageResource(R.drawable.siderbar_head_ic);
                holder.mUserHeaderIvNone.setVisibility(View.VISIBLE);
                holder.mUserHeaderIv.setVisibility(View.INVISIBLE);
            }
            // 关联的商品
            mImageLoader.loadImage(item.productImgUrl, holder.mProductPic);
            holder.mProductName.setText(item.productDetail);

            // Approved reviews always show share. For others, share shows only without images and
            // with a rating of at least 3: rating 4 and no images shows it, rating 2 hides it, any
            // images hide it.
            if (item.approved > 0) {
                holder.mShareLayout.setVisibility(View.VISIBLE);
            } else {
                if (item.review_imgs != null && item.review_imgs.length > 0
                        || !(item.reviewRating >= 3)) {
                    holder.mShareLayout.setVisibility(View.GONE);
                } else {
                    holder.mShareLayout.setVisibility(View.VISIBLE);
                }
            }
            // 評論回復總數量
            try {
                holder.mReplyCount.setText(String.valueOf(item.reply_count));
                // 評論喜歡總數量
                holder.mLikeCount.setText(String.valueOf(item.review_like));
                // The like count color and icon follow isLike, which updateReplyLike can change.
                if (!item.isLike) {
                    holder.mLikeCount.setTextColor(mContext.getResources().getColor(R.color.placeorder_title_color));
                    holder.mLikeIcon.setImageResource(R.drawable.community_like_17524_v2);
                } else {
                    holder.mLikeCount.setTextColor(mContext.getResources().getColor(R.color.like_color));
                    holder.mLikeIcon.setImageResource(R.drawable.community_liked_17524_v2);
                }
            } catch (Exception e) {
            }
            // 用戶國家
            int resId = AppUtil.getResId("icon_header_country_" + item.customer_country_img.toLowerCase());
            if (resId > 0) {
                holder.mCountryLayout.setVisibility(View.VISIBLE);
                holder.mUserCountryFlag.setVisibility(View.VISIBLE);
                holder.mUserCountryFlag.setBackgroundResource(resId);
            } else {
                holder.mCountryLayout.setVisibility(View.GONE);
                holder.mUserCountryFlag.setVisibility(View.GONE);
            }
            //按用戶組 customer_group 顯示認證標識
            if (item.customerGroup.containsValue(2)) {//官方
                holder.mConfirmText.setText(R.string.OfficialAccount);
                SharedHelpers.setTextColorRes(mContext, R.color.official_account_text_color, holder.mConfirmText);
                holder.mUserConfirmFlag.setImageResource(R.drawable.officialaccount_small_v2);
                holder.mUserConfirmFlag.setVisibility(View.VISIBLE);
                holder.mConfirmText.setVisibility(View.VISIBLE);
            } else if (item.customerGroup.containsValue(1)) {//紅人
                holder.mConfirmText.setText(R.string.InsiderPick);
                SharedHelpers.setTextColorRes(mContext, R.color.inside_pick_text_color_v2, holder.mConfirmText);
                holder.mUserConfirmFlag.setImageResource(R.drawable.officialaccount_small_v2);
                holder.mUserConfirmFlag.setVisibility(View.VISIBLE);
                holder.mConfirmText.setVisibility(View.VISIBLE);
            } else if (item.order > 0) {//认证会员
                holder.mConfirmText.setText(R.string.VerifiedBuyer);
                SharedHelpers.setTextColorRes(mContext, R.color.verified_buyer_text_color_v2, holder.mConfirmText);
                holder.mUserConfirmFlag.setImageResource(R.drawable.vertifiedbuyer_small_v2);
                holder.mUserConfirmFlag.setVisibility(View.VISIBLE);
                holder.mConfirmText.setVisibility(View.VISIBLE);
            } else {
                holder.mConfirmText.setVisibility(View.GONE);
                holder.mUserConfirmFlag.setVisibility(View.GONE);
            }

            // Writes the position into the clicked view's tag before forwarding, so the caller's
            // handler can find the review; the heart animation plays after the handler returns
            // whatever it did.
            final View.OnClickListener onLickLikeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(position);
                    mActionOnClickListener.onClick(v);
                    Animation animationElse = AnimationUtils.loadAnimation(mContext, R.anim.favorite_btn_anim);
                    holder.mLikeIcon.startAnimation(animationElse);
                }
            };

            // Opens the reply screen only when AppUtil.jumpLogin returns false. It sends the
            // review's replies, review id, product id and list position, and starts for a result
            // so the host Activity gets the outcome under request code 2.
            NoDoubleClickListener replyOnClickListener = new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    boolean jumpLogin = AppUtil.jumpLogin((Activity) mContext);
                    if (!jumpLogin) {
                        Intent replyIntent = new Intent(mContext, ExploreReplyActivityV2.class);
                        ArrayList<BabyReview.ReviewReply> replys = new ArrayList<>();
                        // A null reply array gives length 0, so an empty list is sent instead of
                        // failing.
                        int replyLength = item != null && item.review_replies != null ? item.review_replies.length : 0;
                        for (int i = 0; i < replyLength; i++) {
                            replys.add(i, item.review_replies[i]);
                        }
                        replyIntent.putExtra("review_reply", replys);
                        replyIntent.putExtra("review_id", item.reviewId);
                        replyIntent.putExtra("item_id", item.pid);
                        replyIntent.putExtra("index", position);
                        ((Activity) mContext).startActivityForResult(replyIntent, 2);
                    }
                }
            };


            holder.mReplyLayout.setOnClickListener(replyOnClickListener);
            holder.mLikeLayout.setOnClickListener(onLickLikeListener);
            // The product block shows only when product id, name and image URL are all non-empty.
            // It then replaces the image and name set earlier, shows the price with its currency,
            // and records a display tracking event with the row position.
            if (TextUtils.isEmpty(item.pid) || TextUtils.isEmpty(item.item_name) || TextUtils.isEmpty(item.product_image_url)) {
                holder.mProductLayout.setVisibility(View.GONE);
            } else {
                holder.mProductLayout.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(item.product_image_url, holder.mProductPic);
                holder.mProductName.setText(item.item_name);
                CountryExtKt.textSymbolLeftPrice(holder.mProductPrice, item.currency, item.sale_price);

                // This runs on every bind, so a product row that scrolls back into view records
                // another display event.
                TrackDataManager.getInstance().insertTrackData(
                        101,
                        "track_type_enhancement",
                        "account.myreiews",
                        TrackDataManager.getInstance().generateProductTrackData("account.myreiews", item.pid,
                                item.item_name, null, null, null, position, "account.myreiews_Product Info", TrackDataManager.ACTION.ACTION_DISPLAY),
                        TrackDataManager.getInstance().generateProductLogData(item.pid,
                                item.item_name, null, null, null, position, SharedHelpers.appendAsText(new StringBuilder(), item.sale_price, ""), TrackDataManager.ACTION.ACTION_DISPLAY));
            }

            // Navigation uses only the product id and the page code for this position; the
            // ProductInfo built here feeds the click tracking event. Fields this method does not
            // set, such as category, brand and sale price, go to tracking with whatever a new
            // ProductInfo holds.
            holder.mProductLayout.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String prmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.56.760.", position);
                    ProductInfo info = new ProductInfo();
                    info.item_id = item.pid;
                    info.item_name = item.item_name;
                    info.detail_desc = item.productDetail;
                    // A price that cannot be parsed is logged and left unset instead of stopping
                    // the click.
                    try {
                        if (!TextUtils.isEmpty(item.productPrice))
                            info.original_price = Double.parseDouble(item.productPrice);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    ItemImg itemImg = new ItemImg();
                    itemImg.img_url = item.product_image_url;
                    ArrayList<ItemImg> imgs = new ArrayList<>();
                    imgs.add(itemImg);
                    info.item_imgs = imgs;
                    NativeJumper.INSTANCE.jumpProductDetail(mContext,item.pid,"", "", "", "", prmCode);
                    TrackDataManager.getInstance().insertTrackData(
                            80,
                            "track_type_enhancement",
                            "account.myreiews",
                            TrackDataManager.getInstance().generateProductTrackData("account.myreiews", info.item_id,
                                    info.item_name, info.mCategoryName, info.brand_name, null, position, "account.myreiews_Product Info", TrackDataManager.ACTION.ACTION_CLICK),
                            TrackDataManager.getInstance().generateProductLogData(info.item_id,
                                    info.item_name, info.mCategoryName, info.brand_name, null, position, SharedHelpers.appendAsText(new StringBuilder(), info.is_group_buying ? info.group_buying_price.doubleValue() : info.sale_price, ""), TrackDataManager.ACTION.ACTION_CLICK));
                }
            });
            /*****---評論圖片 ---*****/
            if (item.review_imgs != null && item.review_imgs.length > 0) {
                ArrayList<BabyReview.ReviewImg> reviewImgs = new ArrayList<>(Arrays.asList(item.review_imgs));
                NineGridViewAdapter adapter = new NineGridViewAdapter(mContext, reviewImgs);
                holder.mNineGridView.setAdapter(adapter);
                holder.mNineGridView.setTag(position);
                holder.mNineGridView.setOnItemClickListener(mItemPicOnClickListener);
                holder.mNineGridView.setImageLoader(mImageLoader);
            } else {
                holder.mNineGridView.setVisibility(View.GONE);
            }

            /*****---ReviewType ---******/
            if (item.reviewType == 0) {
                holder.mRatingBar.setVisibility(View.VISIBLE);
            } else {
                holder.mRatingBar.setVisibility(View.GONE);
            }
            /*****---ReviewType ---******/
        }

        return convertView;

    }

    /**
     * Saves the new expand state under the row position from the tag; the instanceof check also
     * rules out a null tag, and any other tag type is ignored.
     */
    @Override
    public void onExpand(ExpandableTextView textView) {
        Object positionObject = textView.getTag();
        if (positionObject == null || !(positionObject instanceof Integer)) {
            return;
        }
        mPositionsAndStates.put((Integer) positionObject, textView.getExpandState());
    }

    /**
     * Same as onExpand, so the shrunk state is also remembered for the position.
     */
    @Override
    public void onShrink(ExpandableTextView textView) {
        Object positionObject =  textView.getTag();
        if (positionObject == null || !(positionObject instanceof Integer)) {
            return;
        }
        mPositionsAndStates.put((Integer) positionObject, textView.getExpandState());
    }


    /**
     * Sets the flag only on items that already have translated text, so untranslated items keep
     * showing their original; one redraw follows for the whole list.
     */
    public void translateAllItems(boolean translated) {
        if (mDatas == null)
            return;
        for (UserReview item : mDatas) {
            if (!TextUtils.isEmpty(item.destReviewText))
                item.hasBeenTranslated = translated;
        }
        notifyDataSetChanged();
    }

    /**
     * Matches the integer id against each item's string id, for example 42 against "42"; it
     * updates the first match and redraws, and does nothing when no item matches. Each item's
     * reviewId must be non-null.
     */
    public void updateReply(int reviewId, int replyCount) {
        if (null != mDatas) {
            Iterator<UserReview> iterator = mDatas.iterator();
            while (iterator.hasNext()) {
                UserReview item = iterator.next();
                if (item.reviewId.equals(String.valueOf(reviewId))) {
                    item.reply_count = replyCount;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }


    /**
     * The reply count only grows: a stored 5 stays 5 for an incoming 3 and becomes 7 for an
     * incoming 7. The like count and like flag are always overwritten with the incoming values.
     */
    public void updateReplyLike(int reviewId, int replyCount, int reviewLike, boolean isLike) {
        if (null != mDatas) {
            Iterator<UserReview> iterator = mDatas.iterator();
            while (iterator.hasNext()) {
                UserReview item = iterator.next();
                if (item.reviewId.equals(String.valueOf(reviewId))) {
                    if (replyCount > item.reply_count)
                        item.reply_count = replyCount;
                    item.review_like = reviewLike;
                    item.isLike = isLike;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * One per inflated row, holding its child views so later binds skip the findViewById lookups.
     */
    public class ViewHolder {
        public RelativeLayout mReviewHeader;
        public RelativeLayout mReviewContentRl;
        public CircleImageView mUserHeaderIv;
        public TextView mUserName;
        public ImageView mUserConfirmFlag;
        public TextView mConfirmText;
        public ExpandableTextView mUserReviewContent;
        public ImageView mUserCountryFlag;
        public TextView mReviewDate;
        public TextView mLikeCount;
        public TextView mReplyCount;
        public ImageView mReplyIcon;
        public ImageView mLikeIcon;
        public RatingBar mRatingBar;
        public RelativeLayout mCountryLayout;
        public RelativeLayout mProductLayout;
        public RelativeLayout mLikeLayout;
        public RelativeLayout mReplyLayout;
        public RelativeLayout mShareLayout;
        public RelativeLayout mTranslateRl;
        public TextView mTranslateBtn;
        public ImageView mTranslateFrame;
        public TextView mTranslateText;
        public CircleImageView mUserHeaderIvNone;
        public ImageView mProductPic;
        public TextView mProductName;
        public TextView mProductPrice;
        //评论审核状态
        public ApproveLayoutView mApproveLayoutView;
        public View mCover;
        public View mRoot;

        //9宫格
        public NineGridViewV2 mNineGridView;


    }

    /**
     * Sets the flag only for an in-range position and redraws, so the row rebinds with the text
     * and button label that match it.
     */
    public void updateTranslateStatus(boolean isTranslate, int position) {
        if (getItem(position) != null) {
            mDatas.get(position).hasBeenTranslated = isTranslate;
            notifyDataSetChanged();
        }
    }

    /**
     * The clicked position counts header rows ahead of the reviews, so one row is subtracted, or
     * two with hasHeader: position 3 gives item 2. Position 0 maps to -1, getItem returns null and
     * nothing opens. Routing then matches mHeaderContentOnClickListener.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UserReview item;
        if (hasHeader) {
            item = (UserReview) getItem(position - 2);
        } else {
            item = (UserReview) getItem(position - 1);
        }
        if (item != null && !TextUtils.isEmpty(item.reviewId)) {
            Intent in;
            if (item.reviewType == 0) {
                in = new Intent(mContext, ReviewDetailAndWaterFallActivityV2.class);
                in.putExtra("review_id", item.reviewId);
                in.putExtra("product_id", item.pid);
            } else {
                in = new Intent(mContext, PostDetailActivityV2.class);
                in.putExtra("review_id", item.reviewId);
            }
            mContext.startActivity(in);
            if (mContext != null) {
                ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }
    }
}
