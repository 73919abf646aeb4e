package com.zennerel.client.netwrok.listener;

import android.content.Intent;

/**
 * Told by LoginResultReceiver when the user logs in or out; the intent is the broadcast, with the
 * extras the sender put in.
 */
public interface OnLoginListener {
    void onLoginSuccess(Intent data);

    void onLogout(Intent data);
}
