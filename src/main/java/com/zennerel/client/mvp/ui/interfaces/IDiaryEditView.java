/*
 * Extends IBaseStateView; onPostDiarySuccess receives the generic BaseEntity result, not a
 * diary-specific type.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IDiaryEditView extends IBaseStateView {
    void onPostDiarySuccess(BaseEntity result);
}
