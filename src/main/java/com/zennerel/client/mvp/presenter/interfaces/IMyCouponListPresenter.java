package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IMyCouponListPresenter extends IBasePresenter {

    /**
     * Pages through coupons, filtered by type.
     */
    void getMyUsabelCouponList(String token,int type,int page, int pageSize);
    /**
     * Exchanges a coupon code.
     */
    void getPostCouponExChange(String token,String couponCode);
}
