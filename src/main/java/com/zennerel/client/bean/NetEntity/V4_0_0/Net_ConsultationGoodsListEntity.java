/*
 * Holds one goods item's fields as strings and lists, filled through setters and exposed to the UI
 * through the IConsultationGoodsListEntity getters. Several getters do more than return a field:
 * they convert text counts to ints with ConvertUtil.stringToInt, join the tag list into one
 * string, build prompt sentences for the M-choose-N selection, and rewrap nested lists as
 * interface-typed lists through ListParseUtil. Two flags, isMselectN for services and
 * isMselectNPro for products, decide whether the hint getters report the choose count or the size
 * of the included list. The nested GiftListBean and ObtainCouponListBean types do the same job for
 * gifts and coupons.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.NetEntity.V2_0_0.SubServiceListBean;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IConsultationGoodsListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceBuyProjectListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 咨询内容服务商品信息实现类
 */
public class Net_ConsultationGoodsListEntity implements IConsultationGoodsListEntity {

    /**
     * All scalar fields are stored as strings exactly as set; only getMNumber, getMNumberOfPro,
     * getNNumber, getNNumberOfPro and getPurchase convert a field to int, and the other getters
     * return the text unchanged.
     */
    private String cardCount;           //次卡数量
    /**
     * Converted by parseGiftList on every call to getGiftList, so each call builds a new result
     * from this list.
     */
    private List<GiftListBean> giftList;//赠送项目集合
    private String goodsType;           //次卡商品类型：General通用次卡、Counsel折扣次卡
    /**
     * Read by isMSelectN and canPackageSelect, where only the exact text "1" turns M-choose-N mode
     * on; in that mode getNNumberHintStr reports nNumber instead of the size of subServiceList.
     */
    private String isMselectN;          //套餐是否从M个项目中选择N个项目：0否 1是
    /**
     * Product counterpart of isMselectN, read by isMSelectNOfPro and through it by
     * canPackageSelectOfIncludePro and getNNumberOfProHintStr.
     */
    private String isMselectNPro;       //通用次卡包含商品是否为多选套餐：0否 1是
    private String isReserve;           //是否可以利用不同次卡预约同一个服务 0否 1是
    /**
     * Spelled mMumber: getMMumber returns it as text, getMNumber returns it as an int, and
     * getPackageSelectStr splices the text into the prompt.
     */
    private String mMumber;             //通用次卡包含服务项目数量
    private String mMumberPro;          //通用次卡包含商品数量
    private String marketPrice;         //原价
    private String nNumber;             //通用次卡选择服务项目数量
    private String nNumberPro;          //通用次卡选择商品数量
    /**
     * Returned by getObtainCouponList as the raw bean list, with no conversion.
     */
    private List<ObtainCouponListBean> obtainCouponList;//获取就赠送的优惠券
    private String obtainPrice;         //现在购买价
    private String purchase;            //购买或者开通折扣卡
    private String purchasePop;         //弹出框输出
    private String rechargePrice;       //服务减充金额
    /**
     * Feeds getSelectedIncludeProductList, getSubProList and the product hint string;
     * getSalProductList returns it unconverted.
     */
    private List<Net_ServiceIncludeProEntity> salProductList;//通用次卡包含商品列表
    private String saleNum;             //售出剩余次数
    private String saleNumType;         //卡剩余次数类型：Campaigner美导云销次卡、Reserve可预约售出次卡、UnReserve不可预约售出次卡
    private String sellingPrice;        //最终销售价=开卡赠金额=med_count_sell_price
    private String serConsumeNum;       //消费积分
    private String serCoverPic;         //商品图路径
    private String serId;               //商品ID
    private String serName;             //商品名称
    private String serReserveNum;       //预约积分
    private String serShow;             //0 1
    private String serSubType;          //1次卡、2套餐、3单项目、4单项目折扣卡、5套餐折扣卡
    /**
     * Joined by getActiveUI into one comma-separated string.
     */
    private List<String> serTag;        //商品标签
    private String serType;             //Service服务、Product商品
    /**
     * isPackage is true only when this is exactly "Y".
     */
    private String serTypeTag;          //Y赠送项目
    /**
     * Its size is the service hint when M-choose-N is off; getSusServiceList returns it converted,
     * while getSubServiceList returns it raw.
     */
    private List<SubServiceListBean> subServiceList;//次卡包含服务列表

