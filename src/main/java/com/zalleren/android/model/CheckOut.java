/*
 * Groups the classic checkout's data types as static nested classes, each filled from a JSON
 * answer by a constructor or a static parser. CheckoutDetailModel is the centre: it reads the
 * priced pre-order and builds its address, shipping, payment, reward, total and coupon lists
 * through the smaller types. Its addresses come from the parseAddresses helper, which
 * CreditcardBillingDetail also uses. parseCallback reads an answer telling the client which call
 * to make next, and CheckoutSuccessDetail reads the finished order. Missing keys mostly become
 * empty strings or the stated defaults, and nested objects stay null when absent.
 */
package com.zalleren.android.model;

import com.zalleren.android.model.Order.Coupon;
import com.zalleren.android.model.Order.OrderItem;
import com.zalleren.android.model.Order.OrderTotal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Types of the classic (Vela) checkout screens, each read from its JSON answer.
 */
public class CheckOut {

    /**
     * The server's answer that the client must call another method first (api names it), with the
     * ids that call needs.
     */
    public static class CallbackModel implements Serializable {
        public String api;
        public String unique_preorder_id;
        public String order_id;
        public String pre_order_id;
        /** A message the server sends with the redirect, shown to the user when present. */
        public String result_message;
    }

    /** Reads the "callback" answer ({callback:{api}, parameters:[{unique_preorder_id}, ...]}), or null. */
    public static CallbackModel parseCallback(JSONObject json) {
        // Only an answer with a "callback" object counts as a redirect. Any other answer gives
        // null, so callers can tell a redirect from a normal reply with a null check.
        JSONObject callback = json.optJSONObject("callback");
        if (callback == null) {
            return null;
        }
        CallbackModel model = new CallbackModel();
        model.api = callback.optString("api");
        // The parameters are a list of small objects, each carrying one or more ids. Entries that
        // are not objects are skipped, and a later entry overwrites an earlier one for the same
        // key.
        JSONArray parameters = json.optJSONArray("parameters");
        for (int i = 0; parameters != null && i < parameters.length(); i++) {
            JSONObject p = parameters.optJSONObject(i);
            if (p == null) {
                continue;
            }
            // Checking has() first keeps an entry without this id from overwriting a value found
            // in an earlier entry with an empty string.
            if (p.has("unique_preorder_id")) {
                model.unique_preorder_id = p.optString("unique_preorder_id");
            }
            if (p.has("order_id")) {
                model.order_id = p.optString("order_id");
            }
        }
        // The null default keeps an absent message null rather than empty, so its presence can be
        // tested with a null check.
        model.result_message = json.optString("result_message", null);
        return model;
    }

