/*
 * Stand-in for the push-notification service (com.onesignal is not served here, and the service
 * cannot run without its servers), under the names that OneSignalHelper calls. It keeps the init
 * builder with its handler, display option and flags, and the subscription, sound and vibrate
 * settings, and hands an opened notification to the handler that init received.
 */
package com.onesignal;

import android.content.Context;

public final class ai {
    /**
     * Handles an opened notification.
     */
    public interface i {
        void a(ab result);
    }

    /**
     * How a notification shows while the app is in front.
     */
    public static final class k {
        public static final int c = 2;
    }

    /**
     * The settings that init takes.
     */
    public static final class a {
        public final Context context;
        public i b;
        public boolean f;
        public boolean h;
        public int i;

        a(Context context) {
            this.context = context;
        }
    }

    public static a initBuilder;
    public static boolean subscribed = true;
    public static boolean sound = true;
    public static boolean vibrate = true;
    private static a current;

    public static a b(Context context) {
        current = new a(context);
        return current;
    }

    public static a c() {
        if (current == null) {
            current = new a(null);
        }
        return current;
    }

    public static void a(a builder) {
        initBuilder = builder;
    }

    public static void c(boolean enabled) {
        subscribed = enabled;
    }

    public static void b(boolean enabled) {
        sound = enabled;
    }

    public static void a(boolean enabled) {
        vibrate = enabled;
    }

    /**
     * Hands an opened notification to the handler that init received.
     */
    public static void opened(ab result) {
        initBuilder.b.a(result);
    }
}
