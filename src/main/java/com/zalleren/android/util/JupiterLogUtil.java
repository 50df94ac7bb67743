/*
 * Builds tracking URLs for app page views from path templates and sends each one as an HTTP GET on
 * a single background HandlerThread. The public send methods fill a template with URL-encoded
 * arguments and pick a message kind: plain, or deep-link when the stored "deeplink_target" matches
 * the page or is "auto" with a stored query. They then post a Message to the handler. The handler
 * appends shared query pairs, attaches cookies and a referer, makes the request, and keeps any
 * "jupiter_" cookies it reads back in preferences and in mCookies. The instance is a lazily built
 * singleton whose constructor starts the thread before any message can be posted.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;

import com.telnedor.litbcore.utils.LogUtils;
import com.zalleren.android.ads.AdjustHelper;
import com.zalleren.android.analytics.v2.TrackerService;
import com.zalleren.android.application.AppInfoManager;
import com.zalleren.android.config.LitbFlavorsHelper;
import com.zalleren.android.match.MatchInterfaceFactory;
import com.zalleren.android.network.campaign.CampaignTrackerManager;

import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  公共的jupiter log utils
 */
public class JupiterLogUtil {

    public final static String FROM = "FROM";


    /**
     * Page templates passed as page to the send methods; each %s slot is filled in order by the
     * encoded arguments, so MSG_URL_NEW_PRODUCTS with first "5" becomes "newproducts/5".
     */
    public final static String MSG_URL_CHECK_IN = "checkin";
    public final static String MSG_URL_INVITE_FRIENDS = "invitefriends";
    public final static String MSG_URL_NEW_PRODUCTS = "newproducts/%s";
    public final static String MSG_URL_NEW_PRODUCTS_PAGE = "newproducts/%s/%s";

    public final static String MSG_SEND_REVIEW_LIST = "review/list";
    public final static String SEND_PUSH_ARRIVE = "push/arrive?%s";
    public final static String MSG_SEND_REVIEW_LIST_PAGING = "review/list/%s";

    public final static String MSG_SEND_MY_HISTORY = "history";
    public final static String MSG_SEND_MY_POINTS = "mypoints";
    public final static String MSG_SEND_MY_FAVORITE = "favorites";
    public final static String MSG_SEND_MY_LITB = "mylitb";
    public final static String MSG_SEND_CATEGORY_MENU = "menu/%s";
    public final static String MSG_SEND_COUNTRY_SELECT = "country";
    public final static String MSG_SEND_CURRENCY_SELECT = "currency";
    public final static String MSG_SEND_LANGUAGE_SELECT = "language";
    public final static String MSG_SEND_ABOUT = "about";

    public final static String MSG_SEND_SETTINGS = "settings";
    public final static String MSG_SEND_CHANGE_PASSWORD = "password";
    public final static String MSG_SEND_USERNAME = "username";
    public final static String MSG_SEND_ORDER_LIST = "orders";
    /**
     * In the failed variants the reason slot comes first, so first fills the path and the later
     * arguments fill the query, e.g. "x", "y" give "address/list/failed/x?preorder_id=y".
     */
    public final static String MSG_SEND_ADDRESS_LIST = "address/list?preorder_id=%s";
    public final static String MSG_SEND_ADDRESS_LIST_SUCCESS = "address/list/success?preorder_id=%s";
    public final static String MSG_SEND_ADDRESS_LIST_FAILED = "address/list/failed/%s?preorder_id=%s";
    public final static String MSG_SEND_ADDRESS_LIST_CANCEL = "address/list/cancel?preorder_id=%s";

    /**
     * Same paths as the variants above, with source in place of preorder_id for calls that have no
     * preorder.
     */
    public final static String MSG_SEND_ADDRESS_LIST_NOID = "address/list?source=%s";
    public final static String MSG_SEND_ADDRESS_LIST_SUCCESS_NOID = "address/list/success?source=%s";
    public final static String MSG_SEND_ADDRESS_LIST_FAILED_NOID = "address/list/failed/%s?source=%s";
    public final static String MSG_SEND_ADDRESS_LIST_CANCEL_NOID = "address/list/cancel?source=%s";

    public final static String MSG_SEND_ADDRESS_EDIT = "address/edit?preorder_id=%s&address_id=%s&source=%s";
    public final static String MSG_SEND_ADDRESS_EDIT_SUCCESS = "address/edit/success?preorder_id=%s&address_id=%s&source=%s";
    public final static String MSG_SEND_ADDRESS_EDIT_FAILED = "address/edit/failed/%s?preorder_id=%s&address_id=%s&source=%s";
    public final static String MSG_SEND_ADDRESS_EDIT_CANCEL = "address/edit/cancel?preorder_id=%s&address_id=%s&source=%s";


    public final static String MSG_SEND_ADDRESS_EDIT_NOID = "address/edit?address_id=%s&source=%s";
    public final static String MSG_SEND_ADDRESS_EDIT_SUCCESS_NOID = "address/edit/success?address_id=%s&source=%s";
    public final static String MSG_SEND_ADDRESS_EDIT_FAILED_NOID = "address/edit/failed/%s?address_id=%s&source=%s";
    public final static String MSG_SEND_ADDRESS_EDIT_CANCEL_NOID = "address/edit/cancel?address_id=%s&source=%s";

