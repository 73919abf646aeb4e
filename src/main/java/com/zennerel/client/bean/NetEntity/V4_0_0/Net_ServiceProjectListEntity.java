/*
 * Holds one purchasable service project as string fields and nested lists, and exposes it through
 * IServiceBuyProjectListEntity, turning raw strings into the typed values and display text the
 * interface asks for. Flags such as isMselectN and isMselectNPro count as set only when exactly
 * "1". Counts such as mMumber, nNumber and purchase become ints through ConvertUtil.stringToInt.
 * The static parse helpers wrap lists of this class, GiftListBean and SubServiceListBean into
 * interface-typed lists, mapping null to a new empty ArrayList. getTagDrawable picks a label
 * drawable from serType first and serTypeTag second, and the nested GiftListBean and
 * ObtainCouponListBean carry gift and coupon rows.
 */
package com.zennerel.client.bean.NetEntity.V4_0_0;

import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.V2_0_0.SubServiceListBean;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceBuyProjectListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_ServiceProjectListEntity implements IServiceBuyProjectListEntity {

    private String serId;
    private String serCoverPic;
    private String isMselectN;
    private String nNumber;
    private String mMumber;
    private String serConsumeNum;
    private String isReserve;
    private String serName;
    private String serSubType;
    private String sellingPrice;
    private String marketPrice;
    private String purchase;
    private String purchasePop;
    private String nNumberPro;
    private String mMumberPro;
    private String isMselectNPro;
    private String  cardCount;
    private String rechargePrice;//储值金额
    private String obtainPrice ;//赠送储值金额
    private String goodsType;
    private String saleNum;
    private String saleNumType;
    private String serReserveNum;
    private String serShow;
    /**
     * getActiveUI joins these entries with commas; a null or empty list makes that method return
     * null.
     */
    private List<String> serTag;

    private String serType;
    private String serTypeTag;

    /**
     * Backs getSelectedIncludeProductList, getSubProList and the fallback count in
     * getNNumberOfProHintStr.
     */
    private List<Net_ServiceIncludeProEntity> salProductList;
    /**
     * Backs getSusServiceList and the fallback count in getNNumberHintStr.
     */
    private List<SubServiceListBean> subServiceList;

    private List<GiftListBean> giftList;

    private List<ObtainCouponListBean> obtainCouponList;

    /**
     * Converts a whole response list without failing on null: null gives a new empty ArrayList.
     * Otherwise ListParseUtil.parseList receives an array sized to the list plus the list itself,
     * so three entities give a three-slot array.
     */
    public static List<IServiceBuyProjectListEntity> parse(List<Net_ServiceProjectListEntity> from) {
        if (from == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IServiceBuyProjectListEntity[from.size()], from);
    }

    /**
     * Used by getGiftList, with the same null rule and array sizing as parse.
     */
    public static List<IGiftEntity> parseGiftList(List<GiftListBean> from) {
        if (from == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IGiftEntity[from.size()], from);
    }

    /**
     * Used by getSusServiceList, with the same null rule and array sizing as parse.
     */
    public static List<ISubServiceEntity> parseSubList(List<SubServiceListBean> from) {
        if (from == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new ISubServiceEntity[from.size()], from);
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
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

    public void setSerConsumeNum(String serConsumeNum) {
        this.serConsumeNum = serConsumeNum;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    public void setSerSubType(String serSubType) {
        this.serSubType = serSubType;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setPurchase(String purchase) {
        this.purchase = purchase;
    }

    public void setPurchasePop(String purchasePop) {
        this.purchasePop = purchasePop;
    }

    public void setNNumberPro(String nNumberPro) {
        this.nNumberPro = nNumberPro;
    }

    public void setMMumberPro(String mMumberPro) {
        this.mMumberPro = mMumberPro;
    }

    public void setIsMselectNPro(String isMselectNPro) {
        this.isMselectNPro = isMselectNPro;
    }

    public void setSerType(String serType) {
        this.serType = serType;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public void setCardCount(String cardCount) {
        this.cardCount = cardCount;
    }

    public void setRechargePrice(String rechargePrice) {
        this.rechargePrice = rechargePrice;
    }

    public void setObtainPrice(String obtainPrice) {
        this.obtainPrice = obtainPrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setSaleNumType(String saleNumType) {
        this.saleNumType = saleNumType;
    }

    public void setSerReserveNum(String serReserveNum) {
        this.serReserveNum = serReserveNum;
    }

    public void setSerShow(String serShow) {
        this.serShow = serShow;
    }

    public void setSerTag(List<String> serTag) {
        this.serTag = serTag;
    }

    public void setSalProductList(List<Net_ServiceIncludeProEntity> salProductList) {
        this.salProductList = salProductList;
    }

    public void setSubServiceList(List<SubServiceListBean> subServiceList) {
        this.subServiceList = subServiceList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public void setObtainCouponList(List<ObtainCouponListBean> obtainCouponList) {
        this.obtainCouponList = obtainCouponList;
    }

    public String getSerId() {
        return serId;
    }

    public String getSerCoverPic() {
        return serCoverPic;
    }

    public String getIsMselectN() {
        return isMselectN;
    }

    /**
     * True only when isMselectN is exactly "1"; values such as "0", "Y" or an empty string give
     * false. canPackageSelect repeats the same test, so the two must change together.
     */
    @Override
    public boolean isMSelectN() {
        return !TextUtil.isEmpty(isMselectN) && isMselectN.equals("1");
    }

    public String getMMumber() {
        return mMumber;
    }

    public String getSerConsumeNum() {
        return serConsumeNum;
    }

    public String getIsReserve() {
        return isReserve;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    @Override
    public String getSerSubType() {
        return serSubType;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    /**
     * Parses purchase through ConvertUtil.stringToInt on every call; the raw string has no getter.
     */
    @Override
    public int getPurchase() {
        return ConvertUtil.stringToInt(purchase);
    }

    @Override
    public String getPurchasePop() {
        return purchasePop;
    }

    public String getNNumberPro() {
        return nNumberPro;
    }

    public String getMMumberPro() {
        return mMumberPro;
    }

    public String getIsMselectNPro() {
        return isMselectNPro;
    }

    @Override
    public String getSerType() {
        return serType;
    }

    @Override
    public String getSerTypeTag() {
        return serTypeTag;
    }

    public String getRechargePrice() {
        return rechargePrice;
    }

    public String getObtainPrice() {
        return obtainPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getSerShow() {
        return serShow;
    }

    public List<String> getSerTag() {
        return serTag;
    }

    public List<Net_ServiceIncludeProEntity> getSalProductList() {
        return salProductList;
    }

    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    public List<ObtainCouponListBean> getObtainCouponList() {
        return obtainCouponList;
    }

    /**
     * Gives the same result as isMSelectN, from the same field and the same test.
     */
    @Override
    public boolean canPackageSelect() {
        return !TextUtil.isEmpty(this.isMselectN) && this.isMselectN.equals("1");
    }

    /**
     * Delegates to isMSelectNOfPro, so the product flag isMselectNPro decides the result, not
     * isMselectN.
     */
    @Override
    public boolean canPackageSelectOfIncludePro() {
        return isMSelectNOfPro();
    }

    /**
     * Joins serTag in order with commas and no spaces, so ["a","b","c"] gives "a,b,c" and a single
     * entry gives that entry alone. A null or empty tag list gives null rather than an empty
     * string.
     */
    @Override
    public String getActiveUI() {
        List<String> activeList = serTag;
        if (activeList != null && activeList.size() > 0) {

            final StringBuilder sb = new StringBuilder();
            for (int i = 0; i < activeList.size(); i++) {
                sb.append(activeList.get(i));
                // Skipping the separator after the last index keeps the result free of a trailing
                // comma.
                if (i != activeList.size() - 1) {
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        return null;
    }

    @Override
    public String  getServiceId() {
        return serId;
    }

    @Override
    public String getSerImg() {
        return serCoverPic;
    }

    @Override
    public String  getSerReserveNum() {
        return serReserveNum;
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
     * Builds the fixed Chinese prompt with mMumber as the total and nNumber as how many to choose,
     * both inserted as raw strings. For example, mMumber "5" and nNumber "2" give a prompt to
     * choose 2 of 5 projects. A null field appears as the text "null" through string
     * concatenation.
     */
    @Override
    public String getPackageSelectStr() {
        return "请在下面 " + mMumber + " 个项目中选择 " + nNumber + " 个项目";
    }

    /**
     * Builds the same prompt for products, using mMumberPro as the total and nNumberPro as the
     * count to choose.
     */
    @Override
    public String getPackageSelectProductStr() {
        return "请在下面 " + mMumberPro + " 个产品中选择 " + nNumberPro + " 个产品";
    }

    /**
     * True only when isMselectNPro is exactly "1".
     */
    @Override
    public boolean isMSelectNOfPro() {
        return !TextUtil.isEmpty(this.isMselectNPro) && this.isMselectNPro.equals("1");
    }

    @Override
    public int getMNumber() {
        return ConvertUtil.stringToInt(mMumber);
    }

    @Override
    public int getNNumber() {
        return ConvertUtil.stringToInt(nNumber);
    }

    /**
     * Builds the count text for project selection. With the choose flag set it is nNumber as
     * given; otherwise it is the number of sub-services, so four entries give "4"; with neither,
     * an empty string.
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
    public int getMNumberOfPro() {
        return ConvertUtil.stringToInt(mMumberPro);
    }

    @Override
    public int getNNumberOfPro() {
        return ConvertUtil.stringToInt(nNumberPro);
    }

    /**
     * Applies the same rule to products: nNumberPro when isMSelectNOfPro holds, else the size of
     * salProductList, else an empty string.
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

    /**
     * serType takes precedence over serTypeTag. serType "3" gives the buy label whatever the tag
     * is, while serType "2" with serTypeTag "Y" falls through to the package label. serType must
     * be empty or a decimal integer, because Integer.parseInt throws NumberFormatException for any
     * other text.
     */
    @Override
    public int getTagDrawable() {
        if (!TextUtil.isEmpty(serType)) {

            int type = Integer.parseInt(serType);
            if (type == 0) {//服务项目
                return R.drawable.label_item_service;
            } else if (type == 3) {//购买产品
                return R.drawable.label_item_buy;
            } else if (type == 4) {
                return R.drawable.label_item_package;
            } else if (type == 5) {
                return R.drawable.label_item_course;
            }
        }
        // Reached when serType is empty or unmapped; a null serTypeTag falls through to 0, as
        // isPackage also uses "Y".equals.
        if ("Y".equals(serTypeTag)) {//套餐
            return R.drawable.label_item_package;
        }
        if ("N".equals(serTypeTag)) {
            return R.drawable.label_item_service;
        }
        return 0;
    }

    /**
     * Performs the same conversion as getSubProList: null gives a new empty list, else an array
     * sized to salProductList is filled by ListParseUtil.parseList.
     */
    @Override
    public List<IServiceIncludeProductEntity> getSelectedIncludeProductList() {
        if (salProductList == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }

    /**
     * The test is case-sensitive: only "Y" counts, so "y" or null give false. getTagDrawable uses
     * the same test for its package label.
     */
    @Override
    public boolean isPackage() {
        return "Y".equals(serTypeTag);
    }

    @Override
    public List<IServiceIncludeProductEntity> getSubProList() {
        if (salProductList == null) {
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }

    @Override
    public List<IGiftEntity> getGiftList() {
        return parseGiftList(giftList);
    }

    @Override
    public String getCardCount() {
        return cardCount;
    }

    @Override
    public List<ISubServiceEntity> getSusServiceList() {
        return parseSubList(subServiceList);
    }

    @Override
    public String getServiceConsumeNum() {
        return serConsumeNum;
    }

    @Override
    public String getServiceIsReserve() {
        return isReserve;
    }

    /**
     * One gift row. The getGifts* interface methods return the same fields as the plain getGift*
     * getters.
     */
    public static class GiftListBean implements IGiftEntity {

        private String giftId;
        private String giftName;
        private String giftNum;
        private String giftPrice;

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
    }



    /**
     * One coupon row. getCouponType and getCouponId return cType and cId, the same values as
     * getCType and getCId.
     */
    public static class ObtainCouponListBean implements IObtainCouponEntity {

        private String cId;
        private String couponTitle;
        private String moneyAmount;
        private String discount;
        private String couponNum;
        private String cType;

        public void setCId(String cId) {
            this.cId = cId;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public void setMoneyAmount(String moneyAmount) {
            this.moneyAmount = moneyAmount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public void setCType(String cType) {
            this.cType = cType;
        }

        public String getCId() {
            return cId;
        }

        public String getMoneyAmount() {
            return moneyAmount;
        }

        @Override
        public String getDiscount() {
            return discount;
        }

        public String getCType() {
            return cType;
        }

        @Override
        public String getCouponType() {
            return cType;
        }

        @Override
        public String getCouponId() {
            return cId;
        }

        @Override
        public String getCouponTitle() {
            return couponTitle;
        }

        @Override
        public String getCouponMoneyAmount() {
            return moneyAmount;
        }

        @Override
        public String getCouponNum() {
            return couponNum;
        }
    }


    /**
     * These interface methods have no backing field here and return null or 0 on every call.
     */
    @Override
    public List<String> getNotBuyId() {
        return null;
    }

    @Override
    public String getCollagePerson() {
        return null;
    }

    @Override
    public String getExpiryTime() {
        return null;
    }

    @Override
    public String getCollageTypeStr() {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public String getDirectType() {
        return null;
    }

    @Override
    public String getDirectConditionType() {
        return null;
    }

    @Override
    public String getDirectConditionInfo() {
        return null;
    }
}
