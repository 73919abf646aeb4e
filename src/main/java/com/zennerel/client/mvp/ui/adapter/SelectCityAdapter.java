/*
 * Lists cities for a picker and hands a tapped city to the registered OnChangCityPopListener. The
 * adapter acts as its own item click listener, which the constructor registers. Each row shows the
 * city name with a 市 suffix, plus a tag on the row that matches the current user's city.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICityListEntity;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;

import java.util.List;

public class SelectCityAdapter extends BaseQuickAdapter<ICityListEntity, BaseViewHolder> implements OnItemClickListener {
    private OnChangCityPopListener mOnChangCityPopListener;


    public SelectCityAdapter(List<ICityListEntity>data) {
        super(R.layout.item_pop_select_city, data);
        setOnItemClickListener(this);
    }





    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored until a listener is set.
        if (mOnChangCityPopListener != null) {
            mOnChangCityPopListener.changCityPopListener(getItem(position));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ICityListEntity item) {
        // Names that already contain 市 stay as they are; others gain the suffix. The tag is hidden
        // (setGone true) unless the user's city name plus 市 equals that normalised name.
        holder.setText(R.id.item_pop_city_TvCityName,item.getCityName().contains("市")?item.getCityName():item.getCityName()+"市")
                .setGone(R.id.item_pop_city_IvCityTag,
                        !(UserInfoManager.Companion.getInstance().getCityName()+"市").equals(item.getCityName().contains("市")?item.getCityName():item.getCityName()+"市"));
    }

    public interface OnChangCityPopListener {
        void changCityPopListener(ICityListEntity bean);
    }

    public void setonChangCityPopListener(OnChangCityPopListener listener) {
        mOnChangCityPopListener = listener;
    }


}
