/*
 * Shows a list of currencies fetched from the server and lets the user pick the one the app uses.
 * onCreate reads the saved currency code, starts the list request with this activity as the
 * callback, and shows the loading view. The reply arrives in onSuccess or onFailure, which switch
 * between the list and the loading or error view. onRefresh, fired from the loading view's retry,
 * runs the same request again. The inner adapter reads mCurrencyCode from the activity to place
 * the check mark, and on a tap it applies the chosen currency and leaves the screen.
 */
package com.zalleren.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.zalleren.android.R;
import com.zalleren.android.log.ILogger;
import com.zalleren.android.log.LoggerFactory;
import com.zalleren.android.model.Currency;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.RequestUtil;
import com.zalleren.android.ui.widget.LoadingInfoView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import java.util.ArrayList;

public class CurrencySelectActivity extends SwipeBackBaseActivity implements LoadingInfoView.RefreshListener {
    private static final ILogger logger = LoggerFactory.getLogger("CurrencySelectActivity");

    /**
     * Overwritten in onCreate by the stored preference, so this default only matters before that.
     */
    private String mCurrencyCode = "USD";

    private TextView mTitle;
    private LoadingInfoView mLoadingInfoView;

    private ListView mCurrencyList;
    private CurrencyListAdapter mCurrencyListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jupiter_center_fragment);

        mTitle = (TextView) findViewById(R.id.title);
        mTitle.setText(mResources.getString(R.string.jupiter_currency_title));
        findViewById(R.id.header_left_back_button).setOnClickListener(mBackListener1);
        findViewById(R.id.header_right_shopping_cart_image_view).setVisibility(View.INVISIBLE);

        mLoadingInfoView = (LoadingInfoView) findViewById(R.id.jupiter_center_loading_view);
        mLoadingInfoView.setRefreshListener(this);

        mCurrencyList = (ListView) findViewById(R.id.jupiter_currency_list);

        // Read before the request is sent, so getView already has the code to compare rows against
        // when the list arrives.
        mCurrencyCode = FileUtil.loadString(this, "pref_currency");
        RequestUtil.getCurrencyList(this);
        showLoadingView();
    }

    private void showLoadingView() {
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showLoading();
        mCurrencyList.setVisibility(View.GONE);
    }

    private void showResultView() {
        mLoadingInfoView.setVisibility(View.GONE);
        mCurrencyList.setVisibility(View.VISIBLE);
    }

    private void showErrorView() {
        mLoadingInfoView.setVisibility(View.VISIBLE);
        mLoadingInfoView.showError(true);
        mCurrencyList.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(RequestType requestType, Object result) {
        try {
            // A result of any other type throws here and is caught below, leaving the previous
            // adapter, or none, in place.
            ArrayList<Currency> currencyList = (ArrayList<Currency>) result;
            mCurrencyListAdapter = new CurrencyListAdapter(currencyList);
            mCurrencyList.setAdapter(mCurrencyListAdapter);
            mCurrencyList.setOnItemClickListener(mCurrencyListAdapter);
        } catch (Exception e) {
            logger.d("onSuccess parse error:" + e);
        }

        // Runs even after a parse error, so the loading view is always replaced once a reply
        // arrives.
        showResultView();
    }

    @Override
    public void onFailure(RequestType requestType, Object result) {
        showErrorView();
    }

    @Override
    public void onRefresh() {
        logger.d("onRefresh");
        // The loading view is shown first so that an error view from a failed attempt is hidden
        // while the retry runs.
        showLoadingView();
        RequestUtil.getCurrencyList(this);
    }

    /**
     * Serves as both the row source and the click handler, over the list handed in by onSuccess.
     */
    private class CurrencyListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
        private ArrayList<Currency> mCurrencyList = null;

        public CurrencyListAdapter(ArrayList<Currency> categoryList) {
            mCurrencyList = categoryList;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows instead of failing.
            return (null == mCurrencyList) ? 0 : mCurrencyList.size();
        }

        @Override
        public Object getItem(int position) {
            return (null != mCurrencyList) ? mCurrencyList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Every id is 0; clicks are resolved by position, not by id.
            return 0;
        }

        @Override
        public View getView(int position, View rowView, ViewGroup parent) {
            // A recycled row is reused as it is, and only a new row is inflated.
            if (rowView == null) {
                rowView = mInflater.inflate(R.layout.jupiter_currency_item, null);
            }

            Currency currency = mCurrencyList.get(position);

            TextView name = (TextView) rowView.findViewById(R.id.jupiter_currency_item);
            name.setText(currency.currency_text);

            // Matching ignores case, so a stored "usd" checks the "USD" row. Every other row hides
            // the mark explicitly, because a recycled row may still show the check from its
            // earlier position.
            if (currency.currency_code.compareToIgnoreCase(mCurrencyCode) == 0) {
                rowView.findViewById(R.id.jupiter_currency_item_check).setVisibility(View.VISIBLE);
            } else {
                rowView.findViewById(R.id.jupiter_currency_item_check).setVisibility(View.GONE);
            }

            return rowView;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Currency currency = mCurrencyList.get(position);
            AppUtil.changeAppCurrency(CurrencySelectActivity.this, currency.currency_code, currency.currency_text);

            // Reuses the header back button's listener with no view, so picking a currency leaves
            // the screen as the back button would.
            mBackListener1.onClick(null);
        }
    }

}
