/*
 * Declares a paged lookup of a user's custom cards, filtered by an int status and returned as a
 * list of MyCustomCardListBean through the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MyCustomCardListBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

public interface ICustomCardListModel extends IBaseModel{

    void getCustomCardList(String userId, int status, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<MyCustomCardListBean>>> callback);

}
