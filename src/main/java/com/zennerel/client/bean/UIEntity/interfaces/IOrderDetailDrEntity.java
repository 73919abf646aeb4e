package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

/**
 * 到店订单详情
 */

public interface IOrderDetailDrEntity extends IAppOrderDetailEntity {

    /**
     * 项目是否使用优惠券
     *
     * @return boolean
     */
    boolean isCoupon();

    /**
     * 发放优惠券信息
     */
    interface ICouponListBean {
        /**
         * 优惠券id
         *
         * @return String
         */
        String getcId();

        /**
         * 优惠券名字
         *
         * @return String
         */
        String getCouponTitle();

        /**
         * 优惠券金额
         *
         * @return String
         */
        String getMoneyAmount();

    }

    /**
     * 订单折扣价格
     */
    interface DiscountArrEntity {
        /**
         * Discounted price for the item matched by getSerId(). It is kept as a string, as the
         * server sent it.
         */
        String getOsDiscountPrice();

        /**
         * Discount label shown with the discounted price of the same item.
         */
        String getDiscountTag();
        /**
         * 商品id
         *
         * @return String
         */
        String getSerId();

    }

    /**
     * One count card attached to an order item, as returned by
     * IOrderServiceBean.getOrderSubServiceList(). getOrderSubSerUseNum() counts uses already made.
     */
    interface ISubServiceBean {
        /**
         * 已使用次数
         *
         * @return String
         */
        String getOrderSubSerUseNum();

        /**
         * 免费次卡时长
         */
        String getOrderSubSerTime();

        /**
         * 免费次卡名称
         *
         * @return String
         */
        String getOrderSubSerName();


        /**
         * 次卡图片
         *
         * @return String
         */
        String getOrderSubSerImage();
    }

    /**
     * One item of an in-store order. Card-specific getters such as getCardTypeName(),
     * getCardCount() and getCardPrice() apply only to card items. getOrderSerChangePrice() is the
     * price before a change and is shown when showOrderSerChange() is true.
     */
    interface IOrderServiceBean {
        /**
         * 是否为打包单品
         *
         * @return boolean
         */
        boolean isPack();

        /**
         * 判断是否显示修改价格
         *
         * @return boolean
         */
        boolean showOrderSerChange();

        /**
         * 更改前的金额
         *
         * @return String
         */
        String getOrderSerChangePrice();

        /**
         * 次卡列表
         *
         * @return List<ISubServiceBean>
         */
        List<ISubServiceBean> getOrderSubServiceList();

        /**
         * 生效时间
         *
         * @return String
         */
        String getOrderSerEffectTime();


        /**
         * Coupons issued together with this item. They reuse the IObtainCouponEntity shape, so any
         * field added there also shows up here.
         */
        List<IObtainCouponEntity> getIObtainCouponList();

        /**
         * 获取物品类型
         */
        String getGoodsType();

        /**
         * 标签drawable
         */
        @DrawableRes
        int getTagDrawable();

        /**
         * 获取固定标签
         *
         * @return String
         */
        String getSerTypeTag();


        /**
         * 获取二级分类
         */
        String getSerSubType();

        /**
         * 支付方式
         *
         * @return String
         */
        String getPayMethod();

        /**
         * 是否预约
         *
         * @return String
         */
        String getIsReserve();


        /**
         * 商品id
         *
         * @return String
         */
        String getSerId();

        /**
         * 商品图片
         *
         * @return String
         */
        String getOrderSerImage();

        /**
         * 赠品
         *
         * @return List<IGiftEntity>
         */
        List<IGiftEntity> getOrderSerGiftList();

        /**
         * 商品名字
         *
         * @return String
         */
        String getOrderSerName();

        /**
         * 商品价格
         *
         * @return String
         */
        String getOrderSerPirce();

        /**
         * 商品数量
         *
         * @return String
         */
        String getOrderSerNum();

        /**
         * 有效期
         *
         * @return String
         */
        String getSerExpiry();

        /**
         * 商品时间
         *
         * @return String
         */
        String getSerTime();

        /**
         * 商品类型
         *
         * @return String
         */
        String getSerType();

        /**
         * 服务包含的产品
         */
        List<IServiceIncludeProductEntity> getOrderSubProList();

