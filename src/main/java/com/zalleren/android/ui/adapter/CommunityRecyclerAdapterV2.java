/*
 * Binds community reviews into one card layout inside a RecyclerView, showing the author, rating,
 * text with a translation toggle, badges, a linked product, an image grid and
 * like/reply/share/report actions. The host configures the adapter through setters: the group id
 * picks the user or insider analytics category, the language id decides when translation is
 * offered, and the like, share, report and item listeners receive the clicks each card forwards.
 * Per-row state that recycled views cannot keep lives in the data items (translation flag and
 * text) and in a position-keyed map of expand states. Mutators such as addLike, updateReply and
 * the translation toggle edit the data list and call notifyDataSetChanged, and onBind then redraws
 * from that data.
 */
package com.zalleren.android.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.analytics.bean.GAEvent;
import com.zalleren.android.business.product.v1.BabyDetailImageGalleryActivity;
import com.zalleren.android.business.review.CustomerReviewActivityV2;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.entity.deals.DealsDetailsItemModel;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.ItemImg;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.model.ReviewAllPhotosItemData;
import com.zalleren.android.model.ReviewImgs;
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
import com.zalleren.android.util.ProductReferenceManager;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener for whole-card clicks, which it forwards to the registered item
 * listener. Implements ExpandableTextView.OnExpandListener so that every review text view reports
 * expand and shrink changes back into mPositionsAndStates.
 */
public class CommunityRecyclerAdapterV2 extends BaseRecyclerViewAdapter<ReviewAllPhotosItemData> implements View.OnClickListener, ExpandableTextView.OnExpandListener{
    /**
     * Cast to Activity for the login check, startActivityForResult and overridePendingTransition,
     * so the adapter must be built with an Activity context or those clicks throw
     * ClassCastException.
     */
    private final Context mContext;
    private final GlideImageLoader mImageLoader;
    private final LayoutInflater mInflater;
    /**
     * Compared with each item's languageId to decide whether to show the translation tips row. It
     * starts as the app's current language, and setLanguageId can replace it.
     */
    private String mLanguageId;
    /**
     * isUserTab dereferences this, so setGroupId must be called before the first bind or click.
     * Otherwise those calls throw NullPointerException.
     */
    private String mGroupId;

    /**
     * Reloaded from the stored "reviewer_admin" boolean at the start of every onBind, so a change
     * shows up on the next bind without rebuilding the adapter.
     */
    private boolean isReviewAdmin;
    /**
     * Maps a row's real adapter position to its ExpandableTextView expand state. onExpand and
     * onShrink fill it, and onBind reads it so a card reopens in the state the user left it in
     * after recycling. Entries follow positions, not review ids.
     */
    private final SparseArray<Integer> mPositionsAndStates = new SparseArray<Integer>();

    private View.OnClickListener mLikeClickListener;
    private View.OnClickListener mShareClickListener;
    private IReportClickListener mReportClickListener;
    private OnRecyclerItemClickListener mOnRecyclerItemClickListener;
    /**
     * Width handed to updateForRecyclerView to lay out the review text. It starts at the screen
     * width, and onBind replaces it with the measured text view width only when it is 0.
     */
    private int etvWidth;

    public CommunityRecyclerAdapterV2(Context mContext) {
        this.mContext = mContext;
        etvWidth = AppUtil.getScreenWidth();
        mImageLoader = new GlideImageLoader(mContext, R.drawable.cateloading);
        mInflater = LayoutInflater.from(mContext);
        mLanguageId = AppConfigUtil.getInstance().getCurrentLanguage().language_id;
    }

    /**
     * Static helpers take the adapter explicitly and are used by the anonymous listeners built in
     * onBind. applyTranslateText stores the translated text without refreshing; the text appears
     * once the status is set to true through setTranslateStatus, which triggers the redraw.
     */
    public static  void applyTranslateText(CommunityRecyclerAdapterV2 adapter, String destContent, int position){
        adapter.addTranslateText(destContent, position);
    }

    /**
     * Returns false for any position that has no item, so an out-of-range position reads as "not
     * translated".
     */
    public static boolean isTranslated(CommunityRecyclerAdapterV2 adapter, int position){
        return adapter.getTranslateStatus(position);
    }
    public static  void setTranslateStatus(CommunityRecyclerAdapterV2 adapter, boolean status, int position){
        adapter.updateTranslateStatus(status, position);
    }

    /**
     * Ignores positions without an item. Otherwise it sets the flag and refreshes the whole list,
     * so every visible row is rebound and the toggled row switches between original and translated
     * text.
     */
    private void updateTranslateStatus(boolean status, int position){
        if(getItemDataByPosition(position) != null){
            datas.get(position).hasBeenTranslated = status;
            CommunityRecyclerAdapterV2.this.notifyDataSetChanged();
        }
    }

    /**
     * Reads the translation flag kept on the data item, so it survives view recycling.
     */
    private boolean getTranslateStatus(int position){
        if(getItemDataByPosition(position) == null){
            return false;
        }
        return datas.get(position).hasBeenTranslated;
    }

    /**
     * Called from the runnable posted in onBind once the text view has been laid out and has a
     * real width.
     */
    public static void setEtvWidth(CommunityRecyclerAdapterV2 adapter, int width){
        adapter.etvWidth = width;
    }

