/*
 * Extends IBaseRefreshView with two deliveries: tag entities for commentTagList and paged
 * ICommentEntity items for commentList.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface ICommentListView extends IBaseRefreshView {

    /**
     * Takes no page number, unlike commentList below.
     */
    void commentTagList(List<ICommentTagEntity> data);

    void commentList(int page, List<ICommentEntity> data);
}
