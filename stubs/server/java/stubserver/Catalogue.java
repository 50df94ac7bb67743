/*
 * Reads the shop catalogue from JSON on the class path and turns it into the JSON shapes the app's
 * parsers read. The constructor copies categories and products into maps keyed by id, in file
 * order. It sets both flash-sale windows as offsets from the moment the catalogue is built, so the
 * sale's timing moves with each load. Lookups, search, the category walk and the list, detail,
 * category and review views all read these maps and the raw JSON. Prices go through price(), which
 * uses the flash price only while the current window runs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The shop catalogue of the stand-in server, read from the data file it ships
 * (stubserver/catalogue.json on the class path), with the JSON views the app's entities parse.
 */
final class Catalogue {
    static final class Category {
        long id, parent;
        String name, color;
    }

    static final class Product {
        long id, category;
        String name, brand, color;
        Map<String, Double> price = new LinkedHashMap<>(), originalPrice = new LinkedHashMap<>();
        Map<String, String> attributes = new LinkedHashMap<>();
        Map<String, List<String>> options = new LinkedHashMap<>();
        /** The colour each "Color" value is drawn in ("swatches"). */
        Map<String, String> swatches = new LinkedHashMap<>();
        /** Stock per option combination ("Red/S"; "" for a product without options). Guarded by Shop. */
        Map<String, Integer> stock = new LinkedHashMap<>();
        /** Pieces of a SKU other shoppers buy once it sits in a cart ("boughtElsewhere"): its stock can run out there. Guarded by Shop. */
        Map<String, Integer> boughtElsewhere = new LinkedHashMap<>();
        int sales;
        final List<JsonObject> reviews = new java.util.concurrent.CopyOnWriteArrayList<>();
        final List<JsonObject> questions = new ArrayList<>();
        /** The comparison table ("beyondCompare") and the topics ("topics") the product page shows, when the catalogue has them. */
        JsonObject beyondCompare;
        JsonArray topics;

        int totalStock() {
            return stock.values().stream().mapToInt(Integer::intValue).sum();
        }

        /** The reviews not deleted (a deleted one keeps its place: its index is part of the review ids). */
        java.util.stream.Stream<JsonObject> liveReviews() {
            return reviews.stream().filter(r -> !r.has("deleted"));
        }

        double rating() {
            return liveReviews().mapToDouble(r -> r.get("rating").getAsDouble()).average().orElse(0);
        }
    }

    final JsonObject raw;
    final Map<Long, Category> categories = new LinkedHashMap<>();
    final Map<Long, Product> products = new LinkedHashMap<>();
    final String defaultCurrency;
    final long flashStart, flashEnd, nextFlashStart, nextFlashEnd;
    /** Each country's states with their cities, by country id (stubserver/states.json). */
    final JsonObject states = read("states.json");

