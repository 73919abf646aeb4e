/*
 * Declares the contract shared by the Alipay and WeChat payment classes: a pay() entry point, a
 * callback with three outcomes, a payment-model enum, and the WeChat response codes success 0,
 * error -1 and cancel -2.
 */
package com.zennerel.baselib.utils.pay;

public interface IPay {

    /**
     * 微信支付返回码
     */
    interface WxRespCode {
        int RESP_ERROR = -1;

        int RESP_SUCCESS = 0;
        int RESP_CANCEL = -2;
    }

    /**
     * 支付类型
     */
    enum PayModel {
        _Ali, _Wx,
    }

    interface Callback {
        /**
         * 支付成功回调
         */
        void onSuccess();

        /**
         * 错误回调
         *
         * @param code   错误代码
         * @param errMsg 错误信息
         */
        void onError(int code, String errMsg);

        /**
         * 支付取消回调
         */
        void onCancel();
    }

    void pay();
}
