/*
 * Fills the product page's SKU sheet through its overridden base-class hooks. bindSelectSkuView
 * gives each select group a LineWrapView with its own adapter and records that pair in
 * skuAdapterHolderList. initSizeChartLayout wires the size chart link and keeps the suggestion
 * text view. showSkuSizeChartView rewrites that view with the chosen size's measurements, and
 * hideSkuSizeChart hides it.
 */
package com.zalleren.android.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.Sku;
import com.zalleren.android.model.SkuSizeChartItem;
import com.zalleren.android.model.Value;
import com.zalleren.android.ui.adapter.NewProductCustomLineWrapAdapter;
import com.zalleren.android.ui.widget.linewrap.LineWrapView;

import java.util.ArrayList;

/**
 * The SKU sheet of the product page: each select group's values wrap in lines (shown as pictures
 * when the group's values have images), a size group gets the size chart link and its size
 * suggestion, and the chosen size's measurements are shown under its group.
 */
public class SkuContentNewProductView extends SkuContentAbsView {
    /**
     * Holds one holder per bound group, in bind order.
     */
    private ArrayList<SkuAdapterHolder> skuAdapterHolderList;
    /**
     * Set by initSizeChartLayout; while it is null, showSkuSizeChartView returns false and
     * hideSkuSizeChart does nothing.
     */
    private TextView sizeSuggestionView;

    public SkuContentNewProductView(Context context) {
        super(context);
    }

    public SkuContentNewProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrayList<SkuAdapterHolder> getSkuAdapterHolderList() {
        return skuAdapterHolderList;
    }

    @Override
    public int getSkuContentViewLayoutId() {
        return R.layout.sku_content_new_product_view;
    }

    @Override
    public int getSkuQtSelectLayoutId() {
        return R.layout.sku_content_new_product_qty;
    }

    @Override
    public int getSkuSelectLayoutId() {
        return R.layout.sku_content_new_product_select;
    }

    @Override
    public void initSizeChartLayout(View view, String content) {
        View sizeChart = view.findViewById(R.id.layout_sku_size_chart);
        sizeChart.setVisibility(View.VISIBLE);
        sizeChart.setOnClickListener(v -> {
            if (sizeChartClickListener != null) {
                sizeChartClickListener.onClick(v);
            }
        });
        sizeSuggestionView = view.findViewById(R.id.tv_size_suggestion);
        // A null content shows as empty text, and null or empty content keeps the line hidden
        // until showSkuSizeChartView fills it.
        sizeSuggestionView.setText(content == null ? "" : content);
        sizeSuggestionView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void bindSelectSkuView(View parentView, int index, Sku sku, String mCustomName, TextView titleView) {
        // Group 0 starts a new list, so binding the sheet again from its first group replaces the
        // holders instead of appending to them.
        if (index == 0 || skuAdapterHolderList == null) {
            skuAdapterHolderList = new ArrayList<>();
        }
        // A null value list counts as empty, which leaves useImg false; one value with a non-empty
        // sku_img switches the whole group to pictures.
        ArrayList<Value> values = sku.values == null ? new ArrayList<>() : sku.values;
        boolean useImg = false;
        for (Value value : values) {
            if (!TextUtils.isEmpty(value.sku_img)) {
                useImg = true;
                break;
            }
        }
        // each value is clickable while a combination in stock holds it
        skuUtils.refreshSkuClickableStatus(selectedSkus, values);
        LineWrapView lineWrapView = parentView.findViewById(R.id.sku_list);
        NewProductCustomLineWrapAdapter adapter = new NewProductCustomLineWrapAdapter(getContext(), index, values, titleView, useImg);
        adapter.setOnItemClickListener(this);
        lineWrapView.setAdapter(adapter);
        lineWrapView.setOnItemClickListener(this);
        lineWrapView.setOnItemCancelClickListener(this);
        lineWrapViews.add(lineWrapView);
        SkuAdapterHolder holder = new SkuAdapterHolder();
        holder.lineWrapView = lineWrapView;
        holder.adapter = adapter;
        skuAdapterHolderList.add(holder);
    }

    /** Shows the measurements of the size just chosen (cm, and inches) under the size group. */
    @Override
    public boolean showSkuSizeChartView(AdapterView<?> parent, View view, int position, long id) {
        if (sizeSuggestionView == null || skuSizeChartItems == null) {
            return false;
        }
        // The chosen Value comes from the tag on the clicked item's content child; a null view, a
        // missing child or a tag of another type returns false and leaves the text unchanged.
        Object tag = view == null ? null : view.findViewById(R.id.content) == null ? null : view.findViewById(R.id.content).getTag();
        if (!(tag instanceof Value)) {
            return false;
        }
        // Any lookup result that is not a SkuSizeChartItem, null included, returns false.
        Object item = skuSizeChartItems.get(((Value) tag).value_id);
        if (!(item instanceof SkuSizeChartItem)) {
            return false;
        }
        SkuSizeChartItem chart = (SkuSizeChartItem) item;
        // Writes two lines joined by two spaces, e.g. cm data 86, 66 and inch data 33.9, 26.0 give
        // "86  66" over "33.9  26.0".
        sizeSuggestionView.setText(TextUtils.join("  ", chart.mCmDatas) + "\n" + TextUtils.join("  ", chart.mInchDatas));
        sizeSuggestionView.setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public void hideSkuSizeChart(int selectedSkuIndex) {
        // Hides the line whatever index is passed, and leaves its text as it was.
        if (sizeSuggestionView != null) {
            sizeSuggestionView.setVisibility(View.GONE);
        }
    }
}
