package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IOrderDrSubCustomPresenter extends IBasePresenter {

    /**
     * Pages through orders filtered by status and keyword.
     */
    void getOrderList(String token,String status, String keyword, int pageIndex);
}
