/*
 * Entry activity the WeChat SDK opens to return login authorization, mini program launch results
 * and messages from WeChat. onCreate and onNewIntent hand the intent to the IWXAPI, which calls
 * back onReq for requests from WeChat or onResp for responses to this app's requests.
 * Authorization results go to WxLoginUtil, and messages are only logged or toasted. Every callback
 * path finishes the activity.
 */
package com.zennerel.jlfty001.android.client.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.zennerel.client.utils.WxLoginUtil;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * <p>
 *  微信授权成功回调
 * </p>
 */
public class WXEntryActivity extends ComponentActivity implements IWXAPIEventHandler {

    private final static String TAG = WXEntryActivity.class.getSimpleName();

    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        try {
            // handleIntent returns false when the SDK finds nothing it can dispatch, so the
            // activity closes at once instead of waiting for a callback.
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Starts this app's launch activity whenever a non-null message is passed in.
     */
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            Intent iLaunchMyself = getPackageManager().
                    getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent calls, such as showMsg in onReq, see
        // the new request instead of the one that first started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Toast.makeText(this, "openid = " + baseReq.openId,
                Toast.LENGTH_SHORT).show();

        // Only message-fetch and message-show requests are handled; any other type falls straight
        // through to finish.
        switch (baseReq.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                showMsg(getIntent());
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                showMsg((ShowMessageFromWX.Req) baseReq);
                break;
        }
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only an authorization response whose type is SENDAUTH reaches WxLoginUtil.handleResult,
        // which receives the code even when errCode is nonzero.
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
                final String code = resp.code;
                WxLoginUtil.handleResult(resp.errCode,code);
            }
        }
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData =launchMiniProgramResp.extMsg;
                finish();
        }
        finish();
    }

    private void showMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        if (wxMsg == null || !(wxMsg.mediaObject instanceof WXAppExtendObject)) {
            return;
        }
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;

        // Builds one log entry from the message description and the app-extend object's extInfo
        // and filePath.
        StringBuffer msg = new StringBuffer();
        msg.append("description: ");
        msg.append(wxMsg.description);
        msg.append("\n");
        msg.append("extInfo: ");
        msg.append(obj.extInfo);
        msg.append("\n");
        msg.append("filePath: ");
        msg.append(obj.filePath);
        Logger.t(TAG).i(msg.toString());
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            WXMediaMessage.IMediaObject mediaObj = msg.mediaObject;
            // Media objects that are not WXAppExtendObject are ignored, so only extInfo text is
            // ever toasted.
            if (mediaObj != null && mediaObj instanceof WXAppExtendObject) {
                WXAppExtendObject obj = (WXAppExtendObject) mediaObj;
                Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showMsg(Intent intent) {
        if (intent != null) {
            Logger.t(TAG).i(intent.toString());
        }
    }
}
