package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IBpServiceListPresenter extends IBasePresenter {

    /**
     * Lists direct services for one bp_id in the given city.
     */
    void getBpDirectSerList(String token, String bp_id, String cityName, int pageIndex, int pageSize);
    /**
     * Lists online services with the same paging and filter parameters as the direct list.
     */
    void getBpOnLineSerList(String token, String bp_id, String cityName, int pageIndex, int pageSize);
}
