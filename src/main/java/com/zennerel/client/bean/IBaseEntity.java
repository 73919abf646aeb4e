package com.zennerel.client.bean;

/**
 * Reply envelope: a code, its message and the payload. Implemented by BaseEntity (respCode /
 * respContent / data) and WechatBaseEntity (code / msg / data).
 */
public interface IBaseEntity<T> {
    T getData();

    String getRespCode();

    String getRespContent();

    boolean isSuccess();
}
