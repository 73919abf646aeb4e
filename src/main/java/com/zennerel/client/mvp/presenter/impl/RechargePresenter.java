/*
 * Starts a recharge of a given amount by one of two channels, Ali or Wx, through a RechargeModel.
 * Both methods are built the same way: onStart shows a loading dialog and onFinish dismisses it.
 * The reply's channel-specific data goes to the matching view method, and an empty reply or an
 * error is shown as a tip, so the user sees a message in either case. Only the data type and the
 * model and view methods differ between the two.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByAliEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByWxEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.RechargeModel;
import com.zennerel.client.mvp.presenter.interfaces.IRechargePresenter;
import com.zennerel.client.mvp.ui.interfaces.IRechargeView;

public class RechargePresenter implements IRechargePresenter {

    private IRechargeView mRechargeView;
    /**
     * This field holds the concrete RechargeModel, not an interface type as in the other
     * presenters here.
     */
    private RechargeModel mRechargeModel;

    public RechargePresenter(IRechargeView rechargeView) {
        this.mRechargeView = rechargeView;
        mRechargeModel = new RechargeModel();
    }

    @Override
    public void rechargeByAli(String token, String amount) {
        mRechargeModel.rechargeByAli(token, amount, new SimpleAbsCallback<BaseEntity<Net_RechargeByAliEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_RechargeByAliEntity> baseEntity) {
                // Only the unwrapped Net_RechargeByAliEntity reaches the view; with a null view
                // the reply is dropped.
                if (mRechargeView != null) mRechargeView.rechargeByAli(baseEntity.getData());
            }

            @Override
            public void onEmpty(int tag, String msg, Object data) {
                super.onEmpty(tag, msg, data);
                // An empty reply is not treated as a success: the user gets its message and no
                // data is passed to rechargeByAli.
                if (mRechargeView != null) mRechargeView.tip(msg);
            }

            @Override
            public void onError(int tag, String msg, Object data) {
                super.onError(tag, msg, data);
                if (mRechargeView != null) mRechargeView.tip(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                if (mRechargeView != null) mRechargeView.showLoadDialog();
            }

            @Override
            public void onFinish(int tag, String msg, Object data) {
                super.onFinish(tag, msg, data);
                if (mRechargeView != null) mRechargeView.dismissDialog();
            }
        });
    }

    @Override
    public void rechargeByWx(String token, String amount) {
        mRechargeModel.rechargeByWx(token, amount, new SimpleAbsCallback<BaseEntity<Net_RechargeByWxEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_RechargeByWxEntity> baseEntity) {
                // Same flow as the Ali request, with Net_RechargeByWxEntity given to rechargeByWx.
                if (mRechargeView != null) mRechargeView.rechargeByWx(baseEntity.getData());
            }

            @Override
            public void onEmpty(int tag, String msg, Object data) {
                super.onEmpty(tag, msg, data);
                if (mRechargeView != null) mRechargeView.tip(msg);
            }

            @Override
            public void onError(int tag, String msg, Object data) {
                super.onError(tag, msg, data);
                if (mRechargeView != null) mRechargeView.tip(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                // The dialog opens before the request starts and onFinish closes it, so the
                // success, empty and error paths all rely on onFinish to dismiss it.
                if (mRechargeView != null) mRechargeView.showLoadDialog();
            }

            @Override
            public void onFinish(int tag, String msg, Object data) {
                super.onFinish(tag, msg, data);
                if (mRechargeView != null) mRechargeView.dismissDialog();
            }
        });
    }
}
