package com.zennerel.client.web;

import android.content.Context;

import java.util.Map;

/**
 * Receives the links sorted by {@link UrlManager#resolveUrl}. {@link #handle} passes each kind to
 * its own method; those do nothing here, so a page overrides the ones it serves.
 */
public class SimpleActionHandler {

    protected Context mContext;

    public SimpleActionHandler(Context context) {
        mContext = context;
    }

    /**
     * @param flag one of the UrlManager.SCHEME_* kinds
     * @param code the app action number, for {@link UrlManager#SCHEME_APP}
     * @param maps the action's parameters, for {@link UrlManager#SCHEME_APP}
     */
    public void handle(String url, int flag, int code, Map maps) {
        switch (flag) {
            case UrlManager.SCHEME_APP:
                handleApp(code, maps);
                break;
            case UrlManager.SCHEME_CLOSE:
                handleClose(url);
                break;
            case UrlManager.SCHEME_WEB:
                handleDef(url);
                break;
            default:
                break;
        }
    }

    /** An app action, e.g. 35 share or 40 pay, with its parameters. */
    public void handleApp(int code, Map params) {
    }

    /** The page asks to be closed. */
    public void handleClose(String url) {
    }

    /** An ordinary web link. */
    public void handleDef(String url) {
    }
}
