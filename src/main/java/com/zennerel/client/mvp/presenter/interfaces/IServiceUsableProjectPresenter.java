package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IServiceUsableProjectPresenter extends IBasePresenter {

    /**
     * Pages through the user's usable projects, filtered by type id and type.
     */
    void getServiceUsableProjectList(String token,String typeId, int page,int pageSize, int type, String btId, String bpId);
    void getServiceTypeList(String token);
    /**
     * Loads service info for an order, a service and a package.
     */
    void getServiceSerInfoList(String orderId,String serId,String packageId);
}
