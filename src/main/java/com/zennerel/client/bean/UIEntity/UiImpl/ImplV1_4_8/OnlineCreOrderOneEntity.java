/*
 * Carries one record of order values as a mutable bean that only stores and returns fields, with
 * no logic of its own. The outer class holds flat strings and two nested structures: a
 * ServiceListBean that wraps the service items, and a list of PayMethodBean entries. Each setter
 * assigns the given reference directly, so a list passed in stays shared with the caller. Each
 * getter returns null until its setter has run. No order of setter calls is required.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

public class OnlineCreOrderOneEntity extends BaseEntity {

    /**
     * Every scalar field here is a String, including amounts and counts such as paidAmount and
     * couponNum. A caller that compares or adds them must parse them first, and that parse can
     * fail on empty or non-numeric text. Nothing in this class checks for null, empty or duplicate
     * values.
     */
    private String address;
    private String beauticianId;
    private String beauticianImage;
    private String beauticianMobile;
    private String beauticianName;
    private String bpId;
    private String bpName;
    private String coupon;
    private String couponNum;
    /**
     * isPackage is text, not a boolean, so a caller tests it by string comparison. When it has
     * never been set it is null, not false.
     */
    private String isPackage;
    private String mobile;
    private String nickname;
    private String orderId;
    private String orderNumber;
    private String paidAmount;
    /**
     * serviceList is one wrapper object, not a list. The items sit in its own list field, so
     * reaching the first item, as in getServiceList().getList().get(0), needs a null check at each
     * of the two steps.
     */
    private ServiceListBean serviceList;
    private String serviceType;
    private String uid;
    /**
     * The list is kept by reference. After setPayMethod(list), a call such as list.add(x) on the
     * caller's list changes what getPayMethod() returns.
     */
    private List<PayMethodBean> payMethod;
    private String reserveTime;

    public String getAddress() {
        return address;
    }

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

    public String getCouponNum() {
        return couponNum;
    }

    public String getIsPackage() {
        return isPackage;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public ServiceListBean getServiceList() {
        return serviceList;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getUid() {
        return uid;
    }

    public List<PayMethodBean> getPayMethod() {
        return payMethod;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setServiceList(ServiceListBean serviceList) {
        this.serviceList = serviceList;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setPayMethod(List<PayMethodBean> payMethod) {
        this.payMethod = payMethod;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    /**
     * PayMethodBean is static, so an instance needs no enclosing OnlineCreOrderOneEntity. It is a
     * different type from the same-named class in OnlineOrderDetEntity, even though the fields are
     * identical, so the two cannot be assigned to each other.
     */
    public static class PayMethodBean {
        private String payName;
        private String payState;
        /**
         * The underscore stays in the field and in the accessors getPay_way and setPay_way. Under
         * standard JavaBeans naming, that accessor pair yields the property name pay_way, not a
         * camel-case name.
         */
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

    public static class ServiceListBean {
        /**
         * Because dcdxList is typed List<?>, its elements read back as Object and need a cast.
         * Through this type, nothing but null can be added.
         */
        private List<?> dcdxList;
        private List<ListBean> list;

        public List<?> getDcdxList() {
            return dcdxList;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setDcdxList(List<?> dcdxList) {
            this.dcdxList = dcdxList;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean stores one service item. Every value, including price, serviceTotal and
         * serviceRemain, is kept as the String it was given, so comparing remaining against total
         * needs parsing first.
         */
        public static class ListBean {
            private String price;
            private String serviceCover;
            private String serviceId;
            private String serviceName;
            private String serviceRemain;
            private String serviceTime;
            private String serviceTotal;
            private String usefulTime;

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
