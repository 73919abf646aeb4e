/*
 * Holds one service package's detail as the server sends it, mostly as strings, and exposes it to
 * the UI through IServiceGroupDeListEntity. Setters fill the fields, and getters read them back.
 * Nested lists of gifts, coupons, included products and sub-services become interface-typed lists
 * through ListParseUtil.parseList, which is given a new array sized to the source list. The m/n
 * counts are kept as text and parsed to int on demand. The "select" flags are plain strings that
 * count as on only when equal to "1". The nested beans map numeric type codes to display labels.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.NetEntity.V2_0_0.SubServiceListBean;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCardListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceGroupDeListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Many fields have two getters that return the same value: a bean-style one such as getSerId and
 * an interface one such as getServiceId. A change to one field therefore affects both.
 */
public class Net_GroupServiceDeEntity implements IServiceGroupDeListEntity {
    private String cardCount;      // 优惠卡数量
    private List<GiftListBean> giftList;     // 赠送礼品集合
    private String goodsType;  //产品类型
    /**
     * Read through isMSelectN, where only the exact string "1" means enabled; null, empty or any
     * other text reads as off.
     */
    private String isMselectN;   //可用m次选n次 1可用
    private String isMselectNPro;   // 套餐产品选n项 1可用
    private String isReserve;
    /**
     * Must hold a plain decimal integer whenever getMNumber is called, since it goes straight to
     * Integer.parseInt; "3" gives 3, while null or "3.0" throws NumberFormatException.
     */
    private String mMumber;   // 购买减免次数m次
    private String mMumberPro;   // 套餐内产品购买减免次数m次
    private String marketPrice;
    /**
     * Same parsing rule as mMumber, through getNNumber; getNNumberPro returns this package's
     * nNumberPro string, not this field.
     */
    private String nNumber;    // 购买减免次数n次
    private String nNumberPro;    // 套餐内产品购买减免次数n次
    private List<ObtainCardListBean> obtainCardList;   //可领取的服务卡
    private List<ObtainCouponListBean> obtainCouponList;
    private String obtainPrice;   // 可领取的优惠券总金额
    private String purchase; //套餐销售状态
    private String purchasePop;
    private String rechargePrice;   // 最少充值金额
    /**
     * Drives getIncludeProList, getProNumber and hasSubProList, and each of them checks it for
     * null first.
     */
    private List<Net_ServiceIncludeProEntity> salProductList;
    private String sellingPrice;   // 商品销售价
    private String serConsumeNum;  //套餐/产品总使用次数
    private String serCoverPic;
    private String serId;
    private String serName;
    private String serReserveNum;
    private String serShow;
    private String serSubType;
    private List<String> serTag;  //销售标签
    private String serType;
    private String serTypeTag;
    private List<SubServiceListBean> subServiceList;

    /**
     * A null input list yields a new empty ArrayList; otherwise an array of data.size() slots is
     * passed with the list to parseList, and its result is returned. For example, three entities
     * give an array of length three.
     */
    public static List<IServiceGroupDeListEntity> parisData(List<Net_GroupServiceDeEntity> data) {
        if (data == null) {
            return new ArrayList<>();
        }
        IServiceGroupDeListEntity[] groupBuyGoods = new IServiceGroupDeListEntity[data.size()];
        return ListParseUtil.parseList(groupBuyGoods, data);
    }

