/*
 * onBtcInfoSuccess receives an IBtcInfoEntity and onBtcInfoError receives a message string;
 * neither returns anything.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBtcInfoEntity;

/**
 * Standalone info callbacks.
 */
public interface IBtcInfoView {
    void onBtcInfoSuccess( IBtcInfoEntity btcInfoEntity);
    void onBtcInfoError(String msg);
}
