/*
 * Serves review, reply, like, question and community routes from in-memory state. Reviews live in
 * the catalogue products' lists, plus a product-0 list for posts, and are only ever appended to or
 * marked "deleted", so id = product id * 1000 + list index stays stable: product 42's third review
 * is 42002. Replies, comments, likes and questions sit in maps guarded by this object's monitor
 * and are numbered by one shared counter. register wraps each /reviews/ and /community/ handler so
 * it first stores the caller's base URL for the thread, which images() puts in front of relative
 * picture paths.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Reviews, replies, likes, the community feed and product questions of the stand-in server. A
 * review's id is product id * 1000 + its index in the product's review list (as Catalogue.review
 * numbers them); replies, comments and questions are numbered as they are made. Only a user whose
 * order holds a product may review it, once.
 */
final class Reviews {
    private static final int MIN_TEXT = 10;

    private final Catalogue cat;
    private final Shop shop;
    /** Who liked each review / reply. */
    private final Map<Long, Set<String>> reviewLikes = new HashMap<>();
    private final Map<Long, Set<String>> replyLikes = new HashMap<>();
    /** Replies per review id, comments per reply id; each a JSON object with an "owner". */
    private final Map<Long, List<JsonObject>> replies = new LinkedHashMap<>();
    private final Map<Long, List<JsonObject>> comments = new LinkedHashMap<>();
    /** Questions per product id. */
    private final Map<Long, List<JsonObject>> questions = new LinkedHashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    private long nextId = 1;

    Reviews(Catalogue cat, Shop shop) {
        this.cat = cat;
        this.shop = shop;
        // the catalogue's questions, asked and answered before the stand-in started
        for (Catalogue.Product p : cat.products.values()) {
            for (JsonObject c : p.questions) {
                JsonObject q = new JsonObject();
                q.addProperty("qa_id", String.valueOf(next()));
                q.addProperty("item_id", String.valueOf(p.id));
                q.addProperty("owner", "");
                q.addProperty("customer_name", text(c, "user"));
                q.addProperty("question", text(c, "question"));
                q.addProperty("answer", text(c, "answer"));
                questions.computeIfAbsent(p.id, k -> new ArrayList<>()).add(q);
            }
        }
    }

    void register(Map<String, Function<Req, JsonElement>> routes) {
        routes.put("/reviews/get", this::productReviews);
        routes.put("/reviews/like", this::like);
        routes.put("/reviews/user_reviews", this::userReviews);
        routes.put("/reviews/user_reviews_total", this::userReviewsTotal);
        routes.put("/reviews/delete", this::delete);
        routes.put("/reviews/detail", this::detail);
        routes.put("/reviews/get_by_id", r -> babyReview(review(r), product(id(r, "review_id") / 1000), shop.owner(r)));
        routes.put("/reviews/reply", this::reply);
        routes.put("/reviews/comment_reply", this::comment);
        routes.put("/reviews/reply_like", this::replyLike);
        routes.put("/reviews/reply/remove", r -> remove(replies, r));
        routes.put("/reviews/comment_reply/remove", r -> remove(comments, r));
        routes.put("/reviews/submit", this::submit);
        routes.put("/reviews/package_submit", this::packageSubmit);
        routes.put("/ticket/ff_survey", this::packageSubmit);
        routes.put("/reviews/need_review", this::needReview);
        routes.put("/reviews/translate", this::translate);
        routes.put("/reviews/report", this::record);
        routes.put("/reviews/approve", r -> mark(review(r), "approved", r.integer("approve", 1), r));
        routes.put("/reviews/featured", r -> mark(review(r), "is_feature", r.integer("featured", 1), r));
        routes.put("/reviews/top_order", r -> mark(review(r), "top_order", r.integer("top_order", 1), r));
        routes.put("/reviews/reply/approve", r -> mark(findReply(id(r, "reply_id")), "approved", r.integer("approve", 1), r));
        routes.put("/reviews/comment_reply/approve", r -> mark(findComment(id(r, "reply_id")), "approved", r.integer("approve", 1), r));
        for (String p : new String[]{"/reviews/photo/approve", "/reviews/video/approve"}) {
            routes.put(p, r -> {
                JsonObject review = review(r);
                String img = r.str("img_id");
                if (img == null || !review.has("images") || !review.getAsJsonArray("images").contains(new com.google.gson.JsonPrimitive(img))) {
                    throw new Envelope.ApiError(404, "No such picture: " + img);
                }
                synchronized (this) {
                    if (!review.has("unapproved")) review.add("unapproved", new JsonArray());
                    JsonArray off = review.getAsJsonArray("unapproved");
                    off.remove(new com.google.gson.JsonPrimitive(img));
                    if (r.integer("approve", 1) == 0) off.add(img);
                }
                return mark(review, "imgs_checked", 1, r);
            });
        }
        routes.put("/community/recommend/reviews", this::communityRecommend);
        routes.put("/community/reviews", this::communityReviews);
        routes.put("/items/qas", this::questions);
        routes.put("/items/qas/submit", this::ask);
        routes.put("/qas/user", this::userQuestions);
        // the catalogue's review pictures are paths on the stand-in: each answer names them under the caller's base URL
        for (String path : new ArrayList<>(routes.keySet())) {
            Function<Req, JsonElement> f = routes.get(path);
            if (path.startsWith("/reviews/") || path.startsWith("/community/")) routes.put(path, r -> {
                base.set(r.base);
                return f.apply(r);
            });
        }
    }

