/*
 * Binds diary rows: a date header, the entry text, and a horizontal strip of square thumbnails
 * that open a full-screen preview when tapped. The constructor computes the thumbnail size once,
 * and every bind reuses it. The date header is hidden when the row above formats to the same date,
 * so entries from one day share a header. This check reads the previous item through getData().
 */
package com.zennerel.client.mvp.ui.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.IDiaryListEntity;
import com.zennerel.client.utils.GlideEngine;
import com.zennerel.client.utils.PhoneUtil;
import com.zennerel.client.utils.TimeUtil;
import com.zennerel.client.view.decoration.GirdPicDecoration;

import java.util.ArrayList;
import java.util.List;

public class DiaryListAdapter extends BaseQuickAdapter<IDiaryListEntity, BaseViewHolder> implements LoadMoreModule {

    private Activity mActivity;
    /**
     * Side of one square thumbnail in pixels: the screen width minus 75dp, 12dp and three 6dp
     * gaps, divided by four. For example, on a 1080 px screen where those margins come to 225, 36
     * and 18 px, the result is (1080-225-36-54)/4 = 191 after integer division.
     */
    private final int mItemWidth;

    public DiaryListAdapter(List<IDiaryListEntity> data, Activity activity) {
        super(R.layout.item_diary_list,data);
        this.mActivity = activity;
        // width of one picture, four pictures per row
        mItemWidth = (PhoneUtil.getWidth(activity) - AppUtil.dip2px(75)
                - AppUtil.dip2px(12) - AppUtil.dip2px(6) * 3) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, IDiaryListEntity item) {
        // A new horizontal layout manager replaces the old one on every bind. The spacing
        // decoration is added only when the recycled row has none, so the gaps do not accumulate.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        RecyclerView parlorPicRcy = helper.getView(R.id.rcv_pic);
        parlorPicRcy.setLayoutManager(layoutManager);
        if (parlorPicRcy.getItemDecorationCount() == 0) {
            parlorPicRcy.addItemDecoration(new GirdPicDecoration(AppUtil.dip2px(6), 0));
        }
        String createTime;
        // A user id of "-1" gets the current time instead of its own createTime, and it is the
        // only case that shows diaryAdd. In every case the value must be a numeric string for
        // Long.parseLong.
        if(!TextUtil.isEmpty(item.getUserId()) && item.getUserId().equals("-1")){
            createTime = System.currentTimeMillis() + "";
            helper.setGone(R.id.diaryAdd, false);
        }else{
            helper.setGone(R.id.diaryAdd, true);
            createTime = item.getCreateTime();
        }
        List<String > formatTime = TimeUtil.format(Long.parseLong(createTime));
        if(formatTime.size() > 0){
            // A single element goes to tv_date and the month is left empty. With two elements, the
            // first gets "月" appended and the second is padded below 10, so ["5", "3"] shows "5月"
            // and "03".
            if(formatTime.size() == 1){
                helper.setText(R.id.tv_month, "");
                helper.setText(R.id.tv_date, formatTime.get(0));
            }else{
                helper.setText(R.id.tv_month, formatTime.get(0) + "月");
                helper.setText(R.id.tv_date, Integer.valueOf(formatTime.get(1)) >= 10 ? formatTime.get(1): String.format("0%s", formatTime.get(1)));
            }
            // The header starts visible and is hidden only when the row above formats to the same
            // list. The first row keeps it.
            helper.setVisible(R.id.Rl_date, true);
            if(helper.getAdapterPosition() > 0){
                // This uses the previous entry's own createTime, even when that entry is a "-1"
                // one that displays the current time.
                List<String >lastFormatTime =  TimeUtil.format(Long.parseLong(getData().get(helper.getAdapterPosition() - 1).getCreateTime()));
                // If the two lists differ in length, the header stays visible.
                if(formatTime.size() == lastFormatTime.size()){
                    if(formatTime.size() == 1){
                        helper.setVisible(R.id.Rl_date, !formatTime.get(0).equals(lastFormatTime.get(0)));
                    }else{
                        boolean sameDate = formatTime.get(0).equals(lastFormatTime.get(0)) && formatTime.get(1).equals(lastFormatTime.get(1));
                        helper.setVisible(R.id.Rl_date, !sameDate);
                    }
                }

            }
        }
        String diaryContent = item.getDiaryContent();
        if (!TextUtils.isEmpty(diaryContent)) {
            helper.setText(R.id.tv_content,diaryContent);
            helper.setGone(R.id.tv_content,false);
        }else{
            helper.setGone(R.id.tv_content,true);
        }
        List<IDiaryListEntity.IPhotoBeanEntity> picList = item.getPhotoList();
        if (picList != null && picList.size() > 0) {
            helper.setGone(R.id.rcv_pic,false);
            // A new thumbnail adapter is attached on each bind, with cells mItemWidth square.
            DiaryItemPicAdapter parlorPicAdapter = new DiaryItemPicAdapter(picList,mItemWidth,mItemWidth);
            parlorPicRcy.setAdapter(parlorPicAdapter);
            // The preview list follows picList in order, so a tapped position opens the same
            // picture.
            List<LocalMedia> previewList = new ArrayList<>();
            for(int i = 0;i<picList.size();i++){
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picList.get(i).getPhoto());
                localMedia.setCutPath(picList.get(i).getPhoto());
                localMedia.setCompressPath(picList.get(i).getPhoto());
                previewList.add(localMedia);
            }
            // This casts getContext() to Activity, so the adapter must live in an Activity.
            parlorPicAdapter.setOnItemClickListener((adapter, view, position) -> {
                PictureSelector.create((Activity) getContext())
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isNotPreviewDownload(false)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, previewList);
            });
        }else{
            helper.setGone(R.id.rcv_pic,true);
        }
        // view_place is shown only when the entry has both text and at least one picture.
        if(TextUtils.isEmpty(diaryContent) || picList == null || picList.size() <= 0){
            helper.setGone(R.id.view_place, true);
        }else{
            helper.setGone(R.id.view_place, false);
        }
    }
}
