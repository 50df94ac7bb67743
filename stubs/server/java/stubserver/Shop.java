package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * In-memory state of the stand-in server: users, sessions, carts, addresses, favorites, orders,
 * payments and tickets. Every answer is computed from this state and the catalogue. All methods
 * are synchronized on the shop.
 */
final class Shop {
    static final String GUEST = "guest";

    static final class User {
        long id;
        String email, password, firstName, lastName, nickname = "", phone = "", photoUrl = "";
        int gender;
        long birth;
        final List<String> verifiedPhones = new ArrayList<>();
        /** The customer group and groups, review-admin and posting rights: the catalogue's "staff" entry for the email, else a plain customer (group 0). */
        int group;
        final List<Integer> groups = new ArrayList<>();
        boolean reviewerAdmin, canPost;

        /** The name shown on the user's reviews: nickname, else first name, else the email's name part. */
        String shownName() {
            return !nickname.isEmpty() ? nickname : firstName != null && !firstName.isEmpty() ? firstName : email.substring(0, email.indexOf('@'));
        }
    }

    static final class Line {
        long productId;
        String combo;
        int qty;
        boolean selected = true;
    }

    static final class Order {
        String id, owner, currency, status, paymentStatus, paymentMethod, coupon, trackNo;
        long createdAt;
        /** Points earned by reviewing this order's products, and when. */
        int reviewPoints;
        long reviewedAt;
        final List<Line> lines = new ArrayList<>();
        JsonObject totals, address, billing;
        /** How often the shipping address was changed after the order was placed. */
        int addressChanges;
    }

    /** An order's shipping address may change until it ships. */
    static boolean addressOpen(Order o) {
        return "unpaid".equals(o.status) || "processing".equals(o.status);
    }

    final Catalogue cat;
    private final Map<String, User> usersByEmail = new LinkedHashMap<>();
    private final Map<String, Long> sessions = new LinkedHashMap<>();
    /** Visit ids (sid) bound to the session opened during that visit. */
    private final Map<String, String> sidSessions = new LinkedHashMap<>();
    private final Map<String, Map<String, Line>> carts = new LinkedHashMap<>();
    private final Map<String, Map<Long, JsonObject>> addresses = new LinkedHashMap<>();
    private final Map<String, Set<Long>> favorites = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    final List<JsonObject> payments = new ArrayList<>();
    final List<JsonObject> tickets = new ArrayList<>();
    /** Callers who chose shipping insurance at the classic checkout: their next order carries it. */
    final Set<String> insured = new java.util.HashSet<>();
    /** Coupon codes each owner won at the gift wheel. */
    private final Map<String, Set<String>> won = new LinkedHashMap<>();
    /** SMS codes sent per owner: {phone, code}; the code is printed to the stand-in's log, as a phone would show it. */
    private final Map<String, String[]> smsCodes = new LinkedHashMap<>();
    private long nextId = 1;

    Shop(Catalogue cat) {
        this.cat = cat;
        if (cat.raw.has("customers")) for (JsonElement e : cat.raw.getAsJsonArray("customers")) seed(e.getAsJsonObject());
    }

    /**
     * A customer of the catalogue data: registered with an address book entry, and each of its orders placed,
     * paid, shipped and received through the shop's own steps up to the order's status.
     */
    private void seed(JsonObject c) {
        String owner = "u" + register(c.get("email").getAsString(), c.get("password").getAsString(), c.get("firstName").getAsString(), "").id;
        saveAddress(owner, null, new Req("POST", "/", c.get("address").getAsString(), null, null, Map.of(), ""));
        for (JsonElement e : c.getAsJsonArray("orders")) {
            JsonObject s = e.getAsJsonObject();
            addLine(owner, s.get("productId").getAsLong(), s.get("combo").getAsString(), s.get("qty").getAsInt());
            // an unpaid order waits for a card payment; the others are paid on delivery
            Order o = placeOrder(owner, cat.defaultCurrency, null, null, "unpaid".equals(s.get("status").getAsString()) ? "card" : "cod");
            if (!"processing".equals(s.get("status").getAsString()) && !"unpaid".equals(s.get("status").getAsString())) ship(o.id);
            if ("received".equals(s.get("status").getAsString())) receive(o.id);
        }
    }

    // ---- users and sessions ----

