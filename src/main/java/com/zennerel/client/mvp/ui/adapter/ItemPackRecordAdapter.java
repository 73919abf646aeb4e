/*
 * Lists the services in a package record, one row each with name, count, and a back view. The back
 * view's visibility depends on a state code fixed for the whole adapter. Rows reuse a tag-stored
 * ViewHolder that finds its views once and rebinds on every call.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IPackRecordEntity;

import java.util.List;

public class ItemPackRecordAdapter extends BaseAdapter {
    private List<IPackRecordEntity.IServiceListBean> data;
    /**
     * Shared by all rows. Only "8" shows the back view, and it must not be null, since bind calls
     * equals on it.
     */
    private String mState;

    public ItemPackRecordAdapter(List<IPackRecordEntity.IServiceListBean> data,String state) {
        super();
        this.data = data;
        this.mState = state;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId are placeholders; rows are read straight from data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        ViewHolder viewHolder;

        if (view == null) {
            view = ViewHolder.inflateView(viewgroup);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The state is passed on every bind, so recycled rows reset their back view too.
        viewHolder.bind(data.get(position),mState);
        return view;
    }

    static class ViewHolder {
        TextView serviceName;//项目名称
        TextView serviceNum;//项目次数
        TextView backView;//回次按钮
        // Cache for efficient access to child views
        public ViewHolder(View view) {
            serviceName = view.findViewById(R.id.record_TvServiceName);
            serviceNum = view.findViewById(R.id.record_TvServiceNum);
            backView = view.findViewById(R.id.record_TvBack);
        }

        //加载列表每一项Item的view
        static View inflateView(ViewGroup parent) {
            // Inflating against the parent without attaching gives the row the parent's layout
            // params.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pack_record_title, parent, false);
        }

        void bind( IPackRecordEntity.IServiceListBean service,String state) {
            serviceName.setText(service.getSerName());
            // The count gets "次" appended, so 3 shows "3次".
            serviceNum.setText(service.getSerNum() + "次");
            if (state.equals("8")) {//进店回次
                backView.setVisibility(View.VISIBLE);
            }else{
                backView.setVisibility(View.GONE);
            }
        }
    }
}
