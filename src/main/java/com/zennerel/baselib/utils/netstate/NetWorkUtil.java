package com.zennerel.baselib.utils.netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Current network type.
 */
public class NetWorkUtil {

    public enum NetType {
        WIFI, MOBILE, NONE
    }

    /**
     * Type of the active network, NONE when not connected.
     */
    public static NetType getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
    }

    /**
     * Label of the type as sent to the server: "wifi", "mobile" or "none".
     */
    public static String getNetStr(NetType type) {
        switch (type) {
            case WIFI:
                return "wifi";
            case MOBILE:
                return "mobile";
            default:
                return "none";
        }
    }
}
