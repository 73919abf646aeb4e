/*
 * Read-only detail of one service page: ids, names, several price strings, sale and comment
 * counts, banners, tags, sub-services and reservation fields. Each value is a string except the
 * two boolean flags and the lists.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 砍价项目详情
 */

public interface IBargainServiceDetailEntity {

    String getSerId();

    String getSaleNum();

    String getServiceName();

    String getCommentCount();

    boolean isZhigou();

    String getSellingPrice();

    String getObtainPrice();

    String getEffect();

    String getExpiry();

    /**
     * Sub-services use the shared ISubServiceEntity type, which other detail entities here also
     * return.
     */
    List<ISubServiceEntity> getServicelist();

    List<String> getBanner();

    String getPurchase();

    String getOriginalPrice();

    String getRechargePrice();

    String getUrl();


    String getCardCount();

    List<String> getSerTag();

    /**
     * The boolean isPack and the string getIsPackage are separate getters; this interface does not
     * derive one from the other.
     */
    boolean isPack();

    String getIsPackage();

    /**
     * Selection settings come as two parallel string triples, one for the service and one suffixed
     * Pro for included items.
     */
    String getIsMselectN();

    String getMMumber();

    String getNNumber();

    String getIsMselectNPro();

    String getMMumberPro();

    String getNNumberPro();

    /**
     * 商品类型（0礼品，1商品，2单次次卡）
     */
    String getSerType();
    /**
     * 商品状态（0:进行中,1:成功,2:失败）
     */
    String getOrderState();

    /**
     * 是否允许预约
     *
     * @return 1可选，0不可选
     */
    String getIsReserve();

    /**
     * 预约价格
     */
    String getReservePrice();

    /**
     * 预约状态
     * 1:有效 0：无效
     */
    String getReserveState();

    /**
     * 购买须知
     */
    String getPurchasePop();

    /**
     * 父服务uuid
     */
    String getWithId();

    String getSerSubType();// 项目分类标签'新品','时令','热销'
    String getSerTypeTag();// 项目标签'小样','体验装','门店专享'

    String getSerConsumeNum(); // 同服务累计消费
    String getSerCommentNum();// 服务品论数

    public interface IGiftListBean {
        String getGiftName();//礼品名称
        String getGiftPrice();//礼品价格
    }
}
