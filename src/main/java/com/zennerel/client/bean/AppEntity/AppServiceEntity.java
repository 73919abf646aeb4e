/*
 * Holds one service offer as a Serializable bundle of mostly string fields, with nested list beans
 * for gifts, sub-services, coupons and sale products. Each nested bean implements a UI-side
 * interface and turns raw fields into display values: the gift price gets a "¥" prefix, coupon
 * type codes become labels, and product type codes decide whether an item counts as a package or
 * an assembly. No method reads another field or checks the values together, so callers fill the
 * object through the setters and then read it back. Because the class is Serializable, every
 * object stored in its lists must also be Serializable, or Java serialization of the whole entity
 * fails.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Almost every member is a plain accessor. The logic lives in the nested beans further down, and
 * none of the outer methods change one field based on another.
 */
public class AppServiceEntity implements Serializable {
    private String serviceId;
    private String serviceName;
    private String servicePrice;
    private String expiryTime;
    private String imgUrl;
    private String packageId;
    /**
     * Its accessors are isPackage() and setPackage(boolean), not getIsPackage. This is separate
     * from the string packageId and from SalProductListBean.isPackage(), which derives its answer
     * from the product type.
     */
    private boolean isPackage;
    private String marketPrice;
    /**
     * This holds a text value, unlike the boolean isPackage. Any check against it is done by
     * callers, not here.
     */
    private String isWith;
    private String withId;
    private String withNums;
    private String withPrice;
    private      String serSubType;
    /**
     * Holds the full list of sub-services. The user's picks go in selectedSubServiceBeanList, and
     * this class does nothing to keep the two lists consistent.
     */
    private List<SubServiceBean> subServiceBeanList;
    private String cppId;
    private String cardCount;
    private String serShow;
    private String groupNumber;

    //-------M:N选择器数据values【I】----------begin---------
    private      int mNumber;
    /**
     * mNumber and nNumber default to 0, and isMSelectN defaults to false. Nothing in this class
     * checks that one is at least the other.
     */
    private      int nNumber;
    private      boolean isMSelectN;

    private      List<SalProductListBean> salProductBeanList;
    /**
     * As an int it defaults to 0 until setPurchase is called.
     */
    private      int purchase  ;//判断限购
    private      String serSurplus;
    private String obtainPrice;
    private List<ObtainCouponListBean> couponListBeans;
    private String orderId;
    private      List<GiftListBean> giftList;
    private      int count;
    /**
     * This field is public, so code can change it directly as well as through setSelectItem. Both
     * paths write the same value, which starts as false.
     */
    public       boolean selectItem = false;
    private      List<SubServiceBean> selectedSubServiceBeanList;
    /**
     * This is a second M:N set (mNumberOfPro, nNumberOfPro, isMSelectNOfPro) with its own
     * accessors, kept apart from mNumber, nNumber and isMSelectN.
     */
    private int mNumberOfPro;
    private int nNumberOfPro;
    private boolean isMSelectNOfPro;
    private List<String> appcode;
    private String serviceOverTime;
    /**
     * The element type is the interface. Any implementation can be stored here, such as
     * SalProductListBean, but it must be Serializable for the entity to serialize.
     */
    private List<IServiceIncludeProductEntity> includeProEntityList;
    /**
     * This list holds the selected subset of included products, filled by callers. It has no link
     * to includeProEntityList in this class.
     */
    private List<IServiceIncludeProductEntity> selectedIncludeProductListEntity;
    private List<String> notBuyId;
    private String serCoverPic;
    private String serTotal;
    private String serConsumeNum;
    private String serReserveNum;
    private String directType;
    private String isReserve;
    private String directConditionType;
    private String rContent;
    private String rEffect;
    private String collagePerson;
    private String collageId;
    private String directConditionInfo;
    private String purchasePop;
    private String serExpiry;
    private String serTypeTag;
    private String collageType;
    private String collageActId;
    private String goodsType;
    private String serType;
    private String serviceState;
    private String rechargePrice;
    private String region;
    /**
     * Stored as an int, while the related timestamps such as serviceCreateTime and serviceOverTime
     * are strings. A missing value therefore reads as 0, not null.
     */
    private int serviceTime;
    private String serviceCreateTime;

    /**
     * Exposes each gift through IGiftEntity. The interface getters (getGiftsName, getGiftsId,
     * getGiftsNum, getGiftsPrice) call the bean's own getters, and only the price is changed on
     * the way out.
     */
    public static class GiftListBean implements IGiftEntity, Serializable {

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
        public String getGiftsName() {
            return getGiftName();
        }

