/*
 * Builds one banner page as a full-size, centre-cropped ImageView and loads a topic image into it.
 * createView must run before updateUI, because updateUI draws into the view that createView
 * stored.
 */
package com.zennerel.client.view.convenientbanner.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zennerel.client.bean.HomeDataSalesTopicBean;
import com.zennerel.client.utils.ImageHelper;

/**
 * Banner page (首页爆款专题): one centre-cropped image filling the page.
 */
public class HomeSalesTopicHolderView implements Holder<HomeDataSalesTopicBean> {

    private ImageView mImageView;

    @Override
    public View createView(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return mImageView;
    }

    @Override
    public void updateUI(Context context, int position, HomeDataSalesTopicBean data) {
        // A null bean sends a null image address to ImageHelper instead of throwing here.
        ImageHelper.display(mImageView, data == null ? null : data.getTopicImg());
    }
}