    public final static String MSG_SEND_ADDRESS_ADD_CANCEL = "address/add/cancel?preorder_id=%s&address_id=%s&source=%s";

    public final static String MSG_SEND_ADDRESS_ADD_CANCEL_NOID = "address/add/cancel?address_id=%s&source=%s";
    public final static String MSG_SEND_ADDRESS_ADD_FAILED = "address/add/failed/%s?preorder_id=%s&address_id=%s&source=%s";
    public final static String MSG_SEND_ADDRESS_ADD_FAILED_NOID = "address/add/failed/%s?address_id=%s&source=%s";

    public final static String MSG_SEND_WRITE_PACKAGE_REVIEW = "packagereview/create?order_id=%s&package_id=%s";
    public final static String MSG_SEND_REVIEW_POSG_DETAIL = "reviews/detail/%s";
    public final static String MSG_SEND_REVIEW_POSG_SHARE = "share/%s";
    public final static String MSG_SEND_SHARE_RPODUCT = "share/%s_%s";
    public final static String MSG_SEND_SHOPPING_CART = "cart";
    public final static String MSG_SEND_SHOPPING_CART_ADD = "cart/add/%s?page=%s";
    public final static String MSG_SEND_SEARCH = "search";
    /**
     * Also listed in recordReferList, so a sent product detail URL becomes the referer for the
     * next request on the handler thread.
     */
    public final static String MSG_SEND_PRODUCT_DETAIL = "p/%s_p%s.html";
    public final static String MSG_SEND_WRITE_PRODUCT_QA = "qa/%s/create";
    public final static String MSG_SEND_NEW_PRODUCTS_FILTER = "newproducts/filter";
    public final static String MSG_SEND_FLASH_SALE = "flash-sales";
    public final static String MSG_SNED_FLASH_SALES_LIST = "flash-sales/list?cid=%s";
    public final static String MSG_SEND_FLASH_SALES_DETAIL = "flash-sales/detail?cid=%s";
    public final static String MSG_SEND_FLASH_SALES_DETAIL_PAGING = "flash-sales/detail/%s?cid=%s";
    public final static String MSG_SEND_HOME_PERSONAL_FLOW = "home/personal_flow";
    public final static String MSG_SEND_CATEGORY_LIST = "c/%s_%s?top_category=%s";
    public final static String MSG_SEND_CATEGORY_LIST_PAGE = "c/%s_%s/%s";
    public final static String MSG_SEND_CATEGORY_LIST_TAG = "c/%s_%s";
    public final static String MSG_SEND_CATEGORY_LIST_TAG_QUERY = "c/%s_%s?%s";
    public final static String MSG_SEND_NARROW = "narrow?cid=%s";
    public final static String MSG_SEND_CATEGORY_NARROW = "narrow/%s_%s?%s";

    public final static String MSG_SEND_FAVORITES_PAGING = "favorites/%s";
    public final static String MSG_SEND_HISTORY_PAGING = "history/%s";
    public final static String MSG_SEND_FAVORITE_HISTORY = "favorite-and-history";

    public final static String MSG_SEND_NOTIFICATION = "notifications";

    public final static String MSG_SEND_NOTIFICATION_PAGE = "notifications/%s";

    public final static String MSG_SEND_COMMUNITY = "community/%s";

    public final static String MSG_SEND_COMMUNITY_PAGE = "community/%s/%s";

    public final static String MSG_SEND_PRODUCT_COLLECTION = "productcollection/%s";
    public final static String MSG_SEND_PRODUCT_BRAND = "brand/%s";

    public final static String MSG_SEND_SUPPLIER = "supplier/%s";

    public final static String MSA_SEND_PAYMENT_PAY_LOAD_SUCCESS = "cashdesk?order_id=%s&cashdesk_id=%s";

    public final static String MEG_SEND_PAYMENT_CHECK_OUT_LOAD_SUCCESS = "checkout";

    public final static String MSG_SEND_SUPPLIER_PAGE = "supplier/%s/%s";

    public final static String MSG_SEND_SOLD_BY = "soldby/%s";

    public final static String MSG_SEND_SOLD_BY_PAGE = "soldby/%s/%s";

    public final static String MSG_SEND_PRODUCT_REVIEW_LIST = "reviews/%s_%s";
    public final static String MSG_SEND_PRODUCT_REVIEW_LIST_PAGE = "reviews/%s_%s/%s";

    public final static String MSG_SEND_SKU_SELECT = "sku/%s_%s?page=%s";

    /**
     * The positional specifiers take arguments by index, so first, second and third still land in
     * slots 1, 2 and 3.
     */
    public final static String MSG_HOTSELECTION = "hot/%1$s_%2$s";
    public final static String MSG_HOTSELECTION_PAGE = "hot/%1$s_%2$s/%3$s";

    /**
     * As page in sendMsgJupiterLog this gives "<host>/<language>/%s?host=%s" when second is set;
     * with second empty the whole URL is replaced by "<host>/<language>?host=%s".
     */
    public final static String MSG_URL_OUTSIDE = "%s?host=%s";

