package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IOrderListOlQkPresenter extends IBasePresenter{

    /**
     * Pages through orders filtered by order type and scene.
     */
    void getOrderList(String token, String orderType, String scene, int pageIndex);
}
