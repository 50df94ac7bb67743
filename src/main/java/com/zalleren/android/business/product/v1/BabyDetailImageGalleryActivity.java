/*
 * Shows a full-screen, swipeable gallery of review or product photos, and optionally a video on
 * the first page, passed in through the intent or restored from saved state. An inner PagerAdapter
 * inflates and caches one page view per position and binds it to a ProductPhotoItem: the image or
 * video, the reviewer's name and avatar, a link to the product with analytics events, and, for
 * approvers, an approve checkbox and rotate controls. Approve toggles and rotations go to the
 * server through one shared RequestResultListener, which writes results back into the photo list
 * and records net approval changes that onDestroy posts on the EventBus. Page changes update the
 * counter or indicator, the SKU labels and the video state, and back or a tap on a picture
 * finishes with the current index as the result.
 */
package com.zalleren.android.business.product.v1;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.zalleren.android.R;
import com.zalleren.android.analytics.OnReportClickListener;
import com.zalleren.android.analytics.ReportUtils;
import com.zalleren.android.analytics.Track;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.analytics.bean.GAEvent;
import com.zalleren.android.api.LitbError;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.ItemImg;
import com.zalleren.android.model.ProductInfo;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.model.UserReview;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.item.ReviewImageRotateRequest;
import com.zalleren.android.request.review.ReviewPhotoApproveRequest;
import com.zalleren.android.request.review.ReviewVideoApproveRequest;
import com.zalleren.android.request.upload.ReviewPictureRotateRequest;
import com.zalleren.android.ui.activity.SwipeBackBaseActivity;
import com.zalleren.android.ui.view.CustomDialog;
import com.zalleren.android.ui.view.FixedTextureVideoView;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.ui.widget.CustomMediaController;
import com.zalleren.android.ui.widget.HorizontalViewPager;
import com.zalleren.android.ui.widget.pagerindicator.LitbReviewImagesIndicator;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.LitbVideoCache;
import com.zalleren.android.youtube.view.YouTubeVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.Nullable;

public class BabyDetailImageGalleryActivity extends SwipeBackBaseActivity {

    /**
     * Matches a slash, exactly six digits, an optional slash and then the rest of the string.
     * approvePhoto uses it to cut an image id out of the big image URL when no id is known. For
     * example, "images/123456/abc.jpg" yields "/123456/abc.jpg", and approvePhoto then strips the
     * leading slash.
     */
    private static final String PATTERN_IAMGEURL = "\\/[0-9]{6}\\/?.*";

    /**
     * Holds the pages in display order. onCreate replaces null with an empty list, so it is never
     * null afterwards, and onDestroy empties it.
     */
    private ArrayList<ProductPhotoItem> mProductPhotoList;

    /**
     * When true, page 0 is treated as the video page: taps on its picture do not close the
     * gallery, and page selection, scrolling and onPause drive its playback.
     */
    private boolean mHasVideo;

    private LayoutInflater mLayoutInflater;

    private ImageGalleryPagerAdapter mImageGalleryPagerAdapter;

    /**
     * Read once in onCreate and used as the full drag distance when fading the reviewer overlays
     * between pages.
     */
    private int mScreenWidth = 0;

    private GlideImageLoader mImageLoader;

    /**
     * Reviewer overlay of the page being left and of the page coming in during a drag. Both are
     * looked up once per drag and reset to null when the pager goes idle, so the next drag looks
     * them up again.
     */
    private ViewGroup mScrollCurrView;

    private ViewGroup mScrollNextView;

    /**
     * Kept in step with onPageSelected and returned as the "index" extra when the gallery closes
     * with back.
     */
    private int mCurrentPage = 0;

    private TextView mPageNumTv;

    /**
     * A value of 1 shows the text page counter; any other value shows the dot indicator. Values 1
     * to 4 also choose the analytics page name and position used for product links.
     */
    private int mFromType = 1;

    private TextView mLabelSkuName;

    private TextView mLabelSkuNoImg;

    private LitbReviewImagesIndicator mIndicator;

    /**
     * In this class it is only read from the intent or saved state and written back on save.
     */
    private UserReview mUserReview;

    /**
     * Decides whether the approve checkbox and rotate controls are bound on each page.
     */
    private boolean mShowApprove = false;

