package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface ICustomCardListPresenter extends IBasePresenter {

    /**
     * Pages through cards, filtered by cardType.
     */
    void getCardList(String userId,int cardType,int page, int pageSize);
}
