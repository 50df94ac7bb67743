package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Vela JSON-RPC methods of the stand-in server ("vela.item.get", ...). Each handler returns the
 * "info" part of the envelope; {@link Envelope.ApiError} becomes a failure answer.
 */
final class Vela {
    private final Catalogue cat;
    private final Shop shop;
    private final Map<String, Function<Req, JsonElement>> methods = new LinkedHashMap<>();
    /** Registered devices by device_uid, and the discount key each owner set. */
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, String> discountKeys = new HashMap<>();
    private final Map<String, String> sids = new HashMap<>();

    private final StubServer server;

    Vela(StubServer server) {
        this.server = server;
        this.cat = server.catalogue;
        this.shop = server.shop;
        methods.put("vela.sys.device.register", this::deviceRegister);
        methods.put("vela.sys.sid.get", this::sid);
        // Pinning a review (its state is kept with the reviews, as /reviews/top_order).
        methods.put("vela.user.review.top.set", r -> server.zeus.call("/reviews/top_order", r));
        methods.put("vela.social.shortlink.create", this::shortLink);
        methods.put("vela.sys.countries.get.v2", this::countries);
        methods.put("vela.sys.languages.get", this::languages);
        methods.put("vela.sys.countries.get", r -> sysList("countries", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("country_id", c.get("id").getAsString());
            o.addProperty("country_name", c.get("name").getAsString());
            o.addProperty("country_iso_code_2", c.get("iso2").getAsString());
            o.addProperty("country_iso_code_3", c.get("iso3").getAsString());
            return o;
        }, "countries"));
        methods.put("vela.sys.country.phonecodes.get", r -> sysList("countries", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("country_id", c.get("id").getAsString());
            o.addProperty("phone_code", c.get("phoneCode").getAsString());
            return o;
        }, "phone_codes"));
        methods.put("vela.sys.country.cities.get", this::countryCities);
        methods.put("vela.sys.currencies.get", r -> sysList("currencies", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("currency_code", c.get("code").getAsString());
            o.addProperty("currency_text", c.get("code").getAsString());
            o.addProperty("currency_symbol", c.get("symbol").getAsString());
            o.addProperty("symbol_left", c.get("symbol").getAsString());
            o.addProperty("decimal_places", 2);
            o.addProperty("decimal_point", ".");
            o.addProperty("thousands_point", ",");
            return o;
        }, "currencies"));
        methods.put("vela.item.get", this::itemGet);
        methods.put("vela.item.set.discountkey", this::setDiscountKey);
        methods.put("vela.item.ultimatelybuy.get", this::ultimatelyBuy);
        methods.put("vela.ns.detail.get", this::narrowSearch);
        methods.put("vela.items.newproducts.dates.get", this::newProductDates);
        methods.put("vela.items.newproducts.days.get", this::newProductDays);
        methods.put("vela.items.newproducts.get", this::newProducts);
        methods.put("vela.shoppingcart.add", this::cartAdd);
        methods.put("vela.shoppingcart.get", r -> shop.cartJson(shop.owner(r), cur(r), r.base));
        methods.put("vela.shoppingcart.remove", this::cartRemove);
        methods.put("vela.shoppingcart.update", r -> {
            String owner = shop.owner(r);
            String key = r.str("cart_item_key");
            if (key == null) throw new Envelope.ApiError(400, "Missing cart_item_key");
            shop.setQty(owner, key, r.integer("qty", 0));
            return shop.cartJson(owner, cur(r), r.base);
        });
        methods.put("vela.user.addresses.get", this::addresses);
        methods.put("vela.user.address.get", this::addressGet);
        methods.put("vela.user.address.add", r -> addressSave(r, null));
        methods.put("vela.user.address.update", r -> addressSave(r, id(r, "address_book_id")));
        methods.put("vela.user.address.remove", this::addressRemove);
        methods.put("vela.user.favorite.add", r -> favorite(r, true));
        methods.put("vela.user.favorite.remove", r -> favorite(r, false));
        methods.put("vela.user.favorite.isMy", this::favoriteIsMy);
        methods.put("vela.user.login", this::login);
        methods.put("vela.user.profile.get", this::profile);
        methods.put("vela.user.logoff", this::logoff);
        methods.put("vela.user.favorites.get", this::favoritesGet);
        methods.put("vela.user.points.get", this::points);
        methods.put("vela.user.register.coupon.status", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", Shop.GUEST.equals(shop.owner(r)) ? 1 : 0);
            return o;
        });
        methods.put("vela.checkout.detail.get", this::checkoutDetail);
        for (String provider : new String[]{"wordpay", "ebanx", "cybersource", "gc", "astropay"}) {
            methods.put("vela.checkout." + provider + ".payment.detail.get", r -> onlinePayment(r, provider));
        }
        methods.put("vela.checkout.success.online.detail.get", this::checkoutSuccess);
        // The classic checkout screens: each change answers with the re-priced checkout.
        methods.put("vela.checkout.shippingaddress.update", r -> classicChoice(r, "address_book_id"));
        methods.put("vela.checkout.shippingmethod.update", r -> classicChoice(r, "sm_code"));
        methods.put("vela.checkout.paymentmethod.update", r -> classicChoice(r, "pm_code"));
        for (String m : new String[]{"shippinginsurance", "dutyinsurance", "limitreward"}) {
            methods.put("vela.checkout." + m + ".update", r -> classicChoice(r, null));
        }
        methods.put("vela.checkout.coupon.update", r -> {
            String code = r.str("coupon_code");
            if (code == null || code.isEmpty()) throw new Envelope.ApiError(400, "Missing coupon_code");
            JsonElement o = checkoutDetail(r, code);
            synchronized (discountKeys) {
                discountKeys.put(shop.owner(r), code.toUpperCase());
            }
            return o;
        });
        methods.put("vela.checkout.coupon.remove", r -> {
            synchronized (discountKeys) {
                discountKeys.remove(shop.owner(r));
            }
            return checkoutDetail(r, "");
        });
        methods.put("vela.checkout.placeorder", this::classicPlaceOrder);
        for (String m : new String[]{"vela.checkout.paypalexpress.url.get", "vela.checkout.paypalexpress.detail.get"}) {
            methods.put(m, r -> {
                throw new Envelope.ApiError(402, "PayPal is not available");
            });
        }
        methods.put("vela.checkout.address.add", r -> {
            JsonObject a = shop.saveAddress(signedIn(r), null, addressParams(r));
            synchronized (classic) {
                classic.computeIfAbsent(shop.owner(r), k -> new JsonObject()).add("address_book_id", a.get("address_book_id"));
            }
            return checkoutDetail(r, null);
        });
        for (String provider : new String[]{"cybersource", "astropay", "realtimebank", "globalcollect"}) {
            methods.put("vela.checkout." + provider + ".billing.address.update", r -> {
                Shop.Order order = shop.order(shop.owner(r), r.str("unique_preorder_id"));
                String id = r.str("billing_address_id");
                order.address = shop.saveAddress(signedIn(r), id == null || id.isEmpty() ? null : Long.parseLong(id), addressParams(r)).deepCopy();
                JsonObject o = new JsonObject();
                o.add("creditcard_billing_detail", cardForm(order, r));
                return o;
            });
        }
        for (String provider : new String[]{"wordpay", "ebanx", "cybersource", "gc", "astropay", "globalcollect", "realtimebank"}) {
            methods.put("vela.checkout." + provider + ".payment.complete", r -> cardPaymentComplete(r, provider));
        }
        // Not called by the app (it registers, orders and cancels over gRPC); for tests and the
        // start command until the gRPC services are in.
        methods.put("vela.user.register", this::register);
        methods.put("vela.user.is.exists", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("is_exists", shop.emailExists(r.str("email")));
            return o;
        });
        methods.put("vela.user.register.token.get", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("register_token", java.util.UUID.randomUUID().toString());
            return o;
        });
        methods.put("vela.checkout.place", this::placeOrder);
        methods.put("vela.order.get", this::orderDetail);
        methods.put("vela.order.cancel", r -> shop.orderJson(shop.cancel(shop.order(shop.owner(r), r.str("order_id")).id), r.base));
        methods.put("vela.order.pay", r -> shop.pay(shop.order(shop.owner(r), r.str("order_id")).id, paymentMethod(r)));
        methods.put("vela.msgcenter.msgs.get", this::msgList);
        // Unread state is not kept: a caller with messages (orders) has new ones; no flash sale is new.
        methods.put("vela.msgcenter.status.get", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("have_new_msgs", !shop.orders(shop.owner(r)).isEmpty());
            o.addProperty("have_new_flash_sale", false);
            return o;
        });
        // The classic order screens: list, pay a placed order (through the card form), ticket reasons.
        methods.put("vela.orders.get", this::orderList);
        methods.put("vela.order.payment.complete", r -> {
            JsonObject p = new JsonObject();
            p.addProperty("unique_preorder_id", shop.order(shop.owner(r), r.str("order_id")).id);
            JsonObject next = new JsonObject();
            next.addProperty("api", "vela.checkout.cybersource.payment.detail.get");
            next.add("parameters", p);
            JsonObject out = new JsonObject();
            out.add("creditcard_billing_detail", next);
            return out;
        });
        methods.put("vela.ticket.reasons.get", this::ticketReasons);
    }

    /** The caller's orders, newest first, paged from 1; order_status "pending" keeps the unpaid ones. */
    private JsonElement orderList(Req r) {
        List<Shop.Order> orders = new ArrayList<>(shop.orders(shop.owner(r)));
        orders.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        if ("pending".equals(r.str("order_status"))) orders.removeIf(o -> !"unpaid".equals(o.status));
        int size = Math.max(1, r.integer("page_size", 20));
        int from = (Math.max(1, r.integer("page_no", 1)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(orders.size(), from + size); i++) list.add(shop.orderJson(orders.get(i), r.base));
        JsonObject out = new JsonObject();
        out.add("orders", list);
        out.addProperty("total", orders.size());
        return out;
    }

    /** What a ticket may be about, by the order's status: payment while unpaid, delivery and returns once shipped, the refund once cancelled. */
    private JsonElement ticketReasons(Req r) {
        Shop.Order order = shop.order(shop.owner(r), r.str("order_id"));
        String status = order.status;
        String[][] reasons = "unpaid".equals(status) ? new String[][]{{"1", "Payment problem"}, {"2", "Change my order"}}
                : "processing".equals(status) ? new String[][]{{"2", "Change my order"}, {"3", "When will it ship?"}}
                : "shipped".equals(status) ? new String[][]{{"5", "Package not received"}, {"8", "Return or exchange"}}
                : "received".equals(status) ? new String[][]{{"6", "Damaged or wrong item"}, {"8", "Return or exchange"}}
                : "cancelled".equals(status) ? new String[][]{{"2106", "Refund"}, {"1", "Payment problem"}}
                : new String[0][];
        JsonArray list = new JsonArray();
        for (String[] reason : reasons) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Integer.parseInt(reason[0]));
            o.addProperty("display_name", reason[1]);
            o.addProperty("is_continue", true);
            // the shipping question is answered first: a processing order ships within three days of being placed
            if ("3".equals(reason[0])) o.addProperty("msg", "Your order ships by "
                    + new java.text.SimpleDateFormat("MM/dd/yyyy", java.util.Locale.US).format(new java.util.Date(order.createdAt + 3 * 86400000L)) + ".");
            list.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("reasons", list);
        return out;
    }

    /** The message centre: one message per order of the caller, newest first, paged from 1. */
    private JsonElement msgList(Req r) {
        List<Shop.Order> orders = new ArrayList<>(shop.orders(shop.owner(r)));
        orders.sort((a, b) -> Long.compare(b.createdAt, a.createdAt));
        int size = Math.max(1, r.integer("page_size", 10));
        int from = (Math.max(1, r.integer("page", 1)) - 1) * size;
        JsonArray msgs = new JsonArray();
        for (int i = from; i < Math.min(orders.size(), from + size); i++) {
            Shop.Order o = orders.get(i);
            JsonObject m = new JsonObject();
            m.addProperty("msg_id", "order-" + o.id);
            m.addProperty("type", 2);
            m.addProperty("msg_type", "order");
            m.addProperty("title", "Order " + o.id);
            m.addProperty("body", "Status: " + o.status);
            m.addProperty("extra", o.id);
            m.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date(o.createdAt)));
            msgs.add(m);
        }
        JsonObject out = new JsonObject();
        out.add("msgs", msgs);
        out.addProperty("total", orders.size());
        return out;
    }

    JsonElement call(String method, Req r) {
        Function<Req, JsonElement> h = methods.get(method);
        if (h == null) throw new Envelope.ApiError(-32601, "No such method: " + method);
        return h.apply(r);
    }

    private String cur(Req r) {
        return cat.currency(r.str("currency"));
    }

    private static Long id(Req r, String key) {
        String s = r.str(key);
        if (s == null) throw new Envelope.ApiError(400, "Missing " + key);
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Envelope.ApiError(400, "Bad " + key + ": " + s);
        }
    }

    private String signedIn(Req r) {
        String owner = shop.owner(r);
        if (Shop.GUEST.equals(owner)) throw new Envelope.ApiError(401, "Please sign in first");
        return owner;
    }

    // ---- sys ----

    /** Long links by short code; /s/CODE leads to the long link. */
    final List<String> shortLinks = new ArrayList<>();

    private JsonElement shortLink(Req r) {
        String url = r.str("long_url");
        if (url == null) throw new Envelope.ApiError(400, "Missing long_url");
        int code;
        synchronized (shortLinks) {
            code = shortLinks.indexOf(url);
            if (code < 0) {
                shortLinks.add(url);
                code = shortLinks.size() - 1;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("short_url", r.base + "/s/" + Integer.toString(code, 36));
        return o;
    }

    private JsonElement deviceRegister(Req r) {
        String uid = r.str("device_uid");
        if (uid == null) throw new Envelope.ApiError(400, "Missing device_uid");
        JsonObject d = r.params.deepCopy();
        boolean known;
        synchronized (devices) {
            known = devices.containsKey(uid);
            devices.put(uid, d);
        }
        JsonObject o = new JsonObject();
        o.addProperty("save_status", "ok");
        o.addProperty("device_uid", uid);
        o.addProperty("is_new", !known);
        return o;
    }

    /** A visit id per device, made on its first request and kept. */
    private JsonElement sid(Req r) {
        String uid = r.str("device_uid");
        if (uid == null) throw new Envelope.ApiError(400, "Missing device_uid");
        String sid;
        synchronized (sids) {
            sid = sids.computeIfAbsent(uid, k -> java.util.UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        }
        JsonObject o = new JsonObject();
        o.addProperty("sid", sid);
        return o;
    }

    private JsonElement countries(Req r) {
        JsonArray all = new JsonArray(), top = new JsonArray();
        List<JsonObject> tops = new ArrayList<>();
        for (JsonElement e : cat.raw.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("countryId", c.get("id").getAsString());
            o.addProperty("countryName", c.get("name").getAsString());
            o.addProperty("countryIsoCode2", c.get("iso2").getAsString());
            o.addProperty("countryIsoCode3", c.get("iso3").getAsString());
            o.addProperty("defaultCurrency", c.get("currency").getAsString());
            o.addProperty("phoneCode", c.get("phoneCode").getAsString());
            all.add(o);
            if (c.has("top")) {
                JsonObject t = o.deepCopy();
                t.addProperty("topSort", c.get("top").getAsString());
                tops.add(t);
            }
        }
        tops.sort((a, b) -> a.get("topSort").getAsString().compareTo(b.get("topSort").getAsString()));
        tops.forEach(top::add);
        JsonObject o = new JsonObject();
        o.add("countries", all);
        o.add("topCountries", top);
        return o;
    }

    /** The country's states (zones) with their cities, from the states file beside the catalogue; none for a country it lacks. */
    private JsonElement countryCities(Req r) {
        JsonArray zones = new JsonArray();
        JsonArray states = cat.states.getAsJsonArray(r.strOr("country_id", ""));
        for (JsonElement e : states == null ? new JsonArray() : states) {
            JsonObject zone = new JsonObject();
            zone.addProperty("zone_name", e.getAsJsonObject().get("name").getAsString());
            zone.add("cities", e.getAsJsonObject().get("cities"));
            zones.add(zone);
        }
        JsonObject o = new JsonObject();
        o.add("zones", zones);
        return o;
    }

    /** One catalogue list (countries, currencies) as the app's system requests read it. */
    private JsonElement sysList(String key, Function<JsonObject, JsonObject> row, String outKey) {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.raw.getAsJsonArray(key)) a.add(row.apply(e.getAsJsonObject()));
        JsonObject o = new JsonObject();
        o.add(outKey, a);
        return o;
    }

    private JsonElement languages(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.raw.getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("code", l.get("code").getAsString());
            o.addProperty("name", l.get("name").getAsString());
            o.addProperty("language_code", l.get("code").getAsString());
            o.addProperty("language_name", l.get("name").getAsString());
            o.addProperty("language_text", l.get("name").getAsString());
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("languages", a);
        return o;
    }

    // ---- items ----

    private Catalogue.Product product(Req r) {
        return cat.requireProduct(r.str("item_id", "itemId", "product_id", "pid", "productId"));
    }

    private JsonElement itemGet(Req r) {
        Catalogue.Product p = product(r);
        JsonObject o = cat.detailItem(p, cur(r), r.base, shop.favorites(shop.owner(r)));
        String key;
        synchronized (discountKeys) {
            key = discountKeys.get(shop.owner(r));
        }
        if (key != null) o.addProperty("discount_key", key);
        // The detail page's loader reads the item from info.item; older screens read info itself.
        o.add("item", o.deepCopy());
        if (p.beyondCompare != null) o.add("beyondCompare", p.beyondCompare.deepCopy());
        if (p.topics != null) o.add("topics", p.topics.deepCopy());
        return o;
    }

    /** Remembers a discount key for the caller when it names a catalogue coupon. */
    private JsonElement setDiscountKey(Req r) {
        String key = r.str("discount_key", "edmdiscountkey");
        if (key == null || shop.coupon(key) == null) throw new Envelope.ApiError(404, "Unknown discount key: " + key);
        synchronized (discountKeys) {
            discountKeys.put(shop.owner(r), key.toUpperCase());
        }
        JsonObject o = new JsonObject();
        o.addProperty("discount_key", key.toUpperCase());
        o.addProperty("set_status", true);
        return o;
    }

    /** Items bought with this one: others of its category, then of its top category, in stock, page by page (page_no from 1). */
    private JsonElement ultimatelyBuy(Req r) {
        Catalogue.Product p = product(r);
        List<Catalogue.Product> out = cat.search(null, p.category, "sales");
        long top = cat.categories.get(p.category).parent;
        for (Catalogue.Product q : cat.search(null, top, "sales")) if (!out.contains(q)) out.add(q);
        out.removeIf(q -> q.id == p.id || q.totalStock() == 0);
        int size = r.integer("page_size", 10), from = Math.min(out.size(), Math.max(0, r.integer("page_no", 1) - 1) * size);
        JsonArray a = new JsonArray();
        Set<Long> fav = shop.favorites(shop.owner(r));
        for (Catalogue.Product q : out.subList(from, Math.min(from + size, out.size()))) a.add(cat.listItem(q, cur(r), r.base, fav));
        JsonObject o = new JsonObject();
        o.add("items", a);
        JsonObject ultimately = new JsonObject();
        ultimately.add("items", a);
        o.add("ultimately_buy", ultimately);
        return o;
    }

    /** Narrow search within a category: counts per attribute value, and the matching page. */
    private JsonElement narrowSearch(Req r) {
        long cid = Zeus.parseLong(r.str("cid"), 0);
        List<Catalogue.Product> all = cat.search(r.str("keyword"), cid, r.str("sort_by"));
        if (!"1".equals(r.str("is_contain_oos")) && !"true".equals(r.str("is_contain_oos"))) all.removeIf(p -> p.totalStock() == 0);
        String selected = r.str("selected_attributes");
        if (selected != null && !selected.isBlank() && !"{}".equals(selected)) {
            all.removeIf(p -> p.attributes.values().stream().noneMatch(v -> selected.toLowerCase().contains(v.toLowerCase())));
        }
        Map<String, Map<String, Integer>> groups = new LinkedHashMap<>();
        for (Catalogue.Product p : all) {
            p.attributes.forEach((k, v) -> groups.computeIfAbsent(k, x -> new LinkedHashMap<>()).merge(v, 1, Integer::sum));
        }
        JsonObject attributeGroup = new JsonObject();
        groups.forEach((k, values) -> {
            JsonArray a = new JsonArray();
            values.forEach((v, n) -> {
                JsonObject x = new JsonObject();
                x.addProperty("attr_value_id", k + ":" + v);
                x.addProperty("attributesValuesId", k + ":" + v);
                x.addProperty("attributesValuesTitle", v);
                x.addProperty("attr_value_key", k);
                x.addProperty("name", v);
                x.addProperty("count", String.valueOf(n));
                x.addProperty("group", k);
                x.addProperty("selected", selected != null && selected.contains(v) ? "True" : "False");
                a.add(x);
            });
            JsonObject g = new JsonObject();
            g.addProperty("group", k);
            g.addProperty("attributesTitle", k);
            g.add("attributesValuesList", a);
            attributeGroup.add(k, g);
        });
        int size = r.integer("page_size", 20), pageNo = Math.max(1, r.integer("page_no", 1));
        int from = Math.min(all.size(), (pageNo - 1) * size);
        JsonArray items = new JsonArray();
        Set<Long> fav = shop.favorites(shop.owner(r));
        for (Catalogue.Product p : all.subList(from, Math.min(all.size(), from + size))) items.add(cat.listItem(p, cur(r), r.base, fav));
        JsonObject o = new JsonObject();
        o.add("productInfo", items);
        o.addProperty("total", String.valueOf(all.size()));
        o.add("attributeGroup", attributeGroup);
        o.add("tagsInfo", new JsonArray());
        return o;
    }

    // ---- new arrivals ----

    /** The day a product was added: the newest product today, each older one a day before. */
    private java.time.LocalDate added(Catalogue.Product p) {
        long newer = cat.products.values().stream().filter(q -> q.id > p.id).count();
        return java.time.LocalDate.now().minusDays(newer);
    }

    private JsonElement newProductDates(Req r) {
        java.util.TreeSet<java.time.LocalDate> days = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
        for (Catalogue.Product p : cat.products.values()) days.add(added(p));
        JsonObject o = new JsonObject();
        JsonArray byDay = new JsonArray(), byWeek = new JsonArray(), byMonth = new JsonArray(), byYear = new JsonArray();
        for (java.time.LocalDate d : days) {
            byDay.add(d.toString());
            String week = d.minusDays(d.getDayOfWeek().getValue() % 7).toString(); // weeks start on Sunday, as the app counts them
            if (!byWeek.contains(new com.google.gson.JsonPrimitive(week))) byWeek.add(week);
            String month = d.withDayOfMonth(1).toString();
            if (!byMonth.contains(new com.google.gson.JsonPrimitive(month))) byMonth.add(month);
            String year = d.withDayOfYear(1).toString();
            if (!byYear.contains(new com.google.gson.JsonPrimitive(year))) byYear.add(year);
        }
        o.add("by_day", byDay);
        o.add("by_week", byWeek);
        o.add("by_month", byMonth);
        o.add("by_year", byYear);
        return o;
    }

    private JsonElement newProductDays(Req r) {
        java.time.LocalDate from = java.time.LocalDate.parse(r.strOr("start_date", "2008-01-01"));
        java.time.LocalDate to = java.time.LocalDate.parse(r.strOr("end_date", java.time.LocalDate.now().toString()));
        java.util.TreeSet<java.time.LocalDate> days = new java.util.TreeSet<>(java.util.Comparator.reverseOrder());
        for (Catalogue.Product p : cat.products.values()) {
            java.time.LocalDate d = added(p);
            if (!d.isBefore(from) && !d.isAfter(to)) days.add(d);
        }
        JsonArray a = new JsonArray();
        days.forEach(d -> a.add(d.toString()));
        return a;
    }

    /** New products of a category between two days, newest first; page 1 may open with the subcategories that have some. */
    private JsonElement newProducts(Req r) {
        long cid = Zeus.parseLong(r.str("cid"), 0);
        java.time.LocalDate from = java.time.LocalDate.parse(r.strOr("start_date", "2008-01-01"));
        java.time.LocalDate to = java.time.LocalDate.parse(r.strOr("end_date", java.time.LocalDate.now().toString()));
        List<Catalogue.Product> all = new ArrayList<>();
        for (Catalogue.Product p : cat.search(null, cid, "new")) {
            java.time.LocalDate d = added(p);
            if (!d.isBefore(from) && !d.isAfter(to) && p.totalStock() > 0) all.add(p);
        }
        int size = r.integer("page_size", 20), pageNo = Math.max(1, r.integer("page_no", 1));
        int start = Math.min(all.size(), (pageNo - 1) * size);
        JsonArray products = new JsonArray();
        Set<Long> fav = shop.favorites(shop.owner(r));
        for (Catalogue.Product p : all.subList(start, Math.min(all.size(), start + size))) {
            JsonObject item = cat.listItem(p, cur(r), r.base, fav);
            item.addProperty("item_img", Catalogue.productImage(r.base, p, 1));
            item.addProperty("item_img_shape", "square"); // the waterfall card picks its grid picture by shape (cate_show_imgs)
            products.add(item);
        }
        JsonObject o = new JsonObject();
        if ("true".equals(r.str("with_categories"))) {
            JsonArray cats = new JsonArray();
            for (Catalogue.Category c : cat.children(cid)) {
                JsonArray images = new JsonArray();
                for (Catalogue.Product p : all) {
                    if (cat.inCategory(p, c.id) && images.size() < 3) images.add(Catalogue.productImage(r.base, p, 1));
                }
                if (images.size() == 0) continue;
                JsonObject e = new JsonObject();
                e.addProperty("category_id", c.id);
                e.addProperty("category_name", c.name);
                e.add("images", images);
                cats.add(e);
            }
            o.add("categories", cats);
        }
        o.add("products", products);
        o.addProperty("total", String.valueOf(all.size()));
        o.addProperty("has_next", start + size < all.size());
        return o;
    }

    // ---- cart ----

    private JsonElement cartAdd(Req r) {
        Catalogue.Product p = product(r);
        String combo = cat.comboFor(p, r.str("skus", "sku"));
        int qty = r.integer("qty", r.integer("quantity", 1));
        String owner = shop.owner(r);
        String key = shop.addLine(owner, p.id, combo, qty);
        JsonObject o = shop.cartJson(owner, cur(r), r.base);
        o.addProperty("add_status", true);
        o.addProperty("cart_item_key", key);
        o.addProperty("item_id", p.id);
        o.addProperty("qty", qty);
        return o;
    }

    private JsonElement cartRemove(Req r) {
        String key = r.str("cart_item_key");
        if (key == null) throw new Envelope.ApiError(400, "Missing cart_item_key");
        String owner = shop.owner(r);
        if (!shop.removeLine(owner, key, r.integer("qty", 0))) throw new Envelope.ApiError(404, "No such cart item: " + key);
        return shop.cartJson(owner, cur(r), r.base);
    }

    // ---- addresses ----

    private JsonElement addresses(Req r) {
        String owner = signedIn(r);
        String type = r.str("address_type");
        JsonArray shipping = new JsonArray(), billing = new JsonArray();
        for (JsonObject a : new ArrayList<>(shop.addresses(owner).values())) {
            String t = a.get("address_type").getAsString();
            if (type != null && !type.equals(t) && !"all".equals(type)) continue;
            ("bill".equals(t) ? billing : shipping).add(a);
        }
        JsonObject o = new JsonObject();
        o.add("shipping_addresses", shipping);
        o.add("billing_addresses", billing);
        o.addProperty("total", shipping.size() + billing.size());
        return o;
    }

    private JsonElement addressGet(Req r) {
        JsonObject a = shop.addresses(signedIn(r)).get(id(r, "address_book_id"));
        if (a == null) throw new Envelope.ApiError(404, "No such address");
        JsonObject o = new JsonObject();
        o.add("address", a);
        return o;
    }

    private JsonElement addressSave(Req r, Long id) {
        JsonObject a = shop.saveAddress(signedIn(r), id, r);
        JsonObject o = new JsonObject();
        o.addProperty("address_book_id", a.get("address_book_id").getAsString());
        o.add("address", a);
        return o;
    }

    private JsonElement addressRemove(Req r) {
        boolean removed = shop.removeAddress(signedIn(r), id(r, "address_book_id"));
        if (!removed) throw new Envelope.ApiError(404, "No such address");
        JsonObject o = new JsonObject();
        o.addProperty("delete_status", "ok");
        return o;
    }

    // ---- favorites ----

    private JsonElement favorite(Req r, boolean on) {
        String owner = signedIn(r);
        List<Catalogue.Product> ps = new ArrayList<>();
        String many = r.str("item_ids");
        if (many != null) {
            for (String s : many.split("[^0-9]+")) if (!s.isEmpty()) ps.add(cat.requireProduct(s));
        } else {
            ps.add(product(r));
        }
        boolean changed = false;
        for (Catalogue.Product p : ps) changed |= shop.setFavorite(owner, p.id, on);
        JsonObject o = new JsonObject();
        o.addProperty(on ? "add_status" : "remove_status", true);
        if (!on) o.addProperty("delete_status", true);
        o.addProperty("changed", changed);
        o.addProperty("favorite_times", shop.favoriteCount(ps.get(0).id));
        return o;
    }

    private JsonElement favoriteIsMy(Req r) {
        Catalogue.Product p = product(r);
        boolean mine = shop.favorites(shop.owner(r)).contains(p.id);
        JsonObject o = new JsonObject();
        o.addProperty("is_my", mine);
        o.addProperty("isFavorite", mine);
        o.addProperty("is_favorited", mine);
        o.addProperty("item_id", p.id);
        return o;
    }

    // ---- account ----

    /** The signed-in user's profile, in the shape the app's User reads. */
    private JsonElement profile(Req r) {
        Shop.User u = shop.userOf(signedIn(r));
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.id));
        o.addProperty("email", u.email);
        o.addProperty("firstname", u.firstName);
        o.addProperty("lastname", u.lastName);
        o.addProperty("nick", u.nickname);
        o.addProperty("gender", u.gender == 1 ? "male" : u.gender == 2 ? "female" : "");
        o.addProperty("birth", u.birth == 0 ? "" : new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(u.birth)));
        o.addProperty("header_photo_url", u.photoUrl);
        return o;
    }

    private JsonElement logoff(Req r) {
        String key = Shop.sessionKey(r);
        if (key != null) shop.logout(key);
        JsonObject o = new JsonObject();
        o.addProperty("logoff", key != null);
        return o;
    }

    /** One page of the user's favorites, newest first. */
    private JsonElement favoritesGet(Req r) {
        String owner = signedIn(r);
        List<Long> ids = new ArrayList<>(shop.favorites(owner));
        java.util.Collections.reverse(ids);
        int size = r.integer("page_size", 20), pageNo = Math.max(1, r.integer("page_no", 1));
        int from = Math.min(ids.size(), (pageNo - 1) * size);
        Set<Long> fav = shop.favorites(owner);
        JsonArray items = new JsonArray();
        for (Long id : ids.subList(from, Math.min(ids.size(), from + size))) {
            Catalogue.Product p = cat.requireProduct(String.valueOf(id));
            JsonObject item = cat.listItem(p, cur(r), r.base, fav);
            // the small pictures the wish list asks for among its fields (item_imgs_small)
            JsonObject img = new JsonObject();
            img.addProperty("img_url", Catalogue.productImage(r.base, p, 1));
            JsonArray small = new JsonArray();
            small.add(img);
            item.add("item_imgs_small", small);
            item.addProperty("item_img_shape", "square"); // the card picks its grid picture by shape, as History's does
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("productInfo", items);
        o.addProperty("total", String.valueOf(ids.size()));
        return o;
    }

    /** The points the user earned by reviewing ordered products, newest first. */
    private JsonElement points(Req r) {
        String owner = signedIn(r);
        JsonArray list = new JsonArray();
        for (Shop.Order order : shop.orders(owner)) {
            if (order.reviewPoints <= 0) continue;
            JsonObject p = new JsonObject();
            p.addProperty("point_from", 1);
            p.addProperty("amount", order.reviewPoints);
            p.addProperty("display_content", "Review of order " + order.id);
            p.addProperty("src_content", order.id);
            p.addProperty("create_date", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(order.reviewedAt)));
            list.add(p);
        }
        List<Long> days;
        synchronized (server.zeus.checkIns) {
            days = new ArrayList<>(server.zeus.checkIns.getOrDefault(owner, new ArrayList<>()));
        }
        for (long day : days) { // 10 points a check-in day (Zeus signIn)
            JsonObject p = new JsonObject();
            p.addProperty("point_from", 701); // PointsListItemAdapter: 701-799 are check-ins
            p.addProperty("amount", 10);
            p.addProperty("display_content", "Daily check-in");
            p.addProperty("create_date", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(day * 86_400_000L)));
            list.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("points", list);
        return o;
    }

    private JsonObject userJson(Shop.User u, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("sessionkey", key);
        o.addProperty("customer_id", u.id);
        o.addProperty("email", u.email);
        o.addProperty("firstname", u.firstName);
        o.addProperty("lastname", u.lastName);
        return o;
    }

    private JsonElement login(Req r) {
        String email = r.str("email", "user_name", "account");
        String key = shop.login(email, r.str("password"));
        shop.bindSid(r.str("sid"), key);
        return userJson(shop.userOf(shop.owner(withSession(r, key))), key);
    }

    private Req withSession(Req r, String key) {
        return new Req("POST", r.path, "sessionkey=" + key, null, null, Map.of(), r.base);
    }

    private JsonElement register(Req r) {
        String email = r.str("email");
        shop.register(email, r.str("password"), r.str("firstname"), r.str("lastname"));
        String key = shop.login(email, r.str("password"));
        return userJson(shop.userOf(shop.owner(withSession(r, key))), key);
    }

    // ---- checkout and orders ----

    private JsonElement checkoutDetail(Req r) {
        return checkoutDetail(r, r.str("coupon_code", "coupon"));
    }

    private JsonElement checkoutDetail(Req r, String coupon) {
        String owner = shop.owner(r);
        if (coupon == null) {
            synchronized (discountKeys) {
                coupon = discountKeys.get(owner);
            }
        }
        JsonObject o = shop.price(owner, cur(r), coupon);
        JsonArray lines = shop.cartJson(owner, cur(r), r.base).getAsJsonArray("cart_items");
        o.add("cart_items", lines);
        JsonArray addrs = new JsonArray();
        shop.addresses(owner).values().forEach(addrs::add);
        o.add("shipping_addresses", addrs);
        JsonArray pay = new JsonArray();
        cat.raw.getAsJsonArray("paymentMethods").forEach(pay::add);
        o.add("payment_methods", pay);
        addClassic(o, owner, cur(r));
        return o;
    }

    // ---- classic checkout (pre-order screens) ----

    /** Per caller: what the classic checkout chose (address_book_id, sm_code, pm_code). */
    private final Map<String, JsonObject> classic = new HashMap<>();

    /** The pre-order id, shipping methods, applied coupon and current choices the classic screens read. */
    private void addClassic(JsonObject o, String owner, String cur) {
        JsonObject c;
        synchronized (classic) {
            c = classic.computeIfAbsent(owner, k -> new JsonObject()).deepCopy();
        }
        o.addProperty("unique_preorder_id", String.valueOf(owner.hashCode() & 0x7fffffff));
        JsonArray addrs = o.getAsJsonArray("shipping_addresses");
        String addr = c.has("address_book_id") ? c.get("address_book_id").getAsString()
                : addrs.size() > 0 ? addrs.get(0).getAsJsonObject().get("address_book_id").getAsString() : "-1";
        o.addProperty("selected_shipping_address_id", addr);
        JsonArray ships = new JsonArray();
        if (o.get("item_count").getAsInt() > 0) {
            JsonObject ship = cat.raw.getAsJsonObject("shipping");
            JsonObject m = new JsonObject();
            m.addProperty("sm_code", "standard");
            m.addProperty("title", "Standard shipping");
            m.addProperty("description", ship.get("minDays").getAsInt() + "-" + ship.get("maxDays").getAsInt() + " days.");
            m.addProperty("currency", cur);
            m.addProperty("price", o.get("shipping").getAsDouble());
            ships.add(m);
        }
        o.add("shipping_methods", ships);
        o.addProperty("selected_shipping_method_code", ships.size() > 0 ? "standard" : "-1");
        o.addProperty("selected_payment_method_code", c.has("pm_code") ? c.get("pm_code").getAsString() : "-1");
        // Shipping insurance at the catalogue's price, as the caller chose it; no duty is charged, so no duty insurance is offered.
        boolean insured;
        synchronized (shop) {
            insured = shop.insured.contains(owner);
        }
        if (insured) shop.insure(o, cur);
        JsonObject insurance = new JsonObject();
        insurance.addProperty("currency", cur);
        insurance.addProperty("price", String.format(java.util.Locale.US, "%.2f", cat.raw.getAsJsonObject("shipping").getAsJsonObject("insurance").get(cur).getAsDouble()));
        o.add("shipping_insurance", insurance);
        o.addProperty("shipping_insurance_selected", insured ? 1 : 0);
        o.addProperty("duty_insurance_selected", 0);
        JsonArray coupons = new JsonArray();
        if (o.has("coupon_code")) {
            JsonObject cp = new JsonObject();
            cp.addProperty("coupon_code", o.get("coupon_code").getAsString());
            cp.addProperty("coupon_amount", cat.money(cur, o.get("discount").getAsDouble()));
            cp.addProperty("coupon_expire_date", "");
            coupons.add(cp);
        }
        o.add("coupons", coupons);
    }

    /** The "address" object (or its JSON text) of a checkout call, as the call's own parameters. */
    private static Req addressParams(Req r) {
        JsonElement a = r.params.get("address");
        if (a != null && a.isJsonPrimitive()) a = com.google.gson.JsonParser.parseString(a.getAsString());
        if (a == null || !a.isJsonObject()) throw new Envelope.ApiError(400, "Missing address");
        for (Map.Entry<String, JsonElement> e : a.getAsJsonObject().entrySet()) r.params.add(e.getKey(), e.getValue());
        return r;
    }

    private JsonElement classicChoice(Req r, String key) {
        String insurance = r.str("shipping_insurance");
        if (insurance != null) {
            synchronized (shop) {
                if ("1".equals(insurance)) shop.insured.add(shop.owner(r));
                else shop.insured.remove(shop.owner(r));
            }
        }
        if (key != null) {
            String v = r.str(key);
            if (v == null || v.isEmpty()) throw new Envelope.ApiError(400, "Missing " + key);
            if ("pm_code".equals(key)) shop.paymentMethod(v);
            synchronized (classic) {
                classic.computeIfAbsent(shop.owner(r), k -> new JsonObject()).addProperty(key, v);
            }
        }
        return checkoutDetail(r, null);
    }

    /**
     * Places the classic checkout's order. Cash on delivery is settled by the shop and answers with
     * the order; a card answers with the card form of the new order; other methods need an outside
     * service the stand-in does not have, so nothing is ordered.
     */
    private JsonElement classicPlaceOrder(Req r) {
        String owner = shop.owner(r);
        String pm = r.strOr("pm_code", "-1");
        if ("-1".equals(pm)) throw new Envelope.ApiError(400, "Choose a payment method");
        if (!"cod".equals(pm) && !"card".equals(pm)) throw new Envelope.ApiError(402, "Payment service not available");
        String addr = r.str("address_book_id");
        String coupon;
        synchronized (discountKeys) {
            coupon = discountKeys.get(owner);
        }
        Shop.Order order = shop.placeOrder(owner, cur(r), coupon,
                addr == null || "-1".equals(addr) ? null : Long.parseLong(addr), pm);
        synchronized (discountKeys) {
            discountKeys.remove(owner);
        }
        JsonObject o = new JsonObject();
        if ("cod".equals(pm)) {
            // placeOrder has settled it already: the shop takes cash on delivery.
            JsonObject d = shop.orderJson(shop.order(order.id), r.base);
            d.addProperty("unique_preorder_id", order.id);
            o.add("checkout_success_detail", d);
        } else {
            o.add("creditcard_billing_detail", cardForm(order, r));
        }
        return o;
    }

    /** The card form of an order: the accepted brands and its address as billing address. */
    private JsonObject cardForm(Shop.Order order, Req r) {
        JsonObject f = new JsonObject();
        f.addProperty("unique_preorder_id", order.id);
        f.addProperty("checkout_cybersource_token", "form-" + order.id);
        f.addProperty("token_enabled", false);
        JsonArray cards = new JsonArray();
        for (String brand : new String[]{"visa", "mastercard", "amex"}) {
            JsonObject c = new JsonObject();
            c.addProperty("card_brand", brand);
            c.addProperty("card_type", brand.toUpperCase());
            c.addProperty("card_code", brand);
            cards.add(c);
        }
        f.add("cards", cards);
        JsonArray billing = new JsonArray();
        if (order.address != null) billing.add(order.address);
        f.add("billing_addresses", billing);
        if (order.address != null && order.address.has("address_book_id")) f.add("billing_address_id", order.address.get("address_book_id"));
        return f;
    }

    /**
     * A card payment needs an outside payment service: the attempt is recorded as refused, and the
     * answer sends the app back to the card form with the reason.
     */
    private JsonElement cardPaymentComplete(Req r, String provider) {
        String orderId = r.str("unique_preorder_id", "order_id");
        Shop.Order order = shop.order(shop.owner(r), orderId);
        JsonObject p = shop.pay(order.id, "card");
        JsonObject o = new JsonObject();
        JsonObject cb = new JsonObject();
        cb.addProperty("api", "vela.checkout." + provider + ".payment.detail.get");
        o.add("callback", cb);
        JsonArray params = new JsonArray();
        JsonObject id = new JsonObject();
        id.addProperty("unique_preorder_id", order.id);
        params.add(id);
        o.add("parameters", params);
        o.addProperty("result_message", p.get("message").getAsString());
        return o;
    }

    /** The payment method a call names; a call without one is refused. */
    private static String paymentMethod(Req r) {
        String pm = r.str("payment_method");
        if (pm == null) throw new Envelope.ApiError(400, "Missing payment_method");
        return pm;
    }

    private JsonElement placeOrder(Req r) {
        String addr = r.str("address_book_id");
        Shop.Order o = shop.placeOrder(shop.owner(r), cur(r), r.str("coupon_code", "coupon"),
                addr == null ? null : Long.parseLong(addr), paymentMethod(r));
        return shop.orderJson(o, r.base);
    }

    /**
     * Card and bank payments need an outside payment service, which the stand-in does not have:
     * the attempt is recorded as refused and the order stays unpaid.
     */
    private JsonElement onlinePayment(Req r, String provider) {
        String orderId = r.str("order_id", "orders_id");
        if (orderId == null && r.str("unique_preorder_id") != null) {
            // The classic card screen: the form of the order placed by vela.checkout.placeorder.
            JsonObject f = cardForm(shop.order(shop.owner(r), r.str("unique_preorder_id")), r);
            JsonObject o = new JsonObject();
            o.add("creditcard_billing_detail", f);
            return o;
        }
        if (orderId != null) shop.order(shop.owner(r), orderId);
        if (orderId == null) {
            String addr = r.str("address_book_id");
            orderId = shop.placeOrder(shop.owner(r), cur(r), r.str("coupon_code", "coupon"),
                    addr == null ? null : Long.parseLong(addr), "card").id;
        }
        JsonObject p = shop.pay(orderId, "paypal".equals(provider) ? "paypal" : "card");
        p.addProperty("provider", provider);
        p.addProperty("paid", false);
        p.addProperty("unique_preorder_id", orderId);
        return p;
    }

    /** The order a checkout made, under "checkout_success_detail" as the success screen reads it. */
    private JsonElement checkoutSuccess(Req r) {
        JsonObject detail = orderDetail(r).getAsJsonObject();
        JsonObject o = detail.deepCopy();
        o.add("checkout_success_detail", detail);
        return o;
    }

    private JsonElement orderDetail(Req r) {
        Shop.Order o = shop.order(shop.owner(r), r.str("order_id", "orders_id", "unique_preorder_id", "pre_order_id"));
        JsonObject j = shop.orderJson(o, r.base);
        j.addProperty("unique_preorder_id", o.id);
        return j;
    }
}
