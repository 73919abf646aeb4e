/*
 * Read-only data for a refund detail screen: order summary strings, refund time, bank and user
 * fields with an isShowBankInfo flag beside them, and a list of IOrderServiceBean rows. Each row
 * carries its own prices, type codes, gifts, obtained coupons, included products and
 * ISubServiceBean sub-services. ISubServiceBean is a sibling nested type, not the shared
 * ISubServiceEntity.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

/**
 * Several getters match IOrderRefundContentEntity by name, but neither type extends the other, so
 * an implementation of one cannot be passed where the other is expected.
 */
public interface IOrderRefundDetailEntity {
    /**
     * 1.退款引导文档
     */
    String getRefundExplainUrl();

    /**
     * 2.软件照片
     */
    String getOrderSerImg();

    /**
     * 3.订单封面服务名称
     */
    String getOrderSerName();

    /**
     * 4.订单服务金额
     */
    String getOrderPayAmount();

    /**
     * 5.服务类型
     */
    @DrawableRes
    int getTagDrawable();

    /**
     * 6.订单红色提示
     */
    String getOrderRedTip();

    /**
     * 7.订单时长
     */
    String getOrderSerTime();

    /**
     * 8.订单服务价格
     */
    String getOrderPrice();

    /**
     * 9.订单金额
     */
    String getOrderRefundAmount();

    /**
     * 10.订单支付方式
     */
    String getOrderPayWay();

    /**
     * A second pay field beside getOrderPayWay; both are plain strings.
     */
    String getPayMethod();

    /**
     * Text form of the tag, separate from the drawable id returned by getTagDrawable.
     */
    String getSerTypeTag();

    /**
     * 11.订单数量
     */
    String getNums();

    /**
     * 12.订单编号
     */
    String getOrderNumber();

    /**
     * 13.订单退款时间
     */
    String getOrderRefundTime();

    /**
     * 14.是否显示银行卡信息
     */
    boolean isShowBankInfo();

    /**
     * 15.银行卡姓名
     */
    String getOrderBankName();

    /**
     * 16.银行卡号
     */
    String getOrderBankNum();

    /**
     * 17.用户姓名
     */
    String getOrderUserName();

    /**
     * 18.用户电话
     */
    String getOrderSerPhone();

    /**
     * Tip message string; no boolean in this type gates it.
     */
    String getTopTipMsg();

    /**
     * Rows are the nested IOrderServiceBean, and each has its own pay method and tag, separate
     * from the order-level ones.
     */
    List<IOrderServiceBean> getOrderServiceList();

    // ------------------------------------退款服务列表------------------------------------------
    interface IOrderServiceBean {

        /**
         * 1.订单服务编号
         */
        String getSerId();

        /**
         * 2.订单服务图片
         */
        String getOrderSerImage();

        /**
         * 3.订单服务名称
         */
        String getOrderSerName();

        /**
         * 4.订单服务时长
         */
        String getSerTime();

        /**
         * 5.订单服务数量
         */
        String getOrderSerNum();

        /**
         * 6.订单服务价格
         */
        String getOrderSerPirce();
        /**
         * 7.订单服务有效时间
         */
        String getOrderSerEffectTime();

        /**
         * 8.订单服务改价
         */
        String getOrderSerChangePrice();

        /**
         * 9.退款服务可否可以包含定制项目
         */
        boolean isPack();

        /**
         * 10.退款服务可否可以包含定制项目
         */
        List<IServiceIncludeProductEntity> getOrderSubProList();

        /**
         * 11.退款服务可否可以包含定制项目
         */
        List<ISubServiceBean> getOrderSubServiceList();

        /**
         * 过期时间
         */
        String getSerExpiry();

        /**
         * 服务类型
         */
        String getSerType();

        /**
         * 服务子类型 1 功效 2 实物 3优惠
         */
        String getSerSubType();

        /**
         * 1 线下 0 是线上
         */
        String getIsReserve();

        /**
         * 服务标签
         */
        String getSerTypeTag();

        @DrawableRes
        int getTagDrawable();

        /**
         * Card count, card price and recharge price below are strings, like the other amounts.
         */
        String getCardCount();

        String getCardPrice();

        String getRechargePrice();

        String getPayMethod();

        /**
         * Remaining time as a string.
         */
        String getRemainTime();

        /**
         * Gifts reuse IGiftEntity, which the refund content and service detail types also use.
         */
        List<IGiftEntity> getOrderSerGiftList();

        String getEffect();

        /**
         * Coupons reuse IObtainCouponEntity, which the service list types also use.
         */
        List<IObtainCouponEntity> getIObtainCouponList();


        /**
         * One of two boolean getters in this row type, alongside isPack; the other flags, such as
         * getIsReserve, are strings.
         */
        boolean showOrderSerChange();

        /**
         * 完美产品【现金】、仅限儿童产品【儿童】、仅限教育产品【教育】、儿童和教育都包含在内的产品【儿童教育】
         */
        String getGoodsType();
    }

    /**
     * Sub-service row with four String getters, returned through getOrderSubServiceList.
     */
    interface ISubServiceBean {
        /**
         * 子服务图片
         */
        String getOrderSubSerImage();

        /**
         * 子服务名称
         */
        String getOrderSubSerName();

        /**
         * 子服务时间
         */
        String getOrderSubSerTime();

        /**
         * 子服务账户数量
         */
        String getOrderSubSerUseNum();
    }

    // ------------------------------------退款服务列表------------------------------------------
}
