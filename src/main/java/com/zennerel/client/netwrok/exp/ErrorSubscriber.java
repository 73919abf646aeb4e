package com.zennerel.client.netwrok.exp;

import com.zennerel.client.exception.ApiException;

import rx.Subscriber;

/**
 * Subscriber whose errors always arrive as an ApiException, mapped as HttpResponseFunc does.
 */
public abstract class ErrorSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        onError(HttpResponseFunc.toApiException(e));
    }

    public abstract void onError(ApiException e);
}
