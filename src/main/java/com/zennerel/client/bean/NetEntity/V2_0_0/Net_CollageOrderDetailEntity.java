/*
 * Holds one order's details (state, prices, contact fields, an optional coupon, a list of service
 * lines and a list of state-history entries) and adapts them to ICollageOrderDetailEntity. Most
 * getters pass fields through. A few return fixed values, combine the coupon flag with the coupon
 * bean, or parse the remaining time into a long. The list getters convert stored bean lists to
 * interface lists with ListParseUtil.parseList on each call. Each service line can hold product
 * lines and sub-service lines, and a product line can hold its own sub-items.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IBargainOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ICollageOrderDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IStateListBean;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Net_CollageOrderDetailEntity implements ICollageOrderDetailEntity {

    private String orderNumber;
    private String state;
    private String stateName;
    private String stateNote;
    private String serviceId;
    private String bpAddress;
    private String servicePhone;
    private String sellingPrice;
    private String serviceName;
    private String orderPaidAmount;
    private String serviceCover;
    private String userName;
    private String userMobile;
    private String btName;
    private String btTel;
    /**
     * Kept as a string; getRemainTime parses it into a long.
     */
    private String remainTime;
    private String payMethod;
    private String expireTime;
    private String bpName;
    /**
     * A single coupon bean despite the list-style name; isCoupon reports true only when it is
     * non-null.
     */
    private CouponListBean couponList;
    private String isCoupon;
    private String collageState;
    private String btAvatar;
    private List<ServiceListBean> serviceList;
    private List<StateListBean> stateList;




    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    @Override
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    @Override
    public String getStateNote() {
        return stateNote;
    }

    public void setStateNote(String stateNote) {
        this.stateNote = stateNote;
    }


    @Override
    public String getBpAddress() {
        return bpAddress;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    @Override
    public String getServicePhone() {
        return servicePhone;
    }


    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @Override
    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    public void setOrderPaidAmount(String orderPaidAmount) {
        this.orderPaidAmount = orderPaidAmount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    @Override
    public String getBtTel() {
        return btTel;
    }

    public void setBtTel(String btTel) {
        this.btTel = btTel;
    }

    /**
     * Stores the raw string; the matching getter below returns it parsed as a long.
     */
    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    @Override
    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public String getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(String isCoupon) {
        this.isCoupon = isCoupon;
    }


    @Override
    public String getCollageState() {
        return collageState;
    }

    public void setCollageState(String collageState) {
        this.collageState = collageState;
    }

    @Override
    public String getOrderId() {
        // Returns a fixed empty string; orderNumber is read through getOrderNumber.
        return "";
    }

    @Override
    public String getBtAvatar() {
        return btAvatar;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    @Override
    public boolean isFreePay() {
        // Returns false whatever the fields hold.
        return false;
    }

    @Override
    public boolean isCoupon() {
        // True only when isCoupon is exactly "1" and a coupon bean is present, so "1" with a null
        // couponList gives false. The null check on isCoupon comes first, so equals is never
        // called on null.
        return isCoupon!=null&&isCoupon.equals("1")&&couponList!=null;
    }



    @Override
    public String getBeauticianMobile() {
        // Gives the same value as getBtTel; both interface methods read btTel.
        return btTel;
    }

    @Override
    public long getRemainTime() {
        // An empty remainTime gives 0. Any other value must be a decimal long: "3600" gives 3600,
        // and a non-numeric value makes Long.parseLong throw NumberFormatException.
        return TextUtil.isEmpty(remainTime)?0:Long.parseLong(remainTime);
    }

    @Override
    public List<IBargainOrderDetailEntity.IBargainOrderServiceListBean> getServiceList() {
        // serviceList must be set before this is called, since its size is read directly to size
        // the array and there is no null fallback here.
        return ListParseUtil.parseList(new IBargainOrderDetailEntity.IBargainOrderServiceListBean[serviceList.size()],serviceList);
    }

    @Override
    public ICouponListBean getCouponListBean() {
        // Returns the stored bean itself, or null when none was set; isCoupon tells whether it is
        // present.
        return couponList;
    }

    @Override
    public List<IStateListBean> getStateList() {
        // Like getServiceList, this needs stateList to be non-null because its size is read
        // directly.
        return ListParseUtil.parseList(new IStateListBean[stateList.size()],stateList);
    }

    @Override
    public String getNickName() {
        // getNickName and getMobile read the same fields as getUserName and getUserMobile.
        return userName;
    }

    @Override
    public String getMobile() {
        return userMobile;
    }


    /**
     * Holds the coupon amount and title as strings and returns them unchanged.
     */
    static public class CouponListBean implements ICouponListBean{

        private String money;
        private String couponTitle;

        @Override
        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        @Override
        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }
    }

    /**
     * One entry of the state history: a time string and a state name, both returned unchanged.
     */
    public static class StateListBean implements IStateListBean{

        private String actionTime;
        private String stateName;

        @Override
        public String getActionTime() {
            return actionTime;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }

        @Override
        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    /**
     * One service line, exposed through IBargainOrderDetailEntity.IBargainOrderServiceListBean.
     * Its getters report whether it is a package or a single service and whether it has product or
     * sub-service children, and they build interface-typed lists of those children.
     */
    public static class ServiceListBean implements IBargainOrderDetailEntity.IBargainOrderServiceListBean{

        private String serId;
        private String expiryTime;
        private String sellingPrice;
        private String serName;
        private String serCoverPic;
        private String orderNums;
        private String serNum;
        private String serTypeTag;
        private List<SalProductListBean> salProductList;
        private List<SubServiceListBean> subServiceList;

        /**
         * Instance constants returned by getItemType: 0 for a package line and 1 for a service
         * line.
         */
        public final int TYPE_PACKAGE = 0;
        public final int TYPE_SERVICE = 1;
        /**
         * Each bean holds its own SimpleDateFormat, which formats dates as year-month-day in the
         * default locale and time zone.
         */
        public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        public String getSerId() {
            return serId;
        }


        public void setSerId(String serId) {
            this.serId = serId;
        }

        @Override
        public String getExpiryTime() {
            // expiryTime is parsed only when isExpiryTimeValid is true; otherwise an empty string
            // is returned and the field is not read.
            if(isExpiryTimeValid()){
                // expiryTime is read as seconds since the epoch and multiplied by 1000 to give
                // Date its milliseconds. For example, "86400" becomes 86400000 ms, one day after
                // the epoch, and sdf then formats it.
                return sdf.format(new Date(Long.parseLong(expiryTime) * 1000));
            }
            return "";

        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        @Override
        public String getSellingPrice() {
            return sellingPrice;
        }

        public void setSellingPrice(String sellingPrice) {
            this.sellingPrice = sellingPrice;
        }

        public String getSerName() {
            return serName;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        /**
         * getService_cover and getService_name return serCoverPic and serName under the
         * interface's names.
         */
        @Override
        public String getService_cover() {
            return serCoverPic;
        }

        @Override
        public String getService_name() {
            return serName;
        }

        @Override
        public String getOrderNums() {
            return orderNums;
        }

        public void setOrderNums(String orderNums) {
            this.orderNums = orderNums;
        }

        public String getSerNum() {
            return serNum;
        }

        public void setSerNum(String serNum) {
            this.serNum = serNum;
        }

        public String getSerTypeTag() {
            return serTypeTag;
        }

        public void setSerTypeTag(String serTypeTag) {
            this.serTypeTag = serTypeTag;
        }

        public void setSubServiceList(List<SubServiceListBean> subServiceList) {
            this.subServiceList = subServiceList;
        }

        @Override
        public int getItemType(){
            // Case-sensitive: only "Y" gives TYPE_PACKAGE, and "y", "N" or any other value gives
            // TYPE_SERVICE. serTypeTag must be non-null, since equals is called on it.
            return serTypeTag.equals("Y")?TYPE_PACKAGE:TYPE_SERVICE;
        }

        @Override
        public boolean hasSubProList() {
            // Null-safe check; an empty list counts as having no products.
            return salProductList!=null&&salProductList.size()>0;
        }

        @Override
        public boolean isExpiryTimeValid() {
            // Fixed at false, so getExpiryTime takes its empty-string branch.
            return false;
        }

        @Override
        public boolean hasSubService() {
            // Null-safe; call this before getSubServiceList, which reads the size of
            // subServiceList without a null check.
            return subServiceList!=null&&subServiceList.size()>0;
        }

        @Override
        public List<IServiceIncludeProductEntity> getSubProList() {
            // Returns a new empty list when salProductList is null, unlike getSubServiceList.
            if(salProductList == null)
                return    new ArrayList<>();
            return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()],salProductList);
        }

        @Override
        public List<ISubServiceEntity> getSubServiceList() {
            // Requires subServiceList to be non-null; hasSubService returns true only when it is
            // non-null and non-empty.
            return ListParseUtil.parseList(new ISubServiceEntity[subServiceList.size()],subServiceList);
        }

        @Override
        public List<IGiftEntity> getGiftList() {
            // Returns null rather than an empty list, while hasGiftList reports false.
            return null;
        }

        @Override
        public boolean hasGiftList() {
            return false;
        }

        /**
         * One product in a service line. It gives the same fields under several interface names
         * and classifies itself by productType: "2" as assembled, and "3" with a non-empty subList
         * as a package of sub-items.
         */
        public static class SalProductListBean implements IServiceIncludeProductEntity{

            private String productId;
            private String productName;
            private String productDesc;
            private String productNum;
            private String productPrice;
            private String productModel;
            private String produc;
            private String productUnit;
            private String productType;
            private List<SubListBean> subList;

            public String getProductId() {
                return productId;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            @Override
            public String getProductDesc() {
                return productDesc;
            }

            public void setProductDesc(String productDesc) {
                this.productDesc = productDesc;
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

            public String getProductModel() {
                return productModel;
            }

            public void setProductModel(String productModel) {
                this.productModel = productModel;
            }

            public String getProduc() {
                return produc;
            }

            @Override
            public String getProductUnit() {
                return productUnit;
            }

            @Override
            public String getProductConsumeNum() {
                // Returns a fixed null; no field backs this value.
                return null;
            }

            @Override
            public String getProductType() {
                return productType;
            }

            public void setProductUnit(String productUnit) {
                this.productUnit = productUnit;
            }

            public void setProductType(String productType) {
                this.productType = productType;
            }

            public List<SubListBean> getSubList() {
                return subList;
            }

            public void setSubList(List<SubListBean> subList) {
                this.subList = subList;
            }

            public void setProduc(String produc) {
                this.produc = produc;
            }

            @Override
            public boolean isAssemble() {
                // The empty check comes first, so equals is not called on a null productType; only
                // "2" returns true.
                return !TextUtil.isEmpty(productType) && productType.equals("2");
            }

            @Override
            public boolean isPackage() {
                // Needs both productType "3" and a non-empty subList, so a "3" product with no
                // sub-items is not a package. A caller that checks this first never reaches
                // getSubListItemList with a null subList.
                return !TextUtil.isEmpty(productType) && productType.equals("3") && subList != null && !subList.isEmpty();
            }

            /**
             * getId, getName, getStandard and getNumber return productId, productName,
             * productModel and productNum.
             */
            @Override
            public String getId() {
                return productId;
            }

            @Override
            public String getName() {
                return productName;
            }

            @Override
            public String getStandard() {
                return productModel;
            }

            @Override
            public String getNumber() {
                return productNum;
            }

            @Override
            public String getPrice() {
                // Appends a fixed unit suffix to productPrice; string concatenation turns a null
                // price into the text "null" followed by the suffix.
                return productPrice+"\u5143/\u4ef6";
            }

            @Override
            public String getMealDesc() {
                return productDesc;
            }

            @Override
            public List<ISubListItemEntity> getSubListItemList() {
                // subList must be non-null because its size is read directly; isPackage checks
                // this.
                return ListParseUtil.parseList(new ISubListItemEntity[subList.size()],subList);
            }

            /**
             * One sub-item of a package product; getAmount, getName and getStandard return
             * subProNum, subProName and subProModel unchanged.
             */
            public static class SubListBean implements ISubListItemEntity{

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
            }
        }
    }
}
