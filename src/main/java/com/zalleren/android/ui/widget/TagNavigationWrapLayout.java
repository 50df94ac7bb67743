package com.zalleren.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalleren.android.R;
import com.zalleren.android.ui.view.LinearLineWrapLayout;

import java.util.ArrayList;

/**
 * The wrapping row of tag chips above a product list. Checking or unchecking a chip by hand is
 * reported to the listener; setChecked changes a chip without reporting it.
 */
public class TagNavigationWrapLayout extends LinearLineWrapLayout {

    public interface OnItemCheckedChangeListener {
        void onItemCheckedChange(Context context, CompoundButton buttonView, boolean isChecked);
    }

    private final ArrayList<View> mItems = new ArrayList<>();
    private OnItemCheckedChangeListener mListener;
    private final CompoundButton.OnCheckedChangeListener mRelay = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (mListener != null) {
                mListener.onItemCheckedChange(getContext(), buttonView, isChecked);
            }
        }
    };

    public TagNavigationWrapLayout(Context context) {
        super(context);
    }

    public TagNavigationWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener listener) {
        mListener = listener;
    }

    public void addItemView(View item) {
        if (item instanceof CompoundButton) {
            ((CompoundButton) item).setOnCheckedChangeListener(mRelay);
        }
        mItems.add(item);
        addView(item);
    }

    public void removeItemView(View item) {
        mItems.remove(item);
        removeView(item);
    }

    @Override
    public void removeAllViews() {
        mItems.clear();
        super.removeAllViews();
    }

    public ArrayList<View> getItemViews() {
        return mItems;
    }

    /** The chip whose product tag id equals tagId, or null. */
    public View getItemViewByTagId(String tagId) {
        for (View v : mItems) {
            if (String.valueOf(v.getTag(R.id.product_tag_id)).equals(tagId)) {
                return v;
            }
        }
        return null;
    }

    /** Checks or unchecks a chip without telling the listener. */
    public void setChecked(CheckBox item, boolean checked) {
        item.setOnCheckedChangeListener(null);
        item.setChecked(checked);
        item.setOnCheckedChangeListener(mRelay);
    }
}
