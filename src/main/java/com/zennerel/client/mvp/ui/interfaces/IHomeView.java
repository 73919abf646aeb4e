/*
 * Extends no base view; homeData receives a HomeDataBean, while empty and error receive messages.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.HomeDataBean;

public interface IHomeView {

    void homeData(HomeDataBean data);

    void empty(String msg);

    void error(String msg);
}
