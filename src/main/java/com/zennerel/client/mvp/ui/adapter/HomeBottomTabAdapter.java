/*
 * Builds bottom tab views from BottomTabEntity items. Each tab gets its name, an icon from two
 * image paths or a drawable resource, and text colours from two colour strings or a selector
 * resource. getPostionByAction maps an action string back to a tab index, and getData exposes the
 * same list the views are built from.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.view.tab.BaseTabAdapter;
import com.zennerel.client.view.tab.TabItemView;

import java.util.List;

/**
 * @Description TabAdapter
 */
public class HomeBottomTabAdapter extends BaseTabAdapter {

    private List<BottomTabEntity> mData;

    public HomeBottomTabAdapter(List<BottomTabEntity> data) {
        this.mData = data;
    }

    public List<BottomTabEntity> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Returns the first tab whose action equals the argument, or 0 when none does, so an unknown
     * action selects the first tab. The argument must not be null, and mData must be set.
     */
    public int getPostionByAction(String action) {
        for (int index = 0; index < mData.size(); index++) {
            if (action.equals(mData.get(index).getAction())) {
                return index;
            }
        }
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A missing view is replaced by a new TabItemView. A recycled view of another type comes
        // back unchanged.
        if (convertView == null) {
            convertView = new TabItemView(parent.getContext());
        }
        if (convertView instanceof TabItemView) {
            TabItemView itemView = (TabItemView) convertView;
            itemView.setText(mData.get(position).name);
            // Paths are used only when the array exists and its first two entries are non-empty,
            // and the second path is passed first. Otherwise imgRes is used, which stays 0 for
            // entities built with the path constructors.
            if (mData.get(position).imgPath != null && !TextUtil.isEmpty(mData.get(position).imgPath[0]) && !TextUtil.isEmpty(mData.get(position).imgPath[1])) {
                itemView.setIconPath(mData.get(position).imgPath[1], mData.get(position).imgPath[0], AppUtil.dip2px(parent.getContext(), 24));
            } else {
                itemView.setIcon(mData.get(position).imgRes);
            }
            if (mData.get(position).colorArr != null) {
                String selectColor = mData.get(position).colorArr[0];
                // colorArr needs two entries that Color.parseColor accepts after trimming, such as
                // "#ff0000". Without colorArr, the txt_selector_bottom_tab colour list applies.
                itemView.setTextColor(Color.parseColor(mData.get(position).colorArr[0].trim()), Color.parseColor(mData.get(position).colorArr[1].trim()));
            } else {
                itemView.setTextColor(ContextCompat.getColorStateList(parent.getContext(), R.color.txt_selector_bottom_tab));
            }
        }
        return convertView;
    }

    /**
     * Describes one tab. Which constructor is used decides whether the icon comes from imgPath or
     * imgRes, and whether colorArr, action and data are set.
     */
    public static class BottomTabEntity {
        private String name;
        private String[] imgPath;
        /**
         * Constructors without an action leave it empty, so getPostionByAction compares against ""
         * for those tabs.
         */
        private String action = "";
        /**
         * An arbitrary payload carried with the tab; this adapter never reads it.
         */
        private Object data;

        public BottomTabEntity() {}

        public String getAction() {
            return action;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }

        /**
         * Used only when imgPath is absent or incomplete.
         */
        @DrawableRes
        private int imgRes;
        private String[] colorArr;

        public BottomTabEntity(String name, int imgRes) {
            super();
            this.imgRes = imgRes;
            this.name = name;
        }

        public BottomTabEntity(String name, String[] imgPath) {
            super();
            this.name = name;
            this.imgPath = imgPath;
        }

        public BottomTabEntity(String name, String[] imgPath, String[] colorArr) {
            super();
            this.colorArr = colorArr;
            this.imgPath = imgPath;
            this.name = name;
        }

        public BottomTabEntity(String name, String[] imgPath, String[] colorArr, String action) {
            super();

            this.colorArr = colorArr;
            this.imgPath = imgPath;
            this.name = name;
            this.action = action;
        }

        public BottomTabEntity(String name, String[] imgPath, String[] colorArr, String action, Object data) {
            super();
            this.colorArr = colorArr;
            this.imgPath = imgPath;
            this.name = name;
            this.action = action;
            this.data = data;
        }

        public BottomTabEntity(String name, int imgRes, String action) {
            super();

            this.name = name;
            this.imgRes = imgRes;
            this.action = action;
        }

        public BottomTabEntity(String name, int imgRes, String action, Object data) {
            super();
            this.name = name;
            this.imgRes = imgRes;
            this.action = action;
            this.data = data;
        }
    }
}
