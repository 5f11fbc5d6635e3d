/*
 * Stand-in for the push-notification service's result of an opened notification (the service,
 * com.onesignal, is not served here), under the names that OneSignalHelper reads.
 */
package com.onesignal;

public class ab {
    /**
     * The notification that was opened.
     */
    public final Notification a;

    public ab(Notification notification) {
        this.a = notification;
    }

    public static class Notification {
        /**
         * Whether the app was in front when the notification was opened.
         */
        public final boolean a;
        public final Payload d;

        public Notification(boolean appInFocus, Payload payload) {
            this.a = appInFocus;
            this.d = payload;
        }
    }

    public static class Payload {
        /**
         * The address that the notification launches, or null.
         */
        public final String k;

        public Payload(String launchUrl) {
            this.k = launchUrl;
        }
    }
}
