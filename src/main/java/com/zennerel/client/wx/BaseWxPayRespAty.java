package com.zennerel.client.wx;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zennerel.baselib.activity.BasePermissionAty;
import com.zennerel.baselib.utils.pay.IPay;
import com.zennerel.client.BuildConfig;
import com.zennerel.client.mvp.ui.interfaces.IOrderPayNotifyView;
import com.zennerel.client.mvp.ui.interfaces.IRechargeNotifyView;

/**
 * Screen the WeChat SDK opens with a payment result. The intent is handed to the SDK once the
 * subclass has built its screen (onPostCreate), and the SDK calls onResp with the result; an
 * intent the SDK cannot read closes the screen at once.
 */
public abstract class BaseWxPayRespAty extends BasePermissionAty implements IWXAPIEventHandler,
        IPay.Callback, IOrderPayNotifyView, IRechargeNotifyView {

    private IWXAPI mWxApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxApi = WXAPIFactory.createWXAPI(this, BuildConfig.WX_APP_ID);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (!mWxApi.handleIntent(intent, this)) {
            finish();
        }
    }

    /** Requests from WeChat are not used by the pay screen. */
    @Override
    public void onReq(BaseReq req) {
    }
}
