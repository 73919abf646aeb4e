/*
 * Extends IBaseRefreshView; bindData takes an IBargainServiceDetailEntity, and errorData takes an
 * entity plus a message, so the error path can still hand over an entity.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainServiceDetailEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

public interface IBargainServiceDetailView extends IBaseRefreshView {

    void bindData(IBargainServiceDetailEntity entity);

    void errorData(IBargainServiceDetailEntity entity,String msg);

}
