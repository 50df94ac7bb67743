/*
 * Shows a swipeable full-screen gallery of product photos and returns a photo index to the caller
 * when the user leaves with Back or by tapping a photo. onCreate reads the photo list and start
 * index from the saved state or the launching intent, sets the page counter and wires a
 * HackyViewPager to the inner adapter. The adapter builds one page view per position, keeps it in
 * a weak map keyed by position, and shows a reviewer strip on user review photos. While a swipe is
 * in progress, the page listener asks the adapter for the reviewer strips of the page being left
 * and the page coming in, and cross-fades them. The cached strip references are dropped when the
 * pager goes idle.
 */
package com.zalleren.android.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.ProductPhotoItem;
import com.zalleren.android.ui.widget.CircleImageView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.WeakHashMap;

import photoview.HackyViewPager;
import photoview.PhotoView;
import photoview.PhotoViewAttacher;

public class BabyDetailImageGalleryActivity extends BaseActivity {

    /**
     * Index of the page on screen. It starts at the intent's index, is updated by onPageSelected,
     * and is sent back as the "index" extra on Back.
     */
    private int mCurrentPage = 0;
    private LayoutInflater mLayoutInflater;

    private TextView mPageNumTv;
    /**
     * Reviewer strips of the page being left and the page being entered during one swipe. Each is
     * looked up once per swipe and reset to null when scrolling goes idle, so the next swipe looks
     * up its own pages.
     */
    private ViewGroup mScrollCurrView;
    private ViewGroup mScrollNextView;
    private ImageGalleryPagerAdapter mImageGalleryPagerAdapter;
    private ArrayList<ProductPhotoItem> mProductPhotoList;

