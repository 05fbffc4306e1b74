package app.url;

import kotlin.text.StringsKt;

import android.net.Uri;


import java.util.Map;

public final class UrlParams {
    /**
     * Null or empty values are skipped, and entries are appended in the map's iteration order.
     */
    public static final String buildUrlWithParams(String url, Map<String, String> params) {
        // "#" is masked while building so it is not taken as the start of a fragment
        Uri.Builder uriBuilder = Uri.parse(StringsKt.replace(url, "#", "_%23_", false)).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Only non-empty values are added as query parameters
            if (value != null && value.length() != 0) {
                uriBuilder.appendQueryParameter(key, value);
            }
        }
        String uri = uriBuilder.build().toString();
        // Puts back each "#" that was masked before the build, so the caller's fragment text
        // survives.
        return StringsKt.replace(uri, "_%23_", "#", false);
    }
}
