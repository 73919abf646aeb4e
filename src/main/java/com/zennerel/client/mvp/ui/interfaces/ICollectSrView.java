/*
 * Extends no base view; collectList receives IServiceListEntity items, while empty and errot each
 * receive a message string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;

import java.util.List;

public interface ICollectSrView {
    void collectList(List<IServiceListEntity> iServiceListEntity);

    void empty(String msg);

    void errot(String msg);
}
