/*
 * Carries a fuller order record as a mutable bean. The outer class holds flat values, lists of
 * state entries, coupon entries, payment methods and service ids, and a ServiceListBean that holds
 * two separately typed item lists. Nothing is computed here: each getter returns what its setter
 * last stored, or null before that (0 for the two int fields). Setters keep the passed references,
 * so lists are shared with the caller rather than copied. The nested types are static and repeat
 * names and fields used in OnlineCreOrderOneEntity, yet they are distinct types that cannot be
 * assigned to one another.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

public class OnlineOrderDetEntity extends BaseEntity {

    /**
     * Remind is the only field whose name starts with a capital letter. Its accessors are still
     * named getRemind and setRemind.
     */
    private String Remind;
    private String bpId;
    private String bpName;
    private String telephone;
    private String beauticianName;
    private String beauticianMobile;
    private String beauticianImage;
    /**
     * money, price and paidAmount are three independent String amounts. This class never derives
     * one from another or checks that they agree.
     */
    private String money;
    private String redUrl;
    private String payType;
    private String type;
    private String price;
    private String reserveTime;
    private String beauticianId;
    private String mobile;
    private String nickname;
    private String paidAmount;
    /**
     * isComment is an int, unlike the String flags isReply, isRefund and isExpiry. An unset
     * isComment reads as 0, while an unset String flag reads as null, so code that tests flags
     * must handle the two kinds differently.
     */
    private int isComment;
    private String orderId;
    private String couponNum;
    private String isReply;
    private String jobTitle;
    private String isPackage;
    /**
     * state is an int that defaults to 0, while stateName and serviceState are Strings. Setting
     * one never updates the others, so they disagree if a caller sets only some of them.
     */
    private int state;
    private String coupon;
    private String openRed;
    private String isRefund;
    private String serviceAddress;
    /**
     * oldReserveTime is stored apart from reserveTime. Calling setReserveTime does not move the
     * previous value into oldReserveTime, so a caller that wants both must set both.
     */
    private String oldReserveTime;
    private String stateName;
    private String isExpiry;
    private String orderNumber;
    private ServiceListBean serviceList;
    private String serviceState;
    private String orderTime;
    private String shareUrl;
    private String remainTime;
    private String serviceType;
    /**
     * Here serviceId is a List<String>, while each service item holds its own single String
     * serviceId. The two are stored independently and are never cross-checked.
     */
    private List<String> serviceId;
    /**
     * stateList keeps its entries in exactly the order of the list given to setStateList. Nothing
     * here sorts them by actionTime or by any other value.
     */
    private List<StateListBean> stateList;
    /**
     * couponList sits beside the single coupon and couponNum strings, and the class keeps no link
     * between them. The count in couponNum therefore need not equal couponList.size().
     */
    private List<CouponListBean> couponList;
    private List<PayMethodBean> payMethod;

    public String getBeauticianId() {
        return beauticianId;
    }

    public String getBeauticianImage() {
        return beauticianImage;
    }

    public String getBeauticianMobile() {
        return beauticianMobile;
    }

    public String getBeauticianName() {
        return beauticianName;
    }

    public String getBpId() {
        return bpId;
    }

    public String getBpName() {
        return bpName;
    }

    public String getCoupon() {
        return coupon;
    }

    public List<CouponListBean> getCouponList() {
        return couponList;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public int getIsComment() {
        return isComment;
    }

    public String getIsExpiry() {
        return isExpiry;
    }

    public String getIsPackage() {
        return isPackage;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public String getIsReply() {
        return isReply;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOldReserveTime() {
        return oldReserveTime;
    }

    public String getOpenRed() {
        return openRed;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public List<PayMethodBean> getPayMethod() {
        return payMethod;
    }

    public String getPayType() {
        return payType;
    }

    public String getPrice() {
        return price;
    }

    public String getRedUrl() {
        return redUrl;
    }

    public String getRemainTime() {
        return remainTime;
    }

    /**
     * The getter returns the field Remind, but the JavaBeans property name derived from getRemind
     * is remind. A lookup by field name and a lookup by property name differ in case.
     */
    public String getRemind() {
        return Remind;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public String getServiceAddress() {
        return serviceAddress;
    }

    public List<String> getServiceId() {
        return serviceId;
    }

    public ServiceListBean getServiceList() {
        return serviceList;
    }

    public String getServiceState() {
        return serviceState;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getState() {
        return state;
    }

    public List<StateListBean> getStateList() {
        return stateList;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getType() {
        return type;
    }

    public void setBeauticianId(String beauticianId) {
        this.beauticianId = beauticianId;
    }

    public void setBeauticianImage(String beauticianImage) {
        this.beauticianImage = beauticianImage;
    }

    public void setBeauticianMobile(String beauticianMobile) {
        this.beauticianMobile = beauticianMobile;
    }

    public void setBeauticianName(String beauticianName) {
        this.beauticianName = beauticianName;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setCouponList(List<CouponListBean> couponList) {
        this.couponList = couponList;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsExpiry(String isExpiry) {
        this.isExpiry = isExpiry;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    public void setIsReply(String isReply) {
        this.isReply = isReply;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOldReserveTime(String oldReserveTime) {
        this.oldReserveTime = oldReserveTime;
    }

    public void setOpenRed(String openRed) {
        this.openRed = openRed;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPayMethod(List<PayMethodBean> payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRedUrl(String redUrl) {
        this.redUrl = redUrl;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * The assignment needs no this. because the parameter remind differs from the field Remind
     * only by case. If the parameter were renamed to Remind, this line would assign the parameter
     * to itself and the field would never change.
     */
    public void setRemind(String remind) {
        Remind = remind;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    /**
     * The caller's list object itself is kept, so later changes to that list show through
     * getServiceId().
     */
    public void setServiceId(List<String> serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceList(ServiceListBean serviceList) {
        this.serviceList = serviceList;
    }

    public void setServiceState(String serviceState) {
        this.serviceState = serviceState;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setState(int state) {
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

    public void setType(String type) {
        this.type = type;
    }

    /**
     * These fields match the PayMethodBean in OnlineCreOrderOneEntity, but the classes are
     * separate. Moving entries between the two entities means copying each field across.
     */
    public static class PayMethodBean {
        private String payName;
        private String payState;
        private String pay_way;

        public String getPayName() {
            return payName;
        }

        public String getPayState() {
            return payState;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }
    }

    /**
     * CouponListBean holds couponId, title and money as Strings. Its per-coupon money is never
     * summed into the outer money or paidAmount by this class.
     */
    public static class CouponListBean {
        private String couponId;
        private String title;
        private String money;

        public String getCouponId() {
            return couponId;
        }

        public String getMoney() {
            return money;
        }

        public String getTitle() {
            return title;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * StateListBean is one entry of stateList. isExecute is a String, so an unset value is null
     * rather than false, and actionTime is kept as unparsed text.
     */
    public static class StateListBean {
        private String stateName;
        private String actionTime;
        private String isExecute;

        public String getActionTime() {
            return actionTime;
        }

        public String getIsExecute() {
            return isExecute;
        }

        public String getStateName() {
            return stateName;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }

        public void setIsExecute(String isExecute) {
            this.isExecute = isExecute;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }
    }

    public static class ServiceListBean {
        /**
         * Unlike the same-named wrapper in OnlineCreOrderOneEntity, dcdxList here is typed, so its
         * elements read back as DcdxListBean without a cast.
         */
        private List<DcdxListBean> dcdxList;
        private List<ListBean> list;

        public List<DcdxListBean> getDcdxList() {
            return dcdxList;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDcdxList(List<DcdxListBean> dcdxList) {
            this.dcdxList = dcdxList;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean and DcdxListBean declare the same eight String fields but are unrelated types.
         * Code that handles both lists needs either two paths or a field-by-field copy.
         */
        public static class ListBean {
            private String serviceCover;
            private String serviceId;
            private String serviceName;
            private String serviceTime;
            private String price;
            private String serviceTotal;
            private String usefulTime;
            private String serviceRemain;

            public String getPrice() {
                return price;
            }

            public String getServiceCover() {
                return serviceCover;
            }

            public String getServiceId() {
                return serviceId;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getServiceRemain() {
                return serviceRemain;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public String getServiceTotal() {
                return serviceTotal;
            }

            public String getUsefulTime() {
                return usefulTime;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setServiceCover(String serviceCover) {
                this.serviceCover = serviceCover;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServiceRemain(String serviceRemain) {
                this.serviceRemain = serviceRemain;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public void setServiceTotal(String serviceTotal) {
                this.serviceTotal = serviceTotal;
            }

            public void setUsefulTime(String usefulTime) {
                this.usefulTime = usefulTime;
            }
        }

        /**
         * DcdxListBean repeats ListBean field for field, with no shared supertype or code. A field
         * added or renamed in one class is not reflected in the other.
         */
        public static class DcdxListBean {
            private String serviceCover;
            private String serviceId;
            private String serviceName;
            private String serviceTime;
            private String price;
            private String serviceTotal;
            private String usefulTime;
            private String serviceRemain;

            public String getPrice() {
                return price;
            }

            public String getServiceCover() {
                return serviceCover;
            }

            public String getServiceId() {
                return serviceId;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getServiceRemain() {
                return serviceRemain;
            }

            public String getServiceTime() {
                return serviceTime;
            }

            public String getServiceTotal() {
                return serviceTotal;
            }

            public String getUsefulTime() {
                return usefulTime;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setServiceCover(String serviceCover) {
                this.serviceCover = serviceCover;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public void setServiceRemain(String serviceRemain) {
                this.serviceRemain = serviceRemain;
            }

            public void setServiceTime(String serviceTime) {
                this.serviceTime = serviceTime;
            }

            public void setServiceTotal(String serviceTotal) {
                this.serviceTotal = serviceTotal;
            }

            public void setUsefulTime(String usefulTime) {
                this.usefulTime = usefulTime;
            }
        }
    }
}