	/**
	 * One HttpCookie per stored "jupiter_" pair, replaced by updateCookies; getmCookies hands out
	 * this same list object.
	 */
	private ArrayList<HttpCookie> mCookies = new ArrayList<>();

    /**
     * Yields "client=android;__cust=<stored prefer_cust>", which the handler places after the
     * tracker cookie in the Cookie header.
     */
    private String custCookie() {
        StringBuilder custCookieBuilder = new StringBuilder()
                .append("client=android;__cust=")
                .append(FileUtil.loadString("prefer_cust"));
        return custCookieBuilder.toString();
    }

    private static JupiterLogUtil mJupiterLogUtilInstance;

	private static final Object mLock = new Object();

	private final Context mContext;

    private HandlerThread mSendJupiterLogThread;
    private Handler mSendJupiterLogHandler;
	/**
	 * Last non-empty value read from "jupiter_cookie_store"; it keeps its old value when the store
	 * is later empty, so the handler may still send a previous cookie string.
	 */
	private static String mJupiterCookieString;

	/**
	 * Set only through setMSRVTime and read by getCookieMSRV as a suffix.
	 */
	private static String mMSRVTime;

	/**
	 * Concatenates "MSRV=", the match interface's MSRV value and the stored time suffix, so value
	 * "v" with time "_t" gives "MSRV=v_t"; with no time set, the fixed suffix below is used
	 * instead.
	 */
	public static String getCookieMSRV() {
		StringBuilder sb = new StringBuilder();
		sb = sb.append("MSRV=");
		sb = sb.append(MatchInterfaceFactory.getMatchInterface().getJupiterMSRV());
		String strTime = JupiterLogUtil.getMSRVTime();
		if (!TextUtils.isEmpty(strTime)) {
			sb = sb.append(strTime);
		} else {
			sb = sb.append("_202003301000");
		}
		return sb.toString();
	}

	/**
	 * Creation is guarded by mLock so concurrent first calls build only one instance; the field is
	 * never reassigned afterwards, so the unguarded return sees the same object.
	 */
	public static JupiterLogUtil getInstance() {
		synchronized (mLock) {
			if (mJupiterLogUtilInstance == null) {
				mJupiterLogUtilInstance = new JupiterLogUtil();
			}
		}
		return mJupiterLogUtilInstance;
	}

	/**
	 * The thread is started first so the handler exists before any send method can post; stored
	 * cookies are then parsed into mCookies.
	 */
	private JupiterLogUtil() {
		mContext = AppUtil.getAppContext();
		initSendJupiterLogThread();
		String jupiterCookie = FileUtil.loadString("jupiter_cookie_store");
		updateCookies(jupiterCookie);
	}

	// Accessors used by the log handler
	public static Context getContextOf(JupiterLogUtil util) {
		return util.mContext;
	}

	public static String getCustCookieOf(JupiterLogUtil util) {
		return util.custCookie();
	}

	/**
	 * Reloads the stored cookie string into the static cache; the handler calls this before
	 * reading getCachedJupiterCookie so a newly saved value is picked up.
	 */
	public static void refreshJupiterCookieOf(JupiterLogUtil util) {
		util.getJupiterCookieString();
	}

	public static void updateCookiesOf(JupiterLogUtil util, String cookie) {
		util.updateCookies(cookie);
	}

	public static String getCachedJupiterCookie() {
		return mJupiterCookieString;
	}

	/**
	 * Only a non-empty stored value overwrites the cache, and the cache is returned either way,
	 * possibly null if nothing was ever stored.
	 */
	private String getJupiterCookieString() {
		String jupiterCookie = FileUtil.loadString("jupiter_cookie_store");
		if (!TextUtils.isEmpty(jupiterCookie)) {
			JupiterLogUtil.mJupiterCookieString = jupiterCookie;
		}
		return JupiterLogUtil.mJupiterCookieString;
	}

	public static String getMSRVTime() {
		return mMSRVTime;
	}

