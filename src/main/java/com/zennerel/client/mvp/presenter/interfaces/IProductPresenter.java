package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IProductPresenter extends IBasePresenter {
    /**
     * List calls take the page number first and the token second.
     */
    void getProductList(int pageIndex, String token, String keyword);
    void getProductPickUpList(int pageIndex, String token, String keyword);
    /**
     * Detail and confirm calls take only a token.
     */
    void getProductPickUpDetail(String token);
    void ProductPickUpConfirm(String token);
    /**
     * Loads a product detail; type selects the variant.
     */
    void getProductDetail(String token, String keyword,int type);
}
