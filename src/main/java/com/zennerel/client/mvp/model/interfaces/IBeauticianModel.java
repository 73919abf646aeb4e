/*
 * Declares technician lookups: six list queries that all take city, user id, store id and paging
 * and return Net_BeauticianEntity lists through a callback, plus one query for a store's bookable
 * times. Five of the list queries also filter by labels and a start/end time window.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtBookTimeEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * 技师
 */
public interface IBeauticianModel extends IBaseModel {

    /**
     * The only list query without labels or a time window, so it is the unfiltered form.
     */
    void getBtListAll(String cityName, String userId, String bpId, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);

    /**
     * startTime and endTime are Strings here, while getBtBookTime takes its date as a long, so
     * callers must format times differently for the two.
     */
    void getBtBuyListDirect(String cityName, String userId, String bpId, List<String> labels, String startTime, String endTime, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);

    /**
     * This query and the three that follow share the exact parameter list of getBtBuyListDirect
     * and differ only in which list they ask for.
     */
    void getBtListQuick(String cityName, String userId, String bpId, List<String> labels, String startTime, String endTime, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);

    void getBtListDirect(String cityName, String userId, String bpId, List<String> labels, String startTime, String endTime, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);

    void getBtListOnline(String cityName, String userId, String bpId, List<String> labels, String startTime, String endTime, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);

    void getBtListReservation(String cityName, String userId, String bpId, List<String> labels, String startTime, String endTime, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback);

    /**
     * Fetches the bookable times of a store for the day of the given date, a long timestamp.
     */
    void getBtBookTime(String userId, String bpId, long date, SimpleAbsCallback<BaseEntity<Net_BtBookTimeEntity>> callback);
}
