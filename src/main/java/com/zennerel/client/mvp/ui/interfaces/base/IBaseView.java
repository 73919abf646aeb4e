package com.zennerel.client.mvp.ui.interfaces.base;

import androidx.annotation.StringRes;

/**
 * @Description 公有接口
 */
@SuppressWarnings("all")
public interface IBaseView {

    /**
     * 显示Toast
     * @param resId 资源ID
     */
    void showTips(@StringRes int resId);

    /**
     * 显示Toast
     * @param tips 提示文本
     */
    void showTips(String tips);
    /**
     * 显示加载框
     */
    void showLoadDialog();

    /**
     * 隐藏加载框
     */
    void dismissDialog();
}