    private final ThreadLocal<String> base = ThreadLocal.withInitial(() -> "");
    /** Posts (item id "0", WriteReviewActivityV2): reviews of no product, numbered as product 0's; each keeps the products its pictures link ("products"). */
    private final Catalogue.Product posts = new Catalogue.Product();

    private Catalogue.Product product(long id) {
        return id == 0 ? posts : cat.products.get(id);
    }

    // ---- helpers ----

    private static long id(Req r, String... keys) {
        try {
            return Long.parseLong(r.str(keys));
        } catch (RuntimeException e) {
            throw new Envelope.ApiError(400, "Missing " + keys[0]);
        }
    }

    private synchronized long next() {
        return nextId++;
    }

    private JsonObject review(Req r) {
        long reviewId = id(r, "review_id", "reviewId");
        Catalogue.Product p = product(reviewId / 1000);
        int n = (int) (reviewId % 1000);
        if (p == null || n >= p.reviews.size() || p.reviews.get(n).has("deleted")) throw new Envelope.ApiError(404, "No such review: " + reviewId);
        return p.reviews.get(n);
    }

    private String name(String owner) {
        Shop.User u = shop.userOf(owner);
        if (u == null) return "Guest";
        return u.shownName();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private synchronized List<JsonObject> list(Map<Long, List<JsonObject>> map, long key) {
        return new ArrayList<>(map.getOrDefault(key, new ArrayList<>()));
    }

    private synchronized boolean toggle(Map<Long, Set<String>> likes, long key, String owner, boolean like) {
        Set<String> set = likes.computeIfAbsent(key, k -> new LinkedHashSet<>());
        return like ? set.add(owner) : set.remove(owner);
    }

    private synchronized int count(Map<Long, Set<String>> likes, long key) {
        return likes.getOrDefault(key, new LinkedHashSet<>()).size();
    }

    private synchronized boolean has(Map<Long, Set<String>> likes, long key, String owner) {
        return likes.getOrDefault(key, new LinkedHashSet<>()).contains(owner);
    }

    private JsonArray images(JsonObject review) {
        JsonArray out = new JsonArray();
        if (!review.has("images")) return out;
        for (JsonElement e : review.getAsJsonArray("images")) {
            JsonObject img = new JsonObject();
            String url = e.getAsString().startsWith("/") ? base.get() + e.getAsString() : e.getAsString();
            img.addProperty("img_id", e.getAsString());
            img.addProperty("big_img_url", url);
            img.addProperty("small_img_url", url);
            img.addProperty("approved", review.has("unapproved") && review.getAsJsonArray("unapproved").contains(e) ? 0 : 1);
            out.add(img);
        }
        return out;
    }

    private JsonObject replyJson(JsonObject reply, String viewer) {
        long replyId = reply.get("reply_id").getAsLong();
        JsonObject o = new JsonObject();
        o.addProperty("reply_id", String.valueOf(replyId));
        o.addProperty("review_id", reply.get("review_id").getAsString());
        o.addProperty("customer_name", text(reply, "customer_name"));
        o.addProperty("reply_text", text(reply, "reply_text"));
        o.addProperty("approved", flag(reply, "approved", 1));
        o.addProperty("is_like", has(replyLikes, replyId, viewer));
        o.addProperty("comment_like", count(replyLikes, replyId));
        JsonArray cs = new JsonArray();
        for (JsonObject c : list(comments, replyId)) cs.add(commentJson(c, viewer));
        o.addProperty("reply_count", cs.size());
        o.add("commentReplies", cs);
        return o;
    }

    private JsonObject commentJson(JsonObject c, String viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("reply_id", c.get("reply_id").getAsString());
        o.addProperty("customer_name", text(c, "customer_name"));
        o.addProperty("reply_text", text(c, "reply_text"));
        o.addProperty("canReply", !viewer.equals(text(c, "owner")));
        o.addProperty("approved", flag(c, "approved", 1));
        return o;
    }

    /** A review as the product's review list shows it. */
    /** The reviewer's country (its flag is shown by the name); the catalogue's reviewers are in the US. */
    private static String country(JsonObject r) {
        return r.has("country") ? text(r, "country") : "US";
    }

    private JsonObject babyReview(JsonObject r, Catalogue.Product p, String viewer) {
        long reviewId = p.id * 1000 + p.reviews.indexOf(r);
        JsonObject o = new JsonObject();
        o.addProperty("review_id", String.valueOf(reviewId));
        o.addProperty("item_id", String.valueOf(p.id));
        o.addProperty("customer_name", text(r, "user"));
        o.addProperty("customer_country_img", country(r));
        o.addProperty("review_text", text(r, "content"));
        o.addProperty("dest_content", text(r, "content"));
        o.addProperty("review_rating", r.get("rating").getAsFloat());
        o.addProperty("review_like", count(reviewLikes, reviewId));
        o.addProperty("is_like", has(reviewLikes, reviewId, viewer));
        JsonArray rs = new JsonArray();
        for (JsonObject reply : list(replies, reviewId)) rs.add(replyJson(reply, viewer));
        o.addProperty("reply_count", rs.size());
        o.add("review_replies", rs);
        o.add("review_imgs", images(r));
        // the reviewer's option, fit and body sizes (the catalogue's "sku", "fit" and "body")
        JsonObject sizes = new JsonObject();
        sizes.addProperty("attributeDisplay", text(r, "sku"));
        sizes.addProperty("overallFitDisplay", text(r, "fit"));
        sizes.addProperty("item_name", p.name); // the product's name, which the list's share hands on
        o.add("productRetrenchedDto", sizes);
        if (r.has("body")) o.add("bodyDisplay", r.get("body").deepCopy());
        o.addProperty("formated_date", text(r, "date"));
        o.addProperty("shareType", 1);
        o.addProperty("shareUrl", "/product/" + p.id + ".html");
        return o;
    }

    /** A review as the user's own lists show it, with its product. */
    private JsonObject userReview(JsonObject r, Catalogue.Product p, String viewer, String cur, String base) {
        JsonObject o = babyReview(r, p, viewer);
        if (p == posts) { // a post (My posts): no stars, it opens as a post, and shows no product row
            o.addProperty("reviewType", 1);
            o.addProperty("approved", flag(r, "approved", 1));
            return o;
        }
        o.addProperty("authStatus", flag(r, "authStatus", 0)); // its author's review-wall answer
        o.addProperty("item_name", p.name);
        o.addProperty("sale_price", String.valueOf(cat.price(p, cur))); // the price its page shows
        o.addProperty("currency", cur);
        o.addProperty("product_image_url", Catalogue.productImage(base, p, 1));
        o.addProperty("approved", flag(r, "approved", 1));
        return o;
    }

    private List<JsonObject[]> reviewsOf(String owner) {
        List<JsonObject[]> out = new ArrayList<>();
        for (Catalogue.Product p : cat.products.values()) {
            for (JsonObject r : p.reviews) {
                if (owner.equals(text(r, "owner")) && !r.has("deleted")) out.add(new JsonObject[]{r, idOf(p)});
            }
        }
        return out;
    }

    /** The caller's posts (reviews of item 0). */
    private List<JsonObject[]> postsOf(String owner) {
        List<JsonObject[]> out = new ArrayList<>();
        for (JsonObject r : posts.reviews) if (owner.equals(text(r, "owner")) && !r.has("deleted")) out.add(new JsonObject[]{r, idOf(posts)});
        return out;
    }

    private static JsonObject idOf(Catalogue.Product p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        return o;
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static String currency(Req r) {
        return r.strOr("currency", "USD");
    }

    // ---- reviews ----

    private JsonElement productReviews(Req r) {
        Catalogue.Product p = cat.requireProduct(r.str("item_id"));
        String viewer = shop.owner(r);
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject review : p.reviews) if (!review.has("deleted")) live.add(review);
        JsonArray out = new JsonArray();
        JsonObject item = cat.detailItem(p, currency(r), base.get(), null); // the product's pictures and price as its page has them, which the list's share hands on
        for (JsonObject review : page(live, r.integer("page", 1), r.integer("page_size", 8))) {
            JsonObject o = babyReview(review, p, viewer);
            for (String k : new String[]{"item_imgs_small", "sale_price", "currency"}) o.getAsJsonObject("productRetrenchedDto").add(k, item.get(k));
            out.add(o);
        }
        JsonObject info = new JsonObject();
        info.add("reviews", out);
        info.addProperty("total", live.size());
        info.addProperty("total_results", live.size());
        info.addProperty("reviewAvgRating", Math.round(p.rating() * 10) / 10.0);
        return info;
    }

    /** Like (1) or unlike (0); liking twice is refused. The first like of a review earns a point. */
    private JsonElement like(Req r) {
        review(r);
        long reviewId = id(r, "review_id");
        String owner = shop.owner(r);
        boolean like = r.integer("like", 1) == 1;
        if (!toggle(reviewLikes, reviewId, owner, like)) {
            throw new Envelope.ApiError(409, like ? "You liked it already" : "Not liked");
        }
        JsonObject o = new JsonObject();
        o.addProperty("points", like ? 1 : 0);
        o.addProperty("likes", count(reviewLikes, reviewId));
        return o;
    }

    private JsonArray userReviewList(Req r, String owner) {
        String item = r.str("item_id");
        JsonArray out = new JsonArray();
        // My posts ("type_posts"): the caller's posts; else their product reviews
        for (JsonObject[] e : "type_posts".equals(r.str("type")) ? postsOf(owner) : reviewsOf(owner)) {
            Catalogue.Product p = product(e[1].get("id").getAsLong());
            if (item == null || item.equals(String.valueOf(p.id))) out.add(userReview(e[0], p, shop.owner(r), currency(r), r.base));
        }
        return out;
    }

    private JsonElement userReviews(Req r) {
        String customer = r.str("customer_id");
        return userReviewList(r, customer != null ? "u" + customer : shop.owner(r));
    }

    private JsonElement userReviewsTotal(Req r) {
        JsonArray all = userReviewList(r, shop.owner(r));
        List<JsonElement> list = new ArrayList<>();
        all.forEach(list::add);
        JsonArray out = new JsonArray();
        page(list, r.integer("page", 1), 10).forEach(out::add);
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", out);
        return o;
    }

    private JsonElement delete(Req r) {
        JsonObject review = review(r);
        if (!shop.owner(r).equals(text(review, "owner"))) throw new Envelope.ApiError(403, "Not your review");
        review.addProperty("deleted", true);
        JsonObject o = new JsonObject();
        o.addProperty("review_id", r.str("review_id"));
        return o;
    }

    /** The review's detail (ReviewAllPhotosItemData). */
    private JsonElement detail(Req r) {
        if (r.str("review_id") == null && r.str("customer_id") != null) {
            // One customer's review of one product.
            Catalogue.Product p = cat.requireProduct(r.str("item_id"));
            for (JsonObject[] e : reviewsOf("u" + r.str("customer_id"))) {
                if (e[1].get("id").getAsLong() == p.id) return detailOf(p.id * 1000 + p.reviews.indexOf(e[0]), shop.owner(r));
            }
            throw new Envelope.ApiError(404, "No review of this product by this customer");
        }
        review(r);
        return detailOf(id(r, "review_id"), shop.owner(r));
    }

    private JsonObject detailOf(long reviewId, String viewer) {
        Catalogue.Product p = product(reviewId / 1000);
        JsonObject review = p.reviews.get((int) (reviewId % 1000));
        JsonObject base = babyReview(review, p, viewer);
        JsonObject o = new JsonObject();
        o.addProperty("reviewId", reviewId);
        o.addProperty("productId", p.id);
        o.addProperty("product_id", String.valueOf(p.id));
        o.addProperty("customerName", text(review, "user"));
        Shop.User author = shop.userOf(text(review, "owner")); // a review a customer wrote names that customer
        if (author != null) o.addProperty("customerId", author.id);
        o.addProperty("customerCountryImg", country(review));
        o.addProperty("content", text(review, "content"));
        String lang = review.has("language") ? text(review, "language") : "en"; // the language it is written in, English unless told
        for (JsonElement l : cat.raw.getAsJsonArray("languages")) {
            if (l.getAsJsonObject().get("code").getAsString().equals(lang)) o.addProperty("languageId", l.getAsJsonObject().get("id").getAsString());
        }
        o.addProperty("rate", review.get("rating").getAsFloat());
        o.addProperty("approved", flag(review, "approved", 1));
        o.addProperty("is_feature", flag(review, "is_feature", 0));
        o.addProperty("top_order", flag(review, "top_order", 0) == 1);
        o.addProperty("like", count(reviewLikes, reviewId));
        o.addProperty("isLike", has(reviewLikes, reviewId, viewer));
        o.addProperty("reply", base.get("reply_count").getAsInt());
        o.add("reviewReplies", base.get("review_replies"));
        JsonArray imgs = new JsonArray();
        for (JsonElement e : images(review)) {
            JsonObject img = new JsonObject();
            img.addProperty("bigimage", e.getAsJsonObject().get("big_img_url").getAsString());
            img.addProperty("moblieimage", e.getAsJsonObject().get("big_img_url").getAsString());
            img.addProperty("approved", e.getAsJsonObject().get("approved").getAsInt());
            imgs.add(img);
        }
        o.add("reviewImgsList", imgs);
        o.addProperty("shareType", 1);
        o.addProperty("shareUrl", "/product/" + p.id + ".html");
        return o;
    }

    private JsonElement reply(Req r) {
        review(r);
        String text = r.str("reply_text");
        if (text == null) throw new Envelope.ApiError(400, "Empty reply");
        String owner = shop.owner(r);
        JsonObject reply = new JsonObject();
        reply.addProperty("reply_id", next());
        reply.addProperty("review_id", r.str("review_id"));
        reply.addProperty("owner", owner);
        reply.addProperty("customer_name", name(owner));
        reply.addProperty("reply_text", text);
        reply.addProperty("dateAdded", System.currentTimeMillis() / 1000);
        synchronized (this) {
            replies.computeIfAbsent(id(r, "review_id"), k -> new ArrayList<>()).add(reply);
        }
        return replyJson(reply, owner);
    }

    private JsonObject findReply(long replyId) {
        synchronized (this) {
            for (List<JsonObject> l : replies.values()) for (JsonObject o : l) if (o.get("reply_id").getAsLong() == replyId) return o;
        }
        throw new Envelope.ApiError(404, "No such reply: " + replyId);
    }

    private JsonElement comment(Req r) {
        long replyId = id(r, "reply_id");
        findReply(replyId);
        String text = r.str("reply_text");
        if (text == null) throw new Envelope.ApiError(400, "Empty comment");
        String owner = shop.owner(r);
        JsonObject c = new JsonObject();
        c.addProperty("reply_id", next());
        c.addProperty("owner", owner);
        c.addProperty("customer_name", name(owner));
        c.addProperty("reply_text", text);
        synchronized (this) {
            comments.computeIfAbsent(replyId, k -> new ArrayList<>()).add(c);
        }
        return commentJson(c, owner);
    }

    private JsonElement replyLike(Req r) {
        long replyId = id(r, "reply_id");
        findReply(replyId);
        boolean like = r.integer("like", 1) == 1;
        if (!toggle(replyLikes, replyId, shop.owner(r), like)) throw new Envelope.ApiError(409, like ? "You liked it already" : "Not liked");
        JsonObject o = new JsonObject();
        o.addProperty("points", 0);
        o.addProperty("likes", count(replyLikes, replyId));
        return o;
    }

    /** Removes the caller's own reply or comment. */
    private JsonElement remove(Map<Long, List<JsonObject>> map, Req r) {
        long id = id(r, "reply_id");
        String owner = shop.owner(r);
        synchronized (this) {
            for (List<JsonObject> l : map.values()) {
                for (JsonObject o : l) {
                    if (o.get("reply_id").getAsLong() == id) {
                        if (!owner.equals(text(o, "owner"))) throw new Envelope.ApiError(403, "Not yours");
                        l.remove(o);
                        comments.remove(id);
                        JsonObject out = new JsonObject();
                        out.addProperty("reply_id", String.valueOf(id));
                        return out;
                    }
                }
            }
        }
        throw new Envelope.ApiError(404, "No such reply: " + id);
    }

    private boolean bought(String owner, long productId) {
        return shop.orders(owner).stream()
                .anyMatch(o -> !"cancelled".equals(o.status) && o.lines.stream().anyMatch(l -> l.productId == productId));
    }

    /** Writes (or with review_id, edits) the caller's review: rating 1 to 5 and at least MIN_TEXT characters, after an order of the product. */
    private JsonElement submit(Req r) {
        Catalogue.Product p = "0".equals(r.str("item_id")) ? posts : cat.requireProduct(r.str("item_id"));
        String owner = shop.owner(r);
        int rating = r.integer("rating", 0);
        String text = r.strOr("review_text", "").trim();
        if (rating < 1 || rating > 5) throw new Envelope.ApiError(400, "Rating must be 1 to 5");
        if (text.length() < MIN_TEXT) throw new Envelope.ApiError(400, "Review too short");
        if (p != posts && !bought(owner, p.id)) throw new Envelope.ApiError(403, "Only a buyer may review this product");
        JsonObject review = null;
        for (JsonObject[] e : reviewsOf(owner)) if (e[1].get("id").getAsLong() == p.id) review = e[0];
        if (r.str("review_id") != null) { // an edit names its review or post: that one is replaced
            review = review(r);
            if (!owner.equals(text(review, "owner")) || !p.reviews.contains(review)) throw new Envelope.ApiError(403, "Not your review");
        }
        boolean isNew = review == null;
        if (isNew) {
            review = new JsonObject();
            review.addProperty("owner", owner);
        }
        String nickname = r.str("nickname");
        review.addProperty("user", nickname != null ? nickname : name(owner));
        review.addProperty("rating", rating);
        review.addProperty("content", text);
        JsonArray images = new JsonArray(), linked = new JsonArray();
        String imgs = r.str("images");
        if (imgs != null) {
            for (JsonElement e : JsonParser.parseString(imgs).getAsJsonArray()) {
                if (e.isJsonObject() && e.getAsJsonObject().has("image")) images.add(e.getAsJsonObject().get("image").getAsString());
                if (e.isJsonObject() && cat.product(text(e.getAsJsonObject(), "link")) != null) linked.add(e.getAsJsonObject().get("link").getAsLong());
            }
        }
        review.add("images", images);
        review.add("products", linked);
        if (isNew) p.reviews.add(review);
        JsonObject o = new JsonObject();
        // as a package review: 10 points for 20 or more characters, 10 for photos, kept on the order the product came in
        int points = isNew && p != posts ? (text.length() >= 20 ? 10 : 0) + (images.size() > 0 ? 10 : 0) : 0;
        for (Shop.Order order : shop.orders(owner)) {
            if (points > 0 && !"cancelled".equals(order.status) && order.lines.stream().anyMatch(l -> l.productId == p.id)) {
                synchronized (shop) {
                    order.reviewPoints += points;
                    order.reviewedAt = System.currentTimeMillis();
                }
                break;
            }
        }
        o.addProperty("points", points);
        o.addProperty("review_id", String.valueOf(p.id * 1000 + p.reviews.indexOf(review)));
        return o;
    }

    /** The caller's received products not reviewed yet (NeedToReviewItem), as the order list offers Review on received orders. */
    private JsonElement needReview(Req r) {
        String owner = shop.owner(r);
        Set<Long> reviewed = new LinkedHashSet<>();
        for (JsonObject[] e : reviewsOf(owner)) reviewed.add(e[1].get("id").getAsLong());
        List<JsonElement> items = new ArrayList<>();
        Set<Long> seen = new LinkedHashSet<>();
        for (Shop.Order o : shop.orders(owner)) {
            if (!"received".equals(o.status)) continue;
            for (Shop.Line l : o.lines) {
                if (reviewed.contains(l.productId) || !seen.add(l.productId)) continue;
                Catalogue.Product p = cat.products.get(l.productId);
                JsonObject item = new JsonObject();
                item.add("productInfo", cat.listItem(p, currency(r), r.base, new java.util.HashSet<>()));
                item.getAsJsonObject("productInfo").addProperty("display_text", p.name); // the name the review form shows
                item.getAsJsonObject("productInfo").addProperty("small_image_url", Catalogue.productImage(r.base, p, 1)); // the row's and the form's picture
                item.addProperty("productId", String.valueOf(p.id));
                item.addProperty("orderId", o.id);
                item.addProperty("dateAdded", String.valueOf(o.createdAt / 1000)); // seconds, as AppUtil.getDate reads them
                items.add(item);
            }
        }
        JsonArray out = new JsonArray();
        page(items, r.integer("page", 1), 10).forEach(out::add);
        JsonObject info = new JsonObject();
        info.add("items", out);
        return info;
    }

    /** A catalogue review's own translation ("translations": language to text); no translation service is behind it. */
    private JsonElement translate(Req r) {
        String text = r.strOr("text", ""), target = r.strOr("target", "en");
        for (JsonObject[] e : allReviews()) {
            String dest = translation(e[0], target);
            if (dest != null && text.equals(text(e[0], "content"))) {
                JsonObject o = new JsonObject();
                o.addProperty("text", dest);
                o.addProperty("lang", target);
                return o;
            }
        }
        throw new Envelope.ApiError(404, "No translation available");
    }

    /** The review's own translation into the language, or null. */
    private static String translation(JsonObject review, String target) {
        JsonObject t = review.getAsJsonObject("translations");
        return t != null && t.has(target) ? t.get(target).getAsString() : null;
    }

    private static int flag(JsonObject o, String key, int def) {
        return o.has(key) ? o.get(key).getAsInt() : def;
    }

    /**
     * A review admin's mark (approval, featured, pinned) set on a review, reply or comment (the catalogue's staff are the admins).
     */
    private JsonElement mark(JsonObject target, String key, int value, Req r) {
        Shop.User u = shop.userOf(shop.owner(r));
        if (u == null) throw new Envelope.ApiError(401, "Please sign in");
        if (!u.reviewerAdmin) throw new Envelope.ApiError(403, "Only a review admin may do this");
        synchronized (this) {
            target.addProperty(key, value == 0 ? 0 : 1);
        }
        JsonObject o = new JsonObject();
        o.addProperty(key, value == 0 ? 0 : 1);
        o.addProperty("status", true);
        return o;
    }

    private JsonObject findComment(long id) {
        synchronized (this) {
            for (List<JsonObject> l : comments.values()) for (JsonObject o : l) if (o.get("reply_id").getAsLong() == id) return o;
        }
        throw new Envelope.ApiError(404, "No such comment: " + id);
    }

    /** Package ratings by package id: {order_id, owner, ratings...}. */
    private final Map<String, JsonObject> packageRatings = new HashMap<>();

    /**
     * Rates the delivery of a package of the caller's shipped order (the gRPC order's package "ORDERID-1"): each rating
     * 0 to 5, once per package; the ratings are kept.
     */
    private JsonElement packageSubmit(Req r) {
        String owner = shop.owner(r);
        if (shop.userOf(owner) == null) throw new Envelope.ApiError(401, "Please sign in");
        Shop.Order order = shop.order(owner, r.str("order_id"));
        String pkg = r.strOr("package_id", "");
        if (!pkg.equals(order.id + "-1")) throw new Envelope.ApiError(404, "No such package in order " + order.id + ": " + pkg);
        if (!"shipped".equals(order.status) && !"received".equals(order.status)) throw new Envelope.ApiError(409, "Order " + order.id + " is " + order.status);
        JsonObject rating = new JsonObject();
        rating.addProperty("order_id", order.id);
        rating.addProperty("owner", owner);
        for (String k : new String[]{"order_delivery", "communication_service", "overall_experience", "recommendation"}) {
            int v = r.integer(k, -1);
            if (v < 0 || v > 5) throw new Envelope.ApiError(400, k + " must be 0 to 5");
            rating.addProperty(k, v);
        }
        rating.addProperty("freight", r.strOr("freight", ""));
        rating.addProperty("free_form", r.integer("free_form", 0));
        synchronized (packageRatings) {
            if (packageRatings.containsKey(pkg)) throw new Envelope.ApiError(409, "Package " + pkg + " is rated already");
            packageRatings.put(pkg, rating);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "SUCCESS");
        return o;
    }

    /** Reports: recorded, answered with how many were recorded. */
    private JsonElement record(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("owner", shop.owner(r));
        for (String k : new String[]{"review_id", "reply_id", "img_id", "object_id", "type", "reason", "approve", "featured", "package_id"}) {
            if (r.str(k) != null) o.addProperty(k, r.str(k));
        }
        synchronized (reports) {
            reports.add(o);
            JsonObject out = new JsonObject();
            out.addProperty("recorded", reports.size());
            out.addProperty("status", "SUCCESS");
            return out;
        }
    }

    // ---- community ----

    private List<JsonObject[]> allReviews() {
        List<JsonObject[]> out = new ArrayList<>();
        for (Catalogue.Product p : cat.products.values()) {
            for (JsonObject r : p.reviews) if (!r.has("deleted")) out.add(new JsonObject[]{r, idOf(p)});
        }
        for (JsonObject r : posts.reviews) if (!r.has("deleted")) out.add(new JsonObject[]{r, idOf(posts)});
        return out;
    }

    /** Recommended posts: every review with a product, best rated first (CommunityRecommendData). */
    private JsonElement communityRecommend(Req r) {
        List<JsonObject[]> all = allReviews();
        // each card shows its product's price, rating and cart (TweetDetailAdapter.bindCommunityRecommend): a post that links none stays on its group's page
        all.removeIf(e -> e[1].get("id").getAsLong() == 0 && e[0].getAsJsonArray("products").size() == 0);
        all.sort((a, b) -> Float.compare(b[0].get("rating").getAsFloat(), a[0].get("rating").getAsFloat()));
        all.sort(java.util.Comparator.comparingLong(e -> e[1].get("id").getAsLong() == 0 ? -posts.reviews.indexOf(e[0]) : 1)); // posts first, newest first
        JsonArray out = new JsonArray();
        for (JsonObject[] e : page(all, r.integer("page_no", 1), r.integer("page_size", 20))) {
            Catalogue.Product p = product(e[1].get("id").getAsLong());
            long reviewId = p.id * 1000 + p.reviews.indexOf(e[0]);
            // a post shows the first product its pictures link
            Catalogue.Product shown = p != posts ? p : cat.products.get(e[0].getAsJsonArray("products").get(0).getAsLong());
            JsonObject o = new JsonObject();
            o.addProperty("review_id", reviewId);
            o.addProperty("item_id", shown.id);
            o.addProperty("customer_name", text(e[0], "user"));
            o.addProperty("dest_content", text(e[0], "content"));
            o.addProperty("type", 1);
            JsonObject image = new JsonObject();
            JsonArray imgs = images(e[0]);
            image.addProperty("imgUrl", imgs.size() > 0 ? imgs.get(0).getAsJsonObject().get("big_img_url").getAsString()
                    : Catalogue.productImage(r.base, shown, 1));
            image.addProperty("width", 600);
            image.addProperty("height", 600);
            o.add("imageDto", image);
            o.add("productRetrenchedInfoDto", recommendItem(r, shown));
            JsonArray rs = new JsonArray();
            for (JsonObject reply : list(replies, reviewId)) {
                JsonObject c = new JsonObject();
                c.addProperty("reply_id", reply.get("reply_id").getAsLong());
                c.addProperty("review_id", reviewId);
                c.addProperty("customer_name", text(reply, "customer_name"));
                c.addProperty("dest_content", text(reply, "reply_text"));
                c.add("dateAdded", reply.get("dateAdded"));
                rs.add(c);
            }
            o.add("review_replies", rs);
            out.add(o);
        }
        if (r.integer("page_no", 1) == 1) {
            JsonArray mixed = new JsonArray();
            for (int i = 0; i < Math.min(1, out.size()); i++) mixed.add(out.get(i));
            communityPosts(r, mixed);
            for (int i = 1; i < out.size(); i++) mixed.add(out.get(i));
            out = mixed;
        }
        JsonObject info = new JsonObject();
        info.add("communityRecommendReviewList", out);
        return info;
    }

    /** The catalogue's tweets (type 4, with the products they name), videos (type 3) and topics (type 5, linking to their category page). */
    private void communityPosts(Req r, JsonArray out) {
        JsonObject community = cat.raw.getAsJsonObject("community");
        for (JsonElement e : community.getAsJsonArray("tweets")) {
            JsonObject t = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("type", 4);
            o.addProperty("tweetId", text(t, "id"));
            o.addProperty("tweetText", text(t, "text"));
            o.addProperty("customer_name", text(t, "user"));
            o.addProperty("showTime", cat.flashStart / 1000);
            JsonArray images = new JsonArray();
            images.add(sizedImage(Catalogue.image(r.base, text(t, "color"), "t" + text(t, "id"))));
            o.add("tweetImages", images);
            JsonArray products = new JsonArray();
            for (JsonElement id : t.getAsJsonArray("products")) products.add(recommendItem(r, cat.products.get(id.getAsLong())));
            o.add("productRetrenchedInfoDtoList", products);
            out.add(o);
        }
        for (JsonElement e : community.getAsJsonArray("videos")) {
            JsonObject t = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("type", 3);
            o.addProperty("videoId", text(t, "id"));
            o.addProperty("customer_name", text(t, "user"));
            o.add("imageDto", sizedImage(Catalogue.image(r.base, text(t, "color"), "v" + text(t, "id"))));
            o.add("video", sizedImage(r.base + "/videos/" + text(t, "id") + ".mp4"));
            o.addProperty("dest_content", text(t, "text"));
            JsonArray products = new JsonArray();
            for (JsonElement id : t.getAsJsonArray("products")) products.add(recommendItem(r, cat.products.get(id.getAsLong())));
            o.add("productRetrenchedInfoDtoList", products);
            out.add(o);
        }
        for (JsonElement e : community.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject(), o = new JsonObject();
            o.addProperty("type", 5);
            o.addProperty("topicId", text(t, "id"));
            o.add("topicImage", sizedImage(Catalogue.image(r.base, text(t, "color"), "topic" + text(t, "id"))));
            o.addProperty("forwardLink", r.base + "/category/" + text(t, "category") + ".html");
            out.add(o);
        }
    }

    /** A product as the community's cards show it (ProductRecommendEntity.RecommendItem), its heart filled when in the caller's wish list. */
    private JsonObject recommendItem(Req r, Catalogue.Product p) {
        JsonObject item = new JsonObject();
        item.addProperty("item_id", p.id);
        item.addProperty("display_text", p.name);
        item.addProperty("item_name", p.name);
        item.addProperty("main_img_url", Catalogue.productImage(r.base, p, 1));
        item.addProperty("sale_price", cat.price(p, currency(r)));
        item.addProperty("currency", currency(r));
        item.addProperty("reviewAvgRating", Math.round(p.rating() * 10) / 10.0);
        item.addProperty("isFavorite", shop.favorites(shop.owner(r)).contains(p.id));
        return item;
    }

    private static JsonObject sizedImage(String url) {
        JsonObject image = new JsonObject();
        image.addProperty("imgUrl", url);
        image.addProperty("width", 600);
        image.addProperty("height", 400);
        return image;
    }

    /** A group's posts, pinned ones first, then newest first (the catalogue's reviews are everyone's posts). */
    private JsonElement communityReviews(Req r) {
        List<JsonObject[]> all = allReviews();
        java.util.Collections.reverse(all);
        all.sort(java.util.Comparator.comparingInt(e -> -flag(e[0], "top_order", 0))); // pinned (a review admin's Pin to top) first
        // a review admin's filter (CommunityFilterFragment): approval, ratings ("3,4,5"), featured, replied, product or category
        int approve = r.integer("approve_type", Integer.MAX_VALUE);
        String rating = r.strOr("rating", ""), featured = r.strOr("featured", ""), replied = r.strOr("reply", "");
        String item = r.strOr("item_id", ""), category = r.strOr("category_id", "");
        all.removeIf(e -> {
            long pid = e[1].get("id").getAsLong();
            long reviewId = pid * 1000 + product(pid).reviews.indexOf(e[0]);
            return (approve == 0 || approve == 1) && flag(e[0], "approved", 1) != approve
                    || !rating.isEmpty() && !java.util.Arrays.asList(rating.split(",")).contains(String.valueOf(e[0].get("rating").getAsInt()))
                    || !featured.isEmpty() && flag(e[0], "is_feature", 0) != Integer.parseInt(featured)
                    || !replied.isEmpty() && list(replies, reviewId).isEmpty() == "1".equals(replied)
                    || !item.isEmpty() && !item.equals(String.valueOf(pid))
                    || !category.isEmpty() && !category.equals(String.valueOf(product(pid).category));
        });
        JsonArray out = new JsonArray();
        for (JsonObject[] e : page(all, r.integer("page", 1), r.integer("page_size", 20))) {
            Catalogue.Product p = product(e[1].get("id").getAsLong());
            JsonObject row = detailOf(p.id * 1000 + p.reviews.indexOf(e[0]), shop.owner(r));
            // "See translation" shows a review in another language translated into the caller's, as /reviews/translate answers it;
            // one the caller reads already (or that has no translation) keeps its own text
            String dest = translation(e[0], r.strOr("language", "en"));
            row.addProperty("destContent", dest != null ? dest : text(e[0], "content"));
            out.add(row);
        }
        JsonObject info = new JsonObject();
        info.add("reviews", out);
        return info;
    }

    // ---- questions ----

    private JsonElement questions(Req r) {
        Catalogue.Product p = cat.requireProduct(r.str("item_id"));
        List<JsonObject> all = list(questions, p.id);
        JsonArray out = new JsonArray();
        page(all, r.integer("page", 1), r.integer("page_size", 8)).forEach(out::add);
        JsonObject info = new JsonObject();
        info.add("qas", out);
        return info;
    }

    /** A question of at least MIN_TEXT characters, from a signed-in user. */
    private JsonElement ask(Req r) {
        Catalogue.Product p = cat.requireProduct(r.str("item_id"));
        String owner = shop.owner(r);
        if (shop.userOf(owner) == null) throw new Envelope.ApiError(401, "Please sign in");
        String question = r.strOr("question", "").trim();
        if (question.length() < MIN_TEXT) throw new Envelope.ApiError(400, "Question too short");
        JsonObject q = new JsonObject();
        q.addProperty("qa_id", String.valueOf(next()));
        q.addProperty("item_id", String.valueOf(p.id));
        q.addProperty("owner", owner);
        q.addProperty("customer_name", name(owner));
        q.addProperty("question", question);
        q.addProperty("answer", "");
        synchronized (this) {
            questions.computeIfAbsent(p.id, k -> new ArrayList<>()).add(q);
        }
        return q;
    }

    private JsonElement userQuestions(Req r) {
        String owner = shop.owner(r);
        List<JsonElement> mine = new ArrayList<>();
        synchronized (this) {
            for (List<JsonObject> l : questions.values()) {
                for (JsonObject q : l) {
                    if (owner.equals(text(q, "owner"))) {
                        JsonObject o = new JsonObject();
                        o.add("qa", q);
                        mine.add(o);
                    }
                }
            }
        }
        JsonArray out = new JsonArray();
        page(mine, r.integer("page", 1), 10).forEach(out::add);
        JsonObject info = new JsonObject();
        info.add("qas", out);
        return info;
    }
}
