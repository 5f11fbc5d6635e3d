/*
 * Robolectric tests of what the app starts when a notification is opened, and of how the
 * notification preferences show up in static fields of ai.
 */
package com.ixlerel.dev477263.app777173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.onesignal.ab;
import com.onesignal.ai;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push-notification handling that App starts.
 */
@RunWith(RobolectricTestRunner.class)
public class OneSignalHelperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Passes a launch URL and an in-focus flag through ai.opened, then returns the next intent
     * that the app started, or null.
     */
    private Intent open(String launchUrl, boolean appInFocus) {
        ai.opened(new ab(new ab.Notification(appInFocus, new ab.Payload(launchUrl))));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aWebLaunchUrlIsViewed() {
        // A web launch URL is handed out unchanged as a view intent.
        Intent view = open("https://example.com/news", false);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/news", view.getDataString());
    }

    @Test
    public void anAndromoLaunchUrlStartsThatScreen() {
        Intent screen = open("andromo://custompage_1591535939_f4dd04fb69", false);
        assertEquals(Custompage_1591535939_f4dd04fb69.class.getName(), screen.getComponent().getClassName());
        // The flags must be exactly these two, not merely include them.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, screen.getFlags());
    }

    @Test
    public void anyOtherNotificationStartsTheAppUnlessItIsInFront() {
        // No URL, a store entry and an unknown entry all fall back to the launcher.
        assertEquals(MainActivity.class.getName(), open(null, false).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), open("andromo://Googleplay_1591538143_f305a89558", false).getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), open("andromo://Nowhere", false).getComponent().getClassName());
        // With the app in focus and no URL, nothing starts.
        assertNull(open(null, true));
    }

    @Test
    public void notificationSettingsReachTheService() {
        // All three start on before any preference is written.
        assertTrue(ai.subscribed && ai.sound && ai.vibrate);
        assertEquals(ai.k.c, ai.initBuilder.i);
        // commit() writes synchronously, so the flags can be checked on the next line.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notification_enabled", false)
                .putBoolean("notification_sound", false).putBoolean("notification_vibrate", false).commit();
        assertFalse(ai.subscribed || ai.sound || ai.vibrate);
    }
}