    /**
     * 转化服务项目集合内对象为{@link IServiceBuyProjectListEntity}
     * @param list 业务实体
     * @return IServiceBuyProjectListEntity
     */
    public static List<IServiceBuyProjectListEntity> parse(List<Net_ServiceProjectListEntity> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        // Sized to the list so the array and the list hold the same count; a list of 3 gives a
        // 3-slot array.
        IServiceBuyProjectListEntity[] bases = new IServiceBuyProjectListEntity[list.size()];
        return ListParseUtil.parseList(bases, list);
    }

    /**
     * 转化产品列表对象为{@link IConsultationGoodsListEntity}
     * @param list 业务实体
     * @return IConsultationGoodsListEntity
     */
    public static List<IConsultationGoodsListEntity> parseAllList(List<Net_ConsultationGoodsListEntity> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        IConsultationGoodsListEntity[] consultationGoodsListEntities = new IConsultationGoodsListEntity[list.size()];
        return ListParseUtil.parseList(consultationGoodsListEntities, list);
    }

    /**
     * 转化送送项集合内对象为{@link IGiftEntity}
     * @param list 业务实体
     * @return IGiftEntity
     */
    public static List<IGiftEntity> parseGiftList(List<GiftListBean> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        IGiftEntity[] bases = new IGiftEntity[list.size()];
        return ListParseUtil.parseList(bases, list);
    }

    /**
     * 转化套餐项目集合内对象为{@link ISubServiceEntity}
     * @param list 业务实体
     * @return ISubServiceEntity
     */
    public static List<ISubServiceEntity> parseSubList(List<SubServiceListBean> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        ISubServiceEntity[] bases = new ISubServiceEntity[list.size()];
        return ListParseUtil.parseList(bases, list);
    }

    /**
     * 是否可以套餐多选项目
     * @return 是、否
     */
    @Override
    public boolean canPackageSelect() {
        return !TextUtil.isEmpty(isMselectN)
                && isMselectN.equals("1");
    }

    /**
     * 是否可以套餐多选产品
     * @return 是、否
     */
    @Override
    public boolean canPackageSelectOfIncludePro() {
        return isMSelectNOfPro();
    }

    /**
     * Joins serTag in order with a comma between neighbours, so ["new", "hot"] gives "new,hot". A
     * null or empty tag list gives null, not an empty string.
     */
    @Override
    public String getActiveUI() {
        if (serTag != null  && serTag.size() > 0) {
            StringBuilder activeUI = new StringBuilder();
            for (int index = 0; index < serTag.size(); index++) {
                activeUI.append(serTag.get(index));
                // Skips the separator after the last tag, so the result never ends in a comma.
                if (index != serTag.size() -1) {
                    activeUI.append(",");
                }
            }
            return activeUI.toString();
        }
        return null;
    }

    @Override
    public String getCardCount() {
        return cardCount;
    }

    @Override
    public List<IGiftEntity> getGiftList() {
        return parseGiftList(giftList);
    }

    @Override
    public String getGoodsType() {
        return goodsType;
    }

    @Override
    public String getIsMselectN() {
        return isMselectN;
    }

    @Override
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

    /**
     * Converts the text count with ConvertUtil.stringToInt; getMMumber returns the same field
     * unconverted.
     */
    @Override
    public int getMNumber() {
        return ConvertUtil.stringToInt(mMumber);
    }

