/*
 * Holds one order's refund details as plain string fields and exposes them to the UI through
 * IOrderRefundContentEntity. Numeric values stay as text and are converted on read: the pay state
 * and the per-service counts go through ConvertUtil.stringToInt, and the reserve time is parsed as
 * a long and formatted by TimeUtil. The order carries a list of ServiceListBean items, and each
 * item carries its own gift, coupon, card, product and sub-service lists. The interface list
 * getters turn a null list into a new empty list; otherwise they pass ListParseUtil.parseList an
 * array sized to the list, together with the list itself. Setters only store the given value, and
 * no getter writes to any field.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundContentEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;
import com.zennerel.client.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Several interface methods here return fixed values instead of fields, so the UI gets null or 0
 * for those no matter what data was set.
 */
public class Net_OrderRefundContentEntity implements IOrderRefundContentEntity {

    private String createTime;
    private String orderNumber;
    /**
     * One field backs both getOrderPayAmount and getOrderPaidAmount, so the two always return the
     * same value.
     */
    private String orderPaidAmount;
    private String payMethod;
    /**
     * Kept as text. getOrderPayState converts it on every call, so a later setPayMethodState shows
     * up at once.
     */
    private String payMethodState;
    private String refundAmount;
    private String serCoverPic;
    private String serTime;
    private String serType;
    private String serTypeTag;
    /**
     * Must hold a decimal long, because getReserveTime passes it to Long.parseLong.
     */
    private String reserveTime;
    private String sellingPrice;
    /**
     * May be null. getIServiceList maps null to an empty list, while getServiceList returns the
     * field as it is.
     */
    private List<ServiceListBean> serviceList;

    /**
     * 接口封装
     */
    @Override
    public String getCreateTime() {
        return createTime;
    }

