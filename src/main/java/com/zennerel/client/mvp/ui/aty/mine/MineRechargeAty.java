/*
 * Recharges the user's balance. An amount field is kept to a clean decimal form while typing, and
 * a commit button opens a popup to choose Alipay or WeChat. The choice calls RechargePresenter,
 * which answers with an order through rechargeByAli or rechargeByWx. Alipay results arrive in an
 * inline callback, while WeChat results arrive through WxPayRespReceiver into this activity's own
 * onSuccess, onCancel and onError, using order data saved in Constans static fields. A successful
 * payment is reported with rechargeNotify, and rechargeNotifySuccess returns RESULT_OK to the
 * caller and closes the screen.
 */
package com.zennerel.client.mvp.ui.aty.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.zennerel.baselib.utils.KeyBoardUtil;
import com.zennerel.baselib.utils.pay.IPay;
import com.zennerel.baselib.utils.pay.PayUtil;
import com.zennerel.baselib.utils.pay.wxpay.WxPay;
import com.zennerel.baselib.utils.statusBar.StatusBarManager;
import com.zennerel.client.R;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByAliEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IRechargeByWxEntity;
import com.zennerel.client.constant.Constans;
import com.zennerel.client.mvp.presenter.impl.RechargeNotifyPresenter;
import com.zennerel.client.mvp.presenter.impl.RechargePresenter;
import com.zennerel.client.mvp.presenter.interfaces.IRechargePresenter;
import com.zennerel.client.mvp.ui.aty.base.BaseTitleAty;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.mvp.ui.interfaces.IRechargeNotifyView;
import com.zennerel.client.mvp.ui.interfaces.IRechargeView;
import com.zennerel.client.mvp.ui.popwindow.ReChargePop;
import com.zennerel.client.wx.WxPayRespReceiver;

/**
 *
 * 充值
 *
 */
public class MineRechargeAty extends BaseTitleAty implements TextWatcher , IRechargeView , ReChargePop.RechargeCallback, IRechargeNotifyView , IPay.Callback {

    @BindView(R.id.recharge_EtMoney)
    EditText    mEtMoney;
    @BindView(R.id.recharge_BtnCommit)
    Button      mBtnCommit;

    /**
     * The popup is created on the first commit and reused for later ones.
     */
    private ReChargePop mReChargePop;
    private IRechargePresenter mRechargePresenter;
    /**
     * Reports a finished payment to the server. Its success reply reaches rechargeNotifySuccess.
     */
    private RechargeNotifyPresenter mRechargeNotifyPresenter;
    /**
     * Kept so onDestroy can unregister the same receiver instance.
     */
    private WxPayRespReceiver mWxPayRespReceiver;

    /**
     * Opened for a result: the caller gets RESULT_OK only after a payment has been reported
     * successfully.
     */
    public static void start(Activity activity, int requestCode) {
        Intent it = new Intent(activity, MineRechargeAty.class);
        activity.startActivityForResult(it, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_recharge, "充值");
        // Presenters are created first so they exist before any listener set up later can call
        // them.
        initData();
        initView();
        initListener();
        initReceiver();
    }

    private void initView() {
        StatusBarManager.newBuilder(this)
                .darkRes(R.color.white)
                .build();

        titleBar.showBottomLine();
    }

    private void initReceiver() {
        // This activity is passed both as the context and as the second argument, and it
        // implements IPay.Callback.
        mWxPayRespReceiver = WxPayRespReceiver.registerReceiver(this, this);
    }

    private void initListener() {
        // Accepts digits and a decimal point only, with no sign, so the commit handler does not
        // see negative amounts.
        mEtMoney.setKeyListener(new DigitsKeyListener(false,true));
        mEtMoney.addTextChangedListener(this);

        mBtnCommit.setOnClickListener(view -> {
            // The button is enabled only for non-empty trimmed text (afterTextChanged). An amount
            // such as "0.00" parses to 0 and only shows a tip.
            double etMoney = Double.parseDouble(mEtMoney.getText().toString().trim());
            if(etMoney == 0){
                showTips("请输入大于0的金额");
            }else{
                showPayTypePop();
            }
        });
    }

    private void initData() {
        mRechargePresenter = new RechargePresenter(this);
        mRechargeNotifyPresenter = new RechargeNotifyPresenter(this);
    }

