/*
 * Detail record for one Bp page: contact and location strings, collection state, scores, honor and
 * tab names. It also nests lists of IBeauticianEntity, IBpUserCommentsEntity and
 * IBpCommodityEntity items.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约中间页面美容院详情信息数据
 */
public interface IBpDetailEntity {

    String getBpId();

    String getBpName();

    String getBpTel();

    String getBpAddress();

    String getBpDesc();

    /**
     * isCollected gives a boolean, while getBpCollect is a separate string getter.
     */
    boolean isCollected();

    String getBpCollect();

    String getBpDistance();

    String getBpCoverPic();

    String getBpScore();

    String getCmntCount();

    String getBpEnvironment();

    /**
     * Declared as ArrayList, so implementations must return that concrete type.
     */
    ArrayList<String> getCommBpHonorList();

    List<String> getTabNameList();

    String getLongitude();

    String getLatitude();

    String getProvince();

    String getCity();

    String getDistrict();

    List<IBeauticianEntity> getBeauticianList();

    List<IBpUserCommentsEntity> getBpUserCommentsList();

    List<IBpCommodityEntity> getBpCommodityList();

}
