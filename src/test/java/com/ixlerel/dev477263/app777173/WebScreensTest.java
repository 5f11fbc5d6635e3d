/*
 * Opens the custom page entry and the website entry through the intent the launcher builds for
 * them. It then drives the screen's WebView by calling its WebViewClient, WebChromeClient and
 * download listener directly, since Robolectric loads no pages. The checks cover the first page,
 * the title and up arrow, refresh progress, back handling, routing of other schemes to apps or
 * toasts, andromo links to other entries, retry after a failed page and denied location. open() is
 * shared with WebsiteNavigationPageTest, and setUp depends on AppStartTest.tap.
 */
package com.ixlerel.dev477263.app777173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The custom page and the website screen, each opened as the launcher opens it.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * Each row gives the entry's class name, the action bar title expected and the first URL the
     * WebView should load.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {"Custompage_1591535939_f4dd04fb69", "Custom Page", "file:///android_asset/Custompage_1591535939_f4dd04fb69/index.html"},
                {"Facebook_1591538150_5602c1de6b", "Facebook", "https://www.facebook.com/"}});
    }

    private final String entry;
    private final String title;
    private final String startPage;
    private final Application app = RuntimeEnvironment.getApplication();
    private AndromoActivity screen;
    private WebView webView;
    private WebViewClient client;

    public WebScreensTest(String entry, String title, String startPage) {
        this.entry = entry;
        this.title = title;
        this.startPage = startPage;
    }

    static AndromoActivity open(Intent intent) throws Exception {
        // Instantiates the activity class the intent names and runs it through create, start and
        // resume with that intent; asSubclass throws a ClassCastException if the class does not
        // extend AndromoActivity.
        return (AndromoActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(AndromoActivity.class), intent).setup().get();
    }

    @Before
    public void setUp() throws Exception {
        screen = open(AppStartTest.tap(entry));
        webView = (WebView) screen.findViewById(R.id.webView1);
        // The tests call this client's callbacks themselves to play the page events a real WebView
        // would fire.
        client = shadowOf(webView).getWebViewClient();
    }

    private Intent route(String url) {
        assertTrue(client.shouldOverrideUrlLoading(webView, url));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void opensOnItsPageWithTitleUpArrowAndAnEmptyAdSlot() throws Exception {
        assertEquals(startPage, shadowOf(webView).getLastLoadedUrl());
        ActionBar actionBar = screen.getSupportActionBar();
        assertEquals(title, actionBar.getTitle());
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.contentAdLayout)).getChildCount());
        // For a bundled start page, the part after the asset prefix, such as
        // Custompage_1591535939_f4dd04fb69/index.html, must exist, or open throws and the test
        // fails.
        if (startPage.startsWith("file:///android_asset/")) {
            assertNotNull(screen.getAssets().open(startPage.substring("file:///android_asset/".length())));
        }
    }

    @Test
    public void refreshShowsProgressWhileLoadingAndReloadsTheCurrentPage() {
        Menu menu = shadowOf(screen).getOptionsMenu();
        MenuItem refresh = menu.findItem(R.id.refresh);
        client.onPageStarted(webView, "https://example.com/page", null);
        assertTrue(refresh.getActionView() instanceof ProgressBar);
        client.onPageFinished(webView, "https://example.com/page");
        assertNull(refresh.getActionView());

        // The about:blank start comes last, yet refresh loads the earlier page, so the screen
        // reloads the last started page other than about:blank.
        client.onPageStarted(webView, "about:blank", null);
        assertTrue(screen.onOptionsItemSelected(refresh));
        assertEquals("https://example.com/page", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backStepsBackThroughThePages() {
        shadowOf(webView).setCanGoBack(true);
        // With history available, back goes back exactly once and is consumed without finishing
        // the screen.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backAfterTheRendererIsGoneLeavesItToTheScreen() {
        // Returning true reports the renderer loss as handled; back is still reported as handled
        // afterwards.
        assertTrue(client.onRenderProcessGone(webView, null));
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void webLinksLoadInTheScreenAndOtherSchemesStartTheirApps() {
        // An https link returns false, so the WebView loads it in place.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/next"));
        assertEquals("tel:555-1234", route("tel:555-1234").getDataString());
        assertEquals(Intent.ACTION_DIAL, route("tel://555-1234").getAction());
        for (String link : new String[]{"mailto:someone@example.com", "geo:0,0?q=harbour", "market://details?id=org.example",
                "vnd.youtube:abc123", "sms:555-1234"}) {
            Intent started = route(link);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(link, started.getDataString());
        }
    }

    @Test
    public void aSchemeThatNoAppTakesShowsItsToast() {
        // With checking on, neither intent can start; route still requires true, so the URL is
        // consumed and a scheme-specific toast replaces the intent.
        shadowOf(app).checkActivities(true);
        assertNull(route("tel:555-1234"));
        assertEquals(app.getString(R.string.dialer_not_available), ShadowToast.getTextOfLatestToast());
        assertNull(route("mailto:someone@example.com"));
        assertEquals(app.getString(R.string.no_email_clients_configured), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void andromoLinksOpenTheNamedEntry() {
        // The host names the entry in lower case, yet it opens the mixed-case class, so the lookup
        // ignores case; the path, with its leading slash, goes along as the NAVIGATION_PAGE extra.
        Intent started = route("andromo://facebook_1591538150_5602c1de6b/about.html");
        assertEquals(Facebook_1591538150_5602c1de6b.class.getName(), started.getComponent().getClassName());
        assertEquals("/about.html", started.getStringExtra(IntentUtils.NAVIGATION_PAGE));

        assertNull(route("andromo://Nowhere"));
        // An unknown host starts nothing, and its name is formatted into the failure toast.
        assertEquals(app.getString(R.string.failed_to_open_url, "Nowhere"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadGoesToAViewer() {
        // The arguments are URL, user agent, content disposition, MIME type and length; the viewer
        // intent keeps the URL as its data and the MIME type as its type.
        shadowOf(webView).getDownloadListener().onDownloadStart("https://example.com/a.zip", "agent", "", "application/zip", 10);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("application/zip", started.getType());
        assertEquals("https://example.com/a.zip", started.getDataString());
    }

    @Test
    public void aFailedPageLoadOffersRetry() {
        client.onPageStarted(webView, "https://example.com/", null);
        // An error for a URL other than the started page, such as a stylesheet, is ignored and
        // shows no dialog.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://example.com/style.css");
        assertNull(ShadowDialog.getLatestDialog());

        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "https://example.com/");
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please check your connection and try again.", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The test plays the about:blank start itself, so Retry must reload the failed page rather
        // than the last started one.
        client.onPageStarted(webView, "about:blank", null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void locationIsDeniedWhileGeolocationIsOff() {
        final List<Object> answer = new ArrayList<>();
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.com",
                (origin, allow, retain) -> answer.addAll(Arrays.asList(origin, allow, retain)));
        assertEquals(Arrays.asList("https://example.com", false, false), answer);
    }
}
