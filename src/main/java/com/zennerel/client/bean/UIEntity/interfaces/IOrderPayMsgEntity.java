package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 订单支付信息
 */
public interface IOrderPayMsgEntity {

    /**
     * 支付方式列表
     */
    List<IPayMethodBean> getOrderPayMethodList();

    /**
     * 支付方式列表
     */
    interface IPayMethodBean {
        /**
         * 是否为默认的列表项
         */
        boolean isDefaultPayWay();

        /**
         * 支付方式名字
         *
         * @return String
         */
        String getOrderPayMethodName();

        /**
         * 支付方式状态
         *
         * @return int
         */
        int getOrderPayMethodState();

    }

    /**
     * 余额
     *
     * @return String
     */
    String getOrderPayBalance();

    /**
     * 金额数量
     *
     * @return String
     */
    String getOrderPayAmount();

    /**
     * 订单号
     *
     * @return String
     */
    String getOrderPayNumber();

    /**
     * 剩余时间
     *
     * @return String
     */
    String getOrderPayRemainTime();

    /**
     * 商品id
     */
    String getsSerIds();

    /**
     * 获取当前剩余时间
     */
    String getDownShow();

    /**
     * 获取订单id
     *
     * @return String
     */
    String getOrderId();
}
