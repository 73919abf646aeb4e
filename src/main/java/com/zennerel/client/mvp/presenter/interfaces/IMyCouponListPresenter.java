package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IMyCouponListPresenter extends IBasePresenter {

    /**
     * Pages through coupons, filtered by state and industry_id.
     */
    void getMyUsabelCouponList(String token,int pageIndex,int state, int industry_id);
    /**
     * Exchanges coupons; count is passed as a string.
     */
    void getPostCouponExChange(String token,String count);
}
