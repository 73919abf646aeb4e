/*
 * Lists the services of an order awaiting payment with cover image, type tag, name, quantity and
 * price, and can cap how many rows show. Price visibility depends on the sell type given at
 * construction and on each service's price text. setShowItemCount changes the cap and redraws the
 * list.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.Service;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

public class OrderStayPayAdapter extends BaseQuickAdapter<Service, BaseViewHolder> implements LoadMoreModule {

    private int mState;
    private int mOrderSellType;
    /**
     * The value -1 means no cap; any other value limits the rows to the smaller of the cap and the
     * data size.
     */
    private int mShowItemCount = -1;

    public OrderStayPayAdapter(@Nullable List<Service> data, int state, int orderSellType) {
        super(R.layout.item_order_stay_pay_list, data);
        mState=state;
        mOrderSellType=orderSellType;
    }

    @Override
    public int getItemCount() {
        // A cap of 2 with 5 services shows 2 rows, and a cap of 10 with 5 services shows 5.
        return mShowItemCount == -1 ? super.getItemCount() : Math.min(mShowItemCount, super.getItemCount());
    }
    @Override
    protected void convert(BaseViewHolder helper, Service item) {

        ImageHelper.display((ImageView) helper.getView(R.id.date_chose_SrivHead), item.getSerCoverPic());
        // The name gets eight leading spaces, and the quantity gets an "x" prefix, so 2 shows as
        // "x2".
        helper.setText(R.id.tv_type, item.getSerTypeTag())
                .setText(com.zennerel.jlfty001.android.client.R.id.tv_project_name, "        "+item.getSerName())
                .setText(R.id.tv_project_number, "x" + item.getSerNum() )
                .setText(com.zennerel.jlfty001.android.client.R.id.tv_price, item.getSellingPrice());

        LinearLayout ll_layout_price = helper.getView(R.id.ll_layout_price);

        // The price block hides when the sell type is 2 or the price string is null or empty.
        // Otherwise it is set visible again, which a recycled row that was hidden earlier needs.
        if(mOrderSellType == 2|| TextUtils.isEmpty(item.getSellingPrice())){
            ll_layout_price.setVisibility(View.GONE);
        }else {
            ll_layout_price.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Redraws the whole list so that getItemCount is read again with the new cap.
     */
    public void setShowItemCount(int showItemCount) {
        mShowItemCount = showItemCount;
        notifyDataSetChanged();
    }
}
