/*
 * Routes each beautician list query to the private helper getBtList, changing only the type
 * string: onService for online, quick, 1 for direct, 2 for reservation and 3 for all. The direct
 * and direct-buy methods pass the same type 1. getBtBookTime turns the timestamp into a day string
 * with TimeUtils.shortMillis. getBtList converts a non-null tag list to JSON through JsonUtil.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.baselib.utils.JsonUtil;
import com.zennerel.baselib.utils.TimeUtils;
import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BeauticianEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtBookTimeEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IBeauticianModel;

import java.util.List;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class BeauticianModel implements IBeauticianModel {
    //获取技师可预约时间
    @Override
    public void getBtBookTime(String btId, String timeUse, long timestamp, final SimpleAbsCallback<BaseEntity<Net_BtBookTimeEntity>> callback) {
        // The timestamp is in milliseconds, and String.valueOf turns the result of
        // TimeUtils.shortMillis into its decimal text.
        String day = String.valueOf(TimeUtils.shortMillis(timestamp));
    }
    //技师类型 （onService/在岗、quick/快速、1/直约、2/预约、3/全部）
    private void getBtList(String token, String shopId, String type, String cityId, List<String> tags, String sort, String sortWay, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback){
        // Tags may be null, which is what getBtListAll always passes, and this check keeps
        // JsonUtil.toJson from receiving null.
        if (tags != null) {
            JsonUtil.toJson(tags);
        }
    }

    //获取技师在线列表
    @Override
    public void getBtListOnline(String token, String shopId, String cityId, List<String> tags, String sort, String sortWay, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        // onService is a word code, unlike the numeric codes used by the direct, reservation and
        // all lists.
        getBtList(token,shopId,"onService",cityId,tags,sort,sortWay,page,pageSize,callback);
    }

    //获取技师直约列表
    @Override
    public void getBtListDirect(String token, String shopId, String cityId, List<String> tags, String sort, String sortWay, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        // This passes the direct-booking type "1", the same type the direct-booking list below
        // uses.
        getBtList(token,shopId,"1",cityId,tags,sort,sortWay,page,pageSize,callback);
    }

    //获取技师快速列表
    @Override
    public void getBtListQuick(String token, String shopId, String cityId, List<String> tags, String sort, String sortWay, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        getBtList(token,shopId,"quick",cityId,tags,sort,sortWay,page,pageSize,callback);
    }

    //获取技师预约列表
    @Override
    public void getBtListReservation(String token, String shopId, String cityId, List<String> tags, String sort, String sortWay, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        getBtList(token,shopId,"2",cityId,tags,sort,sortWay,page,pageSize,callback);
    }

    //获取全部技师列表
    @Override
    public void getBtListAll(String token, String shopId, String cityId, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        // The all-beautician list takes no tag or sort options: tags go in as null and both sort
        // fields as empty strings.
        getBtList(token,shopId,"3",cityId,null,"","",page,pageSize,callback);
    }

    //获取直约技师列表
    @Override
    public void getBtBuyListDirect(String token, String shopId, String cityId, List<String> tags, String sort, String sortWay, int page, int pageSize, final SimpleAbsCallback<BaseEntity<List<Net_BeauticianEntity>>> callback) {
        // This uses the same type 1 as getBtListDirect, so both methods make identical helper
        // calls for the same arguments.
        getBtList(token,shopId,"1",cityId,tags,sort,sortWay,page,pageSize,callback);
    }

}
