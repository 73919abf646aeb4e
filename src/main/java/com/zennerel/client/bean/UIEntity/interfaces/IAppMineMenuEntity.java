/*
 * Describes one menu item as a title plus a drawable resource id for its icon.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

public interface IAppMineMenuEntity {
    String getTitle();

    @DrawableRes
    int getIcon();
}
