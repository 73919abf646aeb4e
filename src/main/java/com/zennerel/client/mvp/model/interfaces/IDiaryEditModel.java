/*
 * Declares posting a new diary for a user from text contents and a list of photo strings, with a
 * bare BaseEntity reply.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

public interface IDiaryEditModel extends IBaseModel{

    void postUserDiary(String userId, String contents, List<String> photos, SimpleAbsCallback<BaseEntity> callback);

}
