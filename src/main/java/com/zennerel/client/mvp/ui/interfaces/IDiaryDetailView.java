/*
 * Extends IBaseStateView; onGetDiaryDetailSuccess receives an IDiaryDetailEntity, while onDelDiary
 * receives the generic BaseEntity result rather than a diary type.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryDetailEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IDiaryDetailView extends IBaseStateView {
    void onGetDiaryDetailSuccess(IDiaryDetailEntity result);

    void onDelDiary(BaseEntity result);
}
