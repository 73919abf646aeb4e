/*
 * A plain ListView adapter that lists an order's service entries with name, duration in minutes
 * and count. Each row's layout is inflated once, and its three text views are cached in a holder
 * stored as the view's tag.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IOrderDetailQkEntity;

import java.util.List;

public class OrderQkDetailSerAdapter extends BaseAdapter {
    private List<IOrderDetailQkEntity.ISerListBean> mData;

    public OrderQkDetailSerAdapter(List<IOrderDetailQkEntity.ISerListBean> mData) {
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows nothing instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed through getItem; getView reads mData directly by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row inflates the layout and caches its views in the tag, and a
        // recycled row reuses that holder without calling findViewById again.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_order_qk_detail_ser, null);
            holder = new ViewHolder();
            holder.nameText = convertView.findViewById(R.id.item_tvName);
            holder.timeText = convertView.findViewById(R.id.item_tvTime);
            holder.numText = convertView.findViewById(R.id.item_tvNum);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        IOrderDetailQkEntity.ISerListBean item = mData.get(position);
        holder.nameText.setText(item.getOrderSerName());
        // A duration of 30 shows as "(30分钟)", and a count of 3 shows as "3次".
        holder.timeText.setText(String.format("(%s分钟)", item.getOrderSerTime()));
        holder.numText.setText(item.getOrderSerNum() + "次");
        return convertView;
    }

    static class ViewHolder {
        TextView nameText;
        TextView timeText;
        TextView numText;
    }
}
