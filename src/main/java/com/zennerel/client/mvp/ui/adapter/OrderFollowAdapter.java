/*
 * Renders an order's tracking events as a vertical timeline, with one row per event showing its
 * name, a colon and its time. The row's position in the list decides which connector lines show
 * and which dot icon it gets. Times arrive as seconds and are turned into milliseconds before
 * formatting.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ITrackBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 *
 * 订单时间线跟踪
 */
public class OrderFollowAdapter extends BaseQuickAdapter<ITrackBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * One formatter is shared by all rows, and its pattern puts two spaces between the date and
     * the time.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");

    public OrderFollowAdapter(List<ITrackBean> data) {
        super(R.layout.item_order_follow, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ITrackBean item) {
        helper.setText(R.id.item_TvTitle, item.getTrackName()+":")
                .setText(R.id.item_TvTime, dateFormat.format(new Date(Long.parseLong(item.getTrackTime()+"")*1000)));
        ImageView item_Ivfollow = helper.getView(R.id.item_Ivfollow);
        View item_ViewTop = helper.getView(R.id.item_ViewTop);
        View item_ViewBottom = helper.getView(R.id.item_ViewBottom);
        // With a single event, both connector lines are hidden and the row gets the current-time
        // icon.
        if (getData().size()==1){
            item_ViewTop.setVisibility(View.INVISIBLE);
            item_ViewBottom.setVisibility(View.INVISIBLE);
            item_Ivfollow.setImageResource(R.drawable.order_icon_time);
        }else if (getData().size()==2){
            // With two events, the first row keeps only the lower line and the current icon, and
            // the second row keeps only the upper line and the done icon.
            if (helper.getAdapterPosition()==0){
                item_ViewTop.setVisibility(View.INVISIBLE);
                item_ViewBottom.setVisibility(View.VISIBLE);
                item_Ivfollow.setImageResource(R.drawable.order_icon_time);
            }else {
                item_ViewTop.setVisibility(View.VISIBLE);
                item_ViewBottom.setVisibility(View.INVISIBLE);
                item_Ivfollow.setImageResource(R.drawable.order_icon_timed);
            }
        }else if (getData().size()>=3){
            // With three or more events, the first row is drawn as in the two-item case and the
            // last row shows only the upper line. Middle rows show both lines, so with four events
            // positions 1 and 2 are joined above and below.
            if (helper.getAdapterPosition()==0){
                item_ViewTop.setVisibility(View.INVISIBLE);
                item_ViewBottom.setVisibility(View.VISIBLE);
                item_Ivfollow.setImageResource(R.drawable.order_icon_time);

            }else if (helper.getAdapterPosition()==getData().size()-1){
                item_ViewTop.setVisibility(View.VISIBLE);
                item_ViewBottom.setVisibility(View.INVISIBLE);
                item_Ivfollow.setImageResource(R.drawable.order_icon_timed);
            }else {
                item_ViewTop.setVisibility(View.VISIBLE);
                item_ViewBottom.setVisibility(View.VISIBLE);
                item_Ivfollow.setImageResource(R.drawable.order_icon_timed);
            }
        }


    }

}
