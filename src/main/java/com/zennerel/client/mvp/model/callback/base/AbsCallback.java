/*
 * Gives each BaseCallback method an empty body, so subclasses override only the events they need
 * and ignore the rest.
 */
package com.zennerel.client.mvp.model.callback.base;

/**
 * <b>无需实现所有方法的抽象回调</b>
 */
public abstract class AbsCallback implements BaseCallback{
    @Override
    public void onStart() {}

    @Override
    public void onFinish(int code, String message, Object response) {}

    @Override
    public void onEmpty(int code, String message, Object response) {}

    @Override
    public void onError(int code, String message, Object response){}
}
