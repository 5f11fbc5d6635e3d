/*
 * Connects push-notification handling from the com.onesignal library to the app. init stores the
 * context, registers a handler for opened notifications, and mirrors three notification
 * preferences into the library, both immediately and on every later change. The handler opens an
 * http URL in a viewer, starts an activity named by a custom-scheme URL, or otherwise brings the
 * launcher activity forward. init must run first, because the handler reads appContext.
 */
package com.ixlerel.dev477263.app777173;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

public final class OneSignalHelper {
    private static Context appContext;
    /**
     * Kept in a static field because SharedPreferences holds registered listeners only weakly; a
     * local would be garbage-collected and the listener would stop firing.
     */
    private static SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    private static final com.onesignal.ai.i notificationHandler = new com.onesignal.ai.i() {

        @Override
        public final void a(com.onesignal.ab result) {
            if (result.a != null && result.a.d != null) {
                String launchUrl = result.a.d.k;
                if (launchUrl != null && !launchUrl.isEmpty()) {
                    Intent intent;
                    // Also matches https; NEW_TASK is required because appContext need not be an
                    // activity.
                    if (launchUrl.startsWith("http")) {
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchUrl));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        appContext.startActivity(intent);
                        return;
                    } else if (launchUrl.startsWith("andromo://")) {
                        String activityName = findActivityClass(appContext, launchUrl.split("://", -1)[1]);

                        // An empty or unknown class name fails to load; that failure, or a class
                        // that is not an Activity, falls through to the launcher fallback below.
                        try {
                            Class<?> activityClass = appContext.getClassLoader().loadClass(activityName);
                            if (Activity.class.isAssignableFrom(activityClass)) {
                                intent = new Intent(appContext, activityClass);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                appContext.startActivity(intent);
                                return;
                            }
                        } catch (Throwable ignored) {}
                    }
                }
            }

            // Reached when no URL branch returned; opens the launcher activity only when
            // result.a.a is false.
            if (!result.a.a) {
                Intent launchIntent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    appContext.startActivity(launchIntent);
                }
            }
        }
    };

    public static void init(Context context) {
        appContext = context;
        com.onesignal.ai.a builder = com.onesignal.ai.b(context);
        builder.b = notificationHandler;
        int displayOption = com.onesignal.ai.k.c;
        com.onesignal.ai.c().h = false;
        builder.i = displayOption;
        builder.f = true;
        com.onesignal.ai.a(builder);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        applyNotificationPrefs(prefs);
        preferenceListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                applyNotificationPrefs(sharedPreferences);
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    private static void applyNotificationPrefs(SharedPreferences prefs) {
        // Each flag defaults to true while its key has never been stored.
        boolean enabled = prefs.getBoolean("notification_enabled", true);
        boolean alertSound = prefs.getBoolean("notification_sound", true);
        boolean alertVibrate = prefs.getBoolean("notification_vibrate", true);
        com.onesignal.ai.c(enabled);
        com.onesignal.ai.b(alertSound);
        com.onesignal.ai.a(alertVibrate);
    }

    static String findActivityClass(Context context, String activityName) {
        final int[] res = {R.array.activity_000_classes};
        // max is 0, so exactly one string array is searched. Matching ignores case, but the result
        // keeps the entry's spelling: input main can return the package name plus .Main. No match
        // returns an empty string.
        for (int i = 0, max = 0; i <= max; i++) {
            final String[] arrayRes = context.getResources().getStringArray(res[i]);
            for (final String item : arrayRes) {
                if (item.equalsIgnoreCase(activityName)) {
                    return context.getPackageName() + "." + item;
                }
            }
        }
        return "";
    }
}
