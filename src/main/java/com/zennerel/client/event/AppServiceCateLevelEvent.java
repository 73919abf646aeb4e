/*
 * Wraps one list of service categories. The constructor stores the given reference as is, and the
 * public field, getter and setter all share that reference.
 */
package com.zennerel.client.event;

import com.zennerel.client.bean.AppEntity.AppServiceCategoryEntity;

import java.util.List;

public class AppServiceCateLevelEvent {

    public List<AppServiceCategoryEntity> list;

    public AppServiceCateLevelEvent(List<AppServiceCategoryEntity> list) {
        this.list = list;
    }

    public List<AppServiceCategoryEntity> getList() {
        return list;
    }

    public void setList(List<AppServiceCategoryEntity> list) {
        this.list = list;
    }
}
