package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * A beautician (technician) in lists and pickers.
 */
public interface IBeauticianEntity {
    String getBtId();

    String getBtName();

    String getImgUrl();

    String getBpName();

    String getReserveNum();

    String getGoodScore();

    String getScores();

    List<String> getTags();
}