    /**
     * Echoed back in the approval-change event on destroy, and sent one-based in the product link
     * click tag.
     */
    private int mReviewIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_detail_image_gallery);
        setSwipeBackEnable(false);
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.status_bar_view))
                .statusBarDarkFont(false)
                .statusBarColor(R.color.color_8000000)
                .init();
        // Only the intent supplies a start index. After restoring from saved state the pager
        // therefore opens on page 0, while the list and other flags come back.
        int currentIndex = 0;
        mImageLoader = new GlideImageLoader(this, R.drawable.cateloading);
        Intent intent = getIntent();
        // Saved state takes priority over the intent, so a recreated activity ignores the launch
        // extras except "sku_show_approve" below.
        if (savedInstanceState != null) {
            mProductPhotoList = (ArrayList<ProductPhotoItem>) savedInstanceState
                    .getSerializable("product_photo_list");
            mHasVideo = savedInstanceState.getBoolean("product_has_video", false);
            mFromType = savedInstanceState.getInt("images_from_type", 1);
            mReviewIndex = savedInstanceState.getInt("product_review_index", 0);
            mUserReview = savedInstanceState.getParcelable("user_review");
        } else if (intent != null) {
            mProductPhotoList = (ArrayList<ProductPhotoItem>) intent
                    .getSerializableExtra("product_photo_list");
            mHasVideo = intent.getBooleanExtra("product_has_video", false);
            currentIndex = intent.getIntExtra("product_photo_list_index", 0);
            mFromType = intent.getIntExtra("images_from_type", 1);
            mReviewIndex = intent.getIntExtra("product_review_index", 0);
            mUserReview = intent.getParcelableExtra("user_review");
        }
        // Guarantees a list for the size() calls in the counter, the indicator and the adapter.
        if (mProductPhotoList == null) {
            mProductPhotoList = new ArrayList<>();
        }
        mLayoutInflater = LayoutInflater.from(this);
        mScreenWidth = AppUtil.getScreenWidth();
        mCurrentPage = currentIndex;
        mPageNumTv = (TextView) findViewById(R.id.baby_detail_img_page_num_tv);
        // The page number is one-based. Opening at index 1 of 5 photos formats the string with 2
        // and 5.
        String format = String.format(getResources().getString(R.string.current_page_num),
                (currentIndex + 1), mProductPhotoList.size());
        mPageNumTv.setText(format);
        // The stored preference is the default, and an explicit "sku_show_approve" extra overrides
        // it in either direction.
        mShowApprove = FileUtil.loadBoolean("reviewer_admin", false);
        mIndicator = (LitbReviewImagesIndicator) findViewById(R.id.lrii_product_detail_image_indicator);

        if (getIntent().hasExtra("sku_show_approve")) {
            mShowApprove = getIntent().getBooleanExtra("sku_show_approve", false);
        }
        if (mFromType == 1) {
            mIndicator.setVisibility(View.GONE);
            mPageNumTv.setVisibility(View.VISIBLE);
        } else {
            mIndicator.setTotal(mProductPhotoList.size());
            mIndicator.setVisibility(View.VISIBLE);
            mPageNumTv.setVisibility(View.GONE);
        }
        mLabelSkuName = (TextView) findViewById(R.id.label_sku_name);
        mLabelSkuNoImg = (TextView) findViewById(R.id.label_sku_no_img);
        // Has to run after both labels are found, because it writes to them directly.
        updateSkuImgTips(mCurrentPage);
        mImageGalleryPagerAdapter = new ImageGalleryPagerAdapter();
        HorizontalViewPager viewPager = (HorizontalViewPager) findViewById(R.id.view_pager);
        viewPager.setAdapter(mImageGalleryPagerAdapter);
        viewPager.setOnPageChangeListener(mOnPageChangeListener);
        // Keeps two pages on each side of the current one attached. Neighbouring views therefore
        // stay in the adapter cache, which the scroll fade looks up by position.
        viewPager.setOffscreenPageLimit(2);
        // Set after the adapter so the requested index exists. onPageSelected may not fire for
        // this first selection, which is why onCreate sets the counter and SKU tips itself.
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Emptying the list first makes getCount return 0. The adapter then stops video playback
        // and drops its cached views before the reference is released.
        mProductPhotoList.clear();
        mImageGalleryPagerAdapter.clear();
        mImageGalleryPagerAdapter = null;
        // The map holds only positions whose approval net-changed during this visit, so toggling a
        // photo twice posts nothing for it.
        if (mApproveChangedImg.size() > 0) {
            BusEvent event = new BusEvent(
                    "busevent_msg_reviewphoto_approve_changed");
            ReviewPhotoApproveRequest.PhotoApproveResults data = new ReviewPhotoApproveRequest.PhotoApproveResults();
            data.mReviewIndex = mReviewIndex;
            data.mApproveResultMap = mApproveChangedImg;
            event.setData(data);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Checking for a repeat count of 0 acts only on the first back event, so a held key does
        // not finish again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("index", mCurrentPage);
            setResult(RESULT_OK, intent);
            finish();
            // Replaces the default exit transition with a zoom animation and no enter animation;
            // the picture tap handler uses the same pair.
            overridePendingTransition(0, R.anim.zoon_out_in);
        }
        return false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Only pauses when the video page is showing. syncVideoState(false) leaves the playing
        // flag set, so selecting page 0 again resumes it.
        if (mHasVideo && mCurrentPage == 0) {
            mImageGalleryPagerAdapter.syncVideoState(false);
        }
    }

    /**
     * A zero-length AlphaAnimation with fillAfter pins the view at the given alpha without
     * changing the view's own alpha property. Calling it again simply replaces the previous fixed
     * value.
     */
    private void alphaAnimationView(float value, View view) {
        if (null != view) {
            Animation anim = new AlphaAnimation(value, value);
            anim.setDuration(0);
            anim.setFillAfter(true);
            view.startAnimation(anim);
        }
    }

    /**
     * Pages are inflated once per position and reused from a cache. Because getItemPosition
     * returns POSITION_NONE, every notifyDataSetChanged makes the ViewPager destroy and
     * instantiate the attached pages again, which rebinds them from the current list and rotation
     * state.
     */
    public class ImageGalleryPagerAdapter extends PagerAdapter {

        /**
         * Maps a review image id to its accumulated rotation in signed steps of 90. An entry is
         * removed when the total reaches a multiple of 360, so the stored values stay within -270,
         * -180, -90, 90, 180 and 270.
         */
        public HashMap<String, Integer> mRotatedImgs = new HashMap<String, Integer>();

        /**
         * Comma-separated ids from the last done click. The rotate result handler sends these
         * again in the follow-up request.
         */
        private String mSentRotateImgIds = "";

        /**
         * Page views keyed by position, each carrying its ViewHolder as its tag. When a position
         * has no entry, instantiateItem inflates a fresh view.
         */
        private final WeakHashMap<Integer, View> mViewPagerCache = new WeakHashMap<>();

        /**
         * The page view that last bound a video snapshot. syncVideoState, hideVideoMediaController
         * and clear reach the player through it.
         */
        private View mVideoConvertView;

        /**
         * Played on the done button after a rotate request is sent.
         */
        private final Animation mAmDone = AnimationUtils.loadAnimation(
                BabyDetailImageGalleryActivity.this, R.anim.favorite_btn_anim);

        @Override
        public int getCount() {
            if (mProductPhotoList == null) {
                return 0;
            }
            return mProductPhotoList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view. It stays in mViewPagerCache, so instantiateItem can add the
            // same view back for that position.
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            ViewHolder viewHolder;
            View convertView;
            // A cache miss inflates the layout and resolves all child views once into a new
            // ViewHolder stored as the view's tag.
            if (mViewPagerCache.get(position) == null) {
                viewHolder = new ViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.gallery_item, container, false);
                viewHolder.mVideoPlayImg = (ImageView) convertView
                        .findViewById(R.id.baby_detail_video_play);
                viewHolder.mVideoLoading = (ImageView) convertView
                        .findViewById(R.id.baby_detail_video_loading);
                viewHolder.mVideoBackground = (RelativeLayout) convertView
                        .findViewById(R.id.baby_detail_video_bg);
                viewHolder.mVideoController = (RelativeLayout) convertView
                        .findViewById(R.id.baby_detail_video_controller);
                viewHolder.mVideoView = (FixedTextureVideoView) convertView
                        .findViewById(R.id.baby_detail_video);
                viewHolder.mBackgroundImg = (YouTubeVideoView) convertView
                        .findViewById(R.id.ytvv_gallery_item);

                viewHolder.mUserBottomLayout = convertView
                        .findViewById(R.id.baby_detail_top_user);
                viewHolder.mUserBottomBg = convertView
                        .findViewById(R.id.baby_detail_user_bg);
                viewHolder.mUserHeaderIv = (CircleImageView) convertView
                        .findViewById(R.id.baby_detail_top_user_header);
                viewHolder.mUserNameTv = (TextView) convertView
                        .findViewById(R.id.baby_detail_top_user_name);
                viewHolder.mProductLinkLayout = convertView
                        .findViewById(R.id.product_link_rl);
                viewHolder.mPrice = convertView.findViewById(R.id.price);
                viewHolder.mDetails = convertView.findViewById(R.id.details);
                viewHolder.mCbPhotoApprove = convertView.findViewById(R.id.cb_product_detail_image_approve);
                viewHolder.mIvRotateDone = convertView.findViewById(R.id.iv_product_detail_image_rotate_done);
                viewHolder.mIvRotateNegative = convertView.findViewById(R.id.iv_product_detail_image_rotate_negative);
                viewHolder.mIvRotatePositive = convertView.findViewById(R.id.iv_product_detail_image_rotate_positive);
                convertView.setTag(viewHolder);
                mViewPagerCache.put(position, convertView);
            } else {
                convertView = mViewPagerCache.get(position);
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Adds the cached view back. This relies on destroyItem having removed it from the
            // container first.
            container.addView(convertView);

            // Clears the previous review image before binding, so a position whose item is missing
            // shows no stale content.
            viewHolder.mBackgroundImg.setThumbMode(1);
            viewHolder.mBackgroundImg.setIReviewImage(null);

            final ProductPhotoItem photoItem = getItem(position);
            if (null != photoItem) {
                viewHolder.mBackgroundImg.setIReviewImage(photoItem.reviewImg);
                if (mShowApprove) {
                    viewHolder.mCbPhotoApprove.setVisibility(View.VISIBLE);
                    viewHolder.mCbPhotoApprove.setTag(position);
                    // The listener is detached before setChecked so that binding the stored state
                    // does not fire an approve request. It is attached again afterwards so that
                    // only user taps send requests.
                    viewHolder.mCbPhotoApprove.setOnCheckedChangeListener(null);
                    // A checked box means approved is 0. The listener sends the negated checked
                    // state, so the two stay consistent.
                    viewHolder.mCbPhotoApprove.setChecked(photoItem.approved == 0);
                    viewHolder.mCbPhotoApprove.setOnCheckedChangeListener(mOnCheckedChangeListener);
                    viewHolder.mIvRotatePositive.setVisibility(View.VISIBLE);
                    viewHolder.mIvRotateNegative.setVisibility(View.VISIBLE);
                    // The done button appears on every reviewer page once any image has a pending
                    // rotation. A rotate click triggers notifyDataSetChanged, which rebinds the
                    // visible pages with this visibility.
                    if (mRotatedImgs.size() > 0) {
                        viewHolder.mIvRotateDone.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.mIvRotateDone.setVisibility(View.GONE);
                    }
                    viewHolder.mIvRotatePositive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The view turns at once, then the pending angle is updated. For
                            // example, if -90 is stored for this image, a click gives 0, which
                            // removes the entry; if 180 is stored, it becomes 270.
                            viewHolder.mBackgroundImg.rotateBy(90);
                            if (mRotatedImgs.containsKey(photoItem.reviewImg.imgId)) {
                                photoItem.mRotatedDegree = mRotatedImgs.get(photoItem.reviewImg.imgId) + 90;
                                if (photoItem.mRotatedDegree % 360 == 0) {
                                    mRotatedImgs.remove(photoItem.reviewImg.imgId);
                                } else {
                                    mRotatedImgs.put(photoItem.reviewImg.imgId, photoItem.mRotatedDegree);
                                }
                            } else {
                                mRotatedImgs.put(photoItem.reviewImg.imgId, 90);
                            }
                            notifyDataSetChanged();
                        }
                    });
                    viewHolder.mIvRotateNegative.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Mirrors the positive button with -90 steps. For example, 90 stored
                            // becomes 0 and is removed, and an image with no entry starts at -90.
                            viewHolder.mBackgroundImg.rotateBy(-90);
                            if (mRotatedImgs.containsKey(photoItem.reviewImg.imgId)) {
                                photoItem.mRotatedDegree = mRotatedImgs.get(photoItem.reviewImg.imgId) - 90;
                                if (photoItem.mRotatedDegree % 360 == 0) {
                                    mRotatedImgs.remove(photoItem.reviewImg.imgId);
                                } else {
                                    mRotatedImgs.put(photoItem.reviewImg.imgId, photoItem.mRotatedDegree);
                                }
                            } else {
                                mRotatedImgs.put(photoItem.reviewImg.imgId, -90);
                            }
                            notifyDataSetChanged();
                        }
                    });
                    viewHolder.mIvRotateDone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Builds two comma-joined lists in one pass over the map, so the nth
                            // id always lines up with the nth angle, whatever order the HashMap
                            // iterates in.
                            StringBuilder builderImgId = new StringBuilder();
                            StringBuilder builderRotate = new StringBuilder();
                            int indexId = 0;
                            for (String iurl : mRotatedImgs.keySet()) {
                                if (indexId > 0) {
                                    builderImgId.append(",");
                                    builderRotate.append(",");
                                }
                                builderImgId.append(iurl);
                                // convert the accumulated client angle to the value sent with the request
                                int degree = mRotatedImgs.get(iurl) % 360;
                                // Because stored angles are nonzero multiples of 90 within ±270,
                                // every value hits a case. For example, 90 or -270 sends 270, -90
                                // or 270 sends 90, and either 180 sends 180. A map holding a=90
                                // and b=-180 gives "a,b" with "270,180".
                                switch (degree) {
                                    case 90:
                                    case -270:
                                        degree = 270;
                                        break;
                                    case 270:
                                    case -90:
                                        degree = 90;
                                        break;
                                    case 180:
                                    case -180:
                                        degree = 180;
                                        break;
                                }
                                builderRotate.append(degree);
                                indexId++;
                            }
                            // Stored before sending, because the success handler for this request
                            // reuses these ids.
                            mSentRotateImgIds = builderImgId.toString();
                            new ReviewPictureRotateRequest(mRequestResultListener).send(builderImgId.toString(), builderRotate.toString(), true);
                            viewHolder.mIvRotateDone.startAnimation(mAmDone);
                        }
                    });
                } else {
                    // Non-approvers get no approve or rotate controls. The checkbox listener is
                    // removed as well, so a reused view cannot send requests.
                    viewHolder.mCbPhotoApprove.setVisibility(View.GONE);
                    viewHolder.mCbPhotoApprove.setOnCheckedChangeListener(null);
                    viewHolder.mIvRotatePositive.setVisibility(View.GONE);
                    viewHolder.mIvRotateNegative.setVisibility(View.GONE);
                    viewHolder.mIvRotateDone.setVisibility(View.GONE);
                }
                // Video items never show rotate controls, even for approvers. This overrides the
                // reviewer branch above.
                if (photoItem.reviewImg.isVideo()) {
                    viewHolder.mIvRotatePositive.setVisibility(View.GONE);
                    viewHolder.mIvRotateNegative.setVisibility(View.GONE);
                    viewHolder.mIvRotateDone.setVisibility(View.GONE);
                    viewHolder.mBackgroundImg.setVideoId(photoItem.reviewImg.video);
                } else {
                    viewHolder.mBackgroundImg.setImageUrl(photoItem.reviewImg.bigimage);
                }
                // Re-applies the pending angle on every binding, so a rotation survives the page
                // being destroyed and instantiated again.
                if (mRotatedImgs.containsKey(photoItem.reviewImg.imgId)) {
                    viewHolder.mBackgroundImg.rotateBy(mRotatedImgs.get(photoItem.reviewImg.imgId));
                }
                viewHolder.mBackgroundImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the video page the picture tap is ignored so that it does not close
                        // the gallery. Any other tap finishes with this page's position, the same
                        // result the back key gives.
                        if (mHasVideo && position == 0) {
                            return;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("index", position);
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(0, R.anim.zoon_out_in);
                    }
                });

                // The product link appears only when the product id, price and name are all
                // non-empty.
                if (TextUtils.isEmpty(photoItem.reviewImg.product_id) || TextUtils.isEmpty(photoItem.reviewImg.price) || TextUtils.isEmpty(photoItem.reviewImg.product_name)) {
                    viewHolder.mProductLinkLayout.setVisibility(View.GONE);
                } else {
                    viewHolder.mProductLinkLayout.setVisibility(View.VISIBLE);
                    CountryExtKt.textSymbolLeftPrice(viewHolder.mPrice, photoItem.reviewImg.currency, photoItem.reviewImg.price);
                    String detail = getResources().getString(R.string.Details);
                    Spannable content = new SpannableString(detail);
                    content.setSpan(new UnderlineSpan(), 0, detail.length(), 0);
                    viewHolder.mDetails.setText(content);

                    String product_id = photoItem.reviewImg.product_id;
                    // Builds a minimal ProductInfo with one ItemImg from the review image fields.
                    // Only these fields feed the tracking calls below.
                    ProductInfo productInfo = new ProductInfo();
                    productInfo.item_id = product_id;
                    productInfo.currency = photoItem.reviewImg.currency;
                    productInfo.item_name = photoItem.reviewImg.product_name;
                    ItemImg itemImg = new ItemImg();
                    itemImg.img_id = photoItem.reviewImg.imgId;
                    itemImg.img_url = photoItem.reviewImg.product_img;
                    itemImg.width = photoItem.reviewImg.width;
                    itemImg.height = photoItem.reviewImg.height;
                    itemImg.image_scale = photoItem.reviewImg.image_scale;
                    itemImg.image_scale_text = photoItem.reviewImg.image_scale_text;
                    itemImg.postion = photoItem.reviewImg.position;
                    itemImg.server_image_url = photoItem.reviewImg.server_image_url;
                    itemImg.server_image_host = photoItem.reviewImg.server_image_host;
                    ArrayList<ItemImg> imgs = new ArrayList<>();
                    imgs.add(itemImg);
                    productInfo.item_imgs = imgs;
                    String gaPosition = null;
                    String pageName = "";
                    // The tag carries the one-based review index, the review id and the product id
                    // for the report click listener.
                    viewHolder.mProductLinkLayout.setTag(R.id.clickTag, ReportUtils.INSTANCE.createCommunityInsiderPost(String.valueOf(mReviewIndex + 1), photoItem.reviewId, photoItem.reviewImg.product_id));
                    // Any mFromType outside 1 to 4 leaves gaPosition null and the page name empty.
                    switch (mFromType) {
                        case 1:
                            gaPosition = null;
                            pageName = "product.detail";
                            break;
                        case 2:
                            gaPosition = "-3.56.760.";
                            pageName = "Review Detail";
                            break;
                        case 3:
                            gaPosition = "-3.57.760.";
                            pageName = "account.myreiews";
                            break;
                        case 4:
                            gaPosition = "-3.55.760.";
                            pageName = "Community";
                            break;
                    }
                    // The show event is sent on every binding of this page, including rebinding
                    // after notifyDataSetChanged.
                    GAEvent gaEvent = new GAEvent();
                    gaEvent.setEventAction("product_show");
                    gaEvent.setEventCategory("android_community_insiders");
                    gaEvent.setEventLabel(productInfo.item_id);
                    Track.getSingleton().GAEventTrack(gaEvent);
                    // Final copies, because the anonymous click listener can only capture
                    // effectively final locals.
                    String finalGaPosition = gaPosition;
                    String finalPageName = pageName;
                    ProductInfo finalProductInfo = productInfo;
                    viewHolder.mProductLinkLayout.setOnClickListener(new OnReportClickListener() {
                        @Override
                        public void onClick(View view) {
                            super.onClick(view);
                            GAEvent gaEvent1 = new GAEvent();
                            gaEvent1.setEventAction("product_click");
                            gaEvent1.setEventCategory("android_community_insiders");
                            gaEvent1.setEventLabel(product_id);
                            Track.getSingleton().GAEventTrack(gaEvent1);
                            // Opens the product page, passing this screen's position string for
                            // analytics, then records a click track entry built from the same
                            // ProductInfo.
                            NativeJumper.INSTANCE.jumpProductDetail(BabyDetailImageGalleryActivity.this, product_id, "", "", "", "", finalGaPosition);
                            TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement", finalPageName, TrackDataManager.getInstance().generateProductTrackData(finalPageName, finalProductInfo.item_id, finalProductInfo.item_name, finalProductInfo.mCategoryName, finalProductInfo.brand_name, null, position, finalPageName + "_Product Info", TrackDataManager.ACTION.ACTION_CLICK), TrackDataManager.getInstance().generateProductLogData(finalProductInfo.item_id, finalProductInfo.item_name, finalProductInfo.mCategoryName, finalProductInfo.brand_name, null, position, String.valueOf(finalProductInfo.is_group_buying ? finalProductInfo.group_buying_price.doubleValue() : finalProductInfo.sale_price), TrackDataManager.ACTION.ACTION_CLICK));
                        }
                    });
                    // Records a display entry for the product on each binding, with the page
                    // position as the list position.
                    TrackDataManager.getInstance().insertTrackData(101, "track_type_enhancement", pageName, TrackDataManager.getInstance().generateProductTrackData(pageName, productInfo.item_id, productInfo.item_name, productInfo.mCategoryName, productInfo.brand_name, null, position, pageName + "_Product Info", TrackDataManager.ACTION.ACTION_DISPLAY), TrackDataManager.getInstance().generateProductLogData(productInfo.item_id, productInfo.item_name, productInfo.mCategoryName, productInfo.brand_name, null, position, String.valueOf(productInfo.is_group_buying ? productInfo.group_buying_price.doubleValue() : productInfo.sale_price), TrackDataManager.ACTION.ACTION_DISPLAY));
                }

                // Video snapshot pages get a media controller, error, completion and prepared
                // listeners, and a play button. Each binding creates a new CustomMediaController
                // for the holder.
                if (photoItem.isVideoSnapshot) {
                    final String videoUrl = photoItem.videoUri;
                    viewHolder.mVideoPlayImg.setVisibility(View.VISIBLE);
                    viewHolder.mVideoController.setVisibility(View.VISIBLE);
                    viewHolder.mVideoView.setBackgroundColor(Color.BLACK);
                    viewHolder.mMediaController = new CustomMediaController(
                            BabyDetailImageGalleryActivity.this);
                    viewHolder.mMediaController.setAnchorView(viewHolder.mVideoView);
                    viewHolder.mVideoView.setMediaController(viewHolder.mMediaController);
                    viewHolder.mVideoView
                            .setOnErrorListener(new MediaPlayer.OnErrorListener() {

                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    try {
                                        mp.stop();
                                        mp.release();
                                        viewHolder.isVideoPlaying = false;
                                        viewHolder.mVideoPlayImg
                                                .setImageResource(R.drawable.product_video_play);
                                        viewHolder.mVideoController.setVisibility(View.VISIBLE);
                                        viewHolder.mVideoLoading.setVisibility(View.GONE);
                                        notifyDataSetChanged();
                                        showNetworkErrorMessage(getString(R.string.video_loading_failed));
                                        return true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    return false;
                                }
                            });

                    viewHolder.mVideoView
                            .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    viewHolder.isVideoPlaying = false;
                                    viewHolder.mVideoPlayImg.setImageResource(R.drawable.product_video_play);
                                    viewHolder.mVideoController.setVisibility(View.VISIBLE);
                                    notifyDataSetChanged();
                                }
                            });
                    viewHolder.mVideoView
                            .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    // The loading spinner stays up until the player reports a
                                    // video size. That first report marks the holder as prepared.
                                    mediaPlayer
                                            .setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {

                                                @Override
                                                public void onVideoSizeChanged(MediaPlayer mp,
                                                                               int width, int height) {
                                                    viewHolder.mVideoLoading.setVisibility(View.GONE);
                                                    viewHolder.isVideoPrepared = true;
                                                }
                                            });
                                }
                            });
                    viewHolder.mVideoPlayImg.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Context context = BabyDetailImageGalleryActivity.this;
                            // Without a network, playback is only allowed when the video is
                            // already in the local cache; otherwise a failure dialog is shown.
                            if (!AppUtil.isNetworkAvailable(context)
                                    && !LitbVideoCache.getSingleton().isCached(videoUrl)) {
                                showNetworkErrorMessage(getString(R.string.video_loading_failed));
                                return;
                            }
                            viewHolder.mVideoView.setFixedSize(AppUtil.getScreenWidth(),
                                    AppUtil.getScreenHeight());
                            viewHolder.mVideoBackground.setVisibility(View.VISIBLE);
                            viewHolder.mVideoView.setVisibility(View.VISIBLE);
                            viewHolder.mVideoController.setVisibility(View.INVISIBLE);
                            // An already playing video only gets its pause icon. Otherwise
                            // playback starts, and the frame animation runs until the size
                            // callback marks the video prepared.
                            if (viewHolder.mVideoView.isPlaying()) {
                                viewHolder.mVideoPlayImg
                                        .setImageResource(R.drawable.product_video_pause);
                            } else {
                                viewHolder.mVideoView.start();
                                viewHolder.isVideoPlaying = true;
                                if (!viewHolder.isVideoPrepared) {
                                    viewHolder.mVideoLoading.clearAnimation();
                                    viewHolder.mVideoLoading
                                            .setImageResource(R.drawable.loading_frame2);
                                    ((AnimationDrawable) viewHolder.mVideoLoading.getDrawable())
                                            .start();
                                    viewHolder.mVideoLoading.setVisibility(View.VISIBLE);
                                }
                                viewHolder.mVideoPlayImg
                                        .setImageResource(R.drawable.product_video_pause);
                            }
                            notifyDataSetChanged();
                        }
                    });

                    // Playback goes through the video cache's proxy URL rather than the raw URI.
                    final String proxyUrl = LitbVideoCache.getSingleton().getProxyUrl(
                            photoItem.videoUri, false);
                    viewHolder.mVideoView.setVideoPath(proxyUrl);
                    // Remembers this page for the later video state calls. Those calls assume the
                    // video sits on page 0.
                    mVideoConvertView = convertView;

                }
                if (photoItem.isUserReviewPhoto) {
                    viewHolder.mUserBottomBg.setVisibility(View.VISIBLE);
                    viewHolder.mUserBottomLayout.setVisibility(View.VISIBLE);
                    viewHolder.mUserNameTv.setText(photoItem.customerName);
                    // The literal text "null" counts as no avatar. The placeholder is set before
                    // loading so that it shows until the load finishes.
                    if (!TextUtils.isEmpty(photoItem.customerPhotoUrl) && !"null".equals(photoItem.customerPhotoUrl)) {
                        if (photoItem.customerPhotoUrl.startsWith("http")) {
                            viewHolder.mUserHeaderIv.setImageResource(R.drawable.siderbar_head_ic);
                            mImageLoader.loadImage(photoItem.customerPhotoUrl, viewHolder.mUserHeaderIv);
                        } else {
                            // Avatar paths that do not start with "http" are treated as relative
                            // and prefixed with the image host.
                            String url = MatchInterfaceFactory.getMatchInterface().getImageHost() + photoItem.customerPhotoUrl;
                            viewHolder.mUserHeaderIv.setImageResource(R.drawable.siderbar_head_ic);
                            mImageLoader.loadImage(url, viewHolder.mUserHeaderIv);
                        }
                    } else {
                        viewHolder.mUserHeaderIv.setImageResource(R.drawable.siderbar_head_ic);
                    }
                } else {
                    viewHolder.mUserBottomBg.setVisibility(View.GONE);
                    viewHolder.mUserBottomLayout.setVisibility(View.GONE);
                }

            }
            return convertView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every item as changed, which makes notifyDataSetChanged
            // re-instantiate the attached pages.
            return POSITION_NONE;
        }

        /**
         * Holds the resolved child views of one page and its video playback flags. It is created
         * only inside instantiateItem.
         */
        public class ViewHolder {
            public YouTubeVideoView mBackgroundImg;

            private ImageView mVideoPlayImg;

            private ImageView mVideoLoading;

            private RelativeLayout mVideoController;

            private RelativeLayout mVideoBackground;

            private FixedTextureVideoView mVideoView;

            public View mUserBottomBg;

            public RelativeLayout mUserBottomLayout;

            public CircleImageView mUserHeaderIv;

            public TextView mUserNameTv;

            public RelativeLayout mProductLinkLayout;

            public TextView mPrice;

            public TextView mDetails;

            public CheckBox mCbPhotoApprove;

            public ImageView mIvRotateDone;

            public ImageView mIvRotatePositive;

            public ImageView mIvRotateNegative;

            /**
             * Set when the user starts playback and cleared on completion or error. A pause from
             * syncVideoState leaves it set, so playback can resume later.
             */
            private boolean isVideoPlaying;

            /**
             * Set by the first video size callback. Until then, starting playback shows the
             * loading animation.
             */
            private boolean isVideoPrepared;

            private CustomMediaController mMediaController;

            private ViewHolder() {
            }

        }

        /**
         * Shows the message in a dialog with a single OK button that only dismisses it.
         */
        public void showNetworkErrorMessage(String message) {
            LayoutInflater inflater = LayoutInflater.from(BabyDetailImageGalleryActivity.this);
            View view = inflater.inflate(R.layout.place_order_reson_dialog, null);
            TextView infoTv = (TextView) view.findViewById(R.id.info_tv);
            infoTv.setText(message);
            CustomDialog.Builder builder = new CustomDialog.Builder(BabyDetailImageGalleryActivity.this);
            builder.setContentView(view);
            builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }

        /**
         * Hides the video page's media controller if it is showing. Page scrolling calls this
         * while position 0 is involved.
         */
        public void hideVideoMediaController() {
            if (mHasVideo && mVideoConvertView != null) {
                ViewHolder holder = (ViewHolder) mVideoConvertView.getTag();
                if (holder != null) {
                    if (holder.mMediaController != null
                            && holder.mMediaController.isShowing()) {
                        holder.mMediaController.hide();
                        notifyDataSetChanged();
                    }
                }
            }
        }

        /**
         * Only acts on a video the user had started. Passing true resumes it and hides the
         * controls; passing false pauses it if the view allows and shows the play button.
         */
        public void syncVideoState(boolean playing) {
            if (mHasVideo && mVideoConvertView != null) {
                ViewHolder holder = (ViewHolder) mVideoConvertView.getTag();
                if (holder != null && holder.mVideoView != null) {
                    if (holder.isVideoPlaying) {
                        if (playing) {
                            holder.mVideoView.start();
                            if (!holder.isVideoPrepared) {
                                holder.mVideoLoading.setVisibility(View.VISIBLE);
                            }
                            holder.mVideoPlayImg
                                    .setImageResource(R.drawable.product_video_pause);
                            holder.mVideoController.setVisibility(View.INVISIBLE);
                        } else {
                            if (holder.mVideoView.canPause()) {
                                holder.mVideoView.pause();
                                holder.mVideoPlayImg.setImageResource(R.drawable.product_video_play);
                                holder.mVideoController.setVisibility(View.VISIBLE);
                            }
                        }
                        notifyDataSetChanged();
                    }
                }
            }
        }

        /**
         * Stops playback and any loading animation on the video page, then drops all cached page
         * views. onDestroy calls this.
         */
        public void clear() {
            if (mHasVideo) {
                if (mVideoConvertView != null) {
                    ViewHolder holder = (ViewHolder) mVideoConvertView.getTag();
                    holder.mVideoView.stopPlayback();
                    if (holder.mVideoLoading.getDrawable() != null
                            && holder.mVideoLoading.getDrawable() instanceof AnimationDrawable) {
                        ((AnimationDrawable) holder.mVideoLoading.getDrawable()).stop();
                    }
                    mVideoConvertView = null;
                }
            }
            mViewPagerCache.clear();
        }

        /**
         * Returns null when the position has no cached view, for example a page that was never
         * instantiated.
         */
        public ViewGroup getUserBottomLayoutForIndex(int index) {
            View v = mViewPagerCache.get(index);
            if (v == null) {
                return null;
            }
            ViewHolder holder = (ViewHolder) v.getTag();
            return holder.mUserBottomLayout;
        }

        /**
         * Returns null for a missing list or an index outside 0 to size-1, and instantiateItem
         * then skips binding.
         */
        private ProductPhotoItem getItem(int index) {
            if (mProductPhotoList == null) {
                return null;
            }
            if (index < 0 || index >= mProductPhotoList.size()) {
                return null;
            }
            return mProductPhotoList.get(index);
        }
    }

    /**
     * Clamps the index into the list, so with 3 items an index of 5 reads item 2. An empty SKU
     * name hides both labels, and the missing-image tip shows only when the item has no image.
     */
    private void updateSkuImgTips(int index) {
        if (mProductPhotoList != null && mProductPhotoList.size() > 0) {
            if (index < 0) {
                index = 0;
            } else if (index >= mProductPhotoList.size()) {
                index = mProductPhotoList.size() - 1;
            }
            ProductPhotoItem photoItem = mProductPhotoList.get(index);
            String skuName = photoItem.skuName;
            if (AppUtil.isEmptyString(skuName)) {
                mLabelSkuName.setVisibility(View.GONE);
                mLabelSkuNoImg.setVisibility(View.GONE);
                return;
            }
            if (photoItem.hasImg) {
                mLabelSkuNoImg.setVisibility(View.GONE);
            } else {
                String tips = String.format(getString(R.string.sku_pic_tips), skuName);
                mLabelSkuNoImg.setText(tips);
                mLabelSkuNoImg.setVisibility(View.VISIBLE);
            }
            mLabelSkuName.setText(skuName);
            mLabelSkuName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fades the next page's reviewer overlay in and the current one out. For example, with a width
     * of 1080 the fade starts at 360, and an offset of 720 gives (720-360)/720 = 0.5 for both;
     * offsets up to 360 keep the current overlay fully opaque. A zero offset does nothing.
     */
    private void onViewPageScrollAlphaAnimation(int position, float positionOffset,
                                                int positionOffsetPixels) {
        if (positionOffset != 0 && null != mImageGalleryPagerAdapter) {
            if (null == mScrollCurrView) {
                mScrollCurrView = mImageGalleryPagerAdapter
                        .getUserBottomLayoutForIndex(position);
            }

            if (null == mScrollNextView) {
                mScrollNextView = mImageGalleryPagerAdapter
                        .getUserBottomLayoutForIndex(position + 1);
            }

            if (null != mScrollCurrView && null != mScrollNextView) {
                int screenWidth = mScreenWidth;
                int start = screenWidth / 3;
                float alpha = 0;
                if (positionOffsetPixels > start) {
                    alpha = (float) (positionOffsetPixels - start)
                            / (float) (screenWidth - start);
                }
                alphaAnimationView(alpha, mScrollNextView);
                alphaAnimationView(1f - alpha, mScrollCurrView);
            }
        }
    }

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(final int state) {
            // Reset on idle so the next drag looks up the overlays for its own pair of pages.
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                mScrollCurrView = null;
                mScrollNextView = null;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Any scroll involving page 0 hides the video controller when the gallery has a video.
            if (mHasVideo && position == 0) {
                mImageGalleryPagerAdapter.hideVideoMediaController();
            }
            onViewPageScrollAlphaAnimation(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentPage = position;
            // Selecting page 0 resumes a video the user had started, and selecting page 1 pauses
            // it. Jumps to later pages leave the player unchanged.
            if (mHasVideo) {
                if (position == 0) {
                    mImageGalleryPagerAdapter.syncVideoState(true);
                } else if (position == 1) {
                    mImageGalleryPagerAdapter.syncVideoState(false);
                }
            }
            updateSkuImgTips(position);
            String format = String.format(getResources().getString(R.string.current_page_num),
                    (position + 1), mProductPhotoList.size());
            mPageNumTv.setText(format);
            mIndicator.setCurrentIndex(mCurrentPage);
        }
    };

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // The current page index is not saved, which is why onCreate only reads it from the
        // intent.
        if (outState != null) {
            outState.putSerializable("product_photo_list", mProductPhotoList);
            outState.putBoolean("product_has_video", mHasVideo);
            outState.putInt("images_from_type", mFromType);
            outState.putInt("product_review_index", mReviewIndex);
            outState.putParcelable("user_review", mUserReview);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Maps a page position to its approved value after each successful approve request. A second
     * success for the same position removes the entry, so only net changes remain for onDestroy.
     */
    private final HashMap<Integer, Integer> mApproveChangedImg = new HashMap<Integer, Integer>();

    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The checkbox tag holds the page position set during binding. Positions outside the
            // list are ignored.
            final int position = (int) buttonView.getTag();
            if (mProductPhotoList != null && position >= 0
                    && position < mProductPhotoList.size()) {
                final ProductPhotoItem photoItem = mProductPhotoList.get(position);
                if (photoItem.reviewImg.isVideo()) {
                    approveVideo(photoItem, position, isChecked);
                } else {
                    approvePhoto(photoItem, position, isChecked);
                }
            }
        }
    };

    /**
     * Finds an image id from the review image id, then the server image URL, then the big image
     * URL through the regex. It sends nothing if all three give no id.
     */
    private void approvePhoto(ProductPhotoItem photoItem, int index, boolean isChecked) {
        ReviewPhotoApproveRequest request = new ReviewPhotoApproveRequest(mRequestResultListener);
        String imgId = photoItem.reviewImg.imgId;
        if (AppUtil.isEmptyString(imgId)) {
            imgId = photoItem.server_image_url;
            if (AppUtil.isEmptyString(imgId)) {
                String url = photoItem.reviewImg.bigimage;
                if (AppUtil.isEmptyString(url)) {
                    return;
                }

                Pattern p = Pattern.compile(PATTERN_IAMGEURL);
                Matcher m = p.matcher(url);
                // The regex's trailing ".*" runs to the end of the string, so the first match
                // already covers the rest of the URL; the loop keeps the last match.
                while (m.find()) {
                    imgId = m.group();
                }
                if (TextUtils.isEmpty(imgId)) {
                    return;
                }
                // Drops the leading slash, turning "/123456/abc.jpg" into "123456/abc.jpg".
                imgId = imgId.replaceFirst("/", "");
            }
        }
        // The request receives the negation of the checked state. Checking the box asks for
        // approved == 0, matching how binding sets it.
        request.get(photoItem.reviewId, imgId, index, !isChecked);
    }

    /**
     * Video approvals use the video id directly, with no fallback.
     */
    private void approveVideo(ProductPhotoItem photoItem, int index, boolean isChecked) {
        ReviewVideoApproveRequest request = new ReviewVideoApproveRequest(mRequestResultListener);
        String imgId = photoItem.reviewImg.video;
        request.get(photoItem.reviewId, imgId, index, !isChecked);
    }

    private final RequestResultListener mRequestResultListener = new RequestResultListener() {

        @Override
        public void onSuccess(RequestType requestType, Object result) {
            // Branches on enum ordinals, so reordering the RequestType constants changes which
            // case runs.
            final int type = requestType.ordinal();
            switch (type) {
                case 160:
                case 161:
                    ReviewPhotoApproveRequest.PhotoApproveResult dataRsult = (ReviewPhotoApproveRequest.PhotoApproveResult) result;
                    if (mProductPhotoList != null && mProductPhotoList.size() > dataRsult.mImgPosition) {
                        mProductPhotoList.get(dataRsult.mImgPosition).approved = dataRsult.mImgApproved;
                    }
                    if (dataRsult != null) {
                        // The map toggles per position, so approving and then unapproving the same
                        // photo leaves no entry.
                        if (mApproveChangedImg.containsKey(dataRsult.mImgPosition)) {
                            mApproveChangedImg.remove(dataRsult.mImgPosition);
                        } else {
                            mApproveChangedImg.put(dataRsult.mImgPosition, dataRsult.mImgApproved);
                        }
                    }
                    break;
                case 167:
                    // One event object is posted, then its content is changed and it is posted
                    // again, and the gallery finishes.
                    BusEvent event = new BusEvent(
                            "busevent_msg_refresh_community");
                    EventBus.getDefault().post(event);
                    event.setEventContent("busevent_msg_refresh_reviews");
                    EventBus.getDefault().post(event);
                    finish();
                    break;
                case 2:
                    // The rotate response's "rotate" value has "|" separators turned into commas.
                    // For example, "90|180" becomes "90,180", which is sent with the saved ids and
                    // the first photo's review id.
                    if (result != null && result instanceof HashMap && mImageGalleryPagerAdapter != null && mImageGalleryPagerAdapter.mRotatedImgs != null) {
                        HashMap<String, String> rotatemap = (HashMap<String, String>) result;
                        String rotates = rotatemap.get("rotate").replaceAll("\\|", ",");
                        // The ids are those the done button sent, in the order the angles answer them.
                        new ReviewImageRotateRequest(mRequestResultListener).get(mImageGalleryPagerAdapter.mSentRotateImgIds, rotates, mProductPhotoList.get(0).reviewId);
                    }
                    break;
            }
        }

        @Override
        public void onFailure(@Nullable LitbError litbError) {

        }

        @Override
        public void onFailure(RequestType requestType, Object result) {
            final RequestType type = requestType;
            switch (type) {
                // Writes the returned approved value back and rebinds the pages, so the checkbox
                // returns to the server's state. Binding detaches the listener first, so this does
                // not send another request.
                case TYPE_REVIEW_REPLY_PHOTO_APPROVE:
                    ReviewPhotoApproveRequest.PhotoApproveResult dataRsult = (ReviewPhotoApproveRequest.PhotoApproveResult) result;
                    if (dataRsult != null && mImageGalleryPagerAdapter != null && mProductPhotoList != null && mProductPhotoList.size() > dataRsult.mImgPosition) {
                        mProductPhotoList.get(dataRsult.mImgPosition).approved = dataRsult.mImgApproved;
                        mImageGalleryPagerAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }

    };

}
