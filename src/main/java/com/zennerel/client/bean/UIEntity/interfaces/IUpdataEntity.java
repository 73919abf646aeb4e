package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * An app update.
 */
public interface IUpdataEntity {
    String getVersion();

    String getUpContent();

    String getUpUrl();

    boolean isForce();

    /**
     * Whether the update is opened as a web page at getH5Url().
     */
    boolean isH5();

    String getH5Url();
}
