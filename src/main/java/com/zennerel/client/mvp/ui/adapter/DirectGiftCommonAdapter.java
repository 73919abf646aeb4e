/*
 * Fills a plain list with gift rows showing name, price and quantity. Each row reuses a holder
 * stored in its tag, and the type label appears only on the first row.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennerel.baselib.utils.ABViewUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IGiftEntity;

import java.util.List;

public class DirectGiftCommonAdapter extends BaseAdapter {
    private List<IGiftEntity> mData;

    public DirectGiftCommonAdapter(List<IGiftEntity> data) {
        this.mData = data;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return placeholders, so callers must read gifts from the list
        // given to the constructor.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_direct_gift_common, null);
            holder = new ViewHolder();
            holder.giftName = convertView.findViewById(R.id.gift_TvName);
            holder.giftPrice = convertView.findViewById(R.id.gift_TvPrice);
            holder.giftNums = convertView.findViewById(R.id.gift_TvNums);
            holder.typeLabel = convertView.findViewById(R.id.tv_type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IGiftEntity gift = mData.get(position);
        holder.giftName.setText(gift.getGiftsName());
        // The price view goes through ABViewUtil.middleStrike on every bind, including recycled
        // rows.
        ABViewUtil.middleStrike(holder.giftPrice);
        holder.giftPrice.setText(gift.getGiftsPrice());
        holder.giftNums.setText(gift.getGiftsNum());
        // INVISIBLE rather than GONE keeps the label's space, so later rows line up with the
        // first.
        holder.typeLabel.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView giftName;//赠送名称
        TextView giftPrice;//价格
        TextView giftNums;//赠送数量
        TextView typeLabel;//类型标签：体验价、折扣价、--产品
    }

}
