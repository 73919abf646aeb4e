/*
 * Bottom popup offering two payment choices and a cancel row: each choice calls its
 * RechargeCallback method when one is set, and every row then closes the popup, which also
 * restores the dimmed window.
 */
package com.zennerel.client.mvp.ui.popwindow;

import android.app.Activity;
import android.view.View;

import com.zennerel.client.R;

/**
 * 介绍：充值提交订单支付方式弹窗
 */
public class ReChargePop extends BasePopWindow implements View.OnClickListener {
    /**
     * Public and also set through setOnRechargeCallback; while null, taps only close the popup.
     */
    public RechargeCallback mRechargeCallback;       //支付方式选择的回调

    @Override
    public View getContentViewCus(Activity context) {
        View view = View.inflate(context, R.layout.popup_recharge_pay_type, null);
        initView(view);
        return view;
    }

    private void initView(View view) {
        //微信支付
        view.findViewById(R.id.pop_RlWeixin).setOnClickListener(this);
        //支付宝支付
        view.findViewById(R.id.pop_RlAli).setOnClickListener(this);
        //取消
        view.findViewById(R.id.pop_RlCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The callback runs before dismiss, so the listener sees the popup still showing.
            case R.id.pop_RlWeixin:
                if (mRechargeCallback != null) {
                    mRechargeCallback.payByWx();
                }
                dismiss();
                break;
            case R.id.pop_RlAli:
                if (mRechargeCallback != null) {
                    mRechargeCallback.payByAli();
                }
                dismiss();
                break;
            case R.id.pop_RlCancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnRechargeCallback(RechargeCallback rechargeCallback) {
        this.mRechargeCallback = rechargeCallback;
    }

    @Override
    public int getAnimStyleCus() {
        return R.style.AnimBottom;
    }

    @Override
    public float getShowAlphaCus() {
        // Dims the window to 0.6, the same level ChoseTimePop uses.
        return 0.6f;
    }

    public interface RechargeCallback {
        /**
         * 微信
         */
        void payByWx();

        /**
         * 支付宝
         */
        void payByAli();
    }
}
