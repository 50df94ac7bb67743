/*
 * Robolectric tests that drive the app from its start through the account tab into the order
 * screens, while setting up the backend state directly over HTTP against the stub server. `http`
 * sends raw requests and `rpc` wraps them as JSON-RPC calls carrying the session key the app
 * holds. Each test signs in, builds an order with `withOrder`, then moves through screens with
 * `AppStart` taps and `next`, and checks results both on screen and by asking the stub server. The
 * looper is paused, so every wait is an `await` or a bounded idle loop, never a plain read. The
 * `session` field is set only inside `withOrder`, so any test that reads it must call `withOrder`
 * first.
 */
package com.zalleren.android.business.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/**
 * From the app's start: the account tab's order entries open the order list,
 * an order its detail, tracking and cancellation; a shipped order takes a return request; the
 * tickets entry opens the user's tickets page.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OrderJobTest {
    /**
     * The app's session key, null until `withOrder` runs; while it is null, `rpc` sends its params
     * unchanged.
     */
    private String session;

    @After
    public void stopBackend() throws Exception {
        // Runs after every test, also after a failed one, so the next test starts from a fresh app
        // and backend.
        AppStart.stop();
    }

    /**
     * A path that starts with "http" is used as given, so URLs that come back from the server or a
     * web view can be fetched as they are. Any other path is joined to the stub's base URL. A
     * non-null body makes the request a POST; a null body leaves it a GET.
     */
    private static String http(String path, String body, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : AppStart.ports().httpUrl() + path).openConnection();
        // The cookie is optional; only the web-page fetches pass one, copied from the app's
        // `CookieManager`.
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (body != null) {
            // The method and output flag are set before the stream is opened, because
            // `HttpURLConnection` rejects those changes once it is connected.
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        // The whole response is read as UTF-8. An error status makes `getInputStream` throw, so a
        // failing call fails the test at this point.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The session key is spliced in as the first member by dropping the opening brace of `params`.
     * For example, session "k" with {"qty":1} becomes {"sessionkey":"k","qty":1}. This needs
     * `params` to be a JSON object with at least one member.
     */
    private String rpc(String method, String params) throws Exception {
        String p = session == null ? params : "{\"sessionkey\":\"" + session + "\"," + params.substring(1);
        // The call goes out with no cookie, so the session reaches the server only through the
        // params.
        return http(StubServer.RPC_PATH, "{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + p + "}", null);
    }

    /** A user registered through the account tab (the app keeps the key), with an address and one placed order with shipping insurance (paid on delivery if cod); returns its id. */
    private String withOrder(boolean cod) throws Exception {
        // The key comes from the app's own store through `AppUtil`, so the calls below act on the
        // same account that the screens load.
        session = AppUtil.handleSessionKey(null, 0, "");
        // An address is added before checkout, so that placing the order below has a place to ship
        // to.
        rpc("vela.user.address.add", "{\"firstname\":\"Ann\",\"address\":\"1 Main St\",\"city\":\"Springfield\","
                + "\"country_id\":\"223\",\"phone_number\":\"5551234567\",\"address_type\":\"ship\"}");
        rpc("vela.shoppingcart.add", "{\"item_id\":\"10012\",\"qty\":1}");
        // Turns on shipping insurance for the cart, which the detail screen later shows as part of
        // the total.
        rpc("vela.checkout.shippinginsurance.update", "{\"shipping_insurance\":\"1\"}");
        // The greedy regex keeps only the digits after the last "order_id" key, with or without
        // quotes. For example, {"result":{"order_id":"57"}} becomes 57.
        String id = rpc("vela.checkout.place", "{\"payment_method\":\"card\"}").replaceAll(".*\"order_id\":\"?([0-9]+).*", "$1");
        // Paying on delivery moves the order out of the unpaid state. With cod false the order
        // stays unpaid, which the unpaid-tab tests rely on.
        if (cod) rpc("vela.order.pay", "{\"order_id\":\"" + id + "\",\"payment_method\":\"cod\"}");
        return id;
    }

    /**
     * One paid-on-delivery order taken through the list, its detail, an address change, tracking,
     * cancellation, its customer service entry and buying again.
     */
    @Test
    public void ordersListDetailTrackAndCancel() throws Exception {
        RootActivity root = AccountJobTest.signedIn("o@w.example");
        String id = withOrder(true);
        AppStart.tab(root, 4);
        // The order paid on delivery is expected under the Processing entry.
        AppStart.tap(root, "Processing");
        Activity list = AppStart.next(root);
        // `await` returns null if the text never shows, and the screen's texts are dumped as the
        // failure message.
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "Order no. " + id));

        AppStart.tap(list, "Order details");
        Activity detail = AppStart.next(list);
        assertNotNull(AppStart.texts(detail).toString(), AppStart.await(detail, "Cash on Delivery"));
        assertNotNull(AppStart.texts(detail).toString(), AppStart.await(detail, id)); // the number row (DetailInfoViewHolder)
        assertNotNull(AppStart.texts(detail).toString(), AppStart.await(detail, "Shipping insurance: $1.99")); // the insurance the total holds
        // the address row's change offers the user's addresses (AddressDialogFragment); the one picked becomes the order's
        rpc("vela.user.address.add", "{\"firstname\":\"Bob\",\"lastname\":\"Lee\",\"address\":\"2 Oak Ave\",\"city\":\"Springfield\","
                + "\"country_id\":\"223\",\"phone_number\":\"5551234567\",\"address_type\":\"ship\"}");
        // The second address was added on the server just before this tap, so the address dialog
        // lists both addresses.
        AppStart.tap(detail, detail.getString(R.string.order_modify_address));
        // `pickReason` only waits for a text in the latest dialog and taps it, so it serves the
        // address dialog too. The row is matched by its exact text, double space included.
        pickReason("Bob  Lee");
        assertNotNull(AppStart.texts(detail).toString(), AppStart.await(detail, detail.getString(R.string.UPDATED)));
        // The server's copy of the order must carry the picked address, not only the screen.
        assertTrue(rpc("vela.order.get", "{\"order_id\":\"" + id + "\"}").contains("2 Oak Ave"));
        AppStart.tap(detail, "Track");
        Activity track = AppStart.next(detail);
        // The package label is the order id with a "-1" suffix.
        assertNotNull(AppStart.texts(track).toString(), AppStart.await(track, "Package " + id + "-1: processing"));
        assertTrue(AppStart.texts(track).toString(), AppStart.texts(track).toString().contains("5551234567"));

        // Cancelling goes through two dialogs in order: the confirmation's positive button first,
        // then the reason list.
        AppStart.tap(detail, "Cancel order");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pickReason("Change my order");
        assertNotNull(AppStart.texts(detail).toString(), AppStart.await(detail, "Cancelled"));
        // The cancelled state is checked on the server as well as on screen.
        assertTrue(rpc("vela.order.get", "{\"order_id\":\"" + id + "\"}").contains("\"cancelled\""));
        // the cancelled order's customer service offers its reasons, each opening its ticket page
        AppStart.tap(detail, "Customer service");
        // A fixed idle gives the reasons dialog time to appear before its first item is clicked.
        AppStart.idle(500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // "Refund"
        // The started activity's "url" extra must end in the ticket-create path with this order's
        // id and the reason's code.
        assertTrue(Shadows.shadowOf(detail).getNextStartedActivity().getStringExtra("url").endsWith("/ticket/create/" + id + "/2106"));

        // a ticked product is bought again: the added-to-cart page opens
        AppStart.first(detail.getWindow().getDecorView(), android.widget.CheckBox.class).performClick();
        AppStart.tap(detail, detail.getString(R.string.buy_again));
        // Compared by simple class name only.
        assertEquals("AddedSuccessfuActivity", AppStart.next(detail).getClass().getSimpleName());
    }

    /** Taps a reason in the cancel-reason list once the order's reasons have come. */
    private static void pickReason(String reason) throws Exception {
        for (int i = 0; i < 100 && AccountJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reason) == null; i++) AppStart.idle(50);
        AccountJobTest.tapInDialog(reason);
    }

    /**
     * The account tab's unpaid-order row opens the order's detail screen.
     */
    @Test
    public void accountTabRowOpensTheUnpaidOrder() throws Exception {
        RootActivity root = AccountJobTest.signedIn("o@w.example");
        withOrder(false);
        // Switching to tab 0 and back shows the account tab again, so it fetches the order placed
        // after sign-in.
        AppStart.tab(root, 0);
        AppStart.tab(root, 4); // shown again, the tab asks for the unpaid order
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, "Waiting for payment"));
        AppStart.tap(root, "Waiting for payment");
        assertTrue(AppStart.next(root) instanceof com.zalleren.android.business.order.v2.OrderDetailActivityV2);
    }

    @Test
    public void cancelFromTheListEmptiesItsTab() throws Exception {
        // Cancelling from the list card, not the detail screen, reloads the list's tab.
        RootActivity root = AccountJobTest.signedIn("o@w.example");
        String id = withOrder(true);
        AppStart.tab(root, 4);
        AppStart.tap(root, "Processing");
        Activity list = AppStart.next(root);
        AppStart.tap(list, "Cancel order");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pickReason("When will it ship?");
        // A second dialog follows the reason: a note that has to be passed with its go-on button
        // before the order is cancelled.
        pickReason(list.getString(R.string.cancel_go_on)); // the reason's note (the ship-by date) first
        // the tab loads its first page again: the cancelled order has left it
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "You have no orders here yet"));
        // The empty tab still shows the signed-in line.
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "Signed in as o@w.example"));
        assertTrue(rpc("vela.order.get", "{\"order_id\":\"" + id + "\"}").contains("\"cancelled\""));
    }

    /** The unpaid order paid on delivery from its card: back from the pay result, the list's Unpaid tab no longer holds it. */
    @Test
    public void payFromTheListLeavesTheUnpaidTab() throws Exception {
        RootActivity root = AccountJobTest.signedIn("o@w.example");
        withOrder(false);
        AppStart.tab(root, 4);
        AppStart.tap(root, "Unpaid");
        Activity list = AppStart.next(root);
        AppStart.tap(list, "Pay now");
        Activity cashier = AppStart.next(list);
        // Paying itself is delegated to the checkout tests' helper, which picks the named method
        // on the cashier.
        com.zalleren.android.business.checkout.CheckoutPayJobTest.pay(cashier, "Cash on Delivery");
        Activity result = AppStart.next(cashier);
        assertNotNull(AppStart.texts(result).toString(), AppStart.await(result, result.getString(R.string.pay_result_paid)));
        // The list is resumed by hand to stand for coming back to it; the assertion below expects
        // the resumed list to show its Unpaid tab again without the paid order.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(list); // shown again
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "You have no orders here yet"));
    }

    /** An order placed while the order list is open: back on the list, the All tab lists it. */
    @Test
    public void orderPlacedWhileTheListIsOpenJoinsIt() throws Exception {
        RootActivity root = AccountJobTest.signedIn("o@w.example");
        AppStart.tab(root, 4);
        AppStart.tap(root, "All orders");
        Activity list = AppStart.next(root);
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "You have no orders here yet"));
        // One order is placed behind the open list's back. The cart item added next becomes a
        // second order placed through the checkout screen.
        withOrder(true); // the address, and an order the list has not asked for yet
        rpc("vela.shoppingcart.add", "{\"item_id\":\"10012\",\"qty\":1}");
        AppStart.tab(root, 3);
        AppStart.tap(root, "Checkout (1)");
        Activity checkout = AppStart.next(root);
        // Waits up to 200 × 50 ms for the place-order button to be enabled before tapping it.
        for (int i = 0; i < 200 && !checkout.findViewById(R.id.btnPlaceOrder).isEnabled(); i++) AppStart.idle(50);
        AppStart.tap(checkout, checkout.getString(R.string.checkout_place_order));
        // The cashier is opened and left without paying, so the new order stays unpaid but exists.
        AppStart.next(checkout); // the cashier, left unpaid
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(list); // shown again
        // Polls until two "Order no." rows are shown, one for each order, then asserts exactly
        // two.
        for (int i = 0; i < 200 && AppStart.texts(list).stream().filter(t -> t.startsWith("Order no. ")).count() < 2; i++) AppStart.idle(50);
        assertEquals(AppStart.texts(list).toString(), 2, AppStart.texts(list).stream().filter(t -> t.startsWith("Order no. ")).count());
    }

    /** The return-shipping form sent empty: its title shows, and each field's "Please fill this in" sits right under it. */
    @Test
    public void returnShippingFormShowsItsTitleAndErrorsUnderTheirFields() throws Exception {
        // The return-shipping form is opened straight from its companion, without an order flow
        // behind it.
        RootActivity root = AppStart.launch();
        com.zalleren.android.business.order.v2.returnorexchange.ReturnRelatedInfoFillActivity.Companion.openActivity(root, "1", 1);
        Activity form = AppStart.next(root);
        // Submitting with every field empty brings up the per-field errors.
        AppStart.tap(form, form.getString(R.string.return_submit));
        assertNotNull(AppStart.texts(form).toString(), AppStart.await(form, form.getString(R.string.ticket_return_info)));
        // Each error's top equals its field's bottom, so the error sits directly under the field
        // with no gap.
        assertEquals(form.findViewById(R.id.etLogisticsSide).getBottom(), form.findViewById(R.id.tvLogisticsSideError).getTop());
        assertEquals(form.findViewById(R.id.etWaybillNumber).getBottom(), form.findViewById(R.id.tvWaybillNumberError).getTop());
    }

    @Test
    public void shippedOrderTakesAReturnRequest() throws Exception {
        RootActivity root = AccountJobTest.signedIn("o@w.example");
        String id = withOrder(true);
        // The stub marks the order shipped, which puts it under the Shipped entry.
        StubServer.current().shipOrder(id);
        AppStart.tab(root, 4);
        AppStart.tap(root, "Shipped");
        Activity list = AppStart.next(root);
        AppStart.tap(list, "Return or exchange");
        Activity apply = AppStart.next(list);
        AppStart.tap(apply, apply.getString(R.string.return_product_status));
        pickReason("Opened, unused");
        // Pressing back with input given asks first; "stay" keeps the form open with its input.
        apply.onBackPressed(); // what was given is not left without asking
        AccountJobTest.tapInDialog(apply.getString(R.string.return_info_stay));
        // a photo picked from the phone's pictures goes up with the request
        AppStart.tap(apply, apply.getString(R.string.return_photos_format, 0));
        // The picker intent the app started for a result is captured so that a result can be
        // handed back to it.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(apply).getNextStartedActivityForResult();
        Uri photo = Uri.parse("content://media/external/images/1");
        // The content URI serves three bytes, which the assertion below expects to find as the
        // uploaded attachment.
        Shadows.shadowOf(apply.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        Shadows.shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        AppStart.tap(apply, "Submit");
        // The answer dialog's OK button is tapped; closing it finishes the form, which the loop
        // below waits for.
        pickReason(apply.getString(R.string.OK)); // the created ticket's answer; closing it closes the form
        for (int i = 0; i < 100 && !apply.isFinishing(); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(apply).toString(), apply.isFinishing());
        // The ticket list is read from the stub's second base path, with the session key as a
        // query parameter.
        String tickets = http(StubServer.ZEUS_BASE + "/ticket/return/list?order_id=" + id + "&sessionkey=" + session, null, null);
        assertTrue(tickets, tickets.contains("\"total\":1"));
        // The first attachment URL is cut out of the JSON and fetched; its length of 3 matches the
        // bytes registered above.
        assertEquals(3, http(tickets.replaceAll("(?s).*\"attachments\":\\[\"([^\"]+)\".*", "$1"), null, null).length());
        // The user's tickets page must mention the exchange for this order.
        assertTrue(http("/app/tickets?sessionkey=" + session, null, null).contains("exchange order " + id));
    }

    @Test
    public void orderDetailListsWhatMayGoBack() throws Exception {
        RootActivity root = AccountJobTest.signedIn("o@w.example");
        String id = withOrder(true);
        // Shipping the order makes its detail screen offer Return or exchange.
        StubServer.current().shipOrder(id);
        AppStart.tab(root, 4);
        AppStart.tap(root, "Shipped");
        Activity list = AppStart.next(root);
        AppStart.tap(list, "Order details");
        Activity detail = AppStart.next(list);
        AppStart.tap(detail, "Return or exchange");
        Activity products = AppStart.next(detail);
        // The product row states how many were bought and how many may still go back.
        assertNotNull(AppStart.texts(products).toString(), AppStart.await(products, "Bought 1, 1 can go back"));
        AppStart.tap(products, "Return or exchange this product");
        Activity apply = AppStart.next(products);
        assertNotNull(AppStart.texts(apply).toString(), AppStart.await(apply, "Submit"));
        // the request sent, the list shows it: how the product went back is told on its form
        AppStart.tap(apply, "Submit");
        pickReason(apply.getString(R.string.OK));
        for (int i = 0; i < 100 && !apply.isFinishing(); i++) AppStart.idle(50);
        // The detail screen is opened again from the list, so it loads fresh data with the new
        // ticket.
        AppStart.tap(list, "Order details"); // the order's detail counts its ticket on the customer service entry and tells of the return
        Activity counted = AppStart.next(list);
        // The customer service label carries the ticket count in parentheses after two spaces.
        assertNotNull(AppStart.texts(counted).toString(), AppStart.await(counted, detail.getString(R.string.customer_service) + "  (1)"));
        // Polls for the return-status text, which can arrive after the count.
        for (int i = 0; i < 100 && AppStart.texts(counted).stream().noneMatch(t -> t.startsWith("Return or exchange under way\nYour request")); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(counted).toString(), AppStart.texts(counted).stream().anyMatch(t -> t.startsWith("Return or exchange under way\nYour request")));
        // Taps on the first detail screen, which is still in the stack, and opens the return
        // request list.
        AppStart.tap(detail, "Return or exchange");
        Activity again = AppStart.next(detail);
        AppStart.tap(again, "Fill in return shipping");
        Activity fill = AppStart.next(again);
        ((TextView) fill.findViewById(R.id.etLogisticsSide)).setText("Post");
        ((TextView) fill.findViewById(R.id.etWaybillNumber)).setText("WB123");
        AppStart.tap(fill, "Submit");
        // Waits for the form to finish after submit; the server must then record a shipped-back
        // entry.
        for (int i = 0; i < 100 && !fill.isFinishing(); i++) AppStart.idle(50);
        String told = http(StubServer.ZEUS_BASE + "/ticket/return/list?order_id=" + id + "&sessionkey=" + session, null, null);
        assertTrue(told, told.contains("\"shippedBack\":[\"") && fill.isFinishing());
        AppStart.tap(detail, "Return or exchange");
        Activity requests = AppStart.next(detail);
        AppStart.tap(requests, "View return shipping");
        Activity view = AppStart.next(requests);
        // The waybill number entered above is shown on the return-shipping view.
        assertNotNull(AppStart.texts(view).toString(), AppStart.await(view, "WB123"));
    }

    @Test
    public void customerServiceTicketShowsOnTheTicketsPage() throws Exception {
        RootActivity root = AccountJobTest.signedIn("o@w.example");
        String id = withOrder(true);
        AppStart.tab(root, 4);
        AppStart.tap(root, "Processing");
        Activity list = AppStart.next(root);
        AppStart.tap(list, "Order details");
        Activity detail = AppStart.next(list);
        AppStart.tap(detail, "Customer service");
        AppStart.idle(500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // "When will it ship?"
        Activity form = AppStart.next(detail);
        // Reads the URL last loaded by the first `WebView` in the form; it must be the
        // ticket-create page for this order and reason.
        String url = Shadows.shadowOf(AppStart.first(form.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.equals(AppStart.ports().httpUrl() + "/en/ticket/create/" + id + "/3"));
        // the page's form, sent with the cookies the screen gave its web view, opens the ticket
        assertTrue(http(url, "content=Where is my parcel", CookieManager.getInstance().getCookie(url)).contains("sent"));
        // The Tickets entry on the account tab opens a web screen.
        AppStart.tap(root, "Tickets");
        Activity web = AppStart.next(root);
        WebView view = AppStart.first(web.getWindow().getDecorView(), WebView.class);
        assertNotNull(view);
        url = Shadows.shadowOf(view).getLastLoadedUrl();
        // The loaded URL must start at the stub's base URL and end in "/app/tickets".
        assertTrue(url, url.startsWith(AppStart.ports().httpUrl()) && url.endsWith("/app/tickets"));
        // the page, fetched with the cookies the screen gave its web view, lists the user's ticket
        String page = http(url, null, CookieManager.getInstance().getCookie(url));
        assertTrue(page, page.contains("Where is my parcel"));
    }

    /** A customer-service reason row shows the reason's name, and its view is reused for the next reason. */
    @Test
    public void ticketReasonRowsShowTheirNames() {
        // A bare activity is enough to supply the context the adapter inflates its rows from.
        Activity activity = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        java.util.ArrayList<com.zalleren.android.model.ticket.TicketReasonItem> reasons = new java.util.ArrayList<>();
        for (String name : new String[]{"Refund", "Payment problem"}) {
            com.zalleren.android.model.ticket.TicketReasonItem reason = new com.zalleren.android.model.ticket.TicketReasonItem();
            reason.displayName = name;
            reasons.add(reason);
        }
        com.zalleren.android.business.order.v2.adapter.TicketEnterListAdapter adapter =
                new com.zalleren.android.business.order.v2.adapter.TicketEnterListAdapter(activity, reasons, 0, 0, 1);
        android.widget.ListView parent = new android.widget.ListView(activity);
        // A null convertView makes the adapter inflate a new row for position 0.
        android.view.View row = adapter.getView(0, null, parent);
        assertEquals("Refund", ((TextView) row.findViewById(R.id.tv_dialog_popup_button_title)).getText().toString());
        // Passing the row back as convertView must return that same view, bound to the second
        // reason.
        assertEquals(row, adapter.getView(1, row, parent));
        // The reused row now shows the second reason's name.
        assertEquals("Payment problem", ((TextView) row.findViewById(R.id.tv_dialog_popup_button_title)).getText().toString());
    }
}