        /**
         * 总充值金额
         *
         * @return String
         */
        String getRechargePrice();

        /**
         * 服务倒计时
         *
         * @return String
         */
        String getRemainTime();

        /**
         * 卡类型名称
         *
         * @return String
         */
        String getCardTypeName();

        /**
         * 卡次数
         *
         * @return String
         */
        String getCardCount();

        /**
         * 单次价格
         *
         * @return String
         */
        String getCardPrice();

        /**
         * 功效
         *
         * @return String
         */
        String getEffect();
    }

    /**
     * 订单商品列表
     */
    List<IOrderServiceBean> getOrderServiceList();

    /**
     * 支付类型,判断优惠金额
     */
    interface IPayActionBean {

        /**
         * 是否为卡支付
         *
         * @return String
         */
        String getIsCard();

        /**
         * 根据类型显示不同的卡样式
         *
         * @return List<ICardListBean>
         */
        List<IOrderDetailDrCustomEntity.ICardListBean> getICardInfoList();

        /**
         * 优惠券名字
         *
         * @return String
         */
        String getCouponName();

        /**
         * 已支付金额
         *
         * @return String
         */
        String getPaidAmount();

        /**
         * 支付方式名字
         *
         * @return String
         */
        String getPayName();

        /**
         * 获取金额数量
         *
         * @return String
         */
        String getPrice();

        /**
         * 支付时间
         *
         * @return String
         */
        String getPayTime();

        /**
         * 优惠券id
         *
         * @return String
         */
        String getCouponId();

        /**
         * 优惠券价格
         *
         * @return String
         */
        String getCouponPrice();
    }


    /**
     * 获取详情可下拉的列表展示
     *
     * @return List<IPayActionBean>
     */
    List<IPayActionBean> getIPayActionList();

    /**
     * 改价金额
     */
    String getChangeAmount();

    /**
     * 是否分期支付,判断订单金额和原始订单布局状态
     * 是否是分期,0:不是 1:是
     */
    String getOrderPayType();

    /**
     * 判断是否显示最终支付和布局
     *
     * @return String
     */
    String getIsFinalPayment();

    /**
     * 是否修改价格
     *
     * @return String
     */
    String getIsChangePrice();

    /**
     * 预约价格
     */
    String getReservePrice();

    /**
     * 全部商品价格
     */
    String getOrderAllGoodsPrice();

    /**
     * 是否显示支付记录和订单金额
     *
     * @return String
     */
    String getIsRefund();

    /**
     * 余额
     */
    String getBalance();

    /**
     * 优惠劵id
     */
    String getOrderCuponId();

    /**
     * 优惠劵价格
     */
    String getOrderCuponPrice();

    /**
     * 优惠劵名字
     */
    String getOrderCuponName();

    /**
     * 过期时间
     *
     * @return String
     */
    String getOverTime();

    /**
     * 砍价价格
     */
    String getBargainPrice();

    /**
     * 抵扣金额
     */
    String getDeductPrice();

    /**
     * 改价后的金额
     *
     * @return String
     */
    String getOrderAmount();

    /**
     * 是否可用优惠劵
     *
     * @return String
     */
    String getCanCoupon();

    /**
     * 是否显示改价金额
     */
    boolean showChangeAmount();

    /**
     * 剩余时间
     */
    @Override
    String getOrderRemainTime();

    /**
     * 订单号
     */
    @Override
    String getOrderNumber();

    /**
     * 折扣信息列表
     */
    List<DiscountArrEntity> getDiscountArrList();

    /**
     * 用户名
     */
    @Override
    String getOrderUserName();

    /**
     * 用户电话
     */
    @Override
    String getOrderUserPhone();

    /**
     * 美容师电话
     */
    String getStaffMobile();

    /**
     * 预约时间
     */
    String getReserveTime();

    /**
     * 是否显示左边按钮
     *
     * @return boolean
     */
    boolean isShowLeftHandler();

    /**
     * Whether the right-hand action button is shown. Its label comes from getOrderRightHandler().
     */
    boolean isShowRightHandler();

    /**
     * 预约订单id
     */
    String getReserveOrderId();

