package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IMineExclusiveManagePresenter extends IBasePresenter {

    /**
     * Loads the manager assigned to the user.
     */
    void getExclusiveManager(String token);
    /**
     * Pages through actions filtered by type.
     */
    void getActionList(String token, String type,int pageIndex);
    /**
     * Records contact with the manager by phone and scene.
     */
    void getContactExclusiveManage(String token, String phone, String scene);
}
