package com.zennerel.client.event;

import com.zennerel.client.bean.AppEntity.AppServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Event that turns the selected times and sub-services into fresh AppServiceEntity copies; a null
 * or empty input leaves its list empty.
 */
public class IResServiceSubEvent {

    public ArrayList<AppServiceEntity> mSelectTime = new ArrayList<>();
    public ArrayList<AppServiceEntity> mSelectData= new ArrayList<>();

    public IResServiceSubEvent(List<String> selectTime, List<AppServiceEntity.SubServiceBean> mSelectData) {


        if(selectTime!=null&&selectTime.size()>0){
            for(int i=0;i<selectTime.size();i++){
                AppServiceEntity mS = new AppServiceEntity();
                // Each time string must parse as an int. For example "30" becomes serviceTime 30,
                // while a value like "30min" throws NumberFormatException and no event is built.
                mS.setServiceTime(Integer.parseInt(selectTime.get(i)));
                this.mSelectTime.add(mS);
            }
        }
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
}
