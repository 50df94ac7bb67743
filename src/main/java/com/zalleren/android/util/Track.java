/*
 * Sends app analytics to three services at once: a Google Analytics tracker, Firebase Analytics
 * and a Facebook App Events logger, all held by one lazily created shared instance. initAnalytics
 * must run first, because it builds all three clients and stores the channel; until then every
 * other method finds null fields. It also sets attribution and channel dimensions that stay on the
 * tracker for later hits. Each hit method sets a screen name for its hit and then clears it.
 */
package com.zalleren.android.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalleren.android.R;
import com.zalleren.android.log.LoggerFactory;

public final class Track {
	private Tracker tracker;
	private FirebaseAnalytics mFirebaseAnalytics;
	private AppEventsLogger mAppEventsLogger;
	private String mChannel;

	/**
	 * Volatile makes the double-checked locking in getSingleton work, so no thread can see a
	 * partly built instance.
	 */
	private volatile static Track singleton = null;

	private Track() {}

	public static Track getSingleton() {
		if( singleton == null) {
			synchronized (Track.class) {
				// A second check inside the lock stops two threads that both saw null from each
				// making an instance.
				if( singleton == null) {
					singleton = new Track();
				}
			}
		}
		return singleton;
	}

	public void initAnalytics(Context ctx) {
		GoogleAnalytics mGa = GoogleAnalytics.getInstance(ctx);
		// Hits are kept on the device and sent in batches, at most every 1800 seconds.
		mGa.setLocalDispatchPeriod(1800);
		tracker = mGa.newTracker(R.xml.tracker);
		mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
		mAppEventsLogger = AppEventsLogger.newLogger(ctx, Constants.FACEBOOK_ID);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableExceptionReporting(true);
		tracker.enableAdvertisingIdCollection(true);
		tracker.enableAutoActivityTracking(true);

		String utm_source = FileUtil.loadString("media_source");
		String utm_campaign = FileUtil.loadString("campaign");

		if (!TextUtils.isEmpty(utm_source)) {
			tracker.set("&cd2", utm_source);
		}

		if (!TextUtils.isEmpty(utm_campaign)) {
			tracker.set("&cd3", utm_campaign);
		}

		// With no stored source and no campaign, dimension 2 records the install as "Organic"
		// instead of leaving it blank.
		if (TextUtils.isEmpty(utm_source) && TextUtils.isEmpty(utm_campaign)) {
			tracker.set("&cd2", "Organic");
		}

		// The channel is kept because GAEventTrack also adds it to every Firebase and Facebook
		// event.
		mChannel = FileUtil.loadString(ctx, "current_channel");
		tracker.set("&cd4", mChannel);
		mFirebaseAnalytics.setUserProperty("channel", mChannel);
	}

	public void SetCustomerId(String customer_id) {
		this.tracker.set("&uid", customer_id);
	}

	public AppEventsLogger getAppEventsLogger() {
		return this.mAppEventsLogger;
	}

	public void GAEventTrack(Context ctx, String activity, String category,
							 String action, String label, Long value) {
		this.tracker.setScreenName("android_" + activity);
		HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder().setCategory("android_" + category)
				.setAction("android_" + action).setLabel(label);
		// A null value leaves the value out of the hit rather than sending zero.
		if (value != null) {
			eventBuilder.setValue(value);
		}
		this.tracker.send(eventBuilder.build());
		this.tracker.setScreenName(null);
		LoggerFactory.getLogger("GAEventTrack").d("eventCategory:" + category + ",eventAction:" + action
				+ ",eventLabel:" + label);

		//Analytics Log
		Bundle params = new Bundle();
		params.putString("event_label", label);
		params.putString("event_category", "android_" + category);
		params.putString("screen_name", "android_" + activity);
		params.putString("channel", mChannel);
		if (value != null) {
			params.putLong(FirebaseAnalytics.Param.VALUE, value);
		}
		// Firebase and Facebook get the same bundle under the prefixed name, so action "buy" is
		// logged as "android_buy".
		mFirebaseAnalytics.logEvent("android_" + action, params);
		mAppEventsLogger.logEvent("android_" + action, params);
	}

	public void FireBaseEcommerceTrack(String transactionId, double value, String currency) {
		Bundle params = new Bundle();
		params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
		params.putDouble(FirebaseAnalytics.Param.VALUE, value);
		params.putString(FirebaseAnalytics.Param.CURRENCY, currency);

		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);
	}

	public void GATransactionTrack(String trackId, String affiliation,
								   double total, double tax, double shipping, String country) {
		this.tracker.setScreenName("transaction");
		this.tracker.send(new HitBuilders.TransactionBuilder()
				.setTransactionId(trackId)
				.setAffiliation(affiliation)
				.setRevenue(total)
				.setTax(tax)
				.setShipping(shipping)
				.setCurrencyCode(country)
				.build());
		this.tracker.setScreenName(null);
	}

	public void GAItemTrack(String trackId, String name, String code,
							String category, double revenue, long quantity, String country) {
		// Item hits follow the transaction pattern: the screen name "item" applies to this hit
		// only.
		this.tracker.setScreenName("item");
		this.tracker.send(new HitBuilders.ItemBuilder().setTransactionId(trackId)
				.setName(name).setSku(code).setCategory(category)
				.setPrice(revenue).setQuantity(quantity).setCurrencyCode(country)
				.build());
		this.tracker.setScreenName(null);
	}
}
