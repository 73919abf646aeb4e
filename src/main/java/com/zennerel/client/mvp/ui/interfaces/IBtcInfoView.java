package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBtcInfoEntity;

/**
 * Standalone info callbacks; the parameter name differs from its declared type.
 */
public interface IBtcInfoView {
    void onBtcInfoSuccess( IBtcInfoEntity bpHonorEntity);
    void onBtcInfoError(String msg);
}
