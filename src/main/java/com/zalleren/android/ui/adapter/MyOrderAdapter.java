/*
 * Feeds a list view with one row per order and also acts as that list's item-click listener.
 * getView fills a recycled or freshly inflated item_order row from the order at the position.
 * onItemClick looks the tapped row up through the list view itself, so header rows are skipped,
 * and starts the detail screen with the order's two ids. The caller's own list is kept, not a
 * copy.
 */
package com.zalleren.android.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.model.Order.Order;
import com.zalleren.android.model.Order.OrderTotal;
import com.zalleren.android.ui.activity.MyOrderDetailActivity;

import java.util.ArrayList;

/**
 * Rows of the classic order list: number, status, date, grand total and item count. A tap opens
 * the order's detail screen.
 */
public class MyOrderAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    private final Context mContext;
    private final ArrayList<Order> mOrders;

    public MyOrderAdapter(Context context, ArrayList<Order> orders) {
        mContext = context;
        mOrders = orders;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return mOrders == null ? 0 : mOrders.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrders.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflate only when no recycled row is given; a reused row is overwritten below, since
        // every text field is set on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        }
        Order order = mOrders.get(position);
        ((TextView) convertView.findViewById(R.id.tv_order_no)).setText(order.display_order_id);
        ((TextView) convertView.findViewById(R.id.tv_order_title)).setText(order.current_order_status
                + (order.display_order_date == null ? "" : "  " + order.display_order_date));
        // The last total row is the grand total.
        String amount = "";
        // An order with no total rows shows an empty amount. Otherwise totals such as [Subtotal,
        // Shipping, Total] give "Total: " followed by that row's text.
        if (!order.order_totals.isEmpty()) {
            OrderTotal total = order.order_totals.get(order.order_totals.size() - 1);
            amount = total.title + ": " + total.text;
        }
        ((TextView) convertView.findViewById(R.id.tv_amount)).setText(amount);
        ((TextView) convertView.findViewById(R.id.tv_item_count)).setText(String.valueOf(order.getOrderItems().size()));
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list may have header and footer rows; those give no order.
        Object item = parent.getItemAtPosition(position);
        // The position counts header rows, so mOrders.get(position) would be off by one for each
        // header. The list view's own lookup maps it correctly: with one header, position 1 is the
        // first order.
        if (!(item instanceof Order)) {
            return;
        }
        Order order = (Order) item;
        Intent intent = new Intent(mContext, MyOrderDetailActivity.class);
        // The detail screen gets the order only through these two extras.
        intent.putExtra("order_id", order.order_id);
        intent.putExtra("unique_preorder_id", order.unique_preorder_id);
        mContext.startActivity(intent);
    }
}
