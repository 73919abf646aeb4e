/*
 * Holds a city list response: a default city id and name, plus a list of ListBean entries that
 * each carry one city's id and name. Setters store the fields, and getList hands the entries out
 * through the ICityListEntity interface rather than as ListBean.
 */
package com.zennerel.client.bean.NetEntity.V2_7_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.ICityListEntity;

import java.util.List;

public class Net_CityListEntity_V2 {

    /**
     * defaultCityId : 110000
     * defaultCityName : 北京
     * list : [{"cityId":"110000","cityName":"北京"},{"cityId":"310000","cityName":"上海"},{"cityId":"440300","cityName":"深圳"},{"cityId":"120000","cityName":"天津"},{"cityId":"130100","cityName":"石家庄"}]
     */

    private String defaultCityId;
    private String defaultCityName;
    /**
     * Stays null until setList is called, and getList reads its size, so with a null list that
     * call throws NullPointerException.
     */
    private List<ListBean> list;

    public String getDefaultCityId() {
        return defaultCityId;
    }

    public void setDefaultCityId(String defaultCityId) {
        this.defaultCityId = defaultCityId;
    }

    public String getDefaultCityName() {
        return defaultCityName;
    }

    public void setDefaultCityName(String defaultCityName) {
        this.defaultCityName = defaultCityName;
    }

    public List<ICityListEntity> getList() {
        // Builds a new result on every call by passing ListParseUtil an ICityListEntity array
        // sized to the stored list, together with the list itself.
        return ListParseUtil.parseList(new ICityListEntity[this.list.size()], list);
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements ICityListEntity {
        /**
         * cityId : 110000
         * cityName : 北京
         */

        private String cityId;
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
