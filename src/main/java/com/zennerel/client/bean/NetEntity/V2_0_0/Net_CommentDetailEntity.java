/*
 * Carries one comment's details as string fields and exposes them through ICommentDetailEntity:
 * review text, three sub-scores and an average, creation time, user avatar and identity, image and
 * tag lists, replies and the services the comment refers to. Plain getters return the stored
 * fields. Each list getter typed to an interface turns a null source into a new empty list and
 * otherwise passes the nested beans to ListParseUtil.parseList. The nested beans cover replies,
 * services, and a service's cards, coupons and gifts. Some of them turn numeric code strings into
 * display labels or a price with a currency sign. The has/is checks treat null and empty lists
 * alike.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCardListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every value, scores and times included, is kept as a string, and getTagDrawable is the only
 * place that parses one. Getters return the stored references, and setters assign the passed
 * values directly.
 */
public class Net_CommentDetailEntity implements ICommentDetailEntity {

    private String communicationScore;
    private String cmntContent;
    private String punctualityScore;
    private String professionalScore;
    private String cmntCreatetime;
    private String btName;
    private String serName;
    private String avgScore;
    private String userAvatar;
    private String serTypeTag;
    private String userMobile;
    private String userName;
    /**
     * cmntThumb and tag are returned exactly as stored, so either can be null; hasCmntThumb and
     * hasCommentTag guard against that before a caller reads them.
     */
    private List<String> cmntThumb;
    /**
     * replyList and serviceList hold the concrete nested beans. Callers that need interface types
     * use getReplyList and getServiceListEntity.
     */
    private List<ReplyListBean> replyList;
    private List<ServiceListBean> serviceList;

    /**
     * serType is read only by getTagDrawable, which parses it as an int.
     */
    private String serType;
    private String bpName;
    private String serCoverPic;
    private List<String> tag;

    public String getAvgScore() {
        return avgScore;
    }

    public String getBpName() {
        return bpName;
    }

    public String getBtName() {
        return btName;
    }

    public String getCmntContent() {
        return cmntContent;
    }

    public String getCmntCreatetime() {
        return cmntCreatetime;
    }

    @Override
    public List<String> getCmntThumb() {
        return cmntThumb;
    }

    /**
     * Returns the same field as getCmntCreatetime, so both names always give the same value.
     */
    public String getCommentCreateTime() {
        return cmntCreatetime;
    }

    /**
     * The interface's comment tags are the raw tag list, and null passes through unchanged.
     */
    @Override
    public List<String> getCommentTagList() {
        return tag;
    }

    public String getCommunicationScore() {
        return communicationScore;
    }

    @Override
    public String getProfessionalScore() {
        return professionalScore;
    }

    @Override
    public String getPunctualityScore() {
        return punctualityScore;
    }

    /**
     * A null replyList gives a new empty list rather than null, so an adapter can size and iterate
     * it without a check. Otherwise the beans go to ListParseUtil.parseList with an IReplyListBean
     * array as long as the list.
     */
    public List<IReplyListBean> getReplyList() {
        if (replyList == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IReplyListBean[replyList.size()], replyList);
    }

    /**
     * The interface score is the average score string, the same value getAvgScore returns.
     */
    @Override
    public String getScore() {
        return avgScore;
    }

    public String getSerCoverPic() {
        return serCoverPic;
    }

    public String getSerName() {
        return serName;
    }

    public String getSerTypeTag() {
        return serTypeTag;
    }

    /**
     * Unlike getServiceListEntity, this returns the raw bean list, which can be null.
     */
    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    @Override
    public List<IServiceListEntity> getServiceListEntity() {
        // Same rule as getReplyList: null becomes a fresh empty list, and otherwise the
        // ServiceListBean entries are exposed as IServiceListEntity.
        if (serviceList == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IServiceListEntity[serviceList.size()], serviceList);
    }

    @Override
    public int getTagDrawable() {
        // A null or empty serType skips the parse and falls through to 0. A non-empty value that
        // is not an integer, such as "a", makes Integer.parseInt throw NumberFormatException.
        if (!TextUtil.isEmpty(serType)) {
            int type = Integer.parseInt(serType);
            // Only codes 0, 3, 4 and 5 have a label drawable. For example "4" returns
            // R.drawable.label_item_package, while "1" or "2" match no case and reach the final
            // return.
            switch (type) {
                case 0:
                    return R.drawable.label_item_service;
                case 3:
                    return R.drawable.label_item_buy;
                case 4:
                    return R.drawable.label_item_package;
                case 5:
                    return R.drawable.label_item_course;
            }
        }
        // Android never assigns 0 as a resource id, so callers can read 0 as "show no label".
        return 0;
    }

