/*
 * Holds one service record with its prices, flags, tags and nested gift, card, coupon, product and
 * sub-service lists, filled through setters and read through the IServiceWithListEntity and
 * IDirectServiceEntity views. Most interface getters return a field directly, often under two
 * names. The converting list getters turn a null field into a new empty ArrayList and otherwise
 * pass an interface-typed array of the list's size, with the list itself, to
 * ListParseUtil.parseList. Count fields are kept as text and parsed with Integer.parseInt on every
 * read, and the two M-select flags count as set only for the text "1". The members from
 * canPackageSelect to isPackage return fixed values without reading any field.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.NetEntity.V2_0_0.SubServiceListBean;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDirectServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCardListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceWithListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_ServiceWithListEntity implements IServiceWithListEntity, IDirectServiceEntity {

    private String cardCount;
    private List<GiftListBean> giftList;
    private String goodsType;
    /**
     * Flag text, tested by isMSelectN, which is true only when it equals "1".
     */
    private String isMselectN;
    /**
     * Flag text for the product side, tested by isMSelectNOfPro under the same "1" rule.
     */
    private String isMselectNPro;
    private String isReserve;
    /**
     * Numeric text that getMMumber and getMNumber parse on every call, so it must hold a plain
     * decimal int by the time either is called.
     */
    private String mMumber;
    /**
     * Numeric text parsed by getMMumberPro and getMNumberOfPro under the same rule as mMumber.
     */
    private String mMumberPro;
    private String marketPrice;
    /**
     * Numeric text parsed by getNNumber; nNumberPro below is parsed the same way by getNNumberPro
     * and getNNumberOfPro.
     */
    private String nNumber;
    private String nNumberPro;
    /**
     * Exposed only in its bean type through getObtainCardList, with no empty-list default for
     * null.
     */
    private List<ObtainCardListBean> obtainCardList;
    private List<ObtainCouponListBean> obtainCouponList;
    private String obtainPrice;
    private String purchase;
    private String purchasePop;
    private String rechargePrice;
    /**
     * Products of the service, read by getIncludeProList, getProNumber and hasSubProList, each of
     * which checks for null before reading the size.
     */
    private List<Net_ServiceIncludeProEntity> salProductList;
    private String sellingPrice;
    private String serConsumeNum;
    private String serCoverPic;
    private String serId;
    private String serName;
    private String serReserveNum;
    private String serShow;
    private String serSubType;
    /**
     * Returned as stored, possibly null, by both getSerTag and getServiceTag, with no empty-list
     * default like the converted lists have.
     */
    private List<String> serTag;
    private String serType;
    private String serTypeTag;
    private List<SubServiceListBean> subServiceList;
    private String withId;
    private String withNums;
    private String withPrice;

    /**
     * Converts a list of entities to the interface type: null gives a new empty list, otherwise an
     * IServiceWithListEntity array sized to data, for example length 3 for three entries, is
     * passed with data to ListParseUtil.parseList and its result returned.
     */
    public static List<IServiceWithListEntity> parisData(List<Net_ServiceWithListEntity> data){
        if(data == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IServiceWithListEntity[data.size()],data);
    }

    @Override
    public String getCardCount() {
        return cardCount;
    }

    /**
     * Like getIncludeProList and getObtainCoupon, a missing giftList gives an empty list.
     */
    @Override
    public List<IGiftEntity> getGiftList() {
        // The null check must come before giftList.size() below, which would throw
        // NullPointerException on a missing list.
        if(giftList == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IGiftEntity[giftList.size()],giftList);
    }

    /**
     * Second name for getGiftList with the same body, reading the same giftList field in the same
     * way.
     */
    @Override
    public List<IGiftEntity> getGiftsList() {
        if(giftList == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IGiftEntity[giftList.size()],giftList);
    }

    public String getGoodsType() {
        return goodsType;
    }

    @Override
    public List<IServiceIncludeProductEntity> getIncludeProList() {
        if(salProductList == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()],salProductList);
    }

    public String getIsMselectN() {
        return isMselectN;
    }

    public String getIsMselectNPro() {
        return isMselectNPro;
    }

    @Override
    public String getIsReserve() {
        return isReserve;
    }

    /**
     * getMMumber and getMNumber both parse mMumber: text "2" gives 2, while null, empty or
     * non-numeric text makes Integer.parseInt throw NumberFormatException.
     */
    public int getMMumber() {
        return Integer.parseInt(mMumber);
    }

    /**
     * getMMumberPro and getMNumberOfPro both parse mMumberPro and throw NumberFormatException on
     * the same inputs as getMNumber.
     */
    public int getMMumberPro() {
        return Integer.parseInt(mMumberPro);
    }

    @Override
    public int getMNumber() {
        return Integer.parseInt(mMumber);
    }

    @Override
    public int getMNumberOfPro() {
        return Integer.parseInt(mMumberPro);
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    /**
     * Integer.parseInt does not trim, so text such as " 3" with a leading space throws
     * NumberFormatException rather than giving 3.
     */
    @Override
    public int getNNumber() {
        return Integer.parseInt(nNumber);
    }

    /**
     * getNNumberOfPro and getNNumberPro both parse nNumberPro.
     */
    @Override
    public int getNNumberOfPro() {
        return Integer.parseInt(nNumberPro);
    }

    public int getNNumberPro() {
        return Integer.parseInt(nNumberPro);
    }

    /**
     * Returns the stored list as is, which may be null, unlike the converting getters.
     */
    public List<ObtainCardListBean> getObtainCardList() {
        return obtainCardList;
    }

    /**
     * Converts the coupon beans to IObtainCouponEntity; each bean's getCouponType then turns its
     * stored code into a label.
     */
    @Override
    public List<IObtainCouponEntity> getObtainCoupon() {
        if(obtainCouponList == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IObtainCouponEntity[obtainCouponList.size()],obtainCouponList);
    }

    /**
     * Raw bean list, possibly null, from the same field as getObtainCoupon.
     */
    public List<ObtainCouponListBean> getObtainCouponList() {
        return obtainCouponList;
    }

    @Override
    public String getObtainPrice() {
        return obtainPrice;
    }

    /**
     * Builds the product count as text by string concatenation: three products give "3", an empty
     * list gives "0", and a null list gives the empty string rather than "0".
     */
    @Override
    public String getProNumber() {
        if(salProductList == null){
            return "";
        }
        return "" + salProductList.size();
    }

    @Override
    public String getPurchasePop() {
        return purchasePop;
    }

    @Override
    public String getRechargePrice() {
        return rechargePrice;
    }

    /**
     * Raw product list, possibly null; getIncludeProList gives the converted, null-defaulted view.
     */
    public List<Net_ServiceIncludeProEntity> getSalProductList() {
        return salProductList;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    @Override
    public String getSerConsumeNum() {
        return serConsumeNum;
    }

    @Override
    public String getSerCoverPic() {
        return serCoverPic;
    }

    public String getSerId() {
        return serId;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    @Override
    public String getSerReserveNum() {
        return serReserveNum;
    }

    public String getSerShow() {
        return serShow;
    }

    @Override
    public String getSerSubType() {
        return serSubType;
    }

    public List<String> getSerTag() {
        return serTag;
    }

    @Override
    public String getSerType() {
        return serType;
    }

    @Override
    public String getSerTypeTag() {
        return serTypeTag;
    }

    /**
     * getServiceGoodsType and the getService* getters down to getServiceTypeTag return the same
     * goodsType and ser* fields as their shorter-named twins.
     */
    @Override
    public String getServiceGoodsType() {
        return goodsType;
    }

    @Override
    public String getServiceId() {
        return serId;
    }

    @Override
    public String getServiceName() {
        return serName;
    }

    @Override
    public String getServiceReserveNum() {
        return serReserveNum;
    }

    @Override
    public String getServiceShow() {
        return serShow;
    }

    @Override
    public String getServiceSubType() {
        return serSubType;
    }

    @Override
    public List<String> getServiceTag() {
        return serTag;
    }

    @Override
    public String getServiceType() {
        return serType;
    }

    @Override
    public String getServiceTypeTag() {
        return serTypeTag;
    }

    /**
     * A missing subServiceList gives an empty list.
     */
    @Override
    public List<ISubServiceEntity> getSubSerList() {
        if(subServiceList == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new ISubServiceEntity[subServiceList.size()],subServiceList);
    }

    /**
     * Raw sub-service list, possibly null; getSubSerList gives the converted view.
     */
    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    @Override
    public String getWithId() {
        return withId;
    }

    @Override
    public String getWithNums() {
        return withNums;
    }

    @Override
    public String getWithPrice() {
        return withPrice;
    }
    /**
     * Null and an empty list both give false; only a list holding at least one product gives true.
     */
    @Override
    public boolean hasSubProList() {
        return salProductList != null && salProductList.size() > 0;
    }

    /**
     * True only when isMselectN equals "1"; texts such as "0", "true", " 1" or the empty string
     * all give false.
     */
    @Override
    public boolean isMSelectN() {
        return !TextUtil.isEmpty(isMselectN) && isMselectN.equals("1");
    }

    /**
     * Same "1" rule as isMSelectN, applied to isMselectNPro.
     */
    @Override
    public boolean isMSelectNOfPro() {
        return !TextUtil.isEmpty(isMselectNPro) && isMselectNPro.equals("1");
    }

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

    /**
     * Stores the text without checking it, so a non-numeric value shows up only when one of the
     * int getters parses it.
     */
    public void setMMumber(String mMumber) {
        this.mMumber = mMumber;
    }

    public void setMMumberPro(String mMumberPro) {
        this.mMumberPro = mMumberPro;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setNNumber(String nNumber) {
        this.nNumber = nNumber;
    }

    public void setNNumberPro(String nNumberPro) {
        this.nNumberPro = nNumberPro;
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

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public void setPurchasePop(String purchasePop) {
        this.purchasePop = purchasePop;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice;
    }

    /**
     * Stores the list by reference, so later changes to it show up in getProNumber, hasSubProList
     * and getIncludeProList.
     */
    public void setSalProductList(List<Net_ServiceIncludeProEntity> salProductList) {
        this.salProductList = salProductList;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSerConsumeNum(String serConsumeNum) {
        this.serConsumeNum = serConsumeNum;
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

    public void setSerReserveNum(String serReserveNum) {
        this.serReserveNum = serReserveNum;
    }

    public void setSerShow(String serShow) {
        this.serShow = serShow;
    }

    public void setSerSubType(String serSubType) {
        this.serSubType = serSubType;
    }

    public void setSerTag(List<String> serTag) {
        this.serTag = serTag;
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

    public void setWithId(String withId) {
        this.withId = withId;
    }

    public void setWithNums(String withNums) {
        this.withNums = withNums;
    }

    public void setWithPrice(String withPrice) {
        this.withPrice = withPrice;
    }

    /**
     * From here to isPackage, each method returns a fixed false, null or 0 and reads no field, so
     * callers of the String and List getters among them get null.
     */
    @Override
    public boolean canPackageSelect() {
        return false;
    }

    @Override
    public boolean canPackageSelectOfIncludePro() {
        return false;
    }

    @Override
    public String getActiveUI() {
        return null;
    }

    @Override
    public String getCollagePerson() {
        return null;
    }

    @Override
    public String getCollageTypeStr() {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public String getDirectConditionInfo() {
        return null;
    }

    @Override
    public String getDirectConditionType() {
        return null;
    }

    @Override
    public String getDirectType() {
        return null;
    }

    @Override
    public String getExpiryTime() {
        return null;
    }

    @Override
    public String getIsWith() {
        return null;
    }

    @Override
    public String getNNumberHintStr() {
        return null;
    }

    @Override
    public String getNNumberOfProHintStr() {
        return null;
    }

    @Override
    public List<String> getNotBuyId() {
        return null;
    }

    @Override
    public String getPackageSelectProductStr() {
        return null;
    }

    @Override
    public String getPackageSelectStr() {
        return null;
    }

    @Override
    public int getPurchase() {
        return 0;
    }

    @Override
    public List<IServiceIncludeProductEntity> getSelectedIncludeProductList() {
        return null;
    }

    @Override
    public String getSerImg() {
        return null;
    }

    @Override
    public String getServiceConsumeNum() {
        return null;
    }

    @Override
    public String getServiceIsReserve() {
        return null;
    }

    @Override
    public List<IServiceIncludeProductEntity> getSubProList() {
        return null;
    }

    @Override
    public List<ISubServiceEntity> getSusServiceList() {
        return null;
    }

    @Override
    public int getTagDrawable() {
        return 0;
    }

    @Override
    public boolean isPackage() {
        return false;
    }

    /**
     * Gift entry holding id, name, count and price text; its IGiftEntity getters mirror the plain
     * ones, except that the price gets a currency sign.
     */
    public static class GiftListBean implements IGiftEntity{

        private String giftId;
        private String giftName;
        private String giftNum;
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

        /**
         * Prefixes the yen sign by string concatenation: giftPrice "30" gives "¥30", and an unset
         * giftPrice gives "¥null".
         */
        @Override
        public String getGiftsPrice() {
            return "¥" + giftPrice;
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
    }

    /**
     * Card entry whose getters return the stored text, except getCardType, which turns the stored
     * code into a label.
     */
    public static class ObtainCardListBean implements IObtainCardListEntity {

        private String cardId;
        private String cardName;
        private String cardPrice;
        private String cardType;

        @Override
        public String getCardId() {
            return cardId;
        }

        @Override
        public String getCardName() {
            return cardName;
        }

        @Override
        public String getCardPrice() {
            return cardPrice;
        }

        /**
         * Maps code "1", "2" or "3" to one of three fixed Chinese card labels and any other code
         * to null; cardType must be set, because equals is called on it directly and null would
         * throw NullPointerException.
         */
        @Override
        public String getCardType() {
            return cardType.equals("1") ? "赠送卡" : cardType.equals("2") ? "充值卡" : cardType.equals("3") ? "折扣卡" : null;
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
     * Coupon entry whose getCouponId and getCouponMoneyAmount return cId and moneyAmount, while
     * getCouponNum and getDiscount return null.
     */
    public static class ObtainCouponListBean implements IObtainCouponEntity{

        private String cId;
        private String cType;
        private String couponTitle;
        private String moneyAmount;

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
            // Maps codes "1" to "4" to four fixed Chinese coupon labels and any other code to
            // null; an unset cType throws NullPointerException at the first equals.
            return cType.equals("1") ? "现金券" : cType.equals("2") ? "优惠券" : cType.equals("3") ? "折扣券" : cType.equals("4") ? "全免券" : null;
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
}
