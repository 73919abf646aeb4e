/*
 * Holds the signed-in user's profile, counters, page links and feature flags for the personal
 * page, with every value kept as the string given to its setter. The IMineEntity methods read
 * these fields, and some read them under a second name (getPhone returns userMobile,
 * getShareGiftUrl returns redUrl), so one field can back two getters. Count strings become numbers
 * or booleans only when asked, through ConvertUtil.stringToInt, and a flag string counts as on
 * only when it equals "1". Several has* methods return fixed values and read no field.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IMineEntity;

import java.util.List;

/**
 * No check runs on set, so whatever string arrives is what the derived getters later parse or
 * compare.
 */
public class Net_UserEntity implements IMineEntity {

    // 用户uid
    private String userId;

    // 用户手机号
    private String userMobile;

    // 用户昵称
    private String userName;

    // 用户头像
    private String userAvatar;

    // 客服电话
    private String servicePhone;

    // 帮助连接
    private String helpUrl;

    // 客服地址
    private String consultationUrl;

    // 服务协议
    private String serviceUrl;

    // 关于我们
    private String aboutUrl;

    // 个人信息
    private String userInfoUrl;

    // 个人皮肤背景
    private String userSkinUrl;

    // 钱包地址
    private String balanceUrl;

    // 优惠券地址
    private String couponUrl;

    // 是否是VIP用户
    private String isVip;

    // 是否有消息 >0有消息未读 =0没有消息未读
    private String userMsgPoint;

    // 消息地址
    private String userMsgUrl;

    //待支付订单数
    private String noPayOrderPoint;

    //服务中订单数
    private String servedNum;

    //待确认订单数
    private String confirmedNum;

    //已支付订单数
    private String paidNum;

    //已完成（已评价）订单数
    private String evaluatedNum;

    // 分享赚钱url
    private String shareUrl;

    // 美业信息url
    private String articleUrl;

    //余额
    private String balance;

    //计次卡数量
    private String cardNum;

    // 是否存在新券
    private String newCouponPoint;

    //储值卡数量
    private String userStockNum;

    //有效次数
    private String userStockOverNum;

    //储值卡红点 "1"为显示
    private String stockPoint;

    //体验卡数量
    private String userCardNum;

    //体验次数
    private String userCardOverNum;

    //购买套餐数量
    private String userPackageNum;

    //套餐包有效次数
    private String userPackageOverNum;

    //优惠券数量
    private String userCouponNum;

    //余额余量
    private String userBalance;

    //拼团订单数
    private String groupNum;

    //百分比
    private String percent;

    //是否多归属会员 "1"为是
    private String isMoreBelong;

    // 会员标签
    private String tag;

    // 会员名称
    private String tagName;

    // 推送消息列表
    private List<UserPushMsgBean> pushMsgList;

    // 会员信息
    private String memberShip;

    // 砍价订单数
    private String bargainNum;

    // 开卡开关
    private String openCard;

    // 美业日记开关
    private String openDiary;

    // 红包开关
    private String openRed;

    // 客服开关 "1"为开启
    private String openCusSer;

    // 分享开关
    private String openShare;

    // 拼团
    private String openCollage;

    // 砍价
    private String openBargain;

    //分享有礼
    private String redUrl;

    //红点
    private String redPoint;

    public String getAboutUrl() {
        return aboutUrl;
    }