    Catalogue(JsonObject raw) {
        this.raw = raw;
        defaultCurrency = raw.get("defaultCurrency").getAsString();
        for (JsonElement e : raw.getAsJsonArray("categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = o.get("id").getAsLong();
            c.parent = o.get("parent").getAsLong();
            c.name = o.get("name").getAsString();
            c.color = o.get("color").getAsString();
            categories.put(c.id, c);
        }
        for (JsonElement e : raw.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = o.get("id").getAsLong();
            p.category = o.get("category").getAsLong();
            p.name = o.get("name").getAsString();
            p.brand = o.get("brand").getAsString();
            p.color = o.get("color").getAsString();
            if (o.has("beyondCompare")) p.beyondCompare = o.getAsJsonObject("beyondCompare");
            if (o.has("topics")) p.topics = o.getAsJsonArray("topics");
            o.getAsJsonObject("price").entrySet().forEach(x -> p.price.put(x.getKey(), x.getValue().getAsDouble()));
            o.getAsJsonObject("originalPrice").entrySet().forEach(x -> p.originalPrice.put(x.getKey(), x.getValue().getAsDouble()));
            o.getAsJsonObject("attributes").entrySet().forEach(x -> p.attributes.put(x.getKey(), x.getValue().getAsString()));
            o.getAsJsonObject("options").entrySet().forEach(x -> {
                List<String> values = new ArrayList<>();
                x.getValue().getAsJsonArray().forEach(v -> values.add(v.getAsString()));
                p.options.put(x.getKey(), values);
            });
            o.getAsJsonObject("stock").entrySet().forEach(x -> p.stock.put(x.getKey(), x.getValue().getAsInt()));
            if (o.has("swatches")) o.getAsJsonObject("swatches").entrySet().forEach(x -> p.swatches.put(x.getKey(), x.getValue().getAsString()));
            if (o.has("boughtElsewhere")) o.getAsJsonObject("boughtElsewhere").entrySet().forEach(x -> p.boughtElsewhere.put(x.getKey(), x.getValue().getAsInt()));
            p.sales = o.get("sales").getAsInt();
            o.getAsJsonArray("reviews").forEach(r -> p.reviews.add(r.getAsJsonObject()));
            if (o.has("questions")) o.getAsJsonArray("questions").forEach(q -> p.questions.add(q.getAsJsonObject()));
            products.put(p.id, p);
        }
        JsonObject fs = raw.getAsJsonObject("flashSale");
        long now = System.currentTimeMillis();
        flashStart = now + fs.get("startOffsetHours").getAsLong() * 3600_000L;
        flashEnd = flashStart + fs.get("durationHours").getAsLong() * 3600_000L;
        JsonObject next = fs.getAsJsonObject("next");
        nextFlashStart = now + next.get("startOffsetHours").getAsLong() * 3600_000L;
        nextFlashEnd = nextFlashStart + next.get("durationHours").getAsLong() * 3600_000L;
    }

    static Catalogue load() {
        return new Catalogue(read("catalogue.json"));
    }

    /** A data file beside the catalogue (stubserver/NAME on the class path). */
    private static JsonObject read(String name) {
        try (InputStream in = Catalogue.class.getResourceAsStream("/stubserver/" + name)) {
            if (in == null) throw new IllegalStateException("stubserver/" + name + " not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups ----

    Product product(String id) {
        if (id == null) return null;
        try {
            return products.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Product requireProduct(String id) {
        Product p = product(id);
        if (p == null) throw new Envelope.ApiError(404, "No such item: " + id);
        return p;
    }

    String currency(String requested) {
        if (requested != null) {
            for (JsonElement c : raw.getAsJsonArray("currencies")) {
                if (c.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(requested)) return requested.toUpperCase(Locale.ROOT);
            }
        }
        return defaultCurrency;
    }

    String symbol(String currency) {
        for (JsonElement c : raw.getAsJsonArray("currencies")) {
            JsonObject o = c.getAsJsonObject();
            if (o.get("code").getAsString().equals(currency)) return o.get("symbol").getAsString();
        }
        return "";
    }

    String money(String currency, double v) {
        return symbol(currency) + String.format(Locale.ROOT, "%.2f", v);
    }

    static double round(double v) {
        return Math.round(v * 100.0) / 100.0;
    }

    /** The flash-sale entry for a product while the sale runs, else null. */
    JsonObject flashItem(long productId) {
        long now = System.currentTimeMillis();
        if (now < flashStart || now >= flashEnd) return null;
        for (JsonElement e : raw.getAsJsonObject("flashSale").getAsJsonArray("items")) {
            if (e.getAsJsonObject().get("product").getAsLong() == productId) return e.getAsJsonObject();
        }
        return null;
    }

    /** The price a buyer pays now: the flash price while the sale runs, else the sale price. */
    double price(Product p, String currency) {
        JsonObject f = flashItem(p.id);
        if (f != null) return f.getAsJsonObject("price").get(currency).getAsDouble();
        return p.price.get(currency);
    }

    boolean inCategory(Product p, long categoryId) {
        if (categoryId <= 0) return true;
        long c = p.category;
        while (c > 0) {
            if (c == categoryId) return true;
            Category cat = categories.get(c);
            c = cat == null ? 0 : cat.parent;
        }
        return false;
    }

    List<Category> children(long parent) {
        List<Category> out = new ArrayList<>();
        for (Category c : categories.values()) if (c.parent == parent) out.add(c);
        return out;
    }

    /** Products matching every word of the keyword (name, brand, category, attributes) within a category. */
    List<Product> search(String keyword, long categoryId, String sortedBy) {
        String[] words = keyword == null ? new String[0] : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<Product> out = new ArrayList<>();
        for (Product p : products.values()) {
            if (!inCategory(p, categoryId)) continue;
            Category cat = categories.get(p.category);
            String text = (p.name + " " + p.brand + " " + (cat == null ? "" : cat.name) + " "
                    + String.join(" ", p.attributes.values())).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) if (!w.isEmpty() && !text.contains(w)) all = false;
            if (all) out.add(p);
        }
        String s = sortedBy == null ? "" : sortedBy.toLowerCase(Locale.ROOT);
        Comparator<Product> cmp;
        // the list pages' codes too: 4a/4d price up/down, 5d new; 6d popular and 7d sales take the sales order
        if (s.contains("price") || s.equals("4a") || s.equals("4d")) {
            cmp = Comparator.comparingDouble(p -> price(p, defaultCurrency)); // the price shown: the flash price while the sale runs
            if (s.contains("desc") || s.equals("4d")) cmp = cmp.reversed();
        } else if (s.contains("new") || s.equals("5d")) {
            cmp = Comparator.comparingLong((Product p) -> p.id).reversed();
        } else if (s.contains("rat") || s.contains("review")) {
            cmp = Comparator.comparingDouble(Product::rating).reversed();
        } else {
            cmp = Comparator.comparingInt((Product p) -> p.sales).reversed();
        }
        out.sort(cmp);
        return out;
    }

    // ---- images ----

    static String image(String base, String color, String name) {
        return base + StubServer.IMG_PATH + color.replace("#", "") + "/" + name + ".png";
    }

    static String productImage(String base, Product p, int n) {
        return image(base, p.color, "p" + p.id + "-" + n);
    }

    // ---- JSON views ----

    /** Option combination key ("Red/S") for value indexes. */
    static String comboKey(Product p, List<String> values) {
        return String.join("/", values);
    }

    static String skuCode(Product p, String combo) {
        return combo.isEmpty() ? String.valueOf(p.id) : p.id + "-" + combo.replace('/', '-');
    }

    static long attributeId(Product p, int attr) {
        return p.id * 10 + attr + 1;
    }

    static long valueId(Product p, int attr, int value) {
        return p.id * 100 + (attr + 1) * 10 + value + 1;
    }

    /** Every option combination of a product, in order ("" when it has no options). */
    static List<String> combos(Product p) {
        List<String> out = new ArrayList<>();
        out.add("");
        for (List<String> values : p.options.values()) {
            List<String> next = new ArrayList<>();
            for (String prefix : out) for (String v : values) next.add(prefix.isEmpty() ? v : prefix + "/" + v);
            out = next;
        }
        return out;
    }

    /** The option values' ids of a combination, as the app's "skus" lists send them. */
    static List<String> comboValueIds(Product p, String combo) {
        List<String> out = new ArrayList<>();
        if (combo.isEmpty()) return out;
        String[] parts = combo.split("/");
        int i = 0;
        for (List<String> values : p.options.values()) {
            out.add(String.valueOf(valueId(p, i, values.indexOf(parts[i]))));
            i++;
        }
        return out;
    }

    /**
     * Finds the option combination that the "skus" text names: value ids or value names, separated by
     * anything; a product without options has the one combination "".
     */
    String comboFor(Product p, String skus) {
        if (p.options.isEmpty()) return "";
        List<String> tokens = new ArrayList<>();
        if (skus != null) for (String t : skus.split("[^A-Za-z0-9]+")) if (!t.isEmpty()) tokens.add(t.toLowerCase(Locale.ROOT));
        List<String> picked = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, List<String>> opt : p.options.entrySet()) {
            String found = null;
            for (int j = 0; j < opt.getValue().size(); j++) {
                String v = opt.getValue().get(j);
                if (tokens.contains(String.valueOf(valueId(p, i, j))) || tokens.contains(v.toLowerCase(Locale.ROOT))) found = v;
            }
            if (found == null) throw new Envelope.ApiError(400, "Please select " + opt.getKey());
            picked.add(found);
            i++;
        }
        return String.join("/", picked);
    }

    static JsonObject text(String text) {
        JsonObject t = new JsonObject();
        t.addProperty("content", text);
        JsonObject title = new JsonObject();
        title.add("textInfo", t);
        return title;
    }

    /** A product as list entries parse it: camelCase (listing entity) and snake_case (ProductInfo) keys together. */
    JsonObject listItem(Product p, String cur, String base, Set<Long> favorites) {
        double price = price(p, cur), orig = p.originalPrice.get(cur);
        Category cat = categories.get(p.category);
        JsonObject o = new JsonObject();
        o.addProperty("productId", String.valueOf(p.id));
        o.add("title", text(p.name));
        JsonObject img = new JsonObject();
        img.addProperty("imgUrl", productImage(base, p, 1));
        img.addProperty("width", 600);
        img.addProperty("height", 600);
        o.add("mainImageInfo", img);
        // ProductInfo's list, grid and gallery pictures (its cate_show_imgs), each square and rectangle
        JsonObject shape = new JsonObject();
        shape.addProperty("square", productImage(base, p, 1));
        shape.addProperty("rectangle", productImage(base, p, 1));
        JsonObject shows = new JsonObject();
        for (String kind : new String[] {"list", "grid", "gallery"}) shows.add(kind, shape);
        o.add("cate_show_imgs", shows);
        o.addProperty("salePrice", price);
        o.addProperty("originalPrice", orig);
        o.addProperty("salePriceDesc", money(cur, price));
        o.addProperty("originalPriceDesc", money(cur, orig));
        o.addProperty("url", base + "/product/" + p.id + ".html");
        o.addProperty("fakeSalesCount", p.sales);
        o.addProperty("reviewAvgRating", round(p.rating()));
        o.addProperty("categoryId", String.valueOf(p.category));
        boolean fav = favorites != null && favorites.contains(p.id);
        o.addProperty("isFavorite", fav);
        o.addProperty("favorite", fav);
        o.addProperty("remainStock", p.totalStock());
        // snake_case keys for the older parsers
        o.addProperty("item_id", p.id);
        o.addProperty("item_name", p.name);
        o.addProperty("is_show_name", true);
        o.addProperty("brand_name", p.brand);
        o.addProperty("cid", String.valueOf(p.category));
        o.addProperty("category_name", cat == null ? "" : cat.name);
        o.addProperty("sale_price", price);
        o.addProperty("original_price", orig);
        o.addProperty("sale_price_usd", price(p, defaultCurrency));
        o.addProperty("currency", cur);
        o.addProperty("thumbnail_img_url", productImage(base, p, 1));
        o.addProperty("display_price", money(cur, price));
        o.addProperty("discount", orig > 0 ? (int) Math.round((1 - price / orig) * 100) : 0);
        o.addProperty("img_url", productImage(base, p, 1));
        o.addProperty("main_img_url", productImage(base, p, 1));
        o.addProperty("item_url", base + "/product/" + p.id + ".html?currency=" + cur); // the page in the asked currency
        o.addProperty("review_count", p.liveReviews().count());
        o.addProperty("review_rating", round(p.rating()));
        o.addProperty("stock", p.totalStock());
        o.addProperty("is_sold_out", p.totalStock() == 0);
        o.addProperty("item_status", p.totalStock() == 0 ? "soldout" : "onsale");
        o.addProperty("favorite_times", p.sales / 10);
        o.addProperty("is_favorite", fav);
        return o;
    }

    /**
     * A list card's colour swatches (ProductItemEntity.skus: a picture in each colour at its image
     * position, with productImgList) and its chosen colour (defaultSku: sku id -> value id, the first
     * colour in stock).
     */
    void addSwatches(JsonObject o, Product p, String base) {
        int ci = new ArrayList<>(p.options.keySet()).indexOf("Color");
        if (ci < 0) return;
        JsonArray skus = new JsonArray(), imgs = new JsonArray();
        JsonObject chosen = new JsonObject();
        List<String> colours = p.options.get("Color");
        for (int j = 0; j < colours.size(); j++) {
            String v = colours.get(j), img = image(base, p.swatches.getOrDefault(v, p.color), "p" + p.id + "-" + v);
            JsonObject s = new JsonObject();
            s.addProperty("sku_id", String.valueOf(attributeId(p, ci)));
            s.addProperty("value_id", String.valueOf(valueId(p, ci, j)));
            s.addProperty("sku_img", img);
            s.addProperty("image_position", j + 1);
            s.addProperty("productID", String.valueOf(p.id));
            skus.add(s);
            JsonObject pic = new JsonObject();
            pic.addProperty("img_url", img);
            pic.addProperty("position", j + 1);
            imgs.add(pic);
            boolean inStock = p.stock.entrySet().stream().anyMatch(x -> x.getValue() > 0 && x.getKey().split("/")[ci].equals(v));
            if (chosen.size() == 0 && inStock) chosen.addProperty(String.valueOf(attributeId(p, ci)), String.valueOf(valueId(p, ci, j)));
        }
        o.add("skus", skus);
        o.add("productImgList", imgs);
        o.add("defaultSku", chosen);
    }

    /** A product as vela.item.get answers it (the product entity's snake_case keys). */
    JsonObject detailItem(Product p, String cur, String base, Set<Long> favorites) {
        JsonObject o = listItem(p, cur, base, favorites);
        // every product ships to every country here (ProductItemEntity.isReachable)
        o.addProperty("isForbiddenCid", false);
        o.addProperty("reachableChina", true);
        o.addProperty("reachableLocal", true);
        JsonArray imgs = new JsonArray();
        for (int n = 1; n <= 3; n++) {
            JsonObject i = new JsonObject();
            i.addProperty("image_type", "main");
            i.addProperty("image_url", productImage(base, p, n));
            i.addProperty("img_url", productImage(base, p, n));
            i.addProperty("position", n - 1);
            imgs.add(i);
        }
        o.add("item_imgs", imgs);
        o.add("item_imgs_small", imgs);
        o.add("images", imgs);
        JsonArray skus = new JsonArray();
        int i = 0;
        for (Map.Entry<String, List<String>> opt : p.options.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("sku_id", String.valueOf(attributeId(p, i)));
            s.addProperty("name", opt.getKey());
            s.addProperty("title", opt.getKey());
            s.addProperty("sku_type", 1);
            // "select": the group's values are picked as buttons (the SKU screen's other mode is a typed field)
            s.addProperty("mode", opt.getValue().isEmpty() ? "text" : "select");
            JsonArray values = new JsonArray();
            for (int j = 0; j < opt.getValue().size(); j++) {
                String v = opt.getValue().get(j);
                final int ai = i;
                final String val = v;
                int qty = p.stock.entrySet().stream()
                        .filter(x -> x.getKey().split("/")[ai].equals(val)).mapToInt(Map.Entry::getValue).sum();
                JsonObject value = new JsonObject();
                value.addProperty("sku_id", String.valueOf(attributeId(p, i)));
                value.addProperty("value_id", String.valueOf(valueId(p, i, j)));
                value.addProperty("name", v);
                value.addProperty("enName", v);
                value.addProperty("title", v);
                value.addProperty("quantity", String.valueOf(qty));
                value.addProperty("price", String.valueOf(price(p, cur)));
                value.addProperty("sku_img", productImage(base, p, 1));
                if (opt.getKey().equals("Color") && raw.getAsJsonArray("colourPictures").contains(new JsonPrimitive(p.id))) {
                    value.addProperty("image_position", j + 1);   // the picture of this colour in item_imgs
                    value.addProperty("sku_value_img", image(base, p.swatches.getOrDefault(v, p.color), "p" + p.id + "-" + v));   // the colour's own picture
                }
                values.add(value);
            }
            s.add("values", values);
            skus.add(s);
            i++;
        }
        o.add("skus", skus);
        JsonArray available = new JsonArray(), unavailable = new JsonArray();
        JsonObject skuStock = new JsonObject();
        for (String combo : combos(p)) {
            // ["attrId_valueId|attrId_valueId", stock]: the combination key the app's SKU pickers match
            List<String> ids = comboValueIds(p, combo), keys = new ArrayList<>();
            for (int a = 0; a < ids.size(); a++) keys.add(attributeId(p, a) + "_" + ids.get(a));
            JsonArray entry = new JsonArray();
            entry.add(String.join("|", keys));
            int qty = p.stock.getOrDefault(combo, 0);
            entry.add(qty > 0 ? qty : -1);
            (qty > 0 ? available : unavailable).add(entry);
            skuStock.addProperty(skuCode(p, combo), qty);
        }
        o.addProperty("sales_type", "stock");
        o.addProperty("display_text", p.name);
        o.add("stock_available_skus", available);
        o.add("stock_unavailable_skus", unavailable);
        o.add("sku_stock", skuStock);
        o.addProperty("qty_order_min", 1);
        o.addProperty("qty_order_max", Math.max(1, Math.min(99, p.totalStock())));
        JsonArray attrs = new JsonArray();
        p.attributes.forEach((k, v) -> {
            JsonObject a = new JsonObject();
            a.addProperty("title", k);
            a.addProperty("name", k);
            a.addProperty("value", v);
            attrs.add(a);
        });
        o.add("specification", attrs);
        // a brand the catalogue lists among its suppliers sells the product itself (thirdSupplierInfo)
        JsonObject suppliers = raw.has("suppliers") ? raw.getAsJsonObject("suppliers") : new JsonObject();
        if (suppliers.has(p.brand)) {
            JsonObject sup = new JsonObject();
            sup.addProperty("name", p.brand);
            sup.addProperty("manufacturersId", p.brand);
            sup.add("dialogContent", suppliers.get(p.brand));
            o.add("thirdSupplierInfo", sup);
        }
        // the catalogue's promotions on this product, as "X off orders over Y" tiers (promotion_info)
        for (JsonElement e : raw.has("promotions") ? raw.getAsJsonArray("promotions") : new JsonArray()) {
            JsonObject pr = e.getAsJsonObject(), tier = new JsonObject(), rule = new JsonObject(), info = new JsonObject();
            if (!pr.getAsJsonArray("products").contains(new JsonPrimitive(p.id))) continue;
            tier.addProperty("pricing_type", "full_reduction_stack");
            tier.add("pricing_parameter", pr.getAsJsonObject("off").get(cur));
            tier.add("subtotal_min", pr.getAsJsonObject("over").get(cur));
            rule.addProperty("discount_rule_id", pr.get("ruleId").getAsInt());
            rule.addProperty("link", pr.get("link").getAsString());
            rule.add("discount_effect_parameters", new JsonArray());
            rule.getAsJsonArray("discount_effect_parameters").add(tier);
            info.add("full_reduction_promotion", rule);
            o.add("promotion_info", info);
        }
        JsonObject ship = raw.getAsJsonObject("shipping");
        o.addProperty("shipping_time_min", ship.get("minDays").getAsInt());
        o.addProperty("shipping_time_max", ship.get("maxDays").getAsInt());
        // The shipping rule of the detail page: the fee for one to three pieces (free from freeOver on).
        JsonObject tip = new JsonObject();
        tip.addProperty("shippingMethod", "Standard");
        tip.addProperty("supportedShipMethodsDesc", String.format(java.util.Locale.US, "Standard shipping %d-%d business days; free on orders over %s %.2f",
                ship.get("minDays").getAsInt(), ship.get("maxDays").getAsInt(), cur, ship.getAsJsonObject("freeOver").get(cur).getAsDouble()));
        JsonArray fees = new JsonArray();
        double fee = ship.getAsJsonObject("fee").get(cur).getAsDouble(), free = ship.getAsJsonObject("freeOver").get(cur).getAsDouble();
        for (int q = 1; q <= 3; q++) {
            JsonObject f = new JsonObject();
            f.addProperty("qty", q);
            f.addProperty("totalShippingFeeText", String.format(java.util.Locale.US, "%s %.2f", cur, price(p, cur) * q >= free ? 0 : fee));
            f.addProperty("perItemShippingFeeText", String.format(java.util.Locale.US, "(%s %.2f each)", cur, (price(p, cur) * q >= free ? 0 : fee) / q));
            fees.add(f);
        }
        tip.add("shippingFeeList", fees);
        o.add("shipTipInfo", tip);
        JsonObject flash = flashItem(p.id);
        if (flash != null) {
            JsonObject f = new JsonObject();
            f.addProperty("flash_price", flash.getAsJsonObject("price").get(cur).getAsDouble());
            f.addProperty("start_time", flashStart / 1000);
            f.addProperty("end_time", flashEnd / 1000);
            f.addProperty("stock", flash.get("stock").getAsInt());
            o.add("newProductFlashInfoRef", f);
            o.addProperty("isPromotions", true);
        }
        return o;
    }

    JsonObject categoryNode(Category c, String base, boolean withChildren) {
        JsonObject o = new JsonObject();
        String id = String.valueOf(c.id);
        String img = image(base, c.color, "c" + c.id);
        o.addProperty("categoryId", id);
        o.addProperty("category_id", id);
        o.addProperty("categories_id", id);
        o.addProperty("cid", id);
        o.addProperty("name", c.name);
        o.addProperty("category_name", c.name);
        o.addProperty("categories_name", c.name);
        o.addProperty("display_text", c.name);
        o.addProperty("parent_id", String.valueOf(c.parent));
        o.addProperty("image_url", img);
        o.addProperty("category_image_url", img);
        o.addProperty("imgUrl", img);
        o.addProperty("imageUrl", img);   // the list page's category chips (CategoryInfo)
        o.addProperty("link_url", base + "/category/" + id + ".html");
        long count = products.values().stream().filter(p -> inCategory(p, c.id)).count();
        o.addProperty("product_count", String.valueOf(count));
        if (withChildren) {
            JsonArray kids = new JsonArray();
            for (Category k : children(c.id)) kids.add(categoryNode(k, base, true));
            o.add("children", kids);
            o.add("childCategories", kids);
            o.add("node_list", kids);
        }
        return o;
    }

    JsonObject review(Product p, JsonObject r, int n) {
        JsonObject o = r.deepCopy();
        o.addProperty("review_id", p.id * 1000 + n);
        o.addProperty("item_id", p.id);
        o.addProperty("nickname", r.get("user").getAsString());
        o.addProperty("rating_value", r.get("rating").getAsInt());
        return o;
    }
}
