/*
 * A generic response envelope behind IBaseEntity that holds a code string, message text, a time
 * string and a typed payload, and decides success from the numeric value of the code.
 */
package com.zennerel.client.bean;

import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.client.netwrok.constants.RespErrorAction;

public class BaseEntity<T> implements IBaseEntity<T>{

    private String respCode;
    private String respContent;
    private String respTime;
    private T data;

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getRespCode() {
        return respCode;
    }

    @Override
    public String getRespContent() {
        return respContent;
    }

    /**
     * This getter is not an interface override, so the time is only reachable through a BaseEntity
     * reference.
     */
    public String getRespTime() {
        return respTime;
    }

    @Override
    public boolean isSuccess() {
        // Turns the string code into an int with ConvertUtil.stringToInt and asks RespErrorAction
        // whether that int means success; what a null or non-numeric code becomes depends on that
        // conversion.
        return RespErrorAction.isSuccess(ConvertUtil.stringToInt(getRespCode()));
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public void setRespContent(String respContent) {
        this.respContent = respContent;
    }

    public void setRespTime(String respTime) {
        this.respTime = respTime;
    }
}
