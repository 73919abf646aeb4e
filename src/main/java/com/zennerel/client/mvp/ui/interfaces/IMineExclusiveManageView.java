/*
 * Extends IBaseRefreshView with four callbacks: an unpaged IExclusiveManagerEntity list, a paged
 * IActionListEntity list, a contact callback without data, and one carrying a BaseEntity.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.IActionListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IExclusiveManagerEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IMineExclusiveManageView extends IBaseRefreshView {

    void bingExclusiveManagerSuccess(List<IExclusiveManagerEntity> data);

    /**
     * Only this callback in the interface takes a page number.
     */
    void bingActionList(int page, List<IActionListEntity> data);

    void onContactSuccess();

    void bingContactExclusiveManageSuccess(BaseEntity data);
}
