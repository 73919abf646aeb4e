/*
 * Checked exception that pairs a cause with an integer code. It fills msg at construction by
 * looking up that code in RespErrorAction, and can also carry an extra object. toString prints the
 * cause, code and message, each on its own line.
 */
package com.zennerel.client.exception;

import com.zennerel.client.netwrok.constants.RespErrorAction;

public class ApiException extends Exception {

    private final int code;

    public String msg;
    private Object object ;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // msg is computed once here. It is public and not final, so later assignments replace the
        // looked-up text.
        this.msg = RespErrorAction.getMsgByCode(code);
    }
    /**
     * Same as the constructor above, but it also keeps an extra object that getObject returns;
     * with the other constructor getObject returns null.
     */
    public ApiException(Throwable throwable, int code,Object object) {
        super(throwable);
        this.code = code;
        this.msg = RespErrorAction.getMsgByCode(code);
        this.object = object;
    }

    public int getCode() {
        return code;
    }

    public Object getObject() {
        return object;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("\n")
                .append("Cause：")
                .append("\n")
                .append(getCause())
                .append("\n")
                .append("code:")
                .append(code)
                .append("\n")
                .append("msg:")
                .append(msg)
                .toString();
    }
}
