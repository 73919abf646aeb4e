/*
 * City entry for the location history, exposing its id and name through ICityListEntity.
 */
package com.zennerel.client.utils.history;

import com.zennerel.client.bean.UIEntity.interfaces.ICityListEntity;

import java.util.ArrayList;
import java.util.List;

public class LocationHistoryModel implements ICityListEntity {

    public  String cityId;
    public  String cityName;


    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public static List<LocationHistoryModel> parse(List<LocationHistoryModel> list) {
        // A null input returns null rather than an empty list.
        if(list == null){
            return null;
        }
        List<LocationHistoryModel> temp = new ArrayList<LocationHistoryModel>();
        for(LocationHistoryModel data : list){
            // Builds a new model for each element, copying only its name and id, so the returned
            // list holds no element of the input list.
            LocationHistoryModel model = new LocationHistoryModel();
            model.setCityName(data.getCityName());
            model.setCityId(data.getCityId());
            temp.add(model);
        }
        return temp;
    }

    @Override
    public String getCityId() {
        return cityId;
    }

    @Override
    public String getCityName() {
        return cityName;
    }
}
