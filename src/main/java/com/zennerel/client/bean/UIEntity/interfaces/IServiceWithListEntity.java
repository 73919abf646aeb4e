/*
 * Service entry with the With fields: every getter of IServiceGroupDeListEntity plus getWithId,
 * getWithNums and getIsWith, without extending that type.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IServiceWithListEntity {
    String getMarketPrice();

    String getSellingPrice();

    String getRechargePrice();

    String getObtainPrice();

    /**
     * getNNumber and getNNumberOfPro are ints.
     */
    int getNNumber();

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

    /**
     * Flag beside getIncludeProList and getSubSerList; it is declared separately, so it is not
     * derived from either list.
     */
    boolean hasSubProList();

    /**
     * 初始选择N次
     */
    int getMNumber();

    /**
     * A String, while the N-count getters around it are int.
     */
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

    int getPurchase();

    String getServiceSubType();

    List<ISubServiceEntity> getSubSerList();

    /**
     * 主商品ID
     */
    String getWithId();

    /**
     * 赠送优惠
     */
    String getWithPrice();

    /**
     * 包含商品代码字符串数组; 逗号切割使用
     *
     * @return id
     */
    String getWithNums();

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

    String getServiceShow();

    /**
     * String flag, compared by value rather than read as a boolean.
     */
    String getIsWith();
}
