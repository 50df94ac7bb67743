package com.zalleren.android.common.router

import android.net.Uri
import com.zalleren.android.common.router.config.LitbCommonParams
import com.zalleren.android.common.router.config.LitbDomainEnum
import com.zalleren.android.common.router.config.LitbScheme
import com.zalleren.android.common.router.config.LitbUrlPatternEnum
import com.zalleren.android.common.router.config.RouterPathEnum

/**
 * The router's matching rules: which route an app link names, which native page a web link of
 * the shop's own domains names, and the ids in those links.
 */
object RouterMatcher {
    /** What an app link names: its route, the parts after it and its query. */
    data class Route(val path: RouterPathEnum, val segments: List<String>, val uri: Uri)

    /** The route of an app link, or null for anything else. */
    @JvmStatic
    fun parse(url: String?): Route? {
        if (url.isNullOrBlank()) return null
        val uri = Uri.parse(url.trim())
        val scheme = uri.scheme?.lowercase() ?: return null
        if (scheme != LitbScheme.LITB_SCHEME && scheme != LitbScheme.LITB_DEEPLINK_SCHEME) return null
        val host = uri.host ?: return null
        val path = RouterPathEnum.values().firstOrNull { it.path.equals(host, ignoreCase = true) } ?: return null
        return Route(path, uri.pathSegments, uri)
    }

    /** The native pattern a web link of the shop's own domains matches, or null. */
    @JvmStatic
    fun matchWebUrl(url: String?): LitbUrlPatternEnum? {
        if (url.isNullOrBlank()) return null
        val uri = Uri.parse(url.trim())
        val host = uri.host?.lowercase() ?: return null
        if (LitbDomainEnum.values().none { host == it.pattern || host.endsWith("." + it.pattern) }) return null
        val pathAndQuery = uri.path.orEmpty()
        return LitbUrlPatternEnum.values().firstOrNull { Regex(it.pattern).matches(pathAndQuery) }
    }

    /** "litb://web/https://..." or "litb://web?url=...": the page to show. */
    @JvmStatic
    fun webTarget(route: Route): String? {
        route.uri.getQueryParameter(LitbCommonParams.H5_URL)?.let { return it }
        val raw = route.uri.toString()
        val marker = "://" + route.uri.host + "/"
        val i = raw.indexOf(marker)
        return if (i >= 0) Uri.decode(raw.substring(i + marker.length)) else null
    }

    /** The product id of a product page path: ".../p/123" or "..._p123.html". */
    @JvmStatic
    fun productIdOf(path: String): String? =
        Regex("/p/(\\d+)").find(path)?.groupValues?.get(1) ?: Regex("_p(\\d+)").find(path)?.groupValues?.get(1)

    /** The category id of a category page path: ".../c/name_123" or ".../c/123". */
    @JvmStatic
    fun categoryIdOf(path: String): String? =
        Regex("/c/(?:[^/]*_)?(\\d+)").find(path)?.groupValues?.get(1)
}