        @Override
        public String getGiftsId() {
            return getGiftId();
        }

        @Override
        public String getGiftsPrice() {
            // The raw price string is prefixed with no number formatting: "99" gives "¥99" and
            // "12.5" gives "¥12.5". getGiftPrice still returns the bare value.
            return "¥"+ getGiftPrice();
        }

        @Override
        public String getGiftsNum() {
            return getGiftNum();
        }
    }

    public List<String> getAppcode() {
        return appcode;
    }

    public String getCardCount() {
        return cardCount;
    }

    public String getCollageActId() {
        return collageActId;
    }

    public String getCollageId() {
        return collageId;
    }

    public String getCollagePerson() {
        return collagePerson;
    }

    public String getCollageType() {
        return collageType;
    }

    public int getCount() {
        return count;
    }

    public List<ObtainCouponListBean> getCouponListBeans() {
        return couponListBeans;
    }

    public String getCppId() {
        return cppId;
    }

    public String getDirectConditionInfo() {
        return directConditionInfo;
    }

    public String getDirectConditionType() {
        return directConditionType;
    }

    public String getDirectType() {
        return directType;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public List<GiftListBean> getGiftList() {
        return giftList;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<IServiceIncludeProductEntity> getIncludeProEntityList() {
        return includeProEntityList;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public String getIsWith() {
        return isWith;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public List<String> getNotBuyId() {
        return notBuyId;
    }

    public String getObtainPrice() {
        return obtainPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageId() {
        return packageId;
    }

    public int getPurchase() {
        return purchase;
    }

    public String getPurchasePop() {
        return purchasePop;
    }

    public String getRechargePrice() {
        return rechargePrice;
    }

    public String getRegion() {
        return region;
    }

    public List<SalProductListBean> getSalProductBeanList() {
        return salProductBeanList;
    }

    public List<IServiceIncludeProductEntity> getSelectedIncludeProductListEntity() {
        return selectedIncludeProductListEntity;
    }

    public List<SubServiceBean> getSelectedSubServiceBeanList() {
        return selectedSubServiceBeanList;
    }

    public String getSerConsumeNum() {
        return serConsumeNum;
    }

    public String getSerCoverPic() {
        return serCoverPic;
    }

    public String getSerExpiry() {
        return serExpiry;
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

    public String getSerSurplus() {
        return serSurplus;
    }

    public String getSerTotal() {
        return serTotal;
    }

    public String getSerType() {
        return serType;
    }

    public String getSerTypeTag() {
        return serTypeTag;
    }

    public String getServiceCreateTime() {
        return serviceCreateTime;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceOverTime() {
        return serviceOverTime;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getServiceState() {
        return serviceState;
    }

    public int getServiceTime() {
        return serviceTime;
    }

    public List<SubServiceBean> getSubServiceBeanList() {
        return subServiceBeanList;
    }

    public String getWithId() {
        return withId;
    }

    public String getWithNums() {
        return withNums;
    }

    public String getWithPrice() {
        return withPrice;
    }

    /**
     * The lowercase m and n in the accessor names follow the field names mNumber and nNumber.
     */
    public int getmNumber() {
        return mNumber;
    }

    public int getmNumberOfPro() {
        return mNumberOfPro;
    }

    public int getnNumber() {
        return nNumber;
    }

    public int getnNumberOfPro() {
        return nNumberOfPro;
    }

    public String getrContent() {
        return rContent;
    }

    public String getrEffect() {
        return rEffect;
    }

    /**
     * The boolean fields named isX get getters called isX() and setters called setX(...), so the
     * setter for this one is setMSelectN.
     */
    public boolean isMSelectN() {
        return isMSelectN;
    }

    public boolean isMSelectNOfPro() {
        return isMSelectNOfPro;
    }

    public boolean isPackage() {
        return isPackage;
    }

    public boolean isSelectItem() {
        return selectItem;
    }

    public void setAppcode(List<String> appcode) {
        this.appcode = appcode;
    }

    public void setCardCount(String cardCount) {
        this.cardCount = cardCount;
    }

    public void setCollageActId(String collageActId) {
        this.collageActId = collageActId;
    }

    public void setCollageId(String collageId) {
        this.collageId = collageId;
    }

    public void setCollagePerson(String collagePerson) {
        this.collagePerson = collagePerson;
    }

    public void setCollageType(String collageType) {
        this.collageType = collageType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCouponListBeans(List<ObtainCouponListBean> couponListBeans) {
        this.couponListBeans = couponListBeans;
    }

    public void setCppId(String cppId) {
        this.cppId = cppId;
    }

    public void setDirectConditionInfo(String directConditionInfo) {
        this.directConditionInfo = directConditionInfo;
    }

    public void setDirectConditionType(String directConditionType) {
        this.directConditionType = directConditionType;
    }

    public void setDirectType(String directType) {
        this.directType = directType;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIncludeProEntityList(List<IServiceIncludeProductEntity> includeProEntityList) {
        this.includeProEntityList = includeProEntityList;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public void setIsWith(String isWith) {
        this.isWith = isWith;
    }

    /**
     * The parameter's capital M only matches the field name without the "is" prefix. It is
     * assigned to isMSelectN.
     */
    public void setMSelectN(boolean MSelectN) {
        isMSelectN = MSelectN;
    }

    public void setMSelectNOfPro(boolean MSelectNOfPro) {
        isMSelectNOfPro = MSelectNOfPro;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setNotBuyId(List<String> notBuyId) {
        this.notBuyId = notBuyId;
    }

    public void setObtainPrice(String obtainPrice) {
        this.obtainPrice = obtainPrice;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * This writes the boolean isPackage field. It does not touch packageId.
     */
    public void setPackage(boolean aPackage) {
        isPackage = aPackage;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public void setPurchase(int purchase) {
        this.purchase = purchase;
    }

    public void setPurchasePop(String purchasePop) {
        this.purchasePop = purchasePop;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSalProductBeanList(List<SalProductListBean> salProductBeanList) {
        this.salProductBeanList = salProductBeanList;
    }

    /**
     * This is the same field as the public selectItem, offered as a bean-style setter.
     */
    public void setSelectItem(boolean selectItem) {
        this.selectItem = selectItem;
    }

    public void setSelectedIncludeProductListEntity(List<IServiceIncludeProductEntity> selectedIncludeProductListEntity) {
        this.selectedIncludeProductListEntity = selectedIncludeProductListEntity;
    }

    /**
     * The list reference is stored as given, so later changes the caller makes to that list show
     * up through getSelectedSubServiceBeanList.
     */
    public void setSelectedSubServiceBeanList(List<SubServiceBean> selectedSubServiceBeanList) {
        this.selectedSubServiceBeanList = selectedSubServiceBeanList;
    }

    public void setSerConsumeNum(String serConsumeNum) {
        this.serConsumeNum = serConsumeNum;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public void setSerExpiry(String serExpiry) {
        this.serExpiry = serExpiry;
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

    public void setSerSurplus(String serSurplus) {
        this.serSurplus = serSurplus;
    }

    public void setSerTotal(String serTotal) {
        this.serTotal = serTotal;
    }

    public void setSerType(String serType) {
        this.serType = serType;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public void setServiceCreateTime(String serviceCreateTime) {
        this.serviceCreateTime = serviceCreateTime;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceOverTime(String serviceOverTime) {
        this.serviceOverTime = serviceOverTime;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public void setServiceTime(int serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setSubServiceBeanList(List<SubServiceBean> subServiceBeanList) {
        this.subServiceBeanList = subServiceBeanList;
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

    public void setmNumber(int mNumber) {
        this.mNumber = mNumber;
    }

    public void setmNumberOfPro(int mNumberOfPro) {
        this.mNumberOfPro = mNumberOfPro;
    }

    public void setnNumber(int nNumber) {
        this.nNumber = nNumber;
    }

    public void setnNumberOfPro(int nNumberOfPro) {
        this.nNumberOfPro = nNumberOfPro;
    }

    public void setrContent(String rContent) {
        this.rContent = rContent;
    }

    public void setrEffect(String rEffect) {
        this.rEffect = rEffect;
    }

    /**
     * Describes one sub-service inside a service and exposes it through ISubServiceEntity. Its
     * serviceId, price and other fields belong to this bean alone and are separate from the outer
     * entity's fields of the same names.
     */
    public static class SubServiceBean implements Serializable, ISubServiceEntity {

        private String serviceId;
        private String serviceName;
        private String servicePrice;
        private int useCount;
        private String imgUrl;
        private String packageId;
        private int serviceTime;
        /**
         * This is a per-item selection flag read by isSelect() and written by setSelect. It starts
         * false and is not synced with the outer selectedSubServiceBeanList.
         */
        private boolean isSelect;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPackageId() {
            return packageId;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServicePrice() {
            return servicePrice;
        }

        public int getServiceTime() {
            return serviceTime;
        }

        public int getUseCount() {
            return useCount;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPackageId(String packageId) {
            this.packageId = packageId;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public void setServiceTime(int serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setUseCount(int useCount) {
            this.useCount = useCount;
        }
    }

    /**
     * Adapts one coupon to IObtainCouponEntity. Id, amount and title pass through unchanged, the
     * type code is turned into a label, and the discount and count are null.
     */
    public static class ObtainCouponListBean implements IObtainCouponEntity,Serializable {
        /** 优惠券标题 */
        private String couponTitle;
        /** 优惠金额 */
        private String moneyAmount;
        /** 优惠券id */
        private String cId;
        /** 优惠券类型 */
        private String cType;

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
            // The type code is matched against "1" to "4" by calling equals on cType, so cType
            // must be set before this is called. A null cType throws NullPointerException. For
            // example, "3" returns the third label, "折扣券", while any other code such as "5" or ""
            // returns null.
            return cType.equals("1") ? "现金券" :
                    cType.equals("2") ? "优惠券" :
                    cType.equals("3") ? "折扣券" :
                    cType.equals("4") ? "全免券" : null;
        }

        @Override
        public String getDiscount() {
            // This bean has no discount field, so the interface value is always null.
            return null;
        }

        @Override
        public String getCouponNum() {
            // No count is stored for a coupon here, so callers get null.
            return null;
        }

        /**
         * This returns the same value as getCouponMoneyAmount. It exists alongside it as a
         * bean-style accessor.
         */
        public String getMoneyAmount() {
            return moneyAmount;
        }

        /**
         * This duplicates getCouponId. Both read cId.
         */
        public String getcId() {
            return cId;
        }

        /**
         * This returns the raw code, unlike getCouponType, which returns the mapped label.
         */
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
    }

    /**
     * Serves as the included-product entry for IServiceIncludeProductEntity. The interface getters
     * getId, getName, getNumber, getPrice, getStandard and getMealDesc map to productId,
     * productName, productNum, productPrice, productModel and productDesc.
     */
    public static class SalProductListBean implements IServiceIncludeProductEntity, Serializable {
        private String productDesc;
        private String productId;
        private String productModel;
        private String productName;
        private String productNum;
        private String productPrice;
        private String productType;
        private String productUnit;
        private List<SubListBean> subList;

        /**
         * This is an explicit no-argument constructor. Instances are filled afterwards through the
         * setters.
         */
        public SalProductListBean () {}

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
        public List<ISubListItemEntity> getSubListItemList() {
            // An ISubListItemEntity array sized to subList is built and passed with subList to
            // ListParseUtil.parseList to produce the interface-typed list. subList.size() runs
            // first, so subList must not be null when this is called.
            return ListParseUtil.parseList(new ISubListItemEntity[subList.size()], subList);
        }

        @Override
        public String getProductConsumeNum() {
            // No consumed count is kept for a sale product, so this interface value is null.
            return null;
        }

        @Override
        public boolean isPackage() {
            // This returns true only when productType is "3" and subList exists and has at least
            // one entry. For example, type "3" with an empty subList gives false, type "2" gives
            // false, and a type that TextUtil.isEmpty reports empty gives false before equals is
            // reached.
            return !TextUtil.isEmpty(productType) ? productType.equals("3") && subList != null && !subList.isEmpty() : false;
        }

        @Override
        public boolean isAssemble() {
            // Only type "2" counts as an assembly. An empty type, as judged by TextUtil.isEmpty,
            // or any other code returns false.
            return  !TextUtil.isEmpty(productType) ?  productType.equals("2"): false;
        }

        @Override
        public String getProductUnit() {
            return productUnit;
        }

        public List<SubListBean> getSubList() {
            return subList;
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

        @Override
        public String getId() {
            return this.productId;
        }

        @Override
        public String getMealDesc() {
            return this.productDesc;
        }

        @Override
        public String getName() {
            return this.productName;
        }

        @Override
        public String getNumber() {
            return this.productNum;
        }

        @Override
        public String getPrice() {
            return this.productPrice;
        }

        @Override
        public String getStandard() {
            return this.productModel;
        }

        /**
         * Adapts one sub-item of a product package to ISubListItemEntity. getAmount maps to
         * subProNum, getName to subProName and getStandard to subProModel, and the bean-style
         * getters return the same fields.
         */
        public static class SubListBean implements IServiceIncludeProductEntity.ISubListItemEntity, Serializable  {
            private String subProModel;
            private String subProName;
            private String subProNum;


            /**
             * This is a no-argument constructor. The three fields stay null until their setters
             * are called.
             */
            public SubListBean () {}

            public String getSubProModel() {
                return subProModel;
            }

            @Override
            public String getAmount() {
                return this.subProNum;
            }

            @Override
            public String getName() {
                return this.subProName;
            }

            @Override
            public String getStandard() {
                return this.subProModel;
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
