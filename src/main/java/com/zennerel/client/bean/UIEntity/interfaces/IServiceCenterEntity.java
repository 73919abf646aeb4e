package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A customer service centre entry.
 */
public interface IServiceCenterEntity {
    String getCenTitle();

    String getCenDesc();
}
