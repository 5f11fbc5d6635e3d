/*
 * Hosts one WebView screen that opens, in order of preference, a bundled asset page named by an
 * intent extra, a saved WebView state, or a start URL from resources. PageWebViewClient tracks the
 * current and last URL, hands non-web schemes to other apps through intents, replaces a failed
 * main page with about:blank plus a retry dialog, and drives the toolbar refresh animation through
 * the shared loading flag. PageChromeClient grants page geolocation only once both runtime
 * location permissions are held, parking the WebView callback in pendingGeoCallback until
 * onRequestPermissionsResult or the rationale dialog answers it. Lifecycle callbacks pause and
 * resume the WebView and cookie syncing, and keep the resumed flag that the error dialog checks.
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
import java.lang.reflect.Method;

public class Facebook_1591538150_5602c1de6b extends AndromoActivity {

	// permissions request code
	private final static int REQ_CODE_LOCATION_PERMISSIONS = 1;

	// permissions
	private static String[] locationPermissions = new String[]{
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION
	};

	/**
	 * Shared across instances and used only by isParentReachable to test whether the material
	 * theme is selected.
	 */
	private static AndromoActivity.MaterialChecker materialChecker = new AndromoActivity.MaterialChecker();

	WebView webView;
	MenuItem refreshItem;
	/**
	 * URL of the last page whose load started, never about:blank; refresh and the retry dialog
	 * reload it, and handleLoadError compares failures against it.
	 */
	private String currentUrl;
	/**
	 * True between onResume and onPause, so the connection dialog is only shown while the screen
	 * is in front.
	 */
	private boolean resumed;

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		MenuInflater menuInflater = getMenuInflater();
		menuInflater.inflate(R.menu.webview_options_menu, menu);

		// Kept so the page client can swap its action view for the progress layout and back.
		refreshItem = menu.findItem(R.id.refresh);

		// start animation if loading only when menu created
		if (loading) startRefreshAnimation();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.refresh: {
				if (webView != null) {
					if (currentUrl != null) {
						// currentUrl is preferred over reload() because after an error the WebView
						// shows about:blank, which onPageStarted never records, so currentUrl
						// still points at the page that failed.
						webView.loadUrl(currentUrl);
					} else {
						webView.reload();
					}
				}

				return true;
			}
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected String getActivityTitleForAnalytics() {
		return getString(R.string.Facebook_1591538150_5602c1de6b_activity_title);
	}

	@Override
	protected String getActivityTypeForAnalytics() {
		return "Website";
	}

	/**
	 * -1 means not resolved yet; onCreate fills it from ThemeUtils on first creation.
	 */
	int themeStyle = -1;

	private int requestCode = -1;
	/**
	 * Selects between the internal-intent branch of handleUrl and the plain branch that lets the
	 * WebView load ordinary links itself; it also stops sms and smsto links from being handled
	 * natively.
	 */
	private boolean useInternalIntents = false;

	/**
	 * Set by onPageStarted and cleared by onPageFinished; onCreateOptionsMenu reads it because a
	 * load may begin before the menu exists.
	 */
	private boolean loading = false;
	private boolean geolocationEnabled = false;
	/**
	 * Feeds five zoom and viewport settings in onCreate together.
	 */
	private boolean zoomEnabled = true;

	/**
	 * Non-null only while a location permission request or rationale dialog is waiting; paired
	 * with pendingGeoOrigin.
	 */
	private GeolocationPermissions.Callback pendingGeoCallback = null;
	private String pendingGeoOrigin = null;

	protected final void startRefreshAnimation() {
		if (refreshItem == null)
			return;

		// Does nothing until the menu is created; onPageFinished restores the plain icon by
		// setting the action view back to null.
		android.support.v4.view.MenuItemCompat.setActionView(refreshItem, R.layout.refresh_progress);
	}

	// tells whether a file:///android_asset/ url has no parent folder steps in its path
	private static boolean isAssetPageUrl(String url) {
		String path = Uri.parse(url).getPath();
		if (path == null)
			return false;

		// Splits on both forward and back slashes, so a navigation page of "/docs/../x.html" or
		// "\..\x.html" yields a ".." segment and is refused.
		for (String segment : path.split("[/\\\\]")) {
			if (segment.equals(".."))
				return false;
		}
		return true;
	}

	// calls a WebView method by name, ignoring it where it is not available
	private void invokeWebViewMethod(String name) {
		if (webView == null)
			return;

		try {
			// getMethod with no parameter types finds only a public no-argument method, and any
			// failure to find or call it is silently ignored.
			Method method = WebView.class.getMethod(name);
			method.invoke(webView);
		} catch (NoSuchMethodException ignored) {
		} catch (IllegalAccessException ignored) {
		} catch (InvocationTargetException ignored) {
		}
	}

	final class PageChromeClient extends WebChromeClient {
		@Override
		public void onExceededDatabaseQuota(String origin, String databaseIdentifier,
											long currentQuota, long estimatedSize,
											long totalUsedQuota,
											WebStorage.QuotaUpdater quotaUpdater) {
			// The new quota is double the page's estimate, regardless of the current quota; an
			// estimate of 5 MB yields a quota of 10 MB.
			long newQuota = estimatedSize * 2;
			quotaUpdater.updateQuota(newQuota);
		}

		@Override
		public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
			if (geolocationEnabled) {

				// check permission
				boolean hasFineLocation = android.support.v4.content.ContextCompat.checkSelfPermission(Facebook_1591538150_5602c1de6b.this,
						Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

				boolean hasCoarseLocation = android.support.v4.content.ContextCompat.checkSelfPermission(Facebook_1591538150_5602c1de6b.this,
						Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

				// Both fine and coarse permissions must be granted; the final false asks WebView
				// not to retain the decision, so each prompt is answered afresh.
				if (hasFineLocation && hasCoarseLocation) {
					callback.invoke(origin, true, false);
				} else {
					// ask permissions

					pendingGeoCallback = callback;
					// The callback and its origin stay stored until the permission result or the
					// rationale dialog answers them.
					pendingGeoOrigin = origin;

					// should we show an explanation
					if (!ActivityCompat.shouldShowRequestPermissionRationale(Facebook_1591538150_5602c1de6b.this,
							Manifest.permission.ACCESS_FINE_LOCATION) &&
							!ActivityCompat.shouldShowRequestPermissionRationale(Facebook_1591538150_5602c1de6b.this,
									Manifest.permission.ACCESS_COARSE_LOCATION)) {
						// ask permission
						ActivityCompat.requestPermissions(Facebook_1591538150_5602c1de6b.this,
								locationPermissions,
								REQ_CODE_LOCATION_PERMISSIONS);
					} else {
						// explain why the permission is needed before asking again
						final String message = getString(R.string.location_permission_request);
						final DialogInterface.OnClickListener dlgOnClickListener = new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								switch (which) {
									case DialogInterface.BUTTON_POSITIVE:
										ActivityCompat.requestPermissions(Facebook_1591538150_5602c1de6b.this,
												locationPermissions,
												REQ_CODE_LOCATION_PERMISSIONS);
										break;
									case DialogInterface.BUTTON_NEGATIVE:
										// Declining the rationale dialog, or cancelling it below,
										// denies the page without asking the system.
										pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
										break;
								}
							}
						};
						final DialogInterface.OnCancelListener dlgOnCancelListener = new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								pendingGeoCallback.invoke(pendingGeoOrigin, false, false);
							}
						};
						// show dialog
						new android.support.v7.app.AlertDialog.Builder(Facebook_1591538150_5602c1de6b.this)
								.setMessage(message)
								.setPositiveButton(android.R.string.ok, dlgOnClickListener)
								.setNegativeButton(android.R.string.cancel, dlgOnClickListener)
								.setOnCancelListener(dlgOnCancelListener)
								.create()
								.show();
					}
				}

			} else {
				// With geolocation switched off, every page request is denied at once.
				callback.invoke(origin, false, false);
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Results for other request codes, or with nothing pending, go to the base activity.
		if (requestCode == REQ_CODE_LOCATION_PERMISSIONS && pendingGeoCallback != null && pendingGeoOrigin != null) {
			boolean granted = true;
			// An empty result array, as when the request is interrupted, counts as denied; one
			// non-granted entry also denies, so {GRANTED, DENIED} gives false.
			if (grantResults.length > 0) {
				for (int result : grantResults) {
					if (result != PackageManager.PERMISSION_GRANTED) {
						granted = false;
						break;
					}
				}
			} else {
				granted = false;
			}
			pendingGeoCallback.invoke(pendingGeoOrigin, granted, false);
			// Cleared after answering so a later result cannot invoke the same callback a second
			// time.
			pendingGeoCallback = null;
			pendingGeoOrigin = null;
		} else {
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	final class PageWebViewClient extends WebViewClient {

		/**
		 * Last link this client handled or launched; the about:blank branch of handleUrl uses it
		 * to relaunch or reload.
		 */
		String lastUrl = "";

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {

			// about:blank replaces pages that failed to load, so it is not remembered
			if (!url.equals("about:blank")) currentUrl = url;

			// page load started
			loading = true;
			startRefreshAnimation();
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			// page load finished
			loading = false;
			// Reverses startRefreshAnimation by removing the progress view from the refresh item.
			if (refreshItem != null) android.support.v4.view.MenuItemCompat.setActionView(refreshItem, null);

			// Pushes cookies set by the finished page to storage; relies on the instance created
			// in onCreate.
			CookieSyncManager.getInstance().sync();

			if (url.equals("about:blank")) {
				// remove 'about:blank' from history
				view.clearHistory();
			}
		}

		@Override
		public void onLoadResource(WebView view, String url) {
		}

		@Override
		public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
			return super.shouldInterceptRequest(view, url);
		}

		@Override
		@TargetApi(Build.VERSION_CODES.N)
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			Uri uri = request.getUrl();
			// Newer platform overload; both overloads funnel into handleUrl so routing stays in
			// one place.
			return handleUrl(view, uri);
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// Null or empty URLs are swallowed: returning true stops the WebView from loading
			// anything.
			if (url == null || url.equals("")) {
				lastUrl = url;
				return true;
			}

			Uri uri = Uri.parse(url);
			return handleUrl(view, uri);
		}

		/**
		 * Returns true when the URL was handled here and the WebView must not load it, false to
		 * let the WebView load it; schemes are tested in order, so a URL matching
		 * UriUtils.isAndromoUri never reaches the tel or web branches.
		 */
		private boolean handleUrl(WebView view, Uri uri) {

			String scheme = uri.getScheme();
			String urlStr = uri.toString();

			// Links of the app's own URI form are opened by IntentUtils; a toast names the link if
			// nothing handled it.
			if (UriUtils.isAndromoUri(uri)) {
				boolean navigated = IntentUtils.openAndromoUri(Facebook_1591538150_5602c1de6b.this, uri);
				if (!navigated) {
					Toast.makeText(getApplicationContext(),
							getString(R.string.failed_to_open_url, UriUtils.getDisplayName(uri)),
							Toast.LENGTH_SHORT).show();
				}
				lastUrl = uri.toString();
				return true;
			} else if ("tel".equals(scheme)) {
				// native tel:// url
				Uri telUri = UriConverter.convert(UriUtils.getPhoneNumber(uri), 5432);
				// Only the phone number is passed on, and the dialer is opened with ACTION_DIAL,
				// so nothing is called without the user confirming.
				launchIntent(Intent.ACTION_DIAL, telUri, R.string.dialer_not_available);
				return true;
			} else if (!useInternalIntents && ("sms".equals(scheme) || "smsto".equals(scheme))) {
				// native sms url
				Uri smsUri = UriConverter.convert(uri, 5432);
				// launchUri builds the message intent through IntentUtils.createSmsIntent with the
				// original scheme.
				launchUri(smsUri, scheme);
				return true;
			} else if ("mailto".equals(scheme)) {
				// native mailto url
				Uri mailUri = UriConverter.convert(uri, 5418);
				launchIntent(Intent.ACTION_VIEW, mailUri, R.string.no_email_clients_configured);
				return true;
			} else if ("geo".equals(scheme)) {
				// native map geo point or search url
				Uri geoUri = UriConverter.convert(uri, 5418);
				launchIntent(Intent.ACTION_VIEW, geoUri, R.string.no_app_found_to_open_map_location);
				return true;
			} else if ("market".equals(scheme)) {
				// native google play market url
				Uri marketUri = UriConverter.convert(uri, 5432);
				launchIntent(Intent.ACTION_VIEW, marketUri, R.string.no_app_found_to_open_market_link);
				return true;
			} else if ("vnd.youtube".equals(scheme)) {
				// native youtube video url
				Uri videoUri = UriConverter.convert(uri, 5383);
				launchIntent(Intent.ACTION_VIEW, videoUri, R.string.no_app_found_to_open_url);
				return true;
			} else if (useInternalIntents) {
				// web url, internal intents handling
				Uri openUri = null;
				String openUrl = null;
				try {
					// Web URIs are left to the WebView and only recorded in lastUrl.
					if (UriUtils.isWebUri(uri)) {
						lastUrl = urlStr;
						return false;
					}
					// open in external app
					// convert uri
					openUri = UriConverter.toIntentUri(uri);
					openUrl = openUri.toString();
					// A missing handler only shows a toast; the link is still reported as handled
					// and recorded.
					try {
						// open
						IntentUtils.openUrl(view.getContext(), openUrl);
					} catch (ActivityNotFoundException ignored) {
						Toast.makeText(getApplicationContext(),
								R.string.no_app_found_to_open_url,
								Toast.LENGTH_SHORT).show();
					}
					lastUrl = openUrl;
					return true;
				} catch (Exception ignored) {
				}
				// open failed
				if (UriUtils.isWebUri(uri)) {
					// Reached only when something else in the try threw, such as the conversion;
					// web URIs get a formatted display name and fall through to record the
					// original URL.
					Toast.makeText(getApplicationContext(),
							getString(R.string.failed_to_open_url, UriUtils.formatName(UriUtils.getDisplayName(uri))),
							Toast.LENGTH_SHORT).show();
				} else if (openUri != null) {
					// open converted
					Toast.makeText(getApplicationContext(),
							getString(R.string.failed_to_open_url, UriUtils.getDisplayName(openUri)),
							Toast.LENGTH_SHORT).show();
					// Conversion succeeded before the failure, so the converted URL is what gets
					// recorded.
					lastUrl = openUrl;
					return true;
				} else {
					Toast.makeText(getApplicationContext(),
							getString(R.string.failed_to_open_url, UriUtils.getDisplayName(uri)),
							Toast.LENGTH_SHORT).show();
				}
				lastUrl = urlStr;
				return true;
			} else {
				// The bundled webkit asset folder is always loaded by the WebView directly.
				if ("file:///android_asset/webkit/".equals(urlStr)) {
					return false;
				} else if ("about:blank".equalsIgnoreCase(urlStr)) {
					// about:blank is treated as a request to return to the last link: native
					// schemes are dispatched again, anything else is reloaded in the WebView.
					Uri lastUri = Uri.parse(lastUrl);
					// The scheme list mirrors the native branches above, so only links those
					// branches would launch are relaunched.
					boolean lastIsNative = lastUri != null && (
							"andromo".equals(lastUri.getScheme()) ||
									"tel".equals(lastUri.getScheme()) ||
									"mailto".equals(lastUri.getScheme()) ||
									"geo".equals(lastUri.getScheme()) ||
									"market".equals(lastUri.getScheme()) ||
									"vnd.youtube".equals(lastUri.getScheme()) ||
									"sms".equals(lastUri.getScheme()) ||
									"smsto".equals(lastUri.getScheme()));
					if (lastIsNative) {
						handleUrl(view, lastUri);
					} else {
						view.loadUrl(lastUrl);
					}
					return true;
				} else {
					// Any other link loads in the WebView and becomes the link to return to.
					lastUrl = urlStr;
					return false;
				}
			}
		}

		private boolean launchUri(Uri uri, String scheme) {
			// Recorded before launching, so a later about:blank can retry this same message link.
			lastUrl = uri.toString();
			try {
				Intent intent = IntentUtils.createSmsIntent(uri, scheme);
				startActivity(intent);
				return true;
			} catch (Exception ignored) {
				Toast.makeText(getApplicationContext(),
						R.string.no_app_found_to_open_url,
						Toast.LENGTH_SHORT).show();
				return false;
			}
		}

		private boolean launchIntent(String action, Uri uri, int error) {
			// Recorded before launching for the same about:blank retry; an error resource of 0
			// suppresses the toast when no app can take the intent.
			lastUrl = uri.toString();
			try {
				Intent intent = new Intent(action, uri);
				startActivity(intent);
				return true;
			} catch (Exception err) {
				if (error != 0)
					Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
				return false;
			}
		}

		private void handleLoadError(final WebView view, String url) {
			// Only failures of the page in currentUrl matter; failing images or scripts with other
			// URLs leave the page alone.
			if (currentUrl == null || !currentUrl.equals(url)) {
				return;
			}

			// The blank page hides the browser's error page; onPageStarted skips it, so currentUrl
			// keeps the failed URL for retry.
			view.loadUrl("about:blank");

			// No dialog while the activity is paused or finishing, because the resumed flag is
			// false then.
			if (!resumed || isFinishing()) {
				return;
			}

			// show no internet connection dialog
			android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(Facebook_1591538150_5602c1de6b.this);

			builder.setTitle("No Internet connection");
			builder.setMessage("Please check your connection and try again.");
			// Retry reloads currentUrl as it is when tapped, which is the page that failed unless
			// another load started since.
			builder.setPositiveButton("Retry",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							if (currentUrl != null)
								view.loadUrl(currentUrl);
						}
					});
			builder.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});

			builder.create().show();
		}

		@TargetApi(Build.VERSION_CODES.N)
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			Uri uri = request.getUrl();
			String url = uri.toString();
			handleLoadError(view, url);
		}

		@SuppressWarnings("deprecation")
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			handleLoadError(view, failingUrl);
		}

		@Override
		public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {

			// Returning true tells the platform the crash was handled; the WebView is destroyed
			// and nulled, which is why the refresh, save-state, back-key and reflection helpers
			// all check webView for null.
			if (webView != null) {
				webView.destroy();
				webView = null;
			}
			return true;
		}
	}

	@Override
	public String[] getParentClassNamesArray() {
		// Parent activity class names come from a string-array resource.
		return getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	protected boolean isToolbarEnabled() {
		return true;
	}

	@Override
	protected boolean isDetailActivity() {
		return false;
	}

	@Override
	protected boolean getHandleCustomWindowColor() {
		return false;
	}

	@Override
	protected boolean isParentReachable() {
		// Up navigation to the parent is offered only when the material theme is selected.
		return materialChecker.isThemeSelected(this, "material");
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.webview_main);
	}

	@Override
	public void onDelayedAdLoad() {
		super.onDelayedAdLoad();
		final LinearLayout layout = (LinearLayout) findViewById(R.id.contentAdLayout);
		// Reloads the content ad into the same layout that onCreate fills.
		AdLoader.loadAd(this, layout, AdPlacement.Type.CONTENT);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps a theme already set on this instance instead of resolving it again.
		if (this.themeStyle == -1) {
			this.themeStyle = ThemeUtils.getThemeId(this);
		}

		setToolbarTitle(R.string.Facebook_1591538150_5602c1de6b_activity_title);

		// Must run before the page client or lifecycle methods call
		// CookieSyncManager.getInstance().
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new PageChromeClient());

		// Only then does WebView raise geolocation prompts to PageChromeClient.
		if (this.geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new PageWebViewClient());


		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		// Mixed content mode and third-party cookies need API 21 or later.
		if (Build.VERSION.SDK_INT >= 21) {
			webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptThirdPartyCookies(webView, true);
		}

		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		// One flag drives built-in zoom, zoom support, overview mode and wide viewport, while the
		// on-screen zoom buttons stay hidden.
		webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
		webView.getSettings().setDisplayZoomControls(false);

		webView.getSettings().setSupportZoom(this.zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
		webView.getSettings().setUseWideViewPort(this.zoomEnabled);

		// hand downloads over to an app that can view them
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
				// The download URL and its MIME type are offered to any app that can view that
				// type.
				final Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse(url), mimetype);
				try {
					startActivity(intent);
				} catch (final ActivityNotFoundException err) {
					// With no app able to view the type, the download URL is handed to
					// IntentUtils.openUrl instead.
					IntentUtils.openUrl(webView.getContext(), url);
				}
			}
		});

		String navigationPage = "";
		final Intent intent = getIntent();
		if (intent != null) {
			// The extra may be absent, in which case navigationPage becomes null and the check
			// below rejects it.
			navigationPage = intent.getStringExtra(IntentUtils.NAVIGATION_PAGE);
		}

		// A page of "/about.html" loads from this screen's asset folder; an empty, null or
		// ".."-containing page falls back to saved state or the start URL.
		if (navigationPage != null && !navigationPage.equals("")
				&& isAssetPageUrl("file:///android_asset/Facebook_1591538150_5602c1de6b" + navigationPage)) {
			final String url = "file:///android_asset/Facebook_1591538150_5602c1de6b" + navigationPage;
			webView.loadUrl(url);
		} else {
			// A saved state, from rotation for example, takes priority over the start URL.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				final String initialUrl = getString(R.string.Facebook_1591538150_5602c1de6b_webview_content);
				webView.loadUrl(initialUrl);
			}
		}

		final LinearLayout layout = (LinearLayout) findViewById(R.id.contentAdLayout);
		AdLoader.loadAd(this, layout, AdPlacement.Type.CONTENT);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (webView != null) {
			// Stores the WebView history so onCreate can restore it; skipped once the WebView has
			// been destroyed.
			webView.saveState(outState);
		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resumes WebView timers and media by reflection, so platforms without the method simply
		// skip it.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		// Set last, after the WebView and cookie sync are running again.
		resumed = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
		// From here until onResume, load errors swap in about:blank without showing the dialog.
		resumed = false;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through the WebView history first. The activity handles back only when there
		// is no WebView or no history left.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
