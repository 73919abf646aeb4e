package com.zennerel.client.event;

import com.zennerel.client.bean.AppEntity.AppServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike IResServiceSubEvent, this event keeps the time strings as passed and does not parse them,
 * so a bad value only fails where it is read.
 */
public class IServiceSubEvent {

    public List<String> selectTime;
    public List<AppServiceEntity> mSelectData= new ArrayList<>();

    public IServiceSubEvent(List<String> selectTime, List<AppServiceEntity.SubServiceBean> mSelectData) {
        this.selectTime = selectTime;
        // Copies only the id, name, time and packageId fields; a null or empty input leaves
        // mSelectData empty.
        if(mSelectData!=null&&mSelectData.size()>0){

            for(AppServiceEntity.SubServiceBean mAppSe:mSelectData){
                AppServiceEntity mS = new AppServiceEntity();
                mS.setServiceId(mAppSe.getServiceId());
                mS.setServiceName(mAppSe.getServiceName());
                mS.setServiceTime(mAppSe.getServiceTime());
                mS.setPackageId(mAppSe.getPackageId());
                this.mSelectData.add(mS);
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
