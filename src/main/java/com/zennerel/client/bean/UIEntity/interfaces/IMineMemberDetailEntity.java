package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 会员展示
 */
public interface IMineMemberDetailEntity {
    /**
     * One membership entry, pairing an institution name with its industry name. Items of this type
     * are returned by getMemberShip(), which is the member benefits list.
     */
    interface IMemberShipBean {
        /**
         * 机构名称
         *
         * @return String
         */
        String getBpName();

        /**
         * 行业名称
         *
         * @return String
         */
        String getIndustryName();
    }

    /**
     * 美币数
     *
     * @return String
     */
    String getInterg();

    /**
     * 会员级别描述
     *
     * @return String
     */
    String getLevelRemark();

    /**
     * 会员权益
     *
     * @return List<IMemberShipBean>
     */
    List<IMemberShipBean> getMemberShip();

    /**
     * 下一级别所需分值
     *
     * @return String
     */
    String getNextLevel();

    /**
     * 距离下一个会员级别百分比
     *
     * @return String
     */
    String getPercent();

    /**
     * 会员星级
     *
     * @return String
     */
    String getStar();

    /**
     * 用戶標簽
     *
     * @return String
     */
    String getTag();

    /**
     * 级别名称
     *
     * @return String
     */
    String getTagName();

    /**
     * 用戶头像
     *
     * @return String
     */
    String getUserAvatar();

    /**
     * 用戶id
     *
     * @return String
     */
    String getUserId();

    /**
     * 用戶电话号码
     *
     * @return String
     */
    String getUserMobile();

    /**
     * 用戶名称
     *
     * @return String
     */
    String getUserName();

    /**
     * 用戶微信名称
     *
     * @return String
     */
    String getWechatName();

    /**
     * 是否绑定微信
     *
     * @return boolean
     */
    boolean isWechat();
}
