/*
 * Extends IBaseView; checkFinish delivers an IUpdataEntity, while checkTip passes only a message
 * string.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IUpdataEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

public interface ICheckView extends IBaseView {
    void checkFinish(IUpdataEntity iUpdataEntity);

    void checkTip(String msg);
}
