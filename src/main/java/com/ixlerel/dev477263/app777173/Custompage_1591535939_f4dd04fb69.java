/*
 * Hosts a web page in a WebView. onCreate configures the view, attaches a chrome client that
 * handles storage quota and location prompts, and attaches a view client that routes every
 * navigation. It then loads a bundled asset, the restored history or a default URL, in that order
 * of preference. PageWebViewClient passes phone, mail, map, store, video, SMS and non-web links to
 * other apps through intents, and lets the WebView load ordinary web links itself. The page start
 * and finish callbacks share currentUrl and pageLoading with the activity, and these drive the
 * refresh spinner, the refresh action and the no-connection retry dialog. A location request from
 * a page goes through the runtime permission flow: the WebView callback waits in geoCallback and
 * geoOrigin until onRequestPermissionsResult answers it.
 */
package com.ixlerel.dev477263.app777173;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;

public class Custompage_1591535939_f4dd04fb69 extends AndromoActivity {
    WebView webView;
    MenuItem refreshItem;
    int themeId = -1;
    /**
     * Last URL reported by onPageStarted that is not about:blank. Refresh and the retry dialog
     * reload it, so they return to the real page even while the blank error page is showing.
     */
    private String currentUrl;
    /**
     * True between onResume and onPause. showNoConnectionDialog opens its dialog only while this
     * is true.
     */
    private boolean resumed;
    private int unusedCode = -1;
    private boolean openExternalSchemes = true;
    /**
     * True from onPageStarted until onPageFinished. onCreateOptionsMenu reads it so the spinner
     * still appears when the menu is built after loading has begun.
     */
    private boolean pageLoading = false;
    private boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;

    /**
     * Holds the WebView's location callback and its origin while a permission request or rationale
     * dialog is pending. onRequestPermissionsResult answers the callback and clears both fields.
     */
    private GeolocationPermissions.Callback geoCallback = null;
    private String geoOrigin = null;
    /**
     * Both location permissions are requested together under request code 1, which is the code
     * onRequestPermissionsResult checks.
     */
    private static String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static MaterialChecker materialChecker = new MaterialChecker();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is looked up only while it is still unset, so a value assigned before onCreate
        // is kept.
        if (themeId == -1) {
            themeId = ThemeUtils.getThemeId(this);
        }
        setToolbarTitle(R.string.Custompage_1591535939_f4dd04fb69_activity_title);