	/**
	 * All requests run on this one looper, in posting order, so the referer ThreadLocal and the
	 * deep-link clearing below act as state carried from one request to the next.
	 */
	private void initSendJupiterLogThread() {
		mSendJupiterLogThread = new HandlerThread("SendJupiterLogThread");
		mSendJupiterLogThread.start();
		mSendJupiterLogHandler = new Handler(mSendJupiterLogThread.getLooper()) {
			public void handleMessage(Message msg) {

				boolean isDeepLinkQuery = false;
				// Kind 1 and any unknown kind return without sending; kind 3 forces the deep-link
				// pairs to be appended even when the stored query check alone would skip them.
				switch (msg.what) {
					case MSG_SEND_JUPITER_LOG_POST:
						return;
					case MSG_SEND_JUPITER_LOG_GET:

						break;
					case MSG_SEND_JUPITER_LOG_WITH_DEEPLINKQUERY_GET:
						isDeepLinkQuery = true;
						break;
					default:
						return;

				}

				// The URL must already end in "?" or "&", because the pairs below are appended
				// directly without a separator.
				String jupiterUrl = (String) msg.obj;

				if (true) {
					LogUtils.d("test_push_arrive", jupiterUrl);
				}

				StringBuilder stringBuilder = new StringBuilder(jupiterUrl);
				// Defaults to 1 when nothing is stored, so "is_first_visit=1&" is sent until
				// another part of the app saves a different value.
				int isFirstVisit = FileUtil.loadInt(AppUtil.getAppContext(), Constants.JUPITER_FIRST_VISIT_STATUS, 1);
				stringBuilder.append("is_first_visit=").append(isFirstVisit).append("&");

				String deepLinkQuery = FileUtil.loadString("deeplink_query");

				// Stored query pairs are copied only when split into exactly two parts by "=", so
				// "a=1&b&c=2=3" adds just "a=1&". Both deep-link keys are then cleared so the
				// query rides on one request only.
				if (isDeepLinkQuery || !TextUtils.isEmpty(deepLinkQuery)) {
					String[] parmArray = deepLinkQuery.split("&");
					if (parmArray.length>0) {
						for (String pair: parmArray) {
							if (pair != null) {
								String[] keyValue = pair.split("=");
								if (keyValue.length == 2) {
									stringBuilder.append(keyValue[0]).append("=").append(keyValue[1]).append("&");
								}
							}
						}
					}
					FileUtil.saveString("deeplink_query", null);
					FileUtil.saveString("deeplink_target", null);
				}

                // The uuid pair is added only when an id is stored; adid, idfa and device_uid are
                // always added, even when their values are empty.
                String myUUID = FileUtil.loadString("appsflyer_uid");
                if (!TextUtils.isEmpty(myUUID)) {
                    stringBuilder.append("uuid=").append(myUUID).append("&");
                }

                stringBuilder.append("adid=").append(AdjustHelper.INSTANCE.getAdjustID()).append("&");
                stringBuilder.append("idfa=").append(CampaignTrackerManager.getInstance().getAdid()).append("&");
                stringBuilder.append("device_uid=").append(AppUtil.getUniqueId(mContext)).append("&");

				String potential_litb_from = AppInfoManager.Companion.getInstance().getLitb_from();
				if (!TextUtils.isEmpty(potential_litb_from)) {
					stringBuilder.append("litb_from=").append(potential_litb_from).append("&");
				}

				String version = AppUtil.getAppVersion();
				if (!TextUtils.isEmpty(version)) {
					stringBuilder.append("cv=").append(version).append("&");
				}

                stringBuilder.append("language=").append(FileUtil.loadString("pref_language", "")).append("&");
                String country = FileUtil.loadString("pref_country");
                stringBuilder.append("country=").append(country).append("&");
                stringBuilder.append("client=android&");

                //移除尾部的&
				stringBuilder.deleteCharAt(stringBuilder.lastIndexOf("&"));

				HttpURLConnection urlConnection = null;
				try {
				    String link = stringBuilder.toString();
					URL url = new URL(link);
					LogUtils.d("JupiterLogUtil  link = " + link);
					urlConnection = (HttpURLConnection) url.openConnection();
                    // The Cookie header is set only when the tracker cookie is non-empty, giving
                    // "tracker;client=android;__cust=X", with the stored jupiter string appended
                    // when the cache holds one.
                    String trackerCookie = TrackerService.INSTANCE.custCookieString();
                    if (!TextUtils.isEmpty(trackerCookie)) {
                        refreshJupiterCookieOf(JupiterLogUtil.this);
                        if (TextUtils.isEmpty(getCachedJupiterCookie())) {
                            urlConnection.setRequestProperty("Cookie", trackerCookie + ";" + getCustCookieOf(JupiterLogUtil.this));
                        } else {
                            urlConnection.setRequestProperty("Cookie", trackerCookie + ";" + getCustCookieOf(JupiterLogUtil.this) + ";" + getCachedJupiterCookie());
                        }
                    }
					// Only the connect timeout is set, to 30 000 ms; no read timeout is set here.
					urlConnection.setConnectTimeout(30 * 1000);
					urlConnection.setRequestMethod("GET");
					urlConnection.setRequestProperty("User-Agent", "LITB/" + AppUtil.getAppVersion() + " (A; 21; 5.0)");
					// The referer is the last referable URL sent on this thread; afterwards the
					// current link replaces it only if it matches a referList pattern, so
					// non-matching pages leave the previous referer in place.
					urlConnection.setRequestProperty("referer", (String) refererThreadLocal.get());
					try {
						if (isReferUrl(link)) {
							refererThreadLocal.set(link);
						}
					} catch (Exception e) {
						e.printStackTrace();
						refererThreadLocal.remove();
					}
					// Reading the response code makes the request happen; the body is never read.
					urlConnection.getResponseCode();
					// Cookies are read from the WebView CookieManager for the connection's final
					// URL, not from this response's headers.
					CookieManager cookieManager = CookieManager.getInstance();
					try {
						String reponseCookies = cookieManager.getCookie(urlConnection.getURL().toString());
						if (!TextUtils.isEmpty(reponseCookies)) {
							Log.v("jupiter_log", "response cookies received");
							// Spaces are stripped before splitting on ";", so "jupiter_a=1; x=2"
							// yields "jupiter_a=1" and "x=2".
							String pairs[] = reponseCookies.contains(" ") ? reponseCookies.replaceAll(" ", "").split(";") : reponseCookies.split(";");
							if (pairs != null && pairs.length > 0) {
								StringBuffer sb = new StringBuffer();
								for (String cookie : pairs) {
									String nameValue[] = cookie.split("=");
									// Keeps names that start with "jupiter_" but not
									// "jupiter_device" or "jupiter_is_first", with a non-empty
									// value and exactly one "="; "jupiter_a=1;jupiter_device=2"
									// gives "jupiter_a=1;".
									if (nameValue != null && nameValue.length == 2 && !TextUtils.isEmpty(nameValue[0]) &&
											!nameValue[0].startsWith("jupiter_device")
											&& !nameValue[0].startsWith("jupiter_is_first") && !TextUtils.isEmpty(nameValue[1]) &&
											nameValue[0].startsWith("jupiter_")) {
										sb.append(nameValue[0]).append("=").append(nameValue[1]).append(";");
									}
								}
                                String pull_jupiter_cookie = FileUtil.loadString("jupiter_cookie_store");
								// Saves and reparses only when something was kept and it differs,
								// ignoring case, from the stored string, so repeated identical
								// cookies cause no writes.
								if (!TextUtils.isEmpty(sb) && (TextUtils.isEmpty(pull_jupiter_cookie) || !pull_jupiter_cookie.equalsIgnoreCase(sb.toString()))) {
									FileUtil.saveString("jupiter_cookie_store", sb.toString());
									updateCookiesOf(JupiterLogUtil.this, sb.toString());
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					// Runs whether or not the request failed, so each connection opened above is
					// disconnected.
					if (urlConnection != null) {
						urlConnection.disconnect();
					}
					if (true) {
						LogUtils.d("test_push_arrive", stringBuilder.toString());
					}
				}

			}
		};
    }

	/**
	 * Regexes built once when the class is initialized and used by isReferUrl to decide which sent
	 * URLs become the next referer.
	 */
	private static final ArrayList<String> referList = recordReferList();
	/**
	 * Raw ThreadLocal read and written only inside handleMessage, so in practice it holds the
	 * handler thread's last referable URL.
	 */
	public static final ThreadLocal refererThreadLocal = new ThreadLocal();
	/**
	 * Message kinds read by the handler's switch; kind 1 is never sent by this class.
	 */
	public static final int MSG_SEND_JUPITER_LOG_POST = 1;
	public static final int MSG_SEND_JUPITER_LOG_GET = 2;
	public static final int MSG_SEND_JUPITER_LOG_WITH_DEEPLINKQUERY_GET = 3;
	/**
	 * Values put in arg1 for the about and outside pages.
	 */
	public static final int EXTRA_MSG_WHAT_IS_FIRST_VISIT = 1;
	public static final int EXTRA_MSG_WHAT_OUTSIDE_WEBSITE = 99;

	/**
	 * Turns templates into regexes by replacing "%s" with ".*" and escaping "?", so
	 * "c/%s_%s?top_category=%s" becomes "c/.*_.*\?top_category=.*"; other characters such as "."
	 * stay regex metacharacters.
	 */
	private static ArrayList<String> recordReferList() {
		ArrayList arrayList = new ArrayList();
		arrayList.add("menu/%s");
		arrayList.add("cart");
		arrayList.add("c/%s_%s?top_category=%s");
		arrayList.add("c/%s_%s/%s");
		arrayList.add("c/%s_%s");
		arrayList.add("c/%s_%s?%s");
		arrayList.add("favorites");
		arrayList.add("favorites/%s");
		arrayList.add("history");
		arrayList.add("history/%s");
		arrayList.add("cashdesk?order_id=%s&cashdesk_id=%s");
		arrayList.add("checkout");
		arrayList.add("p/%s_p%s.html");
		ArrayList<String> referList = new ArrayList<>();

		for (int i = 0; i < arrayList.size(); ++i) {
			referList.add(((String) arrayList.get(i)).replace("%s", ".*").replace("?", "\\?"));
		}

		LogUtils.d("Jupiter Log refer 逻辑优化", referList.toString());
		return referList;
	}

	/**
	 * Compiles each pattern on every call and returns true at the first one found anywhere in the
	 * URL; since find is used rather than a full match, "cart" matches any URL containing "cart".
	 */
	private static boolean regexRefer(String url) {
		Iterator iter = referList.iterator();

		Pattern pattern;
		Matcher matcher;
		do {
			if (!iter.hasNext()) {
				return false;
			}

			String referRegex = (String) iter.next();
			pattern = Pattern.compile(referRegex);
			matcher = pattern.matcher(url);
		} while (!matcher.find());

		return true;
	}

	public static boolean isReferUrl(String url) {
		return regexRefer(url);
	}

	public ArrayList<HttpCookie> getmCookies() {
		return this.mCookies;
	}

	public static void setMSRVTime(String time) {
		mMSRVTime = time;
	}

	/**
	 * Keeps only pairs with exactly one "=", non-empty parts and a "jupiter_" name; empty input or
	 * no valid pair leaves mCookies unchanged.
	 */
	private void updateCookies(String stringCookie) {
		if (!TextUtils.isEmpty(stringCookie)) {
			String pairs[] = stringCookie.split(";");
			if (pairs != null && pairs.length > 0) {
				ArrayList<HttpCookie> list = new ArrayList<HttpCookie>();
				for (String cookie : pairs) {
					String nameValue[] = cookie.split("=");
					if (nameValue != null && nameValue.length == 2 && !TextUtils.isEmpty(nameValue[0]) && !TextUtils.isEmpty(nameValue[1])
							&& nameValue[0].startsWith("jupiter_")) {
						list.add(new HttpCookie(nameValue[0], nameValue[1]));
					}
					// Runs after each pair, clearing and refilling mCookies with the list so far,
					// so the final state holds every valid pair in input order.
					if (list.size() > 0) {
						if (mCookies == null) {
							mCookies = new ArrayList<HttpCookie>();
						}
						mCookies.clear();
						mCookies.addAll(list);
					}
				}
			}
		}
	}

    /**
     * Posts the URL unchanged as a plain GET, so the caller must supply a full URL ending in "?"
     * or "&".
     */
    public void sendCategoryRequestUrlReportMsgJupiterLog(String jupiterUrl) {
		Message msg = mSendJupiterLogHandler.obtainMessage(MSG_SEND_JUPITER_LOG_GET, jupiterUrl);
        msg.sendToTarget();
    }

    /**
	 * 拼接成完整的成进行发送
     */
    public void sendMsgJupiterLog(String page,String first,String second,String third){
		String language = FileUtil.loadString("pref_language");
		// The stored language forms the first path segment, e.g. host "h", language "en", page
		// "cart" gives "h/en/cart".
		String jupiterUrl = TrackerService.getHOST()+"/"+language+"/" + page;

		// With no second argument, an outside-site log drops the template and uses a "?host=%s"
		// URL that the first fills.
		if (MSG_URL_OUTSIDE.equalsIgnoreCase(page)) {
			if (TextUtils.isEmpty(second)) {
				jupiterUrl = TrackerService.getHOST()+"/"+language+"?host=%s";
			}
		} else if (MSG_SEND_ABOUT.equalsIgnoreCase(page)) {
			jupiterUrl = TrackerService.getHOST()+"/"+language+"/" + page;
		}

		// The template's own "?" decides the separator, so "orders" becomes "orders?" and
		// "address/list?preorder_id=%s" ends with "&".
		if (!jupiterUrl.contains("?")) {
			jupiterUrl = jupiterUrl.concat("?");
		} else {
			jupiterUrl = jupiterUrl.concat("&");
		}

		String target = FileUtil.loadString("deeplink_target");
		String query = FileUtil.loadString("deeplink_query");

		// Null arguments become "" and are then URL-encoded with the one-argument encoder, which
		// uses the platform default charset, so "a b" becomes "a+b".
		first = TextUtils.isEmpty(first) ? "" : first;
		second = TextUtils.isEmpty(second) ? "" : second;
		third = TextUtils.isEmpty(third) ? "" : third;

		first = URLEncoder.encode(first);
		second = URLEncoder.encode(second);
		third = URLEncoder.encode(third);

		// A stored target equal to the page, or "auto" with a stored query, hands off to the
		// deep-link variant with the already encoded arguments and sends nothing here.
		if (target.equalsIgnoreCase(page)) {
			this.sendMsgJupiterLogWithDeepLinkQuery(page, first, second, third);
			return;
		} else if ("auto".equalsIgnoreCase(target) && (!TextUtils.isEmpty(query))) {
			this.sendMsgJupiterLogWithDeepLinkQuery(page, first, second, third);
			return;
		}

		try {
			Message msg = new Message();
			if (MSG_SEND_ABOUT.equals(page)) {
				msg.arg1 = EXTRA_MSG_WHAT_IS_FIRST_VISIT;
			} else if (MSG_URL_OUTSIDE.equals(page)) {
				msg.arg1 = EXTRA_MSG_WHAT_OUTSIDE_WEBSITE;
			}

            // The branch is picked by which of the encoded arguments are non-empty, and each
            // branch passes exactly that many arguments. A mix not listed here, such as second set
            // with first empty, leaves msg.what at 0, and the handler ignores it. Too few
            // arguments for the template's %s slots throw an IllegalFormatException, which is
            // caught, so nothing is sent.
            if (TextUtils.isEmpty(third) && TextUtils.isEmpty(second) && TextUtils.isEmpty(first)) {

				msg.what = MSG_SEND_JUPITER_LOG_GET;

				// No format call is made here, so a template with %s slots is sent with the
				// literal "%s" still in it.
				msg.obj = jupiterUrl;
            } else if (TextUtils.isEmpty(third)&&TextUtils.isEmpty(second)&&!TextUtils.isEmpty(first)){
				msg.what = MSG_SEND_JUPITER_LOG_GET;
				msg.obj = String.format(jupiterUrl, first);
            } else if (TextUtils.isEmpty(third)&&!TextUtils.isEmpty(second)&&(!TextUtils.isEmpty(first))){
				msg.what = MSG_SEND_JUPITER_LOG_GET;
                msg.obj = String.format(jupiterUrl,first,second);
            }else if(!TextUtils.isEmpty(third)&&!TextUtils.isEmpty(second)&&(!TextUtils.isEmpty(first))){
				msg.what = MSG_SEND_JUPITER_LOG_GET;
				msg.obj = String.format(jupiterUrl, first, second, third);
			}
			mSendJupiterLogHandler.sendMessage(msg);

        } catch (IllegalFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }

	/**
	 * Only two argument mixes send anything: all four set, or first to third set with fourth
	 * empty. Any other mix leaves msg.what at 0, which the handler ignores.
	 */
	public void sendMsgJupiterLogV2(String page,String first,String second,String third,String fourth){
		String language = FileUtil.loadString("pref_language");
		String jupiterUrl = TrackerService.getHOST()+"/"+language+"/" + page;

		if (MSG_URL_OUTSIDE.equalsIgnoreCase(page)) {
			if (TextUtils.isEmpty(second)) {
				jupiterUrl = TrackerService.getHOST()+"/"+language+"?host=%s";
			}
		} else if (MSG_SEND_ABOUT.equalsIgnoreCase(page)) {
			jupiterUrl = TrackerService.getHOST()+"/"+language+"/" + page;
		}

		if (!jupiterUrl.contains("?")) {
			jupiterUrl = jupiterUrl.concat("?");
		} else {
			jupiterUrl = jupiterUrl.concat("&");
		}

		String target = FileUtil.loadString("deeplink_target");
		String query = FileUtil.loadString("deeplink_query");

		first = TextUtils.isEmpty(first) ? "" : first;
		second = TextUtils.isEmpty(second) ? "" : second;
		third = TextUtils.isEmpty(third) ? "" : third;
		fourth = TextUtils.isEmpty(fourth) ? "" : fourth;

		first = URLEncoder.encode(first);
		second = URLEncoder.encode(second);
		third = URLEncoder.encode(third);
		fourth = URLEncoder.encode(fourth);

		// Deep-link routing passes only first to third, so fourth is not sent on that path.
		if (target.equalsIgnoreCase(page)) {
			this.sendMsgJupiterLogWithDeepLinkQuery(page, first, second, third);
			return;
		} else if ("auto".equalsIgnoreCase(target) && (!TextUtils.isEmpty(query))) {
			this.sendMsgJupiterLogWithDeepLinkQuery(page, first, second, third);
			return;
		}

		try {
			Message msg = new Message();
			if (MSG_SEND_ABOUT.equals(page)) {
				msg.arg1 = EXTRA_MSG_WHAT_IS_FIRST_VISIT;
			} else if (MSG_URL_OUTSIDE.equals(page)) {
				msg.arg1 = EXTRA_MSG_WHAT_OUTSIDE_WEBSITE;
			}

			if(!TextUtils.isEmpty(third)&&!TextUtils.isEmpty(second)&&!TextUtils.isEmpty(first)&&!TextUtils.isEmpty(fourth)){

				msg.what = MSG_SEND_JUPITER_LOG_GET;
				// The template needs four %s slots; with fewer, String.format ignores the extra
				// argument.
				msg.obj = String.format(jupiterUrl, first, second, third, fourth);
			}else if (!TextUtils.isEmpty(third)&&!TextUtils.isEmpty(second)&&!TextUtils.isEmpty(first)&&TextUtils.isEmpty(fourth)){
				msg.what = MSG_SEND_JUPITER_LOG_GET;
				msg.obj = String.format(jupiterUrl, first, second, third);
			}

			mSendJupiterLogHandler.sendMessage(msg);

		} catch (IllegalFormatException e) {
			e.printStackTrace();
		} catch (NullPointerException e){
			e.printStackTrace();
		}
	}

	/**
	 * Builds a URL on a separate log host without formatting or encoding. Each arg is appended as
	 * given, so callers pass ready "key=value" strings. For example, path "a/b" with pair "x=1"
	 * gives "<host>/a/b?x=1&" before the handler adds its own pairs.
	 */
	public void sendMsgJupiterLogV3(String path,String... pairs) {
		// The mini flavor uses the match interface's old host, and every other flavor uses a fixed
		// host; both use https.
		String urlHost ;
		if (LitbFlavorsHelper.isMini()) {
			urlHost = "https://" + MatchInterfaceFactory.getMatchInterface().getOldJupiterHost();
		} else {
			urlHost = "https://applog.store.example";
		}

		String jupiterUrl;
		// Exactly one "/" joins host and path whether or not path starts with one.
		if (path.startsWith("/")) {
			jupiterUrl = urlHost + path;
		} else {
			jupiterUrl = urlHost + "/" + path;
		}

		if (!jupiterUrl.contains("?")) {
			jupiterUrl = jupiterUrl.concat("?");
		} else {
			jupiterUrl = jupiterUrl.concat("&");
		}

		StringBuilder stringBuilder = new StringBuilder(jupiterUrl);

		// Each pair is appended verbatim with "&", so a null element is written as "null&" and no
		// encoding is done.
		if (pairs != null && pairs.length > 0) {
			for (int i = 0; i < pairs.length; i++) {
				stringBuilder.append(pairs[i]).append("&");
			}
		}

		try {
			Message msg = new Message();
			// Path is compared with the page constants here, so only an unprefixed "about" sets
			// arg1.
			if (MSG_SEND_ABOUT.equals(path)) {
				msg.arg1 = EXTRA_MSG_WHAT_IS_FIRST_VISIT;
			} else if (MSG_URL_OUTSIDE.equals(path)) {
				msg.arg1 = EXTRA_MSG_WHAT_OUTSIDE_WEBSITE;
			}
			msg.what = MSG_SEND_JUPITER_LOG_GET;
			msg.obj = stringBuilder.toString();
			mSendJupiterLogHandler.sendMessage(msg);

		} catch (IllegalFormatException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Arguments are not encoded here, so direct callers must encode them, as sendMsgJupiterLog and
	 * sendMsgJupiterLogV2 do before calling.
	 */
	public void sendMsgJupiterLogWithDeepLinkQuery(String page,String first,String second,String third){
		String language = FileUtil.loadString("pref_language");
		// "?" is appended here, or "&" when the template already carries a query. The message kind
		// makes the handler add the stored deep-link query and then clear it.
		String jupiterUrl = TrackerService.getHOST()+"/"+language+"/" + page + (page.contains("?") ? "&" : "?");
        try {
            // Same argument-mix rule as sendMsgJupiterLog, except that an unlisted mix posts no
            // message at all.
            if (TextUtils.isEmpty(third) && TextUtils.isEmpty(second) && TextUtils.isEmpty(first)) {
                //直接发送静态的URL
                Message msg = new Message();
               msg.what = MSG_SEND_JUPITER_LOG_WITH_DEEPLINKQUERY_GET;
				msg.obj =  jupiterUrl;
				mSendJupiterLogHandler.sendMessage(msg);
				return;
            } else if(TextUtils.isEmpty(third)&&TextUtils.isEmpty(second)&&!TextUtils.isEmpty(first)){
                Message msg = new Message();
                 msg.what = MSG_SEND_JUPITER_LOG_WITH_DEEPLINKQUERY_GET;
                 msg.obj = String.format(jupiterUrl, first);
				mSendJupiterLogHandler.sendMessage(msg);
				return;
            }else if (TextUtils.isEmpty(third) && !TextUtils.isEmpty(second) && (!TextUtils.isEmpty(first))) {
                Message msg = new Message();
				msg.what = MSG_SEND_JUPITER_LOG_WITH_DEEPLINKQUERY_GET;//带参数的URL.
				msg.obj = String.format(jupiterUrl,first,second);
				mSendJupiterLogHandler.sendMessage(msg);
				return;
           } else if (!TextUtils.isEmpty(third) && !TextUtils.isEmpty(second) && (!TextUtils.isEmpty(first))) {
				Message msg = new Message();
				msg.what = MSG_SEND_JUPITER_LOG_WITH_DEEPLINKQUERY_GET;//带参数的URL.
				msg.obj = String.format(jupiterUrl, first, second, third);
				mSendJupiterLogHandler.sendMessage(msg);
				return;
			}
        } catch (IllegalFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }
    }


	/**
	 * Formats the product detail template as "p/<productName>_p<productId>.html", so "abc" and "123" give
	 * "p/abc_p123.html?". prm and top_category follow unencoded, and only when non-empty.
	 */
	public void sendProductDetailMsgWithPrm(String productName,String productId,String prm, String top_category) {
		String language = FileUtil.loadString("pref_language");
		String jupiterUrl = TrackerService.getHOST()+"/"+language+"/" + MSG_SEND_PRODUCT_DETAIL;
		String target = FileUtil.loadString("deeplink_target");
		String query = FileUtil.loadString("deeplink_query");
		productName = TextUtils.isEmpty(productName) ? "" : productName;
		productId = TextUtils.isEmpty(productId) ? "" : productId;

		productName = URLEncoder.encode(productName);
		productId = URLEncoder.encode(productId);

		try {
			// Formatting comes before any deep-link check, and "?" is always appended, so with
			// neither extra the URL ends in "?" and the handler's pairs follow directly.
			jupiterUrl = String.format(jupiterUrl, productName, productId).concat("?");
			if (!TextUtils.isEmpty(prm)) {
				jupiterUrl = jupiterUrl + "prm=" + prm + "&";
			}
			if (!TextUtils.isEmpty(top_category)) {
				jupiterUrl = jupiterUrl + "top_category=" + top_category + "&";
			}
			Message msg = new Message();
			// The target is compared with the raw template string "p/%s_p%s.html", not the
			// formatted path.
			if (target.equalsIgnoreCase(MSG_SEND_PRODUCT_DETAIL)) {
				msg.what = MSG_SEND_JUPITER_LOG_WITH_DEEPLINKQUERY_GET;
			} else if ("auto".equalsIgnoreCase(target) && (!TextUtils.isEmpty(query))) {
				msg.what = MSG_SEND_JUPITER_LOG_WITH_DEEPLINKQUERY_GET;
			} else {
				msg.what = MSG_SEND_JUPITER_LOG_GET;
			}

			msg.obj=jupiterUrl;
			mSendJupiterLogHandler.sendMessage(msg);
		} catch (IllegalFormatException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
}
