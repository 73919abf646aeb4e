package com.zennerel.client.web;

import android.net.Uri;

import java.util.Map;

/**
 * Edits the query of a page URL.
 */
public class UrlOperation {

    /**
     * Returns url with each entry of params as a query parameter; a parameter already in the URL
     * is replaced, e.g. adding users_id=7 to {@code http://h/p?a=1&users_id=3} gives
     * {@code http://h/p?a=1&users_id=7}.
     */
    public String addParams(String url, Map<String, Object> params) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            if (params.containsKey(name)) {
                continue;
            }
            for (String value : uri.getQueryParameters(name)) {
                builder.appendQueryParameter(name, value);
            }
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }
}
