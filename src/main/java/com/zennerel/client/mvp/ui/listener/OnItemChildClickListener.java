package com.zennerel.client.mvp.ui.listener;

import android.view.View;

/**
 * @Description 列表子项监听
 */
public interface OnItemChildClickListener {

    /**
     * @param position
     */
    void onItemChildClick(View view, int position);
}
