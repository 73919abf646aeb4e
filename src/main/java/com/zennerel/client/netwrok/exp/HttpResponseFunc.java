package com.zennerel.client.netwrok.exp;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.zennerel.client.exception.ApiException;
import com.zennerel.client.netwrok.constants.RespCode;
import com.zennerel.client.netwrok.constants.RespErrorAction;

import org.json.JSONException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import retrofit2.HttpException;
import rx.Observable;
import rx.functions.Func1;

/**
 * For onErrorResumeNext: turns any failure of a call into an ApiException. One already raised
 * (by ResponseConverterFactory, for a failed respCode or an unreadable body) is passed on as it
 * is; transport failures get the local (negative) codes of RespCode.
 */
public class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {

    @Override
    public Observable<T> call(Throwable throwable) {
        return Observable.error(toApiException(throwable));
    }

    static ApiException toApiException(Throwable throwable) {
        for (Throwable t = throwable; t != null; t = t.getCause()) {
            if (t instanceof ApiException) {
                return (ApiException) t;
            }
        }
        if (throwable instanceof HttpException) {
            return new ApiException(throwable, RespCode.CODE_HTTP_ERROR);
        }
        if (throwable instanceof JsonParseException || throwable instanceof MalformedJsonException
                || throwable instanceof JSONException || throwable instanceof ParseException) {
            return new ApiException(throwable, RespCode.CODE_PARSE_ERROR);
        }
        if (throwable instanceof SocketTimeoutException) {
            // 1001 (CODE_TIMEOUT) is also a server code ("WeChat user not bound"), so a local
            // timeout takes the local network code with the timeout text.
            ApiException e = new ApiException(throwable, RespCode.CODE_NETWORD_ERROR);
            e.msg = RespErrorAction.getMsgByCode(RespCode.CODE_TIMEOUT);
            return e;
        }
        if (throwable instanceof IOException) {
            // no connection, unknown host, connection reset and other transport failures
            ApiException e = new ApiException(throwable, RespCode.CODE_NATIVE_NET_ERROR);
            e.msg = RespErrorAction.MSG_NETWORK_ERROR;
            return e;
        }
        return new ApiException(throwable, RespCode.CODE_UNKNOWN);
    }
}
