/*
 * Extends IBaseView; drawUserList receives one IDrawUserListEntity object, not a java.util.List,
 * and takes no page number.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IDrawUserListEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IDrawUserListView extends IBaseView {

    void drawUserList(IDrawUserListEntity iDrawUserListEntity);
}
