/*
 * Declares a paged query of the token user's diary list.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IDiaryListPresenter extends IBasePresenter {

    void getUserDiaryList(String token,int pageIndex);
}
