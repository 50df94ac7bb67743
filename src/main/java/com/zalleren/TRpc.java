/*
 * Holds one process-wide set of settings for JSON-RPC and web API calls: the Volley request queue,
 * both endpoint URLs, customer cookie, extra headers, user agent, URL helper and the logging and
 * error callbacks. getInstance creates that instance lazily, and the nested builder writes into
 * that same instance instead of a new one. The queue and both URLs are checked when read, so setup
 * must come before their getters are used or a NullPointerException is thrown.
 */
package com.zalleren;

import com.android.volley.RequestQueue;

import java.util.HashMap;
import java.util.Map;

public class TRpc
{
	public static final String WEB_API_ORIGIN = "http://www.webshop.example";

	private static TRpc tRpc;
	private String customerCookie;
	private String jsonRpcUrl;
	public ILog logJson;
	private Map<String, String> mapHeader;
	private RequestQueue queue;
	private UrlUtils urlUtils;
	private String userAgent;
	public IVolleyError volleyError;
	private String webApiUrl;

	/**
	 * The static assign methods store values without the null or empty checks of the instance
	 * setters, so a missing URL or queue given here only fails later in the matching getter.
	 */
	public static void assignCustomerCookie(final TRpc rpc, final String customerCookie)
	{
		rpc.customerCookie = customerCookie;
	}

	public static void assignJsonRpcUrl(final TRpc rpc, final String jsonRpcUrl)
	{
		rpc.jsonRpcUrl = jsonRpcUrl;
	}

	public static void assignAppendHeader(final TRpc rpc, final Map mapHeader)
	{
		rpc.mapHeader = mapHeader;
	}

	public static void assignQueue(final TRpc rpc, final RequestQueue queue)
	{
		rpc.queue = queue;
	}

	public static void assignUrlUtils(final TRpc rpc, final UrlUtils urlUtils)
	{
		rpc.urlUtils = urlUtils;
	}

	public static void assignWebApiUrl(final TRpc rpc, final String webApiUrl)
	{
		rpc.webApiUrl = webApiUrl;
	}

	/**
	 * @return the shared TRpc instance, created on first call
	 */
	public static synchronized TRpc getInstance()
	{
		// Synchronized so that two first calls on different threads cannot each create an
		// instance.
		if (null == tRpc)
			tRpc = new TRpc();
		return tRpc;
	}

	/**
	 * @return {@link #mapHeader} or an empty map
	 */
	public Map<String, String> getAppendHeader()
	{
		// A non-empty stored map is returned itself, so a caller's changes alter it; a null or
		// empty one yields a new map on each call.
		if (mapHeader != null && mapHeader.size() > 0)
		{
			return mapHeader;
		} else
		{
			return new HashMap<String, String>();
		}
	}

	public String getCustomerCookie()
	{
		return customerCookie;
	}

	/**
	 * @return {@link #jsonRpcUrl}
	 */
	public String getJsonRpcUrl()
	{
		// An empty string is treated the same as null.
		if (null == jsonRpcUrl || jsonRpcUrl.isEmpty())
			throw new NullPointerException("TRpc.setJsonRpcUrl must be called before using!!");
		else
			return jsonRpcUrl;
	}

	/**
	 * @return {@link #queue}
	 */
	public RequestQueue getQueue()
	{
		if (null == queue) throw new NullPointerException("TRpc.setQueue must be called before using!!");
		return queue;
	}

	public UrlUtils getUrlUtils()
	{
		return urlUtils;
	}

	public String getUserAgent()
	{
		return userAgent;
	}

	/**
	 * @return {@link #webApiUrl}
	 */
	public String getWebApiUrl()
	{
		if (null == webApiUrl || webApiUrl.isEmpty())
			throw new NullPointerException("TRpc.setWebApiUrl must be called before using!!");
		else
			return webApiUrl;
	}

	/**
	 * @param mapHeader headers to append to requests
	 */
	public void setAppendHeader(Map<String, String> mapHeader)
	{
		this.mapHeader = mapHeader;
	}

	public void setCustomerCookie(final String customerCookie)
	{
		this.customerCookie = customerCookie;
	}

	public void setJsonRpcUrl(final String jsonRpcUrl)
	{
		// The exception is thrown before the old value is replaced, so a rejected URL leaves the
		// previous one in place.
		if (null == jsonRpcUrl || jsonRpcUrl.isEmpty())
			throw new NullPointerException("Parameter jsonRpcUrl must not be null!!");
		else
			this.jsonRpcUrl = jsonRpcUrl;
	}

	public void setLogJson(final ILog logger)
	{
		// A null logger keeps the previous one; the builder's setLogJson and setVolleyError assign
		// without this check.
		if (null != logger) logJson = logger;
	}

	/**
	 * @param queue request queue used to send requests
	 */
	public void setQueue(RequestQueue queue)
	{
		if (null == queue) throw new NullPointerException("Parameter queue must not be null!!");
		this.queue = queue;
	}

	public void setUrlUtils(final UrlUtils urlUtils)
	{
		this.urlUtils = urlUtils;
	}

	public void setUserAgent(final String userAgent)
	{
		this.userAgent = userAgent;
	}

	public void setVolleyError(final IVolleyError vError)
	{
		volleyError = vError;
	}

	public void setWebApiUrl(final String webApiUrl)
	{
		if (null == webApiUrl || webApiUrl.isEmpty())
			throw new NullPointerException("Parameter webApiUrl must not be null!!");
		else
			this.webApiUrl = webApiUrl;
	}

	public interface ILog
	{
		void LogHttp(Object json);

		void LogString(String json);
	}

	public interface IVolleyError
	{
		void onVolleyError(Exception rJE, String responseString);
	}

	public static class builder
	{
		/**
		 * Every builder shares the singleton, so two builders overwrite each other's settings and
		 * build always returns the object getInstance returns.
		 */
		public final TRpc rpc = TRpc.getInstance();

		public builder appendHeader(final Map<String, String> mapHeader)
		{
			assignAppendHeader(rpc, mapHeader);
			return this;
		}

		public TRpc build()
		{
			return rpc;
		}

		public builder setCustomerCookie(final String customerCookie)
		{
			assignCustomerCookie(rpc, customerCookie);
			return this;
		}

		public builder setJsonRpcUrl(final String jsonRpcUrl)
		{
			assignJsonRpcUrl(rpc, jsonRpcUrl);
			return this;
		}

		public builder setLogJson(final ILog iLog)
		{
			rpc.logJson = iLog;
			return this;
		}

		public builder setQueue(final RequestQueue queue)
		{
			assignQueue(rpc, queue);
			return this;
		}

		public builder setUrlUtils(final UrlUtils urlUtils){
			assignUrlUtils(rpc, urlUtils);
			return this;
		}

		public builder setVolleyError(final IVolleyError volleyError)
		{
			rpc.volleyError = volleyError;
			return this;
		}

		public builder setWebApiUrl(final String webApiUrl)
		{
			assignWebApiUrl(rpc, webApiUrl);
			return this;
		}
	}
}
