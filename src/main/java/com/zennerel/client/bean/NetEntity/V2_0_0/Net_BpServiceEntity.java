/*
 * Holds one service item of a business as received from the network and presents it through
 * IBpServiceEntity. The static parse method converts a whole list, and most getters return fields
 * as stored. A few derive display values: comma-joined tags, a "0" default for the comment count,
 * a package flag from serTypeTag, and a label drawable chosen first from serType and then from
 * serTypeTag.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBpServiceEntity;

import java.util.List;

public class Net_BpServiceEntity implements IBpServiceEntity {

    /**
     * marketPrice : 2000
     * sellingPrice : 600
     * serCommentNum : 0
     * serExpiry : 1 年
     * serId : 865
     * serName : 创意肌肤护理
     * serReserveNum : 0
     * serTag : ["护理"]
     * serTime : 100分钟
     * serTypeTag : Y
     * serType : 0
     * 0 服务 3 购买
     */
    private String marketPrice;
    private String sellingPrice;
    private String serCommentNum;
    private String serCoverPic;
    private String serExpiry;
    private String serId;
    private String serName;
    private String serReserveNum;
    private List<String> serTag;
    private String serTime;
    private String serTypeTag;
    private String serType;

    /**
     * src must be non-null. The array is sized to match so that ListParseUtil.parseList can fill
     * it with the same entries typed as IBpServiceEntity.
     */
    public static List<IBpServiceEntity> parse(List<Net_BpServiceEntity> src) {
        IBpServiceEntity[] temp = new IBpServiceEntity[src.size()];
        return ListParseUtil.parseList(temp, src);
    }

    @Override
    public String getActiveTag() {
        // Starts as "" so a null or empty serTag gives "" rather than null. ["护理"] gives "护理", and
        // two tags are joined with a single comma between them.
        String tags = "";
        if (serTag != null && serTag.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0 ; i < serTag.size(); i++) {
                builder.append(serTag.get(i));
                if (i != serTag.size() - 1)
                builder.append(",");
            }
            tags = builder.toString();
        }
        return tags;
    }

    @Override
    public String getCommentNum() {
        // Falls back to "0" when TextUtil.isEmpty reports serCommentNum as empty, so the UI always
        // gets a number to display.
        return TextUtil.isEmpty(serCommentNum) ? "0" : serCommentNum;
    }

    @Override
    public String getMarketPrice() {
        return marketPrice;
    }
    @Override
    public String getSellingPrice() {
        return sellingPrice;
    }
    @Override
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
    @Override
    public String getSerName() {
        return serName;
    }
    @Override
    public String getSerReserveNum() {
        return serReserveNum;
    }

    public List<String> getSerTag() {
        return serTag;
    }
    @Override
    public String getSerTime() {
        return serTime;
    }
    @Override
    public String getSerTypeTag() {
        return serTypeTag; //卡项还是普通服务；
    }

    @Override
    public boolean isPackage() {
        // Only an exact "Y" marks a package; "N", null or any other value returns false.
        return "Y".equals(serTypeTag);
    }
    @Override
    public int getTagDrawable() {
        // serType is checked first. When it is set it must be numeric, because Integer.parseInt
        // throws NumberFormatException on other text.
        if (!TextUtil.isEmpty(serType)) {
            switch (Integer.parseInt(serType)) {
                case 0 :   //服务
                    return R.drawable.label_item_service;
                case 3 : //购买
                    return R.drawable.label_item_buy;
                case 4 : //卡包
                    return R.drawable.label_item_package;
                case 5 : //卡券
                    return R.drawable.label_item_course;
                // Codes outside 0, 3, 4 and 5 (for example 1 or 2) leave the switch and fall
                // through to the serTypeTag check below.
                default:
                    break;
            }
        }
        // Fallback for an unset or unmatched serType: "Y" gives the package label and "N" the
        // service label. For example, serType "7" with serTypeTag "Y" yields label_item_package.
        if ("Y".equals(serTypeTag))
            return R.drawable.label_item_package;
        else if ("N".equals(serTypeTag))
            return R.drawable.label_item_service;
        // 0 means no drawable matched. Callers receive it when neither serType nor serTypeTag
        // gives a match.
        return 0;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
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

    public void setSerReserveNum(String serReserveNum) {
        this.serReserveNum = serReserveNum;
    }

    public void setSerTag(List<String> serTag) {
        this.serTag = serTag;
    }

    public void setSerTime(String serTime) {
        this.serTime = serTime;
    }

    public void setSerTypeTag(String serTypeTag) {
        this.serTypeTag = serTypeTag;
    }
}
