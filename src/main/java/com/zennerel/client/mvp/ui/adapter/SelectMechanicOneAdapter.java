/*
 * Shows a single-choice list of beautician entries, each row with an avatar and a name whose color
 * marks whether the row's ID matches the selected ID. select(position) records the chosen entry's
 * ID and position, then refreshes the old and new rows. convert recolors each row by comparing
 * IDs, not positions. setBtId and setOneBtId only replace the ID, so rows change color the next
 * time they are bound.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * 选择单个技师
 *
 */
public class SelectMechanicOneAdapter extends BaseQuickAdapter<IBeauticianEntity, BaseViewHolder> {

    /**
     * Empty means nothing is selected; convert checks emptiness first, so no row matches an empty
     * ID.
     */
    private String mSelectedBtId = ""; //选中技师ID
    /**
     * Stays -1 until the first select call, so that call has no old row to refresh.
     */
    private int mSelectedPos = -1; // 选中Item

    private IBeauticianEntity mSelectedData; //选中数据

    public String getBtId() {
        return mSelectedBtId;
    }

    public SelectMechanicOneAdapter(@Nullable List<IBeauticianEntity> data) {
        super(R.layout.item_select_artificar_one_list, data);
    }

    /**
     * 获取技师姓名
     *
     * @param position
     * @return
     */
    public String getBtName(int position) {
        return getData().get(position).getBtName();
    }

    /**
     * 获取技师ID
     *
     * @param position
     * @return
     */
    public String getBtId(int position) {
        return getData().get(position).getBtId();
    }

    @Override
    protected void convert(BaseViewHolder holder, IBeauticianEntity item) {
        ImageView user_head = holder.getView(R.id.date_chose_SrivHead_one);
        ImageHelper.display1Vs1(user_head, item.getImgUrl());
        holder.setText(R.id.tv_bt_name, item.getBtName());
        TextView tv_name=  holder.getView(R.id.tv_bt_name);
        // Highlighting goes by ID, so an ID set through setBtId highlights the matching row even
        // though mSelectedPos was not updated.
        if (!TextUtil.isEmpty(mSelectedBtId) && mSelectedBtId.equals(item.getBtId())) {
            tv_name.setTextColor(getContext().getResources().getColor(R.color.reserve_select_bt_name_color));
        }else {
            tv_name.setTextColor(getContext().getResources().getColor(R.color.reserve_no_select_btname_color));
        }

    }


    /**
     * 选中技师
     *
     * @param position
     */
    public void select(int position) {

        // 判断下标是否越界
        if (position >= getData().size()) {
            return;
        }

        IBeauticianEntity item = getData().get(position);
        mSelectedBtId = item.getBtId();
        mSelectedData = item;

        // 刷新单选列表
        int oldSelectedPos = mSelectedPos;
        mSelectedPos = position;
        // Example: selecting row 3 and then row 5 refreshes row 3 to drop its highlight, then row
        // 5 to show it.
        if (oldSelectedPos > -1) {
            notifyItemChanged(oldSelectedPos);
        }
        notifyItemChanged(mSelectedPos);

    }

    public void setBtId(String id) {
        mSelectedBtId = id;

    }


    public void setOneBtId(String id) {
        mSelectedBtId= id;
    }
}
