/*
 * Holds one list entry's name, avatar, scores, reserve count and tag list, all set through
 * setters, and exposes them through IBeauticianEntity, mostly under other getter names. The static
 * parse turns a whole list of these into the interface type for callers that hold the concrete
 * list.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;

import java.util.List;

public class Net_BeauticianEntity implements IBeauticianEntity {

    private String bpName;
    private String btAvatar;
    private String btGoodScore;
    private String btId;
    private String btName;
    private String btReserveNum;
    private String btScore;
    private List<String> btTag;

    /**
     * Sizes the array from list before calling ListParseUtil, so a null list throws
     * NullPointerException and an empty one gives a zero-length array.
     */
    public static List<IBeauticianEntity> parse(List<Net_BeauticianEntity> list){
        return ListParseUtil.parseList(new IBeauticianEntity[list.size()],list);
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    public String getBtAvatar() {
        return btAvatar;
    }

    public String getBtGoodScore() {
        return btGoodScore;
    }

    @Override
    public String getBtId() {
        return btId;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    public String getBtReserveNum() {
        return btReserveNum;
    }

    public String getBtScore() {
        return btScore;
    }

    public List<String> getBtTag() {
        return btTag;
    }

    @Override
    public String getGoodScore() {
        return btGoodScore;
    }

    @Override
    public String getImgUrl() {
        // getImgUrl is the interface name for btAvatar, just as getScores is for btScore,
        // getGoodScore for btGoodScore and getReserveNum for btReserveNum.
        return btAvatar;
    }

    @Override
    public String getReserveNum() {
        return btReserveNum;
    }

    @Override
    public String getScores() {
        return btScore;
    }

    @Override
    public List<String> getTags() {
        // Hands back the stored list itself, so a change a caller makes to it shows through both
        // getTags and getBtTag.
        return btTag;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    public void setBtGoodScore(String btGoodScore) {
        this.btGoodScore = btGoodScore;
    }

    public void setBtId(String btId) {
        this.btId = btId;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setBtReserveNum(String btReserveNum) {
        this.btReserveNum = btReserveNum;
    }

    public void setBtScore(String btScore) {
        this.btScore = btScore;
    }

    public void setBtTag(List<String> btTag) {
        this.btTag = btTag;
    }
}
