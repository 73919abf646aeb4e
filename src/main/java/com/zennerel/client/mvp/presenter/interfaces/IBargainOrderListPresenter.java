/*
 * Declares one paged bargain-order query, filtered by a status string, under a token.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IBargainOrderListPresenter extends IBasePresenter{
    void getBargainOrderList(String token, String status, int page, int pageSize);
}
