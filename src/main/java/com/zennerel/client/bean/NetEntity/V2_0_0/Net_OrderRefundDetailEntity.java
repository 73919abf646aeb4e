/*
 * Holds one order-refund detail as string fields and exposes it through IOrderRefundDetailEntity,
 * mostly by returning a field unchanged under a display-oriented getter name. A few getters derive
 * values: getOrderPayWay turns payMethodState into a payment label, getTopTipMsg and
 * isShowBankInfo branch on payMethod, and getTagDrawable turns serType into a drawable resource
 * id. Each ServiceListBean entry in serviceList carries per-service prices and counts, plus its
 * own gift, coupon, included-product and sub-service lists. GiftListBean and ObtainCouponListBean
 * map gift and coupon entries onto their interfaces. Every interface-typed list getter in this
 * class returns a new empty ArrayList when its backing list is null, and otherwise hands the list
 * to ListParseUtil.parseList together with an interface array of the same size.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderRefundDetailEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Describe:退款详情
 */
public class Net_OrderRefundDetailEntity implements IOrderRefundDetailEntity {

    /**
     * Returned both by getBankName and by the interface getter getOrderBankName, so one stored
     * value backs both names.
     */
    private String bankName;
    /**
     * Read through the interface as getOrderBankNum, the account number shown alongside bankName,
     * as well as through getCarNumber.
     */
    private String carNumber;
    /**
     * Backs both getOrderPaidAmount and the interface getter getOrderPayAmount.
     */
    private String orderPaidAmount;//订单实付金额

    /**
     * May stay null. getServiceList returns it as stored, null included, while getOrderServiceList
     * substitutes an empty list.
     */
    private List<ServiceListBean> serviceList;

    private String createtime;//	number	处理日期
    private String nums;//	number	退款数量
    /**
     * Compared as a string code by getTopTipMsg and isShowBankInfo; the payment label from
     * getOrderPayWay comes from payMethodState instead, so the two fields can disagree without
     * either getter noticing.
     */
    private String payMethod;//	number	支付方式
    /**
     * Source of the label returned by getOrderPayWay. It has to be non-null before that getter
     * runs, because equals is called on it directly.
     */
    private String payMethodState;//	string	支付方式
    private String refundAmount;//,	string,	退款金额
    private String refundContent;//	string	退款原因返回文案
    private String refundTime;//	string	退款时间
    private String refundUrl;//	string	深度了解退款流程H5链接
    private String reserveTime;//	string	预约时间
    private String sellingPrice;//	string	售价
    private String serCoverPic;//	string	商品封面
    private String serName;//	string	商品名称
    /**
     * Parsed with Integer.parseInt by getTagDrawable, so when non-empty it must hold a decimal
     * integer or that getter throws NumberFormatException. No setter in this class writes it.
     */
    private String serType;//	string     服务类型
    private String serTypeTag;//	string	服务标识
    private String servicePhone;
    private String state;//	string	退款状态


    private String userName;//	string	用户名
    private String orderNumber;

