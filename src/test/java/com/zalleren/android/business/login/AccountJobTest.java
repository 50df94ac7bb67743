package com.zalleren.android.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalleren.android.R;
import com.zalleren.android.business.signin.LoginRegisterOptimizeActivity;
import com.zalleren.android.business.signin.RegisterChildFragment;
import com.zalleren.android.business.signin.SignInChildFragment;
import com.zalleren.android.business.webview.LitbWebViewActivity;
import com.zalleren.android.run.AppStart;
import com.zalleren.android.util.AppUtil;
import com.zalleren.android.ui.activity.RootActivity;
import com.zalleren.android.veldeTro.VeldeTroValueManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** From the app's start: the account tab's register and sign-in entries, then the profile. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountJobTest {

    @After
    public void tearDown() throws Exception {
        AppStart.stop();
    }

    /** Taps the account tab's entry, fills the sign-in screen's page of that kind and submits it. */
    static Activity submit(RootActivity root, String entry, Class<? extends BaseLogInRegisterFragment> kind,
                           String email, String password) throws Exception {
        AppStart.tab(root, 4);
        AppStart.tap(root, entry);
        Activity signIn = AppStart.next(root);
        fill(signIn, kind, email, password);
        return signIn;
    }

    static BaseLogInRegisterFragment page(Activity signIn, Class<? extends BaseLogInRegisterFragment> kind) {
        for (Fragment f : ((FragmentActivity) signIn).getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) return (BaseLogInRegisterFragment) f;
        }
        throw new AssertionError(kind.getSimpleName() + " not on " + signIn);
    }

    public static void fill(Activity signIn, Class<? extends BaseLogInRegisterFragment> kind,
                     String email, String password) throws Exception {
        BaseLogInRegisterFragment page = page(signIn, kind);
        page.getEtEmail().setText(email);
        page.getEtPasswd().setText(password);
        AppStart.idle(900); // the button ignores a second tap within 800 ms
        clickable(page.getBtnAction()).performClick();
        AppStart.idle(200);
    }

    /** Registers through the account tab; the screen closes and the tab shows the new user. */
    public static RootActivity signedIn(String email) throws Exception {
        RootActivity root = AppStart.launch();
        Activity signIn = submit(root, root.getString(R.string.Register), RegisterChildFragment.class, email, "secret1");
        for (int i = 0; i < 200 && !signIn.isFinishing(); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(signIn).toString(), signIn.isFinishing());
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, email));
        return root;
    }

    /** The view inside that takes the taps (the loading button passes its listener to its inner button). */
    static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }

    public static void tapInDialog(String text) throws Exception {
        tapInDialog(ShadowDialog.getLatestDialog(), text);
    }

    public static void tapInDialog(android.app.Dialog dialog, String text) throws Exception {
        View v = find(dialog.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        AppStart.idle(200);
    }

    public static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void registerSignOutAndSignIn() throws Exception {
        RootActivity root = signedIn("ann@example.com");
        // the home tab's header no longer offers sign-in
        AppStart.tab(root, 0);
        assertNotNull(AppStart.await(root, "For You"));
        assertFalse(AppStart.texts(root).toString(), AppStart.texts(root).contains(root.getString(R.string.SignIn)));
        AppStart.tab(root, 4);

        // settings -> sign out: the tab offers sign-in again
        root.findViewById(R.id.ivSetting).performClick();
        Activity settings = AppStart.next(root);
        settings.findViewById(R.id.signOut).performClick();
        tapInDialog(settings.getString(R.string.OK));
        Intent back = null;
        for (int i = 0; i < 200 && back == null; i++) {
            AppStart.idle(50);
            back = Shadows.shadowOf(settings).getNextStartedActivity();
        }
        assertEquals(RootActivity.class.getName(), back.getComponent().getClassName());
        assertNotNull(AppStart.await(root, root.getString(R.string.SignIn)));

        // an empty email is checked, a wrong password refused, the right one signs in
        Activity signIn = submit(root, root.getString(R.string.SignIn), SignInChildFragment.class, "", "secret1");
        assertEquals(signIn.getString(R.string.account_empit_tips),
                page(signIn, SignInChildFragment.class).getTvEmailTip().getText().toString());
        fill(signIn, SignInChildFragment.class, "ann@example.com", "wrong-one");
        TextView tip = AppStart.await(signIn, signIn.getString(R.string.login_error_tips));
        assertNotNull(AppStart.texts(signIn).toString(), tip);
        page(signIn, SignInChildFragment.class).getEtEmail().setText("5551234567"); // a phone number shows the country's calling code
        assertNotNull(AppStart.texts(signIn).toString(), AppStart.await(signIn, "US +1"));
        fill(signIn, SignInChildFragment.class, "ann@example.com", "secret1");
        for (int i = 0; i < 200 && !signIn.isFinishing(); i++) AppStart.idle(50);
        assertNotNull(AppStart.await(root, "ann@example.com"));
    }

    /** Facebook and Google sign-in open their SDK screens; what those answer ends in the sign-in screen's own not-signed-in handling. */
    @Test
    public void socialButtonsEndNotSignedIn() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 4);
        android.view.View banner = root.findViewById(R.id.notificationBanner); // the account page's ad position
        for (int i = 0; i < 100 && !banner.isShown(); i++) AppStart.idle(50);
        assertTrue(banner.isShown());
        AppStart.tap(root, root.getString(R.string.SignIn));
        Activity signIn = AppStart.next(root);
        for (int id : new int[]{R.id.btnFacebook, R.id.btnGoogle}) {
            signIn.findViewById(id).performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult sdk = Shadows.shadowOf(signIn).getNextStartedActivityForResult();
            Activity screen = org.robolectric.Robolectric.buildActivity(
                    Class.forName(sdk.intent.getComponent().getClassName()).asSubclass(Activity.class), sdk.intent).setup().get();
            AppStart.idle(200);
            Shadows.shadowOf(signIn).receiveResult(sdk.intent, Shadows.shadowOf(screen).getResultCode(), Shadows.shadowOf(screen).getResultIntent());
            AppStart.idle(200);
            assertTrue(!signIn.isFinishing() && !com.zalleren.android.util.AppUtil.isLogin(signIn));
        }
        assertEquals("Login with your Google account failed,Please try again", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The login-register A/B screen: an unknown email is refused, created from the error, and signed in. */
    @Test
    public void loginRegisterOptimizeScreen() throws Exception {
        RootActivity root = AppStart.launch();
        VeldeTroValueManager.INSTANCE.saveFeature(VeldeTroValueManager.KEY_LOGIN_REGISTER_OPTIMIZE, "B");
        AppStart.tab(root, 4);
        AppStart.tap(root, root.getString(R.string.SignIn));
        Activity screen = AppStart.next(root);
        assertTrue(screen.toString(), screen instanceof LoginRegisterOptimizeActivity);
        // an email suffix chip replaces what follows the typed name's "@"
        TextView account = screen.findViewById(R.id.etInitialAccount);
        account.setText("bo@exa");
        TextView chip = (TextView) ((ViewGroup) screen.findViewById(R.id.llInitialEmailSuffix)).getChildAt(0);
        chip.performClick();
        assertEquals("bo" + chip.getText(), account.getText().toString());
        account.setText("bo@example.com");
        clickable(screen.findViewById(R.id.btnInitialContinue)).performClick();
        ((TextView) screen.findViewById(R.id.etLoginPassword)).setText("secret1");
        clickable(screen.findViewById(R.id.btnLoginSignIn)).performClick();
        TextView error = AppStart.await(screen, screen.getString(R.string.login_error_tips));
        assertNotNull(AppStart.texts(screen).toString(), error);
        error.performClick();
        ((TextView) screen.findViewById(R.id.etRegisterPassword)).setText("secret1");
        clickable(screen.findViewById(R.id.btnRegisterSubmit)).performClick();
        for (int i = 0; i < 200 && !screen.isFinishing(); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(screen).toString(), screen.isFinishing());
        assertNotNull(AppStart.texts(root).toString(), AppStart.await(root, "bo@example.com"));
    }

    /** The account page changes the nickname and the password, and deletes the account. */
    @Test
    public void accountPageNicknameAndPassword() throws Exception {
        RootActivity root = signedIn("bob@example.com");
        View banner = root.findViewById(R.id.notificationBanner); // the tab's advertisement
        for (int i = 0; i < 100 && banner.getVisibility() != View.VISIBLE; i++) AppStart.idle(50);
        assertEquals(View.VISIBLE, banner.getVisibility());
        root.findViewById(R.id.ivSetting).performClick();
        Activity settings = AppStart.next(root);
        settings.findViewById(R.id.llMyAccount).performClick();
        Activity account = AppStart.next(settings);
        assertNotNull(AppStart.texts(account).toString(), AppStart.await(account, "bob@example.com"));

        account.findViewById(R.id.user_center_name_layout).performClick();
        Intent toNick = Shadows.shadowOf(account).peekNextStartedActivity();
        Activity nick = AppStart.next(account);
        ((TextView) nick.findViewById(R.id.user_name_edit)).setText("Bobby");
        nick.findViewById(R.id.done_btn).performClick();
        for (int i = 0; i < 200 && !nick.isFinishing(); i++) AppStart.idle(50);
        Shadows.shadowOf(account).receiveResult(toNick, Activity.RESULT_OK, Shadows.shadowOf(nick).getResultIntent());
        assertNotNull(AppStart.await(account, "Bobby"));

        account.findViewById(R.id.rlChangeMyPwd).performClick();
        Activity pwd = AppStart.next(account);
        ((TextView) pwd.findViewById(R.id.currentPwdEdit)).setText("wrong-one");
        ((TextView) pwd.findViewById(R.id.newPwdEdit)).setText("secret2");
        ((TextView) pwd.findViewById(R.id.confirmPwdEdit)).setText("secret2");
        pwd.findViewById(R.id.done_btn).performClick();
        AppStart.idle(1000);
        assertTrue("a wrong current password is refused", !pwd.isFinishing());
        ((TextView) pwd.findViewById(R.id.currentPwdEdit)).setText("secret1");
        pwd.findViewById(R.id.done_btn).performClick();
        for (int i = 0; i < 200 && !pwd.isFinishing(); i++) AppStart.idle(50);
        assertTrue(pwd.isFinishing());
        String kept = com.zalleren.android.util.FileUtil.loadString("pref_passwd"); // kept, but not the password nor its DES text
        assertTrue(kept, !kept.isEmpty() && !kept.equals("secret2") && !kept.equals(AppUtil.encryptDES("secret2")));

        // account security -> delete account opens the shop's page; its link (followed here with the app's session, as
        // the web view would) deletes the account; on the last page the app signs out, and the email no longer signs in
        String session = "sessionKey=" + AppUtil.handleSessionKey(account, 0, null); // the cookie the app's web screens set
        account.findViewById(R.id.rlAccountSecurity).performClick();
        Activity security = AppStart.next(account);
        security.findViewById(R.id.rlDeleteAccount).performClick();
        LitbWebViewActivity web = (LitbWebViewActivity) AppStart.next(security);
        String url = Shadows.shadowOf(web.webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/user/delete_account"));
        url = AppStart.ports().httpUrl() + "/user/delete_account"; // the screen asks https; the stand-in serves plain http
        String done = get(get(url, session).replaceAll("(?s).*href=\"([^\"]+)\".*", "$1"), session).replaceAll("(?s).*url=([^\"]+)\".*", "$1");
        assertTrue(done, done.endsWith("/user/delete_account/5"));
        Shadows.shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, done);
        assertTrue(!AppUtil.isLogin());
        Activity signIn = submit(root, root.getString(R.string.SignIn), SignInChildFragment.class, "bob@example.com", "secret2");
        assertNotNull(AppStart.texts(signIn).toString(), AppStart.await(signIn, signIn.getString(R.string.login_error_tips)));
    }

    private static String get(String url, String cookie) throws Exception {
        java.net.URLConnection c = new java.net.URL(url).openConnection();
        c.setReadTimeout(10000);
        c.setRequestProperty("Cookie", cookie);
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The system resumes the screen under one that closed (Robolectric leaves it as it was). */
    static void back(Activity under) throws Exception {
        ReflectionHelpers.callInstanceMethod(Activity.class, under, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, under, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false),
                ReflectionHelpers.ClassParameter.from(String.class, "back"));
        AppStart.idle(100);
    }

    /** The list's adapter once it has rows (list screens fill it from the stand-in). */
    static android.widget.Adapter rows(Activity a, int listId) throws Exception {
        View list = a.findViewById(listId);
        android.widget.Adapter adapter = null;
        for (int i = 0; i < 200 && (adapter == null || adapter.getCount() == 0); i++) {
            AppStart.idle(50);
            adapter = (android.widget.Adapter) list.getClass().getMethod("getAdapter").invoke(list);
        }
        return adapter;
    }

    /** The position of the row whose view shows this text, or -1. */
    public static int rowShowing(Activity a, int listId, String text) throws Exception {
        android.widget.Adapter adapter = rows(a, listId);
        for (int pos = 0; adapter != null && pos < adapter.getCount(); pos++) {
            View row = adapter.getView(pos, null, (ViewGroup) a.findViewById(listId));
            if (row != null && find(row, text) != null) return pos;
        }
        return -1;
    }

    /** What the list's rows show, for failure messages. */
    public static String rowTexts(Activity a, int listId) throws Exception {
        android.widget.Adapter adapter = rows(a, listId);
        StringBuilder b = new StringBuilder();
        for (int pos = 0; adapter != null && pos < adapter.getCount(); pos++) {
            View row = adapter.getView(pos, null, (ViewGroup) a.findViewById(listId));
            b.append(pos).append(':').append(row == null ? "-" : texts(row, new java.util.ArrayList<>())).append(' ');
        }
        return b.toString();
    }

    private static java.util.List<String> texts(View v, java.util.List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Picks the row showing this text in the screen's list. */
    static void pickRow(Activity a, int listId, String text) throws Exception {
        int pos = rowShowing(a, listId, text);
        assertTrue(text + " not listed", pos >= 0);
        ListView list = a.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getItemIdAtPosition(pos));
        AppStart.idle(200);
    }

    @Test
    public void signOutFromMyAccount() throws Exception {
        RootActivity root = signedIn("sue@example.com");
        root.findViewById(R.id.ivSetting).performClick();
        Activity settings = AppStart.next(root);
        settings.findViewById(R.id.llMyAccount).performClick();
        Activity account = AppStart.next(settings);
        AppStart.tap(account, account.getString(R.string.SignOut));
        tapInDialog(account.getString(R.string.OK));
        for (int i = 0; i < 200 && !account.isFinishing(); i++) AppStart.idle(50);
        assertFalse(AppUtil.isLogin());
        AppStart.next(com.zalleren.android.deeplink.DeepLinkJobTest.open(root, "litb://order/100006")).finish(); // backs out of the link's sign-in
        root.findViewById(R.id.llFavorite).performClick();          // a guest's Wishlist signs in, then the wish list opens
        Activity signIn = AppStart.next(root);
        fill(signIn, SignInChildFragment.class, "sue@example.com", "secret1");
        for (int i = 0; i < 200 && !signIn.isFinishing(); i++) AppStart.idle(50);
        assertTrue(AppStart.next(root) instanceof com.zalleren.android.business.mine.FavouriteBActivity);
        AppStart.idle(1000);
        assertEquals("the order link ended with its sign-in", null, Shadows.shadowOf(root).getNextStartedActivity());
    }

    /** A guest's heart in the home header opens the wish list, which sends to sign-in; signed in, it loads the account's list. */
    @Test
    public void guestHeartListsTheWishListAfterSignIn() throws Exception {
        RootActivity root = AppStart.launch();
        root.findViewById(R.id.ivFav).performClick();
        Activity wishList = AppStart.next(root);
        fill(AppStart.next(wishList), RegisterChildFragment.class, "heart@example.com", "secret1");
        assertNotNull(AppStart.texts(wishList).toString(), AppStart.await(wishList, wishList.getString(R.string.Youhavenotliked)));
    }

    /** The gender wheel turned to Female and the birthday are saved; signed out, the tab drops the last user's order badges; signed in again, both show. */
    @Test
    public void genderAndSignOutBadges() throws Exception {
        RootActivity root = AppStart.launch();
        submit(root, root.getString(R.string.SignIn), SignInChildFragment.class, "insider@example.com", "insider1");
        View unpaid = root.findViewById(R.id.flPendingOrders);
        for (int i = 0; i < 200 && find(unpaid, "1") == null; i++) AppStart.idle(50);
        assertTrue(find(unpaid, "1").isShown());
        root.findViewById(R.id.ivSetting).performClick();
        Activity settings = AppStart.next(root);
        settings.findViewById(R.id.llMyAccount).performClick();
        Activity account = AppStart.next(settings);
        account.findViewById(R.id.user_center_gender_layout).performClick();
        AppStart.idle(200);
        View wheel = ShadowDialog.getLatestDialog().findViewById(R.id.wheel_view_wv);
        wheel.scrollBy(0, wheel.getHeight() / 3); // one row on: Female
        tapInDialog(account.getString(R.string.OK));
        assertNotNull(AppStart.texts(account).toString(), AppStart.await(account, "Female"));
        account.findViewById(R.id.user_center_birthday_layout).performClick(); // the picker opens at 1970-01-01
        ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(AppStart.texts(account).toString(), AppStart.await(account, "1970-01-01"));
        AppStart.tap(account, account.getString(R.string.SignOut));
        tapInDialog(account.getString(R.string.OK));
        for (int i = 0; i < 200 && AppUtil.isLogin(); i++) AppStart.idle(50);
        assertNotNull(AppStart.await(root, root.getString(R.string.SignIn)));
        assertTrue(find(unpaid, "1") == null || !find(unpaid, "1").isShown());
        // signed in again, the account page shows the gender and birthday as the server keeps them
        Activity signIn = submit(root, root.getString(R.string.SignIn), SignInChildFragment.class, "insider@example.com", "insider1");
        for (int i = 0; i < 200 && !signIn.isFinishing(); i++) AppStart.idle(50);
        root.findViewById(R.id.ivSetting).performClick();
        settings = AppStart.next(root);
        settings.findViewById(R.id.llMyAccount).performClick();
        account = AppStart.next(settings);
        assertNotNull(AppStart.texts(account).toString(), AppStart.await(account, "Female"));
        assertNotNull(AppStart.texts(account).toString(), AppStart.await(account, "1970-01-01"));
    }

    /** The tab's second service row opens the invite screen. */
    @Test
    public void inviteFriendsFromAccountTab() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 4);
        AppStart.tap(root, root.getString(R.string.Invite_Friends));
        assertTrue(AppStart.next(root) instanceof com.zalleren.android.ui.InviteFriendsActivity);
    }

    @Test
    public void settingsCurrencyAndLanguage() throws Exception {
        RootActivity root = AppStart.launch();
        AppStart.tab(root, 4);
        root.findViewById(R.id.ivSetting).performClick();
        Activity settings = AppStart.next(root);
        settings.findViewById(R.id.ivFacebookFollow).performClick(); // Follow us: the shop's Facebook page
        assertEquals("https://www.facebook.com/shopexample", Shadows.shadowOf(settings).getNextStartedActivity().getDataString());

        // the country search lists the names that start with what is typed
        settings.findViewById(R.id.llCountryView).performClick();
        Activity country = AppStart.next(settings);
        assertNotNull(AppStart.await(country, "Canada")); // the list is in before the user types
        ((TextView) country.findViewById(R.id.editText_input)).setText("Spa");
        for (int i = 0; i < 100 && (AppStart.texts(country).contains("Canada") || !AppStart.texts(country).contains("Spain")); i++) AppStart.idle(50);
        assertTrue(AppStart.texts(country).toString(), AppStart.texts(country).contains("Spain") && !AppStart.texts(country).contains("Canada"));
        country.finish();
        back(settings);

        AppStart.tap(settings, settings.getString(R.string.Currency));
        Activity currency = AppStart.next(settings);
        pickRow(currency, R.id.jupiter_currency_list, "EUR");
        assertTrue(currency.isFinishing());
        back(settings);
        assertNotNull(AppStart.texts(settings).toString(), AppStart.await(settings, "EUR"));

        AppStart.tap(settings, settings.getString(R.string.Language));
        Activity language = AppStart.next(settings);
        pickRow(language, R.id.language_list, "Deutsch");
        assertTrue(language.isFinishing());
        back(settings);
        assertNotNull(AppStart.texts(settings).toString(), AppStart.await(settings, "Deutsch"));
    }

    /** Taps the flash-sale card of the Floral Summer Dress ($19.99) on the home tab; returns its detail screen. */
    public static Activity openProduct(RootActivity root) throws Exception {
        AppStart.tab(root, 0);
        assertNotNull(AppStart.await(root, "Only 15 left")); // the flash floor's dress, above Best Sellers' $19.99 lamp
        AppStart.tap(root, "$19.99");
        Activity product = AppStart.next(root);
        assertNotNull(AppStart.texts(product).toString(), AppStart.await(product, "Floral Summer Dress"));
        return product;
    }

    @Test
    public void favoritesAddListRemove() throws Exception {
        RootActivity root = signedIn("cy@example.com");
        Activity product = openProduct(root);
        product.findViewById(R.id.checkBoxFav).performClick();
        AppStart.idle(500);
        Activity again = openProduct(root);
        AppStart.idle(500);
        assertTrue("opened again, the box shows the product's state", ((android.widget.CheckBox) again.findViewById(R.id.checkBoxFav)).isChecked());

        AppStart.tab(root, 4);
        AppStart.idle(1000);
        // the badge counts the account's favourites (the product page adds to the server's list only)
        TextView badge = root.findViewById(R.id.llFavorite).findViewById(R.id.tvCouponCount);
        assertEquals("1", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        root.findViewById(R.id.llFavorite).performClick();
        Activity wishList = AppStart.next(root);
        assertNotNull(AppStart.texts(wishList).toString(), AppStart.await(wishList, "Floral Summer Dress"));

        // the strip's Add to cart opens the SKU screen: Blue and M picked as buttons, its Add to cart fills the cart
        AppStart.idle(1000); // the list may bind again once its last answer is in (a slow machine), closing the strip
        wishList.findViewById(R.id.ivMore).performClick();
        AppStart.tap(wishList, wishList.getString(R.string.AddToCart));
        Activity sku = AppStart.next(wishList);
        AppStart.tap(sku, "Blue");
        AppStart.tap(sku, "M");
        AppStart.idle(1000);
        assertTrue(AppStart.texts(sku).toString(), AppStart.texts(sku).contains("$19.99")); // the flash price, as the cart charges
        AppStart.tap(sku, sku.getString(R.string.AddToCart));
        AppStart.idle(1000);
        tapInDialog(sku.getString(R.string.back_to_cart));
        assertNotNull(AppStart.await(AppStart.next(sku), "Color: Blue, Size: M"));

        // the card's arrow opens its strip; Delete, confirmed, takes the product off the account's list
        wishList.findViewById(R.id.ivMore).performClick();
        AppStart.tap(wishList, wishList.getString(R.string.Delete));
        tapInDialog(wishList.getString(R.string.Delete));
        AppStart.idle(1000);
        root.findViewById(R.id.llFavorite).performClick();
        wishList = AppStart.next(root);
        assertNotNull(AppStart.texts(wishList).toString(), AppStart.await(wishList, wishList.getString(R.string.Youhavenotliked)));

        // a list card's Favourite adds its product again
        AppStart.tab(root, 1);
        AppStart.tap(root, "Dresses");
        Activity list = AppStart.next(root);
        assertNotNull(AppStart.texts(list).toString(), AppStart.await(list, "Floral Summer Dress"));
        list.findViewById(R.id.btn_favorite).performClick();
        AppStart.idle(1000);
        root.findViewById(R.id.llFavorite).performClick();
        wishList = AppStart.next(root);
        assertNotNull(AppStart.texts(wishList).toString(), AppStart.await(wishList, "Floral Summer Dress"));
    }

    @Test
    public void viewedProductsAreListed() throws Exception {
        RootActivity root = AppStart.launch();
        openProduct(root);
        AppStart.tab(root, 4);
        root.findViewById(R.id.llViewed).performClick();
        Activity history = AppStart.next(root);
        assertTrue(rowTexts(history, R.id.listView), rowShowing(history, R.id.listView, "Floral Summer Dress") >= 0);
    }

    /** The history link, before the account tab was ever shown: the tab opens on its viewed page. */
    @Test
    public void historyLinkShowsTheViewedTab() throws Exception {
        RootActivity root = AppStart.launch();
        openProduct(root);
        com.zalleren.android.deeplink.DeepLinkJobTest.open(root, "litb://history");
        com.google.android.material.tabs.TabLayout tabs = null;
        for (int i = 0; i < 100 && (tabs == null || tabs.getSelectedTabPosition() != 1); i++) {
            AppStart.idle(50);
            tabs = root.findViewById(R.id.tabLayoutRecommendViewed);
        }
        assertEquals(1, tabs.getSelectedTabPosition());
    }
}
