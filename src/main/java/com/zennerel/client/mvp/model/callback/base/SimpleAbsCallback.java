package com.zennerel.client.mvp.model.callback.base;

/**
 * <b>简化回调接口</b>
 */
public abstract class SimpleAbsCallback<T> extends AbsCallback{
    /**
     * <b>成功</b>
     * @param t     泛型参数
     */
    public abstract void onSuccess(T t);
}
