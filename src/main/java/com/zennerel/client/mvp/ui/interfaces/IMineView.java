/*
 * Extends IBaseStateView with avatar success and error callbacks, plus callbacks for IMineEntity
 * data, empty and error.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IMineEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseStateView;

public interface IMineView extends IBaseStateView {


    void AvatarSuccess();

    void AvatarError(String msg);

    /**
     * Overloaded with error(String); this variant carries an IMineEntity instead.
     */
    void error(IMineEntity iMineEntity);

    void MineData(IMineEntity iMineEntity);

    void error(String msg);

    void empty(String msg);
}