    @Override
    public String getUserAvatar() {
        return userAvatar;
    }

    /**
     * Prefers the user name, falls back to the mobile number.
     */
    public String getUserMobile() {
        // TextUtil.isEmpty makes the choice, so a userName of "" also falls back to userMobile. If
        // both are empty, userMobile is returned as is, even when it is null.
        if (!TextUtil.isEmpty(userName)) {
            return userName;
        } else {
            return userMobile;
        }
    }

    @Override
    public boolean hasCmntThumb() {
        // A null list and an empty list both count as no thumbnails.
        if (cmntThumb != null && cmntThumb.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasCommentTag() {
        // Same null-or-empty rule, applied to the tag list.
        if (tag != null && tag.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean hasReply() {
        // hasReply and isHaveReply run the same test, so they always agree.
        if (replyList != null && replyList.size() > 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isHaveReply() {
        if (replyList != null && replyList.size() > 0) {
            return true;
        }
        return false;
    }

    public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setCmntContent(String cmntContent) {
        this.cmntContent = cmntContent;
    }

    public void setCmntCreatetime(String cmntCreatetime) {
        this.cmntCreatetime = cmntCreatetime;
    }

    public void setCmntThumb(List<String> cmntThumb) {
        this.cmntThumb = cmntThumb;
    }

    public void setCommunicationScore(String communicationScore) {
        this.communicationScore = communicationScore;
    }

    public void setProfessionalScore(String professionalScore) {
        this.professionalScore = professionalScore;
    }

    public void setPunctualityScore(String punctualityScore) {
        this.punctualityScore = punctualityScore;
    }

    /**
     * The list is stored by reference, so later changes to it show up in getReplyList, hasReply
     * and isHaveReply.
     */
    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    /**
     * Package-private and static: code outside the package sees replies only as IReplyListBean
     * through getReplyList.
     */
    static class ReplyListBean implements IReplyListBean {

        private String btId;
        private String btAvatar;
        private String btName;
        private String replyContent;
        private String replyCreatetime;
        private List<String> cmntThumb;

        public String getBtAvatar() {
            return btAvatar;
        }

        public String getBtId() {
            return btId;
        }

        public String getBtName() {
            return btName;
        }

        public List<String> getCmntThumb() {
            return cmntThumb;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyCreatetime() {
            return replyCreatetime;
        }

        @Override
        public boolean hasCmntThumb() {
            // Same null-or-empty rule as the outer hasCmntThumb, applied to this reply's own
            // images.
            if (cmntThumb != null && cmntThumb.size() > 0) {
                return true;
            }
            return false;
        }

        public void setBtAvatar(String btAvatar) {
            this.btAvatar = btAvatar;
        }

        public void setBtId(String btId) {
            this.btId = btId;
        }

        public void setBtName(String btName) {
            this.btName = btName;
        }

        public void setCmntThumb(List<String> cmntThumb) {
            this.cmntThumb = cmntThumb;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public void setReplyCreatetime(String replyCreatetime) {
            this.replyCreatetime = replyCreatetime;
        }
    }

    /**
     * One service that the comment refers to. Several fields are reachable through both a
     * bean-style getter and a differently named interface getter that return the same value:
     * cardCount, goodsType, isReserve, obtainPrice, rechargePrice and serCoverPic.
     */
    public static class ServiceListBean implements IServiceListEntity {

        private String serSubType;
        private String serId;
        private String serName;
        private String serCoverPic;
        private String isMselectN;
        private String nums;
        private String sellingPrice;
        private String goodsType;
        private String serTypeTag;
        private String rechargePrice;
        private String obtainPrice;
        private String serType;
        private String payMethod;
        private String mMumber;
        private String nNumber;
        private String cardCount;
        private String isReserve;
        /**
         * The nested lists hold concrete beans. getGiftList, getIObtainCouponList, getSubProList
         * and getSusServiceList wrap them, while getObtainCardList, getObtainCouponList and
         * getSalProductList return them raw and possibly null.
         */
        private List<ObtainCardListBean> obtainCardList;
        private List<ObtainCouponListBean> obtainCouponList;
        private List<GiftListBean> giftList;
        private List<Net_ServiceIncludeProEntity> salProductList;
        private String isMselectNPro;
        private String mMumberPro;
        private String nNumberPro;

        public String getCardCount() {
            return cardCount;
        }

        /**
         * Null gives a new empty list. Otherwise each GiftListBean is exposed as IGiftEntity,
         * whose getGiftsPrice adds the currency sign.
         */
        public List<IGiftEntity> getGiftList() {
            if (giftList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new IGiftEntity[giftList.size()], giftList);
        }

        public String getGoodsType() {
            return goodsType;
        }

        /**
         * Same null-to-empty rule as getGiftList, here for the coupon beans.
         */
        public List<IObtainCouponEntity> getIObtainCouponList() {
            if (obtainCouponList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new IObtainCouponEntity[obtainCouponList.size()], obtainCouponList);
        }

        public String getIsMselectN() {
            return isMselectN;
        }

        public String getIsMselectNPro() {
            return isMselectNPro;
        }

        public String getIsReserve() {
            return isReserve;
        }

        public String getMMumber() {
            return mMumber;
        }

        public String getMMumberPro() {
            return mMumberPro;
        }

        public String getNNumber() {
            return nNumber;
        }

        public String getNNumberPro() {
            return nNumberPro;
        }

        public String getNums() {
            return nums;
        }

        /**
         * Returns the raw list, which may be null, with no conversion to IObtainCardListEntity.
         */
        public List<ObtainCardListBean> getObtainCardList() {
            return obtainCardList;
        }

        public List<ObtainCouponListBean> getObtainCouponList() {
            return obtainCouponList;
        }

        public String getObtainPrice() {
            return obtainPrice;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public String getRechargePrice() {
            return rechargePrice;
        }

        public List<Net_ServiceIncludeProEntity> getSalProductList() {
            return salProductList;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public String getSerId() {
            return serId;
        }

        @Override
        public String getSerImg() {
            // The interface image is the cover picture, the same field getSerCoverPic returns.
            return serCoverPic;
        }

        @Override
        public String getSerName() {
            return serName;
        }

        public String getSerSubType() {
            return serSubType;
        }

        public String getSerType() {
            return serType;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        @Override
        public String getServiceCardCount() {
            return cardCount;
        }

        @Override
        public String getServiceGoodsType() {
            return goodsType;
        }

        @Override
        public String getServiceIsReserve() {
            return isReserve;
        }

        @Override
        public String getServiceObtainPrice() {
            return obtainPrice;
        }

        @Override
        public String getServiceRechargePrice() {
            return rechargePrice;
        }

        /**
         * The interface service type comes from serTypeTag, not serType, so the two stored values
         * can differ.
         */
        @Override
        public String getServiceType() {
            return serTypeTag;
        }

        /**
         * salProductList holds Net_ServiceIncludeProEntity values. Null becomes an empty list, and
         * otherwise the values are exposed as IServiceIncludeProductEntity.
         */
        @Override
        public List<IServiceIncludeProductEntity> getSubProList() {
            if (salProductList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
        }

        public List<SubServiceListBean> getSubServiceList() {
            return subServiceList;
        }

        /**
         * Wraps subServiceList the same way. The field is declared below this method and, like the
         * other fields, stays null until setSubServiceList assigns it.
         */
        @Override
        public List<ISubServiceEntity> getSusServiceList() {
            if (subServiceList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new ISubServiceEntity[subServiceList.size()], subServiceList);
        }

        /**
         * Read raw, and possibly null, by getSubServiceList, and wrapped by getSusServiceList.
         */
        private List<SubServiceListBean> subServiceList;

        public void setCardCount(String cardCount) {
            this.cardCount = cardCount;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setIsMselectN(String isMselectN) {
            this.isMselectN = isMselectN;
        }

        public void setIsMselectNPro(String isMselectNPro) {
            this.isMselectNPro = isMselectNPro;
        }

        public void setIsReserve(String isReserve) {
            this.isReserve = isReserve;
        }

        public void setMMumber(String mMumber) {
            this.mMumber = mMumber;
        }

        public void setMMumberPro(String mMumberPro) {
            this.mMumberPro = mMumberPro;
        }

        public void setNNumber(String nNumber) {
            this.nNumber = nNumber;
        }

        public void setNNumberPro(String nNumberPro) {
            this.nNumberPro = nNumberPro;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public void setObtainCardList(List<ObtainCardListBean> obtainCardList) {
            this.obtainCardList = obtainCardList;
        }

        public void setObtainCouponList(List<ObtainCouponListBean> obtainCouponList) {
            this.obtainCouponList = obtainCouponList;
        }

        public void setObtainPrice(String obtainPrice) {
            this.obtainPrice = obtainPrice;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public void setRechargePrice(String rechargePrice) {
            this.rechargePrice = rechargePrice;
        }

        public void setSalProductList(List<Net_ServiceIncludeProEntity> salProductList) {
            this.salProductList = salProductList;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public void setSerSubType(String serSubType) {
            this.serSubType = serSubType;
        }

        public void setSerType(String serType) {
            this.serType = serType;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public void setSubServiceList(List<SubServiceListBean> subServiceList) {
            this.subServiceList = subServiceList;
        }

        @Override
        public String getActiveUI() {
            return null;
        }

        @Override
        public String getCommentNumUI() {
            return null;
        }

        @Override
        public String getMarketPrice() {
            return null;
        }

        @Override
        public String getSaleNum() {
            return null;
        }

        @Override
        public String getSaleNumType() {
            return null;
        }

        @Override
        public String getSerReserveNum() {
            return null;
        }

        @Override
        public String getServiceConsumeNum() {
            return null;
        }

        @Override
        public String getServiceObtainCardList() {
            return null;
        }

        @Override
        public String getServiceSerShow() {
            return null;
        }

        @Override
        public int getServiceTime() {
            return 0;
        }

        @Override
        public int getTagDrawable() {
            return 0;
        }

        @Override
        public String getValidTime() {
            return null;
        }

        @Override
        public boolean hasActiveUI() {
            return false;
        }

        @Override
        public boolean isPackage() {
            return false;
        }

        @Override
        public boolean isZhigou() {
            return false;
        }

        /**
         * One card entry in a service's obtain-card list. Its type code is turned into a label on
         * read.
         */
        public static class ObtainCardListBean implements IObtainCardListEntity {

            private String cardId;
            private String cardName;
            private String cardType;
            private String cardPrice;

            public String getCardId() {
                return cardId;
            }

            public String getCardName() {
                return cardName;
            }

            public String getCardPrice() {
                return cardPrice;
            }

            /**
             * Maps the code "1", "2" or "3" to a fixed display label and any other code to null;
             * for example "3" gives the third label and "7" gives null. Because equals is called
             * on the field, a null cardType throws NullPointerException.
             */
            public String getCardType() {
                return cardType.equals("1") ? "赠送卡" :
                        cardType.equals("2") ? "充值卡" :
                                cardType.equals("3") ? "折扣卡" : null;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public void setCardPrice(String cardPrice) {
                this.cardPrice = cardPrice;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }
        }

        /**
         * One coupon entry in a service. The raw type code stays available through getcType, and
         * getCouponType returns its label.
         */
        public static class ObtainCouponListBean implements IObtainCouponEntity {

            private String cId;
            private String couponTitle;
            private String moneyAmount;
            private String cType;

            /**
             * The interface id is the cId field, which getcId also returns.
             */
            @Override
            public String getCouponId() {
                return cId;
            }

            @Override
            public String getCouponMoneyAmount() {
                return moneyAmount;
            }

            @Override
            public String getCouponTitle() {
                return couponTitle;
            }

            @Override
            public String getCouponType() {
                // The four codes "1" to "4" each map to their own label, and anything else, such
                // as "5", returns null. equals is called on cType, so it must be non-null here.
                return cType.equals("1") ? "现金券" :
                        cType.equals("2") ? "优惠券" :
                                cType.equals("3") ? "折扣券" :
                                        cType.equals("4") ? "全免券" : null;
            }

            public String getMoneyAmount() {
                return moneyAmount;
            }

            public String getcId() {
                return cId;
            }

            public String getcType() {
                return cType;
            }

            public void setCouponTitle(String couponTitle) {
                this.couponTitle = couponTitle;
            }

            public void setMoneyAmount(String moneyAmount) {
                this.moneyAmount = moneyAmount;
            }

            public void setcId(String cId) {
                this.cId = cId;
            }

            public void setcType(String cType) {
                this.cType = cType;
            }

            @Override
            public String getCouponNum() {
                return null;
            }

            @Override
            public String getDiscount() {
                return null;
            }
        }

        /**
         * One gift entry in a service. The Gifts-prefixed interface getters return the same fields
         * as the plain getters, except getGiftsPrice, which formats the price.
         */
        public static class GiftListBean implements IGiftEntity {

            private String giftName;
            private String giftNum;
            private String giftId;
            private String giftPrice;

            public String getGiftId() {
                return giftId;
            }

            public String getGiftName() {
                return giftName;
            }

            public String getGiftNum() {
                return giftNum;
            }

            public String getGiftPrice() {
                return giftPrice;
            }

            public void setGiftId(String giftId) {
                this.giftId = giftId;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setGiftNum(String giftNum) {
                this.giftNum = giftNum;
            }

            public void setGiftPrice(String giftPrice) {
                this.giftPrice = giftPrice;
            }

            @Override
            public String getGiftsId() {
                return giftId;
            }

            @Override
            public String getGiftsName() {
                return giftName;
            }

            @Override
            public String getGiftsNum() {
                return giftNum;
            }

            @Override
            public String getGiftsPrice() {
                // Puts the U+00A5 currency sign in front of the raw price string, so "20" becomes
                // the sign followed by "20". A null price gives the sign followed by "null"
                // through string concatenation.
                return "\u00A5" + giftPrice;
            }
        }
    }
}
