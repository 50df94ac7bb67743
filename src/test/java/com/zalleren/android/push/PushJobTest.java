/*
 * Drives the signed-in app end to end against a stub server. It places an order through direct
 * JSON-RPC calls, checks that the message centre lists that order, and checks that its search box
 * and a recommended product open their screens. It then sends two push broadcasts: the titled one
 * must post one notification and set the new-message flag, and the untitled one must set the flag
 * but post nothing. Replaying the saved notification intent has to reach the product page. A
 * second test signs in through the UI and feeds the message centre a refused and then a successful
 * reward claim.
 */
package com.zalleren.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.signin.SignInChildFragment;
import com.zalleren.android.request.RequestType;
import com.zalleren.android.request.reward.RewardGetRequest;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RewardResultActivity;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.ui.fragment.NotificationsFragment;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.util.FileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** From the app's start: the message centre lists the user's order news; a push shows a notification whose tap opens its link. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PushJobTest {

    @After
    public void tearDown() throws Exception {
        // JUnit runs @After even when the test fails, so whatever AppStart started is stopped
        // before the next test begins.
        AppStart.stop();
    }

    /**
     * Posts one JSON-RPC 2.0 call to the server's RPC path and returns the raw reply body. params
     * must be a non-empty JSON object text, because its first character is cut off and the rest is
     * appended after the sessionkey member. For example, {"qty":1} becomes
     * {"sessionkey":"…","qty":1}. An empty string throws on substring, and an HTTP error status
     * makes getInputStream throw.
     */
    private static String rpc(String session, String method, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.ports().httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":{\"sessionkey\":\""
                + session + "\"," + params.substring(1) + "}").getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void messageCentreAndPush() throws Exception {
        RootActivity root = AccountJobTest.signedIn("dee@example.com");
        // The value returned here is sent as each direct call's sessionkey, so the calls below act
        // on the account that signed in above.
        String session = AppUtil.handleSessionKey(root, 0, null);
        rpc(session, "vela.user.address.add", "{\"firstname\":\"Dee\",\"address\":\"1 Main St\",\"city\":\"Springfield\","
                + "\"country_id\":\"223\",\"phone_number\":\"5551234567\",\"address_type\":\"ship\"}");
        rpc(session, "vela.shoppingcart.add", "{\"item_id\":\"10012\",\"qty\":1}");
        // The greedy leading .* makes the regex keep the digits after the last "order_id" key,
        // whether they are quoted or not. For example, {"result":{"order_id":"100007"}} yields
        // 100007. If nothing matches, the whole reply is left unchanged, and the next assertion
        // fails with the reply as its message.
        String order = rpc(session, "vela.checkout.place", "{\"payment_method\":\"card\"}")
                .replaceAll(".*\"order_id\":\"?([0-9]+).*", "$1");
        assertTrue(order, order.matches("[0-9]+"));

        // Opens the message centre from the root's message icon, where the news for the new order
        // must read "Order <id>".
        root.findViewById(R.id.ivMessage).performClick();
        Activity messages = AppStart.next(root);
        assertNotNull(AppStart.texts(messages).toString(), AppStart.await(messages, "Order " + order));
        // AppStart.next(messages) is read right after each tap, so each assertion checks the
        // screen that this tap started from the message centre.
        AppStart.tap(messages, "Search"); // the search box over the recommendations opens the search screen
        assertEquals(com.zalleren.android.business.searchv2.SearchWordsActivity.class, AppStart.next(messages).getClass());
        AppStart.tap(messages, "Oxford Shirt"); // a recommended product's card opens its page
        assertEquals(ProductDetailActivity.class, AppStart.next(messages).getClass());

        // Clearing the flag first means only the handling of this push can set it true again,
        // which is what the poll below waits for.
        FileUtil.saveBoolean("pref_have_new_msg", false);
        // The intent carries the message-delivery action and is addressed to the app's own
        // package. The gcm.notification extras hold the title and body, and link is the page that
        // a tap should open.
        root.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(root.getPackageName())
                .putExtra("from", "push").putExtra("gcm.notification.title", "Weekend sale")
                .putExtra("gcm.notification.body", "Dresses from $19.99").putExtra("link", "litb://product/10001"));
        AppStart.idle(200);
        // PushReceiver has the root ask for the message status again: the user's order news is new
        for (int i = 0; i < 100 && !FileUtil.loadBoolean("pref_have_new_msg", false); i++) AppStart.idle(20);
        assertTrue(FileUtil.loadBoolean("pref_have_new_msg", false));
        NotificationManager nm = (NotificationManager) root.getSystemService(Context.NOTIFICATION_SERVICE);
        // So far there is exactly one notification, posted for the titled push.
        assertEquals(1, Shadows.shadowOf(nm).getAllNotifications().size());
        Notification shown = Shadows.shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Weekend sale", shown.extras.getString(Notification.EXTRA_TITLE));
        // a push without a title posts no notification; the root still asks for the message status again
        FileUtil.saveBoolean("pref_have_new_msg", false);
        root.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(root.getPackageName())
                .putExtra("from", "push").putExtra("link", "litb://product/10001"));
        for (int i = 0; i < 100 && !FileUtil.loadBoolean("pref_have_new_msg", false); i++) AppStart.idle(20);
        assertTrue(FileUtil.loadBoolean("pref_have_new_msg", false));
        // There is still only one, because the untitled push added none.
        assertEquals(1, Shadows.shadowOf(nm).getAllNotifications().size());

        // Robolectric keeps the intent that a PendingIntent was built from. Starting that intent's
        // target activity with it replays the notification's tap.
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        Activity entry = Robolectric.buildActivity(Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap)
                .setup().get();
        Activity product = AppStart.next(entry);
        assertEquals(ProductDetailActivity.class, product.getClass());
        assertNotNull(AppStart.await(product, "Floral Summer Dress"));
    }

    /** A reward message's claim: a refusal shows its reason over the messages, a reward received opens its result. */
    @Test
    public void rewardClaimKeepsTheMessagesAndShowsItsResult() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 4);
        AppStart.tap(root, root.getString(R.string.SignIn));
        Activity signIn = AppStart.next(root);
        AccountJobTest.fill(signIn, SignInChildFragment.class, "insider@example.com", "insider1");
        // Waits up to 200 idle steps for the sign-in screen to finish, so the message icon is
        // clicked with the user already signed in.
        for (int i = 0; i < 200 && !signIn.isFinishing(); i++) AppStart.idle(50);
        root.findViewById(R.id.ivMessage).performClick();
        FragmentActivity messages = (FragmentActivity) AppStart.next(root);
        assertNotNull(AppStart.texts(messages).toString(), AppStart.await(messages, "Order 100006"));
        // The message centre is a NotificationsFragment placed in the activity's content view, and
        // the test calls its callbacks on it directly.
        NotificationsFragment centre = (NotificationsFragment) messages.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // A refusal is fed straight into the failure callback. The list must stay in place, and
        // the reason must appear as the latest toast.
        centre.onFailure(RequestType.TYPE_GET_REWARD, "Please sign in first");
        assertNotNull(AppStart.texts(messages).toString(), AppStart.await(messages, "Order 100006"));
        assertEquals("Please sign in first", ShadowToast.getTextOfLatestToast());
        // A real reward request with the fragment as its listener; on success it must start
        // RewardResultActivity over the messages.
        new RewardGetRequest(centre).get("WELCOME10");
        assertEquals(RewardResultActivity.class, AppStart.next(messages).getClass());
    }
}
