/*
 * Extends IBaseView with one callback, drawCollageMore, which receives a single
 * IDrawCollageMoreEntity.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IDrawCollageMoreEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IDrawCollageMoreView extends IBaseView {
void drawCollageMore(IDrawCollageMoreEntity iDrawCollageMoreEntity);
}
