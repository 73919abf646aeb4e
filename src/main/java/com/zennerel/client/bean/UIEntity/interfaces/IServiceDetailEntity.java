/*
 * Model for a service detail page, grouped by the section dividers: banner media, Bp data, summary
 * text, gifts and included products, group buying, sale message, steps, coupons and cards,
 * comments, products, notes, label and sub-services. A long run of price, purchase, N-count,
 * deposit and type fields follows. Optional sections come as a data getter plus a separate has*
 * predicate, and three nested row types hold steps, products and notes.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

import java.util.List;

/**
 * Each has* predicate is declared apart from its data, so nothing in the type itself ties, for
 * example, hasStepsList to whether getStepsList is empty.
 */
public interface IServiceDetailEntity {
    //  --------------------------轮播数据------------------------------------------

    /**
     * 轮播数据list，如果是视频放在第一个，音频数据放最后一个 如："app_store/video/202208/16/16601335709216.mp4"
     */
    List<String> getBannerList();

    //--------------------------用户信息-----------------------------------------
    IBpDataEntity getBpDataList();


    /**
     * Sale count as a string, separate from getServieSalesNumsStr and getSaleTotalNum further
     * down.
     */
    String getSaleNum();

    /**
     * Service time is an int here, unlike the prices, which are strings.
     */
    int getServiceTime();

    //--------------------------顶部遮罩信息-----------------------------------------
    String getSerName();

    /**
     * Feature text; hasFeature near the end is its flag.
     */
    String getFeature();

    String getSerDes();

    /**
     * Usage text; hasUseDes is its flag.
     */
    String getUseDes();

    /**
     * 1 是收藏 2 未收藏
     */
    boolean isCollected();

    //--------------------------礼品信息-----------------------------------------
    List<IGiftEntity> getGiftsList();

    List<IServiceIncludeProductEntity> getIncludeProList();

    //--------------------------拼团信息-----------------------------------------

    String getSellingPrice();
    /**
     * 是否显示拼团信息
     */
    String getIsGroup();


    /**
     * Group list of IGroupListEntity; getIsGroup is its string flag.
     */
    List<IGroupListEntity> getIGroupList();


    //--------------------------红色拼团提示信息-----------------------------------------
    boolean hasSaleMsg();

    /**
     * Sale message text behind hasSaleMsg.
     */
    String getSaleMsg();


    //--------------------------服务步奏信息-----------------------------------------
    boolean hasStepsList();

    /**
     * Rows are the nested IStepBean, each a title and a content string.
     */
    List<IStepBean> getStepsList();


    //--------------------------服务已获得代金券信息 Dollars-----------------------------------------

    List<IObtainCouponEntity> getCouponList();

    /**
     * Differs from getCouponList by one letter but returns IGetCouponsListEntity rows instead of
     * IObtainCouponEntity rows.
     */
    List<IGetCouponsListEntity> getCouponsList();

    /**
     * Card rows typed by IObtainCardListEntity.
     */
    List<IObtainCardListEntity> getCardList();


    //--------------------------服务用户评论信息-----------------------------------------
    List<ISerCommentEntity> gtSerCommentList();

    /**
     * Comment count text; getCommentCount further down is a separate getter.
     */
    String getSerCommentNum();

    /**
     * 直购2 使用说明
     */
    boolean hasUseDes();

    //--------------------------产品适用者信息-----------------------------------------
    boolean hasProductList();

    /**
     * Rows are the nested IProductBean, each a name and an image URL.
     */
    List<IProductBean> getProductsList();

    //--------------------------重要提示信息-----------------------------------------

    boolean hasDescList();

    /**
     * Rows are the nested IDescBean, each a title and a content string.
     */
    List<IDescBean> getDescList();

    /**
     * 活动标签
     */
    String getLabel();

    /**
     * The label URL and message pair with getLabel and sit behind hasLabel.
     */
    String getLabelUrl();

    String getLabelMsg();

    boolean hasLabel();

    /**
     * 0 是平台，1 是商家
     */
    String getBrandcode();

    //--------------------------定制产品信息-----------------------------------------
    List<ISubServiceEntity> getSubSerList();

    /**
     * Flag for getSubSerList above.
     */
    boolean hasSubSerList();

    /**
     * 可包含定制产品在内的项目数量，0标示无定制产品项目
     */
    String getProNumber();

