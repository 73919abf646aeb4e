package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Detail of an online order. This interface does not extend IAppOrderDetailEntity, so its getters
 * are not tied to the same-named getters on the in-store order detail.
 */
public interface IOrderDetailOlEntity {

    /**
     * 是否可以改价
     *
     * @return boolean
     */
    boolean canChangeOrder();

    /**
     * 判断是否修改了价格,如果为true,要展示出来买价
     *
     * @return boolean
     */
    boolean isChangedPrice();

    /**
     * 进行tip提示的显示
     *
     * @return String
     */
    String getOrderTip();

    /**
     * 商品信息服务列表
     *
     * @return List<IServiceListEntity>
     */
    List<IServiceListEntity> getOrderServiceList();

    /**
     * 商品信息服务时间,对应商品的时间
     *
     * @return String
     */
    String getServiceTime();

    /**
     * 是否产生优惠劵
     *
     * @return true代表，产生了，需要展示
     */
    boolean isCoupon();

    /**
     * 优惠劵名字
     *
     * @return String
     */
    String getOrderCuponName();

    /**
     * 优惠劵价格
     *
     * @return String
     */
    String getOrderCuponPrice();

    /**
     * 改价后的价格
     *
     * @return String
     */
    String getChangedPrice();

    /**
     * 优惠劵id
     *
     * @return String
     */
    String getOrderCuponId();

    /**
     * 订单金额
     *
     * @return String
     */
    String getOrderAmount();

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
     * 订单状态金额
     *
     * @return String
     */
    String getOrderPrice();

    /**
     * 订单改价时间
     *
     * @return String
     */
    String getOrderSerChangeTime();

    /**
     * 订单状态名称
     *
     * @return String
     */
    String getOrderStateName();

    /**
     * 左边按钮文字
     *
     * @return String
     */
    String getOrderLeftHandler();

    /**
     * 订单状态
     *
     * @return int
     */
    int getOrderState();

    /**
     * 订单是否为打包
     *
     * @return boolean
     */
    boolean isOrderPack();

    /**
     * 右边按钮文字
     *
     * @return String
     */
    String getOrderRightHandler();

    /**
     * 是否显示订单改价按钮
     *
     * @return boolean
     */
    boolean isShowOrderSerChange();

    /**
     * 美容师联系电话
     *
     * @return String
     */
    String getOrderBtMobile();


    /**
     * 支付方式
     */
    String getOrderPayWay();

    /**
     * 是否显示倒计时
     *
     * @return boolean
     */
    boolean isShowOrderTimeCount();


    /**
     * 订单是否显示底部栏
     *
     * @return boolean
     */
    boolean isShowOrderBottom();

    /**
     * 展示客服电话
     *
     * @return String
     */
    String getOrderSerPhone();

    /**
     * 美容师名字
     *
     * @return String
     */
    String getOrderBtName();

    /**
     * 美容院名字
     *
     * @return String
     */
    String getOrderBpName();

    /**
     * 美容院地址
     *
     * @return String
     */
    String getOrderBpAddress();

    /**
     * 用户名字
     *
     * @return String
     */
    String getOrderUserName();

    /**
     * 用户电话
     *
     * @return String
     */
    String getOrderUserMobile();

    /**
     * 退款规则
     */
    String getOrderRefundUrl();

    /**
     * 订单创建时间
     *
     * @return String
     */
    String getOrderCreateTime();

    /**
     * 判断是否需要展示退款
     *
     * @return boolean
     */
    boolean isShowRefundHint();

    /**
     * 倒计时剩余时间
     *
     * @return String
     */
    String getOrderRemainTime();

    /**
     * 是否显示左边按钮
     *
     * @return boolean
     */
    boolean isShowOrderLeftHandler();

    /**
     * 优惠劵数量
     *
     * @return String
     */
    String getCouponNum();

    /**
     * 是否显示右边按钮
     */
    boolean isShowOrderRightHandler();

    /**
     * 订单支付状态
     *
     * @return int
     */
    int getOrderPayState();

    /**
     * 美容师图片
     *
     * @return String
     */
    String getOrderBtImage();


    /**
     * 优惠劵价格
     *
     * @return String
     */
    String getCouponPrice();

    /**
     * 订单跟踪列表
     *
     * @return List<IStateListBean>
     */
    List<IStateListBean> getOrderTrackList();

}
