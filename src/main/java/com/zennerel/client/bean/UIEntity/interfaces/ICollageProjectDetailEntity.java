/*
 * Detail record for a group-buy page: banners, names, price strings, time window, descriptions,
 * comment and product lists, gifts, coupons, package-selection strings and the groups currently
 * open as ICurrentCollageBean entries. Unlike the other entities here, it also declares three
 * setters, for the group person count, selling price and remaining group number. Those three
 * values can therefore change on an implementation, while everything else is read-only through
 * this interface. All scalar values are strings, so numeric use needs parsing.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface ICollageProjectDetailEntity {
    List<String> getBanner();

    String getSerName();

    String getServicePrice();

    String getMarketPrice();

    String getCollagePrice();

    /**
     * A combined start-end string is offered next to the separate start and end getters.
     */
    String getStartEndTime();

    String getStartTime();

    String getEndTime();

    String getEffect();

    String getExpiry();

    String getSerExpiry();

    String getServiceDesc();

    String getCommentCount();

    String getCurrentCollageInfoStr();

    String getSurpGroupNum();

    String getServiceName();

    List<ISubServiceEntity> getServicelist();

    String getCollagePersion();

    List<ICurrentCollageBean> getCurrentCollage();

    String getMoreCollage();

    String getMoreCommentUrl();

    String getUseDesc();

    String getIndustryId();

    /**
     * The lowercase s in getsalProductList is part of the name that implementations must match
     * exactly.
     */
    List<IServiceIncludeProductEntity> getsalProductList();

    String getCollageState(); // 1开团成功，2开团失败
    
    String getCollageDesc();

    String getCollageDescUrl();

    String getCollageId();

    String getCurrentId();

    /**
     * The setters take the same string form that the matching getters return; an interface adds no
     * checks, so any validation lies in the implementation.
     */
    void setCollagePersion(String collagePersion);

    void setSellingPrice(String sellingPrice);

    void setSurpGroupNum(String surpGroupNum);

    String getRechargePrice();

    String getPeopleJoin();

    String getPeopleUse();

    String getState();

    String getObtainPrice();

    String getNote();

    String getOrderId();

    String getIsStart();

    String getLimitGroup();

    String getGiftStatus();

    List<IGiftEntity> getGift_list();

    String getCollageType();  //0为普通拼团 ，1是超级拼团

    String getCollageName();//拼团名称

    String getBrandcode();//品牌编码

    String getCollageActId();//拼团活动id

    /**
     * The minimum and maximum group prices are separate from getCollagePrice and getServicePrice;
     * all are strings.
     */
    String getCollagePriceMin();//拼团最小价格

    String getCollagePriceMax();//拼团最大价格

    String getSerCoverPic();//拼团封面

    List<String> getSerBannerList();

    String getSerType();
    String getSerTypeTag();// 项目标签'小样','体验装','门店专享'
    String getSerReserveNum();// 预约人数
    String getSerCommentNum(); // 评论人数
    String getServiceId();
    String getMMumber();//:购买套餐次数
    String getNNumber();//:选择方式(0:选n传1,1:选一传n)
    String getIsMselectN();//:选n传1选择方式(0:必选n，1能代替)
    String getIsMselectNPro();//:包含服务选n传1选择方式
    String getMMumberPro();//:包含服务购买套餐次数
    String getNNumberPro();//:包含服务选择方式(0:选n传1,1:选一传n)
    String getSerId();
    /**
     * Two comment lists, getServiceCommentList and getCommentList, both return ICommentEntity
     * items.
     */
    List<ICommentEntity> getServiceCommentList();
    List<ICommentEntity> getCommentList(); // 评论
    String getSalProductTotal();// 商品总数量
    List<IObtainCouponEntity> getObtainCoupon();// 获得拼团优惠劵
    String getSerFunction(); // 服务功能说明
    String getShareSerFunction(); //拼团进行中分享时的服务功能
    /**
     * One open group: header images, person and missing counts, remaining time, whether buying is
     * allowed, its id and a price. getuHeaderimg and getUHeaderimg differ only in letter case, and
     * implementations must provide both.
     */
    public interface ICurrentCollageBean {
        String getuHeaderimg();

        String getPersonNum();

        String getLackPersonNum();

        String getRemainTime();

        boolean canBuy();

        String getCurrentId();

        String getReservePrice();

        String getUMobile();
        String getUHeaderimg();
    }

}
