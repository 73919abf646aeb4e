package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

/**
 * 线上订单列表
 */
public interface IOrderListOlQkEntity {


    /**
     * 显示tag根据对应的类型设置标签
     *
     * @return int
     */
    @DrawableRes
    int getTagDrawable();

    /**
     * imageUrl:订单图片
     *
     * @return String
     */
    String getImageUrl();

    /**
     * 订单名称
     *
     * @return String
     */
    String getOrderName();

    /**
     * 订单时间
     * 美疗时间
     *
     * @return String
     */
    String getServiceTime();

    /**
     * 美容师名字
     *
     * @return String
     */
    String getBeautianName();

    /**
     * 美容院名字
     *
     * @return String
     */
    String getBpName();

    /**
     * 订单地址
     *
     * @return String
     */
    String getSerAddress();

    /**
     * 时间
     *
     * @return String
     */
    String getReSerTime();

    /**
     * 结束时间
     *
     * @return String
     */
    String getReSerTimeEnd();

    /**
     * 订单价格
     *
     * @return String
     */
    String getOrderPrice();

    /**
     * 是否显示底部价格
     *
     * @return boolean
     */
    boolean showBottomPrice();

    /**
     * 是否显示底部操作栏
     *
     * @return boolean
     */
    boolean showBottomHandler();

    /**
     * Status name text, displayed as given.
     */
    String getOrderStateName();

    /**
     * 处理底部提示文字
     *
     * @return String
     */
    String getOrderHandler();

    /**
     * 订单id
     *
     * @return String
     */
    String getOrderId();

    /**
     * Numeric order state for this list item. Its codes are not defined in this interface.
     */
    int getOrderState();

    /**
     * 是否为打包
     *
     * @return boolean
     */
    boolean isPack();

    /**
     * 剩余时间
     *
     * @return long
     */
    long getRemainTime();
}
