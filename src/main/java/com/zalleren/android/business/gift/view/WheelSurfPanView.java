/*
 * Draws a prize wheel whose sectors come from a WheelBean list, and animates it by rotating the
 * whole view. bindData stores the list and reruns init, which splits 360 degrees evenly among the
 * items, starts async image loads that replace placeholder bitmaps, builds the paints and restarts
 * the idle sway. onMeasure fixes the square size, center and radius that onDraw and drawText use
 * on each frame. One ObjectAnimator on the rotation property is shared by the sway, the looping
 * loading spin and the final spin; startRotate reports the landed item to the RotateListener when
 * its animation ends.
 */
package com.zalleren.android.business.gift.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.google.android.material.motion.AnimatorUpdateDispatcher;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.telnedor.litbcore.glide.EzGlideApp;
import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.R;
import com.zalleren.android.business.gift.module.RotateListener;
import com.zalleren.android.business.gift.module.WheelBean;
import com.zalleren.android.ui.view.detailcouponview.CouponType;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 大转盘
 * </pre>
 */
public class WheelSurfPanView extends View {
    private Context mContext;
    private int mTypeNum = 6;                //奖项数量
    private float mAngle;                    //每项占的角度大小
    private int mRadius;                    //大转盘的半径
    private int mCenter;                    //中心坐标
    private int mWidth;                        //控件的宽度
    private float mTextSize;                //文字的大小
    private List<Bitmap> mListBitmap;        //每项奖项背景，存在为空的情况
    private int mVarTime = 75;
    /**
     * Label paint for the coupon-type word on the inner arc; its size comes from mTextSize.
     */
    private Paint mTextPaint;

    /**
     * Bold paint for each item's main text; onDraw also passes it when drawing the ring bitmap.
     */
    private Paint mPaint;
    /**
     * Ring image, scaled to the full mWidth square behind all sectors.
     */
    private Bitmap mYuanHuan;
    private Integer mMainImgRes;
    private int lastPosition;

    private float currAngle = 0;

    /**
     * Kept so the next startRotate can detach it before adding a fresh one; otherwise each spin
     * would stack another update listener on the shared animator.
     */
    private ValueAnimator.AnimatorUpdateListener mRotateUpdateListener;

    public WheelSurfPanView(Context context) {
        this(context, null);
    }

