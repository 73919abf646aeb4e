/*
 * Declares the diary list contract; results arrive asynchronously through SimpleAbsCallback as a
 * BaseEntity that wraps a list of Net_DiaryListEntity, and the method itself returns nothing.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

public interface IDiaryListModel extends IBaseModel{

    /**
     * Lists the user's diaries for a page and page size.
     */
    void getUserDiaryList(String userId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_DiaryListEntity>>> callback);

}
