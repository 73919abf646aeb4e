/*
 * Builds a WeChat Pay request from server-supplied parameters and hands it to the WeChat open SDK.
 * The constructor creates the IWXAPI for the config's app id and turns the config into a PayReq
 * straight away, so later changes to the config do not reach this instance. Callers check
 * isPaySupported before pay(). pay() only registers the app and sends the request, and the result
 * arrives outside this class.
 */
package com.zennerel.baselib.utils.pay.wxpay;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.zennerel.baselib.utils.pay.IPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付
 */

public class WxPay implements IPay {
    private IWXAPI mApi;
    private static final String EXT_DATA = "app data";
    private PayReq mPayReq;

    private WxPay(Activity aty, PayConfig config) {
        // A null config is rejected here, before its app id is read.
        if (config == null) throw new IllegalArgumentException("config不能为空");
        mApi = WXAPIFactory.createWXAPI(aty, config.appId);
        mPayReq = config.build();
    }

    public static WxPay newInstance(Activity aty, PayConfig config) {
        return new WxPay(aty, config);
    }

    /**
     * 验证设备是否支持微信支付
     *
     * @return
     */
    public boolean isPaySupported() {
        // Compares the installed WeChat app's supported API level with a fixed minimum.
        return mApi.getWXAppSupportAPI() >= 570425345;
    }

    @Override
    public void pay() {
        if (mPayReq == null) return;

        // The app id is registered with WeChat before each send, taken from the built request.
        mApi.registerApp(mPayReq.appId);
        mApi.sendReq(mPayReq);
    }

    /**
     * 微信支付配置类
     * 所有参数需要从服务端获取
     */
    public static class PayConfig {
        /**
         * 从微信原生微信支付配置
         */
        private String appId, partnerId, prePayId, nonceStr, timestamp,
                packageStr, sign;

        /**
         * The app id is the only value the constructor takes; the other fields are set through
         * chained setters, each returning this.
         */
        public PayConfig(@NonNull String appId) {
            this.appId = appId;
        }

        /**
         * Copies every builder field into a new PayReq; any setter that was not called leaves its
         * field null, and extData is always the fixed EXT_DATA value.
         */
        public PayReq build() {
            PayReq req = new PayReq();

            req.appId = appId;
            req.partnerId = partnerId;
            req.prepayId = prePayId;
            req.nonceStr = nonceStr;
            req.timeStamp = timestamp;
            req.packageValue = packageStr;
            req.sign = sign;
            req.extData = EXT_DATA;

            return req;
        }

        public PayConfig nonceStr(@NonNull String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public PayConfig packageStr(@NonNull String packageStr) {
            this.packageStr = packageStr;
            return this;
        }

        public PayConfig partnerId(@NonNull String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public PayConfig prePayId(@NonNull String prePayId) {
            this.prePayId = prePayId;
            return this;
        }

        public PayConfig sign(@NonNull String sign) {
            this.sign = sign;
            return this;
        }

        public PayConfig timestamp(@NonNull String timestamp) {
            this.timestamp = timestamp;
            return this;
        }
    }
}
