package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

/**
 * 获取卡劵的列表
 */
public interface IMyCustomCardListEntity {

    /**
     * 次卡id
     *
     * @return String
     */
    String getCardId();

    /**
     * 卡类型： 30次卡 40次卡+现金
     *
     * @return String
     */
    String getCardType();

    /**
     * 用户次卡id
     *
     * @return String
     */
    String getUserCardId();

    /**
     * 获取总次数
     *
     * @return String
     */
    String getCardAccount();

    /**
     * 获取卡名称
     *
     * @return String
     */
    String getCardName();

    /**
     * 获取卡类型名称
     *
     * @return String
     */
    String getCardTypeName();

    /**
     * 获取卡类型图标
     *
     * @return int
     */
    @DrawableRes
    int getCardTypeIcon();

    /**
     * 获取卡类型图标背景
     *
     * @return int
     */
    @DrawableRes
    int getCardTypeBg();

    /**
     * 获取卡类型标签(已使用,已过期)
     *
     * @return int
     */
    @DrawableRes
    int getUsedOrExpiredTag();

    /**
     * 获取卡父布局背景
     *
     * @return int
     */
    @DrawableRes
    int getParentDrawable();

    /**
     * 折扣强度
     *
     * @return String
     */
    String getDiscountStrength();

    /**
     * 过期改状态,0不需要置灰,1为不可使用需要置灰
     *
     * @return String
     */
    String getLossType();

    /**
     * 有效期
     *
     * @return String
     */
    String getExpiryTime();


}
