/*
 * Static scheme tests and display strings for links routed by the web screens, all derived from
 * the scheme and the scheme-specific part.
 */
package com.ixlerel.dev477263.app777173;

import android.net.Uri;

/**
 * Reads the links that the web screens route.
 */
public final class UriUtils {
    /**
     * andromo://<entry name> links open an entry of this app.
     */
    public static boolean isAndromoUri(Uri uri) {
        // Exact lowercase match, unlike isWebUri, which ignores case.
        return "andromo".equals(uri.getScheme());
    }

    /**
     * The link without its scheme, as shown in a toast: "www.example.com/page" for
     * http://www.example.com/page.
     */
    public static String getDisplayName(Uri uri) {
        String name = uri.getSchemeSpecificPart();
        // The scheme-specific part comes back decoded and keeps any query but not the fragment;
        // only a leading "//" is cut.
        return name.startsWith("//") ? name.substring(2) : name;
    }

    /**
     * Drops a trailing slash, so "www.example.com/" shows as "www.example.com".
     */
    public static String formatName(String name) {
        // Only one slash is dropped, so a name ending in two keeps one.
        return name.endsWith("/") ? name.substring(0, name.length() - 1) : name;
    }

    /**
     * The number of a tel: link, written tel:555-1234 or tel://555-1234.
     */
    public static String getPhoneNumber(Uri uri) {
        // Same text as the display name, so any query after the number stays in it.
        return getDisplayName(uri);
    }

    /**
     * http and https links load in the WebView.
     */
    public static boolean isWebUri(Uri uri) {
        return "http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme());
    }
}
