/*
 * Loads one page of Net_OrderListDrCustomEntity orders filtered by order type and scene and
 * converts them with parList. It then reports bind, refresh, failure or empty results to the view,
 * each with the page number.
 */
package com.zennerel.client.mvp.presenter.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrCustomEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.impl.OrderDrSubCustomModel;
import com.zennerel.client.mvp.model.interfaces.IOrderDrSubCustomModel;
import com.zennerel.client.mvp.presenter.interfaces.IOrderDrSubCustomPresenter;
import com.zennerel.client.mvp.ui.interfaces.IOrderDrSubCustomView;
import com.zennerel.client.netwrok.HttpUtilV2;

import java.util.List;

public class OrderDrSubCustomPresenter implements IOrderDrSubCustomPresenter {
    private IOrderDrSubCustomModel mOrderDrSubCustomModel;
    private IOrderDrSubCustomView  mOrderDrSubCustomView;

    public OrderDrSubCustomPresenter(IOrderDrSubCustomView orderDrSubCustomView) {
        this.mOrderDrSubCustomView  = orderDrSubCustomView;
        this.mOrderDrSubCustomModel = new OrderDrSubCustomModel();
    }

    @Override
    public void getOrderList(String accessToken, String orderType, String scene, final int page) {
        mOrderDrSubCustomModel.getOrderList(accessToken, orderType, scene, page, new SimpleAbsCallback<BaseEntity<List<Net_OrderListDrCustomEntity>>>() {
            @Override
            public void onSuccess(BaseEntity<List<Net_OrderListDrCustomEntity>> entity) {
                if (mOrderDrSubCustomView == null) return;
                // Binding happens before refreshSuccess, so the view already holds the new items
                // when it is told the refresh ended. The count passed is the default page size
                // constant, not the size of the converted list.
                mOrderDrSubCustomView.bindData(page, Net_OrderListDrCustomEntity.parList(entity.getData()));
                mOrderDrSubCustomView.refreshSuccess(page, HttpUtilV2.PAGE_SIZE_DEF);
            }

            @Override
            public void onError(int code, String message, Object data) {
                super.onError(code, message, data);
                if (mOrderDrSubCustomView == null) return;
                mOrderDrSubCustomView.refreshFail(page, message);
            }

            @Override
            public void onEmpty(int code, String message, Object data) {
                // Empty results go to refreshEmpty with the page, kept separate from refreshFail.
                super.onEmpty(code, message, data);
                if (mOrderDrSubCustomView == null) return;
                mOrderDrSubCustomView.refreshEmpty(page, message);
            }
        });
    }
}
