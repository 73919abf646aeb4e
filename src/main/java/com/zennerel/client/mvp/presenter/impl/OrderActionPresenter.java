/*
 * Runs delete and cancel requests for an order through one shared callback shape. That callback
 * shows a loading dialog around the request and reports the outcome to the view.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.OrderActionModel;
import com.zennerel.client.mvp.model.interfaces.IOrderActionModel;
import com.zennerel.client.mvp.presenter.interfaces.IOrderActionPresenter;
import com.zennerel.client.mvp.ui.interfaces.IOrderActionView;

/**
 * 订单相关操作
 */
public class OrderActionPresenter implements IOrderActionPresenter {
    private IOrderActionView  mOrderActionView;
    private IOrderActionModel mOrderActionModel;

    public OrderActionPresenter(IOrderActionView orderActionView) {
        this.mOrderActionView  = orderActionView;
        this.mOrderActionModel = new OrderActionModel();
    }

    /**
     * Builds a fresh callback for each request and captures the action tag, so orderActionSuccess
     * tells the view which operation finished. For example, orderCancel leads to
     * orderActionSuccess("cancel"). Errors reach the view through tip with the server message.
     */
    private SimpleAbsCallback<BaseEntity> getCallback(final String action) {
        return new SimpleAbsCallback<BaseEntity>() {
            @Override
            public void onStart() {
                super.onStart();
                // The dialog shown here is dismissed only in onFinish, so these two hooks must
                // stay paired. Success and error by themselves never hide it.
                if (mOrderActionView != null) mOrderActionView.showLoadDialog();
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                if (mOrderActionView != null) mOrderActionView.orderActionSuccess(action);
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                if (mOrderActionView != null) mOrderActionView.tip(message);
            }

            @Override
            public void onFinish(int code, String message, Object data) {
                super.onFinish(code, message, data);
                if (mOrderActionView != null) mOrderActionView.dismissDialog();
            }
        };
    }

    @Override
    public void orderDelete(String accessToken, String orderId) {
        // The view receives these tag strings, so renaming "delete" or "cancel" changes what the
        // view must match.
        mOrderActionModel.orderDelete(accessToken, orderId, getCallback("delete"));
    }

    @Override
    public void orderCancel(String accessToken, String orderId) {
        mOrderActionModel.orderCancel(accessToken, orderId, getCallback("cancel"));
    }
}
