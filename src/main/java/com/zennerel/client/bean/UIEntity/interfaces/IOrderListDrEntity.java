package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

/**
 * UI专属app的订单列表
 */
public interface IOrderListDrEntity {
    /**
     * 商品服务数据
     */
    interface ISerListBean {
        /**
         * 是否为打包
         *
         * @return boolean
         */
        boolean isPack();


        /**
         * 是否显示赠品
         *
         * @return boolean
         */
        boolean showGift();

        /**
         * 显示标签根据标签去选择drawable
         *
         * @return type_tag
         * 0:便宜卡, 1:套餐, 2:次卡, 3:礼品, 4:商品
         */
        @DrawableRes
        int getTagDrawable();

        /**
         * 有效期
         *
         * @return String
         */
        String getSerEffeTime();

        /**
         * 获取商品图片链接
         *
         * @return String
         */
        String getSerImageUrl();

        /**
         * 获取商品名称
         *
         * @return String
         */
        String getSerName();

        /**
         * 数量
         *
         * @return String
         */
        String getSerNums();

        /**
         * 价格
         *
         * @return String
         */
        String getSerPrice();
    }


    /**
     * 是否显示改价
     */
    boolean showChangePrice();

    /**
     * 美容院名字
     *
     * @return String
     */
    String getOrderBpName();

    /**
     * 美容师图片
     *
     * @return String
     */
    String getOrderBtImageUrl();

    /**
     * 美容师名字
     *
     * @return String
     */
    String getOrderBtName();

    /**
     * 是否显示底部按钮
     *
     * @return boolean
     */
    boolean showBottomHandler();

    /**
     * 底部按钮文字
     *
     * @return String
     */
    String getOrderHandler();


    /**
     * 是否为免费卡
     *
     * @return boolean
     */
    boolean isFreePay();

    /**
     * 该订单订单id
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
     * 订单状态
     *
     * @return int
     */
    int getOrderState();

    /**
     * 该订单价格
     *
     * @return String
     */
    String getOrderPrice();

    /**
     * 服务列表
     *
     * @return List<ISerListBean>
     */
    List<ISerListBean> getOrderServiceList();

    /**
     * 订单状态名
     *
     * @return String
     */
    String getOrderStateName();
}
