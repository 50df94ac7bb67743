package com.zalleren.android.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.business.signin.RegisterChildFragment;
import com.zalleren.android.business.signin.SignInChildFragment;
import com.zalleren.android.business.signin.SignInActivity;
import com.zalleren.android.business.order.OrderDetailActivity;
import com.zalleren.android.business.order.v2.OrderListActivityV2;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.DealsActivity;
import com.zalleren.android.ui.activity.RootActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

/** From the app's start: a link the system hands to the app's deep-link entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DeepLinkJobTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void productLinkOpensTheProduct() throws Exception {
        RootActivity root = AppStart.launch();
        Activity entry = open(root, "litb://product/10001");
        assertEquals(DeepLinkAliasActivity.class, entry.getClass());
        Activity product = AppStart.next(entry);
        assertEquals(ProductDetailActivity.class, product.getClass());
        assertNotNull(AppStart.texts(product).toString(), AppStart.await(product, "Floral Summer Dress"));
    }

    /** Links with no screen in the router go on to DeepLinkManager's and the root screen's cases. */
    @Test
    public void ordersAndDealsLinksOpenThroughTheRoot() throws Exception {
        RootActivity root = AccountJobTest.signedIn("link@example.com");
        open(root, "litb://orders");
        assertEquals(OrderListActivityV2.class, AppStart.next(root).getClass());
        open(root, "litb://deals");
        Activity deals = AppStart.next(root);
        assertEquals(DealsActivity.class, deals.getClass());
        assertNotNull(AppStart.await(deals, "60% off")); // the Dresses sale of the deals category (/flashsale/detail)
        AppStart.tap(deals, "Women");                   // a tab of /flashsale/categories: its sales only
        for (int i = 0; i < 200 && (AppStart.texts(deals).contains("Shoes") || !AppStart.texts(deals).contains("Dresses")); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(deals).toString(), AppStart.texts(deals).contains("Dresses") && !AppStart.texts(deals).contains("Shoes"));
        AppStart.tap(deals, "Dresses");                 // the sale's products (NewFlashSaleProductListActivity)
        assertNotNull(AppStart.await(AppStart.next(deals), "Linen Maxi Dress"));
        open(root, "litb://deals/102");                 // the Men category's sales (Shoes) only
        Activity men = AppStart.next(root);
        assertNotNull(AppStart.await(men, "Shoes"));
        assertTrue(AppStart.texts(men).toString(), !AppStart.texts(men).contains("Dresses"));
    }

    /** The history link turns the root to the account page's viewed list, and it stays there (a link changes no language). */
    @Test
    public void historyLinkOpensTheViewedList() throws Exception {
        RootActivity root = AccountJobTest.signedIn("viewed@example.com");
        AppStart.tab(root, 1);
        open(root, "litb://history");
        AppStart.idle(1000);
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) root.findViewById(com.zalleren.android.R.id.root_tablayout)).getSelectedTabPosition());
        // the Q&A link: a user with no questions sees the screen's title and its empty line
        Activity qa = AppStart.next(open(root, "litb://my_QA"));
        assertNotNull(AppStart.texts(qa).toString(), AppStart.await(qa, "You have not asked any questions yet."));
        assertTrue(AppStart.await(qa, "My Q&A").getHeight() > 0);
    }

    /** From the community link a post is written: its photo grid offers the camera cell (a post has no product category). */
    @Test
    public void postFromTheCommunityLinkTakesPictures() throws Exception {
        RootActivity root = AppStart.launch(); // the stand-in's insider may post
        AppStart.tab(root, 4);
        AppStart.tap(root, root.getString(com.zalleren.android.R.string.SignIn));
        Activity signIn = AppStart.next(root);
        AccountJobTest.fill(signIn, com.zalleren.android.business.signin.SignInChildFragment.class, "insider@example.com", "insider1");
        assertNotNull(AppStart.await(root, "insider@example.com"));
        open(root, "litb://deeplink/community/insider");
        Activity community = AppStart.next(root);
        community.findViewById(com.zalleren.android.R.id.ivEdit).performClick();
        Activity collection = AppStart.next(community);
        assertNotNull(AppStart.texts(collection).toString(), AppStart.await(collection, ": 100006")); // the dress to review under the received order, not the unpaid 100003
        AppStart.tap(collection, "Write a post");
        Activity post = AppStart.next(collection);
        androidx.recyclerview.widget.RecyclerView grid = post.findViewById(com.zalleren.android.R.id.ahgv_write_review_imgs);
        for (int i = 0; i < 100 && grid.getAdapter() == null; i++) AppStart.idle(50);
        assertEquals(1, grid.getAdapter().getItemCount());
    }

    /** Over a screen in front, an order's link opens its details and that screen stays under them. */
    @Test
    public void orderLinkKeepsTheScreenInFront() throws Exception {
        RootActivity root = AccountJobTest.signedIn("front@example.com");
        Activity product = AppStart.next(open(root, "litb://product/10011"));
        Activity details = AppStart.next(open(root, "litb://order/100004")); // V2 once the feature values have come
        assertTrue(details.getClass().getSimpleName(), details.getClass().getSimpleName().startsWith("OrderDetailActivity"));
        assertTrue(!product.isFinishing() && !root.isFinishing());
    }

    /** A guest is sent to sign in first (the root's deep-link case asks) and, once registered, goes on to the link's screen. */
    @Test
    public void guestSignsInAndGoesOnToTheLink() throws Exception {
        RootActivity root = AppStart.launch();
        open(root, "litb://orders");
        Activity signIn = AppStart.next(AppStart.next(root));
        AccountJobTest.fill(signIn, RegisterChildFragment.class, "guest@example.com", "secret1");
        assertEquals(OrderListActivityV2.class, AppStart.next(signIn).getClass());
    }

    /** A guest's order link signs in first, then opens that order's details over the screen in front. */
    @Test
    public void guestOrderLinkGoesOnAfterSignIn() throws Exception {
        RootActivity root = AppStart.launch();
        Activity product = AppStart.next(open(root, "litb://product/10011"));
        Activity signIn = AppStart.next(open(root, "litb://order/100006"));
        AccountJobTest.fill(signIn, SignInChildFragment.class, "insider@example.com", "insider1");
        Activity details = AppStart.next(signIn);
        assertTrue(details.getClass().getSimpleName(), details.getClass().getSimpleName().startsWith("OrderDetailActivity"));
        assertTrue(!product.isFinishing() && !root.isFinishing());
    }

    /** A link with no root case (a package's tracking) is opened again once the guest has signed in. */
    @Test
    public void guestPackageLinkGoesOnAfterSignIn() throws Exception {
        RootActivity root = AppStart.launch();
        Activity signIn = AppStart.next(open(root, "litb://packageTrack?orderId=7"));
        if (!(signIn instanceof SignInActivity)) signIn = AppStart.next(signIn);
        AccountJobTest.fill(signIn, RegisterChildFragment.class, "track@example.com", "secret1");
        assertEquals(OrderDetailActivity.class, AppStart.next(signIn).getClass());
    }

    /** The system hands the link to the app's deep-link entry. */
    public static Activity open(android.content.Context root, String uri) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(root.getPackageName());
        link.setClassName(root, root.getPackageManager().queryIntentActivities(link, 0).get(0).activityInfo.name);
        return Robolectric.buildActivity(Class.forName(link.getComponent().getClassName()).asSubclass(Activity.class), link)
                .setup().get();
    }
}
