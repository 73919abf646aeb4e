/*
 * Entry in a list of services to buy: prices, image, name and id, included products, type codes,
 * counts, purchase limits, and N-count settings for the service and for its included products,
 * plus gifts and sub-services. getSubProList holds all included products and
 * getSelectedIncludeProductList holds the chosen ones, both with the same element type. Most
 * values are strings, with int and boolean used for counts and flags.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

/**
 * Has no supertype, and IServiceRelationEntity declares many of the same getters, so a field added
 * here is not picked up there.
 */
public interface IServiceBuyProjectListEntity {
    /**
     * Card count and the two prices below are strings.
     */
    String getCardCount();

    String getMarketPrice();

    String getSellingPrice();

    /**
     * 当前价格
     */
    String getPackageSelectStr();

    String getSerImg();

    String getSerName();

    /**
     * Named getServiceId here, where IServiceRelationEntity uses getSerId.
     */
    String getServiceId();

    List<IServiceIncludeProductEntity> getSubProList();

    /**
     * 有效期
     */
    String getExpiryTime();

    String getPurchasePop();

    String getSerType();

    /**
     * 直购4的时候具体的 子 sub_service 1 实物 2 直购卡
     */
    String getSerSubType();

    /**
     * Tag image as a lint-checked drawable resource id; getSerTypeTag below is the text form.
     */
    @DrawableRes int getTagDrawable();

    String getSerTypeTag();

    /**
     * 1=具有手工录入 1步完成评价链接的商品
     */
    String getServiceIsReserve();

    /**
     * 消耗次数
     */
    String getServiceConsumeNum();

    /**
     * 多少人已预约
     */
    String getSerReserveNum();

    /**
     * 多少人已购买
     */
    String getSaleNum();

    /**
     * 成功拼团人
     */
    String getCollagePerson();

    /**
     * 人已购前缀; 已售
     */
    String getSaleNumType();

    /**
     * 库存
     */
    int getCount();

    /**
     * 购买上限：0不限制，1限制
     */
    int getPurchase();


    /**
     * 直购套餐类型 缺省给1，1限制支付次数，2限制产品数量
     */
    String getDirectType();

    /**
     * 0不限制，1限制 1限制的时候对应条件信息
     */
    String getDirectConditionType();

    /**
     * 支付的条件信息
     */
    String getDirectConditionInfo();

    /**
     * 该服务是否支持N次
     */
    boolean isMSelectN();

    /**
     * 初始选择N次
     */
    int getMNumber();

    /**
     * 选购N次情况下，该次数没有优惠价格，需显示alert
     */
    List<String> getNotBuyId();

    /**
     * {"0":"", "1":"服务时间","2":"目前最低价格的可选项"}
     */
    String getNNumberHintStr();

    /**
     * 该自留地服务初始选定的N次次数
     */
    int getNNumber();


    /**
     * Boolean package flag, next to canPackageSelect and canPackageSelectOfIncludePro.
     */
    boolean isPackage();

    /**
     * 该服务是否支持N次, N次套餐下面具体子项目的可以N次
     */
    boolean isMSelectNOfPro();

    /**
     * 初始选择N次次数, N 次支持子项目
     */
    int getMNumberOfPro();

    /**
     * N次套餐下面具体子项目次数
     */
    String getNNumberOfProHintStr();

    /**
     * 该自留地服务初始选定的N次次数, N 次支持子项目
     */
    int getNNumberOfPro();

    /**
     * 是否支持选中字项目可选择
     */
    boolean canPackageSelectOfIncludePro();

    /**
     * 赠送礼品
     */
    List<IGiftEntity> getGiftList();

    /**
     * N次包子项目描述
     */
    String getPackageSelectProductStr();

    /**
     * 拼团方式
     */
    String getCollageTypeStr();

    /**
     * 活动UI
     */
    String getActiveUI();

    // ------------------------------------ N次套餐支持其项目选择-----------------------------------------------
    List<IServiceIncludeProductEntity> getSelectedIncludeProductList();

    /**
     * 定制产品list
     */
    List<ISubServiceEntity> getSusServiceList();

    /**
     * Separate from canPackageSelectOfIncludePro, so whole-package selection and
     * per-included-product selection can differ.
     */
    boolean canPackageSelect();
}