    /**
     * Reads a null array as an empty list and skips entries that are not objects, so a position in
     * the result may not match the same position in the array.
     */
    static ArrayList<AddressFormat> parseAddresses(JSONArray array) {
        ArrayList<AddressFormat> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o == null) {
                continue;
            }
            AddressFormat a = new AddressFormat();
            a.address_book_id = o.optString("address_book_id");
            a.address_type = o.optString("address_type");
            a.full_name = o.optString("full_name");
            a.full_address = o.optString("full_address");
            a.full_address_extra = o.optString("full_address_extra");
            a.single_line_address = o.optString("single_line_address");
            a.country_title = o.optString("country_title");
            a.full_phone = o.optString("full_phone");
            a.postcode = o.optString("postcode");
            a.city = o.optString("city");
            // optBoolean gives false for a missing key, so an address sent without is_valid counts
            // as invalid.
            a.is_valid = o.optBoolean("is_valid");
            list.add(a);
        }
        return list;
    }

    /** One way to ship the order, with its price and delivery time text. */
    public static class ShippingMethod implements Serializable {
        public String sm_code;
        public String title;
        public String description;
        public String currency;
        public String price;

        public ShippingMethod(JSONObject json) {
            sm_code = json.optString("sm_code");
            title = json.optString("title");
            description = json.optString("description");
            currency = json.optString("currency");
            // A missing price becomes "0", so the price text is never empty.
            price = json.optString("price", "0");
        }
    }

    /** One way to pay offered at checkout; pm_code "-1" marks the "choose one" placeholder. */
    public static class PaymentMethod implements Serializable {
        public String pm_code;
        public String title;

        public PaymentMethod(JSONObject json) {
            // Reads "pm_code" and "title" first and falls back to "code" and "name". When both
            // keys of a pair are absent, that field is an empty string.
            pm_code = json.optString("pm_code", json.optString("code"));
            title = json.optString("title", json.optString("name"));
        }
    }

    /** A time-limited reward the order may use, chosen by its snapshot id. */
    public static class LimitRewardItem implements Serializable {
        public String snapshot_id;
        public String description;
        public String amount;

        public LimitRewardItem(JSONObject json) {
            snapshot_id = json.optString("snapshot_id");
            description = json.optString("description");
            // A missing amount becomes "0".
            amount = json.optString("amount", "0");
        }
    }

    /** The price of shipping insurance for the order. */
    public static class ShippingInsurance implements Serializable {
        public String currency;
        public String price;
    }

    /**
     * The user's store credit against this order: payment_amount is what it pays, extra_amount
     * what is left to pay ("0" when the credit covers all).
     */
    public static class StoreCredits implements Serializable {
        public String currency;
        public String payment_amount;
        public String extra_amount;
    }

    /** The classic checkout (pre-order) as the server prices it: address, shipping, payment, totals. */
    public static class CheckoutDetailModel implements Serializable {
        public String unique_preorder_id;
        public String checkout_sessionkey;
        public String selected_shipping_address_id;
        public String selected_shipping_method_code;
        public String selected_payment_method_code;
        public String selected_limit_reward_snapshot_id;
        public int shipping_insurance_selected;
        public int insurancesDutyAndTaxSelected;
        public boolean is_show_duty_insurance;
        public boolean isValidAddress;
        public String result_message;
        public ArrayList<AddressFormat> mAddressFormatList = new ArrayList<>();
        public ArrayList<ShippingMethod> mShippingMethodList = new ArrayList<>();
        public ArrayList<PaymentMethod> mPaymentMethodList = new ArrayList<>();
        public ArrayList<LimitRewardItem> mLimitRewardsList = new ArrayList<>();
        public ArrayList<OrderTotal> OrderTotalList = new ArrayList<>();
        public ArrayList<Coupon> mCouponList = new ArrayList<>();
        public StoreCredits storeCredits;
        public ShippingInsurance shipping_insurances;
        public InsuranceDutyAndTax mInsurancesDutyAndTax;
        public MaxDutyInsuranceCompensation mMaxDutyInsuranceCompensation;

        public CheckoutDetailModel(JSONObject json) {
            // The defaults stand for "nothing chosen": "0" for the pre-order and reward snapshot,
            // and "-1" for the address, shipping and payment, matching the "-1" placeholder of
            // PaymentMethod. An absent session key stays null.
            unique_preorder_id = json.optString("unique_preorder_id", "0");
            checkout_sessionkey = json.optString("checkout_sessionkey", null);
            selected_shipping_address_id = json.optString("selected_shipping_address_id", "-1");
            selected_shipping_method_code = json.optString("selected_shipping_method_code", "-1");
            selected_payment_method_code = json.optString("selected_payment_method_code", "-1");
            selected_limit_reward_snapshot_id = json.optString("selected_limit_reward_snapshot_id", "0");
            // Shipping insurance counts as selected (1) unless the server sends otherwise. Duty
            // insurance is read from "duty_insurance_selected" and defaults to off (0).
            shipping_insurance_selected = json.optInt("shipping_insurance_selected", 1);
            insurancesDutyAndTaxSelected = json.optInt("duty_insurance_selected", 0);
            is_show_duty_insurance = json.optBoolean("is_show_duty_insurance");
            result_message = json.optString("result_message", null);
            mAddressFormatList = parseAddresses(json.optJSONArray("shipping_addresses"));
            // isValidAddress is not read from the JSON. It takes the is_valid of the address whose
            // id matches the selected id. With no match, as with the "-1" default, it stays false,
            // and if several addresses match, the last one wins.
            isValidAddress = false;
            for (AddressFormat a : mAddressFormatList) {
                if (a.address_book_id.equals(selected_shipping_address_id)) {
                    isValidAddress = a.is_valid;
                }
            }
            // The variable a is reused for each list in turn. A missing array leaves that list
            // empty.
            JSONArray a = json.optJSONArray("shipping_methods");
            for (int i = 0; a != null && i < a.length(); i++) {
                mShippingMethodList.add(new ShippingMethod(a.optJSONObject(i)));
            }
            a = json.optJSONArray("payment_methods");
            for (int i = 0; a != null && i < a.length(); i++) {
                mPaymentMethodList.add(new PaymentMethod(a.optJSONObject(i)));
            }
            a = json.optJSONArray("limit_rewards");
            for (int i = 0; a != null && i < a.length(); i++) {
                mLimitRewardsList.add(new LimitRewardItem(a.optJSONObject(i)));
            }
            // The presence of "order_totals" decides the source. If that key exists but is not an
            // array, no totals are read, even when "cart_totals" is sent.
            a = json.has("order_totals") ? json.optJSONArray("order_totals") : json.optJSONArray("cart_totals");
            for (int i = 0; a != null && i < a.length(); i++) {
                OrderTotalList.add(new OrderTotal(a.optJSONObject(i)));
            }
            a = json.optJSONArray("coupons");
            for (int i = 0; a != null && i < a.length(); i++) {
                mCouponList.add(new Coupon(a.optJSONObject(i)));
            }
            // Store credit is built only when its object is sent. Missing amounts default to "0",
            // matching the "0" that means nothing is left to pay.
            JSONObject o = json.optJSONObject("store_credits");
            if (o != null) {
                storeCredits = new StoreCredits();
                storeCredits.currency = o.optString("currency");
                storeCredits.payment_amount = o.optString("payment_amount", "0");
                storeCredits.extra_amount = o.optString("extra_amount", "0");
            }
            o = json.optJSONObject("shipping_insurance");
            if (o != null) {
                shipping_insurances = new ShippingInsurance();
                shipping_insurances.currency = o.optString("currency");
                shipping_insurances.price = o.optString("price");
            }
            // Without a "duty_insurance" object, both mInsurancesDutyAndTax and
            // mMaxDutyInsuranceCompensation stay null. The compensation is built only when that
            // object also has "max_compensation", whose text becomes the description.
            o = json.optJSONObject("duty_insurance");
            if (o != null) {
                mInsurancesDutyAndTax = new InsuranceDutyAndTax();
                mInsurancesDutyAndTax.currency = o.optString("currency");
                mInsurancesDutyAndTax.price = o.optString("price");
                if (o.has("max_compensation")) {
                    mMaxDutyInsuranceCompensation = new MaxDutyInsuranceCompensation();
                    mMaxDutyInsuranceCompensation.description = o.optString("max_compensation");
                }
            }
        }
    }

    /** A card brand the payment form accepts. */
    public static class Card implements Serializable {
        public String card_brand;
        public String card_type;
        public String card_code;

        public Card(JSONObject json) {
            card_brand = json.optString("card_brand");
            card_type = json.optString("card_type");
            // A missing card_code falls back to card_type, so {"card_type":"VISA"} gives card_code
            // "VISA".
            card_code = json.optString("card_code", card_type);
        }
    }

    /** A card saved earlier (only its last digits), usable when valid_for_order is set. */
    public static class CardToken implements Serializable {
        public String card_brand;
        public String card_type;
        public String card_no;
        public String pname;
        public boolean valid_for_order;

        public CardToken(JSONObject json) {
            card_brand = json.optString("card_brand");
            card_type = json.optString("card_type");
            card_no = json.optString("card_no");
            pname = json.optString("pname");
            // optBoolean gives false when the key is missing, so such a saved card is not offered
            // for the order.
            valid_for_order = json.optBoolean("valid_for_order");
        }
    }

    /** The card payment form's data: accepted cards, billing address, saved card and form token. */
    public static class CreditcardBillingDetail implements Serializable {
        public String unique_preorder_id;
        public String billing_address_id;
        public String checkout_cybersource_token;
        public boolean token_enabled;
        public CardToken cardToken;
        public ArrayList<Card> mCardList = new ArrayList<>();
        public ArrayList<AddressFormat> mAddressFormatList = new ArrayList<>();

        public CreditcardBillingDetail(JSONObject json) {
            // A missing id defaults to "0", as in CheckoutDetailModel. The token and billing
            // address id become empty strings when absent.
            unique_preorder_id = json.optString("unique_preorder_id", "0");
            billing_address_id = json.optString("billing_address_id");
            checkout_cybersource_token = json.optString("checkout_cybersource_token");
            token_enabled = json.optBoolean("token_enabled");
            // cardToken stays null when no saved card is sent.
            JSONObject token = json.optJSONObject("card_token");
            if (token != null) {
                cardToken = new CardToken(token);
            }
            JSONArray a = json.optJSONArray("cards");
            for (int i = 0; a != null && i < a.length(); i++) {
                mCardList.add(new Card(a.optJSONObject(i)));
            }
            // Billing addresses go through the same parser as the shipping addresses, so the same
            // skipping and is_valid rules apply.
            mAddressFormatList = parseAddresses(json.optJSONArray("billing_addresses"));
        }
    }

    /** Where to send the user to pay with PayPal, and the pages PayPal returns to. */
    public static class PayPalDetail implements Serializable {
        public String paypal_url;
        public String return_url;
        public String cancel_url;
        public String shopping_url;
        public String invoice;

        public PayPalDetail() {
        }

        /**
         * The URL fields become empty strings when missing. invoice alone stays null when absent.
         */
        public PayPalDetail(JSONObject json) {
            paypal_url = json.optString("paypal_url");
            return_url = json.optString("return_url");
            cancel_url = json.optString("cancel_url");
            shopping_url = json.optString("shopping_url");
            invoice = json.optString("invoice", null);
        }
    }

    /** The PayPal express start: PayPal's page, its token and the return and cancel pages. */
    public static class PayPalExpressUrlModel implements Serializable {
        public String paypal_url;
        public String ec_token;
        public String return_url;
        public String cancel_url;

        /**
         * Missing keys give empty strings, so callers test these URLs for emptiness rather than
         * null.
         */
        public PayPalExpressUrlModel(JSONObject json) {
            paypal_url = json.optString("paypal_url");
            ec_token = json.optString("ec_token");
            return_url = json.optString("return_url");
            cancel_url = json.optString("cancel_url");
        }
    }

    /** A finished checkout: the order it made, read from "checkout_success_detail". */
    public static class CheckoutSuccessDetail implements Serializable {
        public InternalCheckoutSuccessDetail checkout_success_detail;

        /**
         * Both answer shapes parse: details nested under "checkout_success_detail" are read from
         * there, and otherwise the whole answer is read as the details.
         */
        public static CheckoutSuccessDetail parseSuccessResult(JSONObject json) {
            CheckoutSuccessDetail detail = new CheckoutSuccessDetail();
            JSONObject inner = json.optJSONObject("checkout_success_detail");
            detail.checkout_success_detail = new InternalCheckoutSuccessDetail(inner != null ? inner : json);
            return detail;
        }

        public static class InternalCheckoutSuccessDetail implements Serializable {
            public String order_id;
            public String display_order_id;
            public String pre_order_id;
            public String order_total;
            public String order_items_count;
            public String order_ecommerce;
            /** How the order is paid ("cod": cash on delivery); empty when the server does not say. */
            public String payment_method;
            public ArrayList<OrderItem> mOrderItemList = new ArrayList<>();

            public InternalCheckoutSuccessDetail(JSONObject json) {
                order_id = json.optString("order_id");
                // A missing display id falls back to order_id, which is read just above.
                display_order_id = json.optString("display_order_id", order_id);
                // Reads the "unique_preorder_id" key and stays null when it is absent.
                pre_order_id = json.optString("unique_preorder_id", null);
                JSONObject totals = json.optJSONObject("totals");
                // Prefers the "order_total" text. Otherwise it uses "totals"."total" as a double
                // turned to text, so {"totals":{"total":12}} gives "12.0". With neither key the
                // total is "0".
                order_total = json.optString("order_total",
                        totals != null ? String.valueOf(totals.optDouble("total", 0)) : "0");
                order_ecommerce = json.optString("order_ecommerce", "");
                payment_method = json.optString("payment_method", "");
                // Items come from "order_items", or from "items" when the first key is missing or
                // not an array.
                JSONArray items = json.optJSONArray("order_items");
                if (items == null) {
                    items = json.optJSONArray("items");
                }
                int count = 0;
                for (int i = 0; items != null && i < items.length(); i++) {
                    OrderItem item = new OrderItem(items.optJSONObject(i));
                    mOrderItemList.add(item);
                    // Integer.parseInt throws NumberFormatException for text that is not a number
                    // and for null, and such a quantity counts as one item. Quantities "2" and "x"
                    // therefore count 3.
                    try {
                        count += Integer.parseInt(item.item_qty);
                    } catch (NumberFormatException e) {
                        count += 1;
                    }
                }
                // A server-sent "order_items_count" wins. The counted total is used only when that
                // key is absent.
                order_items_count = json.optString("order_items_count", String.valueOf(count));
            }
        }
    }
}
