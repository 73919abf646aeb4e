/*
 * Binds a list of beauticians. Each row shows a name, a reservation count, a praise rate with a
 * percent sign, a rating bar and a head image, and the row whose id matches the chosen id gets a
 * check drawable. The chosen id in mSelectedBtId is what convert reads. mSelectedPos only
 * remembers which row to redraw when select moves the choice elsewhere.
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

public class ReservationSelectBeauchAdapter extends BaseQuickAdapter<IBeauticianEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 means no row has been picked yet, so the first select call has no previous row to redraw.
     */
    private int mSelectedPos = -1;
    private IBeauticianEntity mSelectedData;
    private String mSelectedBtId = "";
    public ReservationSelectBeauchAdapter(@Nullable List<IBeauticianEntity> data) {
        super(R.layout.item_select_artificar_list, data);
    }

    public String getBtId() {
        return mSelectedBtId;
    }

    public String getBtName(int index) {
        return getData().get(index).getBtName();
    }

    @Override
    protected void convert(BaseViewHolder helper, IBeauticianEntity item) {
        helper.setText(R.id.tv_mechanic_name, item.getBtName())
                .setText(R.id.tv_reservation_count, item.getReserveNum())
                .setText(R.id.tv_praise_rate, item.getGoodScore() + "%");
        RatingBar ratingBar = helper.getView(R.id.collectBt_Rating);
        ratingBar.setRating(ConvertUtil.stringToFloat(item.getScores()));
        ImageView headImg = helper.getView(R.id.date_chose_SrivHead);
        ImageHelper.display1Vs1(headImg, item.getImgUrl());
        ImageView checkBox = helper.getView(R.id.check_box);
        // A row gets the checked drawable when the stored id is non-empty by TextUtil.isEmpty and
        // equals the row's id. Every other row explicitly gets the default drawable, so a recycled
        // view never keeps a stale check.
        if (!TextUtil.isEmpty(this.mSelectedBtId) && this.mSelectedBtId.equals(item.getBtId())) {
            checkBox.setBackground(this.getContext().getResources().getDrawable(R.drawable.icon_chb_sel));
        } else {
            checkBox.setBackground(this.getContext().getResources().getDrawable(R.drawable.icon_chb_def));
        }
    }

    /**
     * Example: after select(0), select(2) stores row 2's id and entity, then redraws row 0 to
     * clear its check and row 2 to show it. A position at or past the end of the data is ignored
     * and nothing changes.
     */
    public void select(int position) {
        if (position >= getData().size()) {
            return;
        }
        IBeauticianEntity model = getData().get(position);
        mSelectedBtId = model.getBtId();
        mSelectedData = model;
        int oldSelected = this.mSelectedPos;
        this.mSelectedPos = position;
        if (oldSelected > -1) {
            notifyItemChanged(oldSelected);
        }
        notifyItemChanged(this.mSelectedPos);
    }

    /**
     * Stores the id only and triggers no redraw, so rows show the new check state when they are
     * next bound.
     */
    public void setBtId(String selectedBtId) {
        this.mSelectedBtId = selectedBtId;
    }
    public String getBtId(int pos) {
        return getData().get(pos).getBtId();
    }
}
