/*
 * Extends IBaseView; bindData receives an OrderPayMsgBean, and error receives a message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.order.OrderPayMsgBean;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface IOrderPayMsgView extends IBaseView{
    void bindData(OrderPayMsgBean data);

    void error(String msg);
}
