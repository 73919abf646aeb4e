/*
 * Declares the model call that loads the multi-choice list for one service id, taking is_flash as
 * an int. The callback receives a ServiceMultiChoseEntity directly, not wrapped in BaseEntity.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.ServiceMultiChoseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IServiceChoseListMode extends IBaseModel {

    void getServiceMultiChoseList(int serviceId, int is_flash, SimpleAbsCallback<ServiceMultiChoseEntity> callback);
}
