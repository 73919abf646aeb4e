/*
 * Holds one order's detail as string fields filled one by one through setters, plus nested lists
 * for the order's states and services, and exposes it through IBargainOrderDetailEntity. Most
 * interface getters hand back a field unchanged or under another name. The price getters prefix a
 * currency sign, and the list getters rebuild the nested lists as interface-typed lists through
 * ListParseUtil. Each ServiceListBean in turn holds gift, sub-service and product lists, and its
 * has* checks should run before the matching list getters, because among those getters only
 * getSubProList tolerates a null list. SalProductListBean and its SubListBean add a third level
 * built the same way.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every field stays null until its setter runs. The string-building getters then render a null
 * field as the text "null" after their prefix instead of failing, so getBargainPrice on an unset
 * price yields "-¥null".
 */
public class Net_BargainOrderDetailEntity implements IBargainOrderDetailEntity {

    private String          payMethod;
    private String          msg;
    private String          bpName;
    private String          operatState;
    private String          userName;
    private String          bpAddress;
    private String          bpId;
    /**
     * Stored without any sign, and it has no plain getter, so getBargainPrice is the only way it
     * leaves this object.
     */
    private String          bargainPrice;
    private String          buttonState;
    private String          btTel;
    private String          reservePrice;
    private String          btId;
    private String          userId;
    private String          buttonTxt;
    private String          orderPrice;
    private String          orderId;
    private String          userMobile;
    private String          state;
    private String          payMethodState;
    private String          btAvatar;
    /**
     * Read by both getPay_over_time and getRemainTime, which return the same string.
     */
    private String          remainTime;
    private String          stateName;
    private String          btName;
    /**
     * Kept apart from btTel and userMobile; only setTelephone and getTelephone touch it.
     */
    private String          telephone;
    private String          orderPaidAmount;
    private String          orderNumber;
    /**
     * Both lists must be set before getStateList or getServiceInfo runs, since those call size()
     * on them without a null check.
     */
    private List<StateListBean>   stateList;
    private List<ServiceListBean> serviceList;

    @Override
    public String getBargainPrice() {
        // Builds the display text by plain concatenation, so "20" gives "-¥20". Nothing is parsed,
        // so a value that already carries a sign or decimals is shown as it is.
        return "-¥"+bargainPrice;
    }

    @Override
    public String getBeauticianImage() {
        return btAvatar;
    }

    @Override
    public String getBeauticianMobile() {
        return btTel;
    }

    @Override
    public String getBeauticianName() {
        return btName;
    }

    public String getBpAddress() {
        return bpAddress;
    }

