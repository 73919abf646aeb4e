/*
 * Activity that shows a loading dialog while the WeChat SDK delivers a payment result. It forwards
 * that result as an in-app broadcast through WxPayRespReceiver and then closes itself. The order,
 * recharge and callback hooks inherited from BaseWxPayRespAty are left empty here.
 */
package com.zennerel.client.wx;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.zennerel.client.R;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_OrderSuccessEntity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * <p>
 *  微信支付回调，用于通知其他页面支付结果
 * </p>
 */
public abstract class CommonWxPayRespAty extends BaseWxPayRespAty {

    private static final int REQ_CODE_ORDER_PAY = 888;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_entry);

        showLoadDialog();
    }

    @Override
    public void onResp(BaseResp resp) {
        // 发出广播通知处理
        WxPayRespReceiver.sendPayResp(this, resp);
        // Finishing right after the broadcast keeps this screen from staying on top, since the
        // result has already been handed to the receiver.
        finish();
    }

    @Override
    public void orderPayNotifySuccess(Net_OrderSuccessEntity entity, int totalPrice) {

    }

    @Override
    public void rechargeNotifySuccess(BaseEntity entity) {

    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(int err_code, String err_str) {

    }

    @Override
    public void tip(int code, String errMsg) {

    }


    @Override
    public void tip(String errMsg) {

    }
}