    @Override
    public String getCardCount() {
        return cardCount;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    @Override
    public List<IGiftEntity> getGiftsList() {
        // Calls giftList.size() with no null check, so giftList must be set before this runs.
        IGiftEntity[] gifts = new IGiftEntity[giftList.size()];
        return ListParseUtil.parseList(gifts, giftList);
    }

    public String getGoodsType() {
        return goodsType;
    }

    @Override
    public List<IServiceIncludeProductEntity> getIncludeProList() {
        if (salProductList == null) {
            return new ArrayList<>();
        }
        // The array length matches salProductList.size(), so an empty product list gives a
        // zero-length array.
        IServiceIncludeProductEntity[] includeProData = new IServiceIncludeProductEntity[salProductList.size()];
        return ListParseUtil.parseList(includeProData, salProductList);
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

    public String getMMumber() {
        return mMumber;
    }

    public String getMMumberPro() {
        return mMumberPro;
    }

    @Override
    public int getMNumber() {
        // Throws NumberFormatException if mMumber is null, empty or not an integer.
        return Integer.parseInt(mMumber);
    }

    @Override
    public int getMNumberOfPro() {
        // Same precondition as getMNumber, applied to mMumberPro.
        return Integer.parseInt(mMumberPro);
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    @Override
    public int getNNumber() {
        // Same precondition, applied to nNumber.
        return Integer.parseInt(nNumber);
    }

    @Override
    public int getNNumberOfPro() {
        // Same precondition, applied to nNumberPro.
        return Integer.parseInt(nNumberPro);
    }

    public String getNNumberPro() {
        return nNumberPro;
    }

    public List<ObtainCardListBean> getObtainCardList() {
        return obtainCardList;
    }

    @Override
    public List<IObtainCouponEntity> getObtainCoupon() {
        // A null coupon list becomes a fresh empty list, so callers can iterate without their own
        // null check.
        if (obtainCouponList == null) {
            return new ArrayList<>();
        }
        IObtainCouponEntity[] couponData = new IObtainCouponEntity[obtainCouponList.size()];
        return ListParseUtil.parseList(couponData, obtainCouponList);
    }

    public List<ObtainCouponListBean> getObtainCouponList() {
        return obtainCouponList;
    }

    @Override
    public String getObtainPrice() {
        return obtainPrice;
    }

    @Override
    public String getProNumber() {
        // Returns the product count as text. Two products give "2", an empty list gives "0", and a
        // null list gives "", so callers can tell "no list" apart from "zero items".
        String proNumber;
        if (salProductList == null) {
            proNumber = "";
        } else {
            proNumber = salProductList.size() + "";
        }
        return proNumber;
    }

    @Override
    public String getPurchasePop() {
        return purchasePop;
    }

    @Override
    public String getRechargePrice() {
        return rechargePrice;
    }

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

    public String getSerName() {
        return serName;
    }

    public String getSerReserveNum() {
        return serReserveNum;
    }

    public String getSerShow() {
        return serShow;
    }

    public String getSerSubType() {
        return serSubType;
    }

    public List<String> getSerTag() {
        return serTag;
    }

    public String getSerType() {
        return serType;
    }

    public String getSerTypeTag() {
        return serTypeTag;
    }

    /**
     * This and the getService* getters below return the same fields as the bean getters
     * getGoodsType and getSer*, under interface names.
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

    @Override
    public List<ISubServiceEntity> getSubSerList() {
        // Calls subServiceList.size() directly, so subServiceList must be non-null when this runs.
        ISubServiceEntity[] subData = new ISubServiceEntity[subServiceList.size()];
        return ListParseUtil.parseList(subData, subServiceList);
    }

    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    @Override
    public boolean hasSubProList() {
        // True only when the list exists and holds at least one product; null and empty both give
        // false.
        return salProductList != null && salProductList.size() > 0;
    }

    @Override
    public boolean isMSelectN() {
        // The emptiness check runs before equals. Only "1" passes, and " 1" or "01" give false.
        return !TextUtil.isEmpty(isMselectN) && isMselectN.equals("1");
    }

    @Override
    public boolean isMSelectNOfPro() {
        // Same rule as isMSelectN, applied to the package-product flag isMselectNPro.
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

    @Override
    public int getPurchase() {
        return 0;
    }

    @Override
    public String getWithPrice() {
        return null;
    }

    /**
     * Gift entry in the package. The interface getters return the same fields as the bean getters,
     * except the price, which is formatted.
     */
    public static class GiftListBean implements IGiftEntity {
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

        @Override
        public String getGiftsPrice() {
            // Prefixes the yuan sign to the raw text, so "12.5" becomes "¥12.5". By Java string
            // concatenation, a null price becomes "¥null".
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
     * Coupon the buyer can claim with the package. The id, amount and title pass through
     * unchanged, and only the type is turned into a label.
     */
    public static class ObtainCouponListBean implements IObtainCouponEntity {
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
            // Maps codes "1" to "4" to the labels cash voucher, coupon, discount coupon and free
            // voucher. Any other code gives null, and a null cType throws NullPointerException,
            // because equals is called on it.
            String couponType = null;
            if (cType.equals("1")) {
                couponType = "现金券";
            } else if (cType.equals("2")) {
                couponType = "优惠券";
            } else if (cType.equals("3")) {
                couponType = "折扣券";
            } else if (cType.equals("4")) {
                couponType = "全免券";
            }
            return couponType;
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
     * Service card the buyer can claim. The id, name and price pass through, and only the type is
     * mapped.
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

        @Override
        public String getCardType() {
            // Maps "1" to gift card, "2" to recharge card and "3" to discount card. Any other code
            // gives null, and a null cardType throws NullPointerException.
            String cardTypeStr = null;
            if (cardType.equals("1")) {
                cardTypeStr = "赠送卡";
            } else if (cardType.equals("2")) {
                cardTypeStr = "充值卡";
            } else if (cardType.equals("3")) {
                cardTypeStr = "折扣卡";
            }

            return cardTypeStr;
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
}
