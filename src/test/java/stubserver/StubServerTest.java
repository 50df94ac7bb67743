package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in over plain HTTP: search filters the catalogue, the cart sums its lines. */
public class StubServerTest {
    private static final String INFO = "info";
    private String base;

    @Before
    public void setUp() throws IOException {
        base = StubServer.start(0).httpUrl();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private JsonObject call(String method, String path, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private JsonObject rpc(String method, String params) throws IOException {
        return call("POST", StubServer.RPC_PATH, "{\"jsonrpc\":\"2.0\",\"id\":7,\"method\":\"" + method + "\",\"params\":" + params + "}");
    }

    @Test
    public void searchReturnsOnlyMatchingProducts() throws IOException {
        JsonObject r = call("GET", StubServer.ZEUS_BASE + "/frontSearch/itemList?keyword=" + URLEncoder.encode("dress", "UTF-8") + "&pageNo=1&pageSize=20", null);
        assertEquals("success", r.get("result").getAsString());
        JsonObject info = r.getAsJsonObject(INFO);
        assertTrue(info.get("total").getAsInt() > 0);
        for (JsonElement e : info.getAsJsonArray("productDtoList")) {
            String name = e.getAsJsonObject().get("item_name").getAsString().toLowerCase(Locale.ROOT);
            assertTrue(name, name.contains("dress"));
        }
        JsonObject none = call("GET", "/frontSearch/itemList?keyword=submarine", null).getAsJsonObject(INFO);
        assertEquals(0, none.get("total").getAsInt());
    }

    @Test
    public void cartSumsItsLinesAndCheckoutMakesAnOrder() throws IOException {
        assertTrue(rpc("vela.shoppingcart.add", "{\"item_id\":\"10009\",\"skus\":\"\",\"qty\":2,\"currency\":\"EUR\"}").has("result"));
        JsonObject added = rpc("vela.shoppingcart.add", "{\"item_id\":\"10003\",\"skus\":\"1000311\",\"qty\":1,\"currency\":\"EUR\"}");
        assertEquals(7, added.get("id").getAsInt());
        JsonObject cart = call("GET", "/cartstore/get?currency=EUR", null).getAsJsonObject(INFO);
        assertEquals(3, cart.get("total_results").getAsInt());
        double sum = 0;
        for (JsonElement l : cart.getAsJsonArray("cart_items")) sum += l.getAsJsonObject().get("line_total").getAsDouble();
        assertEquals(18.60 * 2 + 14.50, sum, 0.001);
        assertEquals(sum, cart.get("subtotal").getAsDouble(), 0.001);
        // out of stock is refused
        assertTrue(rpc("vela.shoppingcart.add", "{\"item_id\":\"10006\",\"skus\":\"L\",\"qty\":1}").has("error"));

        JsonObject user = rpc("vela.user.register", "{\"email\":\"a@b.example\",\"password\":\"secret1\",\"firstname\":\"Ann\"}").getAsJsonObject("result");
        String key = user.get("sessionkey").getAsString();
        rpc("vela.user.address.add", "{\"sessionkey\":\"" + key + "\",\"firstname\":\"Ann\",\"address\":\"1 Main St\",\"city\":\"Berlin\",\"country_id\":\"81\",\"phone_number\":\"123\"}");
        JsonObject order = rpc("vela.checkout.place", "{\"sessionkey\":\"" + key + "\",\"currency\":\"EUR\",\"payment_method\":\"cod\"}").getAsJsonObject("result");
        assertEquals("processing", order.get("status").getAsString());
        assertEquals(sum, order.getAsJsonObject("totals").get("subtotal").getAsDouble(), 0.001);
        JsonObject empty = call("GET", "/cartstore/get?sessionkey=" + key, null).getAsJsonObject(INFO);
        HttpURLConnection byHeader = (HttpURLConnection) new URL(base + "/vela.user.favorite.add?item_id=10001").openConnection();
        byHeader.setRequestProperty("sessionkey", key);
        assertTrue(new String(byHeader.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"add_status\":true"));
        assertEquals(0, empty.get("total_results").getAsInt());
        JsonObject cancelled = rpc("vela.order.cancel", "{\"sessionkey\":\"" + key + "\",\"order_id\":\"" + order.get("order_id").getAsString() + "\"}").getAsJsonObject("result");
        assertEquals("cancelled", cancelled.get("status").getAsString());
        assertFalse(StubServer.png("/img/ff0000/x.png").length == 0);
    }
}
