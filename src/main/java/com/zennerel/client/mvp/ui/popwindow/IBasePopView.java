package com.zennerel.client.mvp.ui.popwindow;

import android.app.Activity;
import android.view.View;

/**
 * 抽象Popwindow，方便使用
 */
public interface IBasePopView {

    /**
     * 界面
     */
    View getContentViewCus(Activity mContext);

    /**
     * 动画
     *
     * @return
     */
    int getAnimStyleCus();

    /**
     * 展示的透明度，超出(0,1]范围时使用普通透明度
     *
     * @return
     */
    float getShowAlphaCus();


}
