package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.NetEntity.QuickAuthorityBean;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

/**
 * View contract for choosing a reservation; a successful quick check opens the quick screen, and a
 * failure reports a type and a message.
 */
public interface IReservationChoseView extends IBaseView{

    /***
     * 开启Aty
     * @param entity 数据
     */
    void startQuickAty(QuickAuthorityBean entity);

    /***
     * 错误提示
     * @param type 类型
     * @param msg  message
     */
    void errorCheckQuick(int type, String msg);

    /***
     * 消息提示
     * @param msg 内容
     */
    void tip(String msg);
}
