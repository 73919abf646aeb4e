/*
 * Turns each coupon rule entity into a numbered row with an optional extra note and a nested
 * vertical list of names. The constructor only logs the titles; convert does all the binding. For
 * the nested list, convert takes names from the first non-empty list on the entity, checked in the
 * order items, cities, shops, bps. It then hands those names as plain strings to
 * MineCouponUseExplainChildAdapter.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.AppEntity.AppCouponEntity;

import java.util.ArrayList;
import java.util.List;

public class MineCouponUseExplainAdapter extends BaseQuickAdapter<AppCouponEntity, BaseViewHolder> implements LoadMoreModule {


    private MineCouponUseExplainChildAdapter childAdapter;
    private List<String> mAllSubList = new ArrayList<>();

    public MineCouponUseExplainAdapter(@Nullable List<AppCouponEntity> data) {
        super(R.layout.item_coupon_use_explain, data);

        // Logs each title to standard output; the loop reads data.size(), so this constructor
        // needs a non-null list despite the annotation.
        for (int i = 0; i < data.size(); i++) {
            System.out.println("oooooooo================" + data.get(i).getUseTitle());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AppCouponEntity item) {
        // Integer addition runs before string joining, so position 0 with title T shows "1.T".
        helper.setText(R.id.tv_explain_name, helper.getAdapterPosition() + 1 + "." + item.getUseTitle());

        TextView tv = helper.getView(R.id.tv_all_user);
        // The note is hidden with GONE when its text is empty, so a recycled row never keeps an
        // earlier coupon's note.
        if (!TextUtils.isEmpty(item.getMostProNum())) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getMostProNum());
        } else {
            tv.setVisibility(View.GONE);
        }


        RecyclerView recyclerViewChild = helper.getView(R.id.recyclerView_child);
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // each row gets its own list for its child adapter
        mAllSubList = new ArrayList<>();
        // Only one source list is used: an entity with two item names and three cities shows just
        // the two item names. When all four lists are null or empty, the child list stays empty.
        if (item.getItemList() != null && item.getItemList().size() > 0) {
            for (int j = 0; j < item.getItemList().size(); j++) {
                mAllSubList.add(item.getItemList().get(j).getItemName());
            }
        } else if (item.getCityList() != null && item.getCityList().size() > 0) {
            for (int j = 0; j < item.getCityList().size(); j++) {
                mAllSubList.add(item.getCityList().get(j).getCity());
            }
        } else if (item.getShopList() != null && item.getShopList().size() > 0) {
            for (int j = 0; j < item.getShopList().size(); j++) {
                mAllSubList.add(item.getShopList().get(j).getShopName());
            }

        } else if (item.getBpList() != null && item.getBpList().size() > 0) {
            for (int j = 0; j < item.getBpList().size(); j++) {
                mAllSubList.add(item.getBpList().get(j).getBpName());
            }
        }

        // A new child adapter is built on every bind; the field keeps only the last one.
        childAdapter = new MineCouponUseExplainChildAdapter(mAllSubList);
        recyclerViewChild.setAdapter(childAdapter);

    }
}
