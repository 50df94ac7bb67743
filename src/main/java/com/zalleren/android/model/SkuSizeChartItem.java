/*
 * Turns size chart rows into per-SKU lists of "label:value" strings. One list keeps the original
 * values; the other converts centimetre columns to inches. getSkuSizeChartItems walks each chart
 * item's SKU ids in step with its data rows, and getInchFromCm formats each converted number to
 * the nearest quarter inch.
 */
package com.zalleren.android.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SkuSizeChartItem implements Serializable {

    public ArrayList<String> mInchDatas = new ArrayList<String>();
    public ArrayList<String> mCmDatas = new ArrayList<String>();
    public String mSkuValueId;

    /**
     * Splits the inch value into a whole part and a fraction, then rounds the fraction to a
     * quarter at eighth-inch thresholds; from 7/8 up it rounds to the next whole inch. Example: 80
     * cm is 31.496 in, and the fraction 0.496 lies between 3/8 and 5/8, giving "31 ½". Likewise,
     * 100 cm is 39.37 in, giving "39 ¼".
     */
    public static String getInchFromCm(double cm) {
        double inch = cm / 2.54;
        int inchInt = (int) Math.floor(inch);
        double temp = inch % 1;
        if (temp >= 7.0 / 8) {
            inchInt += 1;
            return String.valueOf(inchInt);
        } else if (temp >= 5.0 / 8) {
            return String.valueOf(inchInt) + " ¾";
        } else if (temp >= 3.0 / 8) {
            return String.valueOf(inchInt) + " ½";
        } else if (temp >= 1.0 / 8) {
            return String.valueOf(inchInt) + " ¼";
        } else {
            return String.valueOf(inchInt);
        }
    }

    /**
     * The result is keyed by SKU id, so a SKU listed again in a later chart item replaces the
     * earlier entry. An exception in one chart item is printed and stops the rest of that item's
     * rows. Rows already added stay in the map, and the loop moves on to the next item.
     */
    public static HashMap<String, SkuSizeChartItem> getSkuSizeChartItems(ArrayList<SizeChart.SizeChartItem> list) {
        HashMap<String, SkuSizeChartItem> map = new HashMap<String, SkuSizeChartItem>();
        if (list == null || list.isEmpty()) {
            return map;
        }

        for (SizeChart.SizeChartItem item : list) {
            ArrayList<String> sku_ids = item.skuIds;

            try {
                for (int index = 0; index < sku_ids.size(); index++) {
                    SkuSizeChartItem sizeChartItem = new SkuSizeChartItem();
                    String sku_id = sku_ids.get(index);
                    // The data row is taken at the same index as the SKU id; datas and mUnits are
                    // read at the same column index as head.
                    String[] datas = item.data.get(index);
                    ArrayList<String> head = item.head;
                    // Column 0 and any "Size" column are skipped. Example: head Size,Bust with
                    // Bust in CM and row S,80-84 gives "Bust:80-84" in the original list and
                    // "Bust:31 ½-33" in the inch list.
                    for (int headIndex = 0; headIndex < head.size(); headIndex++) {
                        String key = head.get(headIndex);
                        if ("Size".equalsIgnoreCase(key)) {
                            continue;
                        }
                        if (headIndex == 0) {
                            continue;
                        }
                        String cmValue = key + ":" + datas[headIndex];
                        String fValue;
                        if ("CM".equalsIgnoreCase(item.mUnits.get(headIndex))) {
                            String value = datas[headIndex];
                            // A range is converted end by end around the dash, and only the first
                            // two parts are used.
                            if (value.contains("-")) {
                                String[] temp = value.split("-");
                                String ft_format1 = getInchFromCm(Double.parseDouble(temp[0]));
                                String ft_format2 = getInchFromCm(Double.parseDouble(temp[1]));
                                fValue = key + ":" + ft_format1 + "-" + ft_format2;
                            } else {
                                String ft_format1 = getInchFromCm(Double.parseDouble(datas[headIndex]));
                                fValue = key + ":" + ft_format1;
                            }
                        } else {
                            fValue = key + ":" + datas[headIndex];
                        }
                        sizeChartItem.mCmDatas.add(cmValue);
                        sizeChartItem.mInchDatas.add(fValue);
                    }
                    sizeChartItem.mSkuValueId = sku_id;
                    map.put(sku_id, sizeChartItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return map;
    }
}
