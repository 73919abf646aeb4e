/*
 * Holds one business listing as received from the network, with every scalar kept as a String, and
 * exposes it to the UI through IBeautyEntity. The static parse method turns a whole list of these
 * into interface-typed entries. getBpIndustry flattens the industry list into one comma-separated
 * string, and the other getters return their fields unchanged.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IBeautyEntity;

import java.util.List;

public class Net_BeautyEntity implements IBeautyEntity {

    /**
     * bpId : 121
     * bpDistance : 64.99
     * bpReserveNum : -1
     * bpScore : 5.0
     * bpGoodScore : -1.0
     * bpCommentNum : -1
     * bpIndustry : ["SPA","VC","BA"]
     */
    private String bpId;
    private String bpName;
    private String bpCoverPic;
    private String bpAddress;
    private String bpDistance;
    private String bpReserveNum;
    private String bpScore;
    private String longitude;
    private String latitude;
    private String bpGoodScore;
    private String bpCommentNum;
    private List<String> bpIndustry;

    /**
     * src must be non-null because its size is read first. The array is sized to match so that
     * ListParseUtil.parseList can fill it with the same entries typed as IBeautyEntity.
     */
    public static List<IBeautyEntity> parse(List<Net_BeautyEntity> src) {
        IBeautyEntity[] temp = new IBeautyEntity[src.size()];
        return ListParseUtil.parseList(temp, src);
    }

    /*----------------------------------通用转换接口------------------------*/
    @Override
    public String getLatitude() {
        return latitude;
    }
    @Override
    public String getLongitude() {
        return longitude;
    }
    @Override
    public String getBpCommentNum() {
        return bpCommentNum;
    }
    @Override
    public String getBpCoverPic() {
        return bpCoverPic;
    }
    @Override
    public String getBpDistance() {
        return bpDistance;
    }
    @Override
    public String getBpGoodScore() {
        return bpGoodScore;
    }
    @Override
    public String getBpId() {
        return bpId;
    }
    @Override
    public String getBpIndustry() {
        StringBuilder builder = new StringBuilder();
        // The bound l is read once. An empty list leaves the builder empty and the method returns
        // "", but bpIndustry itself must be set or size() fails.
        for (int i = 0,l = bpIndustry.size(); i < l; i++) {
            // A comma follows every element except the last (i == l - 1), so ["SPA","VC","BA"]
            // becomes "SPA,VC,BA" with no trailing separator.
            builder.append(bpIndustry.get(i)).append(l - 1 == i ? "" :  ",");
        }
        return builder.toString();
    }
    @Override
    public String getBpName() {
        return bpName;
    }
    @Override
    public String getBpReserveNum() {
        return bpReserveNum;
    }
    @Override
    public String getBpScore() {
        return bpScore;
    }
    @Override
    public String getBpAddress() {
        return bpAddress;
    }
    /*----------------------------------通用转换接口------------------------*/

    public void setPCoverPic(String bpCoverPic) {
        this.bpCoverPic = bpCoverPic;
    }

    public void setBpAddress(String bpAddress) {
        this.bpAddress = bpAddress;
    }

    public void setBpCommentNum(String bpCommentNum) {
        this.bpCommentNum = bpCommentNum;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBpReserveNum(String bpReserveNum) {
        this.bpReserveNum = bpReserveNum;
    }

    public void setBpScore(String bpScore) {
        this.bpScore = bpScore;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setBpCoverPic(String bpCoverPic) {
        this.bpCoverPic = bpCoverPic;
    }
}
