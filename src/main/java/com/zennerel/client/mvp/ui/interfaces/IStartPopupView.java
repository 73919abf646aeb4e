/*
 * Receives the list of start popup entries, or a bare error callback with no message.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IStartPopupEntity;

import java.util.List;

public interface IStartPopupView {

    void bundData(List<IStartPopupEntity> data);
    void startPopupError();
}
