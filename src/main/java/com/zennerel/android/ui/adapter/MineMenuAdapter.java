/*
 * Binds menu entries into one of two layouts chosen by the constructor, and the horizontal flag
 * decides how each entry is drawn. The vertical form has a left icon, an optional count and an
 * optional red dot; the horizontal form has a top icon and a visible divider. MineMenuEntity holds
 * a title, an icon resource, a count string, a red-dot flag and an Intent, and the count shows
 * only when it is non-empty and not "0".
 */
package com.zennerel.android.ui.adapter;

import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;

import java.util.List;

public class MineMenuAdapter extends BaseQuickAdapter<MineMenuAdapter.MineMenuEntity, BaseViewHolder> {

    /**
     * Stays false unless the two-argument constructor sets it. The layout comes from the
     * constructor and the binding branch from this flag, so passing false there binds the vertical
     * views into item_mine_menu_horizon.
     */
    boolean horizontal;

    public MineMenuAdapter(List<MineMenuEntity> data) {
        super(R.layout.item_mine_menu, data);
    }

    /**
     * horizontal
     */
    public MineMenuAdapter(List<MineMenuEntity> data, boolean horizontal) {
        super(R.layout.item_mine_menu_horizon, data);
        this.horizontal = horizontal;
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMenuEntity item) {
        if (!horizontal) {
            helper.setText(R.id.item_mine_menu_TvTitle, item.getTitle())
                    .setGone(R.id.item_mine_menu_TvCount, !item.isShowCount())
                    .setGone(R.id.item_mine_menu_IvPoint, !item.isShowRedPoint());
            // The count text is written only when the count is visible; a hidden count keeps
            // whatever text the reused view had.
            if (item.isShowCount()) {
                helper.setText(R.id.item_mine_menu_TvCount, item.getCount());
            }
            TextView textView = helper.getView(R.id.item_mine_menu_TvTitle);
            // The icon goes on the left. An imgRes of 0 passes null, which clears any icon left on
            // a reused row.
            textView.setCompoundDrawablesWithIntrinsicBounds(item.getImgRes() > 0 ? getContext().getResources().getDrawable(item.getImgRes()) : null, null, null, null);
        } else {
            helper.setText(R.id.item_mine_menu_TvTitle, item.getTitle())
                    .setGone(R.id.item_mine_menu_VLine, false);
            TextView textView = helper.getView(R.id.item_mine_menu_TvTitle);
            // In horizontal mode the icon goes above the title, and 0 clears it here as well.
            textView.setCompoundDrawablesWithIntrinsicBounds(null, item.getImgRes() > 0 ? getContext().getResources().getDrawable(item.getImgRes()) : null, null, null);
        }


    }

    /**
     * Each constructor leaves the fields it does not take at their defaults: no count (hidden),
     * imgRes 0 (no icon) and no red dot.
     */
    public static class MineMenuEntity {
        private String mCount;// 显示个数
        private String title; // 标题
        @DrawableRes
        private int imgRes; // 图标
        private boolean isShowRedPoint; // 显示小红点

        private Intent intent;

        public MineMenuEntity(String title) {
            this.title = title;
        }

        public MineMenuEntity(String title, @DrawableRes int imgRes) {
            this.title = title;
            this.imgRes = imgRes;
        }

        public MineMenuEntity(String title, boolean isShowRedPoint) {
            this.title = title;
            this.isShowRedPoint = isShowRedPoint;
        }

        /**
         * This is the only constructor that sets a count.
         */
        public MineMenuEntity(String title, @DrawableRes int imgRes, String count) {
            this.title = title;
            this.imgRes = imgRes;
            this.mCount = count;
        }

        public MineMenuEntity(String title, @DrawableRes int imgRes, boolean isShowRedPoint) {
            this.title = title;
            this.imgRes = imgRes;
            this.isShowRedPoint = isShowRedPoint;
        }

        public String getCount() {
            return mCount;
        }

        public int getImgRes() {
            return imgRes;
        }

        public Intent getIntent() {
            return intent;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowCount() {
            // For example, "3" shows the count while null, "" and "0" hide it; the check compares
            // against the exact string "0".
            return !TextUtil.isEmpty(mCount) && !mCount.equals("0");
        }

        public boolean isShowRedPoint() {
            return isShowRedPoint;
        }

        public void setImgRes(int imgRes) {
            this.imgRes = imgRes;
        }

        public void setIntent(Intent intent) {
            this.intent = intent;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
