package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * A store's honours and contact data.
 */
public interface IBpHonorEntity {
    String getBpName();

    String getBpAddress();

    String getBpTel();

    List<String> getBpHonorList();
}
