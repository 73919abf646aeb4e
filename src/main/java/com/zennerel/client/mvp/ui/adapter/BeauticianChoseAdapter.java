/*
 * Adds single selection to the CollectBtAdapter technician row. The selected id decides which row
 * shows the chosen icon, and selectedPos moves the selection while refreshing only the rows whose
 * icons change.
 */
package com.zennerel.client.mvp.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;

import java.util.List;

public class BeauticianChoseAdapter extends CollectBtAdapter {

    public BeauticianChoseAdapter(@Nullable List<IBeauticianEntity> data) {
        super(R.layout.item_beautician_chose, data);
    }

    /**
     * -1 means no selection; getSelectedBeautician reads the data item at this index.
     */
    private int mSelectedPos = -1;
    private String mSelectedBtId = "";

    public String getSelectedBtId() {
        return mSelectedBtId;
    }

    public void setSelectedBtId(String selectedBtId) {
        this.mSelectedBtId = selectedBtId;
    }

    /**
     * Follows the index set by selectedPos; setSelectedBtId does not change this index.
     */
    public IBeauticianEntity getSelectedBeautician() {
        return getData().get(mSelectedPos);
    }

    @Override
    protected void convert(BaseViewHolder helper, IBeauticianEntity item) {
        super.convert(helper, item);
        helper.setGone(R.id.collectBt_tvbpName, false);
        // Matches by id, not position, so an id set through setSelectedBtId shows as chosen before
        // any click.
        helper.setGone(R.id.service_choose_IvChoose, !item.getBtId().equals(mSelectedBtId))
                .setBackgroundColor(R.id.beautician_choose_LlMain, getContext().getResources().getColor(R.color.transparent))
                .setGone(R.id.service_choose_IvUnChoose, item.getBtId().equals(mSelectedBtId));
    }

    /**
     * 点击事件 若pos小于0不选择则为不选择技师
     */
    public void selectedPos(int pos) {

        boolean isInit = mSelectedPos < 0;

        int lastPos = mSelectedPos;
        mSelectedPos = pos;

        if (mSelectedPos < 0) {
            mSelectedBtId = "";
        } else {
            mSelectedBtId = getData().get(mSelectedPos).getBtId();
            notifyItemChanged(mSelectedPos);
        }

        // Leaving the empty state may change any row's icon, so every row is redrawn. Otherwise
        // only the old row is refreshed, because the new one was refreshed above.
        if (isInit)
            notifyDataSetChanged();
        else
            notifyItemChanged(lastPos);
    }
}
