/*
 * Starts the website entry directly with a NAVIGATION_PAGE extra and returns the first URL its
 * WebView loads. A page inside the entry's asset folder opens from assets, while a path that
 * climbs out with .. falls back to the entry's start page.
 */
package com.ixlerel.dev477263.app777173;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebsiteNavigationPageTest {
    private String loads(String page) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Facebook_1591538150_5602c1de6b.class)
                .putExtra(IntentUtils.NAVIGATION_PAGE, page);
        return shadowOf((WebView) WebScreensTest.open(intent).findViewById(R.id.webView1)).getLastLoadedUrl();
    }

    @Test
    public void opensABundledPageButNoneOutsideItsFolder() throws Exception {
        assertEquals("file:///android_asset/Facebook_1591538150_5602c1de6b/about.html", loads("/about.html"));
        assertEquals("https://www.facebook.com/", loads("/../secret.html"));
    }
}
