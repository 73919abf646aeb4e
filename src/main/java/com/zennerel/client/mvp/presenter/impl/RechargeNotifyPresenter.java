/*
 * Sends a recharge notification with the order id, order type, amount and pay info through a
 * RechargeNotifyModel, and mirrors the request's progress on the view. onStart shows a loading
 * dialog and onFinish dismisses it. A success hands the whole BaseEntity to rechargeNotifySuccess,
 * and an error shows its message as a tip.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.RechargeNotifyModel;
import com.zennerel.client.mvp.model.interfaces.IRechargeNotifyModel;
import com.zennerel.client.mvp.presenter.interfaces.IRechargeNotifyPresenter;
import com.zennerel.client.mvp.ui.interfaces.IRechargeNotifyView;

public class RechargeNotifyPresenter implements IRechargeNotifyPresenter {

    private IRechargeNotifyView mNotifyView;
    private IRechargeNotifyModel mRechargeNotifyModel;

    public RechargeNotifyPresenter(IRechargeNotifyView notifyView) {
        this.mNotifyView = notifyView;
        mRechargeNotifyModel = new RechargeNotifyModel();
    }

    @Override
    public void rechargeNotify(String token, String orderId, int orderType, String amount, String payInfo) {
        mRechargeNotifyModel.rechargeNotify(token, orderId, orderType, amount, payInfo, new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // The full entity is passed, not its data, so the view can read whichever fields
                // of the reply it needs.
                if(mNotifyView != null) mNotifyView.rechargeNotifySuccess(baseEntity);
            }

            @Override
            public void onError(int tag, String msg, Object data) {
                super.onError(tag, msg, data);
                if (mNotifyView != null) mNotifyView.tip(msg);
            }

            @Override
            public void onStart() {
                super.onStart();
                // Each lifecycle override calls super first and only then touches the view, after
                // checking that the view is not null.
                if (mNotifyView != null) mNotifyView.showLoadDialog();
            }

            @Override
            public void onFinish(int tag, String msg, Object data) {
                super.onFinish(tag, msg, data);
                if (mNotifyView != null) mNotifyView.dismissDialog();
            }
        });
    }
}
