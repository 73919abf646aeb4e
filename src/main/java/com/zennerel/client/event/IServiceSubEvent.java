/*
 * Holds the selected times as the same list reference it was given, without parsing them. It
 * copies each sub-service into a new AppServiceEntity with id, name, time and package id. A null
 * or empty sub-service list leaves mSelectData empty.
 */
package com.zennerel.client.event;

import com.zennerel.client.bean.AppEntity.AppServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class IServiceSubEvent {

    public List<String> selectTime;
    public List<AppServiceEntity> mSelectData= new ArrayList<>();

    public IServiceSubEvent(List<String> selectTime, List<AppServiceEntity.SubServiceBean> subServices) {
        this.selectTime = selectTime;
        if(subServices!=null&&subServices.size()>0){

            for(AppServiceEntity.SubServiceBean subService:subServices){
                AppServiceEntity entity = new AppServiceEntity();
                entity.setServiceId(subService.getServiceId());
                entity.setServiceName(subService.getServiceName());
                entity.setServiceTime(subService.getServiceTime());
                entity.setPackageId(subService.getPackageId());
                this.mSelectData.add(entity);
            }
        }
    }


    public List<String> getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(List<String> selectTime) {
        this.selectTime = selectTime;
    }
}
