/*
 * Declares a card-detail lookup that takes both an id and a card id.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface ICustomCardDetailPresenter extends IBasePresenter {

    void getCardDetail(String id,String cardId);
}
