/*
 * Fetches a product's details by product id and keeps only its size chart. parseSuccessResult
 * finds the payload, possibly nested under info, and reads the chart under either key spelling. It
 * builds a SizeChart through parseSizeChart and addStrings. The country parameters are added in
 * the constructor, before getNewProductDetails adds pid and useConfig.
 */
package com.zalleren.android.request.item;

import com.zalleren.android.model.ProductDetails;
import com.zalleren.android.model.SizeChart;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.request.RequestResultListener;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.ZeusJsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads a product's details (/product/getProductDetails); the SKU screen uses its size chart.
 */
public class ProductDetailsZeusRequest extends ZeusJsonObjectRequest {

    public ProductDetailsZeusRequest(RequestResultListener listener) {
        super(RequestType.TYPE_ITEMS_PRODUCT_DETAILS, listener);
        addCountryOptionalParams();
    }

    public void getNewProductDetails(String productId) {
        addRequiredParam("pid", productId);
        addRequiredParam("useConfig", 1);
        HttpManager.getInstance().get(this);
    }

    @Override
    public final String getRequestMethod() {
        return "/product/getProductDetails";
    }

    @Override
    public final Object parseSuccessResult(Object result) {
        if (!(result instanceof JSONObject)) {
            return null;
        }
        JSONObject info = (JSONObject) result;
        // The chart is read from info when that holds an object; otherwise from the top-level
        // reply.
        if (info.has("info") && info.optJSONObject("info") != null) {
            info = info.optJSONObject("info");
        }
        ProductDetails details = new ProductDetails();
        // The snake_case key is tried first, then the camelCase spelling.
        JSONObject chart = info.optJSONObject("size_chart");
        if (chart == null) {
            chart = info.optJSONObject("sizeChart");
        }
        // With no chart under either key, details is returned with sizeChart left as
        // ProductDetails sets it.
        if (chart != null) {
            details.sizeChart = parseSizeChart(chart.optJSONArray("items"));
        }
        return details;
    }

    /** Each chart: "head" (column names), "sku_ids", "units" and "data" (rows of cells). */
    private static SizeChart parseSizeChart(JSONArray items) {
        SizeChart sizeChart = new SizeChart();
        // A chart object without an items array still yields an empty SizeChart, not null.
        if (items == null) {
            return sizeChart;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.optJSONObject(i);
            // Entries that are not objects are skipped, so the chart count can be lower than the
            // array length.
            if (o == null) {
                continue;
            }
            SizeChart.SizeChartItem item = new SizeChart.SizeChartItem();
            // addStrings appends to the item's own lists; a missing head, sku_ids or units array
            // just leaves that list as it was.
            addStrings(o.optJSONArray("head"), item.head);
            addStrings(o.optJSONArray("sku_ids"), item.skuIds);
            addStrings(o.optJSONArray("units"), item.mUnits);
            JSONArray rows = o.optJSONArray("data");
            for (int r = 0; rows != null && r < rows.length(); r++) {
                JSONArray row = rows.optJSONArray(r);
                // Rows that are not arrays are skipped.
                if (row == null) {
                    continue;
                }
                // Each row keeps its own length, so rows may differ in cell count; ["S",36,90]
                // becomes a three-cell array "S","36","90".
                String[] cells = new String[row.length()];
                for (int c = 0; c < row.length(); c++) {
                    cells[c] = row.optString(c);
                }
                item.data.add(cells);
            }
            sizeChart.items.add(item);
        }
        return sizeChart;
    }

    private static void addStrings(JSONArray array, java.util.List<String> into) {
        // optString turns numbers into text, so 36 is stored as "36".
        for (int i = 0; array != null && i < array.length(); i++) {
            into.add(array.optString(i));
        }
    }
}