    public String getBankName() {
        return bankName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCreatetime() {
        return createtime;
    }

    @Override
    public String getNums() {
        return nums;
    }

    /**
     * 开户行
     */
    @Override
    public String getOrderBankName() {
        return bankName;
    }

    /**
     * 银行账号
     */
    @Override
    public String getOrderBankNum() {
        return carNumber;
    }

    /**
     * 订单编号
     */
    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderPaidAmount() {
        return orderPaidAmount;
    }

    /**
     * 实付金额
     */
    @Override
    public String getOrderPayAmount() {
        return orderPaidAmount;
    }

    /**
     * 支付方式
     */
    @Override
    public String getOrderPayWay() {
        // Checks the codes "1" through "6" in order, and each code returns its own fixed Chinese
        // label. For example, "3" returns the package-payment label. Any other code returns an
        // empty string rather than null.
        if (payMethodState.equals("1")) {
            return "微信支付";
        } else if (payMethodState.equals("2")) {
            return "支付宝支付";
        } else if (payMethodState.equals("3")) {
            return "套餐支付";
        } else if (payMethodState.equals("4")) {
            return "钱包支付";
        } else if (payMethodState.equals("5")) {
            return "免支付";
        } else if (payMethodState.equals("6")) {
            return "线下支付";
        }
        return "";
    }

    /**
     * 单价
     */
    @Override
    public String getOrderPrice() {
        return sellingPrice;
    }

    /**
     * 提示文字
     */
    @Override
    public String getOrderRedTip() {
        return refundContent;
    }

    /**
     * 退款金额
     */
    @Override
    public String getOrderRefundAmount() {
        return refundAmount;
    }

    /**
     * 退款时间
     */
    @Override
    public String getOrderRefundTime() {
        return refundTime;
    }

    /**
     * 服务图片
     */
    @Override
    public String getOrderSerImg() {
        return serCoverPic;
    }


    /**
     * 服务名称
     */
    @Override
    public String getOrderSerName() {
        return serName;
    }

    /**
     * 联系方式
     */
    @Override
    public String getOrderSerPhone() {
        return servicePhone;
    }


    /**
     * 预约时间
     */
    @Override
    public String getOrderSerTime() {
        return reserveTime;
    }

    /**
     * 服务列表
     */
    @Override
    public List<IOrderServiceBean> getOrderServiceList() {
        // Building a fresh empty ArrayList on each null call lets callers iterate the result
        // without a null check. A non-null list goes to parseList with an IOrderServiceBean array
        // sized to it, which yields the interface-typed view of the ServiceListBean entries.
        if (serviceList == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IOrderServiceBean[serviceList.size()], serviceList);
    }

    /**
     * 用户名
     */
    @Override
    public String getOrderUserName() {
        return userName;
    }

    @Override
    public String getPayMethod() {
        return payMethod;
    }

    public String getPayMethodState() {
        return payMethodState;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public String getRefundContent() {
        return refundContent;
    }

    /**
     * 退款说明H5
     */
    @Override
    public String getRefundExplainUrl() {
        return refundUrl;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public String getRefundUrl() {
        return refundUrl;
    }

    public String getReserveTime() {
        return reserveTime;
    }

    public String getSerName() {
        return serName;
    }

    @Override
    public String getSerTypeTag() {
        return serTypeTag;
    }

    public List<ServiceListBean> getServiceList() {
        return serviceList;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getState() {
        return state;
    }

    /**
     * 标签icon
     */
    @Override
    public int getTagDrawable() {
        // TextUtil.isEmpty guards the parse, so an empty or unset serType returns 0 without
        // touching Integer.parseInt.
        if (!TextUtil.isEmpty(serType)) {
            int type = Integer.parseInt(serType);
            // Codes 0, 3, 4 and 5 select the service, buy, package and course label drawables. Any
            // other number, for example 1 or 2, falls through to 0, which Android treats as no
            // resource.
            if (type == 0) {
                return R.drawable.label_item_service;
            } else if (type == 3) {
                return R.drawable.label_item_buy;
            } else if (type == 4) {
                return R.drawable.label_item_package;
            } else if (type == 5) {
                return R.drawable.label_item_course;
            }
        }

        return 0;
    }

    /**
     * 提示信息
     */
    @Override
    public String getTopTipMsg() {
        // Requires a non-null payMethod, since equals is called on it. Codes "1" and "2" share the
        // notice that the refund goes back to the submitted bank account, "3" returns a notice
        // about service uses restored to the service card, and "4" returns a wallet-refund notice.
        // Any other code, such as "5", returns an empty string.
        if (payMethod.equals("1") || payMethod.equals("2")) {
            return "温馨提示：退款金额将在7-10个工作日退回到您提交的银行账号上，请留意银行短信通知";
        } else if (payMethod.equals("3")) {
            return "温馨提示：本次的服务次数已退回您的服务卡，请查看";
        } else if (payMethod.equals("4")) {
            return "温馨提示：本次退款已退回到您的钱包账号，请查看";
        }
        return "";
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public boolean isShowBankInfo() {
        // Uses the same two codes as the first branch of getTopTipMsg, so bank details are flagged
        // exactly when the bank-refund notice is chosen. It also needs a non-null payMethod.
        return payMethod.equals("1") || payMethod.equals("2");
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setNums(String nums) {
        this.nums = nums;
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

    public void setRefundContent(String refundContent) {
        this.refundContent = refundContent;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundUrl(String refundUrl) {
        this.refundUrl = refundUrl;
    }

    public void setReserveTime(String reserveTime) {
        this.reserveTime = reserveTime;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public void setServiceList(List<ServiceListBean> serviceList) {
        this.serviceList = serviceList;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * One service line of the refunded order, exposed as IOrderServiceBean. Several interface
     * methods here return fixed values, null, 0 or false, instead of reading a field.
     */
    public static class ServiceListBean implements IOrderServiceBean {

        private String cardCount;//	string	剩余赠送次数
        private String cardPrice;//	string	赠送金额
        private String goodsType;//	number	服务类型
        private String isReserve;//	string	是否须预约：0=否，1=是
        private String isMselectN;//	number	是否为必选项目：0=否，1=是
        private String isMselectNPro;//	number	套餐内是否为必选项目：1=是，2=否
        /**
         * Stored and reached only through their plain getters and setters; no other method in this
         * bean reads them.
         */
        private String mMumber;
        private String mMumberPro;
        private String nNumber;
        private String nNumberPro;
        private String nums;//	number	数量
        private String obtainPrice;//	string	返现
        private String rechargePrice;//	string	充值金额
        private String sellingPrice;//	string	售价
        private String serCoverPic;//	string	服务封面图
        private String serExpiry;//	string	剩余有效期
        private String serId;//	string	商品id
        private String serName;//	string	商品名称
        private String serSubType;//： number	服务小类型
        private String serTime;//	number	服务时间
        private String serType;//	string	服务类型分类
        private String serTypeTag;//	string	服务标识

        /**
         * Belongs to this service entry and is separate from the outer class's payMethod. The
         * getPayMethod below returns this value, not the order-level one.
         */
        private String payMethod;//	number	支付方式
        /**
         * Each list below may be null. The raw getters return them as stored, while the interface
         * getters replace null with an empty list.
         */
        private List<GiftListBean> giftList;
        private List<ObtainCardListBean> obtainCardList;
        private List<ObtainCouponListBean> obtainCouponList;
        /**
         * Holds Net_ServiceIncludeProEntity items, which getOrderSubProList exposes as
         * IServiceIncludeProductEntity.
         */
        private List<Net_ServiceIncludeProEntity> salProductList;
        private List<SubServiceListBean> subServiceList;

        @Override
        public String getCardCount() {
            return cardCount;
        }

        @Override
        public String getCardPrice() {
            return cardPrice;
        }

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        @Override
        public String getGoodsType() {
            return goodsType;
        }


        /**
         * 优惠券列表
         */
        @Override
        public List<IObtainCouponEntity> getIObtainCouponList() {
            // A null coupon list gives a new empty list; otherwise parseList receives an
            // IObtainCouponEntity array sized to obtainCouponList.
            if (obtainCouponList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new IObtainCouponEntity[obtainCouponList.size()], obtainCouponList);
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

        public String getNNumber() {
            return nNumber;
        }

        public String getNNumberPro() {
            return nNumberPro;
        }

        public String getNums() {
            return nums;
        }

        public List<ObtainCardListBean> getObtainCardList() {
            return obtainCardList;
        }

        public List<ObtainCouponListBean> getObtainCouponList() {
            return obtainCouponList;
        }

        public String getObtainPrice() {
            return obtainPrice;
        }

        /**
         * 赠送的礼品列表
         */
        @Override
        public List<IGiftEntity> getOrderSerGiftList() {
            // Same null handling as the other list getters, here typed as IGiftEntity over the
            // GiftListBean entries.
            if (giftList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new IGiftEntity[giftList.size()], giftList);
        }

        /**
         * 服务图片
         */
        @Override
        public String getOrderSerImage() {
            return serCoverPic;
        }

        /**
         * 当前服务换购价
         */
        @Override
        public String getOrderSerChangePrice() {
            // No change price is stored in this bean, so this returns null; showOrderSerChange
            // returns false for every instance.
            return null;
        }


        /**
         * 服务名称
         */
        @Override
        public String getOrderSerName() {
            return serName;
        }

        /**
         * 订单-服务-数量
         */
        @Override
        public String getOrderSerNum() {
            return nums;
        }

        /**
         * 服务单价
         */
        @Override
        public String getOrderSerPirce() {
            return sellingPrice;
        }

        /**
         * 商品包含项目
         */
        @Override
        public List<IServiceIncludeProductEntity> getOrderSubProList() {
            // Returns an empty list when salProductList is null; otherwise the list is passed to
            // parseList with an array sized to it.
            if (salProductList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
        }

        /**
         * 订单-服务-子服务列表
         */
        @Override
        public List<ISubServiceBean> getOrderSubServiceList() {
            // The sub-service entries are converted to ISubServiceBean in the same way; a null
            // subServiceList yields an empty list.
            if (subServiceList == null) {
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new ISubServiceBean[subServiceList.size()], subServiceList);
        }

        /**
         * 支付方式
         */
        @Override
        public String getPayMethod() {
            return payMethod;
        }

        @Override
        public String getRechargePrice() {
            return rechargePrice;
        }

        public List<Net_ServiceIncludeProEntity> getSalProductList() {
            return salProductList;
        }

        public String getSellingPrice() {
            return sellingPrice;
        }

        public String getSerCoverPic() {
            return serCoverPic;
        }

        @Override
        public String getSerExpiry() {
            return serExpiry;
        }

        @Override
        public String getSerId() {
            return serId;
        }

        public String getSerName() {
            return serName;
        }

        @Override
        public String getSerSubType() {
            return serSubType;
        }

        @Override
        public String getSerTime() {
            return serTime;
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
         * Unlike the outer class, this does not derive a drawable from serType and returns 0 for
         * every entry.
         */
        @Override
        public int getTagDrawable() {
            return 0;
        }

        /**
         * getEffect, isPack, getOrderSerEffectTime and getRemainTime hold no data in this bean and
         * return null or false for every entry.
         */
        @Override
        public String getEffect() {
            return null;
        }

        @Override
        public boolean isPack() {
            return false;
        }

        @Override
        public String getOrderSerEffectTime() {
            return null;
        }

        @Override
        public String getRemainTime() {
            return null;
        }


        public List<SubServiceListBean> getSubServiceList() {
            return subServiceList;
        }

        public void setCardCount(String cardCount) {
            this.cardCount = cardCount;
        }

        public void setCardPrice(String cardPrice) {
            this.cardPrice = cardPrice;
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

        public void setNNumber(String nNumber) {
            this.nNumber = nNumber;
        }

        public void setNNumberPro(String nNumberPro) {
            this.nNumberPro = nNumberPro;
        }

        public void setNums(String nums) {
            this.nums = nums;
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

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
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

        public void setSerCoverPic(String serCoverPic) {
            this.serCoverPic = serCoverPic;
        }

        public void setSerExpiry(String serExpiry) {
            this.serExpiry = serExpiry;
        }

        public void setSerId(String serId) {
            this.serId = serId;
        }

        public void setSerName(String serName) {
            this.serName = serName;
        }

        public void setSerSubType(String serSubType) {
            this.serSubType = serSubType;
        }

        public void setSerTime(String serTime) {
            this.serTime = serTime;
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

        /**
         * false= 未显示
         */
        @Override
        public boolean showOrderSerChange() {
            return false;
        }

        /**
         * Each of giftId, giftName, giftNum and giftPrice is readable under two getter names, a
         * plain one and an IGiftEntity one, for example getGiftId and getGiftsId. giftSalPrice has
         * only its plain getter.
         */
        public static class GiftListBean implements IGiftEntity {
            private String giftId;//	number	赠送礼品Id
            private String giftName;//	string	礼品名称
            private String giftNum;//	number	赠送礼品数量
            private String giftPrice;//	string	礼品原价
            private String giftSalPrice;//	string	礼品售价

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

            public String getGiftSalPrice() {
                return giftSalPrice;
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

            public void setGiftSalPrice(String giftSalPrice) {
                this.giftSalPrice = giftSalPrice;
            }
        }

        public static class ObtainCardListBean {
        }

        /**
         * Maps a coupon entry onto IObtainCouponEntity. cId and cType are exposed both as getcId
         * and getcType and as getCouponId and getCouponType, while getCouponNum and getDiscount
         * return null.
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
            public String getCouponNum() {
                return null;
            }

            @Override
            public String getCouponTitle() {
                return couponTitle;
            }

            @Override
            public String getCouponType() {
                return cType;
            }

            @Override
            public String getDiscount() {
                return null;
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
        }


    }
}