    /**
     * Reads the same aboutUrl field as getAboutUrl, so the two names always agree.
     */
    @Override
    public String getAboutUsUrl() {
        return aboutUrl;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    public String getBalance() {
        return balance;
    }

    public String getBalanceUrl() {
        return balanceUrl;
    }

    public String getBargainNum() {
        return bargainNum;
    }

    /**
     * Delegates to getArticleUrl, so the interface name and the plain getter return the same
     * articleUrl.
     */
    @Override
    public String getBeautifulInfoUrl() {
        return getArticleUrl();
    }

    /**
     * Returns cardNum, which is kept apart from the userCardNum read by getMineUserCardNum, so
     * setting one leaves the other unchanged.
     */
    @Override
    public String getCardNum() {
        return cardNum;
    }

    public String getConfirmedNum() {
        return confirmedNum;
    }

    @Override
    public String getConsultationUrl() {
        return consultationUrl;
    }

    /**
     * Reads userCouponNum through getUserCouponNum, so it matches getMineUserCouponNum.
     */
    @Override
    public String getCouponNum() {
        return getUserCouponNum();
    }

    @Override
    public String getCouponUrl() {
        return couponUrl;
    }

    public String getEvaluatedNum() {
        return evaluatedNum;
    }

    public String getGroupNum() {
        return groupNum;
    }

    /**
     * The interface's header image is the userAvatar field.
     */
    @Override
    public String getHeaderImgUrl() {
        return getUserAvatar();
    }

    @Override
    public String getHelpUrl() {
        return helpUrl;
    }

    public String getIsVip() {
        return isVip;
    }

    /**
     * Here memberShip is a plain string, while Net_UserMemberDetailEntity keeps a list under the
     * same name.
     */
    @Override
    public String getMember() {
        return getMemberShip();
    }

    public String getMemberShip() {
        return memberShip;
    }

    /**
     * Another name for getBalanceUrl; both read balanceUrl.
     */
    @Override
    public String getMineBalanceUrl() {
        return balanceUrl;
    }

    @Override
    public String getMineBargainNum() {
        return bargainNum;
    }

    /**
     * The getMine* counters from here down return the raw strings unchanged, so a caller gets null
     * or text such as "3" and must parse it itself, unlike getMsgCount.
     */
    @Override
    public String getMineConfirmedNum() {
        return confirmedNum;
    }

    @Override
    public String getMineEvaluatedNum() {
        return evaluatedNum;
    }

    @Override
    public String getMineGroupNum() {
        return groupNum;
    }

    @Override
    public String getMinePaidNum() {
        return paidNum;
    }

    @Override
    public String getMineServedNum() {
        return servedNum;
    }

    /**
     * Returns userBalance, which is set on its own and is not the balance that getWalletAmount
     * reads.
     */
    @Override
    public String getMineUserBalance() {
        return userBalance;
    }

    @Override
    public String getMineUserCardNum() {
        return userCardNum;
    }

    @Override
    public String getMineUserCardOverNum() {
        return userCardOverNum;
    }

    @Override
    public String getMineUserCouponNum() {
        return userCouponNum;
    }

    @Override
    public String getMineUserPackageNum() {
        return userPackageNum;
    }

    @Override
    public String getMineUserPackageOverNum() {
        return userPackageOverNum;
    }

    @Override
    public String getMineUserStockNum() {
        return userStockNum;
    }

    @Override
    public String getMineUserStockOverNum() {
        return userStockOverNum;
    }

    /**
     * Parses userMsgPoint through ConvertUtil.stringToInt. For example, "4" gives 4, and
     * hasMsgPoint turns that into true.
     */
    @Override
    public int getMsgCount() {
        return ConvertUtil.stringToInt(userMsgPoint);
    }

    @Override
    public String getMsgUrl() {
        return userMsgUrl;
    }

    public String getNewCouponPoint() {
        return newCouponPoint;
    }

    public String getNoPayOrderPoint() {
        return noPayOrderPoint;
    }

    public String getOpenRed() {
        return openRed;
    }

    public String getOpenShare() {
        return openShare;
    }

    /**
     * Reads userPackageNum, the same value getMineUserPackageNum returns.
     */
    @Override
    public String getPackNum() {
        return getUserPackageNum();
    }

    public String getPaidNum() {
        return paidNum;
    }

    @Override
    public String getPercent() {
        return percent;
    }

    /**
     * The phone comes from userMobile, not servicePhone.
     */
    @Override
    public String getPhone() {
        return getUserMobile();
    }

    /**
     * Returns the stored list object itself, so a caller's edits change this entity's list. The
     * field stays null until setPushMsgList runs.
     */
    @Override
    public List<UserPushMsgBean> getPushMsgList() {
        return pushMsgList;
    }

    public String getRedPoint() {
        return redPoint;
    }

    public String getRedUrl() {
        return redUrl;
    }

    public String getServedNum() {
        return servedNum;
    }

    @Override
    public String getServicePhone() {
        return servicePhone;
    }

    @Override
    public String getServiceUrl() {
        return serviceUrl;
    }

    /**
     * The share-gift link is redUrl, the 分享有礼 field, not shareUrl.
     */
    @Override
    public String getShareGiftUrl() {
        return redUrl;
    }

    /**
     * The share-income link is shareUrl, which getShareUrl also returns.
     */
    @Override
    public String getShareIncomeUrl() {
        return shareUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public String getUserCardNum() {
        return userCardNum;
    }

    public String getUserCardOverNum() {
        return userCardOverNum;
    }

    public String getUserCouponNum() {
        return userCouponNum;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String getUserInfoUrl() {
        return userInfoUrl;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserMsgPoint() {
        return userMsgPoint;
    }

    public String getUserMsgUrl() {
        return userMsgUrl;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    public String getUserPackageNum() {
        return userPackageNum;
    }

    public String getUserPackageOverNum() {
        return userPackageOverNum;
    }

    @Override
    public String getUserSkinUrl() {
        return userSkinUrl;
    }

    public String getUserStockNum() {
        return userStockNum;
    }

    public String getUserStockOverNum() {
        return userStockOverNum;
    }

    /**
     * The wallet amount is balance, not userBalance, and it comes back without a currency sign,
     * unlike Net_WalletEntity.getBalance, which adds "¥".
     */
    @Override
    public String getWalletAmount() {
        return getBalance();
    }

    /**
     * hasBeautifulDiary, hasCard, hasCollage, hasOpenBargain, hasShareGift and hasShareIncome each
     * return a constant true, whatever this object holds.
     */
    @Override
    public boolean hasBeautifulDiary() {
        return true;
    }

    @Override
    public boolean hasCard() {
        return true;
    }

    @Override
    public boolean hasCollage() {
        return true;
    }

    @Override
    public boolean hasCusSer() {
        // Only the exact string "1" turns customer service on; "0", "true" or " 1" give false.
        return !TextUtil.isEmpty(openCusSer) && "1".equals(openCusSer);
    }

    @Override
    public boolean hasMsgPoint() {
        // True when userMsgPoint parses to more than 0. For example, "2" gives 2, so true, while
        // "0" gives false.
        return ConvertUtil.stringToInt(userMsgPoint) > 0;
    }

    /**
     * Follows the same rule for newCouponPoint: a parsed value of 1 or more marks a new coupon.
     */
    public boolean hasNewCoupon() {
        return ConvertUtil.stringToInt(newCouponPoint) > 0;
    }

    @Override
    public boolean hasOpenBargain() {
        return true;
    }

    /**
     * True when noPayOrderPoint parses above 0. For example, "1" unpaid order gives true.
     */
    @Override
    public boolean hasOrderPoint() {
        return ConvertUtil.stringToInt(noPayOrderPoint) > 0;
    }

    @Override
    public boolean hasShareGift() {
        return true;
    }

    /**
     * hasShareGiftPoint and hasShareIncomePoint both return a constant false.
     */
    @Override
    public boolean hasShareGiftPoint() {
        return false;
    }

    @Override
    public boolean hasShareIncome() {
        return true;
    }

    @Override
    public boolean hasShareIncomePoint() {
        return false;
    }

    @Override
    public boolean hasStockPoint() {
        // The stock red dot is on only when stockPoint is exactly "1".
        return !TextUtil.isEmpty(stockPoint) && stockPoint.equals("1");
    }

    @Override
    public boolean isMoreBelongMember() {
        // The user counts as a multi-affiliation member only when isMoreBelong is exactly "1".
        return !TextUtil.isEmpty(isMoreBelong) && isMoreBelong.equals("1");
    }

    @Override
    public boolean isVip() {
        // Compares from the literal's side, so a null isVip gives false instead of throwing. Only
        // "1" means VIP.
        return "1".equals(isVip);
    }

    public void setAboutUrl(String aboutUrl) {
        this.aboutUrl = aboutUrl;
    }

    public void setArticleUrl(String articleUrl) {
        this.articleUrl = articleUrl;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceUrl(String balanceUrl) {
        this.balanceUrl = balanceUrl;
    }

    public void setBargainNum(String bargainNum) {
        this.bargainNum = bargainNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setConfirmedNum(String confirmedNum) {
        this.confirmedNum = confirmedNum;
    }

    public void setConsultationUrl(String consultationUrl) {
        this.consultationUrl = consultationUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public void setEvaluatedNum(String evaluatedNum) {
        this.evaluatedNum = evaluatedNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    /**
     * Only the string "1" makes isVip true; any other value, including "Y", makes it false.
     */
    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMemberShip(String memberShip) {
        this.memberShip = memberShip;
    }

    /**
     * Feeds hasNewCoupon, which parses this string on every call.
     */
    public void setNewCouponPoint(String newCouponPoint) {
        this.newCouponPoint = newCouponPoint;
    }

    /**
     * Feeds hasOrderPoint, which parses this string on every call.
     */
    public void setNoPayOrderPoint(String noPayOrderPoint) {
        this.noPayOrderPoint = noPayOrderPoint;
    }

    public void setOpenDiary(String openDiary) {
        this.openDiary = openDiary;
    }

    public void setOpenRed(String openRed) {
        this.openRed = openRed;
    }

    public void setOpenShare(String openShare) {
        this.openShare = openShare;
    }

    public void setPaidNum(String paidNum) {
        this.paidNum = paidNum;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getPushMsgList.
     */
    public void setPushMsgList(List<UserPushMsgBean> pushMsgList) {
        this.pushMsgList = pushMsgList;
    }

    public void setRedPoint(String redPoint) {
        this.redPoint = redPoint;
    }

    public void setRedUrl(String redUrl) {
        this.redUrl = redUrl;
    }

    public void setServedNum(String servedNum) {
        this.servedNum = servedNum;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public void setUserCardNum(String userCardNum) {
        this.userCardNum = userCardNum;
    }

    public void setUserCardOverNum(String userCardOverNum) {
        this.userCardOverNum = userCardOverNum;
    }

    public void setUserCouponNum(String userCouponNum) {
        this.userCouponNum = userCouponNum;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Drives both getMsgCount and hasMsgPoint, which parse this string again on every call.
     */
    public void setUserMsgPoint(String userMsgPoint) {
        this.userMsgPoint = userMsgPoint;
    }

    public void setUserMsgUrl(String userMsgUrl) {
        this.userMsgUrl = userMsgUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPackageNum(String userPackageNum) {
        this.userPackageNum = userPackageNum;
    }

    public void setUserPackageOverNum(String userPackageOverNum) {
        this.userPackageOverNum = userPackageOverNum;
    }

    public void setUserSkinUrl(String userSkinUrl) {
        this.userSkinUrl = userSkinUrl;
    }

    public void setUserStockNum(String userStockNum) {
        this.userStockNum = userStockNum;
    }

    public void setUserStockOverNum(String userStockOverNum) {
        this.userStockOverNum = userStockOverNum;
    }


}
