/*
 * Holds one service record and exposes it through two UI-facing interfaces, IServiceListEntity and
 * IDirectServiceEntity, so a single object can feed both kinds of view. The static parse helpers
 * turn whole lists of these records, or of the nested gift and sub-service beans, into
 * interface-typed lists, and they return a new empty list when the input is null. Most getters
 * return the raw string fields. The others derive display values: they join tags, default counts
 * to "0", pick a label drawable from the type codes, or build the choose-N-of-M prompts from the
 * number fields. The nested ObtainCouponListBean and GiftListBean adapt coupon and gift entries in
 * the same way.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import androidx.annotation.Nullable;

import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.V2_10_2.Net_ServiceIncludeProEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IDirectServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IObtainCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceIncludeProductEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.ISubServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is a String or a List, so numbers and flags stay as text until a getter converts
 * them; setters are plain assignments.
 */
public class Net_ServiceListEntity implements IServiceListEntity, IDirectServiceEntity {
    /* service */
    private String serId;
    private String serCoverPic;
    /**
     * Only an exact "Y" makes isPackage true, while getTagDrawable also maps "N" to the service
     * label.
     */
    private String serTypeTag; //"N", "Y" 用来表示是否套餐
    /**
     * When it is non-empty, getTagDrawable parses it as an int, getServiceType compares it with
     * "1" to "5", and getDirectType falls back to it.
     */
    private String serType;
    private String serSubType;
    private String serName;
    private String serCommentNum;
    private String serConsumeNum;
    /**
     * It is the only protected field, so subclasses can read it directly; getSerReserveNum
     * replaces an empty value with "0".
     */
    protected String serReserveNum;
    private String serTime;
    private String serExpiry;
    private String expiryTime;
    /**
     * getCardCount, getServiceCardCount and getServiceConsumeNum all return this same field.
     */
    private String cardCount;
    /* sale */
    private String saleNumType;
    private String saleNum;
    private String serShow;
    private String sellingPrice;
    private String marketPrice;
    private String obtainPrice;
    private String rechargePrice;
    private String goodsType;
    private String purchasePop; //限购说明
    /**
     * It is kept as text and only parsed when getPurchase is called.
     */
    private String purchase;
    private String isReserve;
    private String isSelect;


    /* service 的服务标签 */
    private List<String> serTag;

    /* sub service listField */
    private List<SubServiceListBean> subServiceList;

    /* 包含的项目的值 */
    private String mMumber;
    /**
     * nNumber and mMumber (declared above) build the sub-service prompt; for example, mMumber "5"
     * and nNumber "2" put 5 and 2 into getPackageSelectStr, and getMNumber and getNNumber convert
     * them to int through ConvertUtil.
     */
    private String nNumber;
    /**
     * canPackageSelect and isMSelectN run the same check on this flag.
     */
    private String isMselectN; //非空 且1-表示多选n个


    /* 套餐包含的商品*/
    private List<Net_ServiceIncludeProEntity> salProductList;

    /* 可拥有卡券的列表 */
    private List<ObtainCouponListBean> obtainCouponList;

    /* 赠送的卡券 */
    private List<GiftListBean> giftList;
    /**
     * It is returned exactly as stored, so unlike the adapted lists it can come back null.
     */
    private List<String> notBuyId;

    /* 包含的产品的值 ***/
    private String mMumberPro;
    /**
     * nNumberPro and mMumberPro (declared above) are the product-side counterparts of nNumber and
     * mMumber, used by getPackageSelectProductStr, getMNumberOfPro and getNNumberOfPro.
     */
    private String nNumberPro;
    /**
     * isMSelectNOfPro tests this field with TextUtil.isEmpty before comparing it to "1".
     */
    @Nullable
    private String isMselectNPro; //非空 且1-表示多选n个


    /**
     * Passes ListParseUtil an IServiceListEntity array sized to the list; a null list gives a new
     * empty ArrayList, so this method never returns null.
     */
    public static List<IServiceListEntity> parse(List<Net_ServiceListEntity> list){
        if(list == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IServiceListEntity[list.size()], list);
    }


    /**
     * Works the same as parse but is typed as IDirectServiceEntity, and null input again gives a
     * new empty list.
     */
    public static List<IDirectServiceEntity> parseDirect(List<Net_ServiceListEntity> list){
        if(list == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IDirectServiceEntity[list.size()], list);
    }

