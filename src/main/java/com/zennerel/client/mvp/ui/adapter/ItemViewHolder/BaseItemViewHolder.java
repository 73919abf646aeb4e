/*
 * Base RecyclerView holder that stores itself as its item view's tag, so code holding only the
 * view can get the holder back, plus a helper that inflates a row layout for a given parent.
 */
package com.zennerel.client.mvp.ui.adapter.ItemViewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * 将itemView 说明的tag置为本对象
     *
     * @param itemView
     */
    public BaseItemViewHolder(View itemView) {
        super(itemView);
        itemView.setTag(this);
    }

    /**
     * 通过LayoutInflater来填充View
     *
     * @param parent
     * @param layoutId
     * @return
     */
    public static View createView(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false, so the RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return inflater.inflate(layoutId, parent, false);
    }
}
