/*
 * Checks RouterMatcher three ways: app-scheme links parse into a route path and segments, a web
 * route yields its target URL, and own-domain web links map to native page patterns with their ids
 * pulled from the path.
 */
package com.zalleren.android.common.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zalleren.android.common.router.config.LitbUrlPatternEnum;
import com.zalleren.android.common.router.config.RouterPathEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Router path matching: app links to routes, own-domain web links to native pages. */
@RunWith(RobolectricTestRunner.class)
public class RouterMatcherTest {

    @Test
    public void appLinksMatchTheirRoute() {
        // The segment after the host comes first in the list; the pid query parameter is not a
        // segment.
        RouterMatcher.Route r = RouterMatcher.parse("litb://product/12345?pid=1");
        assertEquals(RouterPathEnum.PRODUCT, r.getPath());
        assertEquals("12345", r.getSegments().get(0));
        assertEquals(RouterPathEnum.COUPONS_2, RouterMatcher.parse("litb-deeplink://my_coupon").getPath());
        // The test expects scheme and host to match regardless of letter case.
        assertEquals(RouterPathEnum.COOKIE_MANAGE, RouterMatcher.parse("LITB://CookieManage").getPath());
        // An unknown host, a non-app scheme and an empty string all give null instead of throwing.
        assertNull(RouterMatcher.parse("litb://nowhere/1"));
        assertNull(RouterMatcher.parse("https://storefront.example/p/1"));
        assertNull(RouterMatcher.parse(""));
    }

    @Test
    public void webTargetIsTheRestOfTheLinkOrItsUrlParameter() {
        assertEquals("https://storefront.example/help?a=1",
                RouterMatcher.webTarget(RouterMatcher.parse("litb://web/https://storefront.example/help?a=1")));
        assertEquals("https://x.example/p",
                RouterMatcher.webTarget(RouterMatcher.parse("litb://web?url=https%3A%2F%2Fx.example%2Fp")));
    }

    @Test
    public void ownDomainWebLinksMatchNativePages() {
        assertEquals(LitbUrlPatternEnum.PRODUCT, RouterMatcher.matchWebUrl("https://www.storefront.example/p/987"));
        assertEquals(LitbUrlPatternEnum.CATEGORY, RouterMatcher.matchWebUrl("https://storefront.example/c/dresses_55"));
        assertEquals(LitbUrlPatternEnum.REWARDS, RouterMatcher.matchWebUrl("https://storefront.example/en/rewards"));
        // Other domains never match, whatever their path.
        assertNull(RouterMatcher.matchWebUrl("https://other.example/p/987"));
        assertEquals("987", RouterMatcher.productIdOf("/en/p/987"));
        // Ids are also taken from names of the form _p<digits>.html, giving 31 here.
        assertEquals("31", RouterMatcher.productIdOf("/name-of-thing_p31.html"));
        assertEquals("55", RouterMatcher.categoryIdOf("/c/dresses_55"));
        // A path with no /c/ segment gives null.
        assertNull(RouterMatcher.categoryIdOf("/search"));
    }
}
