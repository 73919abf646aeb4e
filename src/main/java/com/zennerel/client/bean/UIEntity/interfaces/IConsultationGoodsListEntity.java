/*
 * List entry for one item in a series, with price, count, tag and type strings. Package-selection
 * rules appear twice: as string flags and as booleans, ints and hint strings. Each form is given
 * once for the item and once, with a Pro or OfPro suffix, for its included services. The selected
 * and available included products, gifts and reservation fields complete the entry.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 系列项目
 */
public interface IConsultationGoodsListEntity {

    String getMarketPrice();

    String getSellingPrice();

    boolean isPackage();

    String getObtainPrice();

    String getRechargePrice();

    String getSerCoverPic();

    String getSerName();

    String getSerConsumeNum();

    String getSerReserveNum();

    String getSerSubType();

    String getSerTypeTag();

    String getSerId();

    String getSerType();

    /**
     * 商品类型 礼品1，普通商品0
     */
    String getGoodsType();

    /**
     * 服务活动
     */
    String getActiveUI();

    /**
     * 移除的功能
     */
    List<ISubServiceEntity> getSusServiceList();

    /**
     * 是否限制销售
     */
    boolean isMSelectN();
    /**
     * The N and M numbers are ints here, while IBargainServiceDetailEntity returns its N and M
     * numbers as strings.
     */
    int getNNumber();
    int getMNumber();

    /**
     * 是否限制销售
     */
    boolean isMSelectNOfPro();

    int getNNumberOfPro();

    /**
     * Hint strings sit beside the int counts, so text and numbers come from separate getters.
     */
    String getNNumberOfProHintStr();

    int getMNumberOfPro();

    String getNNumberHintStr();


    /**
     * 包含的服务
     */
    List<IServiceIncludeProductEntity> getSubProList();
    /**
     * 包选 必选
     */
    String getIsMselectN();
    /**
     * 包含服务 包选 必选
     */
    String getIsMselectNPro();

    String getPackageSelectStr();

    String getPackageSelectProductStr();

    String getCardCount();

    /**
     * canPackageSelect and canPackageSelectOfIncludePro give boolean answers for the item level
     * and the included-service level.
     */
    boolean canPackageSelect();
    boolean canPackageSelectOfIncludePro();
    /**
     * Gifts use the shared IGiftEntity type.
     */
    List<IGiftEntity> getGiftList();
    /**
     * 已选择服务
     */
    List<IServiceIncludeProductEntity> getSelectedIncludeProductList();
    /**
     * 是否预约
     */
    String getIsReserve();
    /**
     * 服务消耗次数
     */
    String getSaleNum();
    /**
     * 消耗次数类型
     */
    String getSaleNumType();
    /**
     * 服务ui控制
     */
    String getSerShow();
    //顾客购买须知
    String getPurchasePop();
    //预约项目返回
    int getPurchase();


}
