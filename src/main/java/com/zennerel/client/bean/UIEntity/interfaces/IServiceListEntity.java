/*
 * Service entry for lists: image, name, tag drawable and text, prices, counts, ids and type
 * strings, and active UI text. It also holds lists of included products, sub-services, gifts and
 * obtained coupons.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

public interface IServiceListEntity {

    String getSerImg();

    String getSerName();

    @DrawableRes int getTagDrawable();

    String getSellingPrice();

    String getMarketPrice();

    String getServiceGoodsType();

    /**
     * 市场营销
     */
    String getSaleNum();

    /**
     * 已获得的 市场营销类别
     */
    String getSaleNumType();
    /**
     * 服务包含次数
     */
    String getServiceCardCount();

    /**
     * 服务标签
     *
     * @return Ext
     */
    String getSerTypeTag();

    /**
     * 商品id
     */
    String getSerId();

    String getServiceRechargePrice();

    String getServiceIsReserve();

    /**
     * 赠送优惠
     */
    String getServiceObtainPrice();

    /**
     * Returned as one String rather than a List.
     */
    String getServiceObtainCardList();

    String getServiceType();

    String getServiceSerShow();

    /**
     * 每次服务消耗次数
     */
    String getServiceConsumeNum();


    /**
     * An int service time, while the prices and counts here are strings.
     */
    int getServiceTime();

    /**
     * 购买状态：1是已预约，2是被多人购买
     */
    String getSerReserveNum();

    /**
     * 有效时间 1 短期，2 长期
     */
    String getValidTime();

    /**
     * Flag paired with getActiveUI.
     */
    boolean hasActiveUI();

    String getActiveUI();

    /**
     * Fields in an interface are implicitly public static final, so these are compile-time int
     * constants; getServiceType returns String, so comparing against them needs parsing or
     * String.valueOf.
     */
    interface SerType {
        /**
         * 门店
         */
        int TYPE_ONLINE = 0;
        int TYPE_DIRECT_GIFT = 3;
        int TYPE_DIRECT_PACKAGE = 4;
        int TYPE_DIRECT_COURSE = 5;
    }

    boolean isZhigou();

    boolean isPackage();

    List<IServiceIncludeProductEntity> getSubProList();

    List<ISubServiceEntity> getSusServiceList();

    List<IGiftEntity> getGiftList();

    List<IObtainCouponEntity> getIObtainCouponList();

    /**
     * 评价初始化成功后的提交后，且后台已配置返blank
     */
    String getCommentNumUI();
}