    /**
     * Who a request belongs to: the user of a known session key, else of the session opened in the
     * same visit (its sid), else the shared guest.
     */
    synchronized String owner(Req r) {
        String key = sessionKey(r);
        if (key == null || !sessions.containsKey(key)) {
            String sid = r.str("sid");
            if (sid == null) sid = r.header("sid");
            key = sid == null ? key : sidSessions.getOrDefault(sid, key);
        }
        Long uid = key == null ? null : sessions.get(key);
        return uid == null ? GUEST : "u" + uid;
    }

    /** Who views a web page: the "sessionKey" cookie the app's web screens set (WebViewCookiesBaseActivity), else as {@link #owner}. */
    synchronized String pageOwner(Req r) {
        String key = r.cookie("sessionKey");
        return key != null && sessions.containsKey(key) ? ownerOfKey(key) : owner(r);
    }

    /** Ties a visit id to the session opened during it, so the visit's requests without the key find the user. */
    synchronized void bindSid(String sid, String key) {
        if (sid != null && !sid.isEmpty() && sessions.containsKey(key)) sidSessions.put(sid, key);
    }

    /** The owner a session key stands for (gRPC metadata), the guest when unknown. */
    synchronized String ownerOfKey(String key) {
        Long uid = key == null ? null : sessions.get(key);
        return uid == null ? GUEST : "u" + uid;
    }

    static String sessionKey(Req r) {
        String k = r.str("sessionkey");
        if (k == null) k = r.header("sessionkey");
        return k;
    }

    synchronized User register(String email, String password, String firstName, String lastName) {
        if (email == null || !email.contains("@")) throw new Envelope.ApiError(400, "A valid email is required");
        if (password == null || password.length() < 6) throw new Envelope.ApiError(400, "The password needs at least 6 characters");
        if (usersByEmail.containsKey(email.toLowerCase())) throw new Envelope.ApiError(409, "This email is already registered");
        User u = new User();
        u.id = nextId++;
        u.email = email.toLowerCase();
        u.password = password;
        u.firstName = firstName == null ? "" : firstName;
        u.lastName = lastName == null ? "" : lastName;
        if (cat.raw.has("staff")) for (com.google.gson.JsonElement e : cat.raw.getAsJsonArray("staff")) {
            com.google.gson.JsonObject m = e.getAsJsonObject();
            if (!u.email.equals(m.get("email").getAsString())) continue;
            u.group = m.get("customerGroup").getAsInt();
            m.getAsJsonArray("customerGroups").forEach(g -> u.groups.add(g.getAsInt()));
            u.reviewerAdmin = m.get("reviewerAdmin").getAsBoolean();
            u.canPost = m.get("canPost").getAsBoolean();
        }
        usersByEmail.put(u.email, u);
        return u;
    }