    private void showPayTypePop() {
        if (mReChargePop == null) {
            mReChargePop = new ReChargePop();
            mReChargePop.initPopWindow(this);
            mReChargePop.showAtLocationCus(this.getContentView(), Gravity.BOTTOM, 0, 0);
        } else {
            mReChargePop.showAtLocationCus(this.getContentView(), Gravity.BOTTOM, 0, 0);
        }
        // The callback is set on every show, both for the new popup and for the reused one.
        mReChargePop.setOnRechargeCallback(this);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CharSequence sequence = charSequence;
        // Caps the amount at two decimal places. For "12.345": length 6, point at index 2, and
        // 6-1-2 = 3 > 2, so the text is cut to "12.34" with the cursor at the end.
        if (sequence.toString().contains(".")) {
            if (sequence.length() - 1 - sequence.toString()
                    .indexOf(".") > 2) {
                sequence = sequence.toString()
                        .subSequence(0,
                                sequence.toString().indexOf(".") + 3);
                // setText runs this watcher again, but the shortened text no longer meets the
                // condition, so it stops after one more pass.
                mEtMoney.setText(sequence);
                mEtMoney.setSelection(sequence.length());
            }
        }
        // A lone "." becomes "0.", and the cursor is placed after the point at index 2.
        if (sequence.toString().trim().equals(".")) {
            sequence = "0" + sequence;
            mEtMoney.setText(sequence);
            mEtMoney.setSelection(2);
        }

        // Rejects leading zeros. For "05", the second character is not a point, so the text is
        // reset to "0" and the cursor moved to 1. "0.5" passes unchanged.
        if (sequence.toString().startsWith("0")
                && sequence.toString().trim().length() > 1) {
            if (!sequence.toString().substring(1, 2).equals(".")) {
                mEtMoney.setText(sequence.subSequence(0, 1));
                mEtMoney.setSelection(1);
                return;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // It reads the field rather than the Editable, and trims it, so whitespace alone keeps the
        // button disabled.
        String etMoneyStr = mEtMoney.getText().toString().trim();
        if (etMoneyStr.length() > 0) {
            mBtnCommit.setEnabled(true);
        } else {
            mBtnCommit.setEnabled(false);
        }
    }

    @Override
    public void payByAli() {
        // The amount is sent as the trimmed text, not as the parsed double.
        mRechargePresenter.rechargeByAli(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mEtMoney.getText().toString().trim());
        KeyBoardUtil.hideKeybrd(mEtMoney);
    }

    @Override
    public void payByWx() {
        mRechargePresenter.rechargeByWx(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mEtMoney.getText().toString().trim());
        KeyBoardUtil.hideKeybrd(mEtMoney);
    }

    @Override
    public void rechargeNotifySuccess(BaseEntity data) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void rechargeByWx(IRechargeByWxEntity data) {
        // These values go to static Constans fields because the WeChat result comes back later
        // through the receiver into onSuccess, which reads the order number and amount from here.
        // PAY_TYPE gates those callbacks.
        Constans.RECHARGE_NUMBER = data.getRechargeNum();
        Constans.RECHARGE_AMOUNT = mEtMoney.getText().toString().trim();
        Constans.PAY_TYPE = "recharge";
        Constans.RECHARGE_ACTIVITY = this;

        IRechargeByWxEntity.IPayMsgBean msgBean = data.getPayMsgBean();
        WxPay.PayConfig config = new WxPay.PayConfig(msgBean.getAppid());
        config.nonceStr(msgBean.getNonce_str());
        config.prePayId(msgBean.getPrepay_id());
        config.partnerId(msgBean.getMch_id());
        // The package field is a fixed string, and every other field comes from the server's
        // prepay message.
        config.packageStr("Sign=WXPay");
        config.sign(msgBean.getSign());
        config.timestamp(msgBean.getTimestamp());
        PayUtil.payWx(this, config);
    }

    @Override
    public void rechargeByAli(IRechargeByAliEntity data) {
        PayUtil.payAli(this, data.getPayMsgBean().getOrderInfo(), new IPay.Callback() {
            @Override
            public void onSuccess() {
                if (mRechargeNotifyPresenter != null) {
                    // Alipay results are reported with pay-type code 2 (WeChat uses 1 in
                    // onSuccess). The amount is read from the field at callback time.
                    mRechargeNotifyPresenter.rechargeNotify(UserInfoManager.Companion.getInstance().getInfo().getUserId(), mEtMoney.getText().toString().trim(), 2, "9000", data.getRechargeNum());
                }
            }

            @Override
            public void onCancel() {
                showTips("充值取消");
            }

            @Override
            public void onError(int errCode, String msg) {
                showTips(msg);
            }
        });
    }

    @Override
    public void tip(String msg) {
        showTips(msg);
    }

    @Override
    public void onCancel() {
        // These three methods handle WeChat results from the receiver. They act only when
        // rechargeByWx has set PAY_TYPE to "recharge".
        if(Constans.PAY_TYPE.equals("recharge")){
            showTips("取消支付");
        }
    }

    @Override
    public void onError(int errCode, String msg) {
        if(Constans.PAY_TYPE.equals("recharge")){
            showTips(msg);
        }
    }

    @Override
    public void onSuccess() {
        if(Constans.PAY_TYPE.equals("recharge")){
            // This uses the amount and order number saved by rechargeByWx, not the current field
            // text.
            mRechargeNotifyPresenter.rechargeNotify(UserInfoManager.Companion.getInstance().getInfo().getUserId(), Constans.RECHARGE_AMOUNT, 1, "9000", Constans.RECHARGE_NUMBER);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeyBoardUtil.hideKeybrd(mEtMoney);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the popup so it does not stay attached to the finishing activity's window.
        if(mReChargePop != null)
            mReChargePop.dismiss();
        // Unregisters the receiver that initReceiver registered, so no WeChat result reaches a
        // destroyed activity.
        WxPayRespReceiver.unRegister(this, mWxPayRespReceiver);
    }
}
