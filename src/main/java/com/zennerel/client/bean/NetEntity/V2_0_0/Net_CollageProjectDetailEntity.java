/*
 * Holds a detail record for a service offered as a collage project, and serves it to UI code
 * through ICollageProjectDetailEntity and a set of nested bean types that each implement their own
 * UI interface. Flat string fields carry the service, collage, price and count data, and list
 * fields hold nested beans for current collages, cards, coupons, included products, comments with
 * replies, gifts, sub-services and titled description sections. Many interface getters return a
 * field stored under another name, and the list-typed interface getters hand a pre-sized interface
 * array plus the bean list to ListParseUtil.parseList. Most of those getters first swap a null
 * list for a fresh empty ArrayList. Only a few methods interpret values, each by comparing a
 * string with a fixed code or title, and every other value passes through as stored.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageProjectDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCardListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Net_CollageProjectDetailEntity implements ICollageProjectDetailEntity {

    /**
     * Every scalar field is a String, prices, counts and flags included, so parsing or comparing
     * numbers is left to whoever reads them; the only interpretation in this class is the
     * fixed-code checks in canBuy, isPackage, isAssemble, getGiftStatus, getNote and getPeopleUse.
     */
    private String brandcode;
    private String collageActId;
    private String collageDesc;
    private String collageDescUrl;
    private String collageId;
    private String collageName;
    /**
     * collageName, collagePriceMax, collagePriceMin, commentCount, currentCollageInfoStr and
     * serReserveNum have getters but no setters in this class, so code that fills the bean only
     * through setters leaves them null.
     */
    private String collagePersion;
    private String collagePriceMax;
    private String collagePriceMin;
    private String collageState;
    private String collageType;
    private String commentCount;
    private String currentCollageInfoStr;
    private String effect;
    private String endTime;
    private String industryId;
    /**
     * isMselectN and isMselectNPro reach the UI unchanged through getIsMselectN and
     * getIsMselectNPro; nothing in this class reads their content.
     */
    private String isMselectN;
    private String isMselectNPro;
    private String isSale;
    private String isStart;
    private String limitGroup;
    private String mMumber;
    private String mMumberPro;
    /**
     * marketPrice is what the interface getServicePrice returns, while sellingPrice below backs
     * getCollagePrice, so the two prices shown to the UI come from different fields.
     */
    private String marketPrice;
    private String moreCollage;
    private String nNumber;
    private String nNumberPro;
    private String obtainPrice;
    private String orderId;
    private String peopleJoin;
    private String rechargePrice;
    private String salProductTotal;
    /**
     * sellingPrice is returned by both getSellingPrice and getCollagePrice, and setSellingPrice is
     * an interface method, so a write through the interface changes both readings at once.
     */
    private String sellingPrice;
    private String serCommentNum;
    private String serConsumeNum;
    private String serCoverPic;
    private String serExpiry;
    private String serFunction;
    private String serId;
    private String serName;
    private String serReserveNum;
    private String serTime;
    private String serType;
    private String serTypeTag;
    private String shareSerFunction;
    private String startEndTime;
    private String surpGroupNum;
    private String useDesc;
    /**
     * List fields stay null until set, and the getters treat null in different ways:
     * currentCollage, obtainCouponList, salProductList, serCommentList and subServiceList come
     * back as empty lists from their converting getters, giftList gives null from getGift_list,
     * and obtainCardList, productList and serBannerList are returned as stored.
     */
    private List<CurrentCollageBean> currentCollage;
    private List<ObtainCardListBean> obtainCardList;
    private List<ObtainCouponListBean> obtainCouponList;
    private List<String> productList;
    private List<SalProductListBean> salProductList;
    private List<String> serBannerList;
    private List<SerCommentListBean> serCommentList;
    private List<GiftListBean> giftList;
    private List<SubServiceListBean> subServiceList;

    /**
     * Marked deprecated, yet the interface getStartTime still returns it, so a value set here is
     * still visible to UI code; startEndTime is a separate field with its own getter.
     */
    @Deprecated
    private String startTime;

    /**
     * One element of currentCollage, handed to the UI as ICurrentCollageBean; its interface
     * getters reuse the plain fields, with collageId as the current id, userAvatar as the header
     * image and userMobile as the mobile value.
     */
    public static class CurrentCollageBean implements ICollageProjectDetailEntity.ICurrentCollageBean{

        private String canBuy;
        private String collageId;
        private String lackPersonNum;
        private String personNum;
        private String remainTime;
        private String reservePrice;
        private String userAvatar;
        private String userId;
        private String userMobile;

        public String getCanBuy() {
            return canBuy;
        }

        public void setCanBuy(String canBuy) {
            this.canBuy = canBuy;
        }

        public String getCollageId() {
            return collageId;
        }

        public void setCollageId(String collageId) {
            this.collageId = collageId;
        }

        public String getLackPersonNum() {
            return lackPersonNum;
        }

        public void setLackPersonNum(String lackPersonNum) {
            this.lackPersonNum = lackPersonNum;
        }

        public String getPersonNum() {
            return personNum;
        }

        public void setPersonNum(String personNum) {
            this.personNum = personNum;
        }

        public String getRemainTime() {
            return remainTime;
        }

        public void setRemainTime(String remainTime) {
            this.remainTime = remainTime;
        }

        public String getReservePrice() {
            return reservePrice;
        }

        public void setReservePrice(String reservePrice) {
            this.reservePrice = reservePrice;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        /**
         * getCurrentId and getCollageId read the same field, so both ids always agree for one
         * element.
         */
        @Override
        public String getCurrentId() {
            return collageId;
        }

        /**
         * getUHeaderimg and getuHeaderimg differ only in case and both return userAvatar, so
         * callers of either spelling get the same image value.
         */
        @Override
        public String getUHeaderimg() {
            return userAvatar;
        }

        @Override
        public String getuHeaderimg() {
            return userAvatar;
        }

        @Override
        public String getUMobile() {
            return userMobile;
        }

        /**
         * True only when the stored value is exactly the string "1"; for example "0", "true" or "
         * 1" all give false, and the emptiness check runs before equals is reached.
         */
        @Override
        public boolean canBuy() {
            return !TextUtil.isEmpty(canBuy) && canBuy.equals("1");
        }
    }

    /**
     * Card entry held in obtainCardList; the outer class returns these beans raw through
     * getObtainCardList and does not convert them to an interface-typed list.
     */
    public static class ObtainCardListBean implements IObtainCardListEntity{

        private String cardId;
        private String cardName;
        private String cardPrice;
        private String cardType;

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public String getCardPrice() {
            return cardPrice;
        }

        public void setCardPrice(String cardPrice) {
            this.cardPrice = cardPrice;
        }

        public String getCardType() {
            return cardType;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }
    }

    /**
     * Coupon entry in obtainCouponList, converted by getObtainCoupon; cId and cType surface
     * through the interface as getCouponId and getCouponType, and moneyAmount as
     * getCouponMoneyAmount.
     */
    public static class ObtainCouponListBean implements IObtainCouponEntity {

        private String cId;
        private String moneyAmount;
        private String cType;
        private String couponTitle;

        public String getMoneyAmount() {
            return moneyAmount;
        }

        public void setMoneyAmount(String moneyAmount) {
            this.moneyAmount = moneyAmount;
        }

        public String getcId() {
            return cId;
        }

        public void setcId(String cId) {
            this.cId = cId;
        }

        public String getcType() {
            return cType;
        }

        public void setcType(String cType) {
            this.cType = cType;
        }

        /**
         * couponTitle has a setter and the interface getter getCouponTitle further down, but no
         * plain getter of its own.
         */
        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        @Override
        public String getCouponId() {
            return cId;
        }

        @Override
        public String getCouponType() {
            return cType;
        }

        /**
         * getDiscount and getCouponNum return null on every call, because no field of this bean
         * holds a discount or a coupon count.
         */
        @Override
        public String getDiscount() {
            return null;
        }

        @Override
        public String getCouponNum() {
            return null;
        }

        @Override
        public String getCouponMoneyAmount() {
            return moneyAmount;
        }

        @Override
        public String getCouponTitle() {
            return couponTitle;
        }
    }

    /**
     * Product included in the service, kept in salProductList and converted by getsalProductList;
     * productType picks how the UI treats it, and subList holds the items of a combined product.
     */
    public static class SalProductListBean implements IServiceIncludeProductEntity {

        private String productConsumeNum;
        private String productDesc;
        private String productId;
        private String productModel;
        private String productName;
        private String productNum;
        private String productPrice;
        private String productType;
        private String productUnit;
        /**
         * Items of a combined product; isPackage checks that this list is non-null and non-empty,
         * and getSubListItemList converts it for display.
         */
        private List<SubListBean> subList;

        /**
         * productConsumeNum, productDesc, productType and productUnit have setters here but are
         * read only through the interface getters further down.
         */
        public void setProductConsumeNum(String productConsumeNum) {
            this.productConsumeNum = productConsumeNum;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductModel() {
            return productModel;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setProductUnit(String productUnit) {
            this.productUnit = productUnit;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        @Override
        public String getId() {
            return productId;
        }

        @Override
        public String getName() {
            return productName;
        }

        /**
         * Returns productNum unchanged, with no unit or formatting added.
         */
        @Override
        public String getNumber() {//产品数量
            return productNum;
        }

        /**
         * Appends a fixed unit suffix to the raw price, so "99" becomes "99元/件"; Java string
         * concatenation turns a null productPrice into the text "null" plus the suffix, and
         * getProductPrice is the call that returns the bare value.
         */
        @Override
        public String getPrice() {//产品价格
            return productPrice + "元/件";
        }

        /**
         * The interface calls productModel the standard; getMealDesc and getProductDesc below both
         * return productDesc, so the two descriptions can never differ.
         */
        @Override
        public String getStandard() {
            return productModel;
        }

        @Override
        public String getMealDesc() {
            return productDesc;
        }

        @Override
        public String getProductConsumeNum() {
            return productConsumeNum;
        }

        @Override
        public String getProductDesc() {
            return productDesc;
        }

        @Override
        public String getProductType() {
            return productType;
        }

        @Override
        public String getProductUnit() {
            return productUnit;

        }

        /**
         * Needs productType "3" and at least one sub item; for example type "3" with two
         * SubListBean entries gives true, type "3" with an empty or null subList gives false, and
         * any other type gives false whatever subList holds.
         */
        @Override
        public boolean isPackage() {//是否是组合（套餐）产品
            return !TextUtil.isEmpty(productType) && productType.equals("3") && subList != null && !subList.isEmpty();
        }

        /**
         * Only productType "2" counts, and unlike isPackage it ignores subList, so an assembled
         * product may have sub items or none.
         */
        @Override
        public boolean isAssemble() {//是否是组装产品
            return !TextUtil.isEmpty(productType) && productType.equals("2");
        }

        /**
         * The array length comes from subList.size(), so this call needs subList to be set; when
         * isPackage returns true, subList is already known to be non-null and non-empty.
         */
        @Override
        public List<ISubListItemEntity> getSubListItemList() {
            return ListParseUtil.parseList(new ISubListItemEntity[subList.size()], subList);
        }

        /**
         * One item inside a combined product; its interface getters map subProModel to
         * getStandard, subProName to getName and subProNum to getAmount.
         */
        public static class SubListBean implements IServiceIncludeProductEntity.ISubListItemEntity {

            private String subProModel;
            private String subProName;
            private String subProNum;

            public String getSubProModel() {
                return subProModel;
            }

            public void setSubProModel(String subProModel) {
                this.subProModel = subProModel;
            }

            public String getSubProName() {
                return subProName;
            }

            public void setSubProName(String subProName) {
                this.subProName = subProName;
            }

            public String getSubProNum() {
                return subProNum;
            }

            public void setSubProNum(String subProNum) {
                this.subProNum = subProNum;
            }

            @Override
            public String getStandard() {
                return subProModel;
            }

            @Override
            public String getName() {
                return subProName;
            }

            @Override
            public String getAmount() {
                return subProNum;
            }
        }

    }

    /**
     * A single service comment as the UI sees it through ICommentEntity: score strings, author
     * fields, picture thumbnails, tags and a list of replies, with several boolean helpers that
     * guard the list reads.
     */
    public static class SerCommentListBean implements ICommentEntity{

        private String cmntId;
        /**
         * avgScore and the three other scores are strings returned as stored; no averaging or
         * range checking happens here.
         */
        private String avgScore;
        private String cmntContent;
        private String cmntCreatetime;
        private String communicationScore;
        private String professionalScore;
        private String punctualityScore;
        private String serCoverPic;
        private String serName;
        private String userAvatar;
        private String userMobile;
        private String userName;
        /**
         * cmntThumb holds the comment's own pictures; each reply has a separate cmntThumb list,
         * read through getReplyCmntThumb.
         */
        private ArrayList<String> cmntThumb;
        private List<ReplyListBean> replyList;
        private String serTime;
        private String sellingPrice;
        private List<String> tag;

        public String getSerTime() {
            return serTime;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getCmntId() {
            return cmntId;
        }

        public void setCmntId(String cmntId) {
            this.cmntId = cmntId;
        }

        public String getAvgScore() {
            return avgScore;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public String getCmntContent() {
            return cmntContent;
        }

        public void setCmntContent(String cmntContent) {
            this.cmntContent = cmntContent;
        }

        public String getCmntCreatetime() {
            return cmntCreatetime;
        }

        public void setCmntCreatetime(String cmntCreatetime) {
            this.cmntCreatetime = cmntCreatetime;
        }

        public String getCommunicationScore() {
            return communicationScore;
        }

        public void setCommunicationScore(String communicationScore) {
            this.communicationScore = communicationScore;
        }

        public String getProfessionalScore() {
            return professionalScore;
        }

        public void setProfessionalScore(String professionalScore) {
            this.professionalScore = professionalScore;
        }

        @Override
        public String getPunctualityScore() {
            return punctualityScore;
        }

        public void setPunctualityScore(String punctualityScore) {
            this.punctualityScore = punctualityScore;
        }

        @Override
        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        @Override
        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        @Override
        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        /**
         * Despite the name, this returns userName when TextUtil.isEmpty reports it non-empty and
         * falls back to userMobile only otherwise; for example with userName empty and userMobile
         * set, the mobile value comes back.
         */
        public String getUserMobile() {
            return TextUtil.isEmpty(userName) ? userMobile : userName;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public ArrayList<String> getCmntThumb() {
            return cmntThumb;
        }

        public void setCmntThumb(ArrayList<String> cmntThumb) {
            this.cmntThumb = cmntThumb;
        }

        public List<ReplyListBean> getReplyList() {
            return replyList;
        }

        public void setReplyList(List<ReplyListBean> replyList) {
            this.replyList = replyList;
        }

        /**
         * A null replyList gives a new empty list instead of passing null to ListParseUtil, so the
         * UI can iterate the result without a check; a non-null list is converted through an
         * IReplyBean array of the same size.
         */
        @Override
        public List<IReplyBean> getReplyListUI() {
            return replyList == null ? new ArrayList<>() : ListParseUtil.parseList(
                    new IReplyBean[replyList.size()],
                    replyList);
        }

        /**
         * Reply to a comment; it is the only type in this file that declares Serializable itself,
         * and its fields are all strings or a string list.
         */
        public static class ReplyListBean implements IReplyBean, Serializable {

            private String btAvatar;
            private String btId;
            private String btName;
            private String replyContent;
            private String replyCreatetime;
            private ArrayList<String> cmntThumb;

            public String getBtAvatar() {
                return btAvatar;
            }

            public void setBtAvatar(String btAvatar) {
                this.btAvatar = btAvatar;
            }

            public String getBtId() {
                return btId;
            }

            public void setBtId(String btId) {
                this.btId = btId;
            }

            public String getBtName() {
                return btName;
            }

            public void setBtName(String btName) {
                this.btName = btName;
            }

            @Override
            public String getReplyContent() {
                return replyContent;
            }

            public void setReplyContent(String replyContent) {
                this.replyContent = replyContent;
            }

            public String getReplyCreatetime() {
                return replyCreatetime;
            }

            public void setReplyCreatetime(String replyCreatetime) {
                this.replyCreatetime = replyCreatetime;
            }

            public ArrayList<String> getCmntThumb() {
                return cmntThumb;
            }

            public void setCmntThumb(ArrayList<String> cmntThumb) {
                this.cmntThumb = cmntThumb;
            }

            /**
             * getReplyTime returns replyCreatetime, the same value getReplyCreatetime gives.
             */
            @Override
            public String getReplyTime() {
                return replyCreatetime;
            }

            @Override
            public ArrayList<String> getReplyCmntThumb() {
                return cmntThumb;
            }

            /**
             * True only when the reply has at least one thumbnail, so a null list and an empty
             * list both count as having no pictures.
             */
            @Override
            public boolean isHaveCmntImg() {
                return cmntThumb != null && cmntThumb.size() > 0;
            }
        }

        /**
         * Returns false for both a null tag list and an empty one; getCommentTagList returns the
         * field as stored, null included, so callers check this first.
         */
        @Override
        public boolean hasCommentTag() {
            return tag != null && tag.size() > 0;
        }

        @Override
        public List<String> getCommentTagList() {
            return tag;
        }

        /**
         * Checks userName and otherwise calls getUserMobile, which in that case returns
         * userMobile; the two methods therefore give the same string for every field state, for
         * example userName "A" gives "A" from both.
         */
        @Override
        public String getCommentUser() {//评论人
            return TextUtil.isEmpty(userName) ? getUserMobile() : userName;
        }

        /**
         * Agrees with getReplyListUI: when this returns false, that method yields an empty list.
         */
        @Override
        public boolean isHaveReply() {
            return replyList != null && replyList.size() > 0;
        }

        /**
         * Same test as the reply version, applied to the comment's own cmntThumb.
         */
        @Override
        public boolean isHaveCmntImg() {
            return cmntThumb != null && cmntThumb.size() > 0;
        }

    }

    /**
     * Gift entry in giftList; the interface getters with the Gifts prefix return the same fields
     * as the plain getters.
     */
    public static class GiftListBean implements IGiftEntity{

        private String giftId;
        private String giftName;
        private String giftNum;
        private String giftPrice;

        public String getGiftId() {
            return giftId;
        }

        public void setGiftId(String giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getGiftNum() {
            return giftNum;
        }

        public void setGiftNum(String giftNum) {
            this.giftNum = giftNum;
        }

        public String getGiftPrice() {
            return giftPrice;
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
            return giftPrice;
        }
    }

    /**
     * The interface names differ from the fields: the service id is serId, the description is
     * serFunction and the price is marketPrice.
     */
    @Override
    public String getServiceId() {
        return serId;
    }

    @Override
    public String getServiceName() {
        return serName;
    }

    @Override
    public String getServiceDesc() {
        return serFunction;
    }

    @Override
    public String getServicePrice() {
        return marketPrice;
    }

    @Override
    public String getIsMselectN() {
        return isMselectN;
    }

    @Override
    public String getIsMselectNPro() {
        return isMselectNPro;
    }

    /**
     * Returns null on every call; the parsed comments reach the UI through getServiceCommentList
     * instead.
     */
    @Override
    public List<ICommentEntity> getCommentList() {
        return null;
    }

    /**
     * Gives "1" when at least one gift is present, and an empty string for a null or empty
     * giftList; for example a list of two gifts gives "1".
     */
    @Override
    public String getGiftStatus() {
        return (giftList == null || giftList.size() <= 0) ? "" : "1";
    }

    /**
     * Unlike the other converting getters, a null giftList yields null instead of an empty list,
     * so callers of this method handle null; getGiftStatus tells whether any gifts exist.
     */
    @Override
    public List<IGiftEntity> getGift_list() {
        if (giftList == null) return null;
        return ListParseUtil.parseList(new IGiftEntity[giftList.size()], giftList);
    }

    /**
     * No field here holds a comment URL, so this returns null on every call.
     */
    @Override
    public String getMoreCommentUrl() {
        return null;
    }

    public String getShareSerFunction() {
        return shareSerFunction;
    }

    public void setShareSerFunction(String shareSerFunction) {
        this.shareSerFunction = shareSerFunction;
    }

    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    /**
     * A null subServiceList becomes a new empty list; otherwise it is converted through an
     * ISubServiceEntity array sized to match, while getSubServiceList gives the raw beans.
     */
    @Override
    public List<ISubServiceEntity> getServicelist() {
        if (subServiceList == null) return new ArrayList<>();
        return ListParseUtil.parseList(new ISubServiceEntity[subServiceList.size()], subServiceList);
    }

    public void setSubServiceList(List<SubServiceListBean> subServiceList) {
        this.subServiceList = subServiceList;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public String getBrandcode() {
        return brandcode;
    }

    public void setBrandcode(String brandcode) {
        this.brandcode = brandcode;
    }

    public String getCollageActId() {
        return collageActId;
    }

    public void setCollageActId(String collageActId) {
        this.collageActId = collageActId;
    }

    public String getCollageDesc() {
        return collageDesc;
    }

    public void setCollageDesc(String collageDesc) {
        this.collageDesc = collageDesc;
    }

    public String getCollageDescUrl() {
        return collageDescUrl;
    }

    public void setCollageDescUrl(String collageDescUrl) {
        this.collageDescUrl = collageDescUrl;
    }

    /**
     * getCollageId and getCurrentId both return collageId, the same field CurrentCollageBean
     * exposes for each element.
     */
    @Override
    public String getCollageId() {
        return collageId;
    }

    @Override
    public String getCurrentId() {
        return collageId;
    }

    public String getCollageName() {
        return collageName;
    }

    public String getCollagePersion() {
        return collagePersion;
    }

    public void setCollagePersion(String collagePersion) {
        this.collagePersion = collagePersion;
    }

    /**
     * Returns sellingPrice, not either bound of the price range; collagePriceMax and
     * collagePriceMin are read only through their own getters.
     */
    @Override
    public String getCollagePrice() {
        return sellingPrice;
    }

    public String getCollagePriceMax() {
        return collagePriceMax;
    }

    public String getCollagePriceMin() {
        return collagePriceMin;
    }

    public String getCollageState() {
        return collageState;
    }

    public void setCollageState(String collageState) {
        this.collageState = collageState;
    }

    public String getCollageType() {
        return collageType;
    }

    public void setCollageType(String collageType) {
        this.collageType = collageType;
    }

    @Override
    public String getCommentCount() {
        return commentCount;
    }

    public String getCurrentCollageInfoStr() {
        return currentCollageInfoStr;
    }

    public String getEffect() {
        return effect;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setIsMselectN(String isMselectN) {
        this.isMselectN = isMselectN;
    }

    public void setIsMselectNPro(String isMselectNPro) {
        this.isMselectNPro = isMselectNPro;
    }

    public String getIsStart() {
        return isStart;
    }

    public void setIsStart(String isStart) {
        this.isStart = isStart;
    }

    public String getLimitGroup() {
        return limitGroup;
    }

    public void setLimitGroup(String limitGroup) {
        this.limitGroup = limitGroup;
    }

    public String getMMumber() {
        return mMumber;
    }

    public void setMMumber(String mMumber) {
        this.mMumber = mMumber;
    }

    public String getMMumberPro() {
        return mMumberPro;
    }

    public void setMMumberPro(String mMumberPro) {
        this.mMumberPro = mMumberPro;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getMoreCollage() {
        return moreCollage;
    }

    public void setMoreCollage(String moreCollage) {
        this.moreCollage = moreCollage;
    }

    public String getNNumber() {
        return nNumber;
    }

    public void setNNumber(String nNumber) {
        this.nNumber = nNumber;
    }

    public String getNNumberPro() {
        return nNumberPro;
    }

    public void setNNumberPro(String nNumberPro) {
        this.nNumberPro = nNumberPro;
    }

    public String getObtainPrice() {
        return obtainPrice;
    }

    public void setObtainPrice(String obtainPrice) {
        this.obtainPrice = obtainPrice;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPeopleJoin() {
        return peopleJoin;
    }

    public void setPeopleJoin(String peopleJoin) {
        this.peopleJoin = peopleJoin;
    }

    public String getRechargePrice() {
        return rechargePrice;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice;
    }

    public String getSalProductTotal() {
        return salProductTotal;
    }

    public void setSalProductTotal(String salProductTotal) {
        this.salProductTotal = salProductTotal;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public String getSerCommentNum() {
        return serCommentNum;
    }

    public void setSerCommentNum(String serCommentNum) {
        this.serCommentNum = serCommentNum;
    }

    /**
     * Part of the interface, so UI code can replace the price; the new value shows in both
     * getSellingPrice and getCollagePrice.
     */
    @Override
    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @Override
    public String getSerCoverPic() {
        return serCoverPic;
    }

    /**
     * Reads the deprecated startTime field, which setStartTime still writes.
     */
    @Override
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public String getStartEndTime() {
        return startEndTime;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public String getSerExpiry() {
        return serExpiry;
    }

    /**
     * getExpiry and getSerExpiry both return serExpiry.
     */
    @Override
    public String getExpiry() {
        return serExpiry;
    }

    public void setSerExpiry(String serExpiry) {
        this.serExpiry = serExpiry;
    }

    public String getSerFunction() {
        return serFunction;
    }

    public void setSerFunction(String serFunction) {
        this.serFunction = serFunction;
    }

    @Override
    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public String getSerReserveNum() {
        return serReserveNum;
    }

    public String getSerType() {
        return serType;
    }

    public void setSerType(String serType) {
        this.serType = serType;
    }

    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    /**
     * getState returns collageState, the same value as getCollageState.
     */
    @Override
    public String getState() {
        return collageState;
    }

    public String getSurpGroupNum() {
        return surpGroupNum;
    }

    /**
     * setSurpGroupNum is an interface method, so UI code may change the value getSurpGroupNum
     * reports.
     */
    @Override
    public void setSurpGroupNum(String surpGroupNum) {
        this.surpGroupNum = surpGroupNum;
    }

    public String getUseDesc() {
        return useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    /**
     * A null currentCollage gives a new empty list; otherwise the beans go to ListParseUtil with
     * an ICurrentCollageBean array of matching size.
     */
    @Override
    public List<ICurrentCollageBean> getCurrentCollage() {
        if (currentCollage == null) return new ArrayList<>();
        return ListParseUtil.parseList(new ICurrentCollageBean[currentCollage.size()], currentCollage);
    }

    public void setCurrentCollage(List<CurrentCollageBean> currentCollage) {
        this.currentCollage = currentCollage;
    }

    public List<ObtainCardListBean> getObtainCardList() {
        return obtainCardList;
    }

    public void setObtainCardList(List<ObtainCardListBean> obtainCardList) {
        this.obtainCardList = obtainCardList;
    }

    public List<ObtainCouponListBean> getObtainCouponList() {
        return obtainCouponList;
    }

    /**
     * Interface-typed coupon list; a null field gives a new empty list, while getObtainCouponList
     * returns the raw bean list, null included.
     */
    public List<IObtainCouponEntity> getObtainCoupon() {
        if (obtainCouponList == null) return new ArrayList<>();
        return ListParseUtil.parseList(new IObtainCouponEntity[obtainCouponList.size()], obtainCouponList);
    }

    public void setObtainCouponList(List<ObtainCouponListBean> obtainCouponList) {
        this.obtainCouponList = obtainCouponList;
    }

    public List<String> getProductList() {
        return productList;
    }

    public void setProductList(List<String> productList) {
        this.productList = productList;
    }

    public List<SalProductListBean> getSalProductList() {
        return salProductList;
    }

    /**
     * getsalProductList, in lower case, converts to IServiceIncludeProductEntity and turns null
     * into an empty list; getSalProductList returns the raw beans, possibly null.
     */
    public List<IServiceIncludeProductEntity> getsalProductList() {
        if (salProductList == null) return new ArrayList<>();
        return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }

    public void setSalProductList(List<SalProductListBean> salProductList) {
        this.salProductList = salProductList;
    }

    public List<String> getSerBannerList() {
        return serBannerList;
    }

    /**
     * getBanner and getSerBannerList both return serBannerList as stored, null included.
     */
    @Override
    public List<String> getBanner() {
        return serBannerList;
    }

    public void setSerBannerList(List<String> serBannerList) {
        this.serBannerList = serBannerList;
    }

    /**
     * Scans serDescList in order and returns the content of the first section whose title matches
     * the fixed string, so later sections with the same title are ignored; a null list or no match
     * gives an empty string.
     */
    @Override
    public String getNote() {
        if (serDescList == null) return "";
        for (SerDescListBean bean : serDescList) {
            if (bean.getSerDescTitle().equals("注意事项")) {
                return bean.getSerDescContent();
            }
        }
        return "";
    }

    /**
     * Same scan as getNote with a different fixed title; the first matching section wins and a
     * null list or no match gives an empty string.
     */
    @Override
    public String getPeopleUse() {
        if (serDescList == null) return "";
        for (SerDescListBean bean : serDescList) {
            if (bean.getSerDescTitle().equals("适用人群")) {
                return bean.getSerDescContent();
            }
        }
        return "";
    }

    public List<SerCommentListBean> getSerCommentList() {
        return serCommentList;
    }

    /**
     * A null serCommentList gives a new empty list; otherwise each comment bean is exposed as an
     * ICommentEntity through an array of the same size.
     */
    @Override
    public List<ICommentEntity> getServiceCommentList() {
        if (serCommentList == null) return new ArrayList<>();
        return ListParseUtil.parseList(new ICommentEntity[serCommentList.size()], serCommentList);
    }

    public void setSerCommentList(List<SerCommentListBean> serCommentList) {
        this.serCommentList = serCommentList;
    }

    /**
     * Declared after the methods but a normal instance field; getNote and getPeopleUse read it to
     * pick sections by title.
     */
    private List<SerDescListBean> serDescList;

    public List<SerDescListBean> getSerDescList() {
        return serDescList;
    }

    public void setSerDescList(List<SerDescListBean> serDescList) {
        this.serDescList = serDescList;
    }

    /**
     * Titled description section; it implements no UI interface and is read only by getNote and
     * getPeopleUse, which match on serDescTitle and return serDescContent.
     */
    public static class SerDescListBean{
        private String serDescTitle;
        private String serDescContent;

        public String getSerDescTitle() {
            return serDescTitle;
        }

        public void setSerDescTitle(String serDescTitle) {
            this.serDescTitle = serDescTitle;
        }

        public String getSerDescContent() {
            return serDescContent;
        }

        public void setSerDescContent(String serDescContent) {
            this.serDescContent = serDescContent;
        }
    }
}
