/*
 * Extends IBaseStateView; mineMemberDetail receives one IMineMemberDetailEntity and is the
 * interface's only own method.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IMineMemberDetailEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IMineMemberDetailView extends IBaseStateView {
    void mineMemberDetail(IMineMemberDetailEntity iMineMemberDetailEntity);
}
