/*
 * Adapter for the rows of one expanded category's child list. It shows one title row per Category
 * and colours it red when its cid matches the category selected in the hosting
 * CategoriesFilterActivity, black otherwise. The selection is re-read from the activity on every
 * getView call, so the highlight follows selection changes whenever the list redraws.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.android.gms.gcm.SharedHelpers;
import com.zalleren.android.R;
import com.zalleren.android.ui.activity.CategoriesFilterActivity;
import com.zalleren.android.model.Category;
import com.zalleren.android.model.CategoryTreeBean;

import java.util.ArrayList;

public class CategoryTreeExpandItemAdapter extends BaseAdapter{
    private final LayoutInflater mInflater;
    /**
     * Held by reference as passed in; may be null, which getCount treats as empty and getItem
     * answers with null.
     */
    private final ArrayList<Category> mDataList;
    private final Context mContext;

    /**
     * Last selection read from the host activity; stays null until the context is a
     * CategoriesFilterActivity whose tree bean has a selection.
     */
    private Category mCurrentCategory = null;

    public CategoryTreeExpandItemAdapter(Context context, ArrayList<Category> dataList) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDataList = dataList;
    }

    public ArrayList<Category> getAllData() {
        return this.mDataList;
    }

    @Override
    public int getCount() {
        if (mDataList == null) {
            return 0;
        }
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mDataList == null) {
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.category_menu_expand_item, null);
        }
        Category category = (Category) getItem(position);
        // Refresh the selection before colouring so each row is compared with the activity's
        // current choice.
        setmCurrentCategory();
        if (category != null) {
            final TextView titleTv = (TextView) convertView
                    .findViewById(R.id.category_expand_item_title);
            titleTv.setText(category.category_name);

            // highlight the currently selected category
            if(mCurrentCategory!=null&&mCurrentCategory.cid.equals(category.cid)){
                // Matched by cid, so an equal category held in a different object is still
                // highlighted.
                SharedHelpers.setTextColorRes(mContext,R.color.littlered, titleTv);
            }else{
                SharedHelpers.setTextColorRes(mContext,R.color.black, titleTv);
            }
        }
        return convertView;
    }

    /**
     * Copies current_select_category from the host activity's tree bean. When the context is not
     * that activity, or the bean or its selection is null, the previous value is kept.
     */
    public void setmCurrentCategory() {
        if(mContext instanceof CategoriesFilterActivity){
            CategoryTreeBean categoryTreeBean=((CategoriesFilterActivity) mContext).getmCategoryTreeBeen();
            if(categoryTreeBean!=null){
                if(categoryTreeBean.current_select_category!=null) {
                    mCurrentCategory =categoryTreeBean.current_select_category;
                }
        }
        }
    }
}
