/*
 * Supplies the item views for a wrapping row of choice chips built from a list of Value entries,
 * optionally followed by one extra custom entry drawn last with a scissor icon. getView fills each
 * item either as a text label or, when image mode is on and the value has an image name, as a
 * remote image loaded through GlideImageLoader from a randomly chosen host. Each item's content
 * TextView carries its Value as a tag, and setOnItemClickListener later reads those tags back from
 * the laid-out children to attach click handlers. A click restyles every item to show the single
 * selection and then reports the position together with mCurrentIndex.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.model.Value;
import com.zalleren.android.ui.widget.linewrap.LineWrapAdapter;
import com.zalleren.android.util.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import unnamed.ParcelStringHelper;

public class CustomLineWrapAdapter extends LineWrapAdapter {
    private final Context mContext;
    private final GlideImageLoader mImageLoader;
    private final ArrayList<Value> mList;
    /**
     * Passed on unchanged as the id argument of every onItemClick call, so the listener receives
     * it alongside the clicked position.
     */
    private final int mCurrentIndex;
    /**
     * When non-null, adds one trailing entry showing this text; null means no custom entry.
     */
    private final String mCustom;
    private final LayoutInflater mInflater;
    /**
     * Title view; when non-null it switches getView to the branch that can show images, and
     * selecting an image item rewrites its text.
     */
    private final TextView mTitleTv;
    /**
     * Shared across instances and read once when the class loads; getView looks up its keys as the
     * integers 0 to size minus one.
     */
    public static HashMap<Integer, String> mImageHostMap = MatchInterfaceFactory.getMatchInterface().getSkuImageHostsMap();
    /**
     * Title text captured at construction, so repeated selections write base title plus name
     * instead of appending to an already rewritten title.
     */
    private String mSkuTitle;
    private final boolean mUseImg;


    public CustomLineWrapAdapter(Context c,
                                 int currentIndex,
                                 ArrayList<Value> list,
                                 String custom,
                                 TextView tv,
                                 boolean useImg) {
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = new GlideImageLoader(mContext, R.drawable.cateloading);
        mCurrentIndex = currentIndex;
        mList = list;
        mCustom = custom;
        mTitleTv = tv;
        if (mTitleTv != null) {
            mSkuTitle = mTitleTv.getText().toString();
        }
        mUseImg = useImg;
    }

    /**
     * Counts list entries plus one for the custom entry; for example three values with a custom
     * text give 4, and the custom entry sits at index 3.
     */
    @Override public int getCount() {
        int count = 0;
        if (mList != null) {
            count = mList.size();
        }
        if (mCustom != null) {
            count += 1;
        }
        return count;

    }

    /**
     * The last index maps to the custom string, not a Value, so callers must not assume every item
     * is a Value.
     */
    @Override public Object getItem(int index) {
        if ((mCustom != null) && (index == getCount() - 1)) {
            return mCustom;
        }
        if (mList == null) {
            return null;
        }
        return mList.get(index);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = mInflater.inflate(R.layout.line_wrap_item, parent, false);
        }
        // The custom entry is always the last position; its tag is a fresh Value so the click
        // setup finds the non-null tag it requires before attaching a handler.
        if ((mCustom != null) && (index == getCount() - 1)) {
            TextView titleTv = view.findViewById(R.id.content);
            titleTv.setText(mCustom);
            Drawable img = mContext.getResources().getDrawable(R.drawable.scissor);
            // Bounds must be set explicitly because setCompoundDrawables, unlike the
            // intrinsic-bounds variant, draws nothing for a drawable without bounds.
            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
            titleTv.setCompoundDrawables(img, null, null, null);
            titleTv.setTag(new Value());
            return view;
        }
        // With a title view present each item can be an image or text; without one the else branch
        // always shows plain text.
        if (mTitleTv != null) {
            Value value = mList.get(index);
            TextView contentTv = view.findViewById(R.id.content);
            contentTv.setTag(value);
            RelativeLayout rl = view.findViewById(R.id.sku_img_rl);
            ImageView imageview = view.findViewById(R.id.sku_img);
            View unavailableBg = view.findViewById(R.id.unavailable_bg);
            // Image mode needs a non-empty image name that is not the literal text null, and
            // mUseImg on; otherwise the text label is shown and the image container hidden.
            if (!TextUtils.isEmpty(value.sku_img)
                && !"null".equalsIgnoreCase(value.sku_img)
                && mUseImg) {

                contentTv.setVisibility(View.GONE);
                rl.setVisibility(View.VISIBLE);
                unavailableBg.setVisibility(View.GONE);
                mImageLoader.setPlaceHolderResId(R.color.bgcolor);

                // pick one of the configured image hosts at random
                int length = mImageHostMap.size();
                // nextInt needs a positive bound, so at least one host must be configured; with
                // two hosts the index is 0 or 1.
                int randomIndex = new Random().nextInt(length);
                String urlHost = mImageHostMap.get(randomIndex);
                // The URL is https, then the host, then the images path, then the value's image
                // name, in that order.
                String url = ParcelStringHelper.buildThreeStrings("https://", urlHost, "/images/").append(value.sku_img).toString();


                mImageLoader.loadImage(url, imageview);
                // Unavailable image items keep their image and get an overlay on top instead of a
                // recoloured label.
                if ("true".equals(value.unavailable)) {
                    unavailableBg.setVisibility(View.VISIBLE);
                }
            } else {
                contentTv.setText(value.name);
                // Unavailable text items get grey text and a distinct unavailable background.
                if ("true".equals(value.unavailable)) {
                    contentTv.setTextColor(mContext.getResources().getColor(R.color.dividecolor));
                    contentTv.setBackgroundResource(R.drawable.bg_round_rectangle_transparent_unavailable);
                }
                contentTv.setVisibility(View.VISIBLE);
                rl.setVisibility(View.GONE);
            }
        } else {
            Value v = mList.get(index);
            TextView titleTv = view.findViewById(R.id.content);
            titleTv.setText(v.name);
            if ("true".equals(v.unavailable)) {
                titleTv.setTextColor(mContext.getResources().getColor(R.color.dividecolor));
                titleTv.setBackgroundResource(R.drawable.bg_round_rectangle_transparent_unavailable);
            }
            titleTv.setTag(v);
        }
        return view;
    }

    /**
     * Reads each child of mLineWrapView by position, so it relies on the line-wrap view already
     * holding one built child per item; children whose tag is null or whose value is marked
     * unavailable get no click handler.
     */
    @Override public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        mItemClickListener = l;
        for (int i = 0; i < getCount(); i++) {
            View child = mLineWrapView.getChildAt(i);
            TextView contentTv = child.findViewById(R.id.content);
            final Value value = (Value) contentTv.getTag();
            if ((value != null) && !("true".equals(value.unavailable))) {
                // Captured per child so each handler knows its own position.
                final int position = i;
                child.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Every item is restyled on each click: the clicked one takes the selected
                        // look and the others are reset, so only the clicked item looks selected.
                        for (int index = 0; index < getCount(); index++) {
                            TextView tv = mLineWrapView.getChildAt(index).findViewById(R.id.content);
                            RelativeLayout rl = mLineWrapView.getChildAt(index).findViewById(R.id.sku_img_rl);
                            Value value = (Value) tv.getTag();
                            // Unavailable items are skipped so their grey styling from getView
                            // stays.
                            if ((value == null) || !("true".equals(value.unavailable))) {
                                if (index == position) {
                                    // Image items show selection with a border background on the
                                    // image container and, when a title was captured, update the
                                    // title to base title, a colon and the value name.
                                    if (!TextUtils.isEmpty(value.sku_img)
                                        && !"null".equalsIgnoreCase(value.sku_img)
                                        && mTitleTv != null
                                        && mUseImg) {
                                        if (!TextUtils.isEmpty(mSkuTitle)) {
                                            mTitleTv.setText(mSkuTitle + ": " + value.name);
                                        }
                                        rl.setBackgroundResource(R.drawable.sku_img_rl_bg_select);
                                    } else {
                                        // select
                                        tv.setTextColor(mContext.getResources().getColor(R.color.white));
                                        tv.setBackgroundResource(R.drawable.sku_bg_round_rectangle_transparent_red);

                                        // The last index is the custom entry, so
                                        // it switches to the selected scissor icon.
                                        if ((mCustom != null) && (index == getCount() - 1)) {
                                            Drawable img = mContext.getResources().getDrawable(R.drawable.scissor_selected);
                                            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                                            tv.setCompoundDrawables(img, null, null, null);
                                        }
                                    }
                                } else {
                                    // Deselecting mirrors the selected branch: image items get the
                                    // normal frame, text items black text and the plain
                                    // background, and the custom entry the unselected scissor
                                    // icon.
                                    if (!TextUtils.isEmpty(value.sku_img)
                                        && !"null".equalsIgnoreCase(value.sku_img)
                                        && mTitleTv != null
                                        && mUseImg) {
                                        rl.setBackgroundResource(R.drawable.sku_img_rl_bg_normal);
                                    } else {
                                        tv.setTextColor(mContext.getResources().getColor(R.color.black));
                                        tv.setBackgroundResource(R.drawable.sku_bg_round_rectangle_transparent);

                                        if ((mCustom != null) && (index == getCount() - 1)) {
                                            Drawable img = mContext.getResources().getDrawable(R.drawable.scissor);
                                            img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                                            tv.setCompoundDrawables(img, null, null, null);
                                        }
                                    }
                                }
                            }
                        }
                        // Called after restyling; the parent argument is null, and mCurrentIndex
                        // travels in the id slot rather than the row id from getItemId.
                        mItemClickListener.onItemClick(null, v, position, mCurrentIndex);
                    }
                });
            }
        }
    }
}
