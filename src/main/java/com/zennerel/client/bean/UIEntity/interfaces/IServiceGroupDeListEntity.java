/*
 * Service entry for a group list: prices, N-counts, ids, type strings, cover image, tags, and
 * gift, included-product, coupon and sub-service lists. IServiceWithListEntity declares every
 * getter here plus getWithId, getWithNums and getIsWith, yet neither type extends the other, so a
 * change here is not carried over.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IServiceGroupDeListEntity {
    String getMarketPrice();

    String getSellingPrice();

    String getRechargePrice();

    String getObtainPrice();
    /**
     * An int count beside the int getNNumberOfPro below, while getProNumber is a string.
     */
    int getNNumber();
    /**
     * 该自留地服务初始选定的N次次数,  N 次支持子项目
     */
    int getNNumberOfPro();
    String getServiceId();

    String getServiceTypeTag();

    String getServiceType();

    String getSerCoverPic();

    /**
     * 0 否 1 是
     */
    String getIsReserve();

    String getServiceName();

    List<String> getServiceTag();

    List<IGiftEntity> getGiftsList();

    List<IServiceIncludeProductEntity> getIncludeProList();

    List<IObtainCouponEntity> getObtainCoupon();

    boolean hasSubProList();

    /**
     * 初始选择N次
     */
    int getMNumber();

    String getProNumber();

    boolean isMSelectN();

    /**
     * 该服务是否支持N次, 其项目支持次数
     */
    boolean isMSelectNOfPro();

    /**
     * 初始选择N次次数, N 次支持子项目
     */
    int getMNumberOfPro();

    String getPurchasePop();

    String getSerConsumeNum();

    /**
     * Purchase limit as an int, while getPurchasePop beside it is text.
     */
    int getPurchase();

    String getServiceSubType();

    List<ISubServiceEntity> getSubSerList();

    /**
     * 赠送优惠
     */
    String getWithPrice();
    /**
     * 服务包含次数
     */
    String getCardCount();
    /**
     * 完美产品【现金】、仅限儿童产品【儿童】、仅限教育产品【教育】、儿童和教育都包含在内的产品【儿童教育】
     */
    String getServiceGoodsType();

    /**
     * 销售数量
     */
    String getServiceReserveNum();

    /**
     * 0->分钟 , 1->小时 , 2-> 天， 3 ->次
     */
    String getServiceShow();
}
