/*
 * Static helpers that match Build.MANUFACTURER without regard to case, turn a Play-style sub-link
 * into another store's id or link, and open a store link with a web fallback.
 */
package com.ixlerel.dev477263.app777173;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * Picks and opens the app store of the device: Amazon's, Samsung's (the alternative store, which
 * has links of its own), else Google Play.
 */
public final class StoreLauncher {
    public static boolean isAmazonDevice() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isSamsungDevice() {
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static String getSamsungAppsUri(String packageName) {
        return "samsungapps://ProductDetail/" + packageName;
    }

    public static boolean isAlternativeStore() {
        // Equal to isSamsungDevice; isAmazonDevice plays no part here.
        return isSamsungDevice();
    }

    /**
     * Amazon's id of the package that a Play sub-link such as "details?id=<package>" names, as
     * "android?p=<package>"; "" for a sub-link that names none.
     */
    public static String getAmazonAppId(String subLink) {
        String packageName = getPackageName(subLink);
        // For "details?id=p" this gives "android?p=p".
        return packageName == null ? "" : "android?p=" + packageName;
    }

    /**
     * The alternative store's link of the package that a Play sub-link names, or null.
     */
    public static String getAlternativeStoreLink(Context context, String subLink) {
        String packageName = getPackageName(subLink);
        // Null, not "", when no package is named.
        return packageName == null ? null : getSamsungAppsUri(packageName);
    }

    private static String getPackageName(String subLink) {
        // Only sub-links starting with "details?" are read; the market scheme is put in front so
        // that Uri can parse the id query parameter, which is null when absent. A null subLink
        // throws NullPointerException.
        return subLink.startsWith("details?") ? Uri.parse("market://" + subLink).getQueryParameter("id") : null;
    }

    /**
     * Opens the store link, or the web address when no app takes the link.
     */
    public static void openStore(Context context, String storeUri, String webUrl) {
        try {
            IntentUtils.openUrl(context, storeUri);
        } catch (ActivityNotFoundException e) {
            IntentUtils.openUrl(context, webUrl);
        }
    }
}
