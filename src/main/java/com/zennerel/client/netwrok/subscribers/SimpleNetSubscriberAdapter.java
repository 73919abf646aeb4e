/*
 * Concrete subscriber that relays each hook, including the success body, to a SimpleAbsCallback of
 * the same type T, so callers get results without subclassing. A null callback turns each relay
 * into a no-op. A login expiry is not relayed and only clears user info through NetSubscriber.
 */
package com.zennerel.client.netwrok.subscribers;

import com.zennerel.client.mvp.model.callback.base.AbsCallback;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;

public class SimpleNetSubscriberAdapter<T> extends NetSubscriber<T> {
    private SimpleAbsCallback<T> mCallback;

    public SimpleNetSubscriberAdapter(SimpleAbsCallback<T> callback) {
        this.mCallback = callback;
    }

    @Override
    public void onEmpty(int code, String msg, Object errorData) {
        super.onEmpty(code, msg, errorData);
        if (null != mCallback) {
            mCallback.onEmpty(code, msg, errorData);
        }
    }

    @Override
    public void onError(int code, String msg, Object errorData) {
        super.onError(code, msg, errorData);
        if (null != mCallback)
            mCallback.onError(code, msg, errorData);

    }


    @Override
    public void onFinish(int code, String msg, Object errorData) {
        super.onFinish(code, msg, errorData);

        if (null != mCallback)
            mCallback.onFinish(code, msg, errorData);
    }

    @Override
    public void onLoginExpired(int code, String msg, Object o) {
        super.onLoginExpired(code, msg, o);
    }


    @Override
    public void onStart() {
        super.onStart();
        if (null != mCallback)
            mCallback.onStart();
    }

    /**
     * Unlike NetSubscriberAdapter, success is handled here: the body reaches the callback as
     * received, and BaseSubscriber then sends onFinish with CODE_SUCCESS.
     */
    @Override
    public void onSuccess(T responseBody) {
        if (null != mCallback)
            mCallback.onSuccess(responseBody);
    }
}