    /**
     * getGiftList calls this, so a missing giftList reaches callers as an empty list instead of
     * null.
     */
    public static List<IGiftEntity> parseGiftList(List<GiftListBean> list){
        if(list == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IGiftEntity[list.size()], list);
    }

    /**
     * getSusServiceList calls this, so null sub-service data becomes an empty list.
     */
    public static List<ISubServiceEntity> parseSubList(List<SubServiceListBean> list){
        if(list == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new ISubServiceEntity[list.size()], list);
    }


    @Override
    public String getSerId() {
        return serId;
    }

    @Override
    public String getSerImg() {
        return serCoverPic;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    @Override
    public String getSaleNum() {
        return saleNum;
    }

    @Override
    public String getSaleNumType() {
        return saleNumType;
    }

    @Override
    public List<IGiftEntity> getGiftList() {
        return parseGiftList(giftList);
    }

    @Override
    public List<IServiceIncludeProductEntity> getSubProList() {
        // A null salProductList gives an empty list; otherwise the list is adapted anew on every
        // call.
        if(salProductList == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }

    @Override
    public List<String> getNotBuyId() {
        return notBuyId;
    }


    @Override
    public String getCardCount() {
        return cardCount;
    }

    public List<ObtainCouponListBean> getObtainCouponList() {
        return obtainCouponList;
    }

    public String getSerCommentNum() {
        return serCommentNum;
    }

    public String getSerTime() {
        return serTime;
    }

    public String getSerExpiry() {
        return serExpiry;
    }

    public String getSerConsumeNum() {
        return serConsumeNum;
    }

    /**
     * 获取当前的预约人数
     */
    @Override
    public String getSerReserveNum() {
        // When TextUtil.isEmpty reports the count as empty, the literal "0" is returned instead.
        if(!TextUtil.isEmpty(serReserveNum)){
            return serReserveNum;
        }
        return "0";
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    public String getSerShow() {
        return serShow;
    }

    @Override
    public String getSerType() {
        return serType;
    }

    public String getSerCoverPic() {
        return serCoverPic;
    }

    @Override
    public String getSerSubType() {
        return serSubType;
    }

    @Override
    public String getSerTypeTag() {
        return serTypeTag;
    }

    public List<SubServiceListBean> getSubServiceList() {
        return subServiceList;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public String getObtainPrice() {
        return obtainPrice;
    }

    public String getRechargePrice() {
        return rechargePrice;
    }

    public List<Net_ServiceIncludeProEntity> getSalProductList() {
        return salProductList;
    }

    @Override
    public String getCommentNumUI() {
        // Follows the same rule as getSerReserveNum: an empty comment count is shown as "0".
        if(!TextUtil.isEmpty(serCommentNum)){
            return serCommentNum;
        }
        return "0";
    }

    @Override
    public String getActiveUI() {
        // Joins the tags with no trailing separator, so ["a","b","c"] gives "a,b,c"; a null or
        // empty list gives null, not an empty string.
        if(serTag != null && serTag.size() > 0){
            StringBuilder sb = new StringBuilder();
            for(int i = 0; i < serTag.size(); i ++){
                sb.append(serTag.get(i));
                if(i != serTag.size() - 1){
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        return null;
    }

    @Override
    public boolean hasActiveUI(){
        return serTag != null && serTag.size() > 0;
    }

    @Override
    public String getPackageSelectStr(){
        // The values are joined as raw strings, so a null mMumber or nNumber appears as "null" in
        // the prompt.
        return "请在下面 " + mMumber + " 个项目中选择 " + nNumber + " 个项目";
    }

    @Override
    public String getPackageSelectProductStr(){
        // Builds the same prompt as getPackageSelectStr, with the product counts and the product
        // wording.
        return  "请在下面 " + mMumberPro + " 个产品中选择 " + nNumberPro + " 个产品";
    }


    @Override
    public int getNNumber() {
        return ConvertUtil.stringToInt(nNumber);
    }

    @Override
    public int getMNumber() {
        return ConvertUtil.stringToInt(mMumber);
    }

    @Override
    public String getNNumberHintStr() {
        // With M-of-N selection on, the hint is nNumber itself; otherwise it is the sub-service
        // count (three entries give "3"), and with no list it is "".
        if(isMSelectN()){
            return "" + nNumber;
        }
        if(subServiceList != null){
            return "" + subServiceList.size();
        }
        return "";
    }

    @Override
    public boolean canPackageSelect() {
        // Applies the same test as isMSelectN: only the exact string "1" gives true.
        return !TextUtil.isEmpty(isMselectN) && isMselectN.equals("1");
    }

    @Override
    public boolean isMSelectN() {
        return !TextUtil.isEmpty(isMselectN) && isMselectN.equals("1");
    }

    @Override
    public int getTagDrawable(){
        // A non-empty serType is parsed and mapped: 3 to label_item_buy, 4 to label_item_package,
        // 5 to label_item_course and 0 to label_item_service. Other integers, such as "1", fall
        // through to the serTypeTag checks, and non-numeric text makes Integer.parseInt throw
        // NumberFormatException.
        if(!TextUtil.isEmpty(serType)){
            int typeInt = Integer.parseInt(serType);
            switch (typeInt){
                case 3:
                    return R.drawable.label_item_buy;
                case 4:
                    return R.drawable.label_item_package;
                case 5:
                    return R.drawable.label_item_course;
                case 0:
                    return R.drawable.label_item_service;
            }
        }

        // The constant comes first, so a null serTypeTag simply falls through. A result of 0
        // means no label.
        if ("Y".equals(serTypeTag)) {
            return R.drawable.label_item_package;
        }
        if ("N".equals(serTypeTag)) {
            return R.drawable.label_item_service;
        }
        return 0;
    }


    @Override
    public String getServiceId() {
        return serId;
    }

    @Override
    public boolean isPackage() {
        // Only an exact "Y" counts as a package; null or any other value gives false.
        return "Y".equals(serTypeTag);
    }

    @Override
    public String getServiceSerShow() {
        return serShow;
    }

    @Override
    public String getPurchasePop() {
        return purchasePop;
    }

    @Override
    public int getPurchase() {
        // Integer.parseInt throws NumberFormatException when purchase is null or is not a plain
        // integer.
        return Integer.parseInt(purchase);
    }

    @Override
    public String getServiceObtainPrice() {
        return obtainPrice;
    }

    @Override
    public String getServiceGoodsType() {
        return goodsType;
    }

    @Override
    public String getServiceConsumeNum() {
        return cardCount;
    }

    @Override
    public String getValidTime() {
        return expiryTime;
    }

    @Override
    public String getServiceCardCount() {
        return cardCount;
    }

    @Override
    public String getExpiryTime() {
        return serTime;
    }

    @Override
    public String getServiceType() {
        // Maps the codes "1" to "5" to fixed labels and any other code to an empty string; because
        // equals is called on serType, it has to be non-null here.
        return serType.equals("1") ? "服务" : serType.equals("2") ? "产品" :
                serType.equals("3") ? "卡包" : serType.equals("4") ? "钱包" :  serType.equals("5") ? "卡券" : "";
    }

    @Override
    public String getServiceIsReserve() {
        return isReserve;
    }

    @Override
    public String getServiceRechargePrice() {
        return rechargePrice;
    }

    @Override
    public int getServiceTime() {
        // Converts serTime through ConvertUtil.stringToInt rather than through Integer.parseInt as
        // getPurchase does.
        return ConvertUtil.stringToInt(serTime);
    }

    @Override
    public String getCollagePerson() {
        // getCollagePerson, getCount and getCollageTypeStr return fixed null or 0 values because
        // no field of this class backs them.
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public String getCollageTypeStr() {
        return null;
    }


    @Override
    public boolean canPackageSelectOfIncludePro() {
        // Delegates to isMSelectNOfPro, so the two methods always agree.
        return isMSelectNOfPro();
    }

    @Override
    public boolean isMSelectNOfPro() {
        return !TextUtil.isEmpty(isMselectNPro) && isMselectNPro.equals("1");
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
    public String getNNumberOfProHintStr() {
        // This is the product-side version of getNNumberHintStr: it returns nNumberPro when
        // selection is on, otherwise the size of salProductList, otherwise "".
        if(isMSelectNOfPro()){
            return "" + nNumberPro;
        }
        if(salProductList != null){
            return "" + salProductList.size();
        }
        return "";
    }

    @Override
    public List<IServiceIncludeProductEntity> getSelectedIncludeProductList() {
        // Returns the same adaptation of salProductList as getSubProList, with an empty list for
        // null.
        if(salProductList == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IServiceIncludeProductEntity[salProductList.size()], salProductList);
    }



    @Override
    public String getServiceObtainCardList() {
        return null;
    }


    @Override
    public List<IObtainCouponEntity> getIObtainCouponList() {
        // Adapts the coupons to IObtainCouponEntity, while getObtainCouponList returns the raw
        // list, which may be null.
        if(obtainCouponList == null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IObtainCouponEntity[obtainCouponList.size()], obtainCouponList);
    }

    @Override
    public List<ISubServiceEntity> getSusServiceList() {
        return parseSubList(subServiceList);
    }

    @Override
    public boolean isZhigou() {
        return false;
    }

    /*-------------------------------直达增加的参数---------------------------*/
    private String directType;
    private String directConditionType;
    private String directConditionInfo;


    @Override
    public String getDirectType() {
        // Falls back to serType when directType is empty; for example, a null directType with
        // serType "4" gives "4".
        return TextUtil.isEmpty(directType) ? serType : directType;
    }

    @Override
    public String getDirectConditionType() {
        return directConditionType;
    }

    @Override
    public String getDirectConditionInfo() {
        return directConditionInfo;
    }

    public void setDirectType(String directType) {
        this.directType = directType;
    }

    public void setDirectConditionType(String directConditionType) {
        this.directConditionType = directConditionType;
    }

    public void setDirectConditionInfo(String directConditionInfo) {
        this.directConditionInfo = directConditionInfo;
    }

    public void setCardCount(String cardCount) {
        this.cardCount = cardCount;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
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

    public void setSaleNumType(String saleNumType) {
        this.saleNumType = saleNumType;
    }

    public void setSerCommentNum(String serCommentNum) {
        this.serCommentNum = serCommentNum;
    }

    public void setSerConsumeNum(String serConsumeNum) {
        this.serConsumeNum = serConsumeNum;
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

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }


    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setSerTag(List<String> serTag) {
        this.serTag = serTag;
    }

    public void setSubServiceList(List<SubServiceListBean> subServiceList) {
        this.subServiceList = subServiceList;
    }

    public void setSalProductList(List<Net_ServiceIncludeProEntity> salProductList) {
        this.salProductList = salProductList;
    }

    public void setObtainCouponList(List<ObtainCouponListBean> obtainCouponList) {
        this.obtainCouponList = obtainCouponList;
    }

    public void setGiftList(List<GiftListBean> giftList) {
        this.giftList = giftList;
    }

    public void setNotBuyId(List<String> notBuyId) {
        this.notBuyId = notBuyId;
    }

    /**
     * Each coupon field is reachable twice: through a raw-named getter (getCId, getCType,
     * getMoneyAmount) and through an interface getter (getCouponId, getCouponType,
     * getCouponMoneyAmount) that reads the same field.
     */
    public static class ObtainCouponListBean implements IObtainCouponEntity {


        /**
         * cId : BD6DDFA065FB88F6B34D7212C170164C
         * cType : 1
         * couponTitle : 短发免费
         * discount : 8.00
         */

        private String cId;
        private String cType;
        private String couponTitle;
        private String discount;
        private String moneyAmount;
        private String couponNum;

        public String getCId() {
            return cId;
        }

        public String getCType() {
            return cType;
        }


        public String getMoneyAmount() {
            return moneyAmount;
        }


        public void setMoneyAmount(String moneyAmount) {
            this.moneyAmount = moneyAmount;
        }

        public void setCouponNum(String couponNum) {
            this.couponNum = couponNum;
        }

        public void setCId(String cId) {
            this.cId = cId;
        }

        public void setCType(String cType) {
            this.cType = cType;
        }


        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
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
    }

    /**
     * Its interface getters (getGiftsId, getGiftsName, getGiftsNum, getGiftsPrice) return the same
     * fields as the plain getters; parseGiftList adapts lists of these beans.
     */
    public static class GiftListBean implements IGiftEntity{
        /**
         * giftId : 3106790B5E44C6527C2EAC1F8549D7AB
         * giftName : 积分
         * giftNum : 1
         * giftPrice : 0.00
         */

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
}
