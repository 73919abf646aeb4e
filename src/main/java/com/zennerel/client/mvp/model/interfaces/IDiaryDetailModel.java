/*
 * Declares two calls on one diary, each identified by diaryId and userId: loading its detail, and
 * deleting it, with the delete replying with a bare BaseEntity.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IDiaryDetailModel extends IBaseModel{

    void getDiaryDetail(String diaryId, String userId, SimpleAbsCallback<BaseEntity<Net_DiaryDetailEntity>> callback);

    void userDelDiary(String diaryId, String userId, SimpleAbsCallback<BaseEntity> callback);

}
