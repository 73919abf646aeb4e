/*
 * Holds one service listing as strings, plus a list of tag strings, and adapts it to
 * IBpServiceEntity for display. Several getters derive values instead of returning fields: a
 * comment count with a "0" default, a label drawable chosen first from the numeric serType and
 * then from the serTypeTag flag, a comma-joined tag string and a package flag. The static parse
 * method turns a list of these entities into a list typed as IBpServiceEntity.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;

import java.util.List;

public class Net_BtcServiceEntity implements IBpServiceEntity {
    private String serId;

    private List<String> serTag;
    private String serName;
    private String serTypeTag;
    private String serCoverPic;
    private String serReserveNum;
    private String serExpiry;
    private String sellingPrice;
    private String marketPrice;

    private String serCommentNum;
    private String serTime;
    private String serType;



    @Override
    public String getSerId() {
        return serId;
    }

    public void setSerId(String serId) {
        this.serId = serId;
    }

    public List<String> getSerTag() {
        return serTag;
    }

    public void setSerTag(List<String> serTag) {
        this.serTag = serTag;
    }

    @Override
    public String getSerName() {
        return serName;
    }

    public void setSerName(String serName) {
        this.serName = serName;
    }

    @Override
    public String getSerTypeTag() {
        return serTypeTag;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }

    @Override
    public String getSerCoverPic() {
        return serCoverPic;
    }

    public void setSerCoverPic(String serCoverPic) {
        this.serCoverPic = serCoverPic;
    }

    @Override
    public String getSerReserveNum() {
        return serReserveNum;
    }

    public void setSerReserveNum(String serReserveNum) {
        this.serReserveNum = serReserveNum;
    }

    @Override
    public String getSerExpiry() {
        return serExpiry;
    }

    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    @Override
    public String getSerTime() {
        return serTime;
    }

    @Override
    public String getCommentNum() {
        // When TextUtil.isEmpty reports serCommentNum as empty, the string "0" is returned in its
        // place.
        return TextUtil.isEmpty(serCommentNum)?"0":serCommentNum;
    }

    @Override
    public int getTagDrawable() {
        if(!TextUtil.isEmpty(serType)){
            // A non-empty serType must be a decimal integer; Integer.parseInt throws
            // NumberFormatException for anything else, such as "3a".
            int type = Integer.parseInt(serType);
            // Values 3, 4, 0 and 5 each map to a label; any other number, such as 1, leaves the
            // switch and falls through to the serTypeTag check below.
            switch (type){
                case 3:return R.drawable.label_item_buy;
                case 4:return R.drawable.label_item_package;
                case 0:return R.drawable.label_item_service;
                case 5:return R.drawable.label_item_course;
            }

        }
        // Reached when serType is empty or not one of the handled values; a null serTypeTag matches
        // neither check. Returns 0 when neither check picks a label.
        if("Y".equals(serTypeTag)){
            return R.drawable.label_item_package;
        }else if("N".equals(serTypeTag)){
            return R.drawable.label_item_service;
        }
        return 0;
    }

    @Override
    public String getActiveTag() {
        // Joins the tags with commas and no spaces: for ["new", "hot"] the loop appends "new",
        // then a comma because index 0 is not the last index, then "hot", giving "new,hot". A null
        // or empty list gives an empty string.
        if(serTag != null && serTag.size() > 0){
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < serTag.size(); i++) {
                builder.append(serTag.get(i));
                if(i != serTag.size()-1){
                    builder.append(",");
                }
            }
            return builder.toString();
        }
        return "";
    }

    @Override
    public boolean isPackage() {
        // True only for "Y" in either case, matching getTagDrawable, which maps "N" to the service
        // label and "Y" to the package label.
        return "Y".equalsIgnoreCase(getSerTypeTag());
    }

    /**
     * parseInfoList must be non-null, because its size is read to build the target array.
     */
    public static List<IBpServiceEntity> parse(List<Net_BtcServiceEntity> parseInfoList) {
        return ListParseUtil.parseList(new IBpServiceEntity[parseInfoList.size()], parseInfoList);
    }
}
