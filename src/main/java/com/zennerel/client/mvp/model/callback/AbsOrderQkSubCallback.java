/*
 * Callback base for quick order-list results. It extends AbsCallback with one abstract onSuccess
 * that receives a MineOrderQuickListEntity.
 */
package com.zennerel.client.mvp.model.callback;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.MineOrderQuickListEntity;
import com.zennerel.client.mvp.model.callback.base.AbsCallback;

public abstract class AbsOrderQkSubCallback extends AbsCallback{

	public abstract void onSuccess(MineOrderQuickListEntity entity);
}