    /**
     * 客服电话
     */
    String getOrderSerPhone();

    /**
     * 美容院联系电话
     *
     * @return String
     */
    String getTelphone();

    /**
     * 是否定金  1是0否 0:尾款 1:定金
     *
     * @return String
     */
    String getIsDeposit();

    /**
     * 是否显示订单底部信息
     *
     * @return boolean
     */
    boolean isShowOrderBottom();


    /**
     * 美容院名字
     *
     * @return String
     */
    @Override
    String getOrderBpName();

    /**
     * 右边按钮文字
     */
    String getOrderRightHandler();


    /**
     * 获取订单的状态信息如果为定金需要根据状态信息进行判断显示不同的布局
     * 订单状态0,1,2,3,4
     *
     * @return int
     */
    @Override
    int getOrderState();


    /**
     * 商品类型,根据商品类型判断,那个是定金,那个是尾款
     *
     * @return String
     */
    String getOrderSellType();

    /**
     * 订单价格
     *
     * @return String
     */
    String getOrderPrice();

    /**
     * 订单id
     */
    @Override
    String getOrderId();

    /**
     * 订单底部tips提示
     *
     * @return String
     */
    String getOrderBottomTip();

    /**
     * 最后支付金额
     *
     * @return String
     */
    String getOrderLastPaidAmount();

    /**
     * 美容院地址
     */
    @Override
    String getOrderBpAddress();

    /**
     * 订单子状态名称
     *
     * @return String
     */
    String getOrderSubStateName();

    /**
     * 拼团状态名称
     *
     * @return String
     */
    String getCollageStateName();

    /**
     * 定金金额
     *
     * @return String
     */
    String getDepositPrice();

    /**
     * 订单优惠劵
     *
     * @return String
     */
    String getOrderCoupon();

    /**
     * 美容师名字
     *
     * @return String
     */
    @Override
    String getOrderBtName();

    /**
     * 美容师图片
     *
     * @return String
     */
    @Override
    String getOrderBtImage();

    /**
     * 定金状态
     *
     * @return String
     */
    String getDepositOrderState();

    /**
     * 已支付金额
     *
     * @return String
     */
    String getOrderPaidAmount();

    /**
     * 美容师电话
     *
     * @return String
     */
    String getOrderBtPhone();

    /**
     * 订单是否减免
     *
     * @return String
     */
    String getOrderIsReduct();

    /**
     * 减免金额
     *
     * @return String
     */
    String getOrderReductPrice();

    /**
     * 订单是否预约
     *
     * @return String
     */
    String getOrderIsReserve();

    /**
     * 订单状态名称
     *
     * @return String
     */
    @Override
    String getOrderStateName();

    /**
     * 订单跟踪列表
     *
     * @return List<ITrackBean>
     */
    List<ITrackBean> getOrderTrackList();

    /**
     * 支付方式状态
     *
     * @return String
     */
    String getPayMethodState();

    /**
     * 支付状态
     *
     * @return String
     */
    String getPayState();

    /**
     * 支付状态名称
     *
     * @return String
     */
    String getPayStateName();

    /**
     * 订单状态
     *
     * @return String
     */
    String getState();

    /**
     * 提醒文字 1提醒状态 2只提示文字
     *
     * @return String
     */
    String getRemind();

    /**
     * 优惠劵id
     */
    String getCouponId();

    /**
     * 优惠劵名字
     */
    String getCouponName();

    /**
     * 优惠劵价格
     */
    String getCouponPrice();

    /**
     * 请判断数值来显示不同样式
     *
     * @return int
     */
    int getOrderPayMethodState();

    /**
     * 订单是否可评论 1是 0否
     *
     * @return String
     */
    String getIsComment();

    /**
     * 优惠劵数量
     */
    String getCouponNum();

    /**
     * 是否显示订单价格
     *
     * @return boolean
     */
    boolean showOrderPrice();

    /**
     * Label of the left-hand action button, which is shown when isShowLeftHandler() is true.
     */
    String getOrderLeftHandler();

    /**
     * 支付方式
     *
     * @return String
     */
    String getOrderPayWay();

    /**
     * 是否免费支付
     *
     * @return boolean
     */
    @Override
    boolean isFreePay();

}