    public String getBpId() {
        return bpId;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    @Override
    public String getBp_address() {
        // Same field as getBpAddress, returned under the interface's name.
        return bpAddress;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    public String getBtId() {
        return btId;
    }

    public String getBtName() {
        return btName;
    }

    public String getBtTel() {
        return btTel;
    }
    @Override
    public String getButtonState() {
        return buttonState;
    }

    public String getButtonTxt() {
        return buttonTxt;
    }

    @Override
    public String getMobile() {
        // getMobile and getNickname expose userMobile and userName under the interface's names.
        return userMobile;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getNickname() {
        return userName;
    }

    public String getOperatState() {
        return operatState;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    @Override
    public String getPaidAmount() {
        // Prefixes the currency sign to the raw amount, so "99.00" gives "¥99.00";
        // getOrderPaidAmount returns the bare value.
        return "¥"+orderPaidAmount;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayMethodState() {
        return payMethodState;
    }

    @Override
    public String getPayType() {
        // Interface name for payMethod; payMethodState is a separate field that no interface
        // getter here returns.
        return payMethod;
    }

    @Override
    public String getPay_over_time() {
        return remainTime;
    }

    public String getRemainTime() {
        return remainTime;
    }

    @Override
    public String getReservePrice() {
        // Same concatenation as getPaidAmount: "128" gives "¥128", while reservePrice itself has
        // no unprefixed getter.
        return "¥"+reservePrice;
    }
    @Override
    public List<IBargainOrderServiceListBean> getServiceInfo() {
        // The array is sized from serviceList before ListParseUtil runs, so a null serviceList
        // throws NullPointerException here, and an empty one gives a zero-length array.
        return ListParseUtil.parseList(new IBargainOrderServiceListBean[serviceList.size()],serviceList);
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public List<IStateListBean> getStateList() {
        // Same pattern as getServiceInfo, applied to stateList.
        return ListParseUtil.parseList(new IStateListBean[stateList.size()],stateList);
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setBargainPrice(String bargainPrice) {
        this.bargainPrice = bargainPrice;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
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

    public void setBtTel(String btTel) {
        this.btTel = btTel;
    }

    public void setButtonState(String buttonState) {
        this.buttonState = buttonState;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOperatState(String operatState) {
        this.operatState = operatState;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodState(String payMethodState) {
        this.payMethodState = payMethodState;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateList(List<StateListBean> stateList) {
        this.stateList = stateList;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    @Override
    public String getTelephone() {
        return telephone;
    }

    /**
     * One entry of the order's state history, a state name paired with its actionTime string, both
     * returned exactly as set.
     */
    public static class StateListBean implements IStateListBean{

        private String actionTime;
        private String stateName;

        @Override
        public String getActionTime() {
            return actionTime;
        }

        @Override
        public String getStateName() {
            return stateName;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    /**
     * One service line of the order. getItemType splits lines into the two kinds marked by
     * TYPE_PACKAGE and TYPE_SERVICE, and the has* methods report which optional lists carry
     * entries.
     */
    public static class ServiceListBean implements IBargainOrderServiceListBean {

        private String serTypeTag;
        private String serCoverPic;
        private String serId;
        private String serName;
        private String orderNums;
        private String expiryTime;
        private String sellingPrice;
        private List<GiftListBean>   giftList;
        private List<SubServiceListBean>       subServiceList;
        private List<SalProductListBean> salProductList;
        /**
         * Instance constants rather than static ones, so they are read through a bean; getItemType
         * returns one of the two.
         */
        public final int TYPE_PACKAGE = 0;
        public final int TYPE_SERVICE = 1;
        /**
         * Each bean builds its own formatter with the default locale, and it also formats in the
         * default time zone. SimpleDateFormat is not thread-safe, so one bean's getExpiryTime must
         * not run on several threads at once.
         */
        public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        @Override
        public int getItemType() {
            // Only the exact tag "Y" maps to TYPE_PACKAGE (0). "N", "y", "" and any other value
            // map to TYPE_SERVICE (1), and a null tag throws NullPointerException because equals
            // is called on it.
            return !serTypeTag.equals("Y") ?TYPE_SERVICE:TYPE_PACKAGE;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        @Override
        public String getOrderNums() {
            return orderNums;
        }

        public String     getSerCoverPic() {
            return serCoverPic;
        }

        public String getSerId() {
            return serId;
        }

        public String getSerName() {
            return serName;
        }

        @Override
        public String getExpiryTime() {
            // The validity check runs first so that empty, "0" and "-1" return "" instead of
            // reaching Long.parseLong.
            if(isExpiryTimeValid()){
                // expiryTime holds seconds since the epoch, and multiplying by 1000 gives the
                // milliseconds Date expects. For example "86400" becomes 86400000 ms, which
                // formats as 1970-01-02 when the default zone is UTC. A non-numeric value throws
                // NumberFormatException.
                Date date = new Date(Long.parseLong(expiryTime)*1000);
                return sdf.format(date);
            }
            return "";
        }

        @Override
        public List<IGiftEntity> getGiftList() {
            // Throws NullPointerException when giftList is null; checking hasGiftList first avoids
            // it.
            return ListParseUtil.parseList(new IGiftEntity[giftList.size()],giftList);
        }

        @Override
        public String getSellingPrice() {
            return sellingPrice;
        }

        @Override
        public List<ISubServiceEntity> getSubServiceList() {
            // Same null rule as getGiftList; checking hasSubService first avoids the exception.
            return ListParseUtil.parseList(new ISubServiceEntity[subServiceList.size()],subServiceList);
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        public void setOrderNums(String orderNums) {
            this.orderNums = orderNums;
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

        public void setSubServiceList(List<SubServiceListBean> subServiceList) {
            this.subServiceList = subServiceList;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public void setSalProductList(List<SalProductListBean> salProductList) {
            this.salProductList = salProductList;
        }
        @Override
        public List<IServiceIncludeProductEntity> getSubProList() {
            // Unlike the gift and sub-service getters, a missing product list yields a fresh empty
            // ArrayList, so a null list never reaches size(). A list that is present is converted
            // as in getGiftList.
            if(salProductList == null)
                return  new ArrayList<>();
            return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()],salProductList);
        }

        @Override
        public String getService_name() {
            return serName;
        }

        @Override
        public String getService_cover() {
            return serCoverPic;
        }

        @Override
        public boolean hasSubProList() {
            // True only for a non-null list with at least one entry. The null test comes first, so
            // size() is never called on null; hasSubService and hasGiftList follow the same rule.
            return salProductList!=null && salProductList.size()>0;
        }

        @Override
        public boolean hasSubService() {
            return subServiceList!=null && subServiceList.size()>0;
        }

        @Override
        public boolean isExpiryTimeValid() {
            // Treats as unset whatever TextUtil.isEmpty reports empty, plus the literal strings
            // "0" and "-1". Any other text, including non-numbers, counts as valid and reaches
            // Long.parseLong in getExpiryTime.
            return !TextUtil.isEmpty(expiryTime)&&!expiryTime.equals("0")&& !expiryTime.equals("-1");
        }

        @Override
        public boolean hasGiftList() {
            return giftList!=null && giftList.size()>0;
        }

        /**
         * A gift attached to a service line. Its interface getters return the same fields as the
         * plain ones, except getGiftsNum.
         */
        public static class GiftListBean implements IGiftEntity{
           private String giftId;
           private String giftPrice;
           private String giftName;
           private String giftNum;

            @Override
            public String getGiftsId() {
                return giftId;
            }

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
            public String getGiftsName() {
                return giftName;
            }



            @Override
            public String getGiftsNum() {
                // Adds an "x" prefix for display, so "3" gives "x3"; getGiftNum returns the bare
                // count.
                return "x"+giftNum;
            }

            @Override
            public String getGiftsPrice() {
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
        }

        /**
         * A product included in a service line. productType decides its kind through isAssemble
         * and isPackage, and subList holds its parts when isPackage is true.
         */
        public static class SalProductListBean implements IServiceIncludeProductEntity{

            private String productName;
            private String productId;
            private String productModel;
            private String productUnit;
            private String productNum;
            private String productPrice;
            private String productDesc;
            private String productType;
            private String produc;

            private List<SubListBean> subList;

            @Override
            public String getId() {
                return productId;
            }

            @Override
            public String getMealDesc() {
                return productDesc;
            }

            @Override
            public String getName() {
                return productName;
            }

            @Override
            public String getNumber() {
                return productNum;
            }

            @Override
            public String getPrice() {
                // Appends the per-piece unit suffix to the raw price, so "12" gives "12元/件";
                // getProductPrice returns the bare value.
                return productPrice+"元/件";
            }

            public String getProduc() {
                return produc;
            }

            @Override
            public String getProductConsumeNum() {
                // Always null for this entity, because no field backs it.
                return null;
            }

            @Override
            public String getProductDesc() {
                return productDesc;
            }

            public String getProductId() {
                return productId;
            }

            public String getProductModel() {
                return productModel;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductNum() {
                return productNum;
            }

            public String getProductPrice() {
                return productPrice;
            }

            @Override
            public String getProductType() {
                return productType;
            }

            @Override
            public String getProductUnit() {
                return productUnit;
            }

            @Override
            public String getStandard() {
                // getStandard reports productModel, the same mapping SubListBean uses from
                // getStandard to subProModel.
                return productModel;
            }

            public List<SubListBean> getSubList() {
                return subList;
            }

            @Override
            public List<ISubListItemEntity> getSubListItemList() {
                // subList must be non-null here, or size() throws NullPointerException. isPackage
                // already requires that, so checking it first avoids the exception.
                return ListParseUtil.parseList(new ISubListItemEntity[subList.size()],subList);
            }

            public void setProduc(String produc) {
                this.produc = produc;
            }

            public void setProductDesc(String productDesc) {
                this.productDesc = productDesc;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setProductModel(String productModel) {
                this.productModel = productModel;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductNum(String productNum) {
                this.productNum = productNum;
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

            public void setSubList(List<SubListBean> subList) {
                this.subList = subList;
            }

            /**
             * 是否是装配
             */
            @Override
            public boolean isAssemble(){
                // Only the exact string "2" counts. The emptiness check runs first, which keeps a
                // null productType away from equals.
                return !TextUtil.isEmpty(this.productType) && this.productType.equals("2");
            }

            /**
             * 是否是套装
             */
            @Override
            public boolean isPackage(){
                // Requires productType "3" and a non-empty subList, so type "3" with a null or
                // empty subList returns false. A true result therefore also guarantees that
                // getSubListItemList can size the list.
                return !TextUtil.isEmpty(this.productType) && this.productType.equals("3") && this.subList != null && !this.subList.isEmpty();
            }

            /**
             * One part of a package product: name, amount and model, each exposed under its own
             * getter name and under the interface's getAmount, getName and getStandard.
             */
            public static class SubListBean implements ISubListItemEntity {

                private String subProName;
                private String subProNum;
                private String subProModel;

                @Override
                public String getAmount() {
                    return subProNum;
                }

                @Override
                public String getName() {
                    return subProName;
                }

                @Override
                public String getStandard() {
                    return subProModel;
                }

                public String getSubProModel() {
                    return subProModel;
                }

                public String getSubProName() {
                    return subProName;
                }

                public String getSubProNum() {
                    return subProNum;
                }

                public void setSubProModel(String subProModel) {
                    this.subProModel = subProModel;
                }

                public void setSubProName(String subProName) {
                    this.subProName = subProName;
                }

                public void setSubProNum(String subProNum) {
                    this.subProNum = subProNum;
                }
            }
        }

    }
}
