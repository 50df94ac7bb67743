/*
 * Gathers click-through tracking parameters from saved preferences, account state and app info,
 * and sends them to the tracking host without blocking the caller. Both sendCTRLog overloads build
 * a ConcurrentHashMap and post it as MSG_SEND_CTR_LOG_GET to a Handler on a dedicated
 * HandlerThread. That handler turns the map into a query string and issues an HTTP GET, while its
 * MSG_SEND_CTR_LOG_POST branch sends the map as a JSON body instead. Requests run one at a time on
 * that thread, in the order posted. The public isDebug and debugUrl fields are read on the worker
 * thread at send time.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.telnedor.litbcore.utils.LogUtils;
import com.google.gson.Gson;
import com.zalleren.android.analytics.v2.TrackerService;
import com.zalleren.android.application.AppInfoManager;
import com.zalleren.android.model.Country;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CTRLogUtil {
	
	/**
	 * Shared instance guarded by mLock; the public constructor can still create others, and each
	 * construction starts its own worker thread.
	 */
	private static CTRLogUtil mCTRLogUtilInstance;
	private static final Object mLock = new Object();
	private final Context mContext;
	
    private HandlerThread mSendCTRLogThread;
    private Handler mSendCTRLogHandler;
    
    public static final int MSG_SEND_CTR_LOG_POST = 1;
    public static final int MSG_SEND_CTR_LOG_GET = 2;    
    
    /** Paths on the tracking host the app's settings name (TrackerService.getHOST()). */
    public static final String CTR_URL_GET =  "/ctr_tracking_mobile.php?";
    public static final String CTR_URL_POST = "/ctr_tracking_mobile.php";
    public boolean isDebug = false;
    public String debugUrl = "https://qa.example/";
	
	public CTRLogUtil() {
		mContext = AppUtil.getAppContext();
        initSendCTRLogThread();
	}
	
	/**
	 * The null check and creation both happen under mLock, so concurrent first calls create only
	 * one instance.
	 */
	public static CTRLogUtil getInstance() {
		synchronized (mLock) {
			if (mCTRLogUtilInstance == null) {
				mCTRLogUtilInstance = new CTRLogUtil();
			}
		}
		return mCTRLogUtilInstance;
	}
	
	private void initSendCTRLogThread() {
        mSendCTRLogThread = new HandlerThread("SendCTRLogThread");
        mSendCTRLogThread.start();
        // The Handler is bound to the worker's Looper, so handleMessage and all network work run
        // off the calling thread, one message at a time.
        mSendCTRLogHandler = new Handler(mSendCTRLogThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ConcurrentHashMap<String, Object> parameters;
                switch (msg.what) {
                    case MSG_SEND_CTR_LOG_POST:
                		HttpURLConnection connection = null;
                        parameters = (ConcurrentHashMap<String, Object>) msg.obj;
                        OutputStream out = null;
                        try {
                            // Because + binds tighter than ?:, debug mode posts to debugUrl
                            // exactly as set, without CTR_URL_POST appended.
                            URL url = new URL(isDebug ? debugUrl : TrackerService.getHOST() + CTR_URL_POST);
                            connection = (HttpURLConnection) url.openConnection();

                            connection.setDoOutput(true);
                            connection.setDoInput(true);
                            // 3 s to connect and 3 s to wait for the reply.
                            connection.setConnectTimeout(3000);
                            connection.setReadTimeout(3000);
                            connection.setRequestMethod("POST");
                            connection.setRequestProperty("Content-Type", "text/json; charset=UTF-8");
                            String custValue = TrackerService.INSTANCE.custCookieString();
                            if(!TextUtils.isEmpty(custValue)) {
                            	connection.setRequestProperty("Cookie", custValue);
                            }

                            out = connection.getOutputStream();
                            // Gson turns the whole map into one JSON object, such as
                            // {"merchant":1,"client":"android",...}, written as UTF-8 to match the
                            // charset declared in Content-Type.
                            String jsonStr = new Gson().toJson(parameters);
                            out.write(jsonStr.getBytes(StandardCharsets.UTF_8));
                            out.flush();
                            // Reading the response code completes the request and waits for the
                            // server; the code and the body are ignored, and any failure is only
                            // printed.
                            connection.getResponseCode();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Stream and connection are released in finally, so a timeout or write
                            // error still frees them.
                            if (out != null) {
                                try {
                                    out.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (connection != null) {
                                connection.disconnect();
                            }
                        }
                        break;
                    case MSG_SEND_CTR_LOG_GET:
                        parameters = (ConcurrentHashMap<String, Object>) msg.obj;
                        // Pairs are appended as key=value& with keys and values URL-encoded.
                        // ConcurrentHashMap has no fixed iteration order and no null values, so
                        // every entry has a value to print.
                        Iterator<Map.Entry<String, Object>> it = parameters.entrySet().iterator();
                        // As in the POST branch, debug mode starts from debugUrl alone, without
                        // the path or '?', and the pairs are appended straight to it.
                        StringBuilder sb = new StringBuilder(isDebug ? debugUrl : TrackerService.getHOST() + CTR_URL_GET);
                        
                        Map.Entry<String, Object> entry;
                        while(it.hasNext()) {
                        	entry = it.next();
                        	sb.append(Uri.encode(entry.getKey()) + "=" + Uri.encode(entry.getValue().toString()) + "&");
                        }
                        // Drops the trailing separator: entries a=1 and b=2 build
                        // "...php?a=1&b=2&", which becomes "...php?a=1&b=2".
                        sb.deleteCharAt(sb.lastIndexOf("&"));
                        HttpURLConnection conn = null;
                        try {
                        	String url = sb.toString();
                            // openConnection only prepares the request; nothing goes over the
                            // network until getResponseCode below.
                            conn = (HttpURLConnection) new URL(url).openConnection();
                            // the query carries the session key and cookie, so only the base url is logged
                            LogUtils.d("CTRLogUtil", isDebug ? debugUrl : TrackerService.getHOST() + CTR_URL_GET);
                            conn.setConnectTimeout(3000);
                            conn.setReadTimeout(3000);
                            conn.setRequestMethod("GET");

                            String custValue = TrackerService.INSTANCE.custCookieString();
                            if (!TextUtils.isEmpty(custValue)) {
                                conn.setRequestProperty("Cookie", custValue);
                            }
                            // As in the POST branch, the status is read only to send the request
                            // and wait; a non-success status is not reported.
                            conn.getResponseCode();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                        	if(conn != null) {
                        		conn.disconnect();
                        	}
                        }
                        break;
                    default:
                        break;
                }
            }
        };		
	}
	
	/**
	 * Supplies the __cust parameter from TrackerService's cust value, while the request header
	 * uses custCookieString instead.
	 */
	public String getCustCookieValueString() {
		return TrackerService.INSTANCE.getCust();
	}
	
    /**
     * Builds the full parameter set for a page or item event. featureKeys, currentPage,
     * currentArea and action must not be null, because ConcurrentHashMap.put throws
     * NullPointerException on null values; itemIDs and itemId are null-checked and left out.
     */
    public void sendCTRLog(String currentPage, String currentArea, String action, int pageSize, int pageNo,
                           String itemIDs, String itemId, String featureKeys, ConcurrentHashMap<String, Object> otherParams) {
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<String, Object>();
        map.put("merchant", 1);
        map.put("client", "android");
        String language = FileUtil.loadString("pref_language");
        // Missing preferences fall back to defaults: language "en", country "USA" and currency
        // "USD".
        map.put("language", TextUtils.isEmpty(language) ? "en" : language);
        String country = FileUtil.loadString("pref_country");
        if(TextUtils.isEmpty(country)) {
        	map.put("country", "USA");
        }else {
        	// The saved country key is looked up in the app's country map, and its three-letter
        	// ISO code is sent only when both the two- and three-letter codes are present;
        	// otherwise "USA" is sent.
        	Country countrySent = AppConfigUtil.getInstance().getCountryMap().get(country);
			if(countrySent == null || TextUtils.isEmpty(countrySent.country_iso_code_2) || TextUtils.isEmpty(countrySent.country_iso_code_3)) {
				map.put("country", "USA");
			}else {
				map.put("country", countrySent.country_iso_code_3);
			}
        }
		String currency = FileUtil.loadString("pref_currency");
		map.put("currency", TextUtils.isEmpty(currency) ? "USD" : currency);
        String uuid = FileUtil.loadString("appsflyer_uid");
        if(!TextUtils.isEmpty(uuid)) {
        	map.put("uuid", uuid);
        }
        map.put("device_uid", AppUtil.getUniqueId(mContext));
        String cookie = getCustCookieValueString();
        if(!TextUtils.isEmpty(cookie)) {
        	map.put("__cust", cookie);
        }
        // The session key, customer id, birthday and gender are added only when non-empty, so
        // empty values never reach the query string.
        String sessionKey = AppUtil.handleSessionKey(null, 0, "");
        if(!TextUtils.isEmpty(sessionKey)) {
        	map.put("sessionkey", sessionKey);
        }
        String customerId = FileUtil.loadString("pref_customer_id");
        if(!TextUtils.isEmpty(customerId)) {
            map.put("customer_id", customerId);
        }
        map.put("featureKeys", featureKeys);
        map.put("page", currentPage);
        map.put("area", currentArea);
        String birthday = FileUtil.loadString("pref_birthday");
        if(!TextUtils.isEmpty(birthday)) {
            map.put("birth", birthday);
        }
        String gender = FileUtil.loadString("pref_gender");
        if(!TextUtils.isEmpty(gender)) {
            map.put("gender", gender);
        }
        map.put("action", action);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNo);
        if (itemIDs != null) {
            map.put("pids", itemIDs);
        }
        if (itemId != null) {
            map.put("pid", itemId);
        }
        int recommend_type = FileUtil.loadInt("pref_recommend_type");
        // -1 from loadInt is treated as not set, and the recommend_type key is left out.
        if(recommend_type != -1) {
        	map.put("recommend_type", recommend_type);
        }
        PackageInfo pInfo;
        try {
            // A missing package is ignored, and the request then goes without a version key.
            pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 16384);
            if(!TextUtils.isEmpty(pInfo.versionName)) {
                map.put("version", pInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        
        // otherParams is merged last, so a caller's key replaces a built-in one; passing
        // country=FRA, for example, overrides the looked-up code.
        if (otherParams != null && otherParams.size() > 0){
            map.putAll(otherParams);
        }
        Message msg = new Message();
        msg.what = MSG_SEND_CTR_LOG_GET;
        msg.obj = map;
        // Queued to the worker, and the method returns at once; the caller never learns whether
        // the request succeeded.
        mSendCTRLogHandler.sendMessage(msg);
    }
    
    /**
     * Shorter variant with the shared locale, identity and session keys plus litb_from when set,
     * but no page, area, action, paging or product keys; otherParams can still override any of
     * them.
     */
    public void sendCTRLog(ConcurrentHashMap<String, Object> otherParams) {
        ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<String, Object>();
        map.put("merchant", 1);
        map.put("client", "android");
        String language = FileUtil.loadString("pref_language");
        map.put("language", TextUtils.isEmpty(language) ? "en" : language);
        String country = FileUtil.loadString("pref_country");
        if(TextUtils.isEmpty(country)) {
        	map.put("country", "USA");
        }else {
        	Country countrySent = AppConfigUtil.getInstance().getCountryMap().get(country);
			if(countrySent == null || TextUtils.isEmpty(countrySent.country_iso_code_2) || TextUtils.isEmpty(countrySent.country_iso_code_3)) {
				map.put("country", "USA");
			}else {
				map.put("country", countrySent.country_iso_code_3);
			}
        }
		String currency = FileUtil.loadString("pref_currency");
		map.put("currency", TextUtils.isEmpty(currency) ? "USD" : currency);
        PackageInfo pInfo;
        try {
            pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 16384);
            if(!TextUtils.isEmpty(pInfo.versionName)) {
                map.put("version", pInfo.versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        String sessionKey = AppUtil.handleSessionKey(null, 0, "");
        if(!TextUtils.isEmpty(sessionKey)) {
        	map.put("sessionkey", sessionKey);
        }
        String customerId = FileUtil.loadString("pref_customer_id");
        if(!TextUtils.isEmpty(customerId)) {
            map.put("customer_id", customerId);
        }
        String uuid = FileUtil.loadString("appsflyer_uid");
        if(!TextUtils.isEmpty(uuid)) {
        	map.put("uuid", uuid);
        }
        map.put("device_uid", AppUtil.getUniqueId(mContext));
        String custStr = getCustCookieValueString();
		if (!TextUtils.isEmpty(custStr)) {
			map.put("__cust", custStr);
		}
		String litb_from = AppInfoManager.Companion.getInstance().getLitb_from();
		if(!TextUtils.isEmpty(litb_from)) {
			map.put("litb_from", litb_from);
        }
        if (otherParams != null && otherParams.size() > 0){
            map.putAll(otherParams);
        }
        Message msg = new Message();
        msg.what = MSG_SEND_CTR_LOG_GET;
        msg.obj = map;
        mSendCTRLogHandler.sendMessage(msg);
    }	
}
