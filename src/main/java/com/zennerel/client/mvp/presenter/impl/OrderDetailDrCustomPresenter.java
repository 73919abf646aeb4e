/*
 * Loads one order's detail by order ID and gives it to the view. Errors split on one Constans
 * code: that code shows the empty view and also passes the message to T.s, while every other code
 * calls error.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.baselib.utils.T;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailDrCustomEntity;
import com.zennerel.client.constant.Constans;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.OrderDetailDrCustomModel;
import com.zennerel.client.mvp.model.interfaces.IOrderDetailDrCustomModel;
import com.zennerel.client.mvp.presenter.interfaces.IOrderDetailDrCustomPresenter;
import com.zennerel.client.mvp.ui.interfaces.IOrderDetailDrCustomView;

public class OrderDetailDrCustomPresenter implements IOrderDetailDrCustomPresenter {
    private IOrderDetailDrCustomView  mOrderDetailDrView;
    private IOrderDetailDrCustomModel mOrderDetailDrModel;

    public OrderDetailDrCustomPresenter(IOrderDetailDrCustomView orderDetailDrView) {
        mOrderDetailDrView  = orderDetailDrView;
        mOrderDetailDrModel = new OrderDetailDrCustomModel();
    }

    @Override
    public void getOrderDetailDrCustom(String accessToken, String orderId) {
        mOrderDetailDrModel.getOrderDetailDrCustom(accessToken, orderId, new SimpleAbsCallback<BaseEntity<Net_OrderDetailDrCustomEntity>>() {
            @Override
            public void onSuccess(BaseEntity<Net_OrderDetailDrCustomEntity> entity) {
                if (mOrderDetailDrView == null) return;
                // entity.getData() is bound as it is. Unlike the list methods in this document,
                // there is no parse step.
                mOrderDetailDrView.bundData(entity.getData());
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                if (mOrderDetailDrView == null) return;
                // For Constans.ORDER_DETAIL_STATUS_DELETE the view switches to its empty view and
                // the message also goes to T.s. Any other code reaches error with the message
                // only.
                if (code == Constans.ORDER_DETAIL_STATUS_DELETE) {
                    mOrderDetailDrView.showEmptyView(message);
                    T.s(message);
                } else {
                    mOrderDetailDrView.error(message);
                }
            }
        });
    }
}
