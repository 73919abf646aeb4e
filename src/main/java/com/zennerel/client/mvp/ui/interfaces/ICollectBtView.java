/*
 * Extends no base view; collectList receives IBeauticianEntity items, while empty and errot each
 * receive a message string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;

import java.util.List;

public interface ICollectBtView {
    void collectList(List<IBeauticianEntity> iBeauticianEntityList);

    void empty(String msg);

    void errot(String msg);
}
