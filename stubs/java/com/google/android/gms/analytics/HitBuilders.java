// Stand-in for Google Analytics' HitBuilders (play-services-analytics is not served): each
// builder assembles the hit's measurement-protocol fields into the map Tracker.send takes.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each builder fills a map of measurement-protocol fields, and its constructor sets the hit type
 * under "&t". build copies the plain fields, then the product action's fields. Products are then
 * numbered &pr1, &pr2 and so on, promotions &promo1 onward, and impression lists &il1 onward, with
 * their products as &il1pi1 onward; all numbering starts at 1 and follows insertion order. A later
 * field with the same key overwrites an earlier one, and a null key is skipped.
 */
public class HitBuilders {
    @SuppressWarnings("unchecked")
    public static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> fields = new LinkedHashMap<>();
        private final List<Product> products = new ArrayList<>();
        private final List<Promotion> promotions = new ArrayList<>();
        private final Map<String, List<Product>> impressions = new LinkedHashMap<>();
        private ProductAction productAction;

        public T set(String key, String value) {
            if (key != null) {
                fields.put(key, value);
            }
            return (T) this;
        }

        T put(String key, Object value) {
            return set(key, String.valueOf(value));
        }

        public T addProduct(Product product) {
            products.add(product);
            return (T) this;
        }

        public T setProductAction(ProductAction action) {
            productAction = action;
            return (T) this;
        }

        public T addPromotion(Promotion promotion) {
            promotions.add(promotion);
            return (T) this;
        }

        public T setPromotionAction(String action) {
            return set("&promoa", action);
        }

        public T addImpression(Product product, String listName) {
            String name = listName == null ? "" : listName;
            if (!impressions.containsKey(name)) {
                impressions.put(name, new ArrayList<>());
            }
            impressions.get(name).add(product);
            return (T) this;
        }

        public Map<String, String> build() {
            Map<String, String> hit = new LinkedHashMap<>(fields);
            if (productAction != null) {
                hit.putAll(productAction.build());
            }
            for (int i = 0; i < products.size(); i++) {
                hit.putAll(products.get(i).build("&pr" + (i + 1)));
            }
            for (int i = 0; i < promotions.size(); i++) {
                hit.putAll(promotions.get(i).build("&promo" + (i + 1)));
            }
            int list = 1;
            for (Map.Entry<String, List<Product>> e : impressions.entrySet()) {
                hit.put("&il" + list + "nm", e.getKey());
                for (int i = 0; i < e.getValue().size(); i++) {
                    hit.putAll(e.getValue().get(i).build("&il" + list + "pi" + (i + 1)));
                }
                list++;
            }
            return hit;
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) { return set("&ec", category); }
        public EventBuilder setAction(String action) { return set("&ea", action); }
        public EventBuilder setLabel(String label) { return set("&el", label); }
        public EventBuilder setValue(long value) { return put("&ev", value); }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class TransactionBuilder extends HitBuilder<TransactionBuilder> {
        public TransactionBuilder() {
            set("&t", "transaction");
        }

        public TransactionBuilder setTransactionId(String id) { return set("&ti", id); }
        public TransactionBuilder setAffiliation(String affiliation) { return set("&ta", affiliation); }
        public TransactionBuilder setRevenue(double revenue) { return put("&tr", revenue); }
        public TransactionBuilder setTax(double tax) { return put("&tt", tax); }
        public TransactionBuilder setShipping(double shipping) { return put("&ts", shipping); }
        public TransactionBuilder setCurrencyCode(String code) { return set("&cu", code); }
    }

    public static class ItemBuilder extends HitBuilder<ItemBuilder> {
        public ItemBuilder() {
            set("&t", "item");
        }

        public ItemBuilder setTransactionId(String id) { return set("&ti", id); }
        public ItemBuilder setName(String name) { return set("&in", name); }
        public ItemBuilder setSku(String sku) { return set("&ic", sku); }
        public ItemBuilder setCategory(String category) { return set("&iv", category); }
        public ItemBuilder setPrice(double price) { return put("&ip", price); }
        public ItemBuilder setQuantity(long quantity) { return put("&iq", quantity); }
        public ItemBuilder setCurrencyCode(String code) { return set("&cu", code); }
    }
}
