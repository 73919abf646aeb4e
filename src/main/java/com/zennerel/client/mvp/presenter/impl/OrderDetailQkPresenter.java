/*
 * Loads a Net_OrderDetailQkEntity for an order ID and gives it to the view. Errors split on one
 * Constans code, which shows the empty view and passes the message to T.s; every other code calls
 * error.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.T;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailQkEntity;
import com.zennerel.client.constant.Constans;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.OrderDetailQkModel;
import com.zennerel.client.mvp.model.interfaces.IOrderDetailQkModel;
import com.zennerel.client.mvp.presenter.interfaces.IOrderDetailQkPresenter;
import com.zennerel.client.mvp.ui.interfaces.IOrderDetailQkView;

public class OrderDetailQkPresenter implements IOrderDetailQkPresenter {
    private IOrderDetailQkView  mOrderDetailQkView;
    private IOrderDetailQkModel mOrderDetailQkModel;

    public OrderDetailQkPresenter(IOrderDetailQkView orderDetailQkView) {
        this.mOrderDetailQkView  = orderDetailQkView;
        this.mOrderDetailQkModel = new OrderDetailQkModel();
    }

    @Override
    public void getOrderDetailQk(String accessToken, String orderId) {
        mOrderDetailQkModel.getOrderDetailQk(accessToken, orderId, new SimpleAbsCallback<BaseEntity<Net_OrderDetailQkEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_OrderDetailQkEntity> entity) {
                if (mOrderDetailQkView == null) return;
                // The response data goes to the view without any conversion step.
                mOrderDetailQkView.bundData(entity.getData());
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                if (mOrderDetailQkView == null) return;
                // Only Constans.ORDER_DETAIL_STATUS_DELETE gets the empty view plus the T.s call.
                // Any other code reaches error with the message, so a new special code needs its
                // own branch here.
                if (code == Constans.ORDER_DETAIL_STATUS_DELETE) {
                    mOrderDetailQkView.showEmptyView(message);
                    T.s(message);
                } else {
                    mOrderDetailQkView.error(message);
                }
            }
        });
    }
}
