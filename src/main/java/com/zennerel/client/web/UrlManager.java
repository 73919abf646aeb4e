package com.zennerel.client.web;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.HashMap;
import java.util.Map;

/**
 * Sorts the links a web page opens and hands them to a {@link SimpleActionHandler}.
 * <p>
 * URL forms:
 * <ul>
 * <li>{@code mddapp://app?code=35&params=<URL-encoded JSON object>} - an app action
 * ({@link #SCHEME_APP}); code is the action number and params its arguments (optional, e.g.
 * {@code {"shareTitle":"..","shareUrl":".."}}; JSON numbers arrive as Double, nested objects as
 * Maps).</li>
 * <li>{@code mddapp://close} - close the page ({@link #SCHEME_CLOSE}).</li>
 * <li>{@code http://..} / {@code https://..} - an ordinary page ({@link #SCHEME_WEB}).</li>
 * <li>anything else - not handled ({@link #SCHEME_NONE}).</li>
 * </ul>
 */
public class UrlManager {

    public static final String APP_SCHEME = "mddapp";
    public static final String HOST_APP = "app";
    public static final String HOST_CLOSE = "close";
    public static final String PARAM_CODE = "code";
    public static final String PARAM_PARAMS = "params";

    public static final int SCHEME_NONE = 0;
    public static final int SCHEME_APP = 1;
    public static final int SCHEME_CLOSE = 2;
    public static final int SCHEME_WEB = 3;

    public static int matchScheme(String url) {
        if (url == null) {
            return SCHEME_NONE;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return SCHEME_WEB;
        }
        if (APP_SCHEME.equalsIgnoreCase(scheme)) {
            if (HOST_APP.equalsIgnoreCase(uri.getHost())) {
                return SCHEME_APP;
            }
            if (HOST_CLOSE.equalsIgnoreCase(uri.getHost())) {
                return SCHEME_CLOSE;
            }
        }
        return SCHEME_NONE;
    }

    /**
     * Parses the url and calls {@link SimpleActionHandler#handle} with its kind, action code (0
     * unless an app action) and parameters (empty unless given).
     */
    public static void resolveUrl(String url, SimpleActionHandler handler) {
        int flag = matchScheme(url);
        int code = 0;
        Map params = new HashMap();
        if (flag == SCHEME_APP) {
            Uri uri = Uri.parse(url);
            try {
                code = Integer.parseInt(uri.getQueryParameter(PARAM_CODE));
            } catch (NumberFormatException e) {
                code = 0;
            }
            String json = uri.getQueryParameter(PARAM_PARAMS);
            if (json != null && !json.isEmpty()) {
                try {
                    Map parsed = new Gson().fromJson(json, Map.class);
                    if (parsed != null) {
                        params = parsed;
                    }
                } catch (JsonParseException e) {
                    // Malformed arguments: the action runs with none.
                }
            }
        }
        handler.handle(url, flag, code, params);
    }
}
