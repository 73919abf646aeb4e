package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * UI用的订单列表信息
 */
public interface IOrderListDrCustomEntity {

    /**
     * 获取item_type的值
     *
     * @return int
     */
    int addItemType();
    /**
     * 获取服务数据
     *
     * @return List<ICustomServiceListEntity>
     */
    List<ICustomServiceListEntity> getServiceList();

    /**
     * 订单id
     *
     * @return String
     */
    String getOrderId();

    /**
     * 订单号
     *
     * @return String
     */
    String getOrderNumber();

    /**
     * 美容院id
     *
     * @return String
     */
    String getBpId();

    /**
     * 用户真实支付金额
     *
     * @return String
     */
    String getOrderPaidAmount();

    /**
     * 订单类型
     *
     * @return String
     */
    String getOrderType();

    /**
     * 美容师头像
     */
    String getBtAvatar();

    /**
     * 获取美容院名
     *
     * @return String
     */
    String getBpName();

    /**
     * 订单状态
     *
     * @return String
     */
    String getState();

    /**
     * 预约时间
     *
     * @return String
     */
    String getOrderReserveTime();

    /**
     * 预约日期
     *
     * @return String
     */
    String getOrderReserveDay();

    /**
     * 获取订单状态tag
     *
     * @return String
     */
    String getStateName();

    /**
     * 美容师名
     *
     * @return String
     */
    String getBtName();

    /**
     * 美容院地址
     *
     * @return String
     */
    String getOrderBpAddress();

    /**
     * 是否有过改价
     *
     * @return String
     */
    String getOrderIsChangePrice();

    /**
     * 是否已支付
     *
     * @return boolean
     */
    boolean hasPay();
}
