/*
 * Fetches the pay message of one order for a view: getOrderPayMsg passes the token and order
 * number to an OrderPayMsgModel built in the constructor, and the callback hands the reply's data
 * to bindData or the error text to error.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.order.OrderPayMsgBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.OrderPayMsgModel;
import com.zennerel.client.mvp.model.interfaces.IOrderPayMsgModel;
import com.zennerel.client.mvp.presenter.interfaces.IOrderPayPresenter;
import com.zennerel.client.mvp.ui.interfaces.IOrderPayMsgView;

public class OrderPayPresenter implements IOrderPayPresenter {

    private IOrderPayMsgView mOrderPayMsgView;
    private IOrderPayMsgModel mOrderPayMsgModel;

    /**
     * The presenter creates its own model, so it keeps one OrderPayMsgModel for its whole
     * lifetime.
     */
    public OrderPayPresenter(IOrderPayMsgView view) {
        this.mOrderPayMsgView = view;
        mOrderPayMsgModel = new OrderPayMsgModel();
    }

    @Override
    public void getOrderPayMsg(String token, String orderNo) {
        mOrderPayMsgModel.getOrderPayMsg(token, orderNo, new SimpleAbsCallback<BaseEntity<OrderPayMsgBean>>() {
            @Override
            public void onSuccess(BaseEntity<OrderPayMsgBean> response) {
                // Only the unwrapped data reaches the view; with a null view the reply is dropped.
                if (mOrderPayMsgView != null) mOrderPayMsgView.bindData(response.getData());
            }

            @Override
            public void onError(int tag, String msg, Object data) {
                super.onError(tag, msg, data);
                if (mOrderPayMsgView != null) mOrderPayMsgView.error(msg);
            }
        });
    }

}