        // Configure webview.
        CookieSyncManager.createInstance(this);
        // The CookieSyncManager instance created just above must exist before onPause, onResume
        // and onPageFinished call getInstance on it.
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new PageWebChromeClient());
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Database storage goes under the app's private databases directory, built from the
        // package name.
        webView.getSettings().setDatabasePath("/data/data/" + this.getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // On API 21 and later, mixed HTTP content on HTTPS pages is allowed in compatibility mode,
        // and third-party cookies are accepted for this view.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        if (android.os.Build.VERSION.SDK_INT > 7) {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        // The single zoomEnabled flag controls pinch zoom, zoom support, overview mode and wide
        // viewport together. The on-screen zoom buttons stay hidden either way.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        // Handle download requests.
        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                // The download is offered to any app that can view the URL with the server's MIME
                // type. If no such app exists, the catch below opens the URL through IntentUtils
                // instead.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), mimetype);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException exc) {
                    // No app handles this type; open the URL instead.
                    IntentUtils.openUrl(webView.getContext(), url);
                }
            }
        });

        // Detect navigation start parameter.
        String navPage = "";
        Intent launchingIntent = getIntent();
        if (launchingIntent != null) {
            // getStringExtra yields null when the extra is absent, so the null check below is
            // required.
            navPage = launchingIntent.getStringExtra(IntentUtils.NAVIGATION_PAGE);
        }

        // Load initial URL or restore the state.
        if (navPage != null && !navPage.equals("")) {
            String fileUrl = "file:///android_asset/" + "Custompage_1591535939_f4dd04fb69" + navPage;
            webView.loadUrl(fileUrl);
        } else if (savedInstanceState != null) {
            // Restores the back/forward history that onSaveInstanceState wrote into the bundle.
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(getString(R.string.Custompage_1591535939_f4dd04fb69_webview_content));
        }

        LinearLayout adLayout = (LinearLayout)findViewById(R.id.contentAdLayout);
        AdLoader.loadAd(this, adLayout, AdPlacement.Type.CONTENT);
    }

    @Override
    public void onDelayedAdLoad() {
        super.onDelayedAdLoad();
        // Repeats the content ad load into the same layout whenever a delayed load is requested.
        LinearLayout adLayout = (LinearLayout)findViewById(R.id.contentAdLayout);
        AdLoader.loadAd(this, adLayout, AdPlacement.Type.CONTENT);
    }

    /**
     * Looks up a public no-argument WebView method by name through reflection and calls it. A
     * missing method or a failed call is silently ignored. The early return matters because
     * onRenderProcessGone sets webView to null.
     */
    private void callWebViewMethod(String name) {
        if (webView == null)
            return;
        try {
            WebView.class.getMethod(name).invoke(webView);
        } catch (NoSuchMethodException e) {
            // No such method.
        } catch (IllegalAccessException e) {
            // Illegal Access.
        } catch (InvocationTargetException e) {
            // Invocation Target Exception.
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history. Only when there is no earlier page does the
        // default handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                if (webView != null) {
                    // Reloading currentUrl instead of calling reload() returns to the real page
                    // when the blank error page is loaded. reload() is used only when no page has
                    // started yet.
                    if (currentUrl != null)
                        webView.loadUrl(currentUrl);
                    else
                        webView.reload();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);

        // The item is kept so page callbacks can swap its view between the spinner and the normal
        // icon.
        refreshItem =  menu.findItem(R.id.refresh);
        if (pageLoading)
            updateRefreshItem();
        return super.onCreateOptionsMenu(menu);
    }

    protected final void updateRefreshItem() {
        if (refreshItem != null) {
            // Replaces the refresh icon with the progress layout. onPageFinished restores it by
            // clearing the action view.
            android.support.v4.view.MenuItemCompat.setActionView(refreshItem, R.layout.refresh_progress);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the WebView and cookie sync follow the activity lifecycle, and the
        // resumed flag records which state is current.
        callWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        callWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
        resumed = true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // Writes the WebView history into the bundle so onCreate can restore it when no
            // navigation extra is given.
            webView.saveState(outState);
        }
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.webview_main);
    }

    @Override
    protected boolean getHandleCustomWindowColor() { return false; }

    @Override
    protected String getActivityTitleForAnalytics() {
        return getString(R.string.Custompage_1591535939_f4dd04fb69_activity_title);
    }

    @Override
    protected String getActivityTypeForAnalytics() { return "Custom Page"; }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public String[] getParentClassNamesArray() {
        return getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    protected boolean isParentReachable() {
        // The parent screen counts as reachable only while the material theme is selected.
        return materialChecker.isThemeSelected(this, "material");
    }

    @Override
    protected boolean isDetailActivity() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only replies to request code 1 that arrive while a location callback is pending are
        // handled here. Anything else goes to the base class.
        if (requestCode != 1 || geoCallback == null || geoOrigin == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }

        // Access counts as granted only if the array is non-empty and every entry is granted. For
        // example, [GRANTED, DENIED] gives false, and an empty array from a cancelled request also
        // gives false.
        boolean granted = false;
        if (grantResults.length > 0)
            granted = true;
        for (int res : grantResults) {
            if (res != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        // The WebView receives the answer without retaining it, and the pending fields are cleared
        // so a later unrelated result is not mistaken for this one.
        geoCallback.invoke(geoOrigin, granted, false);

        geoCallback = null;
        geoOrigin = null;
    }

    final class PageWebChromeClient extends WebChromeClient {
        @Override
        public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
                                            long estimatedSize, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Lets storage grow to twice the size the page estimates. For example, an estimate of
            // 5 MB grants a 10 MB quota.
            quotaUpdater.updateQuota(estimatedSize * 2);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, final GeolocationPermissions.Callback geoCallback) {
            // With geolocation on, the page gets access at once if both permissions are already
            // held. Otherwise the callback is stored and either a rationale dialog or a direct
            // permission request follows. With geolocation off, every request is denied.
            if (geolocationEnabled) {
                if (ContextCompat.checkSelfPermission(Custompage_1591535939_f4dd04fb69.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(Custompage_1591535939_f4dd04fb69.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    geoCallback.invoke(origin, true, false);
                } else {
                    Custompage_1591535939_f4dd04fb69.this.geoCallback = geoCallback;
                    Custompage_1591535939_f4dd04fb69.this.geoOrigin = origin;
                    // The rationale dialog is used when the system reports that either permission
                    // was refused before. OK proceeds to the permission request, while Cancel or
                    // dismissing the dialog denies the origin.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(Custompage_1591535939_f4dd04fb69.this,
                            Manifest.permission.ACCESS_FINE_LOCATION) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(Custompage_1591535939_f4dd04fb69.this,
                                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        String msg = getString(R.string.location_permission_request);
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case DialogInterface.BUTTON_POSITIVE:
                                        ActivityCompat.requestPermissions(Custompage_1591535939_f4dd04fb69.this, locationPermissions, 1);
                                        break;

                                    case DialogInterface.BUTTON_NEGATIVE:
                                        Custompage_1591535939_f4dd04fb69.this.geoCallback.invoke(Custompage_1591535939_f4dd04fb69.this.geoOrigin, false, false);
                                        break;
                                }
                            }
                        };
                        DialogInterface.OnCancelListener onCancel = new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                Custompage_1591535939_f4dd04fb69.this.geoCallback.invoke(Custompage_1591535939_f4dd04fb69.this.geoOrigin, false, false);
                            }
                        };
                        new AlertDialog.Builder(Custompage_1591535939_f4dd04fb69.this).setMessage(msg)
                                .setPositiveButton(android.R.string.ok, listener)
                                .setNegativeButton(android.R.string.cancel, listener)
                                .setOnCancelListener(onCancel).create().show();
                    } else {
                        // No explanation needed, we can request the permission.
                        ActivityCompat.requestPermissions(Custompage_1591535939_f4dd04fb69.this, locationPermissions, 1);
                    }
                }
            } else {
                // Denies without retaining the answer, so the page can ask again later.
                geoCallback.invoke(origin, false, false);
            }
        }
    }

    final class PageWebViewClient extends WebViewClient {
        /**
         * Last URL this client handled or redirected. When the WebView asks to load about:blank,
         * handleUrlLoading uses this value to repeat that navigation.
         */
        String lastUrl = "";

        /**
         * Returns true when this client has dealt with the URI itself, and false when the WebView
         * should load it. The checks run in order, so the first matching scheme decides. Every
         * branch after the openExternalSchemes test is reached only when that flag is false.
         */
        private boolean handleUrlLoading(WebView view, Uri uri) {
            String schemeName = uri.getScheme();
            String url = uri.toString();
            // App URIs go to IntentUtils.openAndromoUri, and a toast names the target when it
            // cannot be opened.
            if (UriUtils.isAndromoUri(uri)) {
                boolean success = IntentUtils.openAndromoUri(Custompage_1591535939_f4dd04fb69.this, uri);
                if (!success) {
                    String appName = UriUtils.getDisplayName(uri);
                    String message = getString(R.string.failed_to_open_url, appName);
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
                lastUrl = uri.toString();
                return true;
            } else if ("tel".equals(schemeName)) {
                // The phone number is pulled out of the tel URI and rebuilt with UriConverter
                // before the dialer is launched.
                String phoneNumber = UriUtils.getPhoneNumber(uri);
                uri = UriConverter.convert(phoneNumber, 5432);
                startIntentOrToast(Intent.ACTION_DIAL, uri ,R.string.dialer_not_available);
                return true;
            } else if (!openExternalSchemes && ("sms".equals(schemeName) || "smsto".equals(schemeName))) {
                uri = UriConverter.convert(uri, 5432);
                openExternalUri(uri, schemeName);
                return true;
            } else if ("mailto".equals(schemeName)) {
                uri = UriConverter.convert(uri, 5418);
                startIntentOrToast(Intent.ACTION_VIEW, uri, R.string.no_email_clients_configured);
                return true;
            } else if ("geo".equals(schemeName)) {
                uri = UriConverter.convert(uri, 5418);
                startIntentOrToast(Intent.ACTION_VIEW, uri, R.string.no_app_found_to_open_map_location);
                return true;
            } else if ("market".equals(schemeName)) {
                uri = UriConverter.convert(uri, 5432);
                startIntentOrToast(Intent.ACTION_VIEW, uri, R.string.no_app_found_to_open_market_link);
                return true;
            } else if ("vnd.youtube".equals(schemeName)) {
                uri = UriConverter.convert(uri, 5383);
                startIntentOrToast(Intent.ACTION_VIEW, uri, R.string.no_app_found_to_open_url);
                return true;
            } else if (openExternalSchemes) {
                String intentUrl = null;
                Uri appUri = null;
                try {
                    if (UriUtils.isWebUri(uri)) {
                        lastUrl = url;
                        return false;
                    }
                    appUri = UriConverter.toIntentUri(uri);
                    intentUrl = appUri.toString();
                    try {
                        IntentUtils.openUrl(view.getContext(), intentUrl);
                    } catch (ActivityNotFoundException exc) {
                        Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
                    }
                    lastUrl = intentUrl;
                    return true;
                } catch (Exception e) {
                    // Fall through and report the failure below.
                }
                // Reached only when the conversion or opening above throws something other than
                // ActivityNotFoundException. The toast names the target from whichever URI is
                // available.
                if (UriUtils.isWebUri(uri)) {
                    String appName = UriUtils.formatName(UriUtils.getDisplayName(uri));
                    String message = getString(R.string.failed_to_open_url, appName);
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } else if (appUri == null) {
                    String appName = UriUtils.getDisplayName(uri);
                    String message = getString(R.string.failed_to_open_url, appName);
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } else {
                    String appName = UriUtils.getDisplayName(appUri);
                    String message = getString(R.string.failed_to_open_url, appName);
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

                    lastUrl = intentUrl;
                    return true;
                }
                lastUrl = url;
                return true;
            } else if ("file:///android_asset/webkit/".equals(url)) {
                // Let the WebView load this asset URL itself.
                return false;
            } else if ("about:blank".equalsIgnoreCase(url)) {

                // about:blank requests replay lastUrl. If its scheme is one of those handled
                // above, the URI is dispatched again; otherwise the WebView loads it.
                Uri localUri = Uri.parse(lastUrl);
                boolean doScheme = false;
                if (localUri != null) {
                    String localScheme = localUri.getScheme();
                    doScheme = "andromo".equals(localScheme) ||
                            "tel".equals(localScheme) ||
                            "mailto".equals(localScheme) ||
                            "geo".equals(localScheme) ||
                            "market".equals(localScheme) ||
                            "vnd.youtube".equals(localScheme) ||
                            "sms".equals(localScheme) ||
                            "smsto".equals(localScheme);
                }
                // The re-dispatch cannot loop, because each listed scheme matches an earlier
                // branch that returns before this about:blank check.
                if (doScheme)
                    handleUrlLoading(view, localUri);
                else
                    view.loadUrl(lastUrl);
                return true;
            } else {
                lastUrl = url;
                return false;
            }
        }

        /**
         * Records the URI in lastUrl before starting the intent, so an about:blank replay can
         * repeat it. A failure shows errorMessage, unless errorMessage is 0.
         */
        private boolean startIntentOrToast(String action, Uri uri, int errorMessage) {
            lastUrl = uri.toString();
            try {
                Intent intent = new Intent(action, uri);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                if (errorMessage != 0)
                    Toast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        /**
         * Records the URI, then starts the SMS intent built by IntentUtils.createSmsIntent. Any
         * failure shows a generic toast.
         */
        private boolean openExternalUri(Uri uri, String scheme) {
            lastUrl = uri.toString();
            try {
                Intent intent = IntentUtils.createSmsIntent(uri, scheme);
                startActivity(intent);
                return true;
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), R.string.no_app_found_to_open_url, Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        @Override
        public boolean onRenderProcessGone(WebView view,  RenderProcessGoneDetail detail) {
            // Destroys the crashed view and nulls the field. Every later use of webView in the
            // activity checks for null first.
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
            return true; // return true to avoid app from crash.
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Newer API levels pass a request object, and its URL goes through the same routing as
            // the string overload.
            return handleUrlLoading(view, request.getUrl());
        }

        // Used on API levels below 24.
        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL is blocked and recorded in lastUrl instead of being loaded.
            if (url == null || url.equals("")) {
                lastUrl = url;
                return true;
            }
            return handleUrlLoading(view, Uri.parse(url));
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // about:blank is kept out of currentUrl, so the error page never replaces the page
            // that refresh and retry should reload.
            if (!url.equals("about:blank")) {
                currentUrl = url;
            }

            pageLoading = true;
            updateRefreshItem();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Ends the loading state, restores the refresh icon and flushes cookies to storage.
            pageLoading = false;
            if (refreshItem != null)
                android.support.v4.view.MenuItemCompat.setActionView(refreshItem, null);

            CookieSyncManager.getInstance().sync();

            // Clearing history on the blank page stops Back from landing on the failed URL again.
            if (url.equals("about:blank")) {
                view.clearHistory();
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
        }

        private void showNoConnectionDialog(final WebView view, String url) {
            // Only a failure of the current main page reacts, so a failed image or script
            // elsewhere on the page does not blank it. The page is replaced with about:blank, and
            // the dialog appears only while the activity is resumed and not finishing.
            if (currentUrl != null && currentUrl.equals(url)) {
                view.loadUrl("about:blank");
                if (resumed && !isFinishing()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(Custompage_1591535939_f4dd04fb69.this);
                    builder.setTitle("No Internet connection");
                    builder.setMessage("Please check your connection and try again.");
                    builder.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            if (Custompage_1591535939_f4dd04fb69.this.currentUrl != null) {
                                // Retry reloads currentUrl, which still holds the failed page
                                // because onPageStarted skips about:blank.
                                view.loadUrl(Custompage_1591535939_f4dd04fb69.this.currentUrl);
                            }
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Both error callbacks, the older URL-string form and the newer request-based form,
            // lead to the same no-connection handling.
            showNoConnectionDialog(view, failingUrl);
        }

        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            showNoConnectionDialog(view, request.getUrl().toString());
        }
    }
}
