/*
 * Entry for a directly offered service, with price and count strings, a claim condition and its
 * type, ids that cannot be bought, and group type and person strings. It shares its boolean, int
 * and hint-string package-selection getters with IConsultationGoodsListEntity, for both the item
 * and its included services.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

public interface IDirectServiceEntity {
    String getServiceId();

    String getDirectType();

    String getExpiryTime();
    String getSellingPrice();
    String getMarketPrice();
    String getSerName();
    String getSerImg();
    /**
     * getCount is an int, unlike the string counts beside it.
     */
    int getCount();
    String getSerSubType();
    String getSerType();
    String getSerTypeTag();
    String getCardCount();
    String getServiceConsumeNum();
    String getSerReserveNum();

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
    int getNNumber();
    int getMNumber();

    /**
     * 是否限制销售
     */
    boolean isMSelectNOfPro();

    int getNNumberOfPro();

    String getNNumberOfProHintStr();

    int getMNumberOfPro();

    String getNNumberHintStr();

    int getPurchase();
    String getPurchasePop();
    /**
     * 包含的服务
     */
    List<IServiceIncludeProductEntity> getSubProList();

    String getPackageSelectStr();

    String getPackageSelectProductStr();

    /**
     * Must return an Android drawable resource id.
     */
    @DrawableRes
    int getTagDrawable();

    boolean canPackageSelect();
    boolean canPackageSelectOfIncludePro();
    boolean isPackage();
    /**
     * 可领取信息
     */
    String getDirectConditionInfo();
    String getDirectConditionType();
    /**
     * 不可购买项目
     */
    List<String> getNotBuyId();
    List<IServiceIncludeProductEntity> getSelectedIncludeProductList();

    List<IGiftEntity> getGiftList();
    /**
     * getServiceIsReserve takes the place of the getIsReserve found on
     * IConsultationGoodsListEntity.
     */
    String getServiceIsReserve();

    String getCollageTypeStr();
    String getCollagePerson();
}
