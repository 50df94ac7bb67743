/*
 * Shows review images as square cells in a grid of up to three columns, using a YouTube thumbnail
 * in place of the image for video entries. setAdapter works out the row and column counts from the
 * image count and mode, then adds or removes child image views to match. onMeasure sizes each cell
 * to a third of the available width, and onLayout places the cells row by row and loads their
 * images through the optional loader. Image views are cached by position, so views removed for a
 * shorter list are reused when a longer one arrives. setAdapter must run before measuring, because
 * the row and column counts are only set there.
 */
package com.zalleren.android.ui.widget.nineGridView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalleren.android.R;
import com.zalleren.android.extensions.ViewExtensionsKtKt;
import com.zalleren.android.ui.view.FixedShapeImageView;
import com.zalleren.android.util.GlideImageLoader;
import com.zalleren.android.youtube.utils.LitbYouTubeUtils;

import java.util.ArrayList;

public class NineGridViewV2 extends ViewGroup {
    /**
     * 默认单张图的宽度，单位：px
     */
    private int mGridWidth;

    /**
     * 默认单张图的高度，单位：px
     */
    private int mGridHeight;

    /**
     * 宫格之间的间距
     */
    private int mGridSpacing = 3;

    /**
     * 宫格的行数
     */
    private int mRowCount;

    /**
     * 宫格的列数
     */
    private int mColumnCount;

    /**
     * 本工具控件最终完成所需的适配器类，类似于ListView的适配器
     */
    private NineGridViewAdapter mAdapter;

    /**
     * 最大图片数量
     */
    private int mMaxImageSize = 9;

    private final ArrayList<FixedShapeImageView> mImageViews;

    /**
     * 点击宫格图片的监听器
     */
    private OnItemClickListener mOnItemClickListener;

    private ArrayList<? extends IReviewImage> mReviewImages;
    private GlideImageLoader mImageLoader;

    public static final int MODE_FILL = 0;
    public static final int MODE_GRID = 1;
    private int mode = MODE_FILL;

    public NineGridViewV2(Context context) {
        this(context, null);
    }

