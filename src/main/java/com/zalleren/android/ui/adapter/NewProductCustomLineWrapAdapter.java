/*
 * Binds a list of Value items into a line-wrapping view. Each item is drawn either as a selectable
 * SKU option (a text chip or a remote image) or as a size-chart row of inch and centimetre
 * columns. getView picks the form from the item's mType and styles it from the unavailable flag,
 * mSkuButtonStatus and the single mSelectedPosition. It attaches a SkuSelectionClickListener only
 * to options that can be chosen; that listener toggles mSelectedPosition, restyles the views and
 * reports selection or cancellation to the listeners inherited from LineWrapAdapter, with
 * mCurrentIndex as the id. Loaded option images are cached per position as soft references until
 * refreshData replaces the list.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalleren.android.R;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.SkuSizeChartItem;
import com.zalleren.android.model.Value;
import com.zalleren.android.ui.widget.linewrap.LineWrapAdapter;
import com.zalleren.android.ui.widget.linewrap.LineWrapView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;
import com.zalleren.android.util.GlideImageLoader;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class NewProductCustomLineWrapAdapter  extends LineWrapAdapter {
    private final LayoutInflater mInflater;

    private final Context mContext;
    /**
     * Replaced wholesale by refreshData; getCount and getItem treat null as empty, but getView and
     * the click listener index it directly.
     */
    private ArrayList<Value> mList;
    private final TextView mTitleTv;
    /**
     * Title text is captured once in the constructor, and image-style selection in onClick
     * requires it to be non-empty, so later changes to the text of mTitleTv are not seen.
     */
    private String mSkuTitle;
    private final boolean mUseImg;
    /**
     * Passed as the id argument of every click and cancel callback so receivers can tell which
     * adapter raised them.
     */
    private final int mCurrentIndex;
    private final GlideImageLoader mImageLoader;
    /**
     * Bitmap cache keyed by list position and created lazily on the first image load; soft
     * references let the system reclaim bitmaps, so each lookup also checks for a cleared or
     * recycled bitmap.
     */
    private HashMap<Integer, SoftReference<Bitmap>> mColorImgs;
    /**
     * Static map from integer keys to image hosts, read once when the class loads and shared by
     * every instance; getSkuImgHost picks from it by a random key.
     */
    public static HashMap<Integer, String> mImageHostMap = MatchInterfaceFactory.getMatchInterface().getSkuImageHostsMap();

    /**
     * At most one option is selected at a time and -1 means none; getView and onClick both compare
     * positions against it.
     */
    private int mSelectedPosition = -1;//默认没有选中

    public NewProductCustomLineWrapAdapter(Context context, int index, ArrayList<Value> list, TextView titleTv, boolean useImg) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = new GlideImageLoader(context, R.drawable.cateloading);
        mCurrentIndex = index;
        mList = list;
        mTitleTv = titleTv;
        if (mTitleTv != null) {
            mSkuTitle = mTitleTv.getText().toString();
        }
        mUseImg = useImg;
    }

    @Override
    public int getCount() {
        if (mList != null) {
            return mList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (mList == null) {
            return null;
        }
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.line_wrap_new_product_item, parent, false);
            holder = new ViewHolder();
            holder.contentTv = (TextView) convertView.findViewById(R.id.content);
            holder.skuImgRl = (RelativeLayout) convertView.findViewById(R.id.sku_img_rl);
            holder.skuImg = (ImageView) convertView.findViewById(R.id.sku_img);
            holder.unavailableBg = convertView.findViewById(R.id.unavailable_bg);
            holder.inchLayout = (LinearLayout) convertView.findViewById(R.id.ll_sku_sizechart_item_inch);
            holder.areaLayout = (LinearLayout) convertView.findViewById(R.id.ll_sku_sizechart_item_area);
            holder.cmLayout = (LinearLayout) convertView.findViewById(R.id.ll_sku_sizechart_item_cm);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The view may be recycled, so each branch below resets visibility, colors and backgrounds
        // instead of relying on the inflated defaults.
        Value value = mList.get(position);
        holder.contentTv.setTag(value);
        // Type 1 is an option button; any other type is drawn as a size-chart row.
        if (value.mType == 1) {
            holder.contentTv.setVisibility(View.VISIBLE);
            holder.skuImgRl.setVisibility(View.VISIBLE);
            holder.areaLayout.setVisibility(View.GONE);
            // Image mode needs a title view, the useImg flag and a non-empty sku_img; otherwise
            // the option falls back to a text chip showing value.name.
            if (mTitleTv != null && mUseImg && !AppUtil.isEmptyString(value.sku_img)) {
                holder.contentTv.setVisibility(View.GONE);
                holder.skuImgRl.setVisibility(View.VISIBLE);

                //load sku img
                if (mColorImgs != null && !mColorImgs.isEmpty() && mColorImgs.size() > position
                        && mColorImgs.get(position) != null
                        && mColorImgs.get(position).get() != null
                        && !mColorImgs.get(position).get().isRecycled()) {
                    Bitmap bitmap = mColorImgs.get(position).get();
                    holder.skuImg.setImageBitmap(bitmap);
                } else {
                    if (mColorImgs == null) {
                        mColorImgs = new HashMap<>(this.getCount());
                    }
                    mImageLoader.setPlaceHolderResId(R.color.bgcolor);
                    String imgUrl = value.sku_img;
                    final String url = "https://" + getSkuImgHost() + "/images/" + imgUrl;
                    mImageLoader.loadImage(url, holder.skuImg, new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                            // Stores the bitmap under the position captured by this getView call;
                            // returning false lets Glide still put it on the target view.
                            mColorImgs.put(position, new SoftReference<>(bitmap));
                            return false;
                        }
                    });
                }

                // An item is greyed out when unavailable is the string "true" or its button status
                // is -1; only otherwise can the selected style apply.
                if (TextUtils.equals("true", value.unavailable) || value.mSkuButtonStatus == -1) {
                    holder.unavailableBg.setVisibility(View.VISIBLE);
                    holder.skuImgRl.setBackgroundResource(R.drawable.sku_img_rl_bg_new_product_normal);
                } else {
                    holder.unavailableBg.setVisibility(View.GONE);
                    if (position == mSelectedPosition) {
                        holder.skuImgRl.setBackgroundResource(R.drawable.sku_img_rl_bg_new_product_select);
                    } else {
                        holder.skuImgRl.setBackgroundResource(R.drawable.sku_img_rl_bg_new_product_normal);
                    }
                }
            } else {
                holder.contentTv.setVisibility(View.VISIBLE);
                holder.skuImgRl.setVisibility(View.GONE);
                holder.contentTv.setText(value.name);
                holder.contentTv.setContentDescription(value.name);
                if (TextUtils.equals("true", value.unavailable) || value.mSkuButtonStatus == -1) {
                    holder.contentTv.setTextColor(ContextCompat.getColor(mContext, R.color.dividecolor));
                    holder.contentTv.setBackgroundResource(R.drawable.bg_round_rectangle_transparent_unavailable_new_product);
                } else {
                    if (position == mSelectedPosition) {
                        holder.contentTv.setTextColor(ContextCompat.getColor(mContext, R.color.snap_up_color));
                        holder.contentTv.setBackgroundResource(R.drawable.sku_bg_round_rectangle_transparent_red_new_product);
                    } else {
                        holder.contentTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_color));
                        holder.contentTv.setBackgroundResource(R.drawable.sku_bg_round_rectangle_transparent_new_product);
                    }
                }
            }

            // Clicks are enabled only for status exactly 1, so a status such as 0 is drawn
            // normally yet cannot be selected. The listener is cleared explicitly because a
            // recycled view may still carry one from an earlier item.
            if (TextUtils.equals("true", value.unavailable) || value.mSkuButtonStatus != 1) {
                convertView.setOnClickListener(null);
            } else {
                //选中监听
                convertView.setOnClickListener(new SkuSelectionClickListener(holder, position));
            }
        } else {
            holder.contentTv.setVisibility(View.GONE);
            holder.skuImgRl.setVisibility(View.GONE);
            holder.areaLayout.setVisibility(View.VISIBLE);

            // A stored pref_country of "223" keeps the locale's direction; any other value,
            // including none, forces right-to-left.
            String countryStr = FileUtil.loadString("pref_country");
            if ("223".equals(countryStr)) {
                holder.areaLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE);
            } else {
                holder.areaLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            //尺码信息
            SkuSizeChartItem skuSizeChartItem = value.mSkuSizeChartItem;
            if (skuSizeChartItem != null) {
                int i = 1;
                // Child 0 of each column is kept, and all rows added by an earlier binding of this
                // recycled view are removed before new ones are inserted from index 1.
                holder.inchLayout.removeViews(1, holder.inchLayout.getChildCount() - 1);
                holder.cmLayout.removeViews(1, holder.cmLayout.getChildCount() - 1);
                for (String inchTmp : skuSizeChartItem.mInchDatas) {
                    TextView textView = new TextView(mContext);
                    textView.setText(inchTmp);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.cor_8));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_12sp));
                    textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_size_12px);
                    // Rows go in at index i, starting after the kept first child, so they appear
                    // in the order of mInchDatas.
                    holder.inchLayout.addView(textView, i, layoutParams);
                    i++;
                }
                i = 1;
                for (String cmTmp : value.mSkuSizeChartItem.mCmDatas) {
                    TextView textView = new TextView(mContext);
                    textView.setText(cmTmp);
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.cor_8));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.text_size_12sp));
                    textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dip_size_12px);
                    textView.setLayoutParams(layoutParams);
                    holder.cmLayout.addView(textView, i, layoutParams);
                    i++;
                }

            }
        }

        return convertView;
    }

    /**
     * Picks a key uniformly from 0 to size minus one and looks it up; for example, three hosts
     * keyed 0, 1 and 2 each have a one-in-three chance.
     */
    private String getSkuImgHost() {
        int count = mImageHostMap.size();
        int r = new Random().nextInt(count);
        String host = mImageHostMap.get(r);
        return host;
    }

    public void refreshData(ArrayList<Value> valueList) {
        // Positions may now refer to different items, so the position-keyed image cache is emptied
        // before redrawing.
        mList = valueList;
        if (mColorImgs != null) {
            mColorImgs.clear();
        }
        notifyDataSetChanged(false);
    }

    /**
     * Click handler for one selectable option; it keeps the ViewHolder and position from the
     * getView call that created it and toggles the adapter-wide selection.
     */
    public class SkuSelectionClickListener implements View.OnClickListener {

        private final ViewHolder mHolder;
        private final int mPosition;

        public SkuSelectionClickListener(ViewHolder holder, int position) {
            this.mHolder = holder;
            this.mPosition = position;
        }

        @Override
        public void onClick(View v) {
            // Clicking the selected option deselects it; clicking any other option replaces the
            // selection.
            if (mPosition == mSelectedPosition) {
                //设置成取消
                mSelectedPosition = -1;
                Value item = mList.get(mPosition);
                if (!TextUtils.isEmpty(item.sku_img) && !"null".equalsIgnoreCase(item.sku_img) && !TextUtils.isEmpty(mSkuTitle) && mTitleTv != null && mUseImg) {
                    //image selection
                    RelativeLayout rl = (RelativeLayout) NewProductCustomLineWrapAdapter.this.mCustomListView.getChildAt(mPosition).findViewById(R.id.sku_img_rl);
                    rl.setBackgroundResource(R.drawable.sku_img_rl_bg_new_product_normal);
                } else {
                    //text selection
                    mHolder.contentTv.setTextColor(ContextCompat.getColor(mContext, R.color.font_color));
                    mHolder.contentTv.setBackgroundResource(R.drawable.sku_bg_round_rectangle_transparent_new_product);
                    // Text options are restyled on the held view, then the custom list is notified
                    // so every chip is rebound against the cleared mSelectedPosition.
                    LineWrapView.setAddChildType(false);
                    notifyCustomListView(mCustomListView);
                }
                // Cancellation is reported with a null parent and mCurrentIndex as the id.
                if (mOnItemCancelClickListener != null) {
                    mOnItemCancelClickListener.onItemCancelClick(null, v, mPosition, mCurrentIndex);
                }
            } else {
                //设置、选中
                mSelectedPosition = mPosition;
                Value item = mList.get(mPosition);
                if (!TextUtils.isEmpty(item.sku_img) && !"null".equalsIgnoreCase(item.sku_img) && !TextUtils.isEmpty(mSkuTitle) && mTitleTv != null && mUseImg) {
                    //set image selection
                    for (int i = 0; i < getCount(); i++) {
                        RelativeLayout rl = (RelativeLayout) NewProductCustomLineWrapAdapter.this.mCustomListView.getChildAt(i).findViewById(R.id.sku_img_rl);
                        if (i == mPosition) {
                            rl.setBackgroundResource(R.drawable.sku_img_rl_bg_new_product_select);
                        } else {
                            rl.setBackgroundResource(R.drawable.sku_img_rl_bg_new_product_normal);
                        }
                    }
                } else {
                    //set text selection
                    mHolder.contentTv.setTextColor(ContextCompat.getColor(mContext, R.color.snap_up_color));
                    mHolder.contentTv.setBackgroundResource(R.drawable.sku_bg_round_rectangle_transparent_red_new_product);
                    LineWrapView.setAddChildType(false);
                    // Rebinding makes getView draw the previously selected chip in its normal
                    // style, since only mSelectedPosition now matches.
                    notifyCustomListView(mCustomListView);
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(null, v, mPosition, mCurrentIndex);
                }
            }
        }
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public AdapterView.OnItemClickListener getItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * Views are looked up once per inflated item and stored as the view's tag for reuse.
     */
    public static class ViewHolder {
        public TextView contentTv;
        public RelativeLayout skuImgRl;
        public ImageView skuImg;
        public View unavailableBg;

        //sizechart区域的view
        public LinearLayout inchLayout;
        public LinearLayout areaLayout;
        public LinearLayout cmLayout;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * Clears the selection and rebinds the custom list so every option is drawn unselected,
     * without firing the cancel listener.
     */
    public void selectCustomItem() {
        mSelectedPosition = -1;
        LineWrapView.setAddChildType(false);
        notifyCustomListView(mCustomListView);
    }

    public ArrayList<Value> getDatas() {
        return mList;
    }

    /**
     * Only records the position; the views show it after the next rebind through getView.
     */
    public void setSelectedPosition(int position) {
        Log.e("LITB", "setSelectedPosition = " + position);
        mSelectedPosition = position;
    }
}
