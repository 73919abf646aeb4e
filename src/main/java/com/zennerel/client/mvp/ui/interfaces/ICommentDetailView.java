/*
 * Extends no base view; detailData receives one ICommentDetailEntity, while empty and error
 * receive message strings.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.ICommentDetailEntity;

public interface ICommentDetailView {

    void detailData(ICommentDetailEntity detailEntity);

    void empty(String msg);

    void error(String msg);
}
