package com.zennerel.client.mvp.ui.dialog;

import android.app.Activity;
import android.view.View;

/**
 * 自定义 Dialog 接口类
 */
public interface IBaseDialogView {

    /**
     * 获取自定义的视图控件
     * @param act 上下文
     * @return {@link View}
     */
    View getContentViewCus(Activity act);

}
