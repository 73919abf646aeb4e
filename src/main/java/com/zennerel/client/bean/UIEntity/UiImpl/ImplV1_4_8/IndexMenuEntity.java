/*
 * Holds the home menu data: a list of DataBean menu items plus an activity flag and an activity
 * link. getData overrides a supertype method and returns the typed list stored by setData, so code
 * working through the supertype reaches these items through it. Each item is a flat set of
 * strings, with separate plain and "_on" variants for colour and icon.
 */
package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

/**
 * 首页菜单实体
 */
public class IndexMenuEntity extends BaseEntity {

    /**
     * Null until setData runs; the override below returns it as is, so a caller going through the
     * supertype's getData also sees null.
     */
    private List<DataBean> data;

    private String isActivity;
    /**
     * Kept independent of isActivity; nothing here checks that a link is present when the flag is
     * set.
     */
    private String activityRrl;


    public String getIsActivity() {
        return isActivity;
    }

    public String getActivityRrl() {
        return activityRrl;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void setActivityRrl(String activityRrl) {
        this.activityRrl = activityRrl;
    }

    /**
     * Returns the menu item list under the supertype's getData name. It returns the same reference
     * that was set, not a copy.
     */
    @Override
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String action;
        private String color;
        private String item;
        private String style;
        private String item_icon_path;
        private String item_url;
        private String item_icon;

        /**
         * color_on, item_icon_on and item_icon_on_path mirror color, item_icon and item_icon_path;
         * each pair is stored separately, and neither half is filled from the other.
         */
        private String color_on;
        private String buttom_version;
        private String item_icon_on;
        private String item_icon_on_path;



        public String getAction() {
            return action;
        }

        public String getColor() {
            return color;
        }

        public String getItem() {
            return item;
        }

        public String getStyle() {
            return style;
        }

        public String getItem_icon_path() {
            return item_icon_path;
        }

        public String getItem_url() {
            return item_url;
        }


        public String getItem_icon() {
            return item_icon;
        }

        public String getColor_on() {
            return color_on;
        }

        public String getButtom_version() {
            return buttom_version;
        }

        public String getItem_icon_on() {
            return item_icon_on;
        }

        public String getItem_icon_on_path() {
            return item_icon_on_path;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public void setItem_icon_path(String item_icon_path) {
            this.item_icon_path = item_icon_path;
        }

        public void setItem_url(String item_url) {
            this.item_url = item_url;
        }

        public void setItem_icon(String item_icon) {
            this.item_icon = item_icon;
        }

        public void setColor_on(String color_on) {
            this.color_on = color_on;
        }

        public void setButtom_version(String buttom_version) {
            this.buttom_version = buttom_version;
        }

        public void setItem_icon_on(String item_icon_on) {
            this.item_icon_on = item_icon_on;
        }

        public void setItem_icon_on_path(String item_icon_on_path) {
            this.item_icon_on_path = item_icon_on_path;
        }
    }
}
