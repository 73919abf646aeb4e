/*
 * Wraps the WeChat open SDK for login. newInstance builds an IWXAPI bound to the activity and
 * keeps the given Callback. requestAuth sends a userinfo-scope authorization request, and
 * handleReuslt later maps a result code onto that callback. The two calls are independent, and the
 * instance holds no pending state between them.
 */
package com.zennerel.client.utils.wxlogin;

import android.app.Activity;

import com.zennerel.baselib.utils.T;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxLogin implements IWxLogin {

    private IWXAPI mApi;
    private Callback mCallback;

    private WxLogin(Activity activity, Callback callback) {

        this.mApi = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID");
        this.mCallback = callback;
    }

    public static IWxLogin newInstance(Activity activity, Callback callback) {

        return new WxLogin(activity, callback);
    }

    @Override
    public void handleReuslt(int resultCode, String resultData) {

        if (mCallback != null) {
            // Success and cancel have their own callbacks; any other code reaches onError,
            // and a null callback drops all.
            if (resultCode == WxRespCode.RESP_SUCCESS) {
                mCallback.onSuccess(resultData);
            } else if (resultCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                mCallback.onError(resultCode);
            } else if (resultCode == WxRespCode.RESP_CANCEL) {
                mCallback.onCancel();
            } else {
                mCallback.onError(resultCode);
            }
        }
    }

    @Override
    public void requestAuth() {

        // Without the WeChat client no request is sent; the user only sees a toast, and no
        // callback fires.
        if (!mApi.isWXAppInstalled()) {
            T.s("未安装微信客户端");
            return;
        }

        // The app is registered with the SDK right before each request, so every call to
        // requestAuth registers it again.
        mApi.registerApp("YOUR_WX_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "app_wx_login";
        // Nothing comes back from this method; the outcome reaches mCallback only when
        // handleReuslt is later called with it.
        mApi.sendReq(req);
    }
}
