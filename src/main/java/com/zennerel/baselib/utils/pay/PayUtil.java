package com.zennerel.baselib.utils.pay;

import android.app.Activity;

import com.zennerel.baselib.utils.T;
import com.zennerel.baselib.utils.pay.alipay.AliPay;
import com.zennerel.baselib.utils.pay.wxpay.WxPay;

public class PayUtil {
    public static final String TAG = "PayUtil";

    /**
     * 支付宝支付
     * 注意：
     * 支付宝支付是一个异步操作，因此该方法并不会阻塞
     * 实际包含支付结果的回调被封装到了callback回调中
     * 需要在业务层根据callback中支付结果，进行后续业务处理
     *
     * @param activity native上下文
     * @param orderInfo 订单信息字符串，具体内容参见文档
     * @param callback 支付回调接口
     */
    public static void payAli(Activity activity, String orderInfo, IPay.Callback callback) {
        // Returns immediately. The SDK call runs on a worker thread and the result reaches
        // callback on the main thread.
        AliPay
                .newInstance(activity, orderInfo, callback)
                .pay();
    }

    /**
     * 调用微信支付
     * 注意：微信支付回调结果需要在{@link com.tencent.mm.opensdk.openapi.IWXAPIEventHandler}中执行
     * 因此在使用本方法前，请先设置IWXAPIEventHandler
     *
     * @param activity
     * @param config 微信支付配置类
     */

    public static void payWx(Activity activity, WxPay.PayConfig config) {
        // Throws IllegalArgumentException when config is null.
        WxPay wxPay = WxPay.newInstance(activity, config);
        // When the check fails, no IPay.Callback method is invoked, so the caller gets no callback
        // for this attempt.
        if (wxPay.isPaySupported()) wxPay.pay();
        else {
            T.s("调用微信支付失败，请使用其他方式支付");
        }
    }
}
