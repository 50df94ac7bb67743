// Stand-in for App Indexing's Action (play-services-appindexing is retired, not served): the
// viewed page's type, title and links.
package com.google.android.gms.appindexing;

import android.net.Uri;

/**
 * Holds the view action's type, title, web URL and app URI exactly as newAction receives them.
 */
public final class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";
    private final String type;
    private final String title;
    private final Uri webUrl;
    private final Uri appUri;

    private Action(String type, String title, Uri webUrl, Uri appUri) {
        this.type = type;
        this.title = title;
        this.webUrl = webUrl;
        this.appUri = appUri;
    }

    public static Action newAction(String type, String title, Uri webUrl, Uri appUri) {
        return new Action(type, title, webUrl, appUri);
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Uri getWebUrl() {
        return webUrl;
    }

    public Uri getAppUri() {
        return appUri;
    }
}
