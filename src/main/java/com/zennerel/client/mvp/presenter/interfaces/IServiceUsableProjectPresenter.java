package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IServiceUsableProjectPresenter extends IBasePresenter {

    /**
     * Pages through usable projects for a card, filtered by card type and type.
     */
    void getServiceUsableProjectList(String token,String id, int card_type,int pageNum, int pageSize, String card_id, String type);
    void getServiceTypeList(String token);
    /**
     * Loads service info filtered by wh and key.
     */
    void getServiceSerInfoList(String token,String wh,String key);
}
