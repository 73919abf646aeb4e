/*
 * Turns a request's raw outcome into result hooks: the final onNext and onError sort each outcome
 * into success, empty or error, and each sorted outcome is then reported once more to onFinish
 * with a code and message. A body that is an IBaseEntity whose data is an empty Collection counts
 * as empty, not success. Subclasses only implement the hooks. onCompleted does nothing, so
 * onFinish, not completion, marks the end of a result.
 */
package com.zennerel.client.netwrok.subscribers;

import com.zennerel.client.bean.IBaseEntity;
import com.zennerel.client.exception.ApiException;
import com.zennerel.client.netwrok.constants.RespCode;
import com.zennerel.client.netwrok.constants.RespErrorAction;
import com.zennerel.client.netwrok.exp.ErrorSubscriber;

import java.util.Collection;

public abstract class BaseSubscriber<T> extends ErrorSubscriber<T> {
    @Override
    public final void onError(ApiException e) {
        if (null != e)
            e.printStackTrace();
        // A null exception is reported as an unknown error, so the hooks still get a code and a
        // message, with a null error object.
        int code = e == null ? RespCode.CODE_UNKNOWN :  e.getCode();
        String msg = e == null ? RespErrorAction.getMsgByCode(RespCode.CODE_UNKNOWN) :  e.msg;
        Object errorObject = e == null ? null :  e.getObject();
        // Codes that RespErrorAction classes as empty go to onEmpty, so callers can tell no data
        // from failure; onFinish follows either branch.
        if (RespErrorAction.isEmpty(code)) {
            onEmpty(code, msg, errorObject);
        } else {
            onError(code, msg, errorObject);
        }

        onFinish(code, msg, errorObject);
    }

    @Override
    public final void onNext(T responseBody) {

        //检测是否没有更多数据
        if (responseBody instanceof IBaseEntity) {
            IBaseEntity commonEntity = ((IBaseEntity) responseBody);
            //List为空
            boolean isEmpty = ((commonEntity.getData() instanceof Collection)
                    && ((Collection) commonEntity.getData()).size() == 0);

            // Example: data is an empty list, so onEmpty and onFinish get CODE_CONTENT_NULL and
            // the return skips onSuccess; a non-empty list or non-Collection data goes on to
            // success.
            if (isEmpty) {
                onEmpty(RespCode.CODE_CONTENT_NULL, "没有更多数据", responseBody);
                onFinish(RespCode.CODE_CONTENT_NULL, RespErrorAction.getMsgByCode(RespCode.CODE_CONTENT_NULL), responseBody);
                return;
            }
        }
        onSuccess(responseBody);
        onFinish(RespCode.CODE_SUCCESS,  RespErrorAction.getMsgByCode(RespCode.CODE_SUCCESS), responseBody);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onCompleted() {
    }


    public abstract void onSuccess(T responseBody);

    /**
     * 没有更多数据
     *
     * @param code        错误code
     * @param msg         错误描述
     * @param t           错误时服务器返回的对象可能是null
     */
    public abstract void onEmpty(int code, String msg, Object t);

    public abstract void onLoginExpired(int code, String msg, Object t);

    /**
     * 服务器统一处理错误
     *
     * @param code        错误code
     * @param msg         错误描述
     * @param t           错误时服务器返回的对象可能是null
     */
    public abstract void onError(int code, String msg, Object t);

    /**
     * 服务器统一处理结束
     *
     * @param code        错误code
     * @param msg         错误描述
     * @param t           错误时服务器返回的对象可能是null
     */
    public abstract void onFinish(int code, String msg, Object t);
}
