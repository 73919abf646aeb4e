/*
 * Holds one banner slide: its media URL and type, where 1 marks video.
 */
package com.zennerel.client.mvp.ui.aty.detail.adapter

data class DetailBannerBean(var bannerUrl: String, var bannerType: Int)
