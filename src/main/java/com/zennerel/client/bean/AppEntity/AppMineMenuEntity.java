/*
 * Holds a menu title and a drawable resource id, exposed read-only through IAppMineMenuEntity,
 * with a helper that retypes a list of these to the interface type.
 */
package com.zennerel.client.bean.AppEntity;

import androidx.annotation.DrawableRes;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IAppMineMenuEntity;

import java.util.List;

/**
 * 我的界面,公用样式的菜单
 */
public class AppMineMenuEntity implements IAppMineMenuEntity{
    @DrawableRes int icon;
    String title;

    public AppMineMenuEntity(String title, @DrawableRes int icon) {
        this.icon = icon;
        this.title = title;
    }

    /**
     * Sizes the target array from list.size(), so a null list throws NullPointerException before
     * any parsing happens.
     */
    public static List<IAppMineMenuEntity> parse(List<AppMineMenuEntity> list){
        return ListParseUtil.parseList(new IAppMineMenuEntity[list.size()], list);
    }

    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
