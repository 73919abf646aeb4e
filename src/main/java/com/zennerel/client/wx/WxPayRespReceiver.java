/*
 * Carries a WeChat payment result to whichever page started the payment. That page calls
 * registerReceiver with its IPay.Callback first. sendPayResp packs the SDK's error code and string
 * into a broadcast scoped to this app. onReceive then maps the code to success, cancel or error,
 * and unRegister releases the receiver with the same context.
 */
package com.zennerel.client.wx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;


import com.zennerel.baselib.utils.pay.IPay;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * <p>
 *     微信支付结果广播接收者
 * </p>
 */
public class WxPayRespReceiver extends BroadcastReceiver {

    public static final String ACTION_PAY_RESP = "com.zennerel.jlfty001.android.client.action.wxResp";

    /**
     * Null when built with the no-argument constructor, in which case onReceive drops every
     * result.
     */
    private IPay.Callback mPayCallback;

    public WxPayRespReceiver() {
    }

    public WxPayRespReceiver(IPay.Callback mPayCallback) {
        this.mPayCallback = mPayCallback;
    }

    public static WxPayRespReceiver registerReceiver(Context context, IPay.Callback callback) {
        // 注册广播接收者
        WxPayRespReceiver receiver = new WxPayRespReceiver(callback);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_PAY_RESP);
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        return receiver;
    }

    public static void sendPayResp(Context context, BaseResp resp) {
        Intent intent = new Intent(ACTION_PAY_RESP);
        // Setting the package limits delivery to this app, which matches the not-exported
        // registration above.
        intent.setPackage(context.getPackageName());
        intent.putExtra("respCode", resp.errCode);
        intent.putExtra("respStr", resp.errStr);
        context.sendBroadcast(intent);
    }

    public static void unRegister(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        context.unregisterReceiver(receiver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_PAY_RESP.equals(intent.getAction())) {
            return;
        }

        // A missing extra defaults to -3, which lands in the error branch. For example, code 0
        // calls onSuccess, -2 calls onCancel, and -1 or -3 calls onError with the code and string.
        int respCode = intent.getIntExtra("respCode", -3);
        String respStr = intent.getStringExtra("respStr");
        if (respCode == 0) {
            if (mPayCallback!=null){
                mPayCallback.onSuccess();
            }
        } else if (respCode == -2) {
            if (mPayCallback!=null){
                mPayCallback.onCancel();
            }
        } else {
            if (mPayCallback!=null){
                mPayCallback.onError(respCode,respStr);
            }
        }
    }
}
