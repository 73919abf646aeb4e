/*
 * Lists technicians with name, reservation count, praise percentage, star rating and avatar, and
 * marks one of them as chosen. The choice is held as a technician id, which convert compares with
 * each row's id. A position is also kept, used only to refresh the old and new rows. select
 * updates both, while setBtId and setOneBtId change only the id.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class SelectMechanicAdapter extends BaseQuickAdapter<IBeauticianEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Empty means nothing is chosen; convert never matches an empty id, and getBtId returns it as
     * is.
     */
    private String mSelectedBtId = "";
    private int mSelectedPos = -1;
    private IBeauticianEntity mSelectedData;

    public SelectMechanicAdapter(@Nullable List<IBeauticianEntity> data) {
        super(R.layout.item_select_artificar_list_reserver, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, IBeauticianEntity item) {
        holder
                .setText(R.id.tv_mechanic_name, item.getBtName())
                .setText(R.id.tv_reservation_count, item.getReserveNum())
                .setText(R.id.tv_praise_rate, item.getGoodScore() + "%");


        RatingBar ratingBar = holder.getView(R.id.collectBt_Rating);
        ratingBar.setRating(ConvertUtil.stringToFloat(item.getScores()));

        ImageView header = holder.getView(R.id.date_chose_SrivHead);
        ImageHelper.display1Vs1(header, item.getImgUrl());
        ImageView checkBox = holder.getView(R.id.check_box);
        //是否选中
        if (!TextUtil.isEmpty(mSelectedBtId) && mSelectedBtId.equals(item.getBtId())){
            checkBox.setBackground(getContext().getResources().getDrawable(R.drawable.icon_chb_sel));
        }else {
            checkBox.setBackground(getContext().getResources().getDrawable(R.drawable.icon_chb_def));
        }
    }


    public void select(int position) {
        // Positions at or past the end of the data are ignored.
        if (position >= getData().size()) {
            return;
        }

        IBeauticianEntity data = getData().get(position);
        mSelectedBtId = data.getBtId();
        mSelectedData = data;

        int oldSelected = mSelectedPos;
        mSelectedPos = position;

        // Only the previous row and the new row are rebound. -1 means nothing has been chosen by
        // position yet, for example after only setBtId was called.
        if (oldSelected > -1) {
            notifyItemChanged(oldSelected);
        }
        notifyItemChanged(mSelectedPos);
    }

    public void setOneBtId(String btId) {
        // Sets the id without notifying, so visible rows show the new mark only when they are next
        // bound; mSelectedPos is left unchanged.
        mSelectedBtId = btId;
    }

    /**
     * 获取技师id
     *
     * @return 技师id
     */
    public String getBtId() {
        return mSelectedBtId;
    }

    /**
     * 获取技师name
     *
     * @return 技师name
     */
    public String getBtName(int position) {
        // Reads straight from the data; a position outside it throws.
        return getData().get(position).getBtName();
    }

    public String getBtId(int position) {
        return getData().get(position).getBtId();
    }

    public void setBtId(String selectedBtId) {
        // Same effect as setOneBtId: only the id changes, with no refresh.
        mSelectedBtId = selectedBtId;
    }

}
