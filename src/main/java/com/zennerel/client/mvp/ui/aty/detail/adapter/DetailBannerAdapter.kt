/*
 * Feeds a looping banner with a mix of video and image slides. getItemViewType reports each
 * slide's bannerType, and onCreateHolder inflates the video layout for type 1 and the image layout
 * for anything else. onBindView then casts the holder to the class built for that type and fills
 * it. Video slides get a player set up with the slide URL, a thumbnail frame from Glide, an error
 * toast and a fullscreen button. Image slides go through ImageHelper at a 4:3 display.
 */
package com.zennerel.client.mvp.ui.aty.detail.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.zennerel.baselib.utils.T
import com.zennerel.client.R
import com.zennerel.client.utils.ImageHelper
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.youth.banner.adapter.BannerAdapter

class DetailBannerAdapter(data: List<DetailBannerBean>?) :
    BannerAdapter<DetailBannerBean, RecyclerView.ViewHolder>(data) {

    /**
     * The view type is the raw bannerType of the slide's real position (the loop adds wrap-around
     * positions), so onCreateHolder and onBindView must agree on 1 meaning video.
     */
    override fun getItemViewType(position: Int): Int {
        return getRealData(position).bannerType
    }


    override fun onBindView(
        holder: RecyclerView.ViewHolder?,
        data: DetailBannerBean?,
        position: Int,
        size: Int
    ) {
        // A null holder has nothing to fill, so binding stops here.
        if (holder == null) return
        // Only bannerType 1 counts as video, the same test onCreateHolder uses. Every other type,
        // and a null data, takes the image branch.
        if (data?.bannerType == 1) {
            val bannerViewHolder = holder as VideoBannerViewHolder
            bannerViewHolder.player.setUp(data.bannerUrl, true, null)
            bannerViewHolder.player.backButton?.visibility = View.GONE
            val imageView = ImageView(bannerViewHolder.player.context)
            // The thumbnail is a still taken from the video itself. Glide's frame() takes
            // microseconds, so 1000000 picks the frame one second in, cropped to fill the view.
            Glide.with(bannerViewHolder.player.context).setDefaultRequestOptions(
                RequestOptions().frame(1000000).centerCrop()
            ).load(data.bannerUrl).into(imageView)
            bannerViewHolder.player.thumbImageView = imageView

            // Playback errors still reach the base callback first, then show as a toast.
            bannerViewHolder.player.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onPlayError(url: String, vararg objects: Any?) {
                    super.onPlayError(url, *objects)
                    T.s("视频播放失败")
                }
            })
            // The player's fullscreen button is rewired to open a window fullscreen from the
            // player's own context.
            bannerViewHolder.player.fullscreenButton.setOnClickListener {
                bannerViewHolder.player.startWindowFullscreen(
                    bannerViewHolder.player.context, false,
                    true
                )
            }

            bannerViewHolder.player.setAutoFullWithSize(true)
            // Every video slide gets the same fixed tag, so only the position set next tells the
            // slides apart.
            bannerViewHolder.player.setPlayTag("66666666666666")
            bannerViewHolder.player.setPlayPosition(position)
        } else {
            val bannerViewHolder = holder as ImgBannerViewHolder
            ImageHelper.display4Vs3(bannerViewHolder.imageView, data?.bannerUrl)
        }

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = if (viewType == 1) {
            View.inflate(parent.context, R.layout.layout_banner_video_view, null)
        } else {
            View.inflate(parent.context, R.layout.layout_banner_img_view, null)
        }
        // The view is inflated without a parent, so it gets match-parent params here to fill the
        // banner page.
        view.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // This repeats the viewType test above, which keeps the casts in onBindView in line with
        // the holder built here.
        return if (viewType == 1) VideoBannerViewHolder(view) else ImgBannerViewHolder(view)
    }

    private class ImgBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.iv_banner)
    }

    /**
     * Unlike the image holder this one is not private, so code outside the adapter can reach its
     * player.
     */
    class VideoBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val player: StandardGSYVideoPlayer = view.findViewById(R.id.player)
    }

}
