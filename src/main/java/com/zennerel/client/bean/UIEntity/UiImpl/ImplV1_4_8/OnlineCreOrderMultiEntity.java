/*
 * Carries the details of one created order: flat string fields for people, ids, amounts and times,
 * a list of PayMethodBean entries, and one ServiceListBean that holds a typed dcdxList of
 * DcdxListBean items and an untyped list. Data moves only from setters into fields and back out
 * through getters, with no checks or conversions at any level. A caller reaches per-service
 * details through getServiceList() and then getDcdxList(), and must null-check both steps because
 * either may be unset.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

public class OnlineCreOrderMultiEntity extends BaseEntity {

    private String address;
    private String beauticianId;
    private String beauticianImage;
    private String beauticianMobile;
    private String beauticianName;
    private String bpId;
    private String bpName;
    private String coupon;
    /**
     * coupon and couponNum are separate strings, and neither is derived from the other.
     */
    private String couponNum;
    private String isPackage;
    private String mobile;
    private String nickname;
    private String orderId;
    private String orderNumber;
    /**
     * paidAmount and price are both strings, and nothing here relates them; a caller comparing
     * them must parse both, e.g. "100" and "80" into 100 and 80.
     */
    private String paidAmount;
    private String price;
    /**
     * reserveTime is stored exactly as given, with no format check.
     */
    private String reserveTime;
    private String serviceType;
    private String uid;
    /**
     * Each entry describes one payment option, and the list is shared by reference with whoever
     * set it.
     */
    private List<PayMethodBean> payMethod;
    /**
     * A single object despite its name; the per-service items sit in its dcdxList.
     */
    private ServiceListBean serviceList;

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

    public String getPrice() {
        return price;
    }

    public String getReserveTime() {
        return reserveTime;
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

    /**
     * Returns null when setServiceList was never called, so a chained call such as
     * getServiceList().getDcdxList() needs a guard.
     */
    public ServiceListBean getServiceList() {
        return serviceList;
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

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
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

    public void setServiceList(ServiceListBean serviceList) {
        this.serviceList = serviceList;
    }

    /**
     * One payment option with a name, a state and a way, all held as strings.
     */
    public static class PayMethodBean {

        private String payName;
        private String payState;
        /**
         * The field name keeps its underscore, so its accessors are getPay_way and setPay_way
         * rather than the usual camel-case form.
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

    /**
     * Groups a price and a name with two lists: dcdxList is typed, while list is a wildcard whose
     * elements can only be read as Object.
     */
    public static class ServiceListBean {

        /**
         * This price is separate from the outer entity's price and from each item's price, and
         * nothing here sums the items into it.
         */
        private String price;
        private String serviceName;
        private List<?> list;
        private List<DcdxListBean> dcdxList;

        public String getPrice() {
            return price;
        }

        public String getServiceName() {
            return serviceName;
        }

        public List<?> getList() {
            return list;
        }

        public List<DcdxListBean> getDcdxList() {
            return dcdxList;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public void setList(List<?> list) {
            this.list = list;
        }

        public void setDcdxList(List<DcdxListBean> dcdxList) {
            this.dcdxList = dcdxList;
        }

        /**
         * One service entry inside ServiceListBean, with its own id, price, cover, counts and
         * times, all as strings.
         */
        public static class DcdxListBean {

            private String price;
            private String serviceCover;
            private String serviceId;
            private String serviceName;
            /**
             * serviceRemain and serviceTotal are not checked against each other; showing 2 of 5
             * remaining means parsing both.
             */
            private String serviceRemain;
            private String serviceTime;
            private String serviceTotal;
            /**
             * usefulTime is plain text, so any expiry comparison must parse it first.
             */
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
