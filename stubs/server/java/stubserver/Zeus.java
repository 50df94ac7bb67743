package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Zeus REST paths of the stand-in server (paths as the app's request classes name them, after
 * {@link StubServer#ZEUS_BASE}). Each handler returns the "info" part of the envelope.
 */
final class Zeus {
    private final StubServer server;
    private final Catalogue cat;
    private final Shop shop;
    private final Map<String, Function<Req, JsonElement>> routes = new LinkedHashMap<>();
    /** Check-in days per owner, and recorded tracking events. */
    final Map<String, List<Long>> checkIns = new HashMap<>();
    /** Lottery draws per owner: {day, orderId, prizeId, won}. */
    private final Map<String, List<JsonObject>> draws = new HashMap<>();
    /** Votes per review id: owner to action. */
    private final Map<Long, Map<String, Integer>> reviewVotes = new HashMap<>();
    /** Campaign rewards each owner received (campaign keys). */
    private final Map<String, List<String>> rewards = new HashMap<>();
    final List<JsonObject> events = new ArrayList<>();

    Zeus(StubServer server) {
        this.server = server;
        this.cat = server.catalogue;
        this.shop = server.shop;
        // home
        routes.put("/homepages/tab/list", this::tabList);
        routes.put("/homepages/tab/get", this::tabGet);
        routes.put("/homepages/latest/get", this::latest);
        routes.put("/homepages/personalRecommend/items", this::recommend);
        routes.put("/homepages/personalRecommend/tabList", this::recommendTabs);
        routes.put("/homepages/getShoppingCartRecommend", this::recommend);
        routes.put("/homepages/deals", this::deals);
        routes.put("/homepages/AppSkin", this::appSkin);
        routes.put("/bi/recommend/crmCommonRecommend", this::search);
        routes.put("/bi/recommend/recommendOrders", this::recommend);
        routes.put("/bi/recommend/relatedQuery", this::relatedQuery);
        routes.put("/topKeywords/recommend", this::topKeywords);
        // categories
        routes.put("/categories/VelaHomePageCategories", this::homeCategories);
        routes.put("/categories/VelaLevelOneFloors", this::levelOneFloors);
        routes.put("/categories/VelaSecondThreeFloors", this::secondThreeFloors);
        // listing and search
        routes.put("/frontSearch/itemList", this::search);
        routes.put("/items/popular/list", this::recommend);
        routes.put("/items/fastDelivery", this::fastDelivery);
        routes.put("/flashChannel/productList", this::flashProducts);
        routes.put("/flashChannel/flashList", this::flashSessions);
        routes.put("/flashChannel/remind", this::flashRemind);
        routes.put("/favorites/search", this::favoritesSearch);
        routes.put("/boughttogethers/recentlyView/get", this::recentlyViewed);
        // product
        routes.put("/product/getProductDetails", this::productDetails);
        routes.put("/items/getOverseaSku", this::overseaSku);
        routes.put("/price/itemPrice/get", this::itemPrice);
        routes.put("/items/shippingReachable", this::shippingReachable);
        routes.put("/items/skuValidation", this::skuValidation);
        routes.put("/boughttogethers/get", this::boughtTogether);
        routes.put("/review/auth", this::reviewAuth);
        new Reviews(cat, shop).register(routes);
        // cart
        routes.put("/cartstore/get", r -> {
            if ("1".equals(r.str("delete_invalid_items"))) shop.removeInvalid(shop.owner(r));
            return shop.cartJson(shop.owner(r), cur(r), r.base);
        });
        routes.put("/cartstore/items/delete", this::cartDelete);
        routes.put("/cartstore/items/batch", this::cartBatch);
        // flash sale, activities, promotions
        routes.put("/flashsale/detail", this::flashDetail);
        routes.put("/flashsale/categories", this::flashCategories);
        routes.put("/activities/signInRule", this::signInRule);
        routes.put("/activities/rewards/continuousLogin", this::signIn);
        routes.put("/activities/getPointsTaskInfo", this::pointsTaskInfo);
        routes.put("/activities/finishPointsTask", this::finishPointsTask);
        routes.put("/rewardcredits/promotion/getRewards", this::campaignReward);
        routes.put("/rewardcredits/invite/info", this::inviteInfo);
        routes.put("/promotions/iswinner", this::isWinner);
        routes.put("/lotteryDrawActivity/getLotteryDrawActivityInfo", this::lotteryInfo);
        routes.put("/lotteryDrawActivity/lotteryDraw", this::lotteryDraw);
        routes.put("/coupons", this::coupons);
        routes.put("/coupons/newUser", this::newUserCoupons);
        // misc
        routes.put("/gdpr/getGdprConfig", this::gdpr);
        routes.put("/namespace/getInfoV3", this::namespace);
        routes.put("/advertisement/position/get", this::ads);
        routes.put("/abtest/user/features/group", this::abtest);
        routes.put("/ticket/visit", r -> shop.addTicket(shop.owner(r), r.strOr("subject", "visit"), r.str("content", "url")));
        routes.put("/ticket/return/list", this::returnTickets);
        routes.put("/ticket/return/pop", this::returnPop);
        routes.put("/ticket/return/products", this::returnProducts);
        routes.put("/ticket/create", this::createTicket);
        routes.put("/ticket/return/logistics/get", r -> {
            JsonElement info = returnTicket(r).get("returnInfo");
            if (info == null) throw new Envelope.ApiError(404, "No return shipment told for this request yet");
            return info;
        });
        routes.put("/ticket/return/logistics/save", this::saveReturnLogistics);
        routes.put("/user/delete_account", this::deleteAccount);
        routes.put("/payment/paypal/standStart", this::paypalStandStart);
        routes.put("/payment/sendSmsCode", r -> {
            JsonObject o = new JsonObject();
            shop.sendSmsCode(shop.owner(r), r.str("phone"));
            o.addProperty("result", true);
            o.addProperty("msg", "Code sent");
            return o;
        });
        routes.put("/trackings/checkoutSuccessTag", this::checkoutSuccessTag);
        routes.put("/orders/grossprofit", this::grossProfit);
        // uploads
        routes.put("/avatar_uploader/upload.php", this::upload);
        routes.put("/product_uploader/review_upload.php", this::upload);
        routes.put("/product_uploader/review_rotate.php", this::upload);
        routes.put("/ticket_uploader/upload.php", this::ticketUpload);
        // tracking and logs: recorded, answered with the count recorded so far
        for (String p : new String[]{"/payment/logPaymentInfo", "/orders/action/record",
                "/api/adsreporter/adsReport.AdsReport/report", "/api/adsreporter/adsReport.AdsReport/recordAdsParams",
                "/api/adsreporter/googleAds.GoogleAds/getUploadMsg", "/bilog/event", "/bilog/action", "/bilog/screen",
                "/ctr_tracking_mobile.php", "/ads/channel/purchase"}) {
            routes.put(p, this::record);
        }
    }

    /**
     * Starts PayPal for an unpaid order of the caller: the approval page (Web, on this stand-in) and its token. PayPal
     * itself is not here, so that page can only turn the payment down; the order stays unpaid.
     */
    private JsonElement paypalStandStart(Req r) {
        Shop.Order o = shop.order(shop.owner(r), r.str("orderId", "order_id"));
        if (!"unpaid".equals(o.status)) throw new Envelope.ApiError(409, "Order " + o.id + " is " + o.status);
        JsonObject j = new JsonObject();
        j.addProperty("token", "EC-" + o.id);
        j.addProperty("approveUrl", r.base + "/paypal/approve?token=EC-" + o.id);
        return j;
    }

    /** The caller's return/exchange tickets about one order, with the ids of those whose return shipment is told. */
    private JsonElement returnTickets(Req r) {
        String owner = shop.owner(r), order = r.str("order_id", "orderId");
        JsonArray list = new JsonArray(), told = new JsonArray();
        synchronized (shop) {
            for (JsonObject t : shop.tickets) {
                if (!owner.equals(t.get("owner").getAsString()) || !t.has("order_id") || !t.get("order_id").getAsString().equals(order)) continue;
                JsonObject p = new JsonObject();
                p.addProperty("ticketId", t.get("ticket_id").getAsString());
                p.add("ordersProductsId", t.get("product_id"));
                p.add("productsId", t.get("product_id"));
                Catalogue.Product pr = cat.product(t.get("product_id").getAsString());
                p.addProperty("productsName", pr == null ? "" : pr.name);
                p.add("productsQty", t.get("qty"));
                p.addProperty("createTime", String.valueOf(t.get("created_at").getAsLong()));
                if (t.has("attachments")) p.add("attachments", t.get("attachments"));
                list.add(p);
                if (t.has("returnInfo")) told.add(t.get("ticket_id").getAsString());
            }
        }
        JsonObject j = new JsonObject();
        j.addProperty("total", list.size());
        j.add("tickets", list);
        j.add("shippedBack", told);
        return j;
    }

    /** The products of one of the caller's orders that may go back (NotInProgressProductEntity): each with what was bought and what its tickets already return. */
    private JsonElement returnProducts(Req r) {
        String owner = shop.owner(r), order = r.str("order_id", "orderId");
        Shop.Order o = shop.order(owner, order);
        JsonArray open = returnTickets(r).getAsJsonObject().getAsJsonArray("tickets"), list = new JsonArray();
        for (Shop.Line l : o.lines) {
            Catalogue.Product pr = cat.products.get(l.productId);
            int returned = 0;
            for (JsonElement t : open) if (t.getAsJsonObject().get("productsId").getAsLong() == l.productId) returned += t.getAsJsonObject().get("productsQty").getAsInt();
            JsonObject p = new JsonObject();
            p.addProperty("ordersProductsId", String.valueOf(pr.id));
            p.addProperty("productsId", String.valueOf(pr.id));
            p.addProperty("productsName", pr.name);
            p.addProperty("productsImage", Catalogue.productImage(r.base, pr, 1));
            p.addProperty("productsQty", l.qty);
            p.addProperty("returnedQty", returned);
            list.add(p);
        }
        JsonObject j = new JsonObject();
        j.add("products", list);
        return j;
    }

    /** The notice an order's page shows while a return or exchange of it is under way (TicketPopResponse): status 1 with the newest ticket, else 0. */
    private JsonElement returnPop(Req r) {
        JsonArray open = returnTickets(r).getAsJsonObject().getAsJsonArray("tickets");
        JsonObject j = new JsonObject();
        j.addProperty("status", open.size() == 0 ? 0 : 1);
        if (open.size() > 0) {
            String id = open.get(open.size() - 1).getAsJsonObject().get("ticketId").getAsString();
            j.addProperty("returnOrderId", id);
            j.addProperty("title", "Return or exchange under way");
            j.addProperty("text", "Your request " + id + " about this order is being handled.");
        }
        return j;
    }

    /** A return or exchange ticket from the app's CreateTicketBody: the order's product (first of ticketProductArray), its state and the reason typed. */
    private JsonElement createTicket(Req r) {
        String owner = shop.owner(r), order = r.str("merchantOrdersId");
        Shop.Order o = shop.order(owner, order); // the caller's order, else refused
        JsonObject product = JsonParser.parseString(r.str("ticketProductArray")).getAsJsonArray().get(0).getAsJsonObject();
        if (!product.get("productsQty").getAsString().matches("\\d+")) throw new Envelope.ApiError(400, "productsQty is not a whole number: " + product.get("productsQty"));
        // no more than was bought less what earlier requests on the order return
        long pid = Long.parseLong(product.get("productsId").getAsString());
        int left = o.lines.stream().filter(l -> l.productId == pid).mapToInt(l -> l.qty).sum();
        synchronized (shop) {
            for (JsonObject t : shop.tickets) {
                if (owner.equals(t.get("owner").getAsString()) && t.has("order_id") && t.get("order_id").getAsString().equals(order)
                        && t.get("product_id").getAsLong() == pid) left -= t.get("qty").getAsInt();
            }
        }
        if (product.get("productsQty").getAsInt() > left) throw new Envelope.ApiError(409, left <= 0 ? "This product is already being returned" : "Only " + left + " of this product may still go back");
        JsonObject t = shop.addTicket(owner, "request on order " + order, r.strOr("emailBody", ""));
        t.addProperty("order_id", order);
        t.addProperty("product_id", Integer.parseInt(product.get("productsId").getAsString()));
        t.addProperty("qty", product.get("productsQty").getAsInt());
        t.addProperty("product_state", product.has("comments") ? product.get("comments").getAsString() : "");
        JsonArray photos = new JsonArray();
        if (r.str("attachmentArray") != null) for (JsonElement id : JsonParser.parseString(r.str("attachmentArray")).getAsJsonArray()) photos.add(r.base + id.getAsString());
        t.add("attachments", photos);
        JsonObject j = new JsonObject();
        j.addProperty("success", true);
        j.addProperty("addon", t.get("ticket_id").getAsString());
        j.addProperty("detail", "Ticket " + t.get("ticket_id").getAsString() + " created");
        return j;
    }

    /** One of the caller's tickets, by ticket_id. */
    private JsonObject returnTicket(Req r) {
        String owner = shop.owner(r), id = r.str("ticket_id", "requestId");
        synchronized (shop) {
            for (JsonObject t : shop.tickets) {
                if (t.get("ticket_id").getAsString().equals(id) && owner.equals(t.get("owner").getAsString())) return t;
            }
        }
        throw new Envelope.ApiError(404, "No such ticket: " + id);
    }

    /** How the returned product was sent back: carrier, waybill and date are needed; kept on the ticket. */
    private JsonElement saveReturnLogistics(Req r) {
        JsonObject t = returnTicket(r), info = new JsonObject();
        info.addProperty("requestId", t.get("ticket_id").getAsString());
        for (String k : new String[]{"logisticsSide", "waybillNumber", "returnDate", "queryUrl"}) {
            String v = r.str(k);
            if ((v == null || v.isBlank()) && !k.equals("queryUrl")) throw new Envelope.ApiError(400, "Missing " + k);
            info.addProperty(k, v == null ? "" : v.trim());
        }
        JsonArray shots = new JsonArray();
        String s = r.str("screenshots");
        if (s != null) for (String u : s.split(",")) if (!u.isBlank()) shots.add(u.trim());
        info.add("screenshots", shots);
        synchronized (shop) {
            t.add("returnInfo", info);
        }
        return info;
    }

    JsonElement call(String path, Req r) {
        Function<Req, JsonElement> h = routes.get(path);
        if (h == null && path.startsWith("/categories/") && path.endsWith("/path")) h = this::categoryPath;
        if (h == null && path.startsWith("/coupons")) h = this::coupons;
        if (h == null && path.startsWith("/user/delete_account")) h = this::deleteAccount;
        if (h == null) throw new Envelope.ApiError(404, "No such path: " + path);
        return h.apply(r);
    }

    private String cur(Req r) {
        return cat.currency(r.str("currency"));
    }

    private JsonArray list(List<Catalogue.Product> ps, Req r) {
        Set<Long> fav = shop.favorites(shop.owner(r));
        JsonArray a = new JsonArray();
        for (Catalogue.Product p : ps) {
            JsonObject o = cat.listItem(p, cur(r), r.base, fav);
            cat.addSwatches(o, p, r.base);
            a.add(o);
        }
        return a;
    }

    private static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int from = Math.max(0, (Math.max(1, pageNo) - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    // ---- home ----

    private JsonObject header(String title, String link, String img) {
        JsonObject h = new JsonObject();
        h.add("title", Catalogue.text(title));
        h.addProperty("link", link);
        h.addProperty("img", img);
        return h;
    }

    /** Products of a floor: the running flash sale, best sellers, or the tab's categories. */
    private List<Catalogue.Product> floorProducts(JsonObject floor, String categoryIds) {
        String kind = floor.has("products") ? floor.get("products").getAsString() : "";
        List<Catalogue.Product> out = new ArrayList<>();
        if (kind.equals("flashSale")) {
            for (JsonElement e : cat.raw.getAsJsonObject("flashSale").getAsJsonArray("items")) {
                if (cat.flashItem(e.getAsJsonObject().get("product").getAsLong()) != null)
                    out.add(cat.products.get(e.getAsJsonObject().get("product").getAsLong()));
            }
        } else if (kind.equals("bestSellers")) {
            out = cat.search(null, 0, "sales");
            out = new ArrayList<>(out.subList(0, Math.min(4, out.size())));
        } else if (kind.equals("category")) {
            for (String c : categoryIds.split(",")) out.addAll(cat.search(null, Long.parseLong(c.trim()), "new"));
        }
        return out;
    }

    private JsonArray categoryNodes(JsonObject f, Req r) {
        JsonArray items = new JsonArray();
        if (f.has("categories")) {
            for (JsonElement c : f.getAsJsonArray("categories")) {
                Catalogue.Category cc = cat.categories.get(c.getAsLong());
                if (cc != null) items.add(cat.categoryNode(cc, r.base, false));
            }
        }
        return items;
    }

    private JsonObject floor(JsonObject f, String categoryIds, int n, Req r) {
        String kind = f.get("type").getAsString();
        String title = f.get("title").getAsString();
        JsonObject o = new JsonObject();
        int type = kind.equals("FLASH_SALE") ? 10 : kind.equals("NEW_COUPON") ? 9 : kind.equals("CATEGORY") ? 7 : kind.equals("BANNER") ? 1 : 5;
        o.addProperty("type", type);
        o.addProperty("dtype", f.get("dtype").getAsString());
        o.addProperty("floorType", kind);
        String firstCategory = f.has("categories") ? f.getAsJsonArray("categories").get(0).getAsString() : categoryIds.split(",")[0].trim();
        // a floor may name its own link (an app link), else its first category's list ("0": the whole shop)
        String link = f.has("link") ? f.get("link").getAsString() : "litb://category/" + firstCategory;
        o.add("header", header(title, link, null));
        o.addProperty("templateId", type);
        o.addProperty("templateSort", n);
        o.addProperty("floorItemId", n);
        if (f.has("ratio")) o.add("ratio", f.get("ratio"));
        JsonObject layout = new JsonObject();
        JsonArray items = categoryNodes(f, r);
        JsonArray products = list(floorProducts(f, categoryIds), r);
        // the floor's blocks as LayoutModule reads them: categories, else products, each with name, imgUrl, url and ids
        JsonArray blocks = new JsonArray();
        for (JsonElement e : items.size() > 0 ? items : products) {
            JsonObject it = e.getAsJsonObject(), b = new JsonObject();
            boolean product = it.has("productId");
            b.addProperty("name", product ? it.get("item_name").getAsString() : it.get("name").getAsString());
            b.addProperty("imgUrl", product ? it.getAsJsonObject("mainImageInfo").get("imgUrl").getAsString() : it.get("imgUrl").getAsString());
            // the app's own links: the product's page, the category's list
            b.addProperty("url", product ? "litb://product/" + it.get("productId").getAsString() : "litb://category/" + it.get("categoryId").getAsString());
            if (product) b.addProperty("productId", it.get("productId").getAsString());
            b.addProperty("categoryId", it.get("categoryId").getAsString());
            if (product) b.addProperty("salePriceDesc", it.get("salePriceDesc").getAsString());
            blocks.add(b);
        }
        layout.add("blocks", blocks);
        o.add("layout", layout);
        if (type == 10) {
            o.addProperty("flashCategoryId", "0");
            layout.addProperty("startTime", cat.flashStart);
            layout.addProperty("endTime", cat.flashEnd);
        }
        return o;
    }

    private JsonElement tabList(Req r) {
        JsonArray tabs = new JsonArray();
        for (JsonElement e : cat.raw.getAsJsonObject("home").getAsJsonArray("tabs")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("tabId", t.get("tabId").getAsString());
            o.addProperty("tabName", t.get("tabName").getAsString());
            o.addProperty("tabInnerName", t.get("tabName").getAsString().toLowerCase(Locale.ROOT).replace(' ', '_'));
            o.addProperty("categoryIds", t.get("categoryIds").getAsString());
            o.addProperty("showTab", true);
            JsonArray floors = new JsonArray();
            int n = 0;
            for (JsonElement f : t.getAsJsonArray("floors")) floors.add(floor(f.getAsJsonObject(), t.get("categoryIds").getAsString(), ++n, r));
            o.add("floors", floors);
            tabs.add(o);
        }
        return tabs;
    }

    /** Recommendation tabs: one per home tab, keyed by its inner name. */
    private JsonElement recommendTabs(Req r) {
        JsonArray tabs = new JsonArray();
        for (JsonElement e : cat.raw.getAsJsonObject("home").getAsJsonArray("tabs")) {
            JsonObject t = e.getAsJsonObject();
            String name = t.get("tabName").getAsString();
            String key = name.toLowerCase(Locale.ROOT).replace(' ', '_');
            JsonObject o = new JsonObject();
            o.addProperty("tabId", t.get("tabId").getAsInt());
            o.addProperty("tabKey", key);
            o.addProperty("tabName", name);
            o.addProperty("key", key);
            o.addProperty("name", name);
            tabs.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("tabs", tabs);
        return out;
    }

    /** The modules (aggregates) of one tab. */
    private JsonElement tabGet(Req r) {
        String tabId = r.strOr("tabId", "1");
        for (JsonElement e : cat.raw.getAsJsonObject("home").getAsJsonArray("tabs")) {
            JsonObject t = e.getAsJsonObject();
            if (!t.get("tabId").getAsString().equals(tabId)) continue;
            JsonArray aggs = new JsonArray();
            int n = 0;
            for (JsonElement f : t.getAsJsonArray("floors")) {
                if ("BANNER".equals(f.getAsJsonObject().get("type").getAsString())) continue; // banners are floors of the tab list only
                JsonObject fl = floor(f.getAsJsonObject(), t.get("categoryIds").getAsString(), ++n, r);
                JsonObject agg = new JsonObject();
                agg.addProperty("dtype", fl.get("dtype").getAsString());
                agg.addProperty("type", fl.get("floorType").getAsString());
                agg.addProperty("title", f.getAsJsonObject().get("title").getAsString());
                agg.add("header", fl.get("header"));
                JsonArray products = list(floorProducts(f.getAsJsonObject(), t.get("categoryIds").getAsString()), r);
                agg.add("products", products);
                JsonArray cats = categoryNodes(f.getAsJsonObject(), r);
                agg.add("items", cats.size() > 0 ? cats : products);
                if (fl.has("flashCategoryId")) {
                    agg.addProperty("startTime", cat.flashStart);
                    agg.addProperty("endTime", cat.flashEnd);
                }
                aggs.add(agg);
            }
            return aggs;
        }
        throw new Envelope.ApiError(404, "No such tab: " + tabId);
    }

    /** Home feed: the catalogue (or one category) by sales, paged; sold-out items are left out. Recommendations (isRecommendRelated: the app's "0" and deals category) are the whole catalogue. */
    private JsonElement latest(Req r) {
        long cid = "true".equals(r.str("isRecommendRelated")) ? 0 : parseLong(r.str("catid_1", "categoryId"), 0);
        List<Catalogue.Product> all = new ArrayList<>();
        for (Catalogue.Product p : cat.search(r.str("keyword"), cid, "sales")) if (p.totalStock() > 0) all.add(p);
        int size = r.integer("page_size", 20);
        JsonObject o = new JsonObject();
        o.add("items", list(page(all, r.integer("page_no", 1), size), r));
        o.addProperty("total_results", String.valueOf(all.size()));
        o.add("engineIds", new JsonArray());
        return o;
    }

    /** Recommendations: in-stock products not in the cart, from the categories of the cart's lines first. */
    private JsonElement recommend(Req r) {
        String owner = shop.owner(r);
        List<Long> inCart = new ArrayList<>();
        List<Long> cartCats = new ArrayList<>();
        for (Shop.Line l : new ArrayList<>(shop.cart(owner).values())) {
            inCart.add(l.productId);
            cartCats.add(cat.products.get(l.productId).category);
        }
        List<Catalogue.Product> all = new ArrayList<>();
        for (Catalogue.Product p : cat.search(null, 0, "sales")) if (!inCart.contains(p.id) && p.totalStock() > 0) all.add(p);
        // a category's popular products (the ids asked for, else those of the home tab asked for by its key; "0" or none is the whole shop)
        List<Long> cids = new ArrayList<>();
        for (String c : r.strOr("categoryIds", tabCategoryIds(r.str("tabKey"))).split(",")) if (parseLong(c.trim(), 0) > 0) cids.add(parseLong(c.trim(), 0));
        if (!cids.isEmpty()) all.removeIf(p -> cids.stream().noneMatch(c -> cat.inCategory(p, c)));
        all.sort(Comparator.comparing((Catalogue.Product p) -> !cartCats.contains(p.category)));
        // an aggregate page lists the products of the block it was opened from
        List<Catalogue.Product> block = new ArrayList<>();
        JsonObject current = currentAgg(r.str("aggType"), parseLong(r.str("productId"), 0), block);
        if (current != null) all = block;
        int size = r.integer("pageSize", r.integer("page_size", 20));
        List<Catalogue.Product> pg = page(all, r.integer("pageNo", r.integer("page_no", 1)), size);
        JsonObject o = new JsonObject();
        JsonArray items = list(pg, r);
        o.add("items", items);
        o.add("productDtoList", items);
        o.addProperty("total", all.size());
        o.addProperty("total_results", String.valueOf(all.size()));
        if (r.integer("pageNo", r.integer("page_no", 1)) == 1) o.add("aggs", feedAggs(r));
        if (current != null) o.add("currentAgg", current);
        return o;
    }

    /** The category ids of the home tab whose key (its name as recommendTabs keys it) is {@code key}; "" for none. */
    private String tabCategoryIds(String key) {
        for (JsonElement e : cat.raw.getAsJsonObject("home").getAsJsonArray("tabs")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("tabName").getAsString().toLowerCase(Locale.ROOT).replace(' ', '_').equals(key)) return t.get("categoryIds").getAsString();
        }
        return "";
    }

    /** The feed block an aggregate page was opened from: the first of the asked type that holds the tapped product; its products go to {@code products}. */
    private JsonObject currentAgg(String type, long productId, List<Catalogue.Product> products) {
        if (type == null || type.isEmpty()) return null;
        for (JsonElement e : cat.raw.getAsJsonObject("home").getAsJsonArray("tabs")) {
            for (JsonElement f : e.getAsJsonObject().getAsJsonArray("floors")) {
                JsonObject fl = f.getAsJsonObject();
                if (!fl.get("type").getAsString().equals(type)) continue;
                List<Catalogue.Product> own = floorProducts(fl, e.getAsJsonObject().get("categoryIds").getAsString());
                if (own.stream().noneMatch(p -> p.id == productId)) continue;
                products.addAll(own);
                JsonObject agg = new JsonObject();
                agg.addProperty("dtype", fl.get("dtype").getAsString());
                agg.addProperty("type", type);
                agg.addProperty("aggTitle1", fl.get("title").getAsString());
                return agg;
            }
        }
        return null;
    }

    /**
     * The ranked and product blocks a home tab's feed shows between its products: the tab's best-seller
     * and product floors (the tab asked for by its category ids or key), one every four products.
     */
    private JsonArray feedAggs(Req r) {
        JsonArray aggs = new JsonArray();
        for (JsonElement e : cat.raw.getAsJsonObject("home").getAsJsonArray("tabs")) {
            JsonObject t = e.getAsJsonObject();
            String ids = t.get("categoryIds").getAsString();
            String key = t.get("tabName").getAsString().toLowerCase(Locale.ROOT).replace(' ', '_');
            if (!ids.equals(r.str("categoryIds")) && !key.equals(r.str("tabKey"))) continue;
            for (JsonElement f : t.getAsJsonArray("floors")) {
                JsonObject fl = f.getAsJsonObject();
                String kind = fl.get("type").getAsString();
                if (!kind.equals("BEST_SELLERS") && !kind.equals("PRODUCTS")) continue;
                JsonObject agg = new JsonObject();
                agg.addProperty("dtype", fl.get("dtype").getAsString());
                agg.addProperty("type", kind);
                agg.addProperty("aggTitle1", fl.get("title").getAsString());
                agg.addProperty("pos", 4 * (aggs.size() + 1));
                agg.add("items", list(floorProducts(fl, ids), r));
                aggs.add(agg);
            }
        }
        return aggs;
    }

    /** The item's SKU codes that ship fast (OrderDeliverySkuEntity): its combinations in stock that are processed within a day. */
    private JsonElement fastDelivery(Req r) {
        Catalogue.Product p = product(r);
        JsonArray skus = new JsonArray();
        for (String combo : fastCombos(p)) if (p.stock.getOrDefault(combo, 0) > 0) skus.add(Catalogue.skuCode(p, combo));
        JsonObject o = new JsonObject();
        o.add("skus", skus);
        return o;
    }

    /** The combinations of a product the catalogue processes within a day ("shipping"."fastShip", by product id). */
    private List<String> fastCombos(Catalogue.Product p) {
        List<String> combos = new ArrayList<>();
        JsonArray a = cat.raw.getAsJsonObject("shipping").getAsJsonObject("fastShip").getAsJsonArray(String.valueOf(p.id));
        if (a != null) a.forEach(e -> combos.add(e.getAsString()));
        return combos;
    }

    private JsonElement deals(Req r) {
        JsonObject o = new JsonObject();
        List<Catalogue.Product> ps = new ArrayList<>();
        for (Catalogue.Product p : cat.products.values()) {
            if (cat.flashItem(p.id) != null || cat.price(p, cat.defaultCurrency) < p.originalPrice.get(cat.defaultCurrency)) ps.add(p);
        }
        ps.sort(Comparator.comparingDouble((Catalogue.Product p) -> cat.price(p, cat.defaultCurrency) / p.originalPrice.get(cat.defaultCurrency)));
        JsonArray items = list(ps, r);
        o.add("items", items);
        o.add("productDtoList", items);
        o.addProperty("total", ps.size());
        return o;
    }

    /** The flash sale's sessions, the running one and the next: their times, the time left, and the categories of their products ("0" is all). */
    private JsonElement flashSessions(Req r) {
        JsonObject fs = cat.raw.getAsJsonObject("flashSale");
        JsonArray a = new JsonArray();
        a.add(flashSession(fs, cat.flashStart, cat.flashEnd));
        a.add(flashSession(fs.getAsJsonObject("next"), cat.nextFlashStart, cat.nextFlashEnd));
        return a;
    }

    private JsonObject flashSession(JsonObject fs, long start, long end) {
        long now = System.currentTimeMillis();
        JsonObject s = new JsonObject();
        s.addProperty("flashId", fs.get("id").getAsString());
        s.addProperty("name", fs.get("title").getAsString());
        s.addProperty("nearest", start <= now && now < end);
        s.addProperty("startTime", start / 1000);
        s.addProperty("endTime", end / 1000);
        s.addProperty("countdownToStart", Math.max(0, start - now) / 1000);
        s.addProperty("countdownToEnd", Math.max(0, end - now) / 1000);
        JsonArray cats = new JsonArray();
        cats.add(flashCategory("0", "All"));
        List<Long> seen = new ArrayList<>();
        for (JsonElement e : fs.getAsJsonArray("items")) {
            Catalogue.Product p = cat.products.get(e.getAsJsonObject().get("product").getAsLong());
            if (seen.contains(p.category) || cat.categories.get(p.category) == null) continue;
            seen.add(p.category);
            cats.add(flashCategory(String.valueOf(p.category), cat.categories.get(p.category).name));
        }
        s.add("categoryDescDtoList", cats);
        return s;
    }

    private static JsonObject flashCategory(String id, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("flashSaleCateId", id);
        c.addProperty("flashSaleCateName", name);
        c.addProperty("categoryEn", name);
        return c;
    }

    /** Deal reminders per owner ("flashId:productId"). */
    private final Map<String, List<String>> reminders = new HashMap<>();

    /** Sets ("remind" true) or cancels the caller's reminder of a deal of the next session. */
    private JsonElement flashRemind(Req r) {
        String owner = shop.owner(r);
        if (Shop.GUEST.equals(owner)) throw new Envelope.ApiError(401, "Please sign in first");
        JsonObject next = cat.raw.getAsJsonObject("flashSale").getAsJsonObject("next");
        long pid = parseLong(r.str("productId"), 0);
        boolean listed = false;
        for (JsonElement e : next.getAsJsonArray("items")) listed |= e.getAsJsonObject().get("product").getAsLong() == pid;
        if (!next.get("id").getAsString().equals(r.str("flashId")) || !listed) throw new Envelope.ApiError(404, "No such deal to remind of");
        String key = r.str("flashId") + ":" + pid;
        boolean on = "true".equals(r.str("remind"));
        synchronized (reminders) {
            List<String> mine = reminders.computeIfAbsent(owner, k -> new ArrayList<>());
            mine.remove(key);
            if (on) mine.add(key);
        }
        JsonObject o = new JsonObject();
        o.addProperty("remindStatus", on);
        return o;
    }

    /** A flash session's products (the running one's, empty outside it; the next one's at its coming price, not on sale yet), with the time left to its end. */
    private JsonElement flashProducts(Req r) {
        String cur = cur(r);
        List<String> reminded;
        synchronized (reminders) {
            reminded = new ArrayList<>(reminders.getOrDefault(shop.owner(r), new ArrayList<>()));
        }
        JsonObject fs = cat.raw.getAsJsonObject("flashSale");
        boolean next = fs.getAsJsonObject("next").get("id").getAsString().equals(r.str("flashId"));
        if (next) fs = fs.getAsJsonObject("next");
        JsonArray a = new JsonArray();
        long left = (next ? cat.nextFlashEnd : cat.flashEnd) - System.currentTimeMillis();
        for (JsonElement e : fs.getAsJsonArray("items")) {
            long id = e.getAsJsonObject().get("product").getAsLong();
            if (!next && cat.flashItem(id) == null) continue;
            Catalogue.Product p = cat.products.get(id);
            if (!cat.inCategory(p, parseLong(r.str("cid"), 0))) continue;
            double price = next ? e.getAsJsonObject().getAsJsonObject("price").get(cur).getAsDouble() : cat.price(p, cur);
            JsonObject o = new JsonObject();
            o.addProperty("productId", p.id);
            o.addProperty("productName", p.name);
            o.addProperty("flashId", fs.get("id").getAsString());
            o.addProperty("saleStatus", !next);
            o.addProperty("remindStatus", reminded.contains(fs.get("id").getAsString() + ":" + p.id));
            o.addProperty("salePrice", cat.money(cur, price));
            o.addProperty("listPrice", cat.money(cur, p.originalPrice.get(cur)));
            o.addProperty("currency", cur);
            o.addProperty("stock", e.getAsJsonObject().get("stock").getAsInt());
            o.addProperty("remainStock", Math.min(e.getAsJsonObject().get("stock").getAsInt(), p.totalStock()));
            o.addProperty("offNum", (int) Math.round(100 * (1 - price / p.originalPrice.get(cur))));
            o.addProperty("countdownToEnd", left);
            JsonObject img = new JsonObject();
            img.addProperty("smallImageUrl", Catalogue.productImage(r.base, p, 1));
            img.addProperty("bigImageUrl", Catalogue.productImage(r.base, p, 1));
            o.add("imageUrlDto", img);
            a.add(o);
        }
        return a;
    }

    /** The home skin: the flash sale's while it runs (colours of its first product), else none. */
    private JsonElement appSkin(Req r) {
        JsonObject o = new JsonObject();
        JsonObject fs = cat.raw.getAsJsonObject("flashSale");
        long first = fs.getAsJsonArray("items").get(0).getAsJsonObject().get("product").getAsLong();
        if (cat.flashItem(first) == null) {
            o.addProperty("enable", false);
            return o;
        }
        String color = cat.products.get(first).color;
        o.addProperty("enable", true);
        o.addProperty("skinName", fs.get("title").getAsString());
        o.addProperty("mainColor", color);
        o.addProperty("bgUrl", Catalogue.image(r.base, color, "skin" + fs.get("id").getAsLong()));
        o.addProperty("startTime", cat.flashStart);
        o.addProperty("endTime", cat.flashEnd);
        return o;
    }

    /**
     * Top search words: one word of each best-selling product's name. With "recommend" the page's
     * shape ({defaultItem, items}; no earlier ranking is kept, so no rank change or "new" mark), else the older list [{keywords}].
     */
    private JsonElement topKeywords(Req r) {
        List<String> words = new ArrayList<>();
        long cid = parseLong(r.strOr("category_id", "0"), 0);
        for (Catalogue.Product p : cat.search(null, cid, "sales")) {
            String w = p.name.substring(p.name.lastIndexOf(' ') + 1);
            if (!words.contains(w) && words.size() < 8) words.add(w);
        }
        if (r.str("recommend") == null) {
            JsonArray a = new JsonArray();
            for (String w : words) {
                JsonObject k = new JsonObject();
                k.addProperty("keywords", w);
                k.addProperty("markRed", a.size() == 0);
                k.addProperty("source", "top");
                a.add(k);
            }
            return a;
        }
        JsonArray items = new JsonArray();
        for (int i = 0; i < words.size(); i++) {
            JsonObject k = new JsonObject();
            k.addProperty("keyword", words.get(i));
            items.add(k);
        }
        JsonObject o = new JsonObject();
        if (!words.isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("keyword", words.get(0));
            o.add("defaultItem", d);
        }
        o.add("items", items);
        return o;
    }

    /**
     * Related queries: product names that contain every word typed, as suggestions ("keywords",
     * with how many products each finds) and as related searches ("relatedKeywords").
     */
    private JsonElement relatedQuery(Req r) {
        String kw = r.strOr("keyword", "").toLowerCase(Locale.ROOT).trim();
        List<String> names = new ArrayList<>();
        for (Catalogue.Product p : findable(cat.search(kw, 0, "sales"), r)) {
            if (!names.contains(p.name) && names.size() < 10) names.add(p.name);
        }
        JsonArray suggestions = new JsonArray();
        JsonArray related = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject s = new JsonObject();
            s.addProperty("keyword", names.get(i));
            s.addProperty("count", findable(cat.search(names.get(i), 0, "sales"), r).size());
            s.addProperty("position", i + 1);
            suggestions.add(s);
            related.add(names.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("keywords", suggestions);
        o.add("relatedKeywords", related);
        return o;
    }

    /** What a search finds and suggests: sold-out products are left out unless the request asks for them (isContainsOutOfStock). */
    private static List<Catalogue.Product> findable(List<Catalogue.Product> ps, Req r) {
        if (!"true".equals(r.strOr("isContainsOutOfStock", "false"))) ps.removeIf(p -> p.totalStock() == 0);
        return ps;
    }

    // ---- categories ----

    private JsonElement homeCategories(Req r) {
        JsonArray a = new JsonArray();
        for (Catalogue.Category c : cat.children(0)) a.add(cat.categoryNode(c, r.base, true));
        return a;
    }

    private Catalogue.Category category(Req r) {
        long id = parseLong(r.str("categoryId", "cid"), 0);
        Catalogue.Category c = cat.categories.get(id);
        if (c == null) throw new Envelope.ApiError(404, "No such category: " + id);
        return c;
    }

    /** A top category's floors: its subcategories ("element_list"), each with its own children ("node_list"). */
    private JsonElement levelOneFloors(Req r) {
        Catalogue.Category c = category(r);
        JsonObject o = cat.categoryNode(c, r.base, false);
        JsonArray elements = new JsonArray();
        for (Catalogue.Category k : cat.children(c.id)) {
            JsonObject e = cat.categoryNode(k, r.base, true);
            e.addProperty("left_image_url", e.get("category_image_url").getAsString());
            // The category tab opens a product list for a category; a link would open a web page.
            e.remove("link_url");
            for (JsonElement n : e.getAsJsonArray("node_list")) n.getAsJsonObject().remove("link_url");
            elements.add(e);
        }
        o.add("element_list", elements);
        o.add("products", list(cat.search(null, c.id, "sales"), r));
        return o;
    }

    private JsonElement secondThreeFloors(Req r) {
        Catalogue.Category c = category(r);
        JsonArray a = new JsonArray();
        for (Catalogue.Category k : cat.children(c.id)) a.add(cat.categoryNode(k, r.base, true));
        return a;
    }

    private JsonElement categoryPath(Req r) {
        String[] parts = r.path.split("/");
        long id = parseLong(parts.length > 2 ? parts[parts.length - 2] : null, 0);
        List<Catalogue.Category> chain = new ArrayList<>();
        Catalogue.Category c = cat.categories.get(id);
        if (c == null) throw new Envelope.ApiError(404, "No such category: " + id);
        while (c != null) {
            chain.add(0, c);
            c = cat.categories.get(c.parent);
        }
        JsonArray path = new JsonArray();
        for (Catalogue.Category k : chain) path.add(cat.categoryNode(k, r.base, false));
        JsonObject o = new JsonObject();
        o.add("categories_path", path);
        return o;
    }

    // ---- search ----

    /**
     * Search: products matching every word of "keyword" within "categoryId", narrowed by the picked
     * attribute values ("selectedAttributes": {attribute: [{attributesValuesId}]}) and filters
     * ("filters": price range, 4 stars and up), sorted and paged. The attribute groups offered are
     * those of the products before the attribute picks.
     */
    JsonElement search(Req r) {
        long cid = parseLong(r.str("categoryId", "cid"), 0);
        String sortedBy = r.strOr("sortedBy", r.strOr("sort_by", "6d"));
        List<Catalogue.Product> all = findable(cat.search(r.str("keyword"), cid, sortedBy), r);
        String supplier = r.str("manufacturers_id");   // a supplier's products (its brand)
        if (supplier != null && !supplier.isEmpty()) all.removeIf(p -> !supplier.equals(p.brand));
        Map<String, Set<String>> picked = pickedAttributes(r.str("selectedAttributes"));
        List<Catalogue.Product> matching = new ArrayList<>();
        for (Catalogue.Product p : all) {
            boolean ok = true;
            for (Map.Entry<String, Set<String>> e : picked.entrySet()) {
                if (!e.getValue().isEmpty() && !e.getValue().contains(p.attributes.get(e.getKey()))) ok = false;
            }
            if (ok && passesFilters(p, r.str("filters"), cur(r))) matching.add(p);
        }
        int size = r.integer("pageSize", 20);
        JsonObject o = new JsonObject();
        o.addProperty("total", matching.size());
        JsonArray items = list(page(matching, r.integer("pageNo", 1), size), r);
        // few left (fewer than ship at once): the list offers the product's similar items
        for (JsonElement e : items) e.getAsJsonObject().addProperty("isShowFindSimilar", e.getAsJsonObject().get("remainStock").getAsInt() < 5);
        o.add("productDtoList", items);
        JsonArray cats = new JsonArray();
        for (Catalogue.Category c : cat.categories.values()) {
            if (all.stream().anyMatch(p -> p.category == c.id)) cats.add(cat.categoryNode(c, r.base, false));
        }
        o.add("categoryInfoList", cats);
        Catalogue.Category current = cat.categories.get(cid);
        if (current != null) {
            o.add("categoryInfo", cat.categoryNode(current, r.base, false));
            JsonArray kids = new JsonArray();
            for (Catalogue.Category k : cat.children(cid)) kids.add(cat.categoryNode(k, r.base, false));
            JsonObject related = new JsonObject();
            related.add("childCategories", kids);
            o.add("relatedCategoriesDetail", related);
        }
        JsonArray sorts = new JsonArray();
        for (String[] s : new String[][]{{"6d", "Best Match"}, {"price_asc", "Price Low to High"}, {"price_desc", "Price High to Low"}, {"new", "Newest"}}) {
            JsonObject v = new JsonObject();
            v.addProperty("valueId", s[0]);
            v.addProperty("value", s[0]);
            v.addProperty("innerName", s[0]);
            v.addProperty("label", s[1]);
            v.addProperty("checked", s[0].equals(sortedBy));
            sorts.add(v);
        }
        o.add("sortByRefList", sorts);
        JsonObject groups = new JsonObject();
        Map<String, Set<String>> offered = new LinkedHashMap<>();
        // the groups in catalogue order, whatever the sort: the list's tabs keep their places
        for (Catalogue.Product p : all.stream().sorted(java.util.Comparator.comparingLong(q -> q.id)).toList()) {
            for (Map.Entry<String, String> a : p.attributes.entrySet()) {
                offered.computeIfAbsent(a.getKey(), k -> new java.util.TreeSet<>()).add(a.getValue());
            }
        }
        for (Map.Entry<String, Set<String>> e : offered.entrySet()) {
            JsonObject g = new JsonObject();
            g.addProperty("attributeId", e.getKey());
            g.addProperty("attributeName", e.getKey());
            g.addProperty("multiSelect", true);
            JsonArray values = new JsonArray();
            for (String v : e.getValue()) {
                JsonObject fv = new JsonObject();
                fv.addProperty("valueId", e.getKey() + ":" + v);
                fv.addProperty("attributesValuesId", e.getKey() + ":" + v);
                fv.addProperty("label", v);
                fv.addProperty("checked", picked.getOrDefault(e.getKey(), Set.of()).contains(v));
                values.add(fv);
            }
            g.add("values", values);
            groups.add(e.getKey(), g);
        }
        o.add("attributeGroupDtoMap", groups);
        JsonArray searchFilters = new JsonArray();
        JsonObject price = new JsonObject();
        price.addProperty("filterId", "price");
        price.addProperty("name", "Price");
        price.addProperty("filterType", "XFilterTypePrice");
        searchFilters.add(price);
        JsonObject rating = new JsonObject();
        rating.addProperty("filterId", "rating4");
        rating.addProperty("name", "4 stars & up");
        rating.addProperty("filterType", "XFilterTypeSwitch");
        searchFilters.add(rating);
        o.add("searchFilterRefList", searchFilters);
        o.add("filters", new JsonArray());
        return o;
    }

    /** {"Color":[{"attributesValuesId":"Color:Red"}]} as Color -> {Red}. */
    private static Map<String, Set<String>> pickedAttributes(String json) {
        Map<String, Set<String>> out = new LinkedHashMap<>();
        if (json == null || json.isEmpty()) return out;
        JsonObject o = JsonParser.parseString(json).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            Set<String> values = new java.util.HashSet<>();
            for (JsonElement v : e.getValue().getAsJsonArray()) {
                String id = v.getAsJsonObject().get("attributesValuesId").getAsString();
                values.add(id.startsWith(e.getKey() + ":") ? id.substring(e.getKey().length() + 1) : id);
            }
            out.put(e.getKey(), values);
        }
        return out;
    }

    /** The price range (selectType 2: value..value2, either open) and the 4-star switch. */
    private boolean passesFilters(Catalogue.Product p, String json, String currency) {
        if (json == null || json.isEmpty()) return true;
        for (JsonElement f : JsonParser.parseString(json).getAsJsonArray()) {
            JsonObject filter = f.getAsJsonObject();
            String id = filter.get("filterId").getAsString();
            JsonArray values = filter.getAsJsonArray("values");
            if ("price".equals(id) && values != null && values.size() > 0) {
                JsonObject v = values.get(0).getAsJsonObject();
                double price = cat.price(p, currency);
                String min = v.has("value") && !v.get("value").isJsonNull() ? v.get("value").getAsString() : "";
                String max = v.has("value2") && !v.get("value2").isJsonNull() ? v.get("value2").getAsString() : "";
                if (!min.isEmpty() && price < Double.parseDouble(min)) return false;
                if (!max.isEmpty() && price > Double.parseDouble(max)) return false;
            } else if ("rating4".equals(id) && p.rating() < 4) {
                return false;
            }
        }
        return true;
    }

    private JsonElement favoritesSearch(Req r) {
        Set<Long> fav = shop.favorites(shop.owner(r));
        JsonArray ids = new JsonArray();
        String asked = r.str("itemIds", "item_ids");
        if (asked == null) {
            fav.forEach(ids::add);
        } else {
            for (String s : asked.split("[^0-9]+")) if (!s.isEmpty() && fav.contains(Long.parseLong(s))) ids.add(Long.parseLong(s));
        }
        JsonObject o = new JsonObject();
        o.add("favorites_item_ids", ids);
        return o;
    }

    /** Product cards ({"items": [...]}) of the viewed item ids the app keeps ("items": [{"item_id":5},...]), in that order. */
    private JsonElement recentlyViewed(Req r) {
        Set<Long> fav = shop.favorites(shop.owner(r));
        JsonArray items = new JsonArray();
        String asked = r.str("items", "view_items");
        for (JsonElement e : asked == null ? new JsonArray() : com.google.gson.JsonParser.parseString(asked).getAsJsonArray()) {
            Catalogue.Product p = cat.product(e.getAsJsonObject().get("item_id").getAsString());
            if (p == null) continue;
            JsonObject item = cat.listItem(p, cur(r), r.base, fav);
            item.addProperty("item_img_shape", "square"); // the history card picks its grid picture by shape (cate_show_imgs), a field the app asks for
            items.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    // ---- product ----

    private Catalogue.Product product(Req r) {
        return cat.requireProduct(r.str("pid", "productId", "item_id", "itemId", "product_id"));
    }

    private JsonElement productDetails(Req r) {
        Catalogue.Product p = product(r);
        Catalogue.Category c = cat.categories.get(p.category);
        JsonObject info = new JsonObject();
        info.addProperty("category_id", String.valueOf(p.category));
        info.addProperty("category_url", r.base + "/category/" + p.category + ".html");
        info.addProperty("highlight", p.name + " by " + p.brand + (c == null ? "" : " in " + c.name));
        JsonArray imgs = new JsonArray();
        for (int n = 1; n <= 3; n++) {
            JsonObject i = new JsonObject();
            i.addProperty("image_url", Catalogue.productImage(r.base, p, n));
            i.addProperty("pdimages_id", n);
            i.addProperty("width", 600);
            i.addProperty("height", 600);
            imgs.add(i);
        }
        info.add("product_imgs", imgs);
        JsonArray spec = new JsonArray();
        int g = 0;
        for (Map.Entry<String, String> a : p.attributes.entrySet()) {
            JsonObject s = new JsonObject();
            s.addProperty("group_id", ++g);
            s.addProperty("group_title", a.getKey());
            s.addProperty("values_title", a.getKey());
            s.addProperty("values", a.getValue());
            spec.add(s);
        }
        info.add("specification", spec);
        info.add("product_size_chart", sizeChart(p));
        JsonArray reviews = new JsonArray();
        for (int n = 0; n < p.reviews.size(); n++) reviews.add(cat.review(p, p.reviews.get(n), n));
        info.add("reviews", reviews);
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.addProperty("result", true);
        return o;
    }

    /** The catalogue's size chart holding every size the product offers, its rows for those sizes (ProductSizeChart). */
    private JsonArray sizeChart(Catalogue.Product p) {
        JsonArray out = new JsonArray();
        List<String> sizes = p.options.get("Size");
        if (sizes == null) return out;
        for (JsonElement e : cat.raw.getAsJsonArray("sizeCharts")) {
            JsonObject chart = e.getAsJsonObject();
            JsonArray rows = new JsonArray(), ids = new JsonArray();
            for (JsonElement row : chart.getAsJsonArray("rows")) {
                int i = sizes.indexOf(row.getAsJsonArray().get(0).getAsString());
                if (i < 0) continue;
                rows.add(row);
                ids.add(String.valueOf(Catalogue.valueId(p, new ArrayList<>(p.options.keySet()).indexOf("Size"), i)));
            }
            if (rows.size() < sizes.size()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("chart_id", String.valueOf(out.size() + 1));
            o.addProperty("name", chart.get("name").getAsString());
            o.addProperty("chart_unit", "CM");
            o.add("head", chart.get("head"));
            o.add("unit", chart.get("unit"));
            o.add("data", rows);
            o.add("skuValuesIds", ids);
            out.add(o);
        }
        return out;
    }

    /**
     * The stock of the chosen SKU ("attributes": [[attribute id, value id], ...]) as ProductOverseaSkuEntity reads it:
     * how many may be bought, processing time and the standard shipping; until every option is chosen, the product's stock.
     */
    private JsonElement overseaSku(Req r) {
        Catalogue.Product p = product(r);
        int stock;
        String combo = null;
        try {
            combo = cat.comboFor(p, r.str("attributes", "skus"));
            stock = p.stock.getOrDefault(combo, 0);
        } catch (Envelope.ApiError e) {
            stock = p.totalStock();
        }
        JsonObject ship = cat.raw.getAsJsonObject("shipping");
        long minDays = ship.getAsJsonArray("processDays").get(0).getAsLong(), maxDays = ship.getAsJsonArray("processDays").get(1).getAsLong();
        if (fastCombos(p).contains(combo)) minDays = maxDays = 1; // a combination that ships fast: processed within a day
        JsonObject sku = new JsonObject();
        sku.addProperty("stockQuantityMax", stock);
        sku.addProperty("stockQuantityMin", stock > 0 ? 1 : 0);
        sku.addProperty("warehouseGroupId", 1);
        JsonObject process = new JsonObject();
        process.addProperty("hideProcessingTime", false);
        process.addProperty("minProcessTime", minDays * 86_400_000L);
        process.addProperty("maxProcessTime", maxDays * 86_400_000L);
        JsonObject shipInfo = new JsonObject();
        shipInfo.addProperty("shipping_method_title", "Standard shipping");
        shipInfo.addProperty("shipping_time_min", ship.get("minDays").getAsInt());
        shipInfo.addProperty("shipping_time_max", ship.get("maxDays").getAsInt());
        shipInfo.addProperty("shipping_time_type", 0);
        shipInfo.addProperty("warehouseGroupId", 1);
        JsonObject o = new JsonObject();
        o.add("overseaSku", sku);
        o.add("processTime", process);
        o.addProperty("rankPoolId", "");
        o.add("shipInfo", shipInfo);
        return o;
    }

    private JsonElement itemPrice(Req r) {
        Catalogue.Product p = product(r);
        String cur = cur(r);
        int qty = Math.max(1, r.integer("qty", r.integer("quantity", 1)));
        // Without is_promotional_price the running promotion (a flash sale) counts; "false" asks the plain sale price.
        double unit = "false".equals(r.str("is_promotional_price")) ? p.price.get(cur) : cat.price(p, cur);
        JsonObject o = new JsonObject();
        o.addProperty("item_id", p.id);
        o.addProperty("currency", cur);
        o.addProperty("sale_price", unit);
        o.addProperty("original_price", p.originalPrice.get(cur));
        o.addProperty("price", unit);
        o.addProperty("promotionalPrice", unit);
        o.addProperty("listingPrice", p.originalPrice.get(cur));
        o.addProperty("total", Catalogue.round(unit * qty));
        o.addProperty("total_text", cat.money(cur, unit * qty));
        return o;
    }

    /** The item with its SKUs, stock and shipping, and whether it ships to the caller (always here). */
    private JsonElement shippingReachable(Req r) {
        Catalogue.Product p = product(r);
        JsonObject o = cat.detailItem(p, cur(r), r.base, shop.favorites(shop.owner(r)));
        o.addProperty("reachable_local", true);
        o.addProperty("reachable_china", true);
        o.addProperty("template_id", String.valueOf(p.category));
        o.addProperty("shipping_method_title", "Standard");
        // the product's own discounts ({type, limitQty}); the catalogue gives none (a new user's welcome is a coupon)
        o.add("discounts", new JsonArray());
        // whether a running promotion (the flash sale) prices the product: the SKU screen then shows skuValidation's promotional_price
        o.addProperty("is_promotions", cat.flashItem(p.id) != null);
        return o;
    }

    /** Whether the chosen attributes ("skus") name a combination in stock, with its prices. */
    private JsonElement skuValidation(Req r) {
        Catalogue.Product p = product(r);
        String cur = cur(r);
        JsonObject o = new JsonObject();
        try {
            String combo = cat.comboFor(p, r.str("skus", "sku"));
            int stock = p.stock.getOrDefault(combo, 0);
            o.addProperty("isSkuValid", stock > 0);
            o.addProperty("skuValidMessage", stock > 0 ? "" : "Out of stock");
        } catch (Envelope.ApiError e) {
            o.addProperty("isSkuValid", false);
            o.addProperty("skuValidMessage", e.getMessage());
        }
        o.addProperty("price", p.price.get(cur));   // the plain sale price; the listing price is no price a buyer pays
        o.addProperty("promotional_price", cat.price(p, cur));
        o.addProperty("group_buying_price", 0);
        return o;
    }

    private JsonElement boughtTogether(Req r) {
        Catalogue.Product p = product(r);
        long top = p.category;
        while (cat.categories.get(top) != null && cat.categories.get(top).parent != 0) top = cat.categories.get(top).parent;
        List<Catalogue.Product> others = cat.search(null, top, "sales");
        others.removeIf(x -> x.id == p.id || x.totalStock() == 0);
        JsonObject o = new JsonObject();
        o.add("items", list(others, r));
        // The shown product with the first others of its department as the bought-together offer (ProductTogetherEntity).
        String cur = cur(r);
        o.addProperty("item_id", p.id);
        o.addProperty("item_name", p.name);
        o.addProperty("main_img_url", cat.productImage(r.base, p, 1));
        o.addProperty("sale_price", cat.money(cur, cat.price(p, cur)));
        JsonArray together = new JsonArray();
        for (Catalogue.Product q : others.subList(0, Math.min(3, others.size()))) {
            JsonObject t = new JsonObject();
            double price = cat.price(q, cur), orig = q.originalPrice.get(cur);
            t.addProperty("item_id", q.id);
            t.addProperty("item_name", q.name);
            t.addProperty("main_img_url", cat.productImage(r.base, q, 1));
            t.addProperty("sale_price", price);
            t.addProperty("original_price", orig);
            t.addProperty("is_discount", orig > price);
            t.addProperty("discount", orig > price ? Math.round((1 - price / orig) * 100) : 0);
            t.addProperty("order", together.size() + 1);
            together.add(t);
        }
        o.add("buy_together_products", together);
        return o;
    }

    /** Votes on a review ("reviewId", "authAction"), once per user and review; the answer counts the votes. */
    private JsonElement reviewVote(Req r) {
        String owner = shop.owner(r);
        if (Shop.GUEST.equals(owner)) throw new Envelope.ApiError(401, "Please sign in first");
        long reviewId = parseLong(r.str("reviewId"), -1);
        Catalogue.Product p = cat.products.get(reviewId / 1000);
        if (p == null || reviewId % 1000 >= p.reviews.size()) throw new Envelope.ApiError(404, "No such review: " + r.str("reviewId"));
        int action = r.integer("authAction", 1);
        int votes;
        synchronized (reviewVotes) {
            Map<String, Integer> v = reviewVotes.computeIfAbsent(reviewId, k -> new HashMap<>());
            if (Integer.valueOf(action).equals(v.get(owner))) throw new Envelope.ApiError(409, "Already done");
            v.put(owner, action);
            JsonObject own = p.reviews.get((int) (reviewId % 1000)); // the author's answer is the review's wall status (My reviews)
            if (own.has("owner") && owner.equals(own.get("owner").getAsString())) own.addProperty("authStatus", action);
            votes = (int) v.values().stream().filter(a -> a == action).count();
        }
        JsonObject o = new JsonObject();
        o.addProperty("reviewId", String.valueOf(reviewId));
        o.addProperty("authAction", action);
        o.addProperty("count", votes);
        return o;
    }

    /** Keeps the author's review-wall answer given with the review (the package form's box) as a first /review/auth answer, the review's wall status. */
    void wallAnswered(long reviewId, String owner, int action) {
        synchronized (reviewVotes) {
            reviewVotes.computeIfAbsent(reviewId, k -> new HashMap<>()).put(owner, action);
            cat.products.get(reviewId / 1000).reviews.get((int) (reviewId % 1000)).addProperty("authStatus", action);
        }
    }

    /** With "reviewId": a vote on a review; with an item: whether the caller may review it (only after an order containing it). */
    private JsonElement reviewAuth(Req r) {
        if (r.str("reviewId") != null) return reviewVote(r);
        Catalogue.Product p = product(r);
        boolean bought = shop.orders(shop.owner(r)).stream()
                .anyMatch(o -> !"cancelled".equals(o.status) && o.lines.stream().anyMatch(l -> l.productId == p.id));
        JsonObject o = new JsonObject();
        o.addProperty("can_review", bought);
        o.addProperty("auth", bought ? 1 : 0);
        return o;
    }

    // ---- cart ----

    private JsonElement cartDelete(Req r) {
        String owner = shop.owner(r);
        List<String> keys = new ArrayList<>();
        String ids = r.str("no_cart_items", "cart_item_keys");
        if (ids != null) for (String k : ids.split(",")) if (!k.isBlank()) keys.add(k.trim());
        if (r.body != null && r.body.isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray()) {
                if (e.isJsonObject()) {
                    JsonObject o = e.getAsJsonObject();
                    for (String k : new String[]{"cart_item_key", "cartItemKey", "key"}) if (o.has(k)) keys.add(o.get(k).getAsString());
                } else if (e.isJsonPrimitive()) keys.add(e.getAsString());
            }
        }
        int removed = 0;
        for (String k : keys) if (shop.removeLine(owner, k, 0)) removed++;
        JsonObject o = shop.cartJson(owner, cur(r), r.base);
        o.addProperty("removed", removed);
        return o;
    }

    /** Batch update: body lines {cart_item_key, qty, selected or checked}; qty 0 removes the line. */
    private JsonElement cartBatch(Req r) {
        String owner = shop.owner(r);
        JsonElement b = r.body != null && r.body.isJsonObject() && r.body.getAsJsonObject().has("items")
                ? r.body.getAsJsonObject().get("items") : r.body;
        // the cart page's batch form: {"cartItemUpdateList":[...],"shoppingCartGetForm":{...}}
        if (b != null && b.isJsonObject() && b.getAsJsonObject().has("cartItemUpdateList")) b = b.getAsJsonObject().get("cartItemUpdateList");
        if (b != null && b.isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("productId")) {   // buy again: the product with the attributes it was ordered with
                    Catalogue.Product p = cat.products.get(Long.parseLong(o.get("productId").getAsString()));
                    StringBuilder skus = new StringBuilder();
                    if (o.has("attributes")) for (JsonElement a : o.getAsJsonArray("attributes")) {
                        for (String f : new String[]{"attributeValueId", "attributeText"}) {
                            JsonElement v = a.getAsJsonObject().get(f);
                            if (v != null && !v.isJsonNull()) skus.append(' ').append(v.getAsString());
                        }
                    }
                    shop.addLine(owner, p.id, cat.comboFor(p, skus.toString()), o.has("qty") ? o.get("qty").getAsInt() : 1);
                    continue;
                }
                String key = o.has("cart_item_key") ? o.get("cart_item_key").getAsString() : o.get("cartItemKey").getAsString();
                Shop.Line l = shop.cart(owner).get(key);
                if (o.has("selected") && l != null) l.selected = o.get("selected").getAsBoolean();
                if (o.has("checked") && l != null) l.selected = o.get("checked").getAsBoolean();
                if (o.has("qty")) shop.setQty(owner, key, o.get("qty").getAsInt());
            }
        }
        return shop.cartJson(owner, cur(r), r.base);
    }

    // ---- flash sale, activities ----

    /** The deals category ("cid"): the catalogue's deals category (every sale) or a category of the shop. */
    private long dealsCid(Req r) {
        long cid = parseLong(r.str("cid"), 0);
        return cid == cat.raw.getAsJsonObject("flashSale").get("dealsCategory").getAsLong() ? 0 : cid;
    }

    /** The flash sale's items in a category, grouped by the product's own category (one sale each), while it runs. */
    private Map<Long, List<JsonObject>> flashSales(long cid) {
        Map<Long, List<JsonObject>> out = new java.util.LinkedHashMap<>();
        long now = System.currentTimeMillis();
        if (now < cat.flashStart || now >= cat.flashEnd) return out;
        for (JsonElement e : cat.raw.getAsJsonObject("flashSale").getAsJsonArray("items")) {
            Catalogue.Product p = cat.products.get(e.getAsJsonObject().get("product").getAsLong());
            if (cat.inCategory(p, cid)) out.computeIfAbsent(p.category, k -> new ArrayList<>()).add(e.getAsJsonObject());
        }
        return out;
    }

    /** NavCategories: the shop's top categories holding a running sale under the asked deals category. */
    private JsonElement flashCategories(Req r) {
        Set<Long> tops = new java.util.LinkedHashSet<>();
        for (long c : flashSales(dealsCid(r)).keySet()) {
            while (cat.categories.get(c).parent != 0) c = cat.categories.get(c).parent;
            tops.add(c);
        }
        JsonArray a = new JsonArray();
        for (long c : tops) {
            JsonObject o = new JsonObject();
            o.addProperty("categoryId", c);
            o.addProperty("categoryName", cat.categories.get(c).name);
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("NavCategories", a);
        return o;
    }

    /** The running sales (FlashSalesDetail: one per category, its best discount and products' pictures) in a deals category. */
    private JsonElement flashDetail(Req r) {
        String cur = cat.currency(r.str("currency"));
        JsonArray current = new JsonArray(), ending = new JsonArray();
        boolean endsSoon = cat.flashEnd - System.currentTimeMillis() < 6 * 3600_000L;
        for (Map.Entry<Long, List<JsonObject>> sale : flashSales(dealsCid(r)).entrySet()) {
            Catalogue.Category c = cat.categories.get(sale.getKey());
            JsonObject o = new JsonObject();
            JsonArray pictures = new JsonArray();
            long off = 0;
            for (JsonObject it : sale.getValue()) {
                Catalogue.Product p = cat.products.get(it.get("product").getAsLong());
                off = Math.max(off, Math.round(100 * (1 - it.getAsJsonObject("price").get(cur).getAsDouble() / p.originalPrice.get(cur))));
                JsonObject pic = new JsonObject();
                pic.addProperty("product_id", p.id);
                pic.addProperty("image_url", Catalogue.productImage(r.base, p, 1));
                pictures.add(pic);
            }
            o.addProperty("cid", c.id);
            o.addProperty("categories_name", c.name);
            o.addProperty("categories_url", r.base + "/category/" + c.id + ".html");
            o.addProperty("images_url_large", Catalogue.image(r.base, c.color, "c" + c.id));
            o.add("category_muti_images", pictures);
            o.addProperty("discount_text", "Up to " + off + "% off");
            o.addProperty("highlight_text", off + "% off");
            o.addProperty("start_time", laTime(cat.flashStart));
            o.addProperty("end_time", laTime(cat.flashEnd));
            (endsSoon ? ending : current).add(o);
        }
        JsonObject sales = new JsonObject();
        sales.add("current_sales", current);
        sales.add("ending_soon", ending);
        sales.add("today_arrival", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("flash_sales", sales);
        return o;
    }

    /** Flash-sale times as the app reads them: "yyyy-MM-dd HH:mm:ss" in the shop's time zone. */
    private static String laTime(long millis) {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(java.util.TimeZone.getTimeZone("America/Los_Angeles"));
        return f.format(new java.util.Date(millis));
    }

    private static long today() {
        return System.currentTimeMillis() / 86_400_000L;
    }

    private JsonElement signInRule(Req r) {
        List<Long> days;
        synchronized (checkIns) {
            days = new ArrayList<>(checkIns.getOrDefault(shop.owner(r), new ArrayList<>()));
        }
        JsonObject o = new JsonObject();
        o.addProperty("isSignInToday", days.contains(today()));
        o.addProperty("continuousDays", streak(days));
        o.addProperty("pointsPerDay", 10);
        return o;
    }

    private static int streak(List<Long> days) {
        int n = 0;
        long d = days.contains(today()) ? today() : today() - 1;
        while (days.contains(d)) {
            n++;
            d--;
        }
        return n;
    }

    /** Checks in for today (once a day) and answers the streak and the points earned. */
    private JsonElement signIn(Req r) {
        String owner = shop.owner(r);
        if (Shop.GUEST.equals(owner)) throw new Envelope.ApiError(401, "Please sign in first");
        boolean added;
        List<Long> days;
        synchronized (checkIns) {
            days = checkIns.computeIfAbsent(owner, k -> new ArrayList<>());
            added = !days.contains(today());
            if (added) days.add(today());
            days = new ArrayList<>(days);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isSignInToday", true);
        o.addProperty("added", added);
        o.addProperty("continuousDays", streak(days));
        o.addProperty("points", days.size() * 10);
        o.addProperty("pointsPerDay", 10);
        o.addProperty("loginDayRewards", cat.raw.getAsJsonObject("checkInReward").get(cur(r)).getAsDouble());
        return o;
    }

    /** The catalogue's points task named by taskId (404 when none). */
    private JsonObject pointsTask(Req r) {
        String id = r.str("taskId");
        for (JsonElement e : cat.raw.getAsJsonArray("pointsTasks")) {
            if (e.getAsJsonObject().get("taskId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new Envelope.ApiError(404, "No such task: " + id);
    }

    /** Whether the owner finished the task today. */
    private boolean taskDone(String owner, JsonObject task) {
        synchronized (checkIns) {
            return checkIns.getOrDefault(owner + "#task" + task.get("taskId").getAsInt(), new ArrayList<>()).contains(today());
        }
    }

    /** Finishes a points task for today (once a day per task), apart from the check-in. */
    private JsonElement finishPointsTask(Req r) {
        String owner = shop.owner(r);
        if (Shop.GUEST.equals(owner)) throw new Envelope.ApiError(401, "Please sign in first");
        JsonObject task = pointsTask(r);
        if (taskDone(owner, task)) throw new Envelope.ApiError(409, "Task already done today");
        synchronized (checkIns) {
            checkIns.computeIfAbsent(owner + "#task" + task.get("taskId").getAsInt(), k -> new ArrayList<>()).add(today());
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", 1);
        o.addProperty("points", task.get("points").getAsInt());
        return o;
    }

    private JsonElement pointsTaskInfo(Req r) {
        if (r.str("taskId") != null) {
            JsonObject task = pointsTask(r).deepCopy();
            task.addProperty("status", taskDone(shop.owner(r), task) ? 1 : 0);
            return task;
        }
        List<Long> days;
        synchronized (checkIns) {
            days = new ArrayList<>(checkIns.getOrDefault(shop.owner(r), new ArrayList<>()));
        }
        JsonObject o = new JsonObject();
        o.addProperty("points", days.size() * 10);
        o.addProperty("continuousDays", streak(days));
        o.addProperty("isSignInToday", days.contains(today()));
        o.addProperty("pointsPerDay", 10);
        o.addProperty("loginDayRewards", cat.raw.getAsJsonObject("checkInReward").get(cur(r)).getAsDouble());
        return o;
    }

    private JsonElement coupons(Req r) {
        String cur = cur(r);
        JsonObject totals = shop.price(shop.owner(r), cur, null);
        double subtotal = totals.get("subtotal").getAsDouble();
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.raw.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            double min = c.getAsJsonObject("minAmount").get(cur).getAsDouble();
            c.addProperty("min_amount", min);
            c.addProperty("usable", subtotal >= min);
            a.add(c);
        }
        return a;
    }

    /** CouponListInfo: the catalogue's new-user coupons (Coupon's fields) while the caller has no order yet. */
    private JsonElement newUserCoupons(Req r) {
        String cur = cur(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : cat.raw.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject(), o = new JsonObject();
            if (!c.has("newUser") || !shop.orders(shop.owner(r)).isEmpty()) continue;
            o.addProperty("coupon_kind", c.has("percent") ? 2 : 1);
            o.addProperty("coupon_discount", c.has("percent") ? 100 - c.get("percent").getAsInt() : 0);
            if (c.has("amount")) o.addProperty("coupon_amount", c.getAsJsonObject("amount").get(cur).getAsDouble());
            o.addProperty("coupon_minimum_order", c.getAsJsonObject("minAmount").get(cur).getAsDouble());
            o.addProperty("coupon_expire_date", System.currentTimeMillis() + c.get("validDays").getAsLong() * 86_400_000L);
            o.addProperty("currencyCode", cur);
            list.add(o);
        }
        JsonObject info = new JsonObject();
        info.addProperty("hasCoupon", list.size() > 0);
        info.add("couponList", list);
        return info;
    }

    /**
     * A campaign's reward (the catalogue coupon named by "campaign_key"), once per signed-in user. "status", as the
     * app's reward screens read it: -1 no such campaign, 3 already received, 4 received now.
     */
    private JsonElement campaignReward(Req r) {
        String owner = shop.owner(r);
        String key = r.str("campaign_key");
        JsonObject coupon = key == null ? null : shop.coupon(key);
        int status;
        if (Shop.GUEST.equals(owner)) {
            throw new Envelope.ApiError(401, "Please sign in first");
        } else if (coupon == null) {
            status = -1;
        } else {
            synchronized (rewards) {
                List<String> mine = rewards.computeIfAbsent(owner, k -> new ArrayList<>());
                status = mine.contains(coupon.get("code").getAsString()) ? 3 : 4;
                if (status == 4) mine.add(coupon.get("code").getAsString());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        if (status == 4) {
            o.addProperty("coupon_code", coupon.get("code").getAsString());
            o.addProperty("title", coupon.get("title").getAsString());
        }
        return o;
    }

    /** Invite links made per owner (a fresh one on "refresh"). */
    private final Map<String, Integer> inviteLinks = new HashMap<>();

    /**
     * The invite-friends offer: open to a signed-in user, the catalogue's rewards (in the asked currency) a friend's sign-up
     * and first order bring, and the caller's link, which leads a friend to register.
     */
    private JsonElement inviteInfo(Req r) {
        String owner = shop.owner(r);
        JsonObject rewards = cat.raw.getAsJsonObject("inviteRewards");
        String cur = cur(r);
        JsonObject o = new JsonObject();
        o.addProperty("openInviteFriends", !Shop.GUEST.equals(owner));
        o.addProperty("oldCustomerRewardsAmountByRegister", rewards.getAsJsonObject("register").get(cur).getAsInt());
        o.addProperty("oldCustomerRewardsAmountByFirstOrder", rewards.getAsJsonObject("firstOrder").get(cur).getAsInt());
        if (!Shop.GUEST.equals(owner)) {
            int n;
            synchronized (inviteLinks) {
                n = inviteLinks.merge(owner, "true".equals(r.str("refresh")) ? 1 : 0, Integer::sum);
            }
            o.addProperty("shareUrl", "litb://register?inviter=" + owner + "-" + n);
        }
        return o;
    }

    // ---- lottery: one draw per order (or per day without one); prizes are the catalogue's coupons (what the wheel shows) ----

    private static final int LOTTERY_ID = 1;

    private JsonArray prizes(String cur) {
        JsonArray a = new JsonArray();
        int id = 1;
        for (JsonElement e : cat.raw.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject coupon = new JsonObject();
            coupon.addProperty("couponCode", c.get("code").getAsString());
            coupon.addProperty("couponType", c.has("percent") ? "P" : "F");
            coupon.addProperty("couponAmount", c.has("percent") ? c.get("percent").getAsDouble() : c.getAsJsonObject("amount").get(cur).getAsDouble());
            coupon.addProperty("couponMinimumOrder", c.getAsJsonObject("minAmount").get(cur).getAsDouble());
            coupon.addProperty("currency", cur);
            // GiftInfoResponse's coupon: kind 2 is a percentage (discount = the price paid, in %), 1 an amount; valid its days from now (ms)
            coupon.addProperty("id", id);
            coupon.addProperty("coupon_kind", c.has("percent") ? 2 : 1);
            coupon.addProperty("coupon_discount", c.has("percent") ? 100 - c.get("percent").getAsInt() : 0);
            coupon.addProperty("startDate", System.currentTimeMillis());
            coupon.addProperty("expireDate", System.currentTimeMillis() + c.get("validDays").getAsLong() * 86_400_000L);
            JsonArray coupons = new JsonArray();
            coupons.add(coupon);
            JsonObject p = prize(id++, 1, 0);
            p.add("lotteryDrawCouponDtoList", coupons);
            a.add(p);
        }
        return a;
    }

    private static JsonObject prize(int id, int type, double points) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("activityId", LOTTERY_ID);
        p.addProperty("prizeNum", id);
        p.addProperty("prizeType", type);
        p.addProperty("point", points);
        p.addProperty("qty", 1);
        p.addProperty("defaultPrize", 0);
        return p;
    }

    private int drawsLeft(String owner, long orderId) {
        synchronized (draws) {
            List<JsonObject> mine = draws.getOrDefault(owner, new ArrayList<>());
            return (int) (1 - mine.stream().filter(d -> orderId > 0 ? d.get("orderId").getAsLong() == orderId
                    : d.get("orderId").getAsLong() == 0 && d.get("day").getAsLong() == today()).count());
        }
    }

    private JsonElement lotteryInfo(Req r) {
        String owner = shop.owner(r);
        long orderId = parseLong(r.str("orderId"), 0);
        if (orderId > 0) shop.order(owner, String.valueOf(orderId));
        JsonObject o = new JsonObject();
        o.addProperty("activityId", LOTTERY_ID);
        JsonObject drawn = lastDraw(owner, orderId);
        // lotteryStatus 0: a draw is open; 1: drawn and won; 2: drawn, nothing won. Once drawn the list holds the prize drawn.
        o.addProperty("lotteryStatus", drawn == null ? 0 : drawn.get("won").getAsBoolean() ? 1 : 2);
        o.addProperty("lotteryStatusEnum", drawn == null ? "IN_PROGRESS" : "LOTTERY_DRAWN");
        o.addProperty("remainingNumberOfTimes", drawsLeft(owner, orderId));
        JsonArray prizes = prizes(cur(r));
        if (drawn != null) {
            JsonArray one = new JsonArray();
            for (JsonElement e : prizes) if (e.getAsJsonObject().get("id").getAsInt() == drawn.get("prizeId").getAsInt()) one.add(e);
            prizes = one;
        }
        o.add("lotteryDrawPrizeDtoList", prizes);
        return o;
    }

    private JsonObject lastDraw(String owner, long orderId) {
        synchronized (draws) {
            JsonObject last = null;
            for (JsonObject d : draws.getOrDefault(owner, new ArrayList<>())) {
                if (orderId > 0 ? d.get("orderId").getAsLong() == orderId : d.get("orderId").getAsLong() == 0 && d.get("day").getAsLong() == today()) last = d;
            }
            return last;
        }
    }

    /** Draws for the caller: the prize follows from who draws, for which order, on which day. */
    private JsonElement lotteryDraw(Req r) {
        String owner = shop.owner(r);
        if (Shop.GUEST.equals(owner)) throw new Envelope.ApiError(401, "Please sign in first");
        long orderId = parseLong(r.str("orderId"), 0);
        if (orderId > 0) shop.order(owner, String.valueOf(orderId));
        // no draw left: the answer is the draw already made, in its drawn state
        JsonObject drawn = drawsLeft(owner, orderId) <= 0 ? lastDraw(owner, orderId) : null;
        JsonArray prizes = prizes(cur(r));
        JsonObject won = prizes.get(Math.floorMod((owner + ":" + orderId + ":" + today()).hashCode(), prizes.size())).getAsJsonObject();
        if (drawn != null) for (JsonElement e : prizes) if (e.getAsJsonObject().get("id").getAsInt() == drawn.get("prizeId").getAsInt()) won = e.getAsJsonObject();
        boolean isWin = won.get("defaultPrize").getAsInt() == 0;
        JsonObject d = new JsonObject();
        d.addProperty("day", today());
        d.addProperty("orderId", orderId);
        d.addProperty("prizeId", won.get("id").getAsInt());
        d.addProperty("won", isWin);
        if (drawn == null) synchronized (draws) {
            draws.computeIfAbsent(owner, k -> new ArrayList<>()).add(d);
        }
        if (drawn == null && isWin) shop.win(owner, won.getAsJsonArray("lotteryDrawCouponDtoList").get(0).getAsJsonObject().get("couponCode").getAsString());
        JsonObject o = new JsonObject();
        if (drawn != null) o.addProperty("lotteryStatusEnum", "LOTTERY_DRAWN");
        o.addProperty("activityId", LOTTERY_ID);
        o.addProperty("activityName", "Order lucky draw");
        o.addProperty("lotteryDrawActivityStatusEnum", "IN_PROGRESS");
        o.add("prize", won);
        o.addProperty("prizeNum", won.get("prizeNum").getAsInt());
        o.addProperty("lotteryStatus", isWin ? 1 : 2);
        o.addProperty("result", isWin ? 1 : 0);
        o.addProperty("remainingNumberOfTimes", drawsLeft(owner, orderId));
        o.addProperty("totalNumberOfTimes", 1);
        return o;
    }

    /** 1 when the caller has won a lottery prize, else 0. */
    private JsonElement isWinner(Req r) {
        String owner = shop.owner(r);
        boolean any;
        synchronized (draws) {
            any = draws.getOrDefault(owner, new ArrayList<>()).stream().anyMatch(d -> d.get("won").getAsBoolean());
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", any ? 1 : 0);
        return o;
    }

    // ---- misc ----

    /** The catalogue's ads of the asked position ("positionId"), as AdvertisementRequest reads them; none for other positions. */
    private JsonElement ads(Req r) {
        JsonArray a = new JsonArray();
        for (JsonElement e : cat.raw.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (!ad.get("positionId").getAsString().equals(r.str("positionId"))) continue;
            JsonObject o = new JsonObject();
            o.add("adId", ad.get("adId"));
            o.add("uniqueId", ad.get("adId"));
            o.addProperty("adImgUrl", Catalogue.image(r.base, ad.get("color").getAsString(), "ad" + ad.get("adId").getAsString()));
            o.add("adGifUrl", o.get("adImgUrl")); // AdvertisingEntity's picture (the flash sale's ad rows)
            o.add("positionId", ad.get("positionId"));
            o.addProperty("seqNum", ad.has("seq") ? ad.get("seq").getAsInt() : 0);
            o.add("adUrl", ad.get("link"));
            o.add("adText", ad.get("text"));
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("ads", a);
        return o;
    }

    private static final Set<String> GDPR_COUNTRIES = Set.of("DE", "FR", "ES", "IT", "NL", "81", "73", "195");

    private JsonElement gdpr(Req r) {
        String country = r.str("country", "countryCode");
        if (country == null) country = r.strOr("language", "US"); // no visitor region on loopback: the app's language stands in (de, fr, ...)
        boolean gdpr = GDPR_COUNTRIES.contains(country.toUpperCase(Locale.ROOT));
        // GDPRResp: the channels whose first launch asks for consent, and whether the cookie settings are open
        JsonObject o = new JsonObject();
        JsonArray channels = new JsonArray();
        if (gdpr) for (String c : new String[]{"organic", "mSite", "facebook", "google", "others"}) channels.add(c);
        o.add("channels", channels);
        o.addProperty("open", gdpr);
        return o;
    }

    /**
     * Remote settings (NameSpaceGetInfoRequestV3): the catalogue's values ("namespaces") of the asked attributes of one
     * namespace; a value given per language is the caller's language's (English when it has none). LITB.LANG.ZEUS's
     * taxid_threshold is the duty rule's USD threshold.
     */
    private JsonElement namespace(Req r) {
        String ns = r.str("namespace");
        JsonObject all = cat.raw.getAsJsonObject("namespaces").getAsJsonObject(ns);
        JsonObject values = new JsonObject();
        String lang = r.strOr("language", "en");
        for (String attr : r.strOr("attrNames", "").split(",")) {
            JsonElement v = all == null ? null : all.get(attr);
            if (v != null && v.isJsonObject()) v = v.getAsJsonObject().get(v.getAsJsonObject().has(lang) ? lang : "en");
            // the order amount in USD (the dialog's "$") over which the duty rule charges and a tax id is asked
            if (v == null && "LITB.LANG.ZEUS".equals(ns) && "taxid_threshold".equals(attr))
                v = new JsonPrimitive(cat.raw.getAsJsonObject("shipping").getAsJsonObject("duty").getAsJsonObject("over").get("USD").getAsBigDecimal().toPlainString());
            if (v != null) values.add(attr, v);
        }
        JsonObject o = new JsonObject();
        o.addProperty("namespace", ns);
        o.add("value", values);
        return o;
    }

    /** A/B branches: the catalogue's, limited to the asked featureKeys when given. */
    private JsonElement abtest(Req r) {
        String keys = r.str("featureKeys");
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : cat.raw.getAsJsonObject("abtest").entrySet()) {
            if (keys != null && !keys.contains(e.getKey())) continue;
            JsonObject b = new JsonObject();
            b.addProperty("ratioBranch", e.getValue().getAsString());
            o.add(e.getKey(), b);
        }
        return o;
    }

    private JsonElement deleteAccount(Req r) {
        String owner = shop.owner(r);
        if (Shop.GUEST.equals(owner)) throw new Envelope.ApiError(401, "Please sign in first");
        shop.deleteUser(owner);
        JsonObject o = new JsonObject();
        o.addProperty("deleted", true);
        return o;
    }

    /**
     * Keeps each uploaded file (a multipart part with a file name) and answers the URLs it is served at, in the order sent;
     * review_rotate.php turns kept pictures ("fnames", by the "angles" in degrees) and answers the new ones' URLs.
     */
    private JsonElement upload(Req r) {
        JsonArray a = new JsonArray();
        if (r.path.endsWith("review_rotate.php")) {
            Map<String, String> form = new HashMap<>();
            Uploads.parts(r, form);
            String[] names = form.getOrDefault("fnames", "").split("[,|]"), angles = form.getOrDefault("angles", "").split("[,|]");
            for (int i = 0; i < names.length; i++) {
                if (names[i].isBlank()) continue;
                a.add(server.uploads.rotate(names[i].trim(), i < angles.length ? (int) parseLong(angles[i], 0) : 0, r.base));
            }
        } else {
            for (Uploads.Part p : Uploads.parts(r, new HashMap<>())) a.add(server.uploads.keep(p, r.base));
        }
        if (a.size() == 0) throw new Envelope.ApiError(400, "Nothing uploaded");
        return a;
    }

    /** A return request's photos (UploadResponse items): each kept; its id is the path it is served at. */
    private JsonElement ticketUpload(Req r) {
        JsonArray a = new JsonArray();
        for (Uploads.Part p : Uploads.parts(r, new HashMap<>())) {
            String url = server.uploads.keep(p, r.base);
            JsonObject o = new JsonObject();
            o.addProperty("id", url.substring(r.base.length()));
            o.addProperty("attachmentName", p.fileName);
            o.addProperty("attachmentPath", url.substring(r.base.length()));
            o.addProperty("url", url);
            a.add(o);
        }
        if (a.size() == 0) throw new Envelope.ApiError(400, "Nothing uploaded");
        return a;
    }

    /** The caller's newest order, as the purchase report reads it (CheckoutSuccessTagService.Response). */
    private JsonElement checkoutSuccessTag(Req r) {
        List<Shop.Order> mine = shop.orders(shop.owner(r));
        if (mine.isEmpty()) throw new Envelope.ApiError(404, "No order yet");
        Shop.Order o = mine.get(mine.size() - 1);
        JsonArray products = new JsonArray();
        for (Shop.Line l : o.lines) {
            Catalogue.Product p = cat.products.get(l.productId);
            JsonObject j = new JsonObject();
            j.addProperty("products_id", p.id);
            j.addProperty("products_name", p.name);
            j.addProperty("products_quantity", l.qty);
            j.addProperty("products_price_usd", String.format(Locale.ROOT, "%.2f", cat.price(p, "USD")));
            j.addProperty("paymentPriceWithoutVat", cat.price(p, o.currency));
            j.addProperty("selectedSkuCode", Catalogue.skuCode(p, l.combo));
            List<Catalogue.Category> chain = new ArrayList<>();
            for (Catalogue.Category c = cat.categories.get(p.category); c != null; c = cat.categories.get(c.parent)) chain.add(0, c);
            JsonArray path = new JsonArray();
            for (Catalogue.Category c : chain) {
                JsonObject k = new JsonObject();
                k.addProperty("categories_id", c.id);
                k.addProperty("categories_name", c.name);
                path.add(k);
            }
            j.add("categories_path", path);
            products.add(j);
        }
        JsonObject total = new JsonObject();
        total.addProperty("sub_total", o.totals.get("subtotal").getAsDouble());
        total.addProperty("coupon", o.totals.get("discount").getAsDouble());
        total.addProperty("subTotalWithoutEstVat", o.totals.get("subtotal").getAsDouble());
        JsonObject info = new JsonObject();
        if (o.totals.has("coupon_code")) info.add("coupon_code", o.totals.get("coupon_code"));
        JsonObject order = new JsonObject();
        order.add("products", products);
        order.add("order_total", total);
        order.add("info", info);
        JsonObject out = new JsonObject();
        out.add("order", order);
        return out;
    }

    /** The caller's order's goods revenue after its coupon: the stand-in knows no purchase costs, so all of it counts as gross profit. */
    private JsonElement grossProfit(Req r) {
        Shop.Order o = shop.order(shop.owner(r), r.str("orderId"));
        String profit = String.format(Locale.ROOT, "%.2f", o.totals.get("subtotal").getAsDouble() - o.totals.get("discount").getAsDouble());
        JsonObject j = new JsonObject();
        j.addProperty("grossprofit", profit);
        j.addProperty("advGrossProfit", profit);
        // the app's order report (PaymentTrackHelper.statisticsOrderSuccess) asks this: the event log shows it with the order's total
        r.params.addProperty("total", String.format(Locale.ROOT, "%.2f", o.totals.get("total").getAsDouble()));
        record(r);
        return j;
    }

    JsonElement record(Req r) {
        JsonObject e = r.params.deepCopy();
        e.addProperty("path", r.path);
        String shown = e.toString();
        System.out.println("stubserver event " + (shown.length() > 300 ? shown.substring(0, 300) + "..." : shown));
        synchronized (events) {
            events.add(e);
            JsonObject o = new JsonObject();
            o.addProperty("recorded", events.size());
            return o;
        }
    }

    static long parseLong(String s, long def) {
        if (s == null) return def;
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static JsonElement parse(String s) {
        return JsonParser.parseString(s);
    }
}
