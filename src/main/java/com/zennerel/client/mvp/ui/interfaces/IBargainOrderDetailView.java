/*
 * Extends IBaseStateView with a single bindData callback that receives one
 * IBargainOrderDetailEntity to display.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderDetailEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IBargainOrderDetailView extends IBaseStateView
{
	void bindData(IBargainOrderDetailEntity data);
}
