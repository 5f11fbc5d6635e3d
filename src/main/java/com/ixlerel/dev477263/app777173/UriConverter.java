/*
 * Static link rewrites done before links are handed out; only toIntentUri changes anything beyond
 * wrapping a number as tel.
 */
package com.ixlerel.dev477263.app777173;

import android.content.Intent;
import android.net.Uri;

import java.net.URISyntaxException;

/**
 * Turns the links that the web screens hand to other apps into the form those apps take. The int
 * that the screens pass is not read.
 */
public final class UriConverter {
    /**
     * The tel: link of a phone number.
     */
    public static Uri convert(String phoneNumber, int code) {
        // fromParts encodes the number as the opaque part, so a character such as # stays in the
        // number rather than starting a fragment.
        return Uri.fromParts("tel", phoneNumber, null);
    }

    public static Uri convert(Uri uri, int code) {
        return uri;
    }

    /**
     * An intent: link becomes the data of the intent that it describes, so
     * intent://scan/#Intent;scheme=zxing;end gives zxing://scan/; other links stay as they are.
     */
    public static Uri toIntentUri(Uri uri) throws URISyntaxException {
        // The scheme check is case-sensitive, so an upper-case intent link is returned unchanged.
        if (!"intent".equals(uri.getScheme())) {
            return uri;
        }
        // A malformed intent link throws URISyntaxException to the caller.
        return Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME).getData();
    }
}
