/*
 * Static starters of intents: openUrl and createSmsIntent hand links to other apps, while
 * openAndromoUri and openEntry open this app's entries, starting Activity entries through
 * AdLoader.interstitialHelper rather than directly.
 */
package com.ixlerel.dev477263.app777173;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class IntentUtils {
    /**
     * Extra key under which openEntry hands the page to the started Activity.
     */
    static final String NAVIGATION_PAGE = "com.ixlerel.dev477263.app777173.NAVIGATION_PAGE";

    /**
     * Views the URL in another app; throws ActivityNotFoundException when none takes it.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the entry that andromo://<entry name>/<page> names, handing its page on.
     */
    public static boolean openAndromoUri(Context context, Uri uri) {
        // The host is looked up as an entry name, and the path goes on as given, leading slash
        // included, so a path of /2 arrives as "/2".
        return openEntry(context, OneSignalHelper.findActivityClass(context, uri.getHost()), uri.getPath());
    }

    public static Intent createSmsIntent(Uri uri, String scheme) {
        // Only the exact lowercase "smsto" gives ACTION_SENDTO; "sms", null or any other scheme
        // views the link.
        return new Intent("smsto".equals(scheme) ? Intent.ACTION_SENDTO : Intent.ACTION_VIEW, uri);
    }

    /**
     * Starts an Activity entry through the app's interstitial gate, or runs another entry's
     * runIntent(Context). False when the entry cannot be found or opened.
     */
    static boolean openEntry(Context context, String className, String navigationPage) {
        try {
            Class<?> entry = Class.forName(className);
            if (Activity.class.isAssignableFrom(entry)) {
                Intent intent = new Intent(context, entry).putExtra(NAVIGATION_PAGE, navigationPage);
                AdLoader.interstitialHelper.show(new StartActivityRunnable(context, intent));
            } else {
                // A non-Activity entry needs a public no-argument constructor and a public
                // runIntent(Context); each call makes a new instance.
                entry.getMethod("runIntent", Context.class).invoke(entry.getConstructor().newInstance(), context);
            }
            // True once the start is handed to the gate, which may run it later, so it does not
            // mean the Activity is already up.
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
