package com.zalleren.android.entity.deals;

import java.io.Serializable;
import java.util.List;

/** The deals page's flash sales, grouped into current, ending soon and arriving today. */
public class DealsGroupBuyModel implements Serializable {
    public FlashSalesNewBean flash_sales_new;

    /** The flash sales of each group. */
    public static class FlashSalesNewBean implements Serializable {
        public List<DealsDetailsItemModel> current_sales;
        public List<DealsDetailsItemModel> ending_soon;
        public List<DealsDetailsItemModel> today_arrival;
    }
}
