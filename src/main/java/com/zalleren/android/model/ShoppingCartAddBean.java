/*
 * Turns the add-to-cart JSON into the cart's item count and two message lists: plain cart
 * messages, and operate messages wrapped in ProductAddCartCartMessage.
 */
package com.zalleren.android.model;

import com.zalleren.android.entity.product.ProductAddCartCartMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The result of the classic add-to-cart: the cart's item count and its messages. */
public class ShoppingCartAddBean implements Serializable {
    public String total_results;
    public ArrayList<ShoppingCartMessage> messageList = new ArrayList<>();
    public List<ProductAddCartCartMessage> operateMessageList = new ArrayList<>();

    /** A cart message: its text, type ("warning"...) and quantity warning ("error"...). */
    public static class ShoppingCartMessage implements Serializable {
        public String text;
        public String type;
        public String qtyWarning;
    }

    /** Reads the add result; a null object gives an empty result. */
    public static ShoppingCartAddBean parseItem(JSONObject json) {
        // Created first so every path, a null object included, returns a bean with empty lists
        // rather than null.
        ShoppingCartAddBean bean = new ShoppingCartAddBean();
        if (json == null) {
            return bean;
        }
        // The count stays text as sent; a missing key gives an empty string.
        bean.total_results = json.optString("total_results");
        JSONArray messages = json.optJSONArray("messages");
        if (messages != null) {
            for (int i = 0; i < messages.length(); i++) {
                JSONObject m = messages.optJSONObject(i);
                // Elements that are not objects are skipped, so the list may be shorter than the
                // array.
                if (m == null) {
                    continue;
                }
                ShoppingCartMessage message = new ShoppingCartMessage();
                message.text = m.optString("text");
                message.type = m.optString("type");
                message.qtyWarning = m.optString("qtyWarning");
                bean.messageList.add(message);
            }
        }
        // A missing operateMessages array leaves operateMessageList empty while the plain messages
        // still load.
        JSONArray operate = json.optJSONArray("operateMessages");
        if (operate != null) {
            for (int i = 0; i < operate.length(); i++) {
                JSONObject m = operate.optJSONObject(i);
                if (m != null) {
                    // The constructor takes the type before the text.
                    bean.operateMessageList.add(new ProductAddCartCartMessage(m.optString("type"), m.optString("text")));
                }
            }
        }
        return bean;
    }
}
