/*
 * Related-service entry with prices, image, name, id, purchase limits, N-count settings, gift and
 * sub-service lists, group-buy text and active UI. Most getters match IServiceBuyProjectListEntity
 * by name, but the id is getSerId instead of getServiceId and getRContent and getREffect are
 * extra. The two types share no supertype.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

public interface IServiceRelationEntity {
    /**
     * Lint-checked drawable resource id for the tag.
     */
    @DrawableRes int getTagDrawable();

    /**
     * 1 是套餐 0 是单次服务
     */
    boolean isPackage();

    /**
     * Selling and market prices are strings.
     */
    String getSellingPrice();

    String getMarketPrice();

    String getSerImg();

    /**
     * 商品id
     */
    String getSerId();

    String getSerName();

    /**
     * 有效期
     */
    String getExpiryTime();

    /**
     * 购买次数标题
     */
    String getPurchasePop();

    /**
     * 购买上限：0不限制，1限制
     */
    int getPurchase();

    /**
     * 该自留地服务初始选定的N次次数
     */
    int getMNumber();

    /**
     * 该服务是否支持N次
     */
    boolean isMSelectN();

    /**
     * 初始选择N次
     */
    String getNNumberHintStr();

    /**
     * 获赠卡次
     */
    String getRContent();

    /**
     *获赠有效期
     */
    String getREffect();

    /**
     * 不可包含定制项目
     */
    List<IServiceIncludeProductEntity> getSubProList();

    /**
     * 可购定制项目
     */
    List<ISubServiceEntity> getSusServiceList();

    /**
     * 选购N次情况下，该次数没有优惠价格，需显示alert
     */
    List<String> getNotBuyId();

    /**
     * 赠送礼品
     */
    List<IGiftEntity> getGiftList();

    /**
     * N次包子项目描述
     */
    String getPackageSelectProductStr();

    /**
     * Type code as a string; the direct-type getters below are strings too.
     */
    String getSerType();

    /**
     *  0->分钟 , 1->小时 , 2-> 天， 3 ->次
     */
    String getSerReserveNum();

    String getDirectType();

    String getDirectConditionType();

    String getDirectConditionInfo();

    /**
     * 多次包项目
     */
    String getNNumberOfProHintStr();

    /**
     * N次套餐下面具体子项目的可以N次
     */
    boolean isMSelectNOfPro();

    /**
     * 初始选择N次次数, N 次支持子项目
     */
    int getMNumberOfPro();

    /**
     * 该自留地服务初始选定的N次次数
     */
    int getNNumberOfPro();

    /**
     * 起拼人数
     */
    String getCollagePerson();
    /**
     * 拼团方式
     */
    String getCollageTypeStr();

    /**
     * 是否支持选中字项目可选择
     */
    boolean canPackageSelectOfIncludePro();

    /**
     * Separate from canPackageSelectOfIncludePro above, so the two selection modes are reported
     * independently.
     */
    boolean canPackageSelect();

    /**
     * N次包 套餐次数
     */
    int getNNumber();

    /**
     * 初始选择N次次数, N 次支持子项目
     */
    int getCount();

    /**
     * 当前选择:
     */
    String getPackageSelectStr();

    /**
     * 活动UI
     */
    String getActiveUI();
}
