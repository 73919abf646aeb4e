package com.zennerel.baselib.utils.html;

import android.text.Html;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows HTML fragments from the server in a WebView or a TextView.
 */
public class HtmlUtil {

    private static final String HEAD = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
            + "<style>body{margin:0;padding:0;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}</style>"
            + "</head><body>";
    private static final String FOOT = "</body></html>";

    /**
     * Loads the fragment as a page that fits the view's width (images scaled down to fit).
     */
    public static void loadData(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, HEAD + (html == null ? "" : html) + FOOT, "text/html", "utf-8", null);
    }

    public static void showHtml(WebView webView, String html) {
        loadData(webView, html);
    }

    /**
     * Shows the fragment as styled text (no images).
     */
    public static void showHtml(TextView textView, String html) {
        textView.setText(Html.fromHtml(html == null ? "" : html));
    }

    public static void showHtml2(WebView webView, String html) {
        loadData(webView, html);
    }
}
