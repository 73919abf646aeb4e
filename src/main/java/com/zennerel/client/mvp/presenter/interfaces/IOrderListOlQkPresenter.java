package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IOrderListOlQkPresenter extends IBasePresenter{

    /**
     * Pages through orders using keyword and params.
     */
    void getOrderList(String token, String keyword, String params, int pageIndex);
}
