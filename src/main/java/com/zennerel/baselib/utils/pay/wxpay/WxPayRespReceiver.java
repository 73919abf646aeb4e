/*
 * Relays a WeChat payment result from the SDK event handler to an IPay.Callback through an
 * app-internal broadcast. sendPayResp packs the response code and message into an intent limited
 * to this package. registerReceiver listens for that action with a non-exported receiver, and
 * onReceive maps the code to onSuccess, onCancel or onError. The caller owns the returned receiver
 * and passes it to unRegister when done.
 */
package com.zennerel.baselib.utils.pay.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;


import com.zennerel.baselib.utils.pay.IPay;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * 微信支付结果接收器
 */
@Deprecated
public class WxPayRespReceiver extends BroadcastReceiver {

    public final static String ACTION_PAY_RESP = "com.zennerel.baselib.action.wxResp";
    private IPay.Callback mPayCallback;

    /**
     * This form has no callback, so any results it receives are dropped.
     */
    public WxPayRespReceiver() {
    }

    public WxPayRespReceiver(IPay.Callback callback) {
        mPayCallback = callback;
    }

    public static BroadcastReceiver registerReceiver(final Context context, IPay.Callback payCallback) {
        BroadcastReceiver receiver = new WxPayRespReceiver(payCallback);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_PAY_RESP);
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        return receiver;
    }

    /**
     * 从{@link com.tencent.mm.opensdk.openapi.IWXAPIEventHandler}向本广播接收器发送支付结果
     *
     * @param context
     * @param resp
     */
    public static void sendPayResp(Context context, BaseResp resp) {
        Intent intent = new Intent(ACTION_PAY_RESP);
        // Setting the package keeps the broadcast inside this app, matching the non-exported
        // registration.
        intent.setPackage(context.getPackageName());
        intent.putExtra("respCode", resp.errCode);
        intent.putExtra("respStr", resp.errStr);
        context.sendBroadcast(intent);
    }

    public static void unRegister(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) return;
        context.unregisterReceiver(receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_PAY_RESP.equals(intent.getAction())) return;
        // A missing code defaults to -3, which matches neither success nor cancel and so reaches
        // onError, with a message that may be null.
        int code = intent.getIntExtra("respCode", -3);
        String resp = intent.getStringExtra("respStr");
        switch (code) {
            case IPay.WxRespCode.RESP_SUCCESS:
                if (mPayCallback != null) mPayCallback.onSuccess();
                break;
            case IPay.WxRespCode.RESP_CANCEL:
                if (mPayCallback != null) mPayCallback.onCancel();
                break;
            default:
                if (mPayCallback != null) mPayCallback.onError(code, resp);
                break;
        }
    }
}
