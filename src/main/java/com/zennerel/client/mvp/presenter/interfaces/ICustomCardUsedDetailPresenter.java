/*
 * Declares a paged card-order query; the page number comes first, before the ids.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface ICustomCardUsedDetailPresenter extends IBasePresenter {

    void getCardOrderList(int pageNum, String id, String cardId);
}