    /** Checks the password and opens a session; the guest cart moves into the user's cart. */
    synchronized String login(String email, String password) {
        User u = email == null ? null : usersByEmail.get(email.toLowerCase());
        if (u == null || !u.password.equals(password)) throw new Envelope.ApiError(401, "Wrong email or password");
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, u.id);
        Map<String, Line> guest = carts.remove(GUEST);
        if (guest != null) {
            for (Line l : guest.values()) {
                try {
                    addLine("u" + u.id, l.productId, l.combo, l.qty);
                } catch (Envelope.ApiError e) {
                    // more than the stock with the user's own lines: the user's cart keeps what it had
                }
            }
        }
        return key;
    }

    synchronized void logout(String key) {
        sessions.remove(key);
        sidSessions.values().removeIf(k -> k.equals(key));
    }

    /** Deletes the owner's account: the user, its sessions, cart, addresses and favorites; its email can no longer sign in. */
    synchronized void deleteUser(String owner) {
        User u = userOf(owner);
        if (u == null) throw new Envelope.ApiError(401, "Please sign in first");
        usersByEmail.remove(u.email);
        sessions.values().removeIf(id -> id == u.id);
        sidSessions.values().removeIf(k -> !sessions.containsKey(k));
        carts.remove(owner);
        addresses.remove(owner);
        favorites.remove(owner);
    }

    /** Sends (prints) a new 6-digit code to the phone for the owner; the one sent last is the one that verifies. */
    synchronized String sendSmsCode(String owner, String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (digits.length() < 5) throw new Envelope.ApiError(400, "Not a phone number: " + phone);
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1000000));
        smsCodes.put(owner, new String[]{digits, code});
        System.out.println("stubserver SMS to +" + digits + ": your verification code is " + code);
        return code;
    }

    /** Whether the code is the one last sent to this phone (its national number) for the owner; a code verifies once. */
    synchronized boolean checkSmsCode(String owner, String phone, String code) {
        String[] sent = smsCodes.get(owner);
        if (sent == null || phone.isEmpty() || !sent[0].endsWith(phone) || !sent[1].equals(code)) return false;
        smsCodes.remove(owner);
        return true;
    }

    synchronized User userOf(String owner) {
        if (!owner.startsWith("u")) return null;
        long id = Long.parseLong(owner.substring(1));
        for (User u : usersByEmail.values()) if (u.id == id) return u;
        return null;
    }

    synchronized boolean emailExists(String email) {
        return email != null && usersByEmail.containsKey(email.toLowerCase());
    }

    // ---- favorites ----

    synchronized Set<Long> favorites(String owner) {
        return new LinkedHashSet<>(favorites.computeIfAbsent(owner, k -> new LinkedHashSet<>()));
    }

    /** How many users keep the product among their favorites. */
    synchronized int favoriteCount(long productId) {
        int n = 0;
        for (Set<Long> s : favorites.values()) if (s.contains(productId)) n++;
        return n;
    }

    synchronized boolean setFavorite(String owner, long productId, boolean on) {
        Set<Long> s = favorites.computeIfAbsent(owner, k -> new LinkedHashSet<>());
        return on ? s.add(productId) : s.remove(productId);
    }

    // ---- cart ----

    synchronized Map<String, Line> cart(String owner) {
        return carts.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    /** Quantity per line key over every cart (tests check what the app added). */
    synchronized Map<String, Integer> linesOf(String owner) {
        Map<String, Integer> out = new LinkedHashMap<>();
        cart(owner).forEach((k, l) -> out.put(k, l.qty));
        return out;
    }

    synchronized Map<String, Integer> allLines() {
        Map<String, Integer> out = new LinkedHashMap<>();
        for (Map<String, Line> c : carts.values()) {
            c.forEach((k, l) -> out.merge(k, l.qty, Integer::sum));
        }
        return out;
    }

    /** Adds qty of one option combination; the line never exceeds the stock. Returns the line key. */
    synchronized String addLine(String owner, long productId, String combo, int qty) {
        Catalogue.Product p = cat.products.get(productId);
        if (p == null) throw new Envelope.ApiError(404, "No such item: " + productId);
        if (qty <= 0) throw new Envelope.ApiError(400, "Quantity must be at least 1");
        int stock = p.stock.getOrDefault(combo, 0);
        String key = Catalogue.skuCode(p, combo);
        Line l = cart(owner).get(key);
        int have = l == null ? 0 : l.qty;
        if (have + qty > stock) throw new Envelope.ApiError(410, stock == 0 ? "Out of stock" : "Only " + stock + " left in stock");
        if (l == null) {
            l = new Line();
            l.productId = productId;
            l.combo = combo;
            cart(owner).put(key, l);
        }
        l.qty += qty;
        Integer gone = p.boughtElsewhere.remove(combo);
        if (gone != null) p.stock.put(combo, Math.max(0, stock - gone));
        return key;
    }

    /** Takes qty off a line (qty <= 0 or >= the line's quantity removes it). Returns whether a line changed. */
    synchronized boolean removeLine(String owner, String key, int qty) {
        Line l = cart(owner).get(key);
        if (l == null) return false;
        if (qty <= 0 || qty >= l.qty) cart(owner).remove(key);
        else l.qty -= qty;
        return true;
    }

    synchronized void setQty(String owner, String key, int qty) {
        Line l = cart(owner).get(key);
        if (l == null) throw new Envelope.ApiError(404, "No such cart item: " + key);
        if (qty <= 0) {
            cart(owner).remove(key);
            return;
        }
        Catalogue.Product p = cat.products.get(l.productId);
        if (qty > p.stock.getOrDefault(l.combo, 0)) throw new Envelope.ApiError(410, "Not enough stock");
        l.qty = qty;
    }

    JsonObject lineJson(String key, Line l, String cur, String base) {
        Catalogue.Product p = cat.products.get(l.productId);
        double price = cat.price(p, cur), orig = p.originalPrice.get(cur);
        JsonObject o = new JsonObject();
        o.addProperty("cart_item_key", key);
        o.addProperty("cartItemKey", key);
        o.addProperty("item_id", p.id);
        o.addProperty("productId", String.valueOf(p.id));
        o.addProperty("item_name", p.name);
        o.addProperty("name", p.name);
        o.addProperty("brand_name", p.brand);
        o.addProperty("sku", key);
        o.addProperty("skus", String.join(",", Catalogue.comboValueIds(p, l.combo)));
        StringBuilder attrs = new StringBuilder();
        String[] vals = l.combo.isEmpty() ? new String[0] : l.combo.split("/");
        int i = 0;
        for (String opt : p.options.keySet()) {
            if (attrs.length() > 0) attrs.append(", ");
            attrs.append(opt).append(": ").append(vals[i++]);
        }
        o.addProperty("attributes", attrs.toString());
        o.addProperty("item_title", p.name);
        JsonArray shown = new JsonArray();
        if (attrs.length() > 0) shown.add(attrs.toString());
        o.add("display_skus", shown);
        if (p.stock.getOrDefault(l.combo, 0) == 0) o.addProperty("sale_status", "OOS");
        o.addProperty("item_qty", l.qty);
        o.addProperty("qty", l.qty);
        o.addProperty("quantity", l.qty);
        o.addProperty("sale_price", price);
        o.addProperty("original_price", orig);
        o.addProperty("save_price", Catalogue.round(Math.max(0, orig - price)));
        o.addProperty("line_total", Catalogue.round(price * l.qty));
        o.addProperty("line_total_text", cat.money(cur, price * l.qty));
        o.addProperty("currency", cur);
        o.addProperty("img_url", Catalogue.productImage(base, p, 1));
        o.addProperty("stock", p.stock.getOrDefault(l.combo, 0));
        o.addProperty("selected", l.selected);
        o.addProperty("checked", l.selected);
        o.addProperty("stockQuantity", p.stock.getOrDefault(l.combo, 0));
        o.addProperty("thumbnail_img_url", Catalogue.productImage(base, p, 1));
        o.addProperty("is_free_gift", false);
        o.add("slave_item_keys", new JsonArray());
        o.add("master_item_keys", new JsonArray());
        return o;
    }

    private JsonObject total(String code, String title, double value, String cur) {
        JsonObject t = new JsonObject();
        t.addProperty("code", code);
        t.addProperty("ot_code", code);
        t.addProperty("currency", cur);
        t.addProperty("title", title);
        t.addProperty("value", Catalogue.round(value));
        t.addProperty("text", cat.money(cur, value));
        return t;
    }

    /** Prices the selected lines of a cart: subtotal, coupon discount, shipping and total. */
    synchronized JsonObject price(String owner, String cur, String coupon) {
        List<Line> lines = new ArrayList<>();
        // a sold-out line stays in the cart but is not counted
        for (Line l : cart(owner).values()) if (l.selected && cat.products.get(l.productId).stock.getOrDefault(l.combo, 0) > 0) lines.add(l);
        return priceLines(lines, cur, usable(owner, coupon));
    }

    /** Prices lines: subtotal, coupon discount (when the subtotal reaches its minimum), shipping and total. */
    synchronized JsonObject priceLines(List<Line> lines, String cur, String coupon) {
        double subtotal = 0;
        int count = 0;
        for (Line l : lines) {
            subtotal += cat.price(cat.products.get(l.productId), cur) * l.qty;
            count += l.qty;
        }
        subtotal = Catalogue.round(subtotal);
        double discount = 0;
        String couponTitle = null;
        if (coupon != null && !coupon.isEmpty()) {
            JsonObject c = coupon(coupon);
            if (c == null) throw new Envelope.ApiError(404, "Unknown coupon: " + coupon);
            double min = c.getAsJsonObject("minAmount").get(cur).getAsDouble();
            if (subtotal >= min) {
                discount = c.has("percent") ? subtotal * c.get("percent").getAsDouble() / 100
                        : c.getAsJsonObject("amount").get(cur).getAsDouble();
                discount = Catalogue.round(Math.min(discount, subtotal));
                couponTitle = c.get("title").getAsString();
            }
        }
        JsonObject ship = cat.raw.getAsJsonObject("shipping");
        double shipping = count == 0 || subtotal - discount >= ship.getAsJsonObject("freeOver").get(cur).getAsDouble()
                ? 0 : ship.getAsJsonObject("fee").get(cur).getAsDouble();
        double total = Catalogue.round(subtotal - discount + shipping);
        JsonObject o = new JsonObject();
        o.addProperty("currency", cur);
        o.addProperty("item_count", count);
        o.addProperty("subtotal", subtotal);
        o.addProperty("discount", discount);
        o.addProperty("shipping", shipping);
        o.addProperty("total", total);
        o.addProperty("total_text", cat.money(cur, total));
        if (couponTitle != null) {
            o.addProperty("coupon_code", coupon.toUpperCase());
            o.addProperty("coupon_title", couponTitle);
        }
        JsonArray totals = new JsonArray();
        totals.add(total("ot_subtotal", "Subtotal", subtotal, cur));
        if (discount > 0) totals.add(total("ot_coupon", "Coupon", -discount, cur));
        totals.add(total("ot_shipping", "Shipping", shipping, cur));
        totals.add(total("ot_total", "Total", total, cur));
        o.add("cart_totals", totals);
        return o;
    }

    /** Adds the catalogue's shipping insurance to priced totals (before the grand total line). */
    void insure(JsonObject o, String cur) {
        if (o.get("item_count").getAsInt() == 0) return;
        double fee = cat.raw.getAsJsonObject("shipping").getAsJsonObject("insurance").get(cur).getAsDouble();
        double total = Catalogue.round(o.get("total").getAsDouble() + fee);
        o.addProperty("insurance", fee);
        o.addProperty("total", total);
        o.addProperty("total_text", cat.money(cur, total));
        JsonArray totals = o.getAsJsonArray("cart_totals");
        totals.set(totals.size() - 1, total("ot_insurance", "Shipping insurance", fee, cur));
        totals.add(total("ot_total", "Total", total, cur));
    }

    /** The code as the caller may use it: none for a new-user coupon once the caller has an order (as /coupons/newUser leaves it out), unless the caller won it at the gift wheel. */
    synchronized String usable(String owner, String code) {
        JsonObject c = code == null ? null : coupon(code);
        return c != null && c.has("newUser") && !orders(owner).isEmpty() && !won.getOrDefault(owner, Set.of()).contains(code.toUpperCase()) ? null : code;
    }

    /** A coupon the caller won at the gift wheel: theirs to use at checkout. */
    synchronized void win(String owner, String code) {
        won.computeIfAbsent(owner, k -> new java.util.HashSet<>()).add(code.toUpperCase());
    }

    JsonObject coupon(String code) {
        for (JsonElement e : cat.raw.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Takes out the lines whose product the catalogue no longer sells. */
    synchronized void removeInvalid(String owner) {
        cart(owner).values().removeIf(l -> !cat.products.containsKey(l.productId));
    }

    /** The cart as the cart screens read it: lines, counts and the priced totals. */
    synchronized JsonObject cartJson(String owner, String cur, String base) {
        JsonArray items = new JsonArray();
        int count = 0;
        for (Map.Entry<String, Line> e : cart(owner).entrySet()) {
            items.add(lineJson(e.getKey(), e.getValue(), cur, base));
            count += e.getValue().qty;
        }
        JsonObject o = price(owner, cur, null);
        o.addProperty("cart_id", owner.hashCode() & 0x7fffffff);
        o.add("cart_items", items);
        o.add("items", items);
        o.addProperty("total_results", count);
        o.addProperty("total_qty", count);
        o.add("special_offers", new JsonArray());
        o.add("messages", new JsonArray());
        // The shop's coupons, offered on the cart (the order prices the one chosen at checkout): valid from the day
        // the cart asks for its validDays, with what each saves on the cart's subtotal (CouponVo, times in ms).
        JsonArray coupons = new JsonArray();
        long day = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        double subtotal = o.get("subtotal").getAsDouble();
        for (JsonElement e : cat.raw.getAsJsonArray("coupons")) {
            JsonObject k = e.getAsJsonObject(), c = new JsonObject();
            if (usable(owner, k.get("code").getAsString()) == null) continue;
            double min = k.getAsJsonObject("minAmount").get(cur).getAsDouble();
            double save = subtotal < min ? 0 : Catalogue.round(k.has("percent") ? subtotal * k.get("percent").getAsDouble() / 100 : k.getAsJsonObject("amount").get(cur).getAsDouble());
            c.addProperty("couponId", coupons.size() + 1);
            c.add("couponCode", k.get("code"));
            c.add("couponTitle", k.get("title"));
            c.addProperty("discountType", k.has("percent") ? 2 : 1);
            c.addProperty("conditionInfo", "Orders over " + cat.money(cur, min));
            c.addProperty("startTime", day);
            c.addProperty("expireTime", day + k.get("validDays").getAsLong() * 86_400_000L);
            c.addProperty("saveAmount", save);
            c.addProperty("saveAmountDesc", save > 0 ? "Saves " + cat.money(cur, save) : "Add " + cat.money(cur, min - subtotal) + " more to use");
            coupons.add(c);
        }
        JsonObject maxSaving = new JsonObject();
        maxSaving.add("couponVoList", coupons);
        o.add("maxSaving", maxSaving);
        return o;
    }

    // ---- addresses ----

    synchronized Map<Long, JsonObject> addresses(String owner) {
        return addresses.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    /** Saves a new address, or updates one when id is given. Required: name, street, city, country, phone. */
    synchronized JsonObject saveAddress(String owner, Long id, Req r) {
        JsonObject a = id == null ? new JsonObject() : addresses(owner).get(id);
        if (a == null) throw new Envelope.ApiError(404, "No such address: " + id);
        String[][] fields = {{"firstname"}, {"lastname"}, {"address"}, {"address_extra"}, {"city"}, {"state"},
                {"postcode"}, {"country_id"}, {"zone_id"}, {"phone_area_code"}, {"phone_number"}, {"tax_code"},
                {"tax_code_type"}, {"address_type"}};
        for (String[] f : fields) {
            String v = r.str(f[0]);
            if (v != null) a.addProperty(f[0], v);
        }
        for (String req : new String[]{"firstname", "address", "city", "country_id", "phone_number"}) {
            if (!a.has(req) || a.get(req).getAsString().isBlank()) throw new Envelope.ApiError(400, "Missing " + req);
        }
        if (id == null) {
            id = nextId++;
            a.addProperty("address_book_id", String.valueOf(id));
            addresses(owner).put(id, a);
        }
        String country = a.get("country_id").getAsString();
        String countryName = country;
        for (JsonElement c : cat.raw.getAsJsonArray("countries")) {
            JsonObject co = c.getAsJsonObject();
            if (co.get("id").getAsString().equals(country) || co.get("iso2").getAsString().equalsIgnoreCase(country)) countryName = co.get("name").getAsString();
        }
        String fullName = (a.get("firstname").getAsString() + " " + str(a, "lastname")).trim();
        String line = a.get("address").getAsString() + (str(a, "address_extra").isEmpty() ? "" : ", " + str(a, "address_extra"));
        a.addProperty("full_name", fullName);
        a.addProperty("full_address", line);
        a.addProperty("full_address_extra", (a.get("city").getAsString() + " " + str(a, "state") + " " + str(a, "postcode")).trim());
        a.addProperty("country_title", countryName);
        a.addProperty("full_phone", ("+" + str(a, "phone_area_code") + " " + a.get("phone_number").getAsString()).replace("+ ", ""));
        a.addProperty("single_line_address", fullName + ", " + line + ", " + a.get("city").getAsString() + ", " + countryName);
        a.addProperty("is_valid", true);
        if (!a.has("address_type")) a.addProperty("address_type", "ship");
        return a;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    synchronized boolean removeAddress(String owner, long id) {
        return addresses(owner).remove(id) != null;
    }

    // ---- orders and payments ----

    synchronized Order placeOrder(String owner, String cur, String coupon, Long addressId, String paymentMethod) {
        return placeOrder(owner, cur, coupon, addressId, paymentMethod, null);
    }

    /**
     * Makes an order of the given cart lines (null: the selected ones), takes their stock and empties them from the cart.
     * Without a payment method (null) the order waits unpaid for the cashier; one the shop settles is paid at once.
     */
    synchronized Order placeOrder(String owner, String cur, String coupon, Long addressId, String paymentMethod, List<String> keys) {
        Map<String, Line> cart = cart(owner);
        List<Map.Entry<String, Line>> chosen = new ArrayList<>();
        for (Map.Entry<String, Line> e : cart.entrySet()) {
            if (keys == null ? e.getValue().selected : keys.contains(e.getKey())) chosen.add(e);
        }
        if (chosen.isEmpty()) throw new Envelope.ApiError(400, "The cart is empty");
        Map<Long, JsonObject> book = addresses(owner);
        JsonObject address = addressId != null ? book.get(addressId) : book.values().stream().findFirst().orElse(null);
        if (address == null) throw new Envelope.ApiError(400, "A shipping address is required");
        JsonObject method = paymentMethod(paymentMethod);
        for (Map.Entry<String, Line> e : chosen) {
            Line l = e.getValue();
            Catalogue.Product p = cat.products.get(l.productId);
            if (p.stock.getOrDefault(l.combo, 0) < l.qty) throw new Envelope.ApiError(410, p.name + " is out of stock");
        }
        Order o = new Order();
        o.id = String.valueOf(100000 + nextId++);
        o.owner = owner;
        o.currency = cur;
        o.coupon = usable(owner, coupon);
        List<Line> chosenLines = new ArrayList<>();
        for (Map.Entry<String, Line> e : chosen) chosenLines.add(e.getValue());
        o.totals = priceLines(chosenLines, cur, o.coupon);
        if (insured.remove(owner)) insure(o.totals, cur);
        o.address = address.deepCopy();
        o.createdAt = System.currentTimeMillis();
        o.paymentMethod = method.get("code").getAsString();
        for (Map.Entry<String, Line> e : chosen) {
            Line l = e.getValue();
            Catalogue.Product p = cat.products.get(l.productId);
            p.stock.put(l.combo, p.stock.get(l.combo) - l.qty);
            p.sales += l.qty;
            o.lines.add(l);
            cart.remove(e.getKey());
        }
        o.status = "unpaid";
        o.paymentStatus = "unpaid";
        orders.put(o.id, o);
        if (paymentMethod != null && method.get("settledByShop").getAsBoolean()) pay(o.id, o.paymentMethod);
        return o;
    }

    JsonObject paymentMethod(String code) {
        for (JsonElement e : cat.raw.getAsJsonArray("paymentMethods")) {
            if (e.getAsJsonObject().get("code").getAsString().equalsIgnoreCase(code == null ? "cod" : code)) return e.getAsJsonObject();
        }
        throw new Envelope.ApiError(400, "Unknown payment method: " + code);
    }

    /**
     * Records a payment attempt. Methods the shop settles itself (cash on delivery) go through and
     * the order moves to processing; methods needing an outside payment service are refused here
     * and the order stays unpaid.
     */
    synchronized JsonObject pay(String orderId, String methodCode) {
        Order o = order(orderId);
        if (!"unpaid".equals(o.status)) throw new Envelope.ApiError(409, "Order " + orderId + " is " + o.status);
        JsonObject method = paymentMethod(methodCode);
        boolean settled = method.get("settledByShop").getAsBoolean();
        JsonObject p = new JsonObject();
        p.addProperty("payment_id", String.valueOf(nextId++));
        p.addProperty("order_id", orderId);
        p.addProperty("method", method.get("code").getAsString());
        p.addProperty("amount", o.totals.get("total").getAsDouble());
        p.addProperty("currency", o.currency);
        p.addProperty("status", settled ? "accepted" : "refused");
        p.addProperty("message", settled ? "Pay on delivery" : "Payment service not available");
        payments.add(p);
        o.paymentMethod = method.get("code").getAsString();
        if (settled) {
            o.status = "processing";
            o.paymentStatus = "cash_on_delivery";
        } else {
            o.paymentStatus = "refused";
        }
        return p;
    }

    synchronized Order order(String id) {
        Order o = id == null ? null : orders.get(id);
        if (o == null) throw new Envelope.ApiError(404, "No such order: " + id);
        return o;
    }

    /** An order of this owner only. */
    synchronized Order order(String owner, String id) {
        Order o = order(id);
        if (!o.owner.equals(owner)) throw new Envelope.ApiError(404, "No such order: " + id);
        return o;
    }

    /** The latest payment attempt of an order, or null. */
    synchronized JsonObject lastPayment(String orderId) {
        JsonObject last = null;
        for (JsonObject p : payments) if (p.get("order_id").getAsString().equals(orderId)) last = p;
        return last;
    }

    synchronized User userByPhone(String phone) {
        for (User u : usersByEmail.values()) if (!u.phone.isEmpty() && u.phone.equals(phone)) return u;
        return null;
    }

    synchronized List<Order> orders(String owner) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.owner.equals(owner)) out.add(o);
        return out;
    }

    /** Cancels an order that has not shipped (nor been received) and puts its items back in stock. */
    synchronized Order cancel(String id) {
        Order o = order(id);
        if ("cancelled".equals(o.status) || "shipped".equals(o.status) || "received".equals(o.status)) throw new Envelope.ApiError(409, "Order " + id + " is " + o.status);
        for (Line l : o.lines) {
            Catalogue.Product p = cat.products.get(l.productId);
            p.stock.put(l.combo, p.stock.getOrDefault(l.combo, 0) + l.qty);
            p.sales -= l.qty;
        }
        o.status = "cancelled";
        return o;
    }

    /** The warehouse hands a paid order to the carrier: it is shipped under a tracking number. */
    synchronized Order ship(String id) {
        Order o = order(id);
        if (!"processing".equals(o.status)) throw new Envelope.ApiError(409, "Order " + id + " is " + o.status);
        o.status = "shipped";
        o.trackNo = "TN" + o.id;
        return o;
    }

    /** The customer has the shipped order: it is received, and its products can be reviewed. */
    synchronized Order receive(String id) {
        Order o = order(id);
        if (!"shipped".equals(o.status)) throw new Envelope.ApiError(409, "Order " + id + " is " + o.status);
        o.status = "received";
        return o;
    }

    synchronized JsonObject orderJson(Order o, String base) {
        JsonObject j = new JsonObject();
        j.addProperty("order_id", o.id);
        j.addProperty("status", o.status);
        j.addProperty("payment_status", o.paymentStatus);
        j.addProperty("payment_method", o.paymentMethod);
        j.addProperty("created_at", o.createdAt / 1000);
        j.add("totals", o.totals);
        j.add("address", o.address);
        JsonArray items = new JsonArray();
        for (Line l : o.lines) items.add(lineJson(Catalogue.skuCode(cat.products.get(l.productId), l.combo), l, o.currency, base));
        j.add("items", items);
        // The same order as the classic order screens read it (model.Order.Order).
        j.addProperty("display_order_id", o.id);
        j.addProperty("display_order_date", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.US).format(new java.util.Date(o.createdAt)));
        j.addProperty("current_order_status_id", statusId(o.status));
        j.addProperty("current_order_status", o.status);
        j.addProperty("display_payment_method", o.paymentMethod);
        j.addProperty("payment_method_code", o.paymentMethod);
        j.addProperty("allow_complete_payment", "unpaid".equals(o.status));
        j.add("order_items", items);
        JsonArray totals = o.totals.getAsJsonArray("cart_totals").deepCopy();
        for (JsonElement t : totals) t.getAsJsonObject().addProperty("currency", o.currency);
        j.add("order_totals", totals);
        j.add("formated_shipping_address", o.address);
        if (o.billing != null) j.add("formated_billing_address", o.billing);
        JsonObject step = new JsonObject();
        step.addProperty("status_name", o.status);
        step.addProperty("formated_date", j.get("display_order_date").getAsString());
        JsonArray history = new JsonArray();
        history.add(step);
        j.add("order_statuses_history", history);
        return j;
    }

    /** Status ids of the order screens: 1 unpaid, 2 processing, 3 shipped, 5 received, 6 cancelled. */
    static int statusId(String status) {
        switch (status) {
            case "unpaid": return 1;
            case "processing": return 2;
            case "shipped": return 3;
            case "received": return 5;
            case "cancelled": return 6;
            default: return 0;
        }
    }

    /** The owner's ticket of that id, or null. */
    synchronized JsonObject ticketOf(String owner, String id) {
        for (JsonObject t : tickets) {
            if (t.get("ticket_id").getAsString().equals(id) && owner.equals(t.get("owner").getAsString())) return t;
        }
        return null;
    }

    synchronized JsonObject addTicket(String owner, String subject, String content) {
        JsonObject t = new JsonObject();
        t.addProperty("ticket_id", String.valueOf(nextId++));
        t.addProperty("owner", owner);
        t.addProperty("subject", subject == null ? "" : subject);
        t.addProperty("content", content == null ? "" : content);
        t.addProperty("created_at", System.currentTimeMillis() / 1000);
        tickets.add(t);
        return t;
    }
}
