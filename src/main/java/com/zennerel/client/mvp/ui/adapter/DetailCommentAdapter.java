/*
 * Shows comments on a detail page. Each row holds a nested horizontal picture list, an optional
 * wrapping tag list, the author's avatar and phone, the content, time, service name, rating and a
 * reply marker. Every bind builds fresh child adapters for the nested lists, while the picture
 * spacing decoration is one instance shared by all rows. Tag rows use
 * CommentListItemTagStringAdapter, so the last tag has no divider.
 */
package com.zennerel.client.mvp.ui.adapter;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zennerel.baselib.utils.AppUtil;
import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.baselib.views.imageview.SelectableRoundedImageView;
import com.zennerel.client.R;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentEntity;
import com.zennerel.client.utils.ImageHelper;
import com.zennerel.client.view.decoration.CommentPicDecoration;
import com.zennerel.client.view.recyclerView.divider.SpacesItemDecoration;

import java.util.List;

public class DetailCommentAdapter extends BaseQuickAdapter<ICommentEntity, BaseViewHolder> implements LoadMoreModule {


    public DetailCommentAdapter(@Nullable List<ICommentEntity> data) {
        super(R.layout.item_detail_comment, data);
    }

    /**
     * Shared by every nested picture list; 10 dp is converted to pixels once per adapter.
     */
    private final CommentPicDecoration mDecoration = new CommentPicDecoration(AppUtil.dip2px(10), 0);

    @Override
    protected void convert(BaseViewHolder helper, ICommentEntity item) {
        RecyclerView recyclerView = helper.getView(R.id.item_detail_commment_RvPic);
        // A new layout manager replaces the previous one on each bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Removing before adding keeps exactly one copy on a recycled view; adding alone would
        // stack one more spacing on each rebind. Removing a decoration that is not attached does
        // nothing.
        recyclerView.removeItemDecoration(mDecoration);
        recyclerView.addItemDecoration(mDecoration);
        // A new picture adapter is built per bind, so the nested list always shows this comment's
        // thumbnails.
        BaseQuickAdapter picAdapter = new CommentItemDirectAdapter(item.getCmntThumb());
        picAdapter.setOnItemClickListener(new OnItemClickListener() {



            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        recyclerView.setAdapter(picAdapter);

        // Hidden when the comment has no tags; in that case the tag list keeps whatever adapter it
        // had, since it is not shown.
        helper.setGone(R.id.item_detail_comment_RvTagList, !item.hasCommentTag());

        if (item.hasCommentTag()) {
            RecyclerView tagRecyclerView = helper.getView(R.id.item_detail_comment_RvTagList);
            // Vertical scrolling is turned off so the tags lay out in full inside the row instead
            // of scrolling within it.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            CommentListItemTagStringAdapter mAdapter = new CommentListItemTagStringAdapter(item.getCommentTagList());
            tagRecyclerView.setAdapter(mAdapter);
            tagRecyclerView.setLayoutManager(layoutManager);
            // The spacing decoration is added only the first time this view is bound, and later
            // binds reuse it.
            if (tagRecyclerView.getItemDecorationCount() == 0)
                tagRecyclerView.addItemDecoration(new SpacesItemDecoration(AppUtil.dip2px(5), 0, true));
        }

        SelectableRoundedImageView avatarIv = helper.getView(R.id.item_detail_comment_SIvAvar);
        View replaceView = helper.getView(R.id.item_detail_comment_VReplace);

        ImageHelper.displayUser(avatarIv, item.getUserAvatar());
        // The content view is hidden when the text is empty, so an empty comment takes no space.
        helper.setText(R.id.item_detail_comment_TvUserPhone, item.getUserMobile())
                .setText(R.id.item_detail_comment_TvCommentContent, item.getCmntContent())
                .setGone(R.id.item_detail_comment_TvCommentContent, TextUtil.isEmpty(item.getCmntContent()))
                .setText(R.id.item_detail_comment_TvCommentTime, item.getCmntCreatetime())
                .setText(R.id.item_detail_comment_TvServiceName, item.getSerName());

        RatingBar ratingBar = helper.getView(R.id.apprise_RatingTechnic);
        ratingBar.setRating(ConvertUtil.stringToFloat(item.getAvgScore()));
        // The reply icon is hidden for comments without a reply.
        helper.setGone(R.id.item_detail_comment_IvReplaceIcon, !item.isHaveReply());
        // This view is shown for comments with a reply and hidden otherwise, so a recycled row
        // always matches its comment.
        replaceView.setVisibility(item.isHaveReply() ? View.VISIBLE : View.GONE);
    }


}
