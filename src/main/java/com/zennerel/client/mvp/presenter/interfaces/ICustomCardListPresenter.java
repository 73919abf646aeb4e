package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface ICustomCardListPresenter extends IBasePresenter {

    /**
     * Pages through cards, filtered by card_type.
     */
    void getCardList(String id,int pageNum,int pagepagesize, int card_type);
}