    /**
     * Screen width in pixels, used to turn a scroll offset in pixels into a fade ratio.
     */
    private int mScreenWidth = 0;
    private GlideImageLoader mImageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.baby_detail_photos_view_pager);

        mImageLoader = new GlideImageLoader(this, R.drawable.bg);

        int currentIndex = 0;
        Intent intent = getIntent();
        // A restored state takes priority over the intent. Only the list is saved, so after
        // recreation the start index falls back to 0.
        if (savedInstanceState != null) {
            mProductPhotoList = (ArrayList) savedInstanceState.getSerializable("product_photo_list");
        } else if (intent != null) {
            mProductPhotoList = (ArrayList) intent.getSerializableExtra("product_photo_list");
            currentIndex = intent.getIntExtra("product_photo_list_index", 0);
        }
        // Missing extras leave an empty list, so the size() calls below and in the adapter work on
        // an empty gallery.
        if (mProductPhotoList == null) {
            mProductPhotoList = new ArrayList<>();
        }

        mLayoutInflater = LayoutInflater.from(this);

        mScreenWidth = AppUtil.getScreenWidth();

        mCurrentPage = currentIndex;
        mPageNumTv = (TextView) findViewById(R.id.page_num);
        // The counter is 1-based: index 0 in a list of 5 formats the string with 1 and 5.
        mPageNumTv.setText(String.format(getResources().getString(R.string.viewpager_page_num), currentIndex + 1, mProductPhotoList.size()));

        mImageGalleryPagerAdapter = new ImageGalleryPagerAdapter();
        HackyViewPager customViewPager = (HackyViewPager) findViewById(R.id.product_image_list_content);
        customViewPager.setAdapter(mImageGalleryPagerAdapter);
        customViewPager.setOnPageChangeListener(mOnPageChangeListener);
        // Keeps up to two pages on each side of the current one attached, so neighbour pages stay
        // alive and their cached views remain reachable for the fade.
        customViewPager.setOffscreenPageLimit(2);
        // The start page is set after the adapter, so the index is checked against a known page
        // count.
        customViewPager.setCurrentItem(currentIndex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the list is stored. The current page is not, which is why onCreate starts at 0
        // after a restore.
        if (outState != null) {
            outState.putSerializable("product_photo_list", mProductPhotoList);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Empties the list and the adapter's view cache, then drops the adapter.
        // onViewPageScrollAlphaAnimation checks the adapter for null before using it.
        mProductPhotoList.clear();
        mImageGalleryPagerAdapter.clear();
        mImageGalleryPagerAdapter = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Acts only on the first Back event and ignores auto-repeats. It returns mCurrentPage as
        // "index" and slides the screen out downward. The method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            Intent intent = new Intent();
            intent.putExtra("index", mCurrentPage);
            setResult(Activity.RESULT_OK, intent);
            finish();
            overridePendingTransition(0, R.anim.slide_out_down);
        }
        return false;
    }

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        // Idle ends a swipe. Clearing the cached strips forces fresh lookups for the positions of
        // the next swipe.
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                mScrollCurrView = null;
                mScrollNextView = null;
            }
        }

        // position is the left page of the pair on screen, so position + 1 is the page coming in
        // from the right.
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            BabyDetailImageGalleryActivity.this.onViewPageScrollAlphaAnimation(position, positionOffset, positionOffsetPixels);
        }

        public void onPageSelected(int position) {
            mCurrentPage = position;
            mPageNumTv.setText(String.format(getResources().getString(R.string.viewpager_page_num), position + 1, mProductPhotoList.size()));
        }
    };

    /**
     * Cross-fades the reviewer strips of pages position and position + 1 from the pixel offset. A
     * zero offset means a page has settled, so nothing changes. If either page has no cached view,
     * no fade is applied.
     */
    private void onViewPageScrollAlphaAnimation(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset != 0f && mImageGalleryPagerAdapter != null) {
            if (mScrollCurrView == null) {
                mScrollCurrView = (ViewGroup) mImageGalleryPagerAdapter.getUserBottomLayoutForIndex(position);
            }
            if (mScrollNextView == null) {
                mScrollNextView = (ViewGroup) mImageGalleryPagerAdapter.getUserBottomLayoutForIndex(position + 1);
            }

            if (mScrollCurrView != null && mScrollNextView != null) {
                // Fade starts only after the first third of the screen width has been scrolled
                float alPhaRatio = 0;
                // Example: with mScreenWidth 1080 the offset is 360. At 720 pixels the ratio is
                // (720 - 360) / (1080 - 360) = 0.5, so both strips are half visible. At 360 or
                // less the next strip stays transparent and the current one stays opaque.
                int offset = mScreenWidth / 3;
                if (positionOffsetPixels > offset) {
                    alPhaRatio = (float) (positionOffsetPixels - offset) / (mScreenWidth - offset);
                }
                alphaAnimationView(alPhaRatio, mScrollNextView);
                alphaAnimationView(1 - alPhaRatio, mScrollCurrView);
            }
        }
    }

    /**
     * The start and end alpha are the same and the duration is zero. fillAfter keeps that alpha on
     * the view after the animation ends, holding it between scroll callbacks.
     */
    private void alphaAnimationView(float alpha, View view) {
        if (null != view) {
            AlphaAnimation alphaUp = new AlphaAnimation(alpha, alpha);
            alphaUp.setDuration(0);
            alphaUp.setFillAfter(true);
            view.startAnimation(alphaUp);
        }
    }

    private class ImageGalleryPagerAdapter extends PagerAdapter {

        /**
         * Page views by position, reused instead of inflating the layout again. The map holds its
         * keys weakly, so an entry may disappear, and a later instantiateItem then builds a new
         * view.
         */
        private WeakHashMap<Integer, View> mViewPagerCache = new WeakHashMap<>();

        public int getCount() {
            return (mProductPhotoList == null) ? null : mProductPhotoList.size();
        }

        /**
         * instantiateItem returns the page view itself as the key object, so an identity
         * comparison is enough.
         */
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        public Object instantiateItem(ViewGroup container, final int position) {
            ViewHolder viewHolder;
            View convertView;
            // The first request for a position inflates the item layout and stores a ViewHolder as
            // the view's tag. Later requests reuse the cached view and its holder.
            if (mViewPagerCache.get(position) == null) {
                viewHolder = new ViewHolder();

                convertView = mLayoutInflater.inflate(R.layout.baby_detail_photos_view_pager_item, container, false);
                viewHolder.mBackgroundImg = (PhotoView) convertView.findViewById(R.id.product_image);
                viewHolder.mUserBottomLayout = (RelativeLayout) convertView.findViewById(R.id.user_bottom_layout);
                viewHolder.mUserBottomBg = convertView.findViewById(R.id.user_bottom_bg);
                viewHolder.mUserHeaderIv = (CircleImageView) convertView.findViewById(R.id.user_header);
                viewHolder.mUserNameTv = (TextView) convertView.findViewById(R.id.user_name);

                convertView.setTag(viewHolder);
                mViewPagerCache.put(position, convertView);
            } else {
                convertView = mViewPagerCache.get(position);
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The view is added again on each call, because destroyItem detached it when the page
            // left the offscreen window.
            container.addView(convertView);

            // Image, tap handler and reviewer strip are bound on every instantiate, so a reused
            // view gets them set again.
            ProductPhotoItem photoItem = getItem(position);
            if (photoItem != null) {
                mImageLoader.loadImage(getItem(position).reviewImg.bigimage, viewHolder.mBackgroundImg);
                // Tapping a photo closes the gallery like Back does, but returns this page's
                // position instead of mCurrentPage.
                viewHolder.mBackgroundImg.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        Intent intent = new Intent();
                        intent.putExtra("index", position);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                        overridePendingTransition(0, R.anim.slide_out_down);
                    }
                });
                // Only user review photos show the reviewer strip. Other photos hide both the
                // strip and its background.
                if (photoItem.isUserReviewPhoto) {
                    viewHolder.mUserBottomBg.setVisibility(View.VISIBLE);
                    viewHolder.mUserBottomLayout.setVisibility(View.VISIBLE);
                    viewHolder.mUserNameTv.setText(photoItem.customerName);

                    // An empty URL, or the literal text "null", falls back to the default head
                    // drawable.
                    if (TextUtils.isEmpty(photoItem.customerPhotoUrl) || "null".equals(photoItem.customerPhotoUrl)) {
                        viewHolder.mUserHeaderIv.setImageResource(R.drawable.head);
                    } else {
                        // The relative photo path is prefixed with the image host. The default
                        // head is set first, so the view has an image before the load call.
                        String headerImgUrl = MatchInterfaceFactory.getMatchInterface().getImageHost() + photoItem.customerPhotoUrl;
                        viewHolder.mUserHeaderIv.setImageResource(R.drawable.head);
                        mImageLoader.loadImage(headerImgUrl, viewHolder.mUserHeaderIv);
                    }
                } else {
                    viewHolder.mUserBottomBg.setVisibility(View.GONE);
                    viewHolder.mUserBottomLayout.setVisibility(View.GONE);
                }
            }
            return convertView;
        }

        /**
         * Only detaches the view. Its entry stays in mViewPagerCache for reuse.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        private ProductPhotoItem getItem(int position) {
            // Returns null for positions out of range, such as -1 or size(), instead of throwing.
            return (mProductPhotoList == null) || (position < 0) || (position >= mProductPhotoList.size()) ? null : mProductPhotoList.get(position);
        }

        /**
         * Returns null when the index has no cached page view, for example past the last page or
         * not yet built. The fade code treats that as nothing to animate.
         */
        public ViewGroup getUserBottomLayoutForIndex(int index) {
            ViewGroup boottomLayout = null;

            View pagerView = mViewPagerCache.get(index);
            if (pagerView != null) {
                ViewHolder vh = (ViewHolder) pagerView.getTag();
                boottomLayout = vh.mUserBottomLayout;
            }

            return boottomLayout;
        }

        public void clear() {
            mViewPagerCache.clear();
        }

        /**
         * Views found in one inflated page, stored as that page view's tag.
         */
        private class ViewHolder {
            public PhotoView mBackgroundImg;
            public RelativeLayout mUserBottomLayout;
            public View mUserBottomBg;
            public CircleImageView mUserHeaderIv;
            public TextView mUserNameTv;
        }
    }

}
