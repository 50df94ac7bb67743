/*
 * Drives a list of the user's own reviews and posts. getView recycles rows through ViewHolder and
 * binds one UserReview per row: author avatar, badge and flag, date, expandable text, rating,
 * product card, image grid and action buttons. Share, edit, delete, auth and like clicks go to the
 * caller's listener with the row position as the view tag. Header, content and list-item clicks
 * open a detail screen; reply, product and image taps open their own screens. Expand states from
 * onExpand and onShrink, the pending-auth set and the update methods all feed the next getView
 * pass, and mContext must be an Activity.
 */
package com.zalleren.android.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import android.widget.LinearLayout;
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
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.ProductReferenceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Implements AdapterView.OnItemClickListener so the same object can be registered on the ListView,
 * and ExpandableTextView.OnExpandListener so each row's text view reports expand and shrink back
 * to this adapter.
 */
public class MyReviewsPostsAdapterV2 extends BaseAdapter implements
        android.widget.AdapterView.OnItemClickListener,
        ExpandableTextView.OnExpandListener {

    /**
     * Cast to Activity for transitions, login checks and startActivityForResult, so an Application
     * or other non-Activity context fails at the first such click.
     */
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * The caller's list is stored as given, not copied, so the caller's later edits show on the
     * next notifyDataSetChanged; a null list is treated as empty by getCount and getItem.
     */
    private final ArrayList<UserReview> mDatas;
    /**
     * Shared by avatars, product pictures and the image grid, with R.drawable.cateloading as its
     * placeholder.
     */
    private final GlideImageLoader mImageLoader;
    /**
     * Receives clicks from share, edit, delete, auth and like views; each of those views carries
     * its row position as an Integer tag, which is how the listener finds the UserReview in the
     * list.
     */
    private final View.OnClickListener mActionOnClickListener;
    /**
     * Fixed at construction; when false the auth button is hidden on every row.
     */
    private final boolean mShowAuthButton;
    /**
     * Review ids whose auth action is under way; a row whose reviewId is here shows its auth
     * button disabled at half opacity.
     */
    private final Set<String> mPendingAuthReviewIds = new HashSet<>();
    /**
     * Maps adapter position to the ExpandableTextView expand state; it is keyed by position, not
     * review id, so if the list is reordered the saved states stay with positions, not reviews.
     */
    private final SparseArray<Integer> mPositionsAndStates = new SparseArray<>();
    /**
     * Width handed to the text view for its layout; it starts as the screen width, and when that
     * is 0 getView fills it in from a measured row.
     */
    private int etvWidth;

    /**
     * Same as the four-argument constructor with the auth button turned off.
     */
    public MyReviewsPostsAdapterV2(Context context, ArrayList<UserReview> list, View.OnClickListener actionOnClickListener) {
        this(context, list, actionOnClickListener, false);
    }

    public MyReviewsPostsAdapterV2(Context context, ArrayList<UserReview> list,
            View.OnClickListener actionOnClickListener, boolean showAuthButton) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDatas = list;
        // Read once here; a later rotation does not update it.
        etvWidth = AppUtil.getScreenWidth();
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
        mActionOnClickListener = actionOnClickListener;
        mShowAuthButton = showAuthButton;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        if (mDatas == null) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range or null-list lookups return null rather than throwing; getView and
        // onItemClick treat null as "nothing to bind or open".
        if (mDatas == null || position < 0 || position >= mDatas.size()) {
            return null;
        }
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever rows are inserted or removed above a
        // row.
        return position;
    }

    /**
     * Shared by every row's header and content areas; the UserReview to open is read from the
     * clicked view's tag, which getView sets on each bind.
     */
    private final View.OnClickListener mHeaderContentOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserReview userReview = (UserReview) v.getTag();
            // A missing tag or empty reviewId ends the click with nothing opened.
            if (userReview == null || TextUtils.isEmpty(userReview.reviewId)) return;
            // reviewType 0 opens the review detail screen and also sends the product id; any other
            // value opens the post detail screen with only the review id.
            if (userReview.reviewType == 0) {
                Intent intent = new Intent(mContext,
                        ReviewDetailAndWaterFallActivityV2.class);
                intent.putExtra("review_id", userReview.reviewId);
                intent.putExtra("product_id", userReview.pid);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext,
                        PostDetailActivityV2.class);
                intent.putExtra("review_id", userReview.reviewId);
                mContext.startActivity(intent);
            }

            // The slide-left transition must follow startActivity to apply to it; the cast needs
            // mContext to be an Activity.
            if (mContext != null) {
                ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        }
    };

    @Override
    public View getView(final int position, View convertView, ViewGroup parentView) {
        // Read from storage on every row bind under the key "reviewer_admin", so a change takes
        // effect on the next scroll or refresh.
        boolean isAdmin = FileUtil.loadBoolean("reviewer_admin", false);
        View view;
        ViewHolder holder = null;
        // A new row is inflated and every child view looked up once; the click listeners set in
        // this branch are the same for all rows, while per-row data is delivered later through
        // tags.
        if (convertView == null) {
            // Inflated with a null parent, so the layout is created without a parent to attach to.
            view = mInflater.inflate(R.layout.community_recycler_balance_item_v2, null);
            holder = new ViewHolder();
            holder.mReviewHeader = (RelativeLayout) view.findViewById(R.id.review_header);
            holder.mReviewContentRl = (RelativeLayout) view.findViewById(R.id.review_content_rl);
            holder.mUserHeaderIv = (CircleImageView) view.findViewById(R.id.header_image);
            holder.mUserHeaderIvNone = (CircleImageView) view.findViewById(R.id.header_image_visible);
            holder.mUserName = (TextView) view.findViewById(R.id.user_name_tv);
            holder.mUserReviewContent = (ExpandableTextView) view.findViewById(R.id.review_photo_detail_content);
            holder.mReviewDate = (TextView) view.findViewById(R.id.user_review_date_tv);
            holder.mLikeCount = (TextView) view.findViewById(R.id.user_review_like_tv);
            holder.mReplyCount = (TextView) view.findViewById(R.id.user_review_reply_tv);
            holder.mUserCountryFlag = (ImageView) view.findViewById(R.id.country_flag);
            holder.mCountryFlagRl = (RelativeLayout) view.findViewById(R.id.country_flag_rl);
            holder.mUserConfirmFlag = (ImageView) view.findViewById(R.id.confirm_flag);
            holder.mConfirmText = (TextView) view.findViewById(R.id.confirm_text);
            holder.mReplyIcon = (ImageView) view.findViewById(R.id.reply_icon);
            holder.mLikeIcon = (ImageView) view.findViewById(R.id.like_icon);
            holder.mRatingBar = (RatingBar) view.findViewById(R.id.ratingBar);
            holder.mNineGridView = (NineGridViewV2) view.findViewById(R.id.ngv_community_item);

            holder.mLikeLayout = (RelativeLayout) view.findViewById(R.id.like_rl);
            holder.mReplyLayout = (RelativeLayout) view.findViewById(R.id.reply_rl);
            holder.mShareLayout = (RelativeLayout) view.findViewById(R.id.share_rl);
            // Share, edit, delete and auth all forward to the caller's listener; their position
            // tags are refreshed on each bind below.
            holder.mShareLayout.setOnClickListener(mActionOnClickListener);

            holder.mProductLayout = (RelativeLayout) view.findViewById(R.id.product_rl);
            holder.mProductImage = (ImageView) view.findViewById(R.id.product_pic);
            holder.mProductName = (TextView) view.findViewById(R.id.product_name);
            holder.mProductPrice = (TextView) view.findViewById(R.id.sale_price);
            holder.mEditDeleteLayout = (LinearLayout) view.findViewById(R.id.edit_delete_layout);
            holder.mEditText = (LinearLayout) view.findViewById(R.id.edit_text);
            holder.mEditText.setOnClickListener(mActionOnClickListener);
            holder.mDeleteText = (LinearLayout) view.findViewById(R.id.delete_text);
            holder.mDeleteText.setOnClickListener(mActionOnClickListener);
            holder.mAuthText = (LinearLayout) view.findViewById(R.id.auth_text);
            holder.mAuthText.setOnClickListener(mActionOnClickListener);
            holder.mAuthTextLabel = (TextView) view.findViewById(R.id.auth_text_label);
            holder.mApproveLayoutView = (ApproveLayoutView) view.findViewById(R.id.alv_community_item_approve);
            holder.mCover = view.findViewById(R.id.view_community_item_unapprove_cover);
            holder.mRoot = view;
            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled row still shows its previous review, so every visible property below is
            // rewritten on each bind.
            holder = (ViewHolder) view.getTag();
        }

        final ViewHolder viewHolder = holder;
        final UserReview item = (UserReview) getItem(position);
        if (item != null) {
            // Admins get the approve controls bound to this review id and its approved status,
            // with the root and cover views handed over for the unapproved state; for other users
            // both the controls and the cover are hidden.
            if (isAdmin) {
                viewHolder.mApproveLayoutView.setDataId(item.reviewId + "", 1);
                viewHolder.mApproveLayoutView.setVisibility(View.VISIBLE);
                viewHolder.mApproveLayoutView.setUnapprovedCoverView(viewHolder.mRoot, viewHolder.mCover);
                viewHolder.mApproveLayoutView.setStatus(item.approved);
            } else {
                viewHolder.mApproveLayoutView.setVisibility(View.GONE);
                viewHolder.mCover.setVisibility(View.GONE);
            }
            // The whole item is stored as the tag so mHeaderContentOnClickListener knows which
            // review was tapped.
            viewHolder.mReviewHeader.setTag(item);
            viewHolder.mReviewHeader.setOnClickListener(mHeaderContentOnClickListener);
            viewHolder.mReviewContentRl.setTag(item);
            viewHolder.mReviewContentRl.setOnClickListener(mHeaderContentOnClickListener);
            // The position tag lets onExpand and onShrink record state for this row.
            viewHolder.mUserReviewContent.setTag(position);
            viewHolder.mUserReviewContent.setExpandListener(this);
            // Despite its name this holds the saved expand state; null means the row was never
            // toggled and 0 is passed instead.
            Integer savedPosition = mPositionsAndStates.get(position);
            viewHolder.mUserName.setText(item.customerName.trim());
            // dateAdded is preferred and formatted through AppUtil.getDate; when it is empty the
            // pre-formatted formated_date string is shown.
            if (!TextUtils.isEmpty(item.dateAdded)) {
                viewHolder.mReviewDate.setText(AppUtil.getDate(item.dateAdded));
            } else {
                viewHolder.mReviewDate.setText(item.formated_date);
            }
            viewHolder.mUserReviewContent.requestLayout();
            // The converted text is written back into the item, so each later bind passes the
            // already-converted text through addSchemeForUrl again.
            item.reviewText = AppUtil.addSchemeForUrl(item.reviewText);

            // True when the customerGroup map holds the value 2 or 1 among its values; such text
            // gets its links handled by interceptHyperLink, other text by addLinkForTextView.
            boolean isActivity = item.customerGroup.containsValue(2) || item.customerGroup.containsValue(1);
            viewHolder.mUserReviewContent.updateForRecyclerView(item.reviewText, etvWidth, savedPosition == null ? 0 : savedPosition, isActivity);
            if (isActivity) {
                AppUtil.interceptHyperLink(viewHolder.mUserReviewContent, mContext, item.reviewText);
            } else {
                AppUtil.addLinkForTextView(viewHolder.mUserReviewContent, mContext, item.reviewText);
            }
            // Run after the link setup so it is the last word on the text view's clickability and
            // scroller.
            viewHolder.mUserReviewContent.setClickable(false);
            viewHolder.mUserReviewContent.setScroller(null);
            // Rating is always set, but reviewType 1 hides the bar with INVISIBLE, which keeps its
            // space in the layout.
            viewHolder.mRatingBar.setRating(item.reviewRating);
            if (item.reviewType == 1) {
                viewHolder.mRatingBar.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.mRatingBar.setVisibility(View.VISIBLE);
            }

            // Edit and delete are shown on every row; these four tags let the shared action
            // listener map a click back to a position.
            viewHolder.mEditDeleteLayout.setVisibility(View.VISIBLE);
            viewHolder.mEditText.setTag(position);
            viewHolder.mDeleteText.setTag(position);
            viewHolder.mAuthText.setTag(position);
            viewHolder.mShareLayout.setTag(position);

            // With the auth button on, a pending review id disables it and dims it to 0.5; the
            // label reads remove when authStatus is 1 and allow otherwise.
            if (mShowAuthButton) {
                boolean authPending = mPendingAuthReviewIds.contains(item.reviewId);
                viewHolder.mAuthText.setVisibility(View.VISIBLE);
                viewHolder.mAuthText.setEnabled(!authPending);
                viewHolder.mAuthText.setAlpha(authPending ? 0.5f : 1f);
                viewHolder.mAuthTextLabel.setText(item.authStatus == 1
                        ? R.string.review_wall_remove_button
                        : R.string.review_wall_allow_button);
            } else {
                // Enabled state and alpha are reset here so a recycled row that was dimmed does
                // not stay disabled.
                viewHolder.mAuthText.setVisibility(View.GONE);
                viewHolder.mAuthText.setEnabled(true);
                viewHolder.mAuthText.setAlpha(1f);
            }

            // The product card needs pid, item_name and product_image_url all non-empty; if any
            // one is empty, such as a missing image URL, the whole card is hidden.
            if (TextUtils.isEmpty(item.pid) || TextUtils.isEmpty(item.item_name) || TextUtils.isEmpty(item.product_image_url)) {
                viewHolder.mProductLayout.setVisibility(View.GONE);
            } else {
                // The display tracking event below fires on every bind of a row with a product
                // card, so scrolling back or a notifyDataSetChanged records it again.
                viewHolder.mProductLayout.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(item.product_image_url, viewHolder.mProductImage);
                viewHolder.mProductName.setText(item.item_name);
                CountryExtKt.textSymbolLeftPrice(viewHolder.mProductPrice, item.currency, item.sale_price);

                //analytic
                TrackDataManager.getInstance().insertTrackData(101, "track_type_enhancement",
                        "account.myreiews", TrackDataManager.getInstance().generateProductTrackData("account.myreiews", item.pid, item.item_name,
                                null, null, null, position, "account.myreiews_Product Info", TrackDataManager.ACTION.ACTION_DISPLAY),
                        TrackDataManager.getInstance().generateProductLogData(item.pid, item.item_name, null, null, null, position,
                                SharedHelpers.appendAsText(new StringBuilder(), item.sale_price, ""), TrackDataManager.ACTION.ACTION_DISPLAY));

            }

            // When no width is known, a runnable posted to the text view reads its width after
            // layout and stores it for later binds; the row just bound has already used 0.
            if (etvWidth == 0) {
                viewHolder.mUserReviewContent.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = viewHolder.mUserReviewContent.getWidth();
                        etvWidth = width;
                    }
                });
            }

            // Share rules: an approved review (approved > 0) always shows it; an unapproved one
            // hides it when it has any images or its rating is below 3. For example, unapproved
            // with no images and rating 4 shows share, rating 2 hides it, and one image with
            // rating 5 hides it.
            if (item.approved > 0) {
                viewHolder.mShareLayout.setVisibility(View.VISIBLE);
            } else {
                if ((item.review_imgs != null && item.review_imgs.length > 0)
                        || !(item.reviewRating >= 3)) {
                    viewHolder.mShareLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.mShareLayout.setVisibility(View.VISIBLE);
                }
            }

            // Any exception while setting counts and like colours is caught and ignored, and
            // binding continues with the avatar.
            try {
                viewHolder.mReplyCount.setText(String.valueOf(item.reply_count));
                viewHolder.mLikeCount.setText(String.valueOf(item.review_like));
                // Not liked uses the neutral colour and outline icon; liked uses the like colour
                // and filled icon.
                if (!item.isLike) {
                    viewHolder.mLikeCount.setTextColor(mContext.getResources().getColor(R.color.placeorder_title_color));
                    viewHolder.mLikeIcon.setImageResource(R.drawable.community_like_17524_v2);
                } else {
                    viewHolder.mLikeCount.setTextColor(mContext.getResources().getColor(R.color.like_color));
                    viewHolder.mLikeIcon.setImageResource(R.drawable.community_liked_17524_v2);
                }
            } catch (Exception e) {
            }

            // An empty URL or the literal text "null" shows the default head icon; a URL not
            // starting with "http" gets the image host prepended, so "/a.jpg" becomes host +
            // "/a.jpg". The two avatar views overlap and one is made INVISIBLE.
            String imageUrl = item.photo_url;
            if (!TextUtils.isEmpty(imageUrl)) {
                if (!"null".equals(imageUrl)) {
                    if (!imageUrl.startsWith("http")) {
                        imageUrl = MatchInterfaceFactory.getMatchInterface().getImageHost() + imageUrl;
                    }

                    viewHolder.mUserHeaderIv.setVisibility(View.VISIBLE);
                    viewHolder.mUserHeaderIvNone.setVisibility(View.INVISIBLE);
                    mImageLoader.loadImage(imageUrl, viewHolder.mUserHeaderIv);
                } else {
                    viewHolder.mUserHeaderIvNone.setImageDrawable(null);
                    viewHolder.mUserHeaderIvNone.setImageResource(R.drawable.siderbar_head_ic);
                    viewHolder.mUserHeaderIvNone.setVisibility(View.VISIBLE);
                    viewHolder.mUserHeaderIv.setVisibility(View.INVISIBLE);
                }
            } else {
                viewHolder.mUserHeaderIvNone.setImageDrawable(null);
                viewHolder.mUserHeaderIvNone.setImageResource(R.drawable.siderbar_head_ic);
                viewHolder.mUserHeaderIvNone.setVisibility(View.VISIBLE);
                viewHolder.mUserHeaderIv.setVisibility(View.INVISIBLE);
            }

            // Built on every bind so it captures this row's item and position. The reply screen
            // opens only when AppUtil.jumpLogin returns false. Replies are copied into an
            // ArrayList for the extra, and a null reply array sends an empty list. The screen
            // starts with request code 2, so its result comes back to the hosting Activity.
            NoDoubleClickListener replyClickListener = new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                if (!AppUtil.jumpLogin((Activity) mContext)) {
                    Intent intent = new Intent(mContext,
                            ExploreReplyActivityV2.class);
                    ArrayList<BabyReview.ReviewReply> replies = new ArrayList<BabyReview.ReviewReply>();
                    int replyLength = (item != null && item.review_replies != null) ? item.review_replies.length
                            : 0;
                    for (int i = 0; i < replyLength; i++) {
                        replies.add(item.review_replies[i]);
                    }
                    intent.putExtra("review_reply", replies);
                    intent.putExtra("review_id", item.reviewId);
                    intent.putExtra("item_id", item.pid);
                    intent.putExtra("index", position);
                    ((Activity) mContext).startActivityForResult(intent, 2);
                }
            }
            };
            viewHolder.mReplyLayout.setOnClickListener(replyClickListener);
            // Does nothing when pid is empty. Otherwise it gets a reference code for this position
            // from ProductReferenceManager, opens the product page, then builds a ProductInfo only
            // to feed the click tracking event.
            NoDoubleClickListener productClickListener = new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (!TextUtils.isEmpty(item.pid)) {
                        String prmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.57.760.", position);
                        NativeJumper.INSTANCE.jumpProductDetail(mContext, item.pid, "", "", "", "", prmCode);

                        //analytic
                        ProductInfo mProductInfo = new ProductInfo();
                        mProductInfo.item_id = item.pid;
                        mProductInfo.item_name = item.item_name;
                        mProductInfo.detail_desc = item.productDetail;
                        // productPrice "12.5" becomes original_price 12.5; text that is not a
                        // number only prints the stack trace and leaves original_price unset.
                        if (!TextUtils.isEmpty(item.productPrice)) {
                            try {
                                double price = Double.parseDouble(item.productPrice);
                                mProductInfo.original_price = price;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // Tracking gets a single image, the product picture shown on the card.
                        ItemImg imgs = new ItemImg();
                        imgs.img_url = item.product_image_url;
                        ArrayList<ItemImg> itemImgs = new ArrayList<>();
                        itemImgs.add(imgs);
                        mProductInfo.item_imgs = itemImgs;

                        TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement",
                                "account.myreiews", TrackDataManager.getInstance().generateProductTrackData("account.myreiews", mProductInfo.item_id, mProductInfo.item_name,
                                        null, null, null, position, "account.myreiews_Product Info", TrackDataManager.ACTION.ACTION_CLICK),
                                TrackDataManager.getInstance().generateProductLogData(mProductInfo.item_id, mProductInfo.item_name, null, null, null, position,
                                        SharedHelpers.appendAsText(new StringBuilder(), item.sale_price, ""), TrackDataManager.ACTION.ACTION_CLICK));
                    }
                }
            };
            viewHolder.mProductLayout.setOnClickListener(productClickListener);
            // The position tag is set on the tapped like view at click time, before the caller's
            // listener reads it; the icon animation plays after the listener returns, whatever it
            // did.
            View.OnClickListener likeClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(position);
                    mActionOnClickListener.onClick(v);
                    Animation animation = AnimationUtils.loadAnimation(mContext,
                            R.anim.favorite_btn_anim);
                    viewHolder.mLikeIcon.startAnimation(animation);
                }
            };
            viewHolder.mLikeLayout.setOnClickListener(likeClickListener);

            // The flag drawable is looked up by name, so country code "US" looks for
            // "icon_header_country_us"; a result above 0 shows the flag and anything else hides
            // the flag and its container.
            int resId = AppUtil.getResId("icon_header_country_" + item.customer_country_img.toLowerCase());
            if (resId > 0) {
                viewHolder.mCountryFlagRl.setVisibility(View.VISIBLE);
                viewHolder.mUserCountryFlag.setVisibility(View.VISIBLE);
                viewHolder.mUserCountryFlag.setBackgroundResource(resId);
            } else {
                viewHolder.mCountryFlagRl.setVisibility(View.GONE);
                viewHolder.mUserCountryFlag.setVisibility(View.GONE);
            }

            // Badge priority: group value 2 gives the official badge, else value 1 gives the
            // insider badge, else order > 0 gives the verified buyer badge, else no badge. A group
            // holding both 1 and 2 shows the official badge.
            if (item.customerGroup.containsValue(2)) {
                viewHolder.mConfirmText.setText(R.string.OfficialAccount);
                SharedHelpers.setTextColorRes(mContext, R.color.official_account_text_color, viewHolder.mConfirmText);
                viewHolder.mUserConfirmFlag.setImageResource(R.drawable.officialaccount_small);
                viewHolder.mUserConfirmFlag.setVisibility(View.VISIBLE);
                viewHolder.mConfirmText.setVisibility(View.VISIBLE);
            } else if (item.customerGroup.containsValue(1)) {
                viewHolder.mConfirmText.setText(R.string.InsiderPick);
                SharedHelpers.setTextColorRes(mContext, R.color.inside_pick_text_color, viewHolder.mConfirmText);
                viewHolder.mUserConfirmFlag.setImageResource(R.drawable.insider_pick_small);
                viewHolder.mUserConfirmFlag.setVisibility(View.VISIBLE);
                viewHolder.mConfirmText.setVisibility(View.VISIBLE);
            } else if (item.order > 0) {
                viewHolder.mConfirmText.setText(R.string.VerifiedBuyer);
                SharedHelpers.setTextColorRes(mContext, R.color.verified_buyer_text_color, viewHolder.mConfirmText);
                viewHolder.mUserConfirmFlag.setImageResource(R.drawable.vertifiedbuyer_small);
                viewHolder.mUserConfirmFlag.setVisibility(View.VISIBLE);
                viewHolder.mConfirmText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mConfirmText.setVisibility(View.GONE);
                viewHolder.mUserConfirmFlag.setVisibility(View.GONE);
            }

            // The image array is copied into a list for a fresh NineGridViewAdapter, and the
            // grid's position tag tells mItemPicOnClickListener which review was tapped; with no
            // images the grid is hidden.
            if ((item.review_imgs != null) && item.review_imgs.length > 0) {
                ArrayList<BabyReview.ReviewImg> multiItemPhotos = new ArrayList<BabyReview.ReviewImg>(Arrays.asList(item.review_imgs));
                NineGridViewAdapter adapter = new NineGridViewAdapter(mContext, multiItemPhotos);
                viewHolder.mNineGridView.setAdapter(adapter);
                viewHolder.mNineGridView.setTag(position);
                viewHolder.mNineGridView.setOnItemClickListener(mItemPicOnClickListener);
                viewHolder.mNineGridView.setImageLoader(mImageLoader);
            } else {
                viewHolder.mNineGridView.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Rebuilds the gallery from the review's own image array, not from the imageInfo argument,
     * turning each ReviewImg into a ProductPhotoItem in the same order, so index still points at
     * the tapped picture.
     */
    private final NineGridViewV2.OnItemClickListener mItemPicOnClickListener = new NineGridViewV2.OnItemClickListener() {
        @Override
        public void onItemClick(Context context, NineGridViewV2 nineGridView, int index, ArrayList<? extends IReviewImage> imageInfo) {
            // The tag set in getView gives the list position, looked up directly in mDatas without
            // a bounds check.
            int position = (Integer) nineGridView.getTag();
            UserReview item = mDatas.get(position);
            BabyReview.ReviewImg[] tempImgs = item.review_imgs;
            ArrayList<ProductPhotoItem> list = new ArrayList<>();
            for (int i = 0; i < tempImgs.length; i++) {
                ProductPhotoItem photo = new ProductPhotoItem();
                photo.reviewId = item.reviewId;
                photo.isUserReviewPhoto = false;
                photo.reviewImg.bigimage = tempImgs[i].big_img_url;
                photo.reviewImg.price = tempImgs[i].price;
                photo.reviewImg.product_id = tempImgs[i].product_id;
                photo.reviewImg.product_name = tempImgs[i].product_name;
                photo.reviewImg.product_img = tempImgs[i].product_img;
                photo.reviewImg.currency = tempImgs[i].currency;
                photo.approved = tempImgs[i].approved;
                photo.reviewImg.imgId = tempImgs[i].img_id;
                photo.reviewImg.video = tempImgs[i].video;
                list.add(photo);
            }
            // The gallery gets the photo list, the starting index, the row position, the whole
            // review and source type 3.
            Intent intent = new Intent(mContext, BabyDetailImageGalleryActivity.class);
            intent.putExtra("product_photo_list", list);
            intent.putExtra("product_photo_list_index", index);
            intent.putExtra("product_review_index", position);
            intent.putExtra("user_review", item);
            intent.putExtra("images_from_type", 3);
            mContext.startActivity(intent);
        }
    };

    /**
     * Same routing as mHeaderContentOnClickListener, for taps on the list row itself.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list position is shifted down by one before lookup: position 1 maps to mDatas[0],
        // and position 0 gives index -1, which getItem answers with null, so that tap opens
        // nothing.
        UserReview item = (UserReview) getItem(position - 1);
        if (item == null || TextUtils.isEmpty(item.reviewId)) return;
        Intent intent;
        if (item.reviewType == 0) {
            intent = new Intent(mContext, ReviewDetailAndWaterFallActivityV2.class);
            intent.putExtra("review_id", item.reviewId);
            intent.putExtra("product_id", item.pid);
        } else {
            intent = new Intent(mContext, PostDetailActivityV2.class);
            intent.putExtra("review_id", item.reviewId);
        }
        mContext.startActivity(intent);

        if (mContext != null) {
            ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    /**
     * Caches a row's child views so recycled rows skip findViewById; the private constructor means
     * only this adapter creates holders.
     */
    public static class ViewHolder {
        public RelativeLayout mReviewContentRl;
        public CircleImageView mUserHeaderIv;
        public CircleImageView mUserHeaderIvNone;
        public TextView mUserName;
        public ExpandableTextView mUserReviewContent;
        public TextView mReviewDate;
        public RatingBar mRatingBar;
        public ImageView mUserCountryFlag;
        public RelativeLayout mCountryFlagRl;
        public ImageView mUserConfirmFlag;
        public TextView mConfirmText;
        public TextView mLikeCount;
        public TextView mReplyCount;
        public ImageView mReplyIcon;
        public ImageView mLikeIcon;
        public NineGridViewV2 mNineGridView;
        public RelativeLayout mLikeLayout;
        public RelativeLayout mReplyLayout;
        public RelativeLayout mShareLayout;
        public RelativeLayout mProductLayout;
        public ImageView mProductImage;
        public TextView mProductName;
        public TextView mProductPrice;
        public LinearLayout mEditDeleteLayout;
        public LinearLayout mEditText;
        public LinearLayout mDeleteText;
        public LinearLayout mAuthText;
        public TextView mAuthTextLabel;
        public RelativeLayout mReviewHeader;
        public ApproveLayoutView mApproveLayoutView;
        public View mCover;
        public View mRoot;

        private ViewHolder() {
        }
    }

    /**
     * Saves the new state under the position from the view's tag; a tag that is not an Integer is
     * ignored, and getView reads the state back on the next bind.
     */
    @Override
    public void onExpand(ExpandableTextView view) {
        Object tag = view.getTag();
        if (tag != null && tag instanceof Integer) {
            int position = (int)tag;
            mPositionsAndStates.put(position, view.getExpandState());
        }
    }

    /**
     * Same as onExpand, so both directions of the toggle are remembered.
     */
    @Override
    public void onShrink(ExpandableTextView view) {
        Object tag = view.getTag();
        if (tag != null && tag instanceof Integer) {
            int position = (int)tag;
            mPositionsAndStates.put(position, view.getExpandState());
        }
    }

    /**
     * Copies the ids into the adapter's own set, and null clears it. No refresh is triggered here,
     * so rows show the new set only when next bound, for example after the caller calls
     * notifyDataSetChanged.
     */
    public void setPendingAuthReviewIds(Set<String> ids) {
        mPendingAuthReviewIds.clear();
        if (ids != null) {
            mPendingAuthReviewIds.addAll(ids);
        }
    }

    /**
     * Finds the first review whose reviewId equals the decimal text of reviewID, so 42 matches
     * "42" but not "042". It sets the reply count, refreshes once and stops; no match changes
     * nothing.
     */
    public void updateReply(int reviewID, int replyCount) {
        UserReview item;
        if (mDatas != null) {
            for (Iterator<UserReview> iterator = mDatas.iterator(); iterator.hasNext();) {
                item = iterator.next();
                if (item.reviewId.equals(String.valueOf(reviewID))) {
                    item.reply_count = replyCount;
                    this.notifyDataSetChanged();
                    break;
                }
            }
        }

    }

    /**
     * The reply count only ever rises: a stored 5 with incoming 3 stays 5, while incoming 7
     * becomes 7. Like count and like flag are always overwritten, then the list refreshes once for
     * the first match.
     */
    public void updateReplyLike(int reviewID, int replyCount, int likeCount, boolean isLike) {
        UserReview item;
        if (mDatas != null) {
            for (Iterator<UserReview> iterator = mDatas.iterator(); iterator.hasNext();) {
                item = iterator.next();
                if (item.reviewId.equals(String.valueOf(reviewID))) {
                    if (replyCount > item.reply_count) {
                        item.reply_count = replyCount;
                    }
                    item.review_like = likeCount;
                    item.isLike = isLike;
                    this.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

}
