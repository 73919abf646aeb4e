/*
 * Turns the selected times and sub-services into two lists of AppServiceEntity. Each time string
 * becomes an entity with only serviceTime set. Each sub-service is copied into a new entity with
 * its id, name, time and package id. A null or empty input leaves its list empty, because both
 * lists are created at declaration.
 */
package com.zennerel.client.event;

import com.zennerel.client.bean.AppEntity.AppServiceEntity;

import java.util.ArrayList;
import java.util.List;

public class IResServiceSubEvent {

    public ArrayList<AppServiceEntity> mSelectTime = new ArrayList<>();
    public ArrayList<AppServiceEntity> mSelectData= new ArrayList<>();

    public IResServiceSubEvent(List<String> selectTime, List<AppServiceEntity.SubServiceBean> subServices) {


        if(selectTime!=null&&selectTime.size()>0){
            for(int i=0;i<selectTime.size();i++){
                AppServiceEntity entity = new AppServiceEntity();
                // parseInt accepts only whole numbers: "90" gives 90, while "1.5" or "" throws
                // NumberFormatException and aborts construction.
                entity.setServiceTime(Integer.parseInt(selectTime.get(i)));
                this.mSelectTime.add(entity);
            }
        }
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
}