    @Override
    public int getMNumberOfPro() {
        return ConvertUtil.stringToInt(mMumberPro);
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    @Override
    public int getNNumber() {
        return ConvertUtil.stringToInt(nNumber);
    }

    /**
     * In M-choose-N mode the hint is the choose count nNumber as text. Otherwise it is the number
     * of included services, so three entries in subServiceList give "3". With no list the hint is
     * the empty string.
     */
    @Override
    public String getNNumberHintStr() {
        if (isMSelectN()) {
            return nNumber + "";
        }
        if (subServiceList != null) {
            return subServiceList.size() + "";
        }
        return "";
    }

    @Override
    public int getNNumberOfPro() {
        return ConvertUtil.stringToInt(nNumberPro);
    }

    /**
     * Product counterpart of getNNumberHintStr: nNumberPro when isMSelectNOfPro holds, otherwise
     * the size of salProductList, and otherwise the empty string.
     */
    @Override
    public String getNNumberOfProHintStr() {
        if (isMSelectNOfPro()) {
            return nNumberPro + "";
        }
        if (salProductList != null) {
            return salProductList.size() + "";
        }
        return "";
    }

    public String getNNumberPro() {
        return nNumberPro;
    }

    public List<ObtainCouponListBean> getObtainCouponList() {
        return obtainCouponList;
    }

    @Override
    public String getObtainPrice() {
        return obtainPrice;
    }

    /**
     * Concatenates the stored text of mMumberPro and nNumberPro without parsing it, so values "5"
     * and "2" put 5 and 2 into the sentence.
     */
    @Override
    public String getPackageSelectProductStr() {
        return "请在下面 " + mMumberPro + " 个产品中选择 " + nNumberPro + " 个产品";
    }

    /**
     * Service counterpart of getPackageSelectProductStr, built from the raw mMumber and nNumber
     * text.
     */
    @Override
    public String getPackageSelectStr() {
        return "请在下面 " + mMumber + " 个项目中选择 " + nNumber + " 个项目";
    }

    /**
     * Converts the purchase text to an int; the field has no getter that returns its text.
     */
    @Override
    public int getPurchase() {
        return ConvertUtil.stringToInt(purchase);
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
    public String getSaleNum() {
        return saleNum;
    }

    @Override
    public String getSaleNumType() {
        return saleNumType;
    }

    /**
     * Rewraps salProductList as a list of IServiceIncludeProductEntity through ListParseUtil,
     * giving a new empty list when the field is null. getSubProList builds its result the same way
     * from the same field.
     */
    @Override
    public List<IServiceIncludeProductEntity> getSelectedIncludeProductList() {
        if (salProductList == null) {
            return new ArrayList<>();
        }
        IServiceIncludeProductEntity[] list = new IServiceIncludeProductEntity[salProductList.size()];
        return ListParseUtil.parseList(list, salProductList);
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

    @Override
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

    @Override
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
     * Performs the same conversion of salProductList as getSelectedIncludeProductList.
     */
    @Override
    public List<IServiceIncludeProductEntity> getSubProList() {
        if (salProductList == null) {
            return new ArrayList<>();
        }
        IServiceIncludeProductEntity[] entities = new IServiceIncludeProductEntity[salProductList.size()];
        return ListParseUtil.parseList(entities, salProductList);
    }

    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    /**
     * Overrides the interface method spelled getSusServiceList and returns parseSubList over
     * subServiceList; getSubServiceList returns the raw bean list.
     */
    @Override
    public List<ISubServiceEntity> getSusServiceList() {
        return parseSubList(subServiceList);
    }

    /**
     * The emptiness check runs before equals, and only the text "1" counts as on.
     */
    @Override
    public boolean isMSelectN() {
        return !TextUtil.isEmpty(isMselectN)
                && isMselectN.equals("1");
    }

    /**
     * Same test as isMSelectN, applied to the product flag isMselectNPro.
     */
    @Override
    public boolean isMSelectNOfPro() {
        return !TextUtil.isEmpty(isMselectNPro)
                && isMselectNPro.equals("1");
    }

    /**
     * Calls equals on the literal, so a null serTypeTag gives false.
     */
    @Override
    public boolean isPackage() {
        return "Y".equals(serTypeTag);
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

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setSaleNumType(String saleNumType) {
        this.saleNumType = saleNumType;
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


    /**
     * One gift entry. Each field can be read through two getters: getGiftX under the field name
     * and getGiftsX from IGiftEntity. Both return the same value.
     */
    public static class GiftListBean implements IGiftEntity {

        private String giftId;    //赠送项目ID
        private String giftName;  //赠送项目名称
        private String giftNum;   //赠送项目次数
        private String giftPrice; //赠送项目价格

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
     * One coupon entry. IObtainCouponEntity reads cId through getCouponId, cType through
     * getCouponType and moneyAmount through getCouponMoneyAmount. getCId, getCType and
     * getMoneyAmount return the same fields under their own names.
     */
    public static class ObtainCouponListBean implements IObtainCouponEntity {

        private String cId;         //优惠券id
        private String cType;       //优惠券类型：can_down 可领取
        private String couponNum;   //优惠券领取上限数量：0不限制
        private String couponTitle;  //优惠券标题
        private String discount;    //折扣
        private String moneyAmount;  //金额

        public String getCId() {
            return cId;
        }

        public String getCType() {
            return cType;
        }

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
            return couponNum;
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
            return discount;
        }

        public String getMoneyAmount() {
            return moneyAmount;
        }

        public void setCId(String cId) {
            this.cId = cId;
        }

        public void setCType(String cType) {
            this.cType = cType;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setMoneyAmount(String moneyAmount) {
            this.moneyAmount = moneyAmount;
        }
    }
}
