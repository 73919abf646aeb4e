/*
 * Declares a paged pack-record query; it does not extend IBasePresenter.
 */
package com.zennerel.client.mvp.presenter.interfaces;

public interface IPackRecordListPresenter {

    void getPackRecord(String token,int pageIndex);
}
