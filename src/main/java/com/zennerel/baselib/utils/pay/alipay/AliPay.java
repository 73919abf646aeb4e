/*
 * Runs an Alipay payment or authorisation on a new background thread and delivers the outcome to
 * an IPay.Callback on the main thread. pay() and auth() each start a thread that calls the SDK
 * with the weakly held activity. sendMsg then wraps the SDK result map in a Message for
 * AliPayHandler. The handler turns the map into a PayResult and maps its status to onSuccess,
 * onCancel or onError. Each instance holds one order string, so a new instance is made for each
 * payment through newInstance.
 */
package com.zennerel.baselib.utils.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.pay.IPay;
import com.zennerel.baselib.utils.pay.alipay.bean.PayResult;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

public class AliPay implements IPay {
    private String mOrderInfo;
    private IPay.Callback mCallback;
    /**
     * Held weakly so a pending SDK call does not keep a finished activity alive; if the activity
     * has been collected, pay and auth send nothing and the callback is never called.
     */
    private Reference<Activity> mAtyRef;
    private AliPayHandler mHandler;

    /**
     * Message codes for pay and auth results; the handler treats both codes the same way.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    private AliPay(Activity aty, String orderInfo, IPay.Callback callback) {
        mCallback = callback;
        mOrderInfo = orderInfo;
        mAtyRef = new WeakReference<>(aty);
        mHandler = new AliPayHandler(mCallback);
    }

    public static AliPay newInstance(Activity aty, String orderInfo, IPay.Callback callback) {
        return new AliPay(aty, orderInfo, callback);
    }

    /**
     * Runs on the worker thread; posting through the handler moves the result onto the main thread
     * before any callback runs.
     */
    private void sendMsg(int what, Map<String, String> obj) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        mHandler.sendMessage(msg);
    }

    /**
     * 支付宝授权业务
     *
     * @param authInfo
     */
    public void auth(final String authInfo) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                if (mAtyRef.get() != null) {
                    // 构造AuthTask 对象
                    AuthTask authTask = new AuthTask(mAtyRef.get());
                    // 调用授权接口，获取授权结果
                    Map<String, String> result = authTask.authV2(authInfo, true);
                    // Auth results are posted with SDK_AUTH_FLAG and reach the same callback as
                    // pay results.
                    sendMsg(SDK_AUTH_FLAG, result);
                }
            }
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 获取支付宝SDK版本号
     *
     * @return
     */
    public String getSDKVersion() {
        // Returns an empty string instead of a version when the activity is gone.
        return mAtyRef.get() != null ? new PayTask(mAtyRef.get()).getVersion() : "";
    }

    @Override
    public void pay() {
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                if (mAtyRef.get() != null) {
                    PayTask alipay = new PayTask(mAtyRef.get());
                    // The SDK call blocks until the user finishes, which is why it runs on its own
                    // thread and not on the caller's.
                    Map<String, String> result = alipay.payV2(mOrderInfo, true);
                    sendMsg(SDK_PAY_FLAG, result);
                }
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Static, so it holds no reference to the enclosing AliPay and keeps only the callback.
     */
    static class AliPayHandler extends Handler {
        private IPay.Callback mCallback;

        public AliPayHandler(IPay.Callback callback) {
            // Bound to the main looper, so callbacks run on the UI thread whichever thread sends
            // the message.
            super(Looper.getMainLooper());
            mCallback = callback;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG || msg.what == SDK_AUTH_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (payResult.isSuccess()) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    if (mCallback != null) mCallback.onSuccess();
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                    if (payResult.isCancel()) {
                        if (mCallback != null) mCallback.onCancel();
                    } else {
                        // Any status other than success or cancel, including the 8000 pending
                        // status, reaches onError with the status converted to an int and the raw
                        // result string.
                        if (mCallback != null) mCallback.onError(ConvertUtil.stringToInt(resultStatus), resultInfo);
                    }
                }
            }
        }
    }
}
