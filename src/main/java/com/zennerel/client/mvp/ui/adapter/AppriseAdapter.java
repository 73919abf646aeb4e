/*
 * Shows a row of rating choices, each an icon checkbox with a caption, sized so five fit across
 * the screen. A single index held in the adapter marks the chosen item, which is drawn checked
 * with the highlight text colour; every other item is unchecked and light grey. Callers read and
 * move the choice through getPosition and setPosition.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.ScreenUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.AppEntity.AppriseEntity;

import java.util.ArrayList;

public class AppriseAdapter extends BaseQuickAdapter<AppriseEntity, BaseViewHolder> {
    /**
     * Index of the checked item; starting at 4 makes the fifth item chosen before any user input.
     */
    private int mPosition = 4;
    public AppriseAdapter(ArrayList<AppriseEntity> data) {
        super(R.layout.item_apprise, data);
    }

    public int getPosition() {
        return mPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, AppriseEntity item) {
        // Screen width minus 24dp of side space, split five ways; e.g. a 1080px screen at 3x
        // density gives (1080 - 72) / 5 = 201px per item.
        int itemWidth = (ScreenUtil.getScreenWidth(getContext()) -  AppUtil.dip2px(getContext(), 24)) / 5;
        LinearLayout mLlRoot = helper.getView(R.id.apprise_Llroot);
        ViewGroup.LayoutParams params = mLlRoot.getLayoutParams();
        params.width = itemWidth;
        mLlRoot.setLayoutParams(params);
        helper.setBackgroundResource(R.id.apprise_CheckBox, item.getDrawable());
        helper.setText(R.id.apprise_TextView, item.getTxt());
        CheckBox mAppriseRb = helper.getView(R.id.apprise_CheckBox);
        if (helper.getAdapterPosition() == mPosition) {
            mAppriseRb.setChecked(true);
            helper.setTextColor(R.id.apprise_TextView, getContext().getResources().getColor(R.color.item_apprise_selected_txt_color));
        } else {
            mAppriseRb.setChecked(false);
            helper.setTextColor(R.id.apprise_TextView, getContext().getResources().getColor(R.color.txt_light_gray));
        }
    }

    /**
     * Rebinds every row so the previous choice is unchecked and the new one checked.
     */
    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }
}
