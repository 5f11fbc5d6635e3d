/*
 * Runs the Googleplay_1591538143_f305a89558 entry's runIntent on a context and reads the data of
 * the next started activity. The tests check that the store link for this app's own package
 * depends on Build.MANUFACTURER and on which apps can take it. They also check that, on an Amazon
 * device, a sublink with no handler gives a toast instead of an intent.
 */
package com.ixlerel.dev477263.app777173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StoreLinkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so each test gets its own launcher activity.
     */
    private final Activity launcher = Robolectric.setupActivity(MainActivity.class);

    private String open(Context context) {
        new Googleplay_1591538143_f305a89558().runIntent(context);
        android.content.Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getDataString();
    }

    @Test
    public void withoutAStoreAppOpensPlayOnTheWeb() throws Exception {
        // With checking on and only an http browser registered, only the web link can start, which
        // shows this entry's Play link uses http.
        shadowOf(app).checkActivities(true);
        PdfEntriesTest.installApp("org.example.browser", "http", null);
        assertEquals("http://play.google.com/store/apps/details?id=com.ixlerel.dev477263.app777173", open(launcher));
    }

    @Test
    public void onAnAmazonDeviceOpensTheAmazonLink() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Amazon");
        assertEquals("amzn://apps/android?p=com.ixlerel.dev477263.app777173", open(launcher));
    }

    @Test
    public void onASamsungDeviceOpensTheSamsungLink() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "samsung");
        assertEquals("samsungapps://ProductDetail/com.ixlerel.dev477263.app777173", open(launcher));
    }

    @Test
    public void onAnAmazonDeviceASubLinkWithoutAnAppShowsTheToast() {
        ReflectionHelpers.setStaticField(Build.class, "MANUFACTURER", "Amazon");
        Resources real = app.getResources();
        // Only the sublink string id is answered with a developer path; every other id falls
        // through to the real resources.
        final Resources developerLink = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.Googleplay_1591538143_f305a89558_sublink ? "developer?id=Someone" : super.getString(id);
            }
        };
        // The replaced resources are reachable only through
        // getApplicationContext().getResources(), so the test sees the sublink only if the entry
        // reads it from there.
        Context context = new ContextWrapper(launcher) {
            @Override
            public Context getApplicationContext() {
                return new ContextWrapper(app) {
                    @Override
                    public Resources getResources() {
                        return developerLink;
                    }
                };
            }
        };
        // Checking is off here, yet nothing is recorded, so the entry decides there is no handler
        // before it starts anything.
        assertNull(open(context));
        assertEquals(app.getString(R.string.unable_to_open_market_link), ShadowToast.getTextOfLatestToast());
    }
}