    @Override
    public List<IServiceRefundtEntity> getIServiceList() {
        // A null list returns a fresh empty ArrayList, so callers can loop without a null check.
        // Adding to that list does not change this entity.
        if (serviceList == null) {
            return new ArrayList<>();
        }
        // The array is sized to the list and typed as IServiceRefundtEntity, which each
        // ServiceListBean implements. For three services, a length-3 array is passed with the
        // list.
        return ListParseUtil.parseList(new IServiceRefundtEntity[serviceList.size()], serviceList);
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String getOrderPayAmount() {
        return orderPaidAmount;
    }

    @Override
    public int getOrderPayState() {
        return ConvertUtil.stringToInt(payMethodState);
    }

    @Override
    public String getOrderPayWay() {
        return payMethod;
    }

    /**
     * getOrderRedTip, getOrderSerName and getRefundExplainUrl all return null here, and
     * getTagDrawable returns 0, whatever the fields hold. Callers must therefore accept null for
     * these three strings.
     */
    @Override
    public String getOrderRedTip() {
        return null;
    }

    @Override
    public String getOrderRefundAmount() {
        return refundAmount;
    }

    @Override
    public String getOrderSerName() {
        return null;
    }

    @Override
    public String getOrderSerTime() {
        return serTime;
    }

    @Override
    public String getRefundExplainUrl() {
        return null;
    }

    @Override
    public String getSerImg() {
        return serCoverPic;
    }

    @Override
    public int getTagDrawable() {
        return 0;
    }

    @Override
    public String getReserveTime() {
        // Any exception is caught, printed and turned into "". Examples are a null or non-numeric
        // reserveTime such as "abc", where Long.parseLong throws NumberFormatException, or a
        // failure inside TimeUtil.getDate. Callers get an empty string rather than an exception.
        try {
            return TimeUtil.getDate(Long.parseLong(reserveTime));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 系列Get
     */
    public String getOrderPaidAmount() {
        // Reads the same field as getOrderPayAmount; it is the plain bean-style name for that
        // value.
        return orderPaidAmount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayMethodState() {
        return payMethodState;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getSerTime() {
        return serTime;
    }

    public List<ServiceListBean> getServiceList() {
        // Returns the stored reference itself, possibly null. Edits made through it change what
        // getIServiceList later sees.
        return serviceList;
    }


    @Override
    public String getServiceSellingPrice() {
        // This is the order-level selling price, separate from the sellingPrice each
        // ServiceListBean holds.
        return sellingPrice;
    }

    /**
     * 系列Set
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodState(String payMethodState) {
        this.payMethodState = payMethodState;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        // Stores the caller's list reference without copying it.
        this.serviceList = serviceList;
    }

    /**
     * One service line in the refunded order. Like the outer class, it keeps strings and converts
     * them on read: counts go through ConvertUtil.stringToInt, flags are compared with "1", and
     * nested lists either pass through ListParseUtil or are mapped from null to empty.
     */
    public static class ServiceListBean implements IServiceRefundtEntity{
        private String isMselectNPro;
        private String mMumberPro;/**剩余可使用左增卡套餐 **/
        private String nNumberPro;/**增卡总的套餐**/
        private String cardCount;
        private String goodsType;
        private String isMselectN;
        private String isReserve;
        /**
         * Raw count strings; getNnNumber and getMNumber parse them to int on each call.
         */
        private String nNumber;
        private String mMumber;
        private String nums;
        private String payMethod;
        private String rechargePrice;
        private String serCoverPic;
        private String serId;
        private String serName;
        private String serType;
        private String serSubType;
        private String serTypeTag;
        private String sellingPrice;
        private String obtainPrice;
        /**
         * Any of these lists may be null. The interface getters guard against null, while the
         * plain getters return the field directly.
         */
        private List<GiftListBean> giftList;
        private List<ObtainCouponListBean> obtainCouponList;
        private List<ObtainCardListBean> obtainCardList;
        private List<Net_ServiceIncludeProEntity> salProductList;
        private List<SubServiceListBean> subServiceList;

        @Override
        public String getCardCount() {
            return cardCount;
        }

        public List<ObtainCardListBean> getObtainCardList() {
            return obtainCardList;
        }

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public List<ObtainCouponListBean> getObtainCouponList() {
            return obtainCouponList;
        }

        @Override
        public String getIsReserve() {
            return isReserve;
        }

        /**接口封装**/
        @Override
        public List<IGiftEntity> getGiftsList() {
            // Follows the same rule as the outer getIServiceList: null gives a new empty list, and
            // otherwise the list goes to ListParseUtil with an IGiftEntity array of matching size.
            if (giftList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new IGiftEntity[giftList.size()],giftList);
        }

        @Override
        public List<IServiceIncludeProductEntity> getIncludeProList() {
            // salProductList feeds this method, hasSubProList, getProNumber and getSalProductList,
            // so changing it affects all four.
            if (salProductList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()],salProductList);
        }

        @Override
        public List<ISubServiceEntity> getSubSerList() {
            if (subServiceList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new ISubServiceEntity[subServiceList.size()],subServiceList);
        }

        @Override
        public boolean hasSubProList() {
            // True only for a non-null list with at least one element. Both null and an empty list
            // give false.
            return salProductList != null && salProductList.size() > 0;
        }

        @Override
        public int getMNumber() {
            // Each of these count getters re-parses its string on every call, so no converted
            // value is cached.
            return ConvertUtil.stringToInt(mMumber);
        }


        @Override
        public int getMNumberOfPro() {
            return ConvertUtil.stringToInt(mMumberPro);
        }

        @Override
        public int getNNumberOfPro() {
            return ConvertUtil.stringToInt(nNumberPro);
        }


        @Override
        public int getNnNumber() {
            return ConvertUtil.stringToInt(nNumber);
        }

        @Override
        public String getServiceCoverPic() {
            return serCoverPic;
        }

        @Override
        public String getPayMethod() {
            return payMethod;
        }

        @Override
        public String getProNumber() {
            // A null list gives "", but an empty list gives "0", so callers that test for "" will
            // treat those two cases differently. A list of three products gives "3".
            if (salProductList == null) {
                return "";
            }
            return "" + salProductList.size();
        }

        @Override
        public String getRechargePrice() {
            return rechargePrice;
        }

        @Override
        public String getSellingPrice() {
            return sellingPrice;
        }

        @Override
        public String getObtainPrice() {
            return obtainPrice;
        }

        @Override
        public String getSerId() {
            return serId;
        }

        @Override
        public String getSerName() {
            return serName;
        }

        @Override
        public String getSerType() {
            return serType;
        }

        @Override
        public String getSerSubType() {
            return serSubType;
        }

        @Override
        public String getSerTypeTag() {
            return serTypeTag;
        }

        @Override
        public String getNums() {
            return nums;
        }

        @Override
        public boolean isMSelectN() {
            // True only for the exact string "1"; values such as "0", "true" or " 1" give false.
            // The emptiness test comes first, so equals is not reached when TextUtil reports the
            // value empty.
            return !TextUtil.isEmpty(isMselectN) && isMselectN.equals("1");
        }

        public String getIsMselectN() {
            return isMselectN;
        }

        @Override
        public String getGoodsType() {
            return goodsType;
        }
        @Override
        public boolean isMSelectNOfPro() {
            // Uses the same rule as isMSelectN, applied to isMselectNPro.
            return !TextUtil.isEmpty(isMselectNPro) && isMselectNPro.equals("1");
        }

        public String getIsMselectNPro() {
            return isMselectNPro;
        }

        public String getMMumberPro() {
            return mMumberPro;
        }

        public String getNNumberPro() {
            return nNumberPro;
        }

        public String getNNumber() {
            return nNumber;
        }

        public String getMMumber() {
            return mMumber;
        }

        public List<SubServiceListBean> getSubServiceList() {
            return subServiceList;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public List<?> getSalProductList() {
            // Typed as List<?>, so callers can read elements but cannot add typed ones. The same
            // list, typed, backs getIncludeProList.
            return salProductList;
        }

        public void setIsMselectNPro(String isMselectNPro) {
            this.isMselectNPro = isMselectNPro;
        }

        public void setMMumberPro(String mMumberPro) {
            this.mMumberPro = mMumberPro;
        }

        public void setNNumberPro(String nNumberPro) {
            this.nNumberPro = nNumberPro;
        }

        public void setCardCount(String cardCount) {
            this.cardCount = cardCount;
        }

        public void setObtainCardList(List<ObtainCardListBean> obtainCardList) {
            this.obtainCardList = obtainCardList;
        }

        public void setIsReserve(String isReserve) {
            this.isReserve = isReserve;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setIsMselectN(String isMselectN) {
            this.isMselectN = isMselectN;
        }

        public void setNNumber(String nNumber) {
            this.nNumber = nNumber;
        }

        public void setMMumber(String mMumber) {
            this.mMumber = mMumber;
        }

        public void setNums(String nums) {
            this.nums = nums;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public void setRechargePrice(String rechargePrice) {
            this.rechargePrice = rechargePrice;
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

        public void setSerType(String serType) {
            this.serType = serType;
        }

        public void setSerSubType(String serSubType) {
            this.serSubType = serSubType;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public void setObtainPrice(String obtainPrice) {
            this.obtainPrice = obtainPrice;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        public void setObtainCouponList(List<ObtainCouponListBean> obtainCouponList) {
            this.obtainCouponList = obtainCouponList;
        }

        public void setSalProductList(List<Net_ServiceIncludeProEntity> salProductList) {
            this.salProductList = salProductList;
        }

        public void setSubServiceList(List<SubServiceListBean> subServiceList) {
            this.subServiceList = subServiceList;
        }

        /**
         * Plain holder for a coupon attached to a service. It implements no interface and is
         * reached through getObtainCouponList.
         */
        public static class ObtainCouponListBean {

            private String couponNum;
            private String couponTitle;
            private String discount;
            private String moneyAmount;
            private String cId;
            private String cType;

            public String getCouponNum() {
                return couponNum;
            }

            public void setCouponNum(String couponNum) {
                this.couponNum = couponNum;
            }

            public String getCouponTitle() {
                return couponTitle;
            }

            public void setCouponTitle(String couponTitle) {
                this.couponTitle = couponTitle;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getMoneyAmount() {
                return moneyAmount;
            }

            public void setMoneyAmount(String moneyAmount) {
                this.moneyAmount = moneyAmount;
            }

            /**
             * The accessors keep a lower-case c after get and set, matching the field names cId
             * and cType.
             */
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
        }

        /**
         * Gift attached to a service. Each IGiftEntity getter, such as getGiftsId, reads the same
         * field as the matching bean getter, such as getGiftId, so the two views never differ.
         */
        public static class GiftListBean implements IGiftEntity {

            private String giftId;
            private String giftName;
            private String giftNum;
            private String giftPrice;
            private String giftSalPrice;
            private String respContent;

            /** 接口封装**/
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

            public String getGiftSalPrice() {
                // giftSalPrice is not part of the IGiftEntity view, so UI code that holds gifts as
                // IGiftEntity cannot read it.
                return giftSalPrice;
            }

            public void setGiftSalPrice(String giftSalPrice) {
                this.giftSalPrice = giftSalPrice;
            }
        }


    }

    public static class ObtainCardListBean {

    }

}
