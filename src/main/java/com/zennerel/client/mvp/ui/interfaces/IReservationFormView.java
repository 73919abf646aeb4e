/*
 * Defines the contract between the reservation form screen and the code driving it. The bing,
 * clear and update methods push state into the view: staff image, service list, times, button
 * state and service titles. The methods that return values let the caller read form state back,
 * such as the user's name and mobile, the flow that opened the form, and the selected projects and
 * services.
 */
package com.zennerel.client.mvp.ui.interfaces;

import android.app.Activity;

import com.zennerel.baselib.views.grid.GridLayoutAdapter;
import com.zennerel.client.bean.AppEntity.AppServiceEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IPostOrderEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseView;

import java.util.ArrayList;
import java.util.List;

public interface IReservationFormView extends IBaseView {

    /***
     * 绑定技师图片
     * @param imgurl 数据
     */
    void bingBp(String imgurl,String bpId);

    /***
     * 绑定服务属性列表
     * @param entities 数据
     */
    void bingServiceList(ArrayList<AppServiceEntity> entities);


    /**
     * Binds a service entry from its ts value, its name and the grid adapter that displays it.
     */
    void bingService(int ts, String name,GridLayoutAdapter gridLayoutAdapter);

    /***
     * 更新立即预约按钮状态
     * @param isFinish  状态
     */
    void updateBtnState(boolean isFinish);

    /***
     * 预约成功
     * @param entity 数据
     */
    void onPostOrderSuccess(IPostOrderEntity entity);

    /***
     * 更新到店时间
     * @param time 时间
     */
    void bingTime(String time);

    /**
     * Counterpart of bingTime for the bt value.
     */
    void bingBt(String time);

    /**
     * The clear methods reset what the matching bing methods bound.
     */
    void clearBp();

    void clearBt();

    void clearTime();

    /***
     * 应用Context
     * @return 上下文
     */
    Activity getActivity();

    void updateServiceTitle(int position,String title);

    String getNickName();

    String getUserMobile();

    /**
     * Report which flow opened the form: collage, UPackage or bargain.
     */
    boolean isFromCollage();

    boolean isFromUPackage();

    boolean isFromBargain();

    void getServiceId(ArrayList<String> serIds);

    String getIndustryId();

    String getBrandCode();

    String getBargainOrderId();

    List<AppServiceEntity> getProjectList();

    /**
     * Returns the reserve time for the project at the given position.
     */
    int getReserveProTime(int postion);

    List<Integer> getCancleService();

    /**
     * Both take a service id and a list of ser ids and return a derived list of ser ids.
     */
    List<String> getServivceSerId(String serviceId, List<String> serviceSerIds);

    List<String> getDelServiceSerId(String serviceId, List<String> serviceSerIds);

    void hideProjectMore(boolean isHide);
}
