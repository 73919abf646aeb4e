/*
 * Loads one page of Net_OrderListOlQkEntity orders filtered by order type and scene. The raw list
 * is converted with parList and bound, then the refresh result is reported. Failures and empty
 * results reach the view with the requested page and the server message.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListOlQkEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.OrderListOlQkModel;
import com.zennerel.client.mvp.model.interfaces.IOrderListOlQkModel;
import com.zennerel.client.mvp.presenter.interfaces.IOrderListOlQkPresenter;
import com.zennerel.client.mvp.ui.interfaces.IOrderListOlQkView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.List;

public class OrderListOlQkPresenter implements IOrderListOlQkPresenter {

    /**
     * Both fields are final and set once in the constructor, so every request made by this
     * presenter shares the same view and model.
     */
    private final IOrderListOlQkView  mOrderListOlQkView;
    private final IOrderListOlQkModel mOrderListOlQkModel;

    public OrderListOlQkPresenter(IOrderListOlQkView orderListOlQkView) {
        this.mOrderListOlQkView  = orderListOlQkView;
        this.mOrderListOlQkModel = new OrderListOlQkModel();
    }

    @Override
    public void getOrderList(String accessToken, String orderType, String scene, final int page) {
        mOrderListOlQkModel.getOrderList(accessToken, orderType, scene, page, new SimpleAbsCallback<BaseEntity<List<Net_OrderListOlQkEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_OrderListOlQkEntity>> entity) {
                if (mOrderListOlQkView == null) return;
                // Items are bound before refreshSuccess is called. refreshSuccess receives
                // HttpUtilV2.PAGE_SIZE_DEF rather than the number of orders returned.
                mOrderListOlQkView.bundData(page, Net_OrderListOlQkEntity.parList(entity.getData()));
                mOrderListOlQkView.refreshSuccess(page, HttpUtilV2.PAGE_SIZE_DEF);
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                if (mOrderListOlQkView == null) return;
                mOrderListOlQkView.refreshFail(page, message);
            }

            @Override
            public void onEmpty(int code, String message, Object data) {
                super.onEmpty(code, message, data);
                if (mOrderListOlQkView == null) return;
                mOrderListOlQkView.refreshEmpty(page, message);
            }
        });
    }
}
