package com.zennerel.client.bean.UIEntity.interfaces;

import com.zennerel.client.bean.NetEntity.V2_0_0.UserPushMsgBean;

import java.util.List;

/**
 * 我的页面信息
 */
public interface IMineEntity {

    /**
     * 是否拥有卡劵
     *
     * @return boolean
     */
    boolean hasCard();

    /**
     * 显示会员信息
     *
     * @return boolean
     */
    boolean isVip();

    /**
     * 用户头像
     *
     * @return String
     */
    String getHeaderImgUrl();

    /**
     * 用户名
     *
     * @return String
     */
    String getUserName();

    /**
     * 用户电话
     *
     * @return String
     */
    String getPhone();

    /**
     * 用户介绍
     *
     * @return String
     */
    String getTag();

    /**
     * 标签名字
     *
     * @return String
     */
    String getTagName();

    /**
     * 订单消息点,显示/隐藏
     */
    boolean hasOrderPoint();

    /**
     * 是否展示分享点
     *
     * @return boolean
     */
    boolean hasShareIncomePoint();

    /**
     * 是否展示分享赠送点
     *
     * @return boolean
     */
    boolean hasShareGiftPoint();

    /**
     * 是否开启砍价系统
     */
    boolean hasOpenBargain();

    /**
     * 是否开启拼团系统
     */
    boolean hasCollage();

    /**
     * 消息点,显示/隐藏
     *
     * @return boolean
     */
    boolean hasMsgPoint();

    /**
     * 客户点,显示/隐藏
     *
     * @return boolean
     */
    boolean hasCusSer();

    /**
     * 美丽日记点显示/隐藏
     *
     * @return boolean
     */
    boolean hasBeautifulDiary();

    /**
     * 库存消息点显示隐藏
     *
     * @return boolean
     */
    boolean hasStockPoint();

    /**
     * 会员进度百分比
     *
     * @return String
     */
    String getPercent();

    /**
     * 优惠卷数
     *
     * @return String
     */
    String getCouponNum();

    /**
     * 显示会员等级
     *
     * @return String
     */
    String getMember();

    /**
     * 是否拥有分享赠送
     *
     * @return boolean
     */
    boolean hasShareGift();


    /**
     * 是否拥有分享收益
     *
     * @return boolean
     */
    boolean hasShareIncome();

    /**
     * 显示会员更多信息
     *
     * @return boolean
     */
    boolean isMoreBelongMember();

    /**
     * 消息个数
     *
     * @return int
     */
    int getMsgCount();

    /**
     * 钱包金额
     *
     * @return String
     */
    String getWalletAmount();

    /**
     * 卡劵数
     *
     * @return String
     */
    String getCardNum();

    /**
     * 美礼包数
     *
     * @return String
     */
    String getPackNum();

    /**
     * 拼团数量
     *
     * @return String
     */
    String getMineGroupNum();

    /**
     * 砍价数量
     *
     * @return String
     */
    String getMineBargainNum();

    /**
     * 待支付订单数
     *
     * @return String
     */
    String getMinePaidNum();

    /**
     * 待确认订单数
     *
     * @return String
     */
    String getMineConfirmedNum();

    /**
     * 待服务订单数
     *
     * @return String
     */
    String getMineServedNum();

    /**
     * 待评价订单数
     *
     * @return String
     */
    String getMineEvaluatedNum();

    /**
     * 钱包余额
     *
     * @return String
     */
    String getMineUserBalance();

    /**
     * 优惠券数
     *
     * @return String
     */
    String getMineUserCouponNum();

    /**
     * 有效美礼包数
     *
     * @return String
     */
    String getMineUserPackageNum();

    /**
     * 库存商品
     *
     * @return String
     */
    String getMineUserStockNum();

    /**
     * 失效美礼包
     *
     * @return String
     */
    String getMineUserPackageOverNum();

    /**
     * 失效库存商品
     *
     * @return String
     */
    String getMineUserStockOverNum();

    /**
     * 有效卡卷数
     *
     * @return String
     */
    String getMineUserCardNum();

    /**
     * 失效卡卷数
     *
     * @return String
     */
    String getMineUserCardOverNum();

    /**
     * 获取客服电话的接口
     *
     * @return String
     */
    String getServicePhone();

    /**
     * 客服链接
     *
     * @return String
     */
    String getServiceUrl();

    /**
     * 消息链接
     */
    String getMsgUrl();

    /**
     * 咨询链接
     */
    String getConsultationUrl();

    /**
     * 美丽日记
     *
     * @return String
     */
    String getBeautifulInfoUrl();

    /**
     * 完善信息
     *
     * @return String
     */
    String getUserInfoUrl();

    /**
     * 皮肤检测
     *
     * @return String
     */
    String getUserSkinUrl();

    /**
     * 优惠卷
     *
     * @return String
     */
    String getCouponUrl();

    /**
     * 钱包
     *
     * @return String
     */
    String getMineBalanceUrl();

    /**
     * 帮助中心
     *
     * @return String
     */
    String getHelpUrl();

    /**
     * 关于我们
     */
    String getAboutUsUrl();

    /**
     * 收益收入
     *
     * @return String
     */
    String getShareIncomeUrl();

    /**
     * 分享赠送
     *
     * @return String
     */
    String getShareGiftUrl();

    /**
     * 推送用户消息的列表
     *
     * @return List<UserPushMsgBean>
     */
    List<UserPushMsgBean> getPushMsgList();

}
