package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The few web pages the stand-in's answers link to (item_url, link_url) and the app opens in its
 * web views: a product page, a category page, the coupon list, the signed-in user's tickets and the help centre, as plain HTML from the catalogue.
 */
final class Web {
    private static final Pattern PRODUCT = Pattern.compile("/(?:[a-z]{2}/)?product/(\\d+)\\.html");
    private static final Pattern CATEGORY = Pattern.compile("/(?:[a-z]{2}/)?category/(\\d+)\\.html");
    private static final Pattern SHORT = Pattern.compile("/s/([0-9a-z]+)");
    private static final Pattern COUPONS = Pattern.compile("/(?:[a-z]{2}/)?(?:app/)?coupons(?:/\\d+)?/?");
    private static final Pattern TICKETS = Pattern.compile("/(?:[a-z]{2}/)?(?:app/tickets|ticket/list)/?");
    private static final Pattern TICKET_CREATE = Pattern.compile("(/[a-z]{2})?/ticket/create/(\\d+)/(\\d+)(?:/preorder)?/?");
    private static final Pattern HELP = Pattern.compile("(/[a-z]{2})?/app/help-center/?");

    private Web() {}

    /** The page for a path, or null when the path is not a web page. */
    static String page(StubServer server, Req r) {
        Catalogue cat = server.catalogue;
        String cur = cat.currency(r.str("currency"));
        Matcher s = SHORT.matcher(r.path);
        if (s.matches()) {
            int code = Integer.parseInt(s.group(1), 36);
            synchronized (server.vela.shortLinks) {
                if (code >= server.vela.shortLinks.size()) return html("Not found", "<p>No such link.</p>");
                String url = esc(server.vela.shortLinks.get(code));
                return "<!DOCTYPE html><html><head><meta http-equiv=\"refresh\" content=\"0;url=" + url + "\"></head><body><a href=\""
                        + url + "\">" + url + "</a></body></html>";
            }
        }
        Matcher m = PRODUCT.matcher(r.path);
        if (m.matches()) {
            Catalogue.Product p = cat.product(m.group(1));
            if (p == null) return html("Not found", "<p>No such product.</p>");
            StringBuilder b = new StringBuilder();
            b.append("<img src=\"").append(Catalogue.productImage(r.base, p, 1)).append("\" width=\"200\">")
                    .append("<p>").append(esc(p.brand)).append("</p><p>").append(cat.money(cur, cat.price(p, cur))).append("</p><ul>");
            p.attributes.forEach((k, v) -> b.append("<li>").append(esc(k)).append(": ").append(esc(v)).append("</li>"));
            b.append("</ul>");
            for (JsonObject rev : p.reviews) {
                b.append("<p>").append(rev.get("rating").getAsInt()).append("/5 ").append(esc(rev.get("content").getAsString())).append("</p>");
            }
            return html(p.name, b.toString());
        }
        m = CATEGORY.matcher(r.path);
        if (m.matches()) {
            Catalogue.Category c = cat.categories.get(Zeus.parseLong(m.group(1), -1));
            if (c == null) return html("Not found", "<p>No such category.</p>");
            StringBuilder b = new StringBuilder("<ul>");
            for (Catalogue.Product p : cat.search(null, c.id, "sales")) {
                b.append("<li><a href=\"").append(r.base).append("/product/").append(p.id).append(".html\">").append(esc(p.name))
                        .append("</a> ").append(cat.money(cur, cat.price(p, cur))).append("</li>");
            }
            return html(c.name, b.append("</ul>").toString());
        }
        if (COUPONS.matcher(r.path).matches()) {
            StringBuilder b = new StringBuilder("<ul>");
            for (JsonElement e : cat.raw.getAsJsonArray("coupons")) {
                JsonObject c = e.getAsJsonObject();
                b.append("<li><b>").append(esc(c.get("code").getAsString())).append("</b> ").append(esc(c.get("title").getAsString()))
                        .append(" (from ").append(cat.money(cur, c.getAsJsonObject("minAmount").get(cur).getAsDouble())).append(")</li>");
            }
            return html("Coupons", b.append("</ul>").toString());
        }
        if (r.path.equals("/paypal/approve")) {
            // The PayPal approval step: no PayPal here, so the page reports the payment not made to the app's web view.
            String result = "{&quot;ltstatus&quot;:&quot;false&quot;,&quot;token&quot;:&quot;" + esc(r.strOr("token", "")) + "&quot;}";
            return html("PayPal", "<p>PayPal is not available here: the payment was not made.</p><button onclick=\"Android.paypal('"
                    + result + "')\">Back to the shop</button>");
        }
        Matcher h = HELP.matcher(r.path);
        if (h.matches()) {
            // The help page asks the app's web screen (JS bridge) for a "Contact us" button that opens the user's tickets.
            String tickets = r.base + (h.group(1) == null ? "" : h.group(1)) + "/app/tickets";
            return html("Help center", "<p>Orders ship within 3 days of payment; you can return an item within 30 days.</p>"
                    + "<script>Android.jsCallNative('{\"function\":\"showNavRightBtn\",\"param\":{\"type\":\"Contact us\",\"link\":\""
                    + tickets + "\"}}')</script>");
        }
        if (r.path.startsWith("/user/delete_account")) {
            // The account deletion pages: asked, confirmed (the account goes), then ".../5", where the app signs out.
            if (r.path.endsWith("/5")) return html("Account deleted", "<p>Your account has been deleted.</p>");
            String owner = server.shop.pageOwner(r);
            if (Shop.GUEST.equals(owner)) return html("Delete account", "<p>Please sign in first.</p>");
            if (r.path.endsWith("/confirm")) {
                server.shop.deleteUser(owner);
                String done = r.base + "/user/delete_account/5";
                return "<!DOCTYPE html><html><head><meta http-equiv=\"refresh\" content=\"0;url=" + done + "\"></head><body><a href=\""
                        + done + "\">" + done + "</a></body></html>";
            }
            return html("Delete account", "<p>Your orders stay on record; your sign-in, cart, addresses and favorites go.</p><a href=\""
                    + r.base + "/user/delete_account/confirm\">Delete my account</a>");
        }
        Matcher tc = TICKET_CREATE.matcher(r.path);
        if (tc.matches()) {
            // Customer service on an order: a form; sent (POST), it opens a ticket of the signed-in viewer
            String owner = server.shop.pageOwner(r);
            if (Shop.GUEST.equals(owner)) return html("Sign in", "<p>Please sign in to contact us.</p>");
            String tickets = r.base + (tc.group(1) == null ? "" : tc.group(1)) + "/app/tickets";
            if ("POST".equals(r.httpMethod)) {
                JsonObject t = server.shop.addTicket(owner, "Order " + tc.group(2) + ": reason " + tc.group(3), r.strOr("content", ""));
                t.addProperty("order_id", tc.group(2));
                return html("Ticket #" + t.get("ticket_id").getAsString() + " sent", "<a href=\"" + tickets + "\">My tickets</a>");
            }
            return html("Contact us about order " + tc.group(2), "<form method=\"post\"><textarea name=\"content\"></textarea>"
                    + "<button type=\"submit\">Send</button></form><a href=\"" + tickets + "\">My tickets</a>");
        }
        if (TICKETS.matcher(r.path).matches()) {
            String owner = server.shop.pageOwner(r);
            StringBuilder b = new StringBuilder("<ul>");
            synchronized (server.shop) {
                for (JsonObject t : server.shop.tickets) {
                    if (!owner.equals(t.get("owner").getAsString())) continue;
                    b.append("<li>#").append(t.get("ticket_id").getAsString()).append(" ").append(esc(t.get("subject").getAsString()))
                            .append(": ").append(esc(t.get("content").getAsString())).append("</li>");
                }
            }
            return html("My tickets", b.append("</ul>").toString());
        }
        return null;
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
