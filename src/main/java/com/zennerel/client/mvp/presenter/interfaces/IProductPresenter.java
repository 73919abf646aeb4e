package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IProductPresenter extends IBasePresenter {
    /**
     * List calls take the page number first and the token second.
     */
    void getProductList(int pageIndex, String token, String keyword);
    void getProductPickUpList(int pageIndex, String token, String keyword);
    /**
     * Detail and confirm calls take only a pick-up record id.
     */
    void getProductPickUpDetail(String recordId);
    void ProductPickUpConfirm(String recordId);
    /**
     * Loads a product detail for a stock id, one page at a time.
     */
    void getProductDetail(String stockId, String userId,int page);
}
