/*
 * Callback base for help-centre results. It extends AbsCallback with one abstract onSuccess that
 * receives a HelpCentreEntity.
 */
package com.zennerel.client.mvp.model.callback;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.HelpCentreEntity;
import com.zennerel.client.mvp.model.callback.base.AbsCallback;

public abstract class AbsHelperCallback extends AbsCallback {
    public abstract void onSuccess(HelpCentreEntity entity);
}
