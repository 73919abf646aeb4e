/*
 * Binds one item_ace_beau row per HomeDataBeanBt, loading the avatar through ImageHelper.displayBt
 * and copying the brand, name, score and reservation count into four text views; the adapter keeps
 * no state of its own.
 */
package com.zennerel.android.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.HomeDataBeanBt;
import com.zennerel.client.mvp.ui.adapter.BaseHomeAdapter;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeBeauAceAdapter extends BaseHomeAdapter<HomeDataBeanBt> {

    public HomeBeauAceAdapter(@Nullable List<HomeDataBeanBt> data) {
        super(R.layout.item_ace_beau, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, HomeDataBeanBt item) {
        ImageHelper.displayBt(helper.getView(R.id.ace_beau_SrivBeauImg), item.getBtAvatar());
        // All four fields are written on every bind, so a reused row never keeps text from an
        // earlier item.
        helper.setText(R.id.ace_beau_TvBrand, item.getAppBrand())
                .setText(R.id.ace_beau_TvBeauName, item.getBtName())
                .setText(R.id.ace_beau_TvPraiseStr, item.getBtScore())
                .setText(R.id.ace_beau_TvReservationCount, item.getBtReserveNum());
    }

}
