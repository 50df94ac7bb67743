/*
 * Supplies this build's settings through MatchInterfaceFactory.IMatchInterface: API, web, upload
 * and image hosts, fixed external links, the database name and version, and the entries of the
 * navigation drawer and bottom tab bar. Host getters first ask MatchInterfaceFactory for an
 * explicitly selected host. When that returns null, they fall back to a test or production host
 * chosen by HttpManager's isTestEnvironment flag. The list builders append newly created fragments
 * to lists the caller owns, so each call makes new fragment instances.
 */
package com.zalleren.android.match;

import com.zalleren.android.R;
import android.os.Bundle;

import com.zalleren.android.business.account.view.MyLitbNewFragmentFeatureBV2;
import com.zalleren.android.business.cart.CartFragmentV2;
import com.zalleren.android.business.communityv2.CommunityTabFragment;
import com.zalleren.android.business.home.HomeFragment;
import com.zalleren.android.business.home.common.beans.MenuEnum;
import com.zalleren.android.model.DrawerItem;
import com.zalleren.android.model.TabItem;
import com.zalleren.android.ui.fragment.CategoriesVerticalFragment;
import com.zalleren.android.request.HttpManager;
import com.zalleren.android.ui.fragment.CommunityTabFragmentV2;
import com.zalleren.android.ui.fragment.DealsFragment;
import com.zalleren.android.ui.fragment.MyLitbFragment;
import com.zalleren.android.ui.fragment.NotificationsFragment;
import com.zalleren.android.ui.fragment.OrdersFragment;
import com.zalleren.android.ui.fragment.RecommendFragment;
import com.zalleren.android.ui.fragment.SettingsFragment;
import com.zalleren.android.ui.fragment.ShoppingCartFragment;
import com.zalleren.android.util.Constants;

import java.util.HashMap;
import java.util.List;

/**
 * The only state is the static image-host map; every other member returns a constant or computes
 * its value on each call, so all instances behave alike.
 */
public  class FlashMatchInterface implements MatchInterfaceFactory.IMatchInterface{
	/**
	 * Holds nine image hosts keyed 0 to 8. The anonymous HashMap subclass, whose instance
	 * initializer calls put, is why the serial warning is suppressed. The map is public, static
	 * and mutable, and getImageHostsMap returns this same instance, so a change made through
	 * either one is seen by every caller.
	 */
	@SuppressWarnings({ "serial" })
	public static HashMap<Integer, String> mImageHostMap = new HashMap<Integer, String>() {
			{
				put(0, "img.shop.example");
				put(1, "img1.shop.example");
				put(2, "img2.shop.example");
				put(3, "img3.shop.example");
				put(4, "img4.shop.example");
				put(5, "img5.shop.example");
				put(6, "img6.shop.example");
				put(7, "img7.shop.example");
				put(8, "img8.shop.example");
			}
		};

	@Override
	public String getApiHost() {
		// A non-null selection from selectedZeusHost replaces the environment choice entirely.
		// getUploadHost reads the same selection, so one override redirects both API and upload
		// traffic.
		String selected = MatchInterfaceFactory.selectedZeusHost();
		if (selected != null) return selected;
		// Only the test host carries an explicit port: true yields api-test.shop.example:55521 and
		// false yields api.shop.example.
		boolean isTest = HttpManager.getInstance().isTestEnvironment();
		return isTest ? "api-test.shop.example:55521" : "api.shop.example";
	}

	@Override
	public String getJupiterHost() {
		// Reads its own selection, selectedJupiterHost, which is independent of the Zeus override
		// used by the API and upload getters.
		String selected = MatchInterfaceFactory.selectedJupiterHost();
		if (selected != null) return selected;
		boolean isTest = HttpManager.getInstance().isTestEnvironment();
		return isTest ? "mqa.shop.example" : "m.shop.example";

	}

	@Override
	public HashMap<Integer, String> getImageHostsMap() {
		return mImageHostMap;
	}

	@Override
	public String getUploadHost() {
		String selected = MatchInterfaceFactory.selectedZeusHost();
		if (selected != null) return selected;
		boolean isTest = HttpManager.getInstance().isTestEnvironment();
		return isTest ? "upload.www.shop.example" : "www.shop.example";
	}

	@Override
	public String getImageHost() {
        // Unlike the other host getters, no selected host is consulted here; only the test flag
        // picks between the two avatar base URLs, and both end in a slash.
        boolean isTest = HttpManager.getInstance().isTestEnvironment();
		return isTest ? "http://upload.img.shop.example/images/avatar/"
				: "http://img.shop.example/images/avatar/";
	}

