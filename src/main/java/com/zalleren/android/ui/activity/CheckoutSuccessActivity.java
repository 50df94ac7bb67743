/*
 * Shows the result of a placed order as a title plus text rows in a RecyclerView backed by mLines.
 * The order either comes in the intent and is shown at once, or is fetched with
 * CheckOutSuccessRequest, whose reply returns through onSuccess or onFailure with this screen as
 * listener. Both paths end by refilling mLines and notifying the adapter.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalleren.android.R;
import com.zalleren.android.application.BoxApplication;
import com.zalleren.android.databinding.ActivityPayResultBinding;
import com.zalleren.android.model.CheckOut.CheckoutSuccessDetail;
import com.zalleren.android.model.Order.OrderItem;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.checkout.CheckOutSuccessRequest;
import com.zalleren.android.util.AppUtil;

import java.util.ArrayList;

/**
 * The classic checkout's last screen: the order just placed (id, total, items). The order comes
 * in "success_data", or is asked of the server (vela.checkout.success) when only the checkout
 * session key is passed. "from_type" "wt_wu" is an order paid later by bank transfer; a cash on
 * delivery order reads as placed, to be paid on delivery.
 */
public class CheckoutSuccessActivity extends SwipeBackBaseActivity {
    private ActivityPayResultBinding mBinding;
    /**
     * The rows the adapter shows: order id, amount, then one row per item. Refilled by show() and
     * onFailure, each followed by notifyDataSetChanged.
     */
    private final ArrayList<String> mLines = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPayResultBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle(R.string.pay_result_title);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView text = new TextView(parent.getContext());
                // Padding is given in raw pixels, not dp.
                text.setPadding(24, 12, 24, 12);
                return new RecyclerView.ViewHolder(text) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(mLines.get(position));
            }

            @Override
            public int getItemCount() {
                return mLines.size();
            }
        });
        CheckoutSuccessDetail detail = (CheckoutSuccessDetail) getIntent().getSerializableExtra("success_data");
        if (detail != null) {
            show(detail);
        } else {
            String sessionKey = getIntent().getStringExtra("checkoutsessionkey");
            // The passed key goes to handleSessionKey only when it is non-empty and the call with
            // 0 returns an empty value.
            if (!TextUtils.isEmpty(sessionKey) && TextUtils.isEmpty(AppUtil.handleSessionKey(this, 0, null))) {
                AppUtil.handleSessionKey(this, 1, sessionKey);
            }
            // The loading dialog stays up until onSuccess or onFailure hides it.
            showProgressBar();
            new CheckOutSuccessRequest(this).get(getIntent().getStringExtra("order_id"));
        }
    }

    private void show(CheckoutSuccessDetail detail) {
        CheckoutSuccessDetail.InternalCheckoutSuccessDetail order = detail.checkout_success_detail;
        boolean payLater = "wt_wu".equals(getIntent().getStringExtra("from_type"));
        // Payment method "cod" wins over from_type: a cod order opened with from_type "wt_wu"
        // still reads pay_result_cod. Only after that does "wt_wu" give pending, and any other
        // case reads paid.
        mBinding.tvTitle.setText("cod".equals(order.payment_method) ? R.string.pay_result_cod
                : payLater ? R.string.pay_result_pending : R.string.pay_result_paid);
        mLines.clear();
        mLines.add(getString(R.string.pay_result_order, order.display_order_id));
        // The currency comes from the first item. With no items it is "", which is not null, so
        // the amount still gets a leading space. For example "USD" and total 25.00 give "USD
        // 25.00", and a null currency gives just "25.00".
        String currency = order.mOrderItemList.isEmpty() ? "" : order.mOrderItemList.get(0).currency;
        mLines.add(getString(R.string.pay_result_amount, (currency == null ? "" : currency + " ") + order.order_total));
        for (OrderItem item : order.mOrderItemList) {
            mLines.add(item.item_qty + " x " + item.item_name);
        }
        mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        ((BoxApplication) getApplication()).statisticsOrderSuccess(detail);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        hideProgressBar();
        // A reply of any other type reads as unpaid and leaves the rows as they were.
        if (result instanceof CheckoutSuccessDetail) {
            show((CheckoutSuccessDetail) result);
        } else {
            mBinding.tvTitle.setText(R.string.pay_result_unpaid);
        }
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        hideProgressBar();
        mBinding.tvTitle.setText(R.string.pay_result_unpaid);
        // A message as the first element of an Object[] replaces all rows; any other failure only
        // changes the title.
        if (result instanceof Object[] && ((Object[]) result).length > 0 && ((Object[]) result)[0] instanceof String) {
            mLines.clear();
            mLines.add((String) ((Object[]) result)[0]);
            mBinding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
