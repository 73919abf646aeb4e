/*
 * Lists collected beauticians, showing avatar, name, reception count, good-rating percentage,
 * store name, a star rating from a score string and up to two tags. Like CollectBpAdapter, it has
 * a constructor that takes a layout id and a public background method that a subclass can
 * override.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.widget.RatingBar;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IBeauticianEntity;
import com.zennerel.client.utils.ImageHelper;

import java.util.List;

/**
 * @desc 收藏的技师列表适配器
 */
public class CollectBtAdapter extends BaseQuickAdapter<IBeauticianEntity, BaseViewHolder> implements LoadMoreModule {

    public CollectBtAdapter(@Nullable List<IBeauticianEntity> data) {
        super(R.layout.item_collect_beautician, data);
    }

    public CollectBtAdapter(@LayoutRes int layoutResId, @Nullable List<IBeauticianEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IBeauticianEntity item) {
        ImageHelper.displayBt(holder.getView(R.id.collectBt_ivUser), item.getImgUrl());
        holder.setText(R.id.collectBt_tvName, item.getBtName());
        holder.setText(R.id.collectBt_tvSrNum, item.getReserveNum());// 接待
        // A "%" is appended to the good score, e.g. 95 becomes "95%".
        holder.setText(R.id.collectBt_tvCommentNum, item.getGoodScore() + "%");
        holder.setText(R.id.collectBt_tvbpName, item.getBpName());
        RatingBar ratingBar = holder.getView(R.id.collectBt_Rating);
        // The score arrives as a string and is converted with ConvertUtil.stringToFloat, e.g.
        // "4.8" becomes a rating of 4.8.
        ratingBar.setRating(ConvertUtil.stringToFloat(item.getScores()));
        setItemBackground(holder);
        // 设置标签
        if (item.getTags() != null && item.getTags().size() > 0) {
            holder.setGone(R.id.collectBt_tag, false);
            if (item.getTags().size() == 1) {
                holder.setGone(R.id.collectBt_flTechnical, false);
                holder.setText(R.id.collectBt_tvTechnical, item.getTags().get(0));
                holder.setGone(R.id.collectBt_flGoodat, true);
            } else if (item.getTags().size() > 1) {
                holder.setGone(R.id.collectBt_flGoodat, false);
                holder.setText(R.id.collectBt_tvGoodat, item.getTags().get(0));
                holder.setGone(R.id.collectBt_flTechnical, false);
                holder.setText(R.id.collectBt_tvTechnical, item.getTags().get(1));
            }
        } else {
            holder.setGone(R.id.collectBt_tag, true);
        }
    }

    /**
     * The layout in use must contain the collect_Bt_LlParent view for this call to find its
     * target.
     */
    public void setItemBackground(BaseViewHolder holder) {
        holder.setBackgroundResource(R.id.collect_Bt_LlParent, R.drawable.bg_shape_collect_bt_item);
    }

}