	@Override
	public String getRateAppUrl() {
		return "https://play.google.com/store/apps/details?id=com.flashinthebox.android";
	}

	@Override
	public String getFaceBookFollowUrl() {
		return "https://www.facebook.com/shopexample";
	}

	@Override
	public String getItemShareUrl(String itemUrl) {
		return itemUrl.replace("api-test.shop.example:55521", "www.shop.example").replace("api.shop.example", "www.shop.example");
	}

	@Override
	public String getDatabaseName() {
		return "flashinthebox.db";
	}

	@Override
	public int getDatabaseVersion() {
		return 1;
	}

	@Override
	public void setDrawerItemList(List drawerItemList) {
		// Appends to the caller's list without clearing it, so a second call duplicates every
		// entry. The first DrawerItem argument is an id, not a position: in list order the ids are
		// 1, 11, 3, 4, 5, 6, 15, 7, 8, 9 and, optionally, 12.
		drawerItemList.add(new DrawerItem(1, R.string.drawer_item_hot_deals, R.drawable.drawer_item_hot_deals,new DealsFragment()));
		drawerItemList.add(new DrawerItem(11,R.string.drawer_item_recommend, R.drawable.drawer_item_recommend,new RecommendFragment()));
		drawerItemList.add(new DrawerItem(3,R.string.drawer_item_categories, R.drawable.drawer_item_categories,new CategoriesVerticalFragment()));
		drawerItemList.add(new DrawerItem(4,R.string.drawer_item_notifications, R.drawable.drawer_item_notifications,new NotificationsFragment()));
		// The cart entry is the only one built with the five-argument constructor and a trailing
		// true.
		drawerItemList.add(new DrawerItem(5, R.string.drawer_item_cart,R.drawable.drawer_item_cart, new ShoppingCartFragment(), true));
		drawerItemList.add(new DrawerItem(6,R.string.drawer_item_orders, R.drawable.drawer_item_orders,new OrdersFragment()));
		// Entry 15 has no fragment and uses the divider drawable.
		drawerItemList.add(new DrawerItem(15,R.string.drawer_item_me, R.drawable.drawer_item_divider,null));
		drawerItemList.add(new DrawerItem(7,R.string.drawer_item_mylitb, R.drawable.drawer_item_mylitb,new MyLitbFragment()));
		drawerItemList.add(new DrawerItem(8,R.string.drawer_item_community, R.drawable.drawer_item_community,new CommunityTabFragmentV2()));
		drawerItemList.add(new DrawerItem(9,R.string.drawer_item_settings, R.drawable.drawer_item_settings,new SettingsFragment()));
		// The extra recommendation entry is added when any of the three Constants flags is true,
		// and it is then always last. It gets its own RecommendFragment instance, separate from
		// entry 11.
		if (Constants.recommendLITB||Constants.recommendMini||Constants.recommendFlash){
			drawerItemList.add(new DrawerItem(12,R.string.lab_recommend_app, R.drawable.drawer_item_follow_us,new RecommendFragment()));
		}
	}

	/**
	 * The root screen's tabs in ERootMenuTab order: home, categories, community, cart, account. The
	 * cart tab's fragment is told it is the main tab.
	 */
	@Override
	public void setTabItemList(List tabItemList) {
		// The arguments are attached before the fragment goes into the list, because
		// Fragment.setArguments has to be called before the fragment is added to a manager.
		Bundle cartArgs = new Bundle();
		cartArgs.putBoolean("main_tab", true);
		CartFragmentV2 cart = new CartFragmentV2();
		cart.setArguments(cartArgs);
		// When the list starts empty, tab ids 0 to 4 equal the tabs' positions in it.
		tabItemList.add(new TabItem(0, MenuEnum.HOME, R.string.Home, R.drawable.tabbar_icon_home_normal, new HomeFragment()));
		tabItemList.add(new TabItem(1, MenuEnum.CATEGORY, R.string.drawer_item_categories, R.drawable.tabbar_icon_categories_normal, new CategoriesVerticalFragment()));
		tabItemList.add(new TabItem(2, MenuEnum.DISCOVERY, R.string.drawer_item_community, R.drawable.tabbar_icon_community_normal, new CommunityTabFragment()));
		tabItemList.add(new TabItem(3, MenuEnum.CART, R.string.drawer_item_cart, R.drawable.tabbar_icon_cart_normal, cart));
		tabItemList.add(new TabItem(4, MenuEnum.ACCOUNT, R.string.account, R.drawable.tabbar_icon_account_normal, new MyLitbNewFragmentFeatureBV2()));
	}

	@Override
	public String getDealsCid() {
		// Returned as a fixed string with no environment switch.
		return "6829";
	}
}
