/*
 * Extends no base view; collectList receives a list of BeautyParlorBean, while empty and error
 * each carry a message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.NetEntity.BeautyParlorBean;

import java.util.List;

public interface ICollectBpView {
    void collectList(List<BeautyParlorBean> beautyParlorBeans);

    void empty(String msg);

    void error(String msg);
}