    //--------------------------服务其他信息信息-----------------------------------------
    /**
     * 是否支持智购集, 1 支持
     */
    String getIsWith();

    /**
     * 主商品ID
     */
    String getWithId();

    /**
     * 支持的 服务名称
     */
    String getWithSerName();

    /**
     * With price string, read together with getIsWith, getWithId and getWithSerName.
     */
    String getWithPrice();

    /**
     * 服务类型
     */
    String getSerType();

    /**
     * Consume count, count and tag below are strings.
     */
    String getSerConsumeNum();

    String getSerNum();

    String getSerTypeTag();

    /**
     * 包含在内的产品数量
     */
    String getCardCount();

    /**
     * 是否可以发放优惠券
     */
    String getIsGetCoupons();

    /**
     * 获得卡次
     */
    String getObtainPrice();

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
     * {"0":"", "1":"服务时间","2":"目前最低价格的可选项"}
     */
    String getSaleTotalNumType();

    /**
     * 服务标签数量
     */
    String getSaleTotalNum();

    /**
     * {"0":"", "1":"服务时间","2":"目前最低价格的可选项"}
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
     * N次包 套餐次数
     */
    int getNNumber();

    /**
     * 该服务是否支持N次
     */
    boolean isMSelectN();

    /**
     * 选购N次情况下，该次数没有优惠价格，需显示alert
     */
    List<String> getNotBuyId();

    /**
     * 该自留地服务初始选定的N次次数, N 次支持子项目
     */
    int getNNumberOfPro();

    /**
     * 该服务是否支持N次, N次套餐下面具体子项目的可以N次
     */
    boolean isMSelectNOfPro();

    /**
     * N次套餐下面具体子项目次数
     */
    int getMNumberOfPro();

    /**
     * 实物是否允许是折扣优惠
     */
    String getIsDiscount();

    /**
     * 折扣价
     */
    String getDiscount();

    /**
     * 获卡产品，在折扣价格基础上，消耗n次卡次即可获得的金额抵扣
     */
    String getDeductPrice();

    /**
     * 行业
     */
    String getIndustryId();

    /**
     * 商品id
     */
    String getSerId();

    /**
     * 是否显示定金项目
     */
    String getIsDeposit();

    /**
     * 订金
     */
    String getDeposit();

    /**
     * 付订金逾期时间 type
     */
    String getDepositOverType();

    /**
     * 付订金逾期时间 time
     */
    String getDepositOverTime();

    /**
     * 服务 + 项目 + 卡次
     */
    String getSerSubType();

    /**
     * 是不是在线项目
     */
    String getIsReserve();

    /**
     * 项目有效期
     */
    String getEffecTime();

    /**
     * 商品过期时间
     */
    String getSerExpiry();


    /**
     * 商品原价
     */
    String getOldPrice();

    /**
     * 商品价格
     */
    String getPrice();

    /**
     * 1 是直购 0 不是直购
     */
    String getIsSale();


    /**
     * 直购 3、4 推荐价格
     */
    String getSalePrice();

    /**
     * Recharge price as text, beside getObtainPrice and getDeductPrice.
     */
    String getRechargePrice();

    /**
     * A boolean, while the related getIsSale and getIsReserve are strings compared by value.
     */
    boolean isPack();

    String getShareSerFunction();

    /**
     * A single image URL, distinct from the banner list.
     */
    String getSerImgUrl();

    /**
     * 多少个服务已经售出
     */
    String getServieSalesNumsStr();

    /**
     * 评价数量
     */
    String getCommentCount();

    //--------------------------服务具备的产品面信息-----------------------------------------
    boolean isZhigou();

    /**
     * hasGift, hasSubProList, hasFeature and hasSale are flags read beside the matching list or
     * text getters above.
     */
    boolean hasGift();

    boolean hasSubProList();

    boolean hasFeature();

    @DrawableRes int getTagDrawable();

    boolean hasSale();

    /**
     * The nested row types below are plain pairs of strings.
     */
    interface IStepBean {
        String getStepsTitle();

        String getStepsContent();

    }

    interface IProductBean {
        String getProductsName();

        String getProductsImageUrl();

    }

    interface IDescBean {
        String getDescTitle();

        String getDescContent();

    }

}