    public NineGridViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 3 dp default is converted to pixels first, so when the spacing attribute is absent
        // the gap still scales with density.
        this.mGridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.mGridSpacing, context.getResources().getDisplayMetrics());

        // Attributes are read by index: 0 feeds the spacing, 1 the maximum image count and 2 the
        // display mode.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        this.mGridSpacing = (int) t.getDimension(0, this.mGridSpacing);
        this.mMaxImageSize = t.getInt(1, this.mMaxImageSize);
        mode = t.getInt(2, mode);
        t.recycle();

        mImageViews = new ArrayList<>();
    }

    public static NineGridViewAdapter getAdapterOf(NineGridViewV2 v) {
        return v.mAdapter;
    }

    public static OnItemClickListener getItemClickListenerOf(NineGridViewV2 v) {
        return v.mOnItemClickListener;
    }

    /**
     * 按行数和列数计算控件尺寸，单张宫格边长为可用宽度的三分之一
     */
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The size computed by this super call is replaced by the setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;

        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        maxWidth = maxWidth - getPaddingLeft() - getPaddingRight();

        if (mReviewImages != null && mReviewImages.size() > 0) {
            // Cells are a third of the inner width after two gaps: a 330 px width with no padding
            // and 9 px spacing gives (330 - 18) / 3 = 104 px. Each branch below sets the same
            // square side.
            int singleSize = (maxWidth - mGridSpacing * 2) / 3;

            if (this.mReviewImages.size() == 1) {
                this.mGridHeight = singleSize;
                this.mGridWidth = singleSize;
            } else if (mode == MODE_FILL) {
                if (this.mReviewImages.size() == 2 || this.mReviewImages.size() == 4) {
                    this.mGridHeight = singleSize;
                    this.mGridWidth = singleSize;
                } else {
                    this.mGridHeight = singleSize;
                    this.mGridWidth = singleSize;
                }
            } else {
                this.mGridHeight = singleSize;
                this.mGridWidth = singleSize;
            }

            // Uses the counts from setAdapter. Three 104 px columns give 3 * 104 + 2 * 9 = 330,
            // and a 2 x 2 grid gives 2 * 104 + 9 = 217 in each direction.
            width = mGridWidth * mColumnCount + (mColumnCount - 1) * mGridSpacing;
            width = getPaddingLeft() + width + getPaddingRight();

            height = mGridHeight * mRowCount + (mRowCount - 1) * mGridSpacing;
            height = getPaddingTop() + height + getPaddingBottom();
        }

        // With no images the width stays at the spec size and the height is 0.
        setMeasuredDimension(width, height);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mReviewImages == null) {
            return;
        }

        // Relies on the child count matching the list size, which setAdapter keeps in step by
        // adding and removing views.
        int count = mReviewImages.size();

        for (int i = 0; i < count; i++) {
            FixedShapeImageView iv = (FixedShapeImageView) getChildAt(i);
            // 计算每个图片的位置
            int rowNum = i / mColumnCount;
            // Cells fill row by row. With three columns, index 4 lands in row 1, column 1, at left
            // = 104 + 9 = 113 plus the left padding.
            int columnNum = i % mColumnCount;

            int left = columnNum * (mGridWidth + mGridSpacing);
            left += getPaddingLeft();

            int top = rowNum * (mGridHeight + mGridSpacing);
            top += getPaddingTop();

            int right = left + mGridWidth;
            int bottom = top + mGridHeight;

            iv.layout(left, top, right, bottom);
            // Images are loaded on every layout pass, and only when a loader has been set.
            if (mImageLoader != null) {
                if (mReviewImages.get(i).isVideo()) {
                    // Video entries show a thumbnail looked up by video id. The Activity is found by
                    // unwrapping the view's context.
                    mImageLoader.loadImage(LitbYouTubeUtils.getInstance(ViewExtensionsKtKt.getAttachedActivity(this)).getThumbByVideoId(mReviewImages.get(i).getYouTubeVideoId()), iv);
                } else {
                    mImageLoader.loadImage(mReviewImages.get(i).getImageUrl(), iv);
                }
            }
            // The video marker and the unapproved overlay are reset on each pass, so a reused view
            // matches its new entry.
            iv.setVideo(mReviewImages.get(i).isVideo());
            iv.setUnApproveBg(R.layout.layout_image_unapproved_v2);
            iv.showUnApproved(mReviewImages.get(i).isUnApproved());
        }
    }

    /**
     * Returns the cached view for a position, or creates one and appends it. Callers ask for
     * positions in increasing order starting at or below the cache size, so each new view lands at
     * its own index.
     */
    private FixedShapeImageView getImageView(final int position) {
        if (position < mImageViews.size()) {
            return mImageViews.get(position);
        }

        FixedShapeImageView iv = generateImageView();
        // The listener captures the position and passes the adapter's current list, so a view
        // reused for a new list reports its index in that list.
        iv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(getContext(), NineGridViewV2.this, position, mAdapter.getReviewImages());
                }

            }
        });

        mImageViews.add(iv);

        return iv;
    }

    private FixedShapeImageView generateImageView() {
        FixedShapeImageView iv = new FixedShapeImageView(getContext());
        iv.setScale(1);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return iv;
    }

    /**
     * 设置控件的adapter
     */
    public void setAdapter(@NonNull NineGridViewAdapter adapter) {
        this.mAdapter = adapter;
        final ArrayList<? extends IReviewImage> reviews = adapter.getReviewImages();
        //数据非法时，隐藏本控件
        if (reviews == null || reviews.isEmpty()) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }

        int imageCount = reviews.size();
        // Rows round up over three columns: 5 images give 1 + 1 = 2 rows.
        mRowCount = imageCount / 3 + (imageCount % 3 == 0 ? 0 : 1);
        mColumnCount = 3;
        // MODE_GRID puts exactly four images in a 2 x 2 grid.
        if (mode == MODE_GRID && imageCount == 4) {
            mRowCount = 2;
            mColumnCount = 2;
        }

        // MODE_FILL keeps three columns for 1, 2 and 4 images. Two images leave the third cell of
        // the row empty, and four images fill one row and start a second.
        if (mode == MODE_FILL) {
            if (imageCount == 1) {
                mColumnCount = 3;
                mRowCount = 1;
            } else if (imageCount == 2) {
                mColumnCount = 3;
                mRowCount = 1;
            } else if (imageCount == 4) {
                mColumnCount = 3;
                mRowCount = 2;
            }
        }

        // The first call adds one view per image. Later calls compare against the previous list's
        // size and trim or append views at the end, so existing children are kept.
        if (mReviewImages == null) {
            for (int i = 0; i < imageCount; i++) {
                FixedShapeImageView imageView = getImageView(i);
                if (imageView == null) {
                    return;
                }
                addView(imageView, generateDefaultLayoutParams());
            }
        } else {
            int oldViewCounts = mReviewImages.size();

            int newViewCounts = imageCount;
            if (oldViewCounts > newViewCounts) {
                removeViews(newViewCounts, oldViewCounts - newViewCounts);
            } else if (oldViewCounts < newViewCounts) {
                for (int i = oldViewCounts; i < newViewCounts; i++) {
                    FixedShapeImageView imageView = getImageView(i);
                    if (imageView == null) {
                        return;
                    }
                    addView(imageView, generateDefaultLayoutParams());
                }
            }
        }

        // Stored only after the children match, since the next call uses this list's size as the
        // old count.
        mReviewImages = reviews;
        requestLayout();
    }

    public void setImageLoader(GlideImageLoader loader) {
        this.mImageLoader = loader;
    }

    /**
     * Applies to every cached view, including ones currently removed from the layout.
     */
    public void setItemEnable(boolean itemEnable) {
        if (mImageViews != null) {
            for (ImageView fsiv : mImageViews) {
                fsiv.setEnabled(itemEnable);
            }
        }
    }

    /**
     * 为本控件设置图片监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 点击宫格图片的监听接口
     */
    public interface OnItemClickListener {

        /**
         * 点击图片时需要执行的动作
         */
        void onItemClick(Context context, NineGridViewV2 nineGridViewV2, int index, ArrayList<? extends IReviewImage> reviewBeans);
    }

}
