/*
 * Defines the contract for a WeChat login helper: requestAuth starts authorization, handleReuslt
 * receives the returned result code and data, and Callback reports success, error or cancel to the
 * caller.
 */
package com.zennerel.client.utils.wxlogin;

public interface IWxLogin {

    int RESP_TYPE_LOGIN = 1;

    void handleReuslt(int resultCode, String code);

    void requestAuth();

    /*
     * 微信相关结果码
     * */
    interface WxRespCode {

        int RESP_SUCCESS = 0;
        int RESP_ERROR = -1;
        int RESP_CANCEL = -2;
    }

    /*
     * 微信回调数据类型
     * */
    interface WxRespType {

        int RETURN_MSG_TYPE_LOGIN = 1;
        int RETURN_MSG_TYPE_SHARE = 2;
    }

    interface Callback {

        void onSuccess(String code);

        void onError(int errCode);

        void onCancel();
    }
}