    public static Context getAdapterContext(CommunityRecyclerAdapterV2 adapter){
        return adapter.mContext;
    }

    public static View.OnClickListener getLikeClickListener(CommunityRecyclerAdapterV2 adapter){
        return adapter.mLikeClickListener;
    }

    public static IReportClickListener getReportClickListener(CommunityRecyclerAdapterV2 adapter){
        return adapter.mReportClickListener;
    }

    public static View.OnClickListener getShareClickListener(CommunityRecyclerAdapterV2 adapter){
        return adapter.mShareClickListener;
    }

    /**
     * Decides the analytics category for clicks and show events. A group id of "100" counts as the
     * user tab, and any other value counts as the insiders tab.
     */
    public boolean isUserTab() {
        return mGroupId.equals("100");
    }

    /**
     * Only stores the text. There is no refresh here, so the caller must flip the status with
     * setTranslateStatus for the row to show it.
     */
    private void addTranslateText(String destContent, int position){
        if(getItemDataByPosition(position) != null){
            datas.get(position).destContent = destContent;
        }
    }


    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, ProductInfo datum) {

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every view type inflates the same card layout, and parent is passed with attach false so
        // the RecyclerView attaches the view itself.
        View contextView = mInflater.inflate(R.layout.community_recycler_balance_item_v2, parent, false);
        return new viewHolder(contextView);
    }

    /**
     * Looks up every child view of the card once at creation, so onBind only assigns values and
     * listeners. mRoot is the whole item view and is handed to ApproveLayoutView together with
     * mCover, which overlays unapproved reviews for admins.
     */
    public class viewHolder extends Holder {

        public CircleImageView mUserHeaderIv;
        public View mUserInfoArea;
        public TextView mUserName;
        public ExpandableTextView mUserReviewContent;
        public TextView mReviewDate;
        public TextView mLikeCount;
        public TextView mReplyCount;
        public ImageView mUserCountryFlag;
        public ImageView mUserConfirmFlag;
        public TextView mConfirmText;
        public ImageView mReplyIcon;
        public ImageView mLikeIcon;
        public RatingBar mRatingBar;
        public RelativeLayout mCountryLayout;
        public RelativeLayout mProductLayout;
        public ImageView mProductPic;
        public TextView mProductName;
        public TextView mProductPrice;
        public NineGridViewV2 mNineGridView;
        public RelativeLayout mLikeLayout;
        public RelativeLayout mReplyLayout;
        public RelativeLayout mShareLayout;
        public RelativeLayout rl_report;
        public RelativeLayout mTranslateRl;
        public TextView mTranslateBtn;
        public ImageView mTranslateFrame;
        public TextView mTransLateTips;

        public ImageView mIvTopOrder;
        public ApproveLayoutView mApproveLayoutView;
        public View mCover;
        public View mRoot;

        public viewHolder(View itemView) {
            super(itemView);
            mUserHeaderIv = (CircleImageView) itemView.findViewById(R.id.header_image);
            mUserInfoArea = itemView.findViewById(R.id.rl_community_list_item_userinfo);
            mUserName = (TextView) itemView.findViewById(R.id.user_name_tv);
            mUserReviewContent = (ExpandableTextView) itemView.findViewById(R.id.review_photo_detail_content);
            mReviewDate = (TextView) itemView.findViewById(R.id.user_review_date_tv);
            mLikeCount = (TextView) itemView.findViewById(R.id.user_review_like_tv);
            mReplyCount = (TextView) itemView.findViewById(R.id.user_review_reply_tv);
            mUserCountryFlag = (ImageView) itemView.findViewById(R.id.country_flag);
            mUserConfirmFlag = (ImageView) itemView.findViewById(R.id.confirm_flag);
            mConfirmText = (TextView) itemView.findViewById(R.id.confirm_text);
            mReplyIcon = (ImageView) itemView.findViewById(R.id.reply_icon);
            mLikeIcon = (ImageView) itemView.findViewById(R.id.like_icon);
            mRatingBar = (RatingBar) itemView.findViewById(R.id.ratingBar);
            mCountryLayout = (RelativeLayout) itemView.findViewById(R.id.country_flag_rl);
            mProductLayout = (RelativeLayout) itemView.findViewById(R.id.product_rl);
            mProductPic = (ImageView) itemView.findViewById(R.id.product_pic);
            mProductName = (TextView) itemView.findViewById(R.id.product_name);
            mProductPrice = (TextView) itemView.findViewById(R.id.sale_price);
            mLikeLayout = (RelativeLayout) itemView.findViewById(R.id.like_rl);
            mReplyLayout = (RelativeLayout) itemView.findViewById(R.id.reply_rl);
            mShareLayout = (RelativeLayout) itemView.findViewById(R.id.share_rl);
            mTranslateRl = (RelativeLayout) itemView.findViewById(R.id.translate_rl);
            mTranslateBtn = (TextView) itemView.findViewById(R.id.translate_btn);
            mTranslateFrame = (ImageView) itemView.findViewById(R.id.translate_frame);
            mTransLateTips = (TextView) itemView.findViewById(R.id.translate_text);
            mIvTopOrder = (ImageView) itemView.findViewById(R.id.iv_community_item_toporder);
            mApproveLayoutView = (ApproveLayoutView) itemView.findViewById(R.id.alv_community_item_approve);
            mCover = itemView.findViewById(R.id.view_community_item_unapprove_cover);
            mRoot = itemView;

            //初始化图片九宫格
            mNineGridView = (NineGridViewV2) itemView.findViewById(R.id.ngv_community_item);
            rl_report = (RelativeLayout) itemView.findViewById(R.id.rl_report);
        }
    }

    /**
     * Shared by every row. The review comes from the tag that onBind puts on mReplyLayout. The
     * review_click event is sent before the login check, so it is logged even when the reply
     * screen does not open.
     */
    private final View.OnClickListener mReplyOnClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            ReviewAllPhotosItemData tag = (ReviewAllPhotosItemData)v.getTag();

            GAEvent event=new GAEvent();
            event.setEventAction("review_click");
            if (isUserTab()) {
                event.setEventCategory("android_community_users");
                event.setEventLabel("android_community_users_review_click");
            }else{
                event.setEventCategory("android_community_insiders");
                event.setEventLabel("android_community_insiders_review_click");
            }
            Track.getSingleton().GAEventTrack(event);

            // The reply screen opens only when AppUtil.jumpLogin returns false and the tag holds a
            // review. It receives the existing replies plus the review and product ids as strings,
            // and the host Activity's onActivityResult receives the result.
            if(!AppUtil.jumpLogin((Activity) mContext)&&tag!=null){
                Intent intent = new Intent(mContext, ExploreReplyActivityV2.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("review_reply", tag.reviewReplies);
                bundle.putString("review_id", String.valueOf(tag.reviewId));
                bundle.putString("item_id", String.valueOf(tag.productId));
                intent.putExtras(bundle);
                ((Activity) mContext).startActivityForResult(intent, 9527);
            }
        }
    };

    /**
     * The tag is the ProductSimple set in onBind, and nothing happens without a product id. The
     * integer tag under view_tag_key_integer holds the bind position. If it is missing or not an
     * Integer, the exception is caught and position 0 goes into tracking.
     */
    private final View.OnClickListener mProductOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ProductSimple tag = (ProductSimple) v.getTag();
            if (tag != null && !TextUtils.isEmpty(tag.pid)) {
                // The prm code combines a fixed page prefix with the row's real position stored in
                // ProductSimple, not the integer tag read below.
                String prmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.54.760.", tag.position);
                NativeJumper.INSTANCE.jumpProductDetail(mContext, tag.pid, "", "", "","", prmCode);
                int prmCodePosition = 0;
                try {
                    prmCodePosition = (int)v.getTag(R.id.view_tag_key_integer);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // A throwaway ProductInfo filled only from the ProductSimple fields. Every other
                // field, such as category and brand, keeps its default when passed to tracking.
                ProductInfo item = new ProductInfo();
                item.item_id = tag.pid;
                item.item_imgs = tag.item_imgs;
                item.item_name = tag.item_name;
                item.sale_price = tag.price;
                item.currency = tag.currency;

                TrackDataManager.getInstance()
                        .insertTrackData(80,
                                "track_type_enhancement",
                                "Community",
                                TrackDataManager.getInstance().generateProductTrackData(
                                        "Community", item.item_id, item.item_name,
                                        item.mCategoryName, item.brand_name, null,prmCodePosition,
                                        "Community_Water Fall",
                                        TrackDataManager.ACTION.ACTION_CLICK),
                                TrackDataManager.getInstance().generateProductLogData(item.item_id, item.item_name,
                                        item.mCategoryName, item.brand_name, null, prmCodePosition,
                                        (item.is_group_buying ? item.group_buying_price.doubleValue() : item.sale_price) + "",
                                        TrackDataManager.ACTION.ACTION_CLICK)
                        );
            }
        }
    };

    /**
     * The grid's tag holds the real position of its review, set in onBind. Every ReviewImgs of
     * that review is converted into a ProductPhotoItem, so the gallery gets the full list plus the
     * tapped index rather than only the tapped image.
     */
    private final NineGridViewV2.OnItemClickListener mItemPicOnClickListener = new NineGridViewV2.OnItemClickListener() {

        @Override
        public void onItemClick(Context context, NineGridViewV2 gridView, int index, ArrayList<? extends IReviewImage> imgs) {
            // The cast to int unboxes the Integer tag, so the grid must have been bound through
            // onBind before a click can arrive.
            int reviewIndex = (int) gridView.getTag();
            ReviewAllPhotosItemData reviewInfo = datas.get(reviewIndex);
            ArrayList<ReviewImgs> reviewImgsList = reviewInfo.reviewImgsList;

            ArrayList<ProductPhotoItem> itemPhotoList = new ArrayList<ProductPhotoItem>();
            for (int i = 0; i < reviewImgsList.size(); i++) {
                ProductPhotoItem photoItem = new ProductPhotoItem();
                photoItem.reviewId = reviewInfo.reviewId + "";
                photoItem.isUserReviewPhoto = false;
                photoItem.reviewImg.bigimage = reviewImgsList.get(i).bigimage;
                photoItem.reviewImg.price = reviewImgsList.get(i).price;
                photoItem.reviewImg.product_id = reviewImgsList.get(i).product_id;
                photoItem.reviewImg.product_name = reviewImgsList.get(i).product_name;
                photoItem.reviewImg.product_img = reviewImgsList.get(i).product_img;
                photoItem.reviewImg.currency = reviewImgsList.get(i).currency;
                photoItem.server_image_url = reviewImgsList.get(i).server_image_url;
                photoItem.approved = reviewImgsList.get(i).approved;
                photoItem.reviewImg.imgId = reviewImgsList.get(i).imgId;
                photoItem.reviewImg.video = reviewImgsList.get(i).video;
                itemPhotoList.add(photoItem);
            }

            //跳转到大图界面
            UserReview review = new UserReview();
            review.pid = reviewInfo.product_id;
            review.reviewId = reviewInfo.reviewId + "";
            review.reviewRating = reviewInfo.rate;
            review.reviewText = reviewInfo.content;
            review.customerName = reviewInfo.customerName;

            GAEvent event=new GAEvent();
            event.setEventAction("picture_click");
            if (isUserTab()) {
                event.setEventCategory("android_community_users");
                event.setEventLabel("android_community_users_picture_click");
            }else{
                event.setEventCategory("android_community_insiders");
                event.setEventLabel("android_community_insiders_picture_click");
            }
            Track.getSingleton().GAEventTrack(event);

            Intent intent = new Intent(mContext, BabyDetailImageGalleryActivity.class);
            intent.putExtra("product_photo_list", itemPhotoList);
            intent.putExtra("product_photo_list_index", index);
            intent.putExtra("product_review_index", reviewIndex);
            intent.putExtra("user_review", review);
            intent.putExtra("images_from_type", 4);
            mContext.startActivity(intent);
        }

    };

    /**
     * Stores the new state under the position tag that onBind puts on the text view. Views without
     * an Integer tag are ignored.
     */
    @Override
    public void onShrink(ExpandableTextView view) {
        Object tag = view.getTag();
        if (tag != null && tag instanceof Integer) {
            mPositionsAndStates.put((Integer) tag, view.getExpandState());
        }
    }

    /**
     * Same bookkeeping as onShrink, so both directions of the toggle are remembered.
     */
    @Override
    public void onExpand(ExpandableTextView view) {
        Object tag = view.getTag();
        if (tag != null && tag instanceof Integer) {
            mPositionsAndStates.put((Integer) tag, view.getExpandState());
        }
    }

    /**
     * Fills one card in a fixed order: admin controls, avatar, text and translation, links, flag,
     * counts, badges, action listeners, product block, image grid, and then report tags and show
     * events. Every branch sets its views both ways, because a recycled holder still carries the
     * previous row's visibility and listeners.
     */
    @Override
    public void onBind(final RecyclerView.ViewHolder holder, final int position, final ReviewAllPhotosItemData item) {
        // Read on each bind, so the admin controls below follow the latest stored value.
        isReviewAdmin = FileUtil.loadBoolean("reviewer_admin", false);
        if (holder instanceof viewHolder) {
            final viewHolder holderView = (viewHolder) holder;
            //用户点评星级评分
            if (item.reviewType == 0) { //0:user 1:insider
                holderView.mRatingBar.setVisibility(View.VISIBLE);
                holderView.mRatingBar.setRating(item.rate);
            } else {
                holderView.mRatingBar.setVisibility(View.GONE);
            }

            //是否会展示TopOrder与是否登陆用户是否为管理者相关
            if (isReviewAdmin && item.top_order) {
                holderView.mIvTopOrder.setVisibility(View.VISIBLE);
            } else {
                holderView.mIvTopOrder.setVisibility(View.GONE);
            }

            //ReviewAdmin相关内容
            if (isReviewAdmin) {
                holderView.mApproveLayoutView.setDataId(item.reviewId + "", 1);
                holderView.mApproveLayoutView.setVisibility(View.VISIBLE);
                holderView.mApproveLayoutView.setUnapprovedCoverView(holderView.mRoot, holderView.mCover);
                holderView.mApproveLayoutView.setStatus(item.approved);
                holderView.mApproveLayoutView.setFeaturedStatus(item.is_feature);
                holderView.mApproveLayoutView.showFeatureView();//显示Feature View
                holderView.mApproveLayoutView.setOnFeatureChangedListener(new ApproveLayoutView.OnFeatureChangedListener() {
                    @Override
                    public void onFeaturedSuccess(int featuredStatus) {
                        item.is_feature = featuredStatus;
                    }
                });
            } else {
                holderView.mApproveLayoutView.setVisibility(View.GONE);
                holderView.mCover.setVisibility(View.GONE);
            }

            //用户头像
            String userHeadUrl = item.customerPhotoUrl;
            // An empty URL or the literal string "null" falls back to the default avatar. A URL
            // not starting with "http" is treated as relative and prefixed with the image host, so
            // "/a.jpg" becomes host + "/a.jpg".
            if (!TextUtils.isEmpty(userHeadUrl) && !"null".equals(userHeadUrl)) {
                if (!userHeadUrl.startsWith("http")) {
                    String imageHost = MatchInterfaceFactory.getMatchInterface().getImageHost();
                    userHeadUrl = imageHost + userHeadUrl;
                }
                mImageLoader.loadImage(userHeadUrl, holderView.mUserHeaderIv);
            } else {
                // Clearing the drawable first drops any image a recycled holder was still showing
                // before the default avatar is set.
                holderView.mUserHeaderIv.setImageDrawable(null);
                holderView.mUserHeaderIv.setImageResource(R.drawable.ic_product_deatail_default_avatar);
            }

            // Only while the width is still 0. The runnable runs after layout and stores the
            // measured width, so this row binds with 0 and later binds use the real width.
            if (etvWidth == 0) {
                holderView.mUserReviewContent.post(new Runnable() {
                    @Override
                    public void run() {
                        int width = holderView.mUserReviewContent.getWidth();
                        setEtvWidth(CommunityRecyclerAdapterV2.this, width);
                    }
                });
            }

            //设置更多含义
            String seeMore = mContext.getResources().getString(R.string.SeeMore);
            holderView.mUserReviewContent.setmToExpandHint(seeMore);

            // One listener serves both the avatar and the user info area. A customerId of 0 is
            // treated as having no profile, so the tap does nothing.
            View.OnClickListener userClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.customerId != 0) {
                        Intent i = new Intent(mContext, CustomerReviewActivityV2.class);
                        i.putExtra("customer_id", item.customerId);
                        i.putExtra("user_name", item.customerName);
                        mContext.startActivity(i);
                        ((Activity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    }
                }
            };
            //用户头像点击
            holderView.mUserHeaderIv.setOnClickListener(userClickListener);
            //用户信息区域点击
            holderView.mUserInfoArea.setOnClickListener(userClickListener);

            //设置用户名
            if (!TextUtils.isEmpty(item.customerName)) {
                holderView.mUserName.setText(item.customerName);
            } else {
                holderView.mUserName.setText("");
            }

            //需要展开功能的View
            holderView.mUserReviewContent.setTag(getRealPosition(holder));
            holderView.mUserReviewContent.setExpandListener(this);

            // A null entry means the row was never toggled, and the text is then laid out with
            // state 0.
            Integer expandState = mPositionsAndStates.get(getRealPosition(holder));
            String content;
            if (!TextUtils.isEmpty(item.content)) {
                int resId = 0;
                // The tips row appears only when both language ids are non-empty and differ. The
                // language name then comes from a string resource named "language_name_" plus the
                // item's id. If that resource is missing, resId stays 0 and the tips text is not
                // replaced.
                if (!TextUtils.isEmpty(mLanguageId) && !TextUtils.isEmpty(item.languageId) && !mLanguageId.equals(item.languageId)) {
                    holderView.mTranslateRl.setVisibility(View.VISIBLE);
                    //Translate Tips Text当前语言与内容语言不同显示TipsView
                    resId = AppUtil.getStringResId("language_name_" + item.languageId);
                    if(resId > 0){
                        String languageName = mContext.getResources().getString(resId);
                        if(!TextUtils.isEmpty(languageName)){
                            String tips = mContext.getResources().getString(R.string.TranslatedTips);
                            tips = String.format(tips, languageName);
                            holderView.mTransLateTips.setText(tips);
                        }
                    }
                } else {
                    holderView.mTranslateRl.setVisibility(View.GONE);
                }
                // The translate button shows for any non-empty content, even when the languages
                // match.
                holderView.mTranslateBtn.setVisibility(View.VISIBLE);

                // Stops any animation and hides the frame left over from the row this holder
                // showed before.
                if(holderView.mTranslateFrame != null){
                    holderView.mTranslateFrame.clearAnimation();
                    holderView.mTranslateFrame.setVisibility(View.GONE);
                }

                //是否为官方PickView
                boolean officialPick = item.customerGroup.containsValue(2) ||
                        item.customerGroup.containsValue(1);

                //上一次翻译过不需要重新判断
                if (getTranslateStatus(getRealPosition(holder))) {
                    // 显示目标语言
                    content = AppUtil.addSchemeForUrl(item.destContent);
                    // The scheme-added text is stored back into destContent so later binds reuse
                    // it.
                    item.destContent = content;
                    holderView.mUserReviewContent.updateForRecyclerView(item.destContent, etvWidth, expandState != null ? expandState : 0,officialPick);
                    if(resId > 0){
                        holderView.mTransLateTips.setVisibility(View.VISIBLE);
                    }else{
                        holderView.mTransLateTips.setVisibility(View.GONE);
                    }
                    holderView.mTranslateBtn.setText(mContext.getResources().getString(R.string.show_original));
                } else {
                    // 显示用户输入的语言
                    item.content = AppUtil.addSchemeForUrl(item.content);
                    holderView.mUserReviewContent.updateForRecyclerView(item.content, etvWidth, expandState != null ? expandState : 0, officialPick);
                    content = item.content;
                    holderView.mTransLateTips.setVisibility(View.GONE);
                    holderView.mTranslateBtn.setText(mContext.getResources().getString(R.string.SeeTranslation));
                }

                // The button only flips the stored flag, and setTranslateStatus then refreshes the
                // list. It fetches nothing itself, so applyTranslateText must already have stored
                // destContent for the translated view to show text.
                holderView.mTranslateBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it reflects where the holder sits
                        // now rather than where it was bound.
                        if (CommunityRecyclerAdapterV2.isTranslated(CommunityRecyclerAdapterV2.this, getRealPosition(holder))) {
                            setTranslateStatus(CommunityRecyclerAdapterV2.this, false, getRealPosition(holder));
                        } else {
                            setTranslateStatus(CommunityRecyclerAdapterV2.this, true, getRealPosition(holder));
                        }
                    }
                });
            } else {
                // Without content, both translation views are hidden and an empty string is passed
                // on to the link helpers below.
                content = "";
                holderView.mTranslateRl.setVisibility(View.GONE);
                holderView.mTranslateBtn.setVisibility(View.GONE);
            }

            //是否为官方或Insider用户
            if(item.customerGroup.containsValue(2) ||
                    item.customerGroup.containsValue(1)){
                AppUtil.interceptHyperLink(holderView.mUserReviewContent, mContext, content);
            }else{
                AppUtil.addLinkForTextView(holderView.mUserReviewContent, mContext, content);
            }

            //国家码区域
            int resId = AppUtil.getResId("icon_header_country_" + item.customerCountryImg.toLowerCase());
            if(resId > 0){
                holderView.mCountryLayout.setVisibility(View.VISIBLE);
                holderView.mUserCountryFlag.setVisibility(View.VISIBLE);
                holderView.mUserCountryFlag.setBackgroundResource(resId);
            }else{
                holderView.mCountryLayout.setVisibility(View.GONE);
                holderView.mUserCountryFlag.setVisibility(View.GONE);
            }

            //时间显示
            holderView.mReviewDate.setText(AppUtil.getDate(item.dateAdded));
            //回复数
            holderView.mReplyCount.setText(String.valueOf(item.reply));
            // 用户点击回复
            holderView.mReplyLayout.setTag(item);
            holderView.mReplyLayout.setOnClickListener(mReplyOnClickListener);
            //like 数
            holderView.mLikeCount.setText(String.valueOf(item.like));
            //Like、Share、Review展示上报
            GAEvent likeGAEvent = new GAEvent();
            GAEvent shareGAEvent = new GAEvent();
            GAEvent reviewGAEvent = new GAEvent();
            likeGAEvent.setEventAction("like_show");
            shareGAEvent.setEventAction("share_show");
            reviewGAEvent.setEventAction("review_show");

            if (isUserTab()) {
                likeGAEvent.setEventCategory("android_community_users");
                shareGAEvent.setEventCategory("android_community_users");
                reviewGAEvent.setEventCategory("android_community_users");

                likeGAEvent.setEventLabel("android_community_users_like_show");
                shareGAEvent.setEventLabel("android_community_users_share_show");
                reviewGAEvent.setEventLabel("android_community_users_review_show");
            }else{
                likeGAEvent.setEventCategory("android_community_insiders");
                shareGAEvent.setEventCategory("android_community_insiders");
                reviewGAEvent.setEventCategory("android_community_insiders");

                likeGAEvent.setEventLabel("android_community_insiders_like_show");
                shareGAEvent.setEventLabel("android_community_insiders_share_show");
                reviewGAEvent.setEventLabel("android_community_insiders_review_show");
            }
            Track.getSingleton().GAEventTrack(likeGAEvent);
            Track.getSingleton().GAEventTrack(shareGAEvent);
            Track.getSingleton().GAEventTrack(reviewGAEvent);

            // The liked state picks both the count colour and the icon, and both branches set them
            // so recycled rows do not keep the old look.
            if (item.isLike) {
                holderView.mLikeCount.setTextColor(mContext.getResources().getColor(R.color.like_color));
                holderView.mLikeIcon.setImageResource(R.drawable.community_liked_17524_v2);
            } else {
                holderView.mLikeCount.setTextColor(mContext.getResources().getColor(R.color.placeorder_title_color));
                holderView.mLikeIcon.setImageResource(R.drawable.community_like_17524_v2);
            }

            //是否为user的confirm
            if (item.customerGroup.containsValue(2)) {
                holderView.mConfirmText.setText(R.string.OfficialAccount);
                holderView.mConfirmText.setTextColor(mContext.getResources().getColor(R.color.official_account_text_color));
                holderView.mUserConfirmFlag.setImageResource(R.drawable.officialaccount_small_v2);
                holderView.mUserConfirmFlag.setVisibility(View.VISIBLE);
                holderView.mConfirmText.setVisibility(View.VISIBLE);
            } else if (item.customerGroup.containsValue(1)) {
                holderView.mConfirmText.setText(R.string.InsiderPick);
                holderView.mConfirmText.setTextColor(mContext.getResources().getColor(R.color.inside_pick_text_color_v2));
                holderView.mUserConfirmFlag.setImageResource(R.drawable.officialaccount_small_v2);
                holderView.mUserConfirmFlag.setVisibility(View.VISIBLE);
                holderView.mConfirmText.setVisibility(View.VISIBLE);
            } else if (item.order > 0) { //是否显示VerifiedBuyer
                holderView.mConfirmText.setText(R.string.VerifiedBuyer);
                holderView.mConfirmText.setTextColor(mContext.getResources().getColor(R.color.verified_buyer_text_color_v2));
                holderView.mUserConfirmFlag.setImageResource(R.drawable.vertifiedbuyer_small_v2);
                holderView.mUserConfirmFlag.setVisibility(View.VISIBLE);
                holderView.mConfirmText.setVisibility(View.VISIBLE);
            } else {
                holderView.mConfirmText.setVisibility(View.GONE);
                holderView.mUserConfirmFlag.setVisibility(View.GONE);
            }

            //点赞动画
            holderView.mLikeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(getRealPosition(holder));
                    getLikeClickListener(CommunityRecyclerAdapterV2.this).onClick(v);
                    Animation anim = AnimationUtils.loadAnimation(getAdapterContext(CommunityRecyclerAdapterV2.this), R.anim.favorite_btn_anim);
                    holderView.mLikeIcon.startAnimation(anim);
                }
            });

            // Same pattern as like: the position is tagged on the view and the registered share
            // listener is called. That listener must be set before the first click.
            holderView.mShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setTag(getRealPosition(holder));
                    getShareClickListener(CommunityRecyclerAdapterV2.this).onClick(v);
                }
            });

            //如果有商品信息，展示商品信息
            if (!TextUtils.isEmpty(item.product_id) && !TextUtils.isEmpty(item.product_name)
                    && item.product_imgs != null && item.product_imgs.size() > 0) {
                //商品品相关操作
                holderView.mProductLayout.setVisibility(View.VISIBLE);
                holderView.mProductName.setText(item.product_name);

                // ProductSimple carries the fields that the shared product listener needs, stored
                // as this layout's tag.
                ProductSimple productSimple = new ProductSimple();
                productSimple.position = getRealPosition(holder);
                productSimple.pid = item.product_id;
                productSimple.item_imgs = item.product_imgs;
                productSimple.item_name = item.product_name;


                productSimple.price = item.product_price;
                productSimple.currency = item.currency;

                CountryExtKt.textSymbolLeftPrice(holderView.mProductPrice, item.currency
                        , item.product_price);
                holderView.mProductLayout.setTag(productSimple);
                // This integer tag is the bind position. The product listener reads it for
                // tracking.
                holderView.mProductLayout.setTag(R.id.view_tag_key_integer,position);
                holderView.mProductLayout.setOnClickListener(mProductOnClickListener);
                mImageLoader.loadImage(item.product_imgs.get(0).img_url, holderView.mProductPic);

                // product_show uses the insiders category and the product id as its label on both
                // tabs.
                GAEvent gaEvent = new GAEvent();
                gaEvent.setEventAction("product_show");
                gaEvent.setEventCategory("android_community_insiders");
                gaEvent.setEventLabel(item.product_id);
                Track.getSingleton().GAEventTrack(gaEvent);

                // Display tracking for the product uses the bind position and leaves category,
                // brand and price empty.
                TrackDataManager.getInstance()
                        .insertTrackData(101, "track_type_enhancement",
                                        "Community",
                                        TrackDataManager.getInstance().generateProductTrackData(
                                                "Community", productSimple.pid, productSimple.item_name,
                                                null, null, null,position,
                                                "Community_Water Fall",
                                                TrackDataManager.ACTION.ACTION_DISPLAY),
                                TrackDataManager.getInstance().generateProductLogData(productSimple.pid, productSimple.item_name,
                                        null,null, null,position,
                                        "",
                                        TrackDataManager.ACTION.ACTION_DISPLAY)
                );
            } else {
                holderView.mProductLayout.setVisibility(View.GONE);
            }

            //图片数据处理
            ArrayList<ReviewImgs> allImage = item.reviewImgsList;
            //设置图片数据
            if (allImage != null && allImage.size() > 0) {
                NineGridViewAdapter adapter = new NineGridViewAdapter(mContext, allImage);
                holderView.mNineGridView.setAdapter(adapter);
                holderView.mNineGridView.setTag(getRealPosition(holder));
                holderView.mNineGridView.setOnItemClickListener(mItemPicOnClickListener);
                holderView.mNineGridView.setImageLoader(mImageLoader);
            } else {
                holderView.mNineGridView.setVisibility(View.GONE);
            }

            // The item view tag is the real position, and card clicks go to this adapter's
            // onClick, which forwards them to the registered item listener.
            holderView.itemView.setTag(getRealPosition(holder));
            holderView.itemView.setOnClickListener(this);

            // User reviews attach two report objects to the item view, under eventTag and
            // clickTag, each with a 1-based position, so the row at position 0 reports "1". Both
            // use the review's own product id, or "" when it has none.
            if(item.reviewType==0){
                StringBuilder productIds= new StringBuilder();
                if (TextUtils.isEmpty(item.product_id)){
                    productIds.append("");
                }else{
                    productIds.append(item.product_id);
                }
                holderView.itemView.setTag(R.id.eventTag, ReportUtils.INSTANCE.createCommunityUsers(String.valueOf(getRealPosition(holder)+1),productIds.toString(),productIds.toString(),String.valueOf(item.reviewId),"",""));
                StringBuilder it= new StringBuilder();
                if (TextUtils.isEmpty(item.product_id)){
                    it.append("");
                }else {
                    it.append(item.product_id);
                }
                // A null product id becomes "" before it is passed as the last field of the click
                // report.
                String s = item.product_id;
                if (s == null) {
                    s = "";
                }
                holderView.itemView.setTag(R.id.clickTag, ReportUtils.INSTANCE.createCommunityUsers(String.valueOf(getRealPosition(holder)+1),it.toString(),"","",String.valueOf(item.reviewId),s));
            }else{
                // Insider rows join the non-empty product ids of their images and drop the
                // trailing comma. Example: "11", "", "12" gives "11,12". A row without an image
                // list reports none.
                StringBuilder productIds= new StringBuilder();
                for (ReviewImgs r:allImage != null ? allImage : new ArrayList<ReviewImgs>()){
                    if (!TextUtils.isEmpty(r.product_id)){
                        productIds.append(r.product_id).append(",");
                    }
                }
                if (productIds.length()>0){
                    productIds.replace(productIds.length()-1,productIds.length(),"");
                }
                holderView.itemView.setTag(R.id.eventTag, ReportUtils.INSTANCE.createCommunityInsider(String.valueOf(getRealPosition(holder)+1),String.valueOf(item.reviewId),productIds.toString(),""));
                // The click report carries the first image's product id. It is "" when there are
                // no images or that id is null.
                holderView.itemView.setTag(R.id.clickTag,ReportUtils.INSTANCE.createCommunityInsider(String.valueOf(getRealPosition(holder)+1),String.valueOf(item.reviewId),"",allImage==null||allImage.size()==0?"":(item.reviewImgsList.get(0).product_id==null?"":item.reviewImgsList.get(0).product_id)));
            }



            // The report listener receives the bind position and the item captured at bind time. A
            // report listener must be set before the first click.
            holderView.rl_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getReportClickListener(CommunityRecyclerAdapterV2.this).onClick(position,item);
                }
            });

            // picture_show is sent on every bind, whether or not the review has images.
            GAEvent gaEvent = new GAEvent();
            gaEvent.setEventAction("picture_show");
            if (isUserTab()) {
                gaEvent.setEventCategory("android_community_users");
                gaEvent.setEventLabel("android_community_users_picture_show");
            }else{
                gaEvent.setEventCategory("android_community_insiders");
                gaEvent.setEventLabel("android_community_insiders_picture_show");
            }
            Track.getSingleton().GAEventTrack(gaEvent);
        }
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, DealsDetailsItemModel item) {

    }

    /**
     * Whole-card clicks do nothing until a listener is registered with
     * setOnRecyclerItemClickListener.
     */
    @Override
    public void onClick(View view) {
        if(mOnRecyclerItemClickListener != null){
            mOnRecyclerItemClickListener.onItemClick(view);
        }
    }

    /**
     * Returns the adapter's own list, so changes made through it affect what the next bind shows.
     */
    public ArrayList<ReviewAllPhotosItemData> getDatas() {
        return datas;
    }

    public void setLikeClickListener(View.OnClickListener mLikeClickListener) {
        this.mLikeClickListener = mLikeClickListener;
    }

    /**
     * Updates the first review with a matching id and refreshes. The reply count only grows: with
     * reply 5, a replyCount of 3 keeps 5 and a replyCount of 7 sets 7. The like count and liked
     * flag are overwritten. Without a match, nothing happens.
     */
    public void updateReplyLike(int reviewId,int replyCount,int likeCount,boolean isLike){
        if(datas!=null) {
            for (ReviewAllPhotosItemData item : datas) {
                if (item.reviewId == reviewId) {
                    if (replyCount>item.reply){
                        item.reply=replyCount;
                    }
                    item.like=likeCount;
                    item.isLike = isLike;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }
    /**
     * Unlike updateReplyLike, this overwrites the reply count unconditionally for the first
     * matching review. Without a match, nothing happens.
     */
    public void updateReply(int reviewId,int reviewReply) {
        if(datas!=null) {
            for (ReviewAllPhotosItemData item : datas) {
                if (item.reviewId == reviewId) {
                    item.reply=reviewReply;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Toggles the liked flag and moves the count to match. For example, like 10 with the flag
     * unset becomes liked with 11, and a second call returns to unliked with 10. Positions without
     * an item are ignored.
     */
    public void addLike(int position) {
        if(getItemDataByPosition(position)!=null){
            datas.get(position).isLike = !datas.get(position).isLike;
            if(datas.get(position).isLike){
                datas.get(position).like++;
            }else{
                datas.get(position).like--;
            }
            notifyDataSetChanged();
        }
    }

    public void setShareClickListener(View.OnClickListener mShareClickListener) {
        this.mShareClickListener = mShareClickListener;
    }

    public void setReportClickListener(IReportClickListener mReportClickListener) {
        this.mReportClickListener = mReportClickListener;
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }

    /**
     * Receives the bind position and the review when the report area is tapped.
     */
    public static interface IReportClickListener {
        public void onClick(int position,ReviewAllPhotosItemData reviewAllPhotosItemData);
    }

    /**
     * Receives the whole card view. Its tag holds the real position, and eventTag and clickTag
     * hold the report objects set in onBind.
     */
    public interface OnRecyclerItemClickListener {
        void onItemClick(View view);
    }

    public void setOnRecyclerItemClickListener(OnRecyclerItemClickListener onRecyclerItemClickListener) {
        mOnRecyclerItemClickListener = onRecyclerItemClickListener;
    }

    /**
     * Affects only rows bound afterwards, because no refresh is triggered here.
     */
    public void setLanguageId(String languageId){
        mLanguageId = languageId;
    }

    /**
     * Carries product fields from onBind to the shared product click listener through the product
     * layout's tag. position is the row's real position, used for the prm code.
     */
    public class ProductSimple {
        public int position;
        public String pid;
        public String item_name;
        public double price;
        public String currency;
        public ArrayList<ItemImg> item_imgs;
    }

}
