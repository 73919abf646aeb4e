/*
 * Declares loading and deleting one diary, each keyed by a diary id and a user id.
 */
package com.zennerel.client.mvp.presenter.interfaces;

import com.zennerel.client.mvp.presenter.base.IBasePresenter;

public interface IDiaryDetailPresenter extends IBasePresenter {

    void getDiaryDetail(String diaryId, String userId);
    void delDiary(String diaryId,String userId);
}
