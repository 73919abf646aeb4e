package com.zennerel.client.mvp.model.callback.base;

/**
 * <b>Model回调接口基类</b>
 */
public interface BaseCallback {
    /**
     * <b>开始</b>
     */
    void onStart();

    /**
     * <b>完成</b>
     * @param code       响应码
     * @param message    响应消息
     * @param response          响应数据
     */
    void onFinish(int code, String message, Object response);

    /**
     * <b>为空</b>
     * @param code       响应码
     * @param message    响应消息
     * @param response          响应数据
     */
    void onEmpty(int code, String message, Object response);

    /**
     * <b>错误</b>
     * @param code       响应码
     * @param message    响应消息
     * @param response          响应数据
     */
    void onError(int code, String message, Object response);
}