    public WheelSurfPanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelSurfPanView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = getContext();
        // Runs once here with the still-empty dataList set by its field initializer before this
        // body, so mTypeNum becomes 0 and mAngle becomes 360/0, an infinite float; nothing is
        // drawn until bindData supplies items.
        init();
    }

    private void init() {

        //设置画布的背景
        setBackgroundColor(0X00000000);

        mYuanHuan = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.gift_turnplate);

        if (mVarTime == 0) {
            mVarTime = 75;
        }

        mTypeNum = dataList.size();
        // Example: 6 items give 60 degrees per sector, and 8 items give 45.
        mAngle = (float) (360.0 / mTypeNum);

        mListBitmap = new ArrayList<>();
        // Each slot starts null so the list stays index-aligned with dataList; items with an image
        // URL get a placeholder at once and the loaded bitmap later.
        for (int i = 0; i < mTypeNum; i++) {
            mListBitmap.add(null);
            WheelBean bean = dataList.get(i);

            if (!TextUtils.isEmpty(bean.getImageUrl())) {
                Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.uikit_ic_circle_placeholder);

                mListBitmap.set(i, bitmap);

                final int position = i;
                // Loads asynchronously, so onDraw shows the placeholder until the callback runs.
                EzGlideApp.with(this)
                        .asBitmap()
                        .load(bean.getImageUrl())
                        .dontAnimate()
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap modelBitmap, @Nullable Transition<? super Bitmap> transition) {


                                int width = modelBitmap.getWidth();
                                int height = modelBitmap.getHeight();
                                Matrix matrix = new Matrix();
                                matrix.postScale(1f, 1f);
                                // Turns the image to its sector by the angle times the position,
                                // minus half a sector: for the third of six items that is 60 * 2 -
                                // 30 = 90 degrees. The angle is read when the callback runs, not
                                // when the load started.
                                matrix.postRotate(getAngle(WheelSurfPanView.this) * position - 0.5f * getAngle(WheelSurfPanView.this));
                                Bitmap rotateBitmap = Bitmap.createBitmap(modelBitmap, 0, 0, width, height, matrix, true);


                                // Removing and then adding at the same index swaps the bitmap
                                // without changing the list size.
                                getBitmapList(WheelSurfPanView.this).remove(position);
                                getBitmapList(WheelSurfPanView.this).add(position, rotateBitmap);

                                // Requests a redraw so the loaded image replaces the placeholder.
                                invalidate();

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        }
        initPaint();

        // Restarts the sway on every init, including each bindData.
        startGiftAnimation();
    }

    public RotateListener getRotateListener() {
        return rotateListener;
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    private RotateListener rotateListener;

    private ArrayList<WheelBean> dataList = new ArrayList<>();

    public void bindData(ArrayList<WheelBean> wheelBeans) {
        this.dataList = wheelBeans;
        init();
    }

    public void initPaint() {

        mYuanHuan = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.gift_turnplate);


        mTextPaint = new Paint();
        mTextPaint.setColor(Color.parseColor("#708B0606"));
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Computed once as 10 sp converted to pixels; a size already set is kept across later init
        // calls.
        if (mTextSize == 0) {
            mTextSize = 10F * getScale();
        }
        mTextPaint.setTextSize(mTextSize);

        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#8B0606"));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 28 sp in pixels for the main item text.
        mPaint.setTextSize(28F * getScale());
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setFakeBoldText(true);

    }

    /**
     * Returns pixels per sp: a TextView given size 1 in sp reports its size in pixels, so the
     * system font scale and density are included.
     */
    private float getScale() {
        TextView textView = new TextView(mContext);
        textView.setTextSize(1F);
        return textView.getTextSize();
    }

    /**
     * 绘制扇形及其文字部分
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制园
        Rect rect = new Rect(0, 0, mWidth, mWidth);
        // The ring fills the mWidth square from onMeasure and ignores padding.
        canvas.drawBitmap(mYuanHuan, null, rect, mPaint);

        // Canvas angles grow clockwise from 3 o'clock, so -90 is 12 o'clock; starting one sector
        // earlier puts item 0 just left of the top. With 6 items it spans -150 to -90.
        float tempAngle = -mAngle - 90;

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // Bitmap positions use the padded content area, while the ring and the text use mCenter;
        // the two agree when padding is zero.
        int width = getWidth() - paddingLeft - paddingRight;
        int height = getHeight() - paddingTop - paddingBottom;

        //绘制每项的背景或者文字
        for (int i = 0; i < mTypeNum; i++) {

            WheelBean bean = dataList.get(i);
            String text = bean.getText();

            Bitmap bitmap = mListBitmap.get(i);

            LogUtils.d("onDraw  -- wheelBean = " + bean);
            // Text takes precedence: a bean with text gets only the arc labels, and its bitmap, if
            // any, is not drawn.
            if (!TextUtils.isEmpty(text)) {
                drawText(tempAngle, bean, canvas);
            } else {
                if (bitmap != null) {

                    int wid = mRadius / 3;
                    // lengthx and lengthy sum the same two terms, so the box is square, with a
                    // half-side of wid times (|cos| + |sin|), between wid and about 1.41 wid.
                    // Example for 6 items: i = 0 gives angle 180 and a half-side of wid; i = 1
                    // gives 120 and about 1.37 wid.
                    int lengthx = (int) (wid * Math.abs(Math.cos(Math.toRadians(Math.abs(180 - mAngle * i)))) + wid * Math.abs(Math.sin(Math.toRadians(Math.abs(180 - mAngle * i)))));
                    int lengthy = (int) (wid * Math.abs(Math.sin(Math.toRadians(Math.abs(180 - mAngle * i)))) + wid * Math.abs(Math.cos(Math.toRadians(Math.abs(180 - mAngle * i)))));

                    //根据 每项位图中心距离圆心的 距离 和 当前应该中心的角度 计算当前图片的中心x,y坐标
                    float centerRadians = (float) Math.toRadians(tempAngle + mAngle / 2);
                    // The image center sits 7/12 of the radius out along the middle angle of the
                    // sector.
                    float xx = (float) (width / 2.0 + (mRadius / 2.0 + mRadius / 12.0) * Math.cos(centerRadians));
                    // This line works in int arithmetic, so height/2 and the radius terms are
                    // truncated before the sine is applied.
                    float yy = (float) (height / 2 + (mRadius / 2 + mRadius / 12) * Math.sin(centerRadians));
                    // x,y坐标计算出来了，哪个图片的拉伸宽高也确定了 ，按照公式
                    // 进行位图的拉伸和平移 （获取当前项图片正好要处于所在扇形中线向量上，
                    // 所以可以通过原点坐标（0，0）向量平移到圆心坐标，然后再通过向量平移算法平移（xx，yy）
                    // 向量获取的最终平移坐标）
                    float LeftTopX = xx - lengthx;
                    float LeftTopy = yy - lengthy;
                    float rihgtLowerX = xx + lengthx;
                    float rihgtLowerY = yy + lengthy;
                    // 图片宽高即为LeftTopX - rihgtLowerX 的绝对值，同理 LeftTopY-rihgtLowerY
                    RectF rect222 = new RectF(LeftTopX, LeftTopy, rihgtLowerX, rihgtLowerY);
                    // 通过上面确定的直角边，在扇形中线上，内容的范围也就确定了。
                    canvas.drawBitmap(mListBitmap.get(i), null, rect222, null);

                }
            }
            // Advances to the next sector start, which is the startAngle drawText expects.
            tempAngle += mAngle;
        }
    }

    /**
     * 绘制每项的文字
     */
    private void drawText(float startAngle, WheelBean bean, Canvas canvas) {
        Path path = new Path();
        // The inner arc, at 0.3 of the radius, carries the coupon-type word. The arc starts 10
        // degrees into the sector and sweeps mAngle minus 20, leaving 10 degrees free at each edge
        // (40 of 60 degrees for 6 items).
        int arcSmall = (int) (mRadius * 0.3);
        // 绘制大图标下方的文字
        path.addArc(new RectF(mCenter - arcSmall, mCenter - arcSmall, mCenter
                + arcSmall, mCenter + arcSmall), startAngle + 10,
                mAngle - 20);
        // Only CouponType.OFF shows Coupon, and every other type shows Shipping Fee. Both labels
        // sit 20 px off their path through vOffset.
        canvas.drawTextOnPath(bean.getCouponType() == CouponType.OFF ? "Coupon" : "Shipping Fee", path, 0, -20, mTextPaint);

        Path path1 = new Path();
        // The outer arc, at 0.6 of the radius, carries the bean text in the bold paint.
        int arcBig = (int) (mRadius * 0.6);
        path1.addArc(new RectF(mCenter - arcBig, mCenter - arcBig, mCenter
                + arcBig, mCenter + arcBig), startAngle + 10,
                mAngle - 20);
        canvas.drawTextOnPath(bean.getText(), path1, 0, -20, mPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is read, and the view is always measured square.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        // EXACTLY uses the given size, AT_MOST caps it at 800 px, and UNSPECIFIED takes 800.
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(800, widthSize);
            } else {
                width = 800;
            }
        } else {
            width = widthSize;
        }
        mWidth = width;
        mCenter = width / 2;
        // Leaves 30 px inside the edge; for example, width 800 gives center 400 and radius 370.
        mRadius = width / 2 - 30;
        setMeasuredDimension(width, width);
    }

    public void endLoadingRotate() {
        // end() jumps the shared animator to its last value and fires its end listeners, including
        // a pending startRotate callback.
        rotationAnimator.end();
    }

    /**
     * 开始转动
     */
    public void startRotate(final int position) {

        // Stops the sway or loading spin first; if a previous spin is still running, ending it
        // fires that spin's rotateEnd with its own position.
        rotationAnimator.end();

        int angle = 1080 * 5;
        // 5400 degrees is 15 full turns, plus (position - 1) sectors and half a sector, negated so
        // the view turns counter-clockwise. Example with 6 items and position 3: 5400 + 120 + 30 =
        // 5550, giving -5550.
        float realAngle = -(int) (angle + (position - 1) * mAngle + (int) (0 + mAngle / 2f));

        // Replaces the -25..25 sway values, so the spin always starts from rotation 0.
        rotationAnimator.setFloatValues(0, realAngle);
        currAngle = realAngle;
        lastPosition = position;

        rotationAnimator.setDuration(3000);
        // With no repeats, the REVERSE mode has no effect.
        rotationAnimator.setRepeatCount(0);
        rotationAnimator.setRepeatMode(ValueAnimator.REVERSE);
        if (mRotateUpdateListener != null) {
            rotationAnimator.removeUpdateListener(mRotateUpdateListener);
        }
        mRotateUpdateListener = new AnimatorUpdateDispatcher(this, 3);
        rotationAnimator.addUpdateListener(mRotateUpdateListener);
        float[] fs = {0};
        // 先加速后减速
        rotationAnimator.setInterpolator(new WheelSurfInterpolator(fs, 1));
        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing itself keeps each spin's listener to a single firing; otherwise later
                // animations on the shared animator would repeat the callback.
                animation.removeListener(this);
                if (getListener(WheelSurfPanView.this) != null) {
                    int positionStr = position;
                    String text = "";
                    // Guards the modulo against an empty list, in which case the text stays empty.
                    if (getTypeNum(WheelSurfPanView.this) > 0) {
                        // Maps the position to a list index: with 6 items, position 1 gives 0, and
                        // position 3 gives (6 - 3 + 1) % 6 = 4.
                        int index = (getTypeNum(WheelSurfPanView.this) - positionStr + 1) % getTypeNum(WheelSurfPanView.this);
                         // The item text is trimmed, and every space is removed before it is
                         // reported.
                         text = getDataList(WheelSurfPanView.this).get(index).getText().trim().replaceAll(" ", "");
                    }
                    getListener(WheelSurfPanView.this).rotateEnd(positionStr, text);
                }

            }
        });
        rotationAnimator.start();

    }

    /**
     * Static bridge that lets code outside the instance reach the private listener call, which
     * does nothing when no RotateListener is set.
     */
    public static void notifyRotating(WheelSurfPanView view, ValueAnimator valueAnimator) {
        view.notifyRotatingListener(valueAnimator);
    }

    private void notifyRotatingListener(ValueAnimator valueAnimator) {
        if (rotateListener != null) {
            rotateListener.rotating(valueAnimator);
        }
    }

    /**
     * Static accessors used by the anonymous Glide target and end listener; they return the live
     * fields themselves.
     */
    public static float getAngle(WheelSurfPanView view) {
        return view.mAngle;
    }

    public static List<Bitmap> getBitmapList(WheelSurfPanView view) {
        return view.mListBitmap;
    }

    public static int getTypeNum(WheelSurfPanView view) {
        return view.mTypeNum;
    }

    public static RotateListener getListener(WheelSurfPanView view) {
        return view.rotateListener;
    }

    public static ArrayList<WheelBean> getDataList(WheelSurfPanView view) {
        return view.dataList;
    }

    public ObjectAnimator startLoadingRotate(long times) {

        rotationAnimator.end();

        int angle = 1080 * 5;
        // Multiplies the sector angle by 5400 rather than adding it; with 6 items this gives
        // -324000 degrees.
        float realAngle = -(int) (mAngle * angle);

        rotationAnimator.setFloatValues(0, realAngle);
        currAngle = realAngle;

        rotationAnimator.setDuration(times);
        // With REVERSE, the 10000 repeats swing the wheel back and forth between 0 and realAngle,
        // each leg lasting the given number of milliseconds.
        rotationAnimator.setRepeatCount(10000);
        rotationAnimator.setRepeatMode(ValueAnimator.REVERSE);
        float[] fs = {0};
        // 先加速后减速
        rotationAnimator.setInterpolator(new WheelSurfInterpolator(fs, 0));
        rotationAnimator.start();
        // Returned so the caller can watch or cancel the loading spin.
        return rotationAnimator;
    }

    /** The spin curve: slow start, fast middle, slow end; the last value is kept in fs[0]. */
    public static float rotateInterpolate(float[] fs, float input) {
        // Input 0 gives cos(pi)/2 + 0.5 = 0, input 0.5 gives 0.5, and input 1 gives 1; the slope
        // is zero at both ends.
        double radians = (input + 1.0F) * Math.PI;
        return fs[0] = (float) (Math.cos(radians) / 2.0) + 0.5F;
    }

    /** The loading sway uses the same ease-in-out curve. */
    public static float loadingInterpolate(float[] fs, float input) {
        return rotateInterpolate(fs, input);
    }

    public void startGiftAnimation() {
        // Does not reset the values, so it sways from -25 to 25 degrees only while the constructor
        // values stand; after startRotate or startLoadingRotate it replays their range instead.
        rotationAnimator.setDuration(2000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ValueAnimator.REVERSE);
        rotationAnimator.start();
    }

    /**
     * Animates the View rotation property, turning the whole view around its pivot; its values are
     * -25, 0 and 25 degrees until a spin replaces them. Field initializers run before the
     * constructor body, so the animator exists when init starts it.
     */
    public final ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(this, "rotation", -25F, 0F, 25F);


}
