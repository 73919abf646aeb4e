package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IMineExclusiveManagePresenter extends IBasePresenter {

    /**
     * Loads the manager assigned to the user.
     */
    void getExclusiveManager(String token);
    /**
     * Pages through actions filtered by select date.
     */
    void getActionList(String token, String selectDate,int pageIndex);
    /**
     * Sends feedback to the given manager.
     */
    void getContactExclusiveManage(String token, String manageId, String feedback);
}
