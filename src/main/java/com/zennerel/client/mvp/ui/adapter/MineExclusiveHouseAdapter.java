/*
 * Lists exclusive manager entries; each row shows an avatar, the same animated tip icon, the staff
 * name, the bp name and the manage type name. Three position-based getters read the phone, id and
 * mobile straight from the adapter's current data, for code that only holds a row index.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IExclusiveManagerEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class MineExclusiveHouseAdapter extends BaseQuickAdapter<IExclusiveManagerEntity, BaseViewHolder> implements LoadMoreModule {

    public MineExclusiveHouseAdapter(@Nullable List<IExclusiveManagerEntity> data) {
        super(R.layout.item_exclusive_housekeeper_list, data);
    }


    /**
     * 获取门店电话
     */
    public String getBpTel(int position) {
        // The position must lie between 0 and the data size minus one, or List.get throws
        // IndexOutOfBoundsException; the same holds for the two getters below.
        return getData().get(position).getBpTel();
    }

    /**
     * 获取身份id
     */
    public String getManageId(int position) {
        return getData().get(position).getManageId();
    }

    /**
     * 获取手机号
     */
    public String getMobile(int position) {
        return getData().get(position).getMobile();
    }

    @Override
    protected void convert(BaseViewHolder helper, IExclusiveManagerEntity item) {

        ImageView imageView = helper.getView(R.id.user_info_SivAvatar);
        ImageHelper.display1Vs1(imageView, item.getProfileImg());

        ImageView ivTips = helper.getView(R.id.home_IvMessageIcon);
        ImageHelper.displayGif(ivTips, R.drawable.exclusive_tips);

        helper.setText(R.id.tv_user_name, item.getStaffName())
                .setText(R.id.tv_bp_name, item.getBpName())
                .setText(R.id.tv_exclusive_name, item.getManageTypeName());
    }
}
