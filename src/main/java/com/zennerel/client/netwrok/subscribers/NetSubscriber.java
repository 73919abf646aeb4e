/*
 * Gives BaseSubscriber default hooks: empty, error and finish do nothing, and a login expiry
 * clears the stored user info, so subclasses only need to write onSuccess.
 */
package com.zennerel.client.netwrok.subscribers;

import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;

public abstract class NetSubscriber<T> extends BaseSubscriber<T> {
    public static final String TAG = "NetSubscriber";


    @Override
    public void onLoginExpired(int code, String msg, Object o) {
        //清除用户信息
        UserInfoManager.Companion.getInstance().clearUserInfo();
    }

    @Override
    public void onEmpty(int code, String msg, Object t) {

    }

    @Override
    public void onError(int code, String msg, Object t) {

    }

    @Override
    public void onFinish(int code, String msg, Object t) {

    }

    /**
     * Declared abstract again so every concrete subclass must still handle the successful body.
     */
    @Override
    public abstract void onSuccess(T responseBody);
}
