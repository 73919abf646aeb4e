/*
 * Lists open group-buy teams. Each row shows a member's mobile and avatar, the remaining time, and
 * a "still N short" text with the count coloured. It also shows a "size/price" text with the price
 * coloured. The join button's background reflects canBuy, and a row click forwards the team's
 * current id only when canBuy is true. Every bound holder is stored by position in
 * viewHolderArray, which getViewHolderArray exposes to callers.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IStepCollageMoreEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 *@des 拼团
 */
public class PopGroupingListAdapter extends BaseQuickAdapter<IStepCollageMoreEntity, BaseViewHolder> implements LoadMoreModule {
    /**
     * Keeps the type passed to the constructor; convert branches on the value 2.
     */
    private int collageType=-1;
    private OnActionClickListener onActionClickListener;
    /**
     * Keyed by adapter position. Rebinding a position replaces its entry, and nothing in this
     * class removes entries.
     */
    private SparseArray<RecyclerView.ViewHolder> viewHolderArray=new SparseArray<>();

    /**
     * Used to resolve the span colours in convert.
     */
    private Context context;
    private int layoutResId;

    public PopGroupingListAdapter(int layoutResId, @Nullable List<IStepCollageMoreEntity> data, int type, Context context) {
        super(layoutResId, data);
        this.collageType=type;
        this.context=context;
        this.layoutResId=layoutResId;
    }


    public SparseArray<RecyclerView.ViewHolder> getViewHolderArray(){
        return viewHolderArray;
    }


    @Override
    protected void convert(BaseViewHolder helper, IStepCollageMoreEntity item) {
        helper.setText(R.id.tv_phone,item.getUMobile());
        helper.setText(com.zennerel.jlfty001.android.client.R.id.tv_time,"剩余"+item.getRemainTime());
        helper.setBackgroundResource(R.id.tv_do_grouping,item.canBuy()?R.color.btn_normal:R.color.btn_unEnable);
        // For a lack of 3 the text is "还差3人拼成". The span runs from index 2, just after the
        // two-character prefix, to indexOf("人")+1 = 4, colouring "3人". For 12 the end becomes 5,
        // so "12人" is coloured.
        String lackText="还差"+item.getLackPersonNum()+"人拼成";
        SpannableStringBuilder builder = new SpannableStringBuilder(lackText);

        ForegroundColorSpan span_color = new ForegroundColorSpan(context.getResources().getColor(R.color.txt_price));

        int starIndex=2;
        int endIndex=lackText.indexOf("人")+1;

        // SPAN_EXCLUSIVE_INCLUSIVE means text later inserted at the span's end would take the
        // colour, but text inserted at its start would not.
        builder.setSpan(span_color,starIndex,endIndex,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        helper.setText(R.id.tv_quota_available,builder);

        ImageHelper.displayUser((ImageView) helper.getView(R.id.iv_header),item.getUHeaderimg());

        if(collageType==2){
            // For a personNum of 5 and a price of 99 the text is "5人团/￥99". The span starts at
            // indexOf("/")+1 = 4 and ends at the length 7, colouring "￥99".
            String priceStr=String.format("%s人团/￥%s",item.getPersonNum(),item.getReservePrice());
            builder = new SpannableStringBuilder(priceStr);

            span_color = new ForegroundColorSpan(context.getResources().getColor(R.color.c_main));

            starIndex=priceStr.indexOf("/")+1;
            endIndex=priceStr.length();

            builder.setSpan(span_color,starIndex,endIndex,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_group_campaign_price,builder);
        }else{
            String priceStr=String.format("%s人团/￥%s",item.getPersonNum(),item.getReservePrice());
            builder = new SpannableStringBuilder(priceStr);

            span_color = new ForegroundColorSpan(context.getResources().getColor(R.color.c_main));

            starIndex=priceStr.indexOf("/")+1;
            endIndex=priceStr.length();

            builder.setSpan(span_color,starIndex,endIndex,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_group_campaign_price,builder);
        }

        // The handler captures this row's item. Tapping a row whose canBuy is false does nothing,
        // and a tap on a buyable row needs onActionClickListener to be set.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.canBuy()){
                    onActionClickListener.doJoningCollage(item.getCurrentId());
                }
            }
        });

    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Stored after the library has bound the holder, so the saved holder shows this position's
        // current content.
        viewHolderArray.put(position,holder);
    }

    public interface OnActionClickListener{
        void doJoningCollage(String currentId);
    }

}
