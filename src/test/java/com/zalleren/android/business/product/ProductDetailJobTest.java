/*
 * End-to-end Robolectric tests that launch the whole app against StubServer and drive it by
 * visible text through AppStart: launch, await a text, tap, then take the activity the tap started
 * with next. The main looper is paused, so every wait idles it in 50 ms steps, polling until the
 * expected text, cart line or event shows up. The tests cover the detail page's SKU choice and
 * add-to-cart, a banner swipe choosing a colour, quick add from a search list, ProductActivity's
 * sheets and modules, and an order's buy-again. The shared helpers tapInSheet and shows search the
 * shown dialogs, and rpc posts JSON-RPC calls straight to the stub.
 */
package com.zalleren.android.business.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.zalleren.android.R;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.business.product.beans.VipRuleBean;
import com.zalleren.android.business.product.services.ProductDetailViewModel;
import com.zalleren.android.business.product.services.ProductTitleInfoModel;
import com.zalleren.android.business.order.ui.AddedSuccessfuActivity;
import com.zalleren.android.business.product.detail.ProductDetailActivity;
import com.zalleren.android.business.product.detail.ProductDetailAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/**
 * From the app's start: a product card tapped on the home tab opens its detail with
 * price and attributes from the stand-in; picking attributes selects the SKU with its stock (a
 * sold-out combination can't be picked) and add to cart puts that SKU into the stand-in's cart,
 * which the cart tab then lists.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductDetailJobTest {

    /**
     * Every test launches its own app, so each one is stopped after the test.
     */
    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    @Test
    public void pickSkuAndAddToCartFromHome() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.await(root, "Only 15 left"); // the flash floor is in (Best Sellers also shows a $19.99)
        AppStart.tap(root, "$19.99");   // the flash-sale card of the Floral Summer Dress
        // The activity started by the tap on the flash-sale card.
        Activity a = AppStart.next(root);
        assertTrue(a instanceof ProductDetailActivity);
        assertNotNull(AppStart.await(a, "Floral Summer Dress"));   // the title module of the page's list
        assertNotNull(AppStart.await(a, "1/3"));                   // the banner card's pictures
        AppStart.tap(a, "Discount: $5 off orders over $40");        // the deal label: the catalogue's promotion, its page
        // The message is built with peek before get is called, so a failure shows the started
        // intent; get also takes that intent off the queue, so later next() calls don't see it.
        assertTrue(String.valueOf(Shadows.shadowOf(a).peekNextStartedActivity()), Shadows.shadowOf(a).getNextStartedActivity() != null);
        AppStart.tap(a, "Hide");
        // Hide folds the deal's terms away again.
        assertFalse(AppStart.texts(a).contains("Terms"));
        RecyclerView modules = a.findViewById(R.id.recyclerView);
        assertTrue(modules.getAdapter() instanceof ProductDetailAdapter);
        modules.scrollBy(0, 400);                                  // down to the SKU module

        AppStart.tap(a, "Blue");
        // With Red chosen, size M must turn disabled.
        AppStart.tap(a, "Red");
        assertFalse("Red/M is sold out", AppStart.await(a, "M").isEnabled());
        AppStart.tap(a, "Blue");
        // Blue with M is a combination in stock, and its stock line must appear.
        AppStart.tap(a, "M");
        assertNotNull(AppStart.await(a, "7 in stock"));
        TextView soldBy = AppStart.await(a, "Sold by Velora");     // the supplier's name opens its products
        ((android.text.Spanned) soldBy.getText()).getSpans(0, soldBy.length(), android.text.style.ClickableSpan.class)[0].onClick(soldBy);
        // The supplier's page lists another of its products.
        assertNotNull(AppStart.await(AppStart.next(a), "Linen Maxi Dress"));

        AppStart.tap(a, a.getString(R.string.pdp_add_to_cart));
        TextView cartNum = a.findViewById(R.id.tvCartNum);
        // The add goes through the stub server, so this polls up to 200 × 50 ms until the badge
        // reads 1.
        for (int i = 0; i < 200 && !"1".contentEquals(cartNum.getText()); i++) {
            AppStart.idle(50);
        }
        assertEquals("1", cartNum.getText().toString());
        // The stub keys a cart line as product id, colour and size: one line, quantity 1.
        assertEquals(Collections.singletonMap("10001-Blue-M", 1), StubServer.cartLines());
        String added = null;                                       // the add's ads report carries the dress's USD price
        // The for header idles 50 ms after each round, up to 100 rounds, and keeps the first
        // ADD_TO_CART event found.
        for (int i = 0; i < 100 && added == null; i++, AppStart.idle(50)) added = StubServer.events().stream().filter(e -> e.contains("ADD_TO_CART")).findFirst().orElse(null);
        // String.valueOf puts the event, or null, into the failure message.
        assertTrue(String.valueOf(added), added != null && added.contains("\"unitPrice\":19.99"));

        AppStart.tap(a, a.getString(R.string.pdp_select));         // the SKU sheet
        // The sheet is a fragment found by the tag skuDialog.
        assertNotNull(((ProductDetailActivity) a).getSupportFragmentManager().findFragmentByTag("skuDialog"));
        // the sheet's shipping time is the chosen SKU's (getOverseaSku); the page's size chart has the sizes' rows
        android.view.View sheet = ((androidx.fragment.app.DialogFragment) ((ProductDetailActivity) a).getSupportFragmentManager()
                .findFragmentByTag("skuDialog")).requireDialog().getWindow().getDecorView();
        // shows polls the sheet's views, because the shipping text binds after the sheet opens.
        assertTrue(shows(sheet, "Standard shipping 7-15"));
        tapInSheet(a.getString(R.string.ADDTOCART));                // the sheet's add reports the price too
        long priced = 0;
        // Now two ADD_TO_CART events must carry 19.99, the page button's and the sheet's; the loop
        // stops as soon as the count reaches 2.
        for (int i = 0; i < 100 && priced < 2; i++, AppStart.idle(50)) priced = StubServer.events().stream().filter(e -> e.contains("ADD_TO_CART") && e.contains("\"unitPrice\":19.99")).count();
        assertEquals(2, priced);
        AppStart.tap(a, "Size chart");
        // The size chart opens in its own dialog, so the check looks at the latest one.
        assertTrue(shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "88 CM"));

        // tapInSheet and later lookups search every shown dialog, so the old sheets are closed
        // first.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // The photos module is checked in the adapter's data, not on screen, so it does not depend
        // on scrolling.
        assertTrue("the details' three photos are a module", ((ProductDetailActivity) a).getMAdapter().getData().stream().anyMatch(m ->
                m instanceof com.zalleren.android.business.product.services.ProductPhotosModel && ((com.zalleren.android.business.product.services.ProductPhotosModel) m).getPhotoList().size() == 3));
        modules.scrollBy(0, 800);                                  // past the photos, the specification
        // The screen's texts are the failure message.
        assertNotNull(AppStart.texts(a).toString(), AppStart.await(a, "Cotton"));
        AppStart.tap(a, a.getString(R.string.pdp_tab_reviews));    // to the reviews module, the combined sale after it
        assertNotNull(AppStart.texts(a).toString(), AppStart.await(a, "Anna: Lovely print, fits well."));
        // The outline heart with 0 must become the filled heart with 1 after the tap.
        AppStart.tap(a, "\u2661 0");                                // Anna's review liked in the reviews module
        assertNotNull(AppStart.texts(a).toString(), AppStart.await(a, "\u2665 1"));
        RecyclerView combineTabs = a.findViewById(R.id.rvCombineTabs);  // the bought-together offer's tabs
        // The text is matched in full, including its double space.
        assertNotNull("a bought-together row is priced", AppStart.await(a, "Striped Cotton Top  USD 15.50 (-18%)"));
        // Clicking the second tab selects position 1 in its adapter.
        combineTabs.getChildAt(1).performClick();
        assertEquals(1, ((com.zalleren.android.business.product.adapter.CombineSaleTabAdapter) combineTabs.getAdapter()).getSelectPosition());
        AppStart.tap(a, a.getString(R.string.pdp_tab_recommend));  // to "You may also like" (what buyers ended up buying)
        // findViewById returns the first ivAddToCart in view order.
        a.findViewById(R.id.ivAddToCart).performClick();        // the first one's quick add-to-cart (cart icon): its sheet
        tapInSheet("L");
        tapInSheet(a.getString(R.string.ADDTOCART));
        // This product's key has a size but no colour.
        for (int i = 0; i < 200 && !StubServer.cartLines().containsKey("10002-L"); i++) {
            AppStart.idle(50);
        }
        assertEquals(Integer.valueOf(1), StubServer.cartLines().get("10002-L"));
        // The cast assumes the title model is at index 1 of the page's data.
        ProductTitleInfoModel title = (ProductTitleInfoModel) ((ProductDetailActivity) a).getMAdapter().getData().get(1);
        // Adding a recommended product must not change the page's own price; 0.001 is the
        // tolerance for the double comparison.
        assertEquals("the page keeps its own price", 19.99, title.getSalePrice(), 0.001);
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // A scroll far past the end lands on the last module, since the scroll stops at the end of
        // the list.
        modules.scrollBy(0, 20000);                                // the last module: the product RecommendFragment's tabs
        assertNotNull(AppStart.await(a, "For You"));
        // a.findViewById(R.id.recyclerView) would return the page's module list, so the search
        // starts from the tab row's parent to reach the recommend list.
        RecyclerView rcmd = ((View) a.findViewById(R.id.tabLayout).getParent()).findViewById(R.id.recyclerView);
        // Waits until the recommend list has bound at least one card.
        for (int i = 0; i < 100 && rcmd.getChildCount() == 0; i++) AppStart.idle(50);
        assertFalse("a recommended card shows its name", ((TextView) rcmd.getChildAt(0).findViewById(R.id.tvProductTitle)).getText().toString().isEmpty());

        // Tab 3 is the root's cart tab; this test made three adds: the page button, the SKU sheet
        // and the recommended product's sheet.
        TextView tabCount = ((TabLayout) root.findViewById(R.id.root_tablayout)).getTabAt(3).getCustomView().findViewById(R.id.cart_num);
        assertEquals("the cart tab counts the added pieces", "3", tabCount.getText().toString());
        AppStart.tab(root, 3);
        assertNotNull("the cart tab lists the added product", AppStart.await(root, "Floral Summer Dress"));
    }

    /** A swipe of the banner to a colour's picture chooses that colour in the SKU module. */
    @Test
    public void bannerPictureChoosesItsColour() throws Exception {
        RootActivity root = AppStart.launch();
        ProductDetailActivity.start(root, "10011");                // the mug: its pictures show its colours (Teal chosen)
        Activity a = AppStart.next(root);
        assertNotNull(AppStart.await(a, "Ceramic Coffee Mug"));
        androidx.viewpager2.widget.ViewPager2 pager = a.findViewById(R.id.vp_banner);
        // Both moves skip the animation; the second lands two pages after the first.
        pager.setCurrentItem(3000, false);
        pager.setCurrentItem(3002, false);                          // the sand one's picture
        ((RecyclerView) a.findViewById(R.id.recyclerView)).scrollBy(0, 400);   // down to the SKU module
        // The stock line now follows the colour that the picture chose.
        assertNotNull(AppStart.texts(a).toString(), AppStart.await(a, "12 in stock"));
    }

    /** From a list: a card's quick add (its colour chosen), the sheet's add closes it and the list counts the cart. */
    @Test
    public void quickAddFromSearchList() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tap(root, "Mug");
        Activity search = AppStart.next(root);
        android.widget.EditText box = search.findViewById(R.id.searchEdit);
        box.setText("dress");
        // Fires the keyboard's search action, as pressing search on the keyboard would.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Activity list = AppStart.next(search);
        assertNotNull(AppStart.await(list, "$45.00"));
        RecyclerView swatches = list.findViewById(R.id.rvColorSku);
        // One swatch for each of the dress's colours.
        assertEquals("the dress's colours", 2, swatches.getAdapter().getItemCount());
        // findViewById takes the first card's quick-add button.
        list.findViewById(R.id.ivFastCart).performClick();
        tapInSheet("Blue");
        tapInSheet("M");
        boolean signed = false;
        // The sheet counts only if it is still showing and holds the price with its currency sign.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) signed |= d.isShowing() && shows(d.getWindow().getDecorView(), "$19.99");
        assertTrue("the sheet's price has its sign", signed);
        tapInSheet(list.getString(R.string.ADDTOCART));
        for (int i = 0; i < 200 && !StubServer.cartLines().containsKey("10001-Blue-M"); i++) {
            AppStart.idle(50);
        }
        assertEquals(Integer.valueOf(1), StubServer.cartLines().get("10001-Blue-M"));
        // Starts true so the loop runs; each round idles and then checks whether any sheet or
        // progress dialog is still showing, for up to 200 rounds.
        boolean open = true;
        for (int i = 0; i < 200 && open; i++) {
            AppStart.idle(50);
            open = false;
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                open |= d.isShowing() && (d instanceof com.zalleren.android.ui.view.ProcessDialog
                        || d instanceof com.google.android.material.bottomsheet.BottomSheetDialog);
            }
        }
        assertFalse("the sheet and its spinner are gone", open);
        // The list's own cart count must show the added piece.
        assertEquals("1", ((TextView) list.findViewById(R.id.tvCartCount)).getText().toString());
        TextView tabCount = ((TabLayout) root.findViewById(R.id.root_tablayout)).getTabAt(3).getCustomView().findViewById(R.id.cart_num);
        assertEquals("the root's cart tab counts it too", "1", tabCount.getText().toString());
        // The cover must hold a drawable after the add.
        assertNotNull("the chosen SKU's picture flies to the cart", ((android.widget.ImageView) list.findViewById(R.id.ivProductCover)).getDrawable());
        AppStart.tap(list, "Floral Summer Dress");                  // a product page opened with the filled cart counts it
        TextView badge = AppStart.next(list).findViewById(R.id.tvCartNum);
        // The new page's badge fills in from the cart, so the test polls for it.
        for (int i = 0; i < 100 && !"1".contentEquals(badge.getText()); i++) AppStart.idle(50);
        assertEquals("1", badge.getText().toString());
    }

    /**
     * Launches a fresh app, opens ProductActivity by product id and waits for the name, so each
     * caller starts on a loaded page.
     */
    private static ProductActivity openProductActivity(String productId, String name) throws Exception {
        RootActivity root = AppStart.launch();
        ProductActivity.openActivity(root, productId);
        ProductActivity a = (ProductActivity) AppStart.next(root);
        assertNotNull(AppStart.await(a, name));
        return a;
    }

    /** The product page (opened from community posts and lists) follows its SKU sheets' answers as the detail page does. */
    @Test
    public void productPageFollowsTheSheetAnswers() throws Exception {
        ProductActivity a = openProductActivity("10001", "Floral Summer Dress");
        RecyclerView modules = a.findViewById(R.id.recyclerView);
        assertTrue(modules.getAdapter() instanceof com.zalleren.android.business.product.adapter.ProductAdapter);
        AppStart.tap(a, a.getString(R.string.pdp_tab_recommend));  // a recommended product's quick add: its own sheet
        a.findViewById(R.id.ivAddToCart).performClick();
        tapInSheet("L");
        tapInSheet(a.getString(R.string.ADDTOCART));
        for (int i = 0; i < 200 && !StubServer.cartLines().containsKey("10002-L"); i++) {
            AppStart.idle(50);
        }
        assertEquals(Integer.valueOf(1), StubServer.cartLines().get("10002-L"));
        // Closes the sheets so that later dialog searches find only the lamp's sheet.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        ProductDetailViewModel model = a.getViewModel();
        VipRuleBean rule = new VipRuleBean();
        // assertSame below checks that the page keeps the very object set here.
        model.getVipRuleResource().setValue(rule);
        model.getSkuCoverUrl().setValue("");
        AppStart.idle(50);
        assertSame(rule, a.getVipRule());
        // the last module's lamp: its sheet shows its own price, not the one the dress's sheet was answered
        for (int i = 0; i < 4; i++) { modules.scrollBy(0, 1500); AppStart.idle(500); }
        View mug = AppStart.await(a, "Ceramic Coffee Mug");
        while (!(mug.getParent() instanceof RecyclerView)) mug = (View) mug.getParent();
        RecyclerView recommended = (RecyclerView) mug.getParent();   // the module's own list: the lamp comes after the mug
        int next = recommended.getChildAdapterPosition(mug) + 1;
        recommended.scrollToPosition(next);
        AppStart.texts(a);
        // findViewHolderForAdapterPosition gives null when no holder is bound at that position, so
        // the scroll above must have laid the lamp's card out.
        View lamp = recommended.findViewHolderForAdapterPosition(next).itemView;
        assertEquals("LED Desk Lamp", ((TextView) lamp.findViewById(R.id.tvProductTitle)).getText().toString());
        lamp.findViewById(R.id.ivFastToCartV2).performClick();
        TextView price = null;
        // Polls for a showing dialog that has a sale price view; if several match, the last one
        // found is kept.
        for (int i = 0; i < 100 && price == null; i++) {
            AppStart.idle(50);
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.tvSkuSalePrice) != null) price = d.findViewById(R.id.tvSkuSalePrice);
        }
        // Extra idling so the price text is bound before it is read.
        AppStart.idle(500);
        assertEquals("$19.99", price.getText().toString());
        // The price's root view is the sheet's, so the shipping line found there belongs to the
        // same sheet.
        TextView shipping = price.getRootView().findViewById(R.id.tvShippingTime);   // and its own shipping time, not the linen dress's L answer
        assertEquals("Shipping time: 7-15 Business days", shipping.getText().toString());
    }

    /** The item answer's comparison table and topic are the page's modules; a banner picture opens the pictures. */
    @Test
    public void productPageShowsTheAnswersModules() throws Exception {
        ProductActivity a = openProductActivity("10002", "Linen Maxi Dress");
        String cell = null, link = null;
        // Scans the page's data; if a model type appears more than once, the last one wins.
        for (com.zalleren.android.business.product.services.ProductMultiModel m : a.getMAdapter().getData()) {
            if (m instanceof com.zalleren.android.business.product.services.ProductBeyondCompareModel) {
                // The second row's second cell of the comparison table.
                cell = ((com.zalleren.android.business.product.services.ProductBeyondCompareModel) m).getCellList().get(1).get(1).getContent();
            }
            if (m instanceof com.zalleren.android.business.product.services.ProductTopicModel) {
                link = ((com.zalleren.android.business.product.services.ProductTopicModel) m).getLink();
            }
        }
        assertEquals("Pure linen", cell);
        assertEquals("litb://category/1011", link);
        com.telnedor.litbcore.widget.banner.EzBannerView banner = a.findViewById(R.id.productBanner);
        banner.getViewPager().getChildAt(0).performClick();
        assertTrue(AppStart.next(a) instanceof com.zalleren.android.business.product.quick.preview.ProductPicturePreviewActivity);
        // Waits for the reviews model before tapping the Reviews tab, up to 200 × 50 ms.
        for (int i = 0; i < 200 && a.getMAdapter().getData().stream().noneMatch(m -> m instanceof com.zalleren.android.business.product.services.ProductReviewQaModel); i++) AppStart.idle(50);
        AppStart.tap(a, a.getString(R.string.pdp_tab_reviews));   // the Reviews card's liked review reads liked
        // The like label formatted with 0 is tapped, and must turn into the liked label formatted
        // with 1.
        AppStart.tap(a, a.getString(R.string.pdp_review_likes, 0));
        assertNotNull(AppStart.await(a, a.getString(R.string.pdp_review_liked, 1)));
    }

    /** Taps the view showing exactly {@code text} in a shown sheet. */
    private static void tapInSheet(String text) throws Exception {
        // Polls up to 100 × 50 ms. FIND_VIEWS_WITH_TEXT collects TextViews whose text contains the
        // string in any case ("L" also finds "Blue"), so each hit must be shown and match exactly
        // before it is clicked.
        for (int i = 0; i < 100; i++) {
            AppStart.idle(50);
            ArrayList<View> found = new ArrayList<>();
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
            for (View v : found) {
                if (v.isShown() && text.contentEquals(((TextView) v).getText())) {
                    v.performClick();
                    AppStart.idle(50);
                    return;
                }
            }
        }
        // Fails the test once about five seconds pass without a match.
        throw new AssertionError(text + " is not in the sheet");
    }

    /**
     * Posts one JSON-RPC 2.0 call to the stub and returns the raw response body; params is spliced
     * in as is, so callers pass a complete JSON object.
     */
    private static String rpc(String method, String params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.ports().httpUrl() + StubServer.RPC_PATH).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\",\"params\":" + params + "}")
                .getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Another way into the cart: an order's "Buy again" puts its product back into the cart and shows the added page. */
    @Test
    public void buyAgainShowsTheAddedPage() throws Exception {
        RootActivity root = AccountJobTest.signedIn("b@w.example");
        // The value returned here is the session key used in every rpc call below.
        String session = AppUtil.handleSessionKey(null, 0, "");
        // The opening of each params object; every call appends its own fields and the closing
        // brace.
        String s = "{\"sessionkey\":\"" + session + "\",";
        rpc("vela.user.address.add", s + "\"firstname\":\"Ann\",\"address\":\"1 Main St\",\"city\":\"Springfield\","
                + "\"country_id\":\"223\",\"phone_number\":\"5551234567\",\"address_type\":\"ship\"}");
        rpc("vela.shoppingcart.add", s + "\"item_id\":\"10012\",\"qty\":1}");
        // The greedy match takes in the whole one-line body and leaves only the digits, quoted or
        // not: {"result":{"order_id":"42"}} becomes 42.
        String id = rpc("vela.checkout.place", s + "\"payment_method\":\"card\"}").replaceAll(".*\"order_id\":\"?([0-9]+).*", "$1");
        rpc("vela.order.pay", s + "\"order_id\":\"" + id + "\",\"payment_method\":\"cod\"}");
        // The placed order has left the default cart empty.
        assertTrue(StubServer.cartLines().isEmpty());

        AppStart.tab(root, 4);
        AppStart.tap(root, "Processing");
        Activity list = AppStart.next(root);
        // The order list must show the order placed above, by its number.
        assertNotNull(AppStart.await(list, "Order no. " + id));
        AppStart.tap(list, "Order details");
        Activity detail = AppStart.next(list);
        assertNotNull(AppStart.texts(detail).toString(), AppStart.await(detail, detail.getString(R.string.buy_again)));
        AppStart.tap(detail, detail.getString(R.string.buy_again));
        Activity added = AppStart.next(detail);
        assertTrue(String.valueOf(added), added instanceof AddedSuccessfuActivity);
        assertNotNull(AppStart.texts(added).toString(), AppStart.await(added, added.getString(R.string.go_to_cart)));
        // The signed-in user's cart has exactly one line, with quantity 1.
        assertEquals("the user's cart holds the product again", "[1]", StubServer.cartLines(session).values().toString());
    }

    /**
     * Polls up to 100 × 50 ms for any view under v whose text contains text, ignoring case, and
     * returns false after that.
     */
    private static boolean shows(android.view.View v, String text) throws Exception {
        java.util.ArrayList<android.view.View> hits = new java.util.ArrayList<>();
        for (int i = 0; i < 100 && hits.isEmpty(); i++) {
            AppStart.idle(50);
            v.findViewsWithText(hits, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        }
        return !hits.isEmpty();
    }
}
