/*
 * Shows a swipeable, full-screen preview of the review photos and videos passed in by the caller,
 * and lets the user rotate, delete or link products to them before returning the edited list. The
 * activity and its inner pager adapter share one list object, so removals and field edits made
 * here are what the adapter shows on its next rebind. Rotation angles are gathered in the
 * adapter's map keyed by image URL, then copied onto the items by setResult, which posts the list
 * on the EventBus. The list and the post/create flags come from saved state when there is any,
 * otherwise from the launching intent.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.material3.LabelTextHelper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zalleren.android.R;
import com.zalleren.android.analytics.TrackDataManager;
import com.zalleren.android.common.router.NativeJumper;
import com.zalleren.android.extensions.CountryExtKt;
import com.zalleren.android.model.BusEvent;
import com.zalleren.android.model.ImageReviewItem;
import com.zalleren.android.ui.widget.CustomizableDialog;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.util.NoDoubleClickListener;
import com.zalleren.android.util.ProductReferenceManager;
import com.zalleren.android.youtube.thread.ThreadPoolManager;
import com.zalleren.android.youtube.view.YouTubeVideoView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import photoview.HackyViewPager;

public class ImageReviewPreviewActivity extends SwipeBackBaseActivity {

    /**
     * Key used both for the intent extra and for the saved-state bundle, so a restored activity
     * reads the list from the same key it was launched with.
     */
    public static final String PRODUCT_PHOTO_LIST = "product_photo_list";
    public static final String PRODUCT_PHOTO_LIST_INDEX = "product_photo_list_index";

    /**
     * Request code for the add-link screen; onActivityResult accepts a result only when it carries
     * this code.
     */
    public static final int RESULT_FOR_ADD_LINK = 12306;
    public static final String IS_PREVIEW = "is_preview";
    public static final String IS_POST = "is_post";
    public static final String IS_CREATE = "is_create";

    /**
     * The adapter receives this same object in onCreate, so removing from it in deleteImage also
     * removes from the adapter's data.
     */
    private ArrayList<ImageReviewItem> mProductPhotoList = new ArrayList<ImageReviewItem>();

    private HackyViewPager mViewPager;

    private TextView mPageNumTv;

    public ImageView deleteButton;

    private ImageGalleryPagerAdapter mImageGalleryPagerAdapter;

    private LayoutInflater mLayoutInflater;

    private GlideImageLoader mImageLoader;

    /**
     * When true, each page shows the product-link area (add or edit link); when false, that area
     * and the details card are hidden.
     */
    private boolean isPost = false;

    /**
     * When true, the delete button shows a back icon and only closes the screen, and the posted
     * event uses the IS_CREATE key instead of IS_PREVIEW.
     */
    private boolean isCreate = false;

    private final ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // The position is zero-based, so the title shows it plus one; on the second of five
            // pages it reads 2 of 5 through the current_page_num format.
            mPageNumTv.setText(String.format(getResources().getString(R.string.current_page_num), position + 1, mProductPhotoList.size()));
        }
    };

    /**
     * Removes the current page's item, shows the page before it, and posts the updated list; when
     * the last item is removed the screen closes.
     */
    private void deleteImage() {
        if (mImageGalleryPagerAdapter != null) {
            int current_itm = mViewPager.getCurrentItem();
            // Cancels any task still queued under this item's local video path, so no work
            // continues for an item that is gone.
            ThreadPoolManager.newInstance().cancelTask(mProductPhotoList.get(current_itm).mVideoPath);
            // Drops the item's angle before setResult runs, so the deleted image never leaves a
            // stale entry in the rotation map.
            mImageGalleryPagerAdapter.mRotatedImgs.remove(mProductPhotoList.get(current_itm).mImageUrl);
            // The post-decrement removes the current index and leaves current_itm pointing at the
            // page before it; deleting index 2 of 3 leaves current_itm 1 and the title 2 of 2.
            mProductPhotoList.remove(current_itm--);
            mImageGalleryPagerAdapter.notifyDataSetChanged();
            setResult();
            if(mProductPhotoList.size() > 0) {
                // Deleting the first page gives -1, which is clamped here; deleting index 0 of 3
                // shows index 0 and the title 1 of 2.
                if (current_itm < 0) {
                    current_itm = 0;
                }
                mPageNumTv.setText(String.format(getResources().getString(R.string.current_page_num), current_itm + 1, mProductPhotoList.size()));
                mViewPager.setCurrentItem(current_itm);
            } else {
                // Nothing is left to preview, so the screen closes; the event posted just above
                // already carries the empty list.
                finish();
            }
        }
    }

    /**
     * Copies each image's accumulated angle from the adapter map onto its item, then posts the
     * whole list. When the map is empty the loop is skipped and items keep whatever mRotatedDegree
     * they already had.
     */
    private void setResult() {
        // Map<String , Integer> did not empty while there were some image be Rotated.
        if(mImageGalleryPagerAdapter != null && !mImageGalleryPagerAdapter.mRotatedImgs.isEmpty()) {
            for(ImageReviewItem reviewImage : mProductPhotoList) {
                // set ImageReviewItem rotate degree
                if(mImageGalleryPagerAdapter.mRotatedImgs.containsKey(reviewImage.mImageUrl)) {
                    reviewImage.mRotatedDegree = mImageGalleryPagerAdapter.mRotatedImgs.get(reviewImage.mImageUrl);
                } else {
                    // Once any image has been rotated, items that have no map entry are reset to 0
                    // rather than keeping an earlier angle.
                    reviewImage.mRotatedDegree = 0;
                }
            }
        }
        // send BusEvent with rotate result
        BusEvent event = new BusEvent("busevent_msg_review_photo_done");
        // The data key tells the receiver which flow the list belongs to: IS_CREATE in create
        // mode, IS_PREVIEW otherwise.
        event.setData(isCreate ? IS_CREATE : IS_PREVIEW, mProductPhotoList);
        EventBus.getDefault().post(event);
    }

    /**
     * Asks for confirmation before deleting; only the positive button calls deleteImage.
     */
    private void showDialog() {
        CustomizableDialog.Builder builder = new CustomizableDialog.Builder(this);
        // Caps the dialog at 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
        builder.setLayoutMaxWidth(AppUtil.getScreenWidth() * 8 / 10);
        builder.setMessage(getString(R.string.are_you_sure_you_want_to_delete_it));
        builder.setMessagePadding(10, 40, 10, 40);
        // A null listener on the cancel button means it only closes the dialog and changes
        // nothing.
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.setPositiveButton(getString(R.string.delete),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteImage();

                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Handles the done and delete buttons, both registered in onCreate.
     */
    private final NoDoubleClickListener mOnClickListener = new NoDoubleClickListener() {

        @Override
        public void onNoDoubleClick(View view) {
            int viewId = view.getId();
            // Done posts the current list, including rotation angles, before closing, so the
            // receiver sees every edit.
            if (viewId == R.id.tv_image_review_done) {
                setResult();
                finish();
            } else if (viewId == R.id.delBtn) {
                // In create mode the delete button shows a back icon, so pressing it closes the
                // screen without a dialog and without posting.
                if(isCreate) {
                    finish();
                } else {
                    showDialog();
                }
            }
        }

    };

    /**
     * Builds one page per list item and keeps each page's view in a position-keyed cache,
     * rebinding item data each time a page is instantiated.
     */
    public class ImageGalleryPagerAdapter extends PagerAdapter {

        private final ArrayList<ImageReviewItem> mData;

        /**
         * Views are cached by position, not by item, so after a deletion a position reuses the
         * view built for it earlier and is rebound to whichever item now sits there.
         */
        private final HashMap<Integer, View> mViewPagerCache = new HashMap<Integer, View>();

        /**
         * Net rotation per image URL, in degrees; each tap adds 90 or -90 with no wrap, so three
         * right turns store 270 and four store 360.
         */
        public HashMap<String , Integer> mRotatedImgs = new HashMap<>();

        public ImageGalleryPagerAdapter(ArrayList<ImageReviewItem> data) {
            mData = data;
        }

        /**
         * Returns null when the list is null or the position is out of range, and instantiateItem
         * then skips all binding.
         */
        private ImageReviewItem getItem(int position) {
            if (mData == null) {
                return null;
            }
            if (position < 0 || position >= mData.size()) {
                return null;
            }
            return mData.get(position);
        }

        /**
         * Only detaches the view from the pager; the cache keeps it, and it is reused if that
         * position is instantiated again.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Called from onDestroy so the cached page views are released.
         */
        public void clear() {
            mViewPagerCache.clear();
        }

        @Override
        public int getCount() {
            return mData == null ? 0 : mData.size();
        }

        /**
         * Takes the cached view for this position or inflates a new one and stores its ViewHolder
         * as the tag. Binding runs after both branches, so reused views are refreshed with the
         * item's current data and new listeners.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = null;
            final ViewHolder holder;
            if (mViewPagerCache.get(position) == null) {
                holder = new ViewHolder();
                view = mLayoutInflater.inflate(R.layout.write_review_gallery_item, container, false);
                holder.mYouTubeVideoView = (YouTubeVideoView) view.findViewById(R.id.ytvv_image_review_preview_photo);
                holder.mDetailsLayout = (RelativeLayout) view.findViewById(R.id.product_link_rl);
                holder.mProductDetailPriceTv = (TextView) view.findViewById(R.id.price);
                holder.mProductDetails = (TextView) view.findViewById(R.id.details);
                holder.mLinkArea = view.findViewById(R.id.ll_review_gallery_item_link_area);
                holder.mRotateArea = view.findViewById(R.id.ll_review_gallery_item_rotate_area);
                holder.mAddLinkArea = view.findViewById(R.id.tv_review_gallery_item_add_link);
                holder.mEditLinkArea = view.findViewById(R.id.rl_review_gallery_item_edit_link);
                holder.mBtnRotateNegative = view.findViewById(R.id.iv_rotate_photo_negative);
                holder.mBtnRotatePositive = view.findViewById(R.id.iv_rotate_photo_positive);
                holder.mBtnLinkEdit = view.findViewById(R.id.tv_add_link_product_edit);
                holder.mTvEditLinkName = (TextView) view.findViewById(R.id.tv_add_link_product_name);
                holder.mTvEditLinkPrice = (TextView) view.findViewById(R.id.tv_add_link_product_price);
                holder.mIvEditLinkImg = (ImageView) view.findViewById(R.id.iv_add_link_product_img);
                view.setTag(holder);
                mViewPagerCache.put(position, view);
            } else {
                view = mViewPagerCache.get(position);
                holder = (ViewHolder) view.getTag();
            }
            // The view returned below is also the page key, which isViewFromObject compares by
            // identity.
            container.addView(view);
            holder.mYouTubeVideoView.setThumbMode(1);
            // setIReviewImage runs even when the item is null, before the null check below.
            final ImageReviewItem reviewImage = getItem(position);
            holder.mYouTubeVideoView.setIReviewImage(reviewImage);

            if(reviewImage != null) {
                // Picks one media source in priority order: local video file, then video link,
                // then local source image, then remote large image, then the loading placeholder.
                if (!TextUtils.isEmpty(reviewImage.mVideoPath)) {
                    holder.mYouTubeVideoView.setLocalVideo(reviewImage.mVideoPath);
                } else if(!TextUtils.isEmpty(reviewImage.mVideoLink)){
                    holder.mYouTubeVideoView.setVideoId(reviewImage.mVideoLink);
                } else if (!TextUtils.isEmpty(reviewImage.mSourceImgPath)) {
                    // The source image file is decoded on the main thread each time the page is
                    // bound.
                    final Bitmap da = BitmapFactory.decodeFile(reviewImage.mSourceImgPath);
                    holder.mYouTubeVideoView.setImageBitmap(da);
                } else if (!TextUtils.isEmpty(reviewImage.mLoadBigPath)) {
                    holder.mYouTubeVideoView.setImageUrl(reviewImage.mLoadBigPath);
                    // Only remote images have their stored angle applied here, because a reused or
                    // rebuilt view would otherwise show the image unrotated.
                    if (mRotatedImgs.containsKey(reviewImage.mImageUrl)) {
                        holder.mYouTubeVideoView.rotateBy(mRotatedImgs.get(reviewImage.mImageUrl));
                    }
                } else {
                    holder.mYouTubeVideoView.setImageResource(R.drawable.cateloading);
                }

                // Videos get no rotate controls, so mRotatedImgs only ever holds angles for
                // images.
                if(reviewImage.isVideo()) {
                    holder.mRotateArea.setVisibility(View.GONE);
                } else {
                    holder.mRotateArea.setVisibility(View.VISIBLE);
                    // A right turn rotates the view, hands either the current bitmap (no local
                    // source file) or the 90 degree step (local file) to saveSourcePic, then adds
                    // 90 to the map entry for this URL.
                    holder.mBtnRotatePositive.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            holder.mYouTubeVideoView.rotateBy(90);
                            if (TextUtils.isEmpty(reviewImage.mSourceImgPath)) {
                                reviewImage.saveSourcePic(holder.mYouTubeVideoView.getImageBitmap());
                            } else {
                                reviewImage.saveSourcePic(90);
                            }
                            // First rotation stores 90; later ones add to the stored total, so
                            // right, right, left gives 90.
                            if (mRotatedImgs.containsKey(reviewImage.mImageUrl)) {
                                mRotatedImgs.put(reviewImage.mImageUrl, mRotatedImgs.get(reviewImage.mImageUrl) + 90);
                            } else {
                                mRotatedImgs.put(reviewImage.mImageUrl, 90);
                            }
                        }
                    });

                    // Mirrors the right-turn handler with -90 steps; a single left turn on a new
                    // image stores -90.
                    holder.mBtnRotateNegative.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            holder.mYouTubeVideoView.rotateBy(-90);
                            if (TextUtils.isEmpty(reviewImage.mSourceImgPath)) {
                                reviewImage.saveSourcePic(holder.mYouTubeVideoView.getImageBitmap());
                            } else {
                                reviewImage.saveSourcePic(-90);
                            }
                            if (mRotatedImgs.containsKey(reviewImage.mImageUrl)) {
                                mRotatedImgs.put(reviewImage.mImageUrl, mRotatedImgs.get(reviewImage.mImageUrl) - 90);
                            } else {
                                mRotatedImgs.put(reviewImage.mImageUrl, -90);
                            }
                        }
                    });
                }

                // In post mode an item counts as linked only when product id, price and name are
                // all non-empty; otherwise only the add-link entry is shown.
                if (isPost) {
                    holder.mLinkArea.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(reviewImage.product_id)
                            || TextUtils.isEmpty(reviewImage.price)
                            || TextUtils.isEmpty(reviewImage.product_name)) {
                        holder.mDetailsLayout.setVisibility(View.GONE);
                        holder.mEditLinkArea.setVisibility(View.GONE);
                        holder.mAddLinkArea.setVisibility(View.VISIBLE);
                        // Opens the link screen with this item; the result is applied in
                        // onActivityResult to whatever page is current then.
                        holder.mAddLinkArea.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent linkIntent = new Intent(ImageReviewPreviewActivity.this, AddProductLinkActivity.class);
                                linkIntent.putExtra("image_review_item", reviewImage);
                                startActivityForResult(linkIntent, RESULT_FOR_ADD_LINK);
                            }
                        });
                    } else {
                        // Logs a display event each time a linked page is bound, with the page
                        // position as the item position.
                        TrackDataManager.getInstance().insertTrackData(101, "track_type_enhancement",
                                "User Reviews",
                                TrackDataManager.getInstance().generateProductTrackData(
                                        "User Reviews",
                                        reviewImage.product_id,
                                        reviewImage.product_name,
                                        null,
                                        null,
                                        null,
                                        position,
                                        "User Reviews_Product Info",
                                        TrackDataManager.ACTION.ACTION_DISPLAY),
                                TrackDataManager.getInstance().generateProductLogData(
                                        reviewImage.product_id,
                                        reviewImage.product_name,
                                        null,
                                        null,
                                        null,
                                        position,
                                        reviewImage.price + "",
                                        TrackDataManager.ACTION.ACTION_DISPLAY)
                        );

                        holder.mEditLinkArea.setVisibility(View.VISIBLE);
                        holder.mAddLinkArea.setVisibility(View.GONE);
                        holder.mDetailsLayout.setVisibility(View.VISIBLE);
                        CountryExtKt.textSymbolLeftPrice(holder.mProductDetailPriceTv, reviewImage.currency, reviewImage.price);
                        String details = LabelTextHelper.labelText(2, 0, getResources().getString(R.string.Details));
                        holder.mProductDetails.setText(details);
                        // Copied to a final local so the click listener below keeps the id this
                        // page was bound with.
                        final String product_id = reviewImage.product_id;
                        holder.mDetailsLayout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                // jump to product detail
                                String srcPrmCode = ProductReferenceManager.getInstance().getPagePrmCode("-3.57.760.", position);
                                // Opens the product page first, then logs the click with the same
                                // fields as the display event but a click action.
                                NativeJumper.INSTANCE.jumpProductDetail(ImageReviewPreviewActivity.this, product_id, "", "", "", "", srcPrmCode);
                                TrackDataManager.getInstance().insertTrackData(80, "track_type_enhancement",
                                        "User Reviews",
                                        TrackDataManager.getInstance().generateProductTrackData(
                                                "User Reviews",
                                                reviewImage.product_id,
                                                reviewImage.product_name,
                                                null,
                                                null,
                                                null,
                                                position,
                                                "User Reviews_Product Info",
                                                TrackDataManager.ACTION.ACTION_CLICK),
                                        TrackDataManager.getInstance().generateProductLogData(
                                                reviewImage.product_id,
                                                reviewImage.product_name,
                                                null,
                                                null,
                                                null,
                                                position,
                                                reviewImage.price + "",
                                                TrackDataManager.ACTION.ACTION_CLICK)
                                );
                            }
                        });

                        holder.mTvEditLinkName.setText(reviewImage.product_name);
                        CountryExtKt.textSymbolLeftPrice(holder.mTvEditLinkPrice, reviewImage.currency, reviewImage.price);
                        String imgUrl = reviewImage.product_img;
                        // With no product image the view is cleared and given the loader's
                        // placeholder, so a reused view never shows an older product's picture.
                        if(!TextUtils.isEmpty(imgUrl)) {
                            mImageLoader.loadImage(imgUrl, holder.mIvEditLinkImg);
                        } else {
                            holder.mIvEditLinkImg.setImageDrawable(null);
                            holder.mIvEditLinkImg.setImageResource(mImageLoader.getPlaceHolderResId());
                        }
                        // Edit uses the same request code as add, so both flows end in the same
                        // onActivityResult branch.
                        holder.mBtnLinkEdit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent linkIntent = new Intent(ImageReviewPreviewActivity.this, AddProductLinkActivity.class);
                                linkIntent.putExtra("image_review_item", reviewImage);
                                startActivityForResult(linkIntent, RESULT_FOR_ADD_LINK);
                            }
                        });
                    }
                } else {
                    // Outside post mode both the details card and the link area are hidden.
                    holder.mDetailsLayout.setVisibility(View.GONE);
                    holder.mLinkArea.setVisibility(View.GONE);
                }
            }

            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Number of pages still to be reported as POSITION_NONE after the last data change.
         */
        private int mChildCount = 0;


        /**
         * Arms the counter with the current count before the pager asks for item positions during
         * the refresh.
         */
        @Override
        public void notifyDataSetChanged() {
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }


        /**
         * Each call while the counter is positive uses one unit and returns POSITION_NONE, so the
         * pager destroys and re-instantiates that page and rebinds it. With 2 items left after a
         * delete, the first two calls return POSITION_NONE and later calls fall back to the
         * default.
         */
        @Override
        public int getItemPosition(Object object) {
            // after a data change, make the pager rebuild every current item
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }

            return super.getItemPosition(object);
        }

        /**
         * Holds the looked-up child views of one page; stored as the page view's tag so a reused
         * view skips the lookups.
         */
        public class ViewHolder {

            public YouTubeVideoView mYouTubeVideoView;

            public RelativeLayout mDetailsLayout;

            public TextView mProductDetailPriceTv;

            public TextView mProductDetails;

            public View mLinkArea;

            public View mRotateArea;

            public View mAddLinkArea;

            public View mEditLinkArea;

            public View mBtnRotatePositive;

            public View mBtnRotateNegative;

            public View mBtnLinkEdit;

            public TextView mTvEditLinkName;

            public TextView mTvEditLinkPrice;

            public ImageView mIvEditLinkImg;

        }
    }

    /**
     * Restores state, finishing at once if there is no list, then wires the title, the buttons and
     * the pager. The adapter is created only after the list is known to be non-null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_image_layout);
        setSwipeBackEnable(false);

        mImageLoader = new GlideImageLoader(this, R.drawable.cateloading);

        Intent intent = getIntent();
        int startIndex = 0;
        // Saved state takes precedence over the intent, so after recreation the page the user was
        // on is restored instead of the launch index.
        if (savedInstanceState != null) {
            mProductPhotoList = savedInstanceState.getParcelableArrayList(PRODUCT_PHOTO_LIST);
            startIndex = savedInstanceState.getInt(PRODUCT_PHOTO_LIST_INDEX, 0);
            isPost = savedInstanceState.getBoolean(IS_POST);
            isCreate = savedInstanceState.getBoolean(IS_CREATE);
        } else if (intent != null) {
            mProductPhotoList = intent.getParcelableArrayListExtra(PRODUCT_PHOTO_LIST);
            startIndex = intent.getIntExtra(PRODUCT_PHOTO_LIST_INDEX, 0);
            isPost = intent.getBooleanExtra(IS_POST, false);
            isCreate = intent.getBooleanExtra(IS_CREATE, false);
        }

        // A missing list in the intent or in saved state ends the screen before any view is
        // touched.
        if (mProductPhotoList == null) {
            finish();
            return;
        }
        mLayoutInflater = LayoutInflater.from(this);
        mPageNumTv = (TextView) findViewById(R.id.preview_title);
        // Sets the title directly because the page-change listener is attached below and does not
        // fire for the starting page.
        mPageNumTv.setText(String.format(getResources().getString(R.string.current_page_num), startIndex + 1, mProductPhotoList.size()));
        View closeButton = this.findViewById(R.id.tv_image_review_done);
        closeButton.setOnClickListener(mOnClickListener);
        deleteButton = (ImageView) findViewById(R.id.delBtn);
        deleteButton.setOnClickListener(mOnClickListener);
        // Create mode swaps the delete icon for a back icon, matching the click handling above.
        if(isCreate) {
            deleteButton.setImageResource(R.drawable.back_button);
        }

        mImageGalleryPagerAdapter = new ImageGalleryPagerAdapter(this.mProductPhotoList);
        mViewPager = (HackyViewPager) findViewById(R.id.view_pager);
        mViewPager.setAdapter(mImageGalleryPagerAdapter);
        mViewPager.setOnPageChangeListener(mOnPageChangeListener);
        // Jumps to the requested page; an index of 2 opens on the third item.
        mViewPager.setCurrentItem(startIndex);
    }

    /**
     * Replaces the list with a new empty one and drops the cached page views and the adapter.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mProductPhotoList != null) {
            mProductPhotoList = new ArrayList<ImageReviewItem>();
        }
        if (mImageGalleryPagerAdapter != null) {
            mImageGalleryPagerAdapter.clear();
        }
        mImageGalleryPagerAdapter = null;
    }

    /**
     * Saves the list, the current page and both flags under the same keys onCreate reads.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putParcelableArrayList(PRODUCT_PHOTO_LIST, mProductPhotoList);
            // Index and flags are written only when the pager exists; if they are absent, onCreate
            // reads 0 and false.
            if (mViewPager != null) {
                outState.putInt(PRODUCT_PHOTO_LIST_INDEX, mViewPager.getCurrentItem());
                outState.putBoolean(IS_POST, isPost);
                outState.putBoolean(IS_CREATE, isCreate);
            }
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Applies a product link chosen on the add-link screen to the item on the current page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(Activity.RESULT_OK == resultCode && RESULT_FOR_ADD_LINK == requestCode) {
            if(data != null) {
                ImageReviewItem reviewItem = data.getParcelableExtra("image_review_item");
                // The current page is taken to be the one whose add or edit button started the
                // link screen.
                int current_item = mViewPager.getCurrentItem();
                mProductPhotoList.get(current_item).product_id = reviewItem.product_id;
                mProductPhotoList.get(current_item).currency = reviewItem.currency;
                mProductPhotoList.get(current_item).price = reviewItem.price;
                mProductPhotoList.get(current_item).product_img = reviewItem.product_img;
                mProductPhotoList.get(current_item).product_name = reviewItem.product_name;
                // Triggers the POSITION_NONE refresh, so the page is rebuilt and shows the linked
                // product.
                mImageGalleryPagerAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
