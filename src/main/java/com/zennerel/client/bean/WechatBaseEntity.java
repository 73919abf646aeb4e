/*
 * A second IBaseEntity envelope that maps code and msg onto the interface's code and content
 * getters.
 */
package com.zennerel.client.bean;

import com.zennerel.baselib.utils.TextUtil;

/**
 * 微信端专属
 */
public class WechatBaseEntity<T> implements IBaseEntity<T>{
    private T data;
    private String code;
    private String msg;

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getRespCode() {
        return code;
    }

    @Override
    public String getRespContent() {
        return msg;
    }

    @Override
    public boolean isSuccess() {
        // Success only when code is non-empty and is exactly the string "1"; nothing is converted
        // to a number, so "01" fails.
        return !TextUtil.isEmpty(code) && code.equals("1");
    }
}
