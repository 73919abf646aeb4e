/*
 * Binds flash-sale service items into rows showing image, sold-out mark, activity tag, name,
 * purchase limit, struck-through market price, selling price and a sales count. Each row's action
 * button is enabled from the item's sold-out tag and three sale settings stored by
 * setSpikeStartTimeAndEndTime, which must run before binding for them to count.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ABViewUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IMoreSpikeEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * 描述：更多秒杀列表的Adapter
 */
public class MoreFlashSaleAdapter extends BaseQuickAdapter<IMoreSpikeEntity.IMoreSpikeDataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Null until the setter runs; read on every convert to decide the button state.
     */
    private String mSpikeStartTime;
    private String mSpikeEndTime;
    private String mSpikeSetting;

    public MoreFlashSaleAdapter(@Nullable List<IMoreSpikeEntity.IMoreSpikeDataBean> data) {
        super(R.layout.item_home_more_flash_sale, data);
        //子控件点击转发给条目点击监听
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (getOnItemClickListener() != null) {
                    getOnItemClickListener().onItemClick(adapter, view, position);
                }
            }
        });
    }

    /**
     * 判断控件是否能够点击
     */
    public boolean canClick(@NonNull View view) {
        // The view must be an inflated row of this adapter; this reports the enabled state convert
        // last gave its button.
        return view.findViewById(R.id.home_more_flash_sale_BtnAction).isEnabled();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IMoreSpikeEntity.IMoreSpikeDataBean item) {
        // E.g. with one header, position 1 shows the header line and hides the margin, position 2
        // does the reverse; with no header, position 0 hides both.
        helper.setGone(R.id.home_more_flash_sale_VHeaderLine, !(getHeaderLayoutCount() != 0 && helper.getAdapterPosition() == getHeaderLayoutCount()))
                .setGone(R.id.home_more_flash_sale_VHeaderLineMargin, helper.getAdapterPosition() == getHeaderLayoutCount());

        ImageView imageView = helper.getView(R.id.home_more_flash_sale_SrivProjectImg);
        ImageHelper.display1Vs1(imageView, item.getSerImg());

        //是否显示售罄标志
        helper.setGone(R.id.home_more_flash_sale_SrivState, !item.hasSoldOutTag())
                .setText(R.id.home_more_flash_sale_TvTag, item.getActiveUI())
                .setGone(R.id.home_more_flash_sale_TvTag, !item.hasActiveUI())
                .setText(R.id.home_more_flash_sale_TvName, item.getSerName())
                .setText(R.id.home_more_flash_sale_TvLimit, item.getSpikeLimitStr())
                .setText(R.id.home_more_flash_sale_TvPrice, "原价：" + TextUtil.getPriceStr(item.getMarketPrice(), "0.0"))
                .setText(R.id.home_more_flash_sale_TvOldPrice, TextUtil.getPriceStr(item.getSellingPrice(), "0.0"))
                .setGone(R.id.home_more_flash_sale_PbSalesPercent, true);


        TextView textView = helper.getView(R.id.home_more_flash_sale_TvSalesPercent);
        // Type "1", "2" or "3" picks the label wording; any other value leaves the text the
        // recycled row had.
        if (item.getSaleNumType().equals("1")) {
            textView.setText(String.format("累计服务%s", item.getSaleNum()));
        } else if (item.getSaleNumType().equals("2")) {
            textView.setText(String.format("累计销量%s", item.getSaleNum()));
        } else if (item.getSaleNumType().equals("3")) {
            textView.setText(String.format("已售%s", item.getSaleNum()));
        }

        if (item.hasSoldOutTag()) {
            helper.setImageResource(R.id.home_more_flash_sale_SrivState, item.getSoldOutTag());
        }


        //做中划线使用
        ABViewUtil.middleStrike((TextView) helper.getView(R.id.home_more_flash_sale_TvPrice));
        // && binds tighter than ||, so a sold-out item is always disabled; otherwise it is
        // disabled only when the setting is "1" and either start is non-empty or end is "0". E.g.
        // setting "1", start empty, end "0" disables.
        if (!TextUtil.isEmpty(mSpikeSetting) && mSpikeSetting.equals("1") && (!TextUtil.isEmpty(mSpikeStartTime)
                || (!TextUtil.isEmpty(mSpikeEndTime) && mSpikeEndTime.equals("0"))) || item.hasSoldOutTag()) {
            //禁止点击
            helper.getView(R.id.home_more_flash_sale_BtnAction).setEnabled(false);
        } else {
            helper.getView(R.id.home_more_flash_sale_BtnAction).setEnabled(true);
        }
    }

    /**
     * 设置秒杀时间
     */
    public void setSpikeStartTimeAndEndTime(String startTime, String endTime, String spikeSetting) {
        // Only stores the values; rows already bound keep their button state until rebound.
        mSpikeEndTime = endTime;
        mSpikeStartTime = startTime;
        mSpikeSetting = spikeSetting;
    }
}
