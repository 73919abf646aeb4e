/*
 * Detail record for one Bt profile page. It combines the Bt's own scores, tags, certificates and
 * work history with Bp fields, user comments, a commodity list, coordinates and a nested
 * IBpInfoBean summary.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.ArrayList;
import java.util.List;

public interface IBtcDetailEntity {
    String getBtId();

    String getBtAvatar();

    String getBtName();

    String getBtScore();

    String getBtPunctualityScore();

    String getBtProfessionalScore();

    String getBtCommunicationScore();

    String getBtReserveNum();

    List<String> getBtTag();

    /**
     * Bp data appears both as direct getters here and inside the nested IBpInfoBean, so callers
     * choose which source to read.
     */
    String getBpId();

    String getBpName();

    String getBpTel();

    String getBpCoverPic();

    String getBpDesc();

    String getBpScore();

    String getBpDistance();

    List<IBtDetailWorkListEntity> getBtDetailWorkList();

    ArrayList<String> getBtInfoCertificateList();

    List<IBpUserCommentsEntity> getBpUserCommentsList();

    /**
     * isCollected is the boolean form; getBtCollect is a separate string getter.
     */
    boolean isCollected();

    String getBtCollect();

    String getContentCount();

    List<IBpCommodityEntity> getBpCommodityList();

    IBpInfoBean getBpInfoBean();

    String getLongitude();

    String getLatitude();

    /**
     * Nested summary holding id, name, score, distance and cover picture under BpInfo-prefixed
     * names.
     */
    interface IBpInfoBean {
        String getBpInfoId();

        String getBpInfoName();

        String getBpInfoScore();

        String getBpInfoDistance();

        String getBpInfoCoverPic();

    }
}
