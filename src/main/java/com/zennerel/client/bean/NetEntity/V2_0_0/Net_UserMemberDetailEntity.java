/*
 * Carries the member detail response: profile fields, level data and a list of memberships, nearly
 * all read back unchanged. getMemberShip turns the stored MemberShipBean list into a list of the
 * interface type through ListParseUtil.parseList, passing it an array sized to the list. isWechat
 * turns a flag string into a boolean.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IMineMemberDetailEntity;

import java.util.List;

public class Net_UserMemberDetailEntity implements IMineMemberDetailEntity {


    /**
     * memberShip : [{"bpName":"ssfxx","industryName":"offwfowjf"}]
     * isWechat : N
     * tagName : S
     * tag : vip
     * interg : 1000
     * percent : 1012:3000
     * nextLevel : 3000
     * levelRemark :
     * star : 2V2V
     */

    private String isWechat;
    private String wechatName;
    private String tagName;
    private String tag;
    /**
     * Level values such as interg, percent, nextLevel and star stay as the strings received, for
     * example the sample percent "1012:3000", and no getter parses them.
     */
    private String interg;
    private String percent;
    private String nextLevel;
    private String levelRemark;
    private String star;
    private String userName;
    private String userAvatar;
    private String userId;
    private String userMobile;
    private List<MemberShipBean> memberShip;


    @Override
    public String getInterg() {
        return interg;
    }

    @Override
    public String getLevelRemark() {
        return levelRemark;
    }

    /**
     * Calls memberShip.size() first, so the list must be set before this runs; a null list throws
     * NullPointerException here. The array it builds has one slot per stored bean, so two beans
     * give an array of length 2.
     */
    @Override
    public List<IMemberShipBean> getMemberShip() {
        return ListParseUtil.parseList(new IMineMemberDetailEntity.IMemberShipBean[memberShip.size()],memberShip);
    }

    @Override
    public String getNextLevel() {
        return nextLevel;
    }

    @Override
    public String getPercent() {
        return percent;
    }

    @Override
    public String getStar() {
        return star;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public String getUserAvatar() {
        return userAvatar;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getUserMobile() {
        return userMobile;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public String getWechatName() {
        return wechatName;
    }

    @Override
    public boolean isWechat() {
        // The exact strings "Y" and "1" count as WeChat-bound. Other values, including "N",
        // give false.
        return !TextUtil.isEmpty(isWechat)&&(isWechat.equals("Y")||isWechat.equals("1"));
    }

    public void setInterg(String interg) {
        this.interg = interg;
    }

    public void setLevelRemark(String levelRemark) {
        this.levelRemark = levelRemark;
    }

    /**
     * Sets the list that getMemberShip converts on each call; the reference is stored without
     * copying.
     */
    public void setMemberShip(List<MemberShipBean> memberShip) {
        this.memberShip = memberShip;
    }

    public void setNextLevel(String nextLevel) {
        this.nextLevel = nextLevel;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setStar(String star) {
        this.star = star;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * One membership entry holding bpName and industryName, which callers see only as
     * IMemberShipBean through getMemberShip.
     */
    public static class MemberShipBean implements IMemberShipBean {
        /**
         * bpName : ssfxx
         * industryName : offwfowjf
         */

        private String bpName;
        private String industryName;


        @Override
        public String getBpName() {
            return bpName;
        }

        @Override
        public String getIndustryName() {
            return industryName;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }
    }
}
