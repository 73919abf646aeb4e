/*
 * Lets the user pick an installed navigation app and hands it a destination. newInstance stores
 * latitude, longitude and address in the arguments, and initView reads them back. initView then
 * adds a label for each of three map packages that AppUtil reports as installed and shows the
 * labels through MapAdapter. Tapping a row matches its label, passes the stored values to the
 * matching AppUtil launcher and closes the dialog.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zennerel.baselib.utils.AppUtil
import com.zennerel.baselib.utils.T
import com.zennerel.client.R
import kotlinx.android.synthetic.main.dialog_clip_coupon.*

/**
 * @explain 选择地图导航
 */
class MapListDialog : BaseDialogFragment() {
    private lateinit var mAdapter: MapAdapter

    //地图列表
    val mList = mutableListOf<String>()

    // Filled from the arguments in initView, falling back to an empty string when a key is
    // missing, and passed unchanged to whichever launcher is chosen.
    var lat: String = ""
    var lnt: String = ""
    var addr: String = ""

    companion object {
        /**
         * These three keys must match the ones read in initView, or the fields stay empty.
         */
        fun newInstance(latitude: String, longitude: String, addr: String) =
            MapListDialog().apply {
                arguments = Bundle().apply {
                    putString("LATITUDE_KEY", latitude)
                    putString("LONGITUDE_KEY", longitude)
                    putString("ADDRESS_KEY", addr)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.dialog_clip_coupon

    override fun initView() {
        super.initView()
        tvTitle?.text = "选择导航"
        lat = arguments?.getString("LATITUDE_KEY") ?: ""
        lnt = arguments?.getString("LONGITUDE_KEY") ?: ""
        addr = arguments?.getString("ADDRESS_KEY") ?: ""

        //判断是否安装高德
        val isGd = AppUtil.isAvilible(requireContext(), "com.autonavi.minimap")
        //判断是否安装百度
        val isBaiDu = AppUtil.isAvilible(requireContext(), "com.baidu.BaiduMap")
        //判断是否安装腾讯
        val isQQ = AppUtil.isAvilible(requireContext(), "com.tencent.map")
        // The order of these checks sets the row order; if only the second and third packages are
        // installed, the list shows just those two rows in that order.
        if (isGd) {
            mList.add("高德地图")
        }
        if (isBaiDu) {
            mList.add("百度地图")
        }
        if (isQQ) {
            mList.add("腾讯地图")
        }
        if (mList.isEmpty()) {
            T.s("未检测到第三方地图，请下载地图后导航")
            dismiss()
        }
        mAdapter = MapAdapter()
        recyclerView_coupon?.adapter = mAdapter
        mAdapter.setList(mList)
        // The when matches on label text, so the branch strings must equal the labels added above;
        // a row with no matching branch only dismisses.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (mAdapter.getItem(position)) {
                "高德地图" -> {
                    AppUtil.goGaoDe(requireContext(), lat, lnt, addr)
                }
                "百度地图" -> {
                    AppUtil.goBaiduMap(requireContext(), lat, lnt, addr)
                }
                "腾讯地图" -> {
                    AppUtil.goTencentMap(requireContext(), lat, lnt, addr)
                }
            }
            dismiss()
        }
        iv_close?.setOnClickListener {
            dismiss()
        }
        fl_mian?.setOnClickListener {
            dismiss()
        }
    }

    // Binds each label string into tv_name of one item_map_list row.
    class MapAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_map_list) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_name, item)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
