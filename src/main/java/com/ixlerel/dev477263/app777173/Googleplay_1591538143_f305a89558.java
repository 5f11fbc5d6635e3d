/*
 * Opens an app store page for a sub-link read from string resources, picking the store by what
 * StoreLauncher reports about the device. The isAmazonDevice branch turns the sub-link into an app
 * id, an alternative store supplies its own link, and otherwise a market URI and a matching web
 * URI are built. Every branch hands StoreLauncher.openStore a primary link and a fallback link.
 */
package com.ixlerel.dev477263.app777173;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class Googleplay_1591538143_f305a89558 {

	public void runIntent(Context context) {
		Resources resources = context.getApplicationContext().getResources();
		String subLink = resources.getString(R.string.Googleplay_1591538143_f305a89558_sublink);

		if (StoreLauncher.isAmazonDevice()) {
			// we're on the Amazon app store
			String appId = StoreLauncher.getAmazonAppId(subLink);

			// An empty app id means the sub-link gave nothing usable, so only an error toast is
			// shown.
			if (appId.length() > 0) {
				StoreLauncher.openStore(context,
						"amzn://apps/" + appId,
						"http://www.amazon.com/gp/mas/dl/" + appId);
			} else {
				Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
			}

		} else if (StoreLauncher.isAlternativeStore()) {
			// the store supplies its own link
			String storeLink = StoreLauncher.getAlternativeStoreLink(context, subLink);

			// A null or empty store link opens nothing and shows no message.
			if (storeLink != null && !storeLink.equals("")) {
				StoreLauncher.openStore(context, storeLink, storeLink);
			}

		} else {
			String marketUri = "market://" + subLink;
			String webUri;

			// details? and developer? sub-links get the apps web path over http, dev? the same
			// path over https, and anything else the shorter store path.
			if (subLink.startsWith("details?") || subLink.startsWith("developer?")) {
				webUri = "http://play.google.com/store/apps/" + subLink;
			} else if (subLink.startsWith("dev?")) {
				webUri = "https://play.google.com/store/apps/" + subLink;
			} else {
				webUri = "http://play.google.com/store/" + subLink;
			}

			// start activity with action

			StoreLauncher.openStore(context, marketUri, webUri);
		}
	}
}
