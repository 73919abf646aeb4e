/*
 * Read-only view of an order being refunded: order-level display strings, a drawable id and pay
 * state, and a list of per-service entries typed by the nested IServiceRefundtEntity. Each entry
 * carries prices, type codes, N-count settings and three lists that reuse
 * IServiceIncludeProductEntity, ISubServiceEntity and IGiftEntity. Most values come back as
 * String, including amounts and type codes, so callers parse or compare text. Only the tag
 * drawable, the pay state and the N-count values are int, and the per-entry selection flags are
 * boolean.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

public interface IOrderRefundContentEntity {
    /**
     * 1.退款引导文档
     */
    String getRefundExplainUrl();

    /**
     * 2.软件照片
     */
    String getSerImg();

    /**
     * 3.订单封面服务名称
     */
    String getOrderSerName();

    /**
     * 4.订单服务金额
     */
    String getOrderPayAmount();

    /**
     * 服务售价
     */
    String getServiceSellingPrice();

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
     * 8.订单金额
     */
    String getOrderRefundAmount();

    /**
     * 9.订单支付方式
     */
    String getOrderPayWay();

    /**
     * 10.订单支付状态
     */
    int getOrderPayState();

    /**
     * 11.预约时间
     */
    String getReserveTime();

    /**
     * 12.订单编号
     */
    String getOrderNumber();

    /**
     * 13.订单时间
     */
    String getCreateTime();

    /**
     * 14.服务列表
     */
    List<IServiceRefundtEntity> getIServiceList();


    // ------------------------------------退款服务列表------------------------------------------
    interface IServiceRefundtEntity {
        /**
         * 1.服务封面图
         */
        String getServiceCoverPic();

        /**
         * 2.取得价格
         */
        String getObtainPrice();

        /**
         * 3.充值价格
         */
        String getRechargePrice();

        /**
         * Selling price as text, next to the obtain and recharge prices; any arithmetic on it
         * needs parsing first.
         */
        String getSellingPrice();

        /**
         * Per-service pay method string; this type defines no codes for it.
         */
        String getPayMethod();

        /**
         * 1 服务、 2 套餐、3 组合包 4 直购套餐 5 代金券
         */
        String getSerType();

        /**
         * 直购4的时候具体的 子 sub_service 1 实物 2 直购卡
         */
        String getSerSubType();

        /**
         * 代金券 儿童 ["employ"];
         * 教育 ["educate"]
         * 儿童加教育 ["employ","educate"]
         */
        String getGoodsType();

        /**
         * 直购0 线下 1
         */
        String getIsReserve();

        /**
         * 服务名称
         */
        String getSerName();

        /**
         * 编号
         */
        String getSerId();

        /**
         * 消耗次数
         */
        String getNums();

        /**
         * 消耗卡次
         */
        String getCardCount();

        /**
         * 服务标签
         *
         * @return Ext
         */
        String getSerTypeTag();

        /**
         * 是否支持N次
         */
        boolean isMSelectN();

        /**
         * 初始选择N次
         */
        int getMNumber();

        /**
         * A String, while the N-count getters around it return int, so mixing them needs a
         * conversion.
         */
        String getProNumber();

        /**
         * 该自留地服务初始选定的N次次数, N 次支持子项目
         */
        int getNNumberOfPro();

        /**
         * 是否包含定制
         */
        boolean hasSubProList();

        /**
         * 是否支持N次, N次套餐下面具体子项目的可以N次
         */
        boolean isMSelectNOfPro();

        /**
         * 初始选择N次, N次套餐下面具体子项目的可以N次
         */
        int getMNumberOfPro();

        /**
         * N次套餐下面具体子项目次数
         */
        int getNnNumber();

        /**
         * 不可包含定制项目
         */
        List<IServiceIncludeProductEntity> getIncludeProList();

        /**
         * 可购定制项目
         */
        List<ISubServiceEntity> getSubSerList();

        /**
         * 赠送礼品
         */
        List<IGiftEntity> getGiftsList();

    }
    // ------------------------------------退款服务列表------------------------------------------
}
