package com.zalleren.android.business.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velsatia.protoapi.address.Address;
import com.velsatia.protoapi.address.City;
import com.velsatia.protoapi.common.Country;
import com.zalleren.android.R;
import com.zalleren.android.business.cart.CartFragmentV2Test;
import com.zalleren.android.business.checkout.layouts.CheckoutAddressInfoLayoutKt;
import com.zalleren.android.business.login.AccountJobTest;
import com.zalleren.android.business.signin.RegisterChildFragment;
import com.zalleren.android.business.pay.PayResultActivity;
import com.zalleren.android.business.pay.PaymentActivity;
import com.zalleren.android.business.pay.PaymentWebActivity;
import com.zalleren.android.business.pay.widget.PayCreditCardLayout;
import com.zalleren.android.business.pay.widget.PaymentFormLayout;
import com.zalleren.android.business.pay.widget.PaymentLayout;
import com.zalleren.android.business.signin.LoginHelper;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.util.AppUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * From the app's start, for a signed-in buyer with an address and two items in
 * the cart: the cart tab's checkout prices the order, re-prices it with a coupon and places it;
 * the cashier reports a wallet SDK method not available, refuses a card with the payment
 * service's reason and settles cash on delivery; PayPal opens PayPal's page in a web view and the
 * order stays unpaid when PayPal does not take the payment.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CheckoutPayJobTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    /** From the launcher: sign in, fill the cart, cart tab, checkout; answers the order summary screen. */
    private static Activity checkout() throws Exception {
        RootActivity root = AccountJobTest.signedIn("buyer@example.com");
        String key = "{\"sessionkey\":\"" + AppUtil.handleSessionKey(null, 0, "") + "\",";
        CartFragmentV2Test.rpc("vela.user.address.add", key + "\"address_type\":\"ship\",\"firstname\":\"Ann\","
                + "\"address\":\"1 Main St\",\"city\":\"Springfield\",\"country_id\":\"223\",\"phone_number\":\"5550100\"}");
        CartFragmentV2Test.rpc("vela.shoppingcart.add", key + "\"item_id\":10001,\"skus\":\"Blue/M\",\"qty\":2}");
        AppStart.tab(root, 3);
        AppStart.tap(root, "Checkout (2)");
        Activity checkout = AppStart.next(root);
        assertTrue(checkout instanceof CheckoutActivity);
        // The address the order ships to, as the address book has it (CheckoutAddressInfoLayout).
        TextView address = checkout.findViewById(R.id.addressInfo).findViewById(R.id.tvAddress);
        for (int i = 0; i < 600 && !address.getText().toString().startsWith("1 Main St"); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(checkout).toString(), address.getText().toString().startsWith("1 Main St"));
        return checkout;
    }

    /** A guest's checkout on the cart opens sign-in first; registered there, checkout goes on to the order summary, where a refused coupon is dropped. */
    @Test
    public void guestCheckoutSignsInAndGoesOn() throws Exception {
        RootActivity root = AppStart.launch();
        CartFragmentV2Test.rpc("vela.shoppingcart.add", "{\"item_id\":10001,\"skus\":\"Blue/M\",\"qty\":2}");
        AppStart.tab(root, 3);
        // A code the shop does not know, typed on the cart for checkout.
        couponThenCheckout(root, "BADCODE");
        Activity signIn = AppStart.next(root);
        assertEquals(LoginHelper.INSTANCE.formatLoginClass(root).getName(), signIn.getClass().getName());
        AccountJobTest.fill(signIn, RegisterChildFragment.class, "guest@example.com", "secret1");
        for (int i = 0; i < 200 && !signIn.isFinishing(); i++) AppStart.idle(50);
        Activity checkout = AppStart.next(root);
        assertTrue(checkout instanceof CheckoutActivity);
        // Refused, the code is dropped from the dialog and the order is priced without it.
        for (int i = 0; i < 200 && !ShadowDialog.getLatestDialog().isShowing(); i++) AppStart.idle(50);
        AccountJobTest.tapInDialog(checkout.getString(R.string.checkout_coupon_drop));
        for (int i = 0; i < 200 && !checkout.findViewById(R.id.btnPlaceOrder).isEnabled(); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(checkout).toString(), checkout.findViewById(R.id.btnPlaceOrder).isEnabled());
        // and the cart names it no more: the next checkout starts without it
        assertEquals(android.view.View.GONE, root.findViewById(R.id.tvCoupons).getVisibility());
    }

    /** Types the code in the cart's coupon dialog, applies it and taps Checkout (2). */
    private static void couponThenCheckout(RootActivity root, String code) throws Exception {
        AppStart.tap(root, root.getString(R.string.Check_Coupons));
        // the coupon dialog, whichever dialog (a loading spinner, the guest's sign-up offer) showed after it
        android.app.Dialog coupons = null;
        for (int i = 0; i < 200 && coupons == null; i++) {
            AppStart.idle(50);
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.editCoupon) != null) coupons = d;
        }
        ((TextView) coupons.findViewById(R.id.editCoupon)).setText(code);
        AccountJobTest.tapInDialog(coupons, root.getString(R.string.cart_coupon_apply));
        AppStart.tap(root, "Checkout (2)");
    }

    /** A coupon typed on the cart whose minimum the cart ($39.98) does not reach is refused at checkout with its reason, until the buyer answers. */
    @Test
    public void couponUnderItsMinimumIsRefusedWithItsReason() throws Exception {
        RootActivity root = AccountJobTest.signedIn("under@example.com");
        CartFragmentV2Test.rpc("vela.shoppingcart.add", "{\"sessionkey\":\"" + AppUtil.handleSessionKey(null, 0, "") + "\",\"item_id\":10001,\"skus\":\"Blue/M\",\"qty\":2}");
        AppStart.tab(root, 3);
        couponThenCheckout(root, "SAVE5");
        Activity checkout = AppStart.next(root);
        String refused = checkout.getString(R.string.checkout_coupon_refused, "SAVE5", "Spend $40.00 to use it");
        for (int i = 0; i < 200 && AccountJobTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), refused) == null; i++) AppStart.idle(50);
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(AppStart.collect(dialog, new java.util.ArrayList<>()).toString(), AccountJobTest.find(dialog, refused));
        // back leaves it up: the buyer leaves it through one of its answers
        ShadowDialog.getLatestDialog().onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A code typed on All coupons as the shop knows it, in any case (save5 for SAVE5), shows why it can't be used under the field. */
    @Test
    public void typedCouponCodeShowsWhyItCantBeUsed() throws Exception {
        Activity checkout = checkout();
        AppStart.tap(checkout, "All coupons");
        Activity coupons = AppStart.next(checkout);
        android.view.View page = null; // the available list's page, the one with the code field
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) coupons).getSupportFragmentManager().getFragments())
            if (f.getView() != null && f.getView().findViewById(R.id.flInputCode).isShown()) page = f.getView();
        ((TextView) page.findViewById(R.id.editCoupon)).setText("save5");
        page.findViewById(R.id.tvApply).performClick();
        TextView tip = page.findViewById(R.id.tvTip);
        for (int i = 0; i < 200 && tip.getVisibility() != android.view.View.VISIBLE; i++) AppStart.idle(50);
        assertEquals("Spend $40.00 to use it", tip.getText().toString());
    }

    /** Places the order on the order summary; answers the cashier it opens. */
    private static Activity placeOrder(Activity checkout) throws Exception {
        for (int i = 0; i < 200 && !checkout.findViewById(R.id.btnPlaceOrder).isEnabled(); i++) AppStart.idle(50);
        AppStart.tap(checkout, checkout.getString(R.string.checkout_place_order));
        Activity cashier = AppStart.next(checkout);
        assertTrue(cashier instanceof PaymentActivity);
        return cashier;
    }

    /** The text shown on the screen that starts with this (a pay method's name, its prompt after it), once it shows. */
    private static String shown(Activity a, String start) throws Exception {
        for (int i = 0; i < 200; i++) {
            AppStart.idle(50);
            String t = AppStart.texts(a).stream().filter(s -> s.startsWith(start)).findFirst().orElse(null);
            if (t != null) return t;
        }
        throw new AssertionError(start + " is not shown: " + AppStart.texts(a));
    }

    /** Chooses the pay method shown with this name on the cashier and pays. */
    public static void pay(Activity cashier, String method) throws Exception {
        AppStart.tap(cashier, shown(cashier, method));
        AppStart.tap(cashier, cashier.getString(R.string.payment_pay_now));
    }

    @Test
    public void checkoutPricesAndPlacesTheOrder() throws Exception {
        Activity checkout = checkout();
        TextView amount = checkout.findViewById(R.id.tvPayAmount);
        for (int i = 0; i < 200 && !checkout.findViewById(R.id.btnPlaceOrder).isEnabled(); i++) AppStart.idle(50);
        String shipping = ((TextView) checkout.findViewById(R.id.tvShipping)).getText().toString();
        assertTrue(shipping, shipping.contains("Standard shipping"));
        assertTrue(((RadioGroup) checkout.findViewById(R.id.rgCoupons)).getChildCount() > 1);
        // the package's line opens its sheet: the line (name, quantity) on the panel over the page; its close shuts it
        ((android.view.ViewGroup) checkout.findViewById(R.id.llProducts)).getChildAt(0).performClick();
        AppStart.idle(500);
        android.view.View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.view.View name = AccountJobTest.find(sheet, "Floral Summer Dress");
        assertTrue(AppStart.collect(sheet, new java.util.ArrayList<>()).toString(), name != null && name.getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("x2", ((TextView) sheet.findViewById(R.id.tvQTY)).getText().toString());
        sheet.findViewById(R.id.btn_close).performClick();
        AppStart.idle(200);
        assertTrue("the sheet closes", !ShadowDialog.getLatestDialog().isShowing());
        String before = amount.getText().toString();
        AppStart.tap(checkout, "10% off your first order");
        for (int i = 0; i < 200 && before.equals(amount.getText().toString()); i++) AppStart.idle(50);
        String after = amount.getText().toString();
        assertTrue(before + " -> " + after, money(after) < money(before));

        Activity cashier = placeOrder(checkout);
        assertTrue(shown(cashier, "Cash on Delivery").contains("Pay when the parcel arrives"));
        assertEquals(cashier.getString(R.string.payment_amount, after), shown(cashier, "Amount due"));
    }

    private static double money(String text) {
        return Double.parseDouble(text.replaceAll("[^0-9.]", ""));
    }

    @Test
    public void cardIsRefusedWithTheReasonAndCashOnDeliveryGoesThrough() throws Exception {
        Activity cashier = placeOrder(checkout());
        pay(cashier, "Google Pay");
        assertNotNull(AppStart.await(cashier, cashier.getString(R.string.payment_not_available, "Google Pay")));
        // The card form: a number that fails the card check is refused on the form; a valid card goes to the cashier.
        AppStart.tap(cashier, shown(cashier, "Credit or Debit Card"));
        PayCreditCardLayout card = (PayCreditCardLayout) ((PaymentLayout) cashier.findViewById(R.id.paymentLayout)).getSelectPayLayout();
        card.getInputCreditNumber().setText("4111 1111 1111 1112");
        card.getInputCreditExpiry().setText("12/30");
        card.getInputCreditCvn().setText("123");
        card.getInputCreditName().setText("Ann Lee");
        AppStart.tap(cashier, cashier.getString(R.string.payment_pay_now));
        assertNotNull(AppStart.texts(cashier).toString(), AppStart.await(cashier, cashier.getString(R.string.invalid_card_numbers)));
        card.getInputCreditNumber().setText("4111 1111 1111 1111");
        AppStart.tap(cashier, cashier.getString(R.string.payment_pay_now));
        Activity result = AppStart.next(cashier);
        assertTrue(result instanceof PayResultActivity);
        assertNotNull(AppStart.texts(result).toString(), AppStart.await(result, result.getString(R.string.pay_result_unpaid)));
        assertNotNull(AppStart.texts(result).toString(), AppStart.await(result, "Payment service not available"));

        AppStart.tap(result, result.getString(R.string.pay_result_retry));
        Activity again = AppStart.next(result);
        pay(again, "Cash on Delivery");
        Activity paid = AppStart.next(again);
        assertNotNull(AppStart.texts(paid).toString(), AppStart.await(paid, paid.getString(R.string.pay_result_paid)));
    }

    /** A security code that starts with 0 is a whole code: the card goes to the cashier as any other. */
    @Test
    public void cardWithASecurityCodeStartingWithZeroGoesToTheCashier() throws Exception {
        Activity cashier = placeOrder(checkout());
        AppStart.tap(cashier, shown(cashier, "Credit or Debit Card"));
        PayCreditCardLayout card = (PayCreditCardLayout) ((PaymentLayout) cashier.findViewById(R.id.paymentLayout)).getSelectPayLayout();
        card.getInputCreditNumber().setText("4111 1111 1111 1111");
        card.getInputCreditExpiry().setText("12/30");
        card.getInputCreditCvn().setText("012");
        card.getInputCreditName().setText("Ann Lee");
        AppStart.tap(cashier, cashier.getString(R.string.payment_pay_now));
        Activity result = AppStart.next(cashier);
        assertNotNull(AppStart.texts(result).toString(), AppStart.await(result, "Payment service not available"));
    }

    /** A surname that only holds a title's letters ("ms" in Adams) is a whole address to ship to. */
    @Test
    public void surnameHoldingATitlesLettersIsAWholeAddress() throws Exception {
        AppStart.launch(); // the rules' messages come from the screen in front
        Address address = Address.newBuilder().setFirstName("Ann").setLastName("Adams").setAddressLine1("1 Main St")
                .setPostCode("90001").setPhoneNumber("2135550100").setCity(City.newBuilder().setCityName("Los Angeles"))
                .setCountry(Country.newBuilder().setId(223).setIsoCode3("USA")).build();
        assertTrue(CheckoutAddressInfoLayoutKt.checkAddressRegex(address, false));
    }

    /** A digits-only field (form type 5) left empty fails its check, as an empty plain field does. */
    @Test
    public void emptyDigitsOnlyFieldFailsItsCheck() throws Exception {
        PaymentFormLayout field = new PaymentFormLayout(AppStart.launch(), null);
        field.setFormType(5);
        assertTrue(field.checkPayValidate());
    }

    @Test
    public void payPalOpensItsPageAndLeavesTheOrderUnpaid() throws Exception {
        Activity cashier = placeOrder(checkout());
        pay(cashier, "PayPal");
        PaymentWebActivity page = (PaymentWebActivity) AppStart.next(cashier);
        Intent toPage = page.getIntent();
        String url = toPage.getStringExtra("url");
        assertTrue(url, url.startsWith(AppStart.ports().httpUrl() + "/paypal/approve"));

        // No JavaScript runs here: the page's button hands this answer to the app's "Android" interface.
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("Android\\.paypal\\('(.*?)'\\)").matcher(html.replace("&quot;", "\""));
        assertTrue(html, m.find());
        page.mLitbJavaScriptInterface.paypal(m.group(1));
        assertTrue(page.isFinishing());
        Shadows.shadowOf(cashier).receiveResult(toPage, Shadows.shadowOf(page).getResultCode(), Shadows.shadowOf(page).getResultIntent());
        assertNotNull(AppStart.texts(cashier).toString(), AppStart.await(cashier, cashier.getString(R.string.payment_paypal_not_paid)));
    }
}
