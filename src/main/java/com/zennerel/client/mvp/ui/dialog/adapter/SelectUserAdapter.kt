/*
 * Binds BeauticianBean rows into a caller-supplied item layout with load-more support, showing
 * name, reservation count, good-score percentage, star rating, avatar and a checkbox image.
 */
package com.zennerel.client.mvp.ui.dialog.adapter

import android.widget.ImageView
import android.widget.RatingBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.ConvertUtil
import com.zennerel.client.R
import com.zennerel.client.bean.NetEntity.BeauticianBean
import com.zennerel.client.utils.ImageHelper

class SelectUserAdapter(itemLayout: Int) : BaseQuickAdapter<BeauticianBean, BaseViewHolder>(itemLayout), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, bean: BeauticianBean) {
        helper.setText(com.zennerel.jlfty001.android.client.R.id.tvName, bean.btName)
                .setText(R.id.tvReserveNum, bean.btReserveNum)
                .setText(R.id.tvGoodScore, bean.btGoodScore.toString() + "%")
        val ratingBar = helper.getView<RatingBar>(com.zennerel.jlfty001.android.client.R.id.ratingBar)
        // btScore is held as a string and goes through ConvertUtil.stringToFloat before it sets
        // the rating.
        ratingBar.rating = ConvertUtil.stringToFloat(bean.btScore)
        ImageHelper.display1Vs1(helper.getView(com.zennerel.jlfty001.android.client.R.id.ivAvatar), bean.btAvatar)

        val imgSelect = helper.getView<ImageView>(R.id.ivSelect)
        // Only select == 1 shows the checked icon; any other value, such as 0 or 2, shows the
        // unchecked one, and both branches set it so recycled rows are reset.
        if (bean.select == 1) {
            imgSelect.setBackgroundResource(R.drawable.icon_chb_sel)
        } else {
            imgSelect.setBackgroundResource(R.drawable.icon_chb_def)
        }
    }
}
