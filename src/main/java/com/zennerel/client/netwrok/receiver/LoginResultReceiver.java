package com.zennerel.client.netwrok.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.zennerel.client.netwrok.listener.OnLoginListener;

/**
 * Login and logout broadcast inside the app. registerReceiver registers on the given context, so
 * callers undo it with that context's unregisterReceiver; the send methods limit delivery to this
 * app's package.
 */
public class LoginResultReceiver extends BroadcastReceiver {

    public static final String ACTION_LOGIN_SUCCESS = "com.zennerel.jlfty001.android.client.action.loginSuccess";
    public static final String ACTION_LOGOUT = "com.zennerel.jlfty001.android.client.action.logout";

    private final OnLoginListener mListener;

    public LoginResultReceiver(OnLoginListener listener) {
        this.mListener = listener;
    }

    public static LoginResultReceiver registerReceiver(Context context, OnLoginListener listener) {
        LoginResultReceiver receiver = new LoginResultReceiver(listener);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_LOGIN_SUCCESS);
        filter.addAction(ACTION_LOGOUT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    /**
     * @param data extras to pass to the listeners, may be null
     */
    public static void sendLoginBroadcast(Context context, Intent data) {
        send(context, data, ACTION_LOGIN_SUCCESS);
    }

    /**
     * @param data extras to pass to the listeners, may be null
     */
    public static void sendLogoutBroadcast(Context context, Intent data) {
        send(context, data, ACTION_LOGOUT);
    }

    private static void send(Context context, Intent data, String action) {
        Intent intent = data == null ? new Intent() : new Intent(data);
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mListener == null || intent == null) {
            return;
        }
        if (ACTION_LOGIN_SUCCESS.equals(intent.getAction())) {
            mListener.onLoginSuccess(intent);
        } else if (ACTION_LOGOUT.equals(intent.getAction())) {
            mListener.onLogout(intent);
        }
    }
}
