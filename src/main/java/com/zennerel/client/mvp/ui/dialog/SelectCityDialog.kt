/*
 * Shows a dialog for picking a city: a row of recently chosen cities, read from MMKV as Gson JSON,
 * and a full list fetched over the network for the current user. newInstance puts the current city
 * name and id into the arguments, and initView reads them, builds both adapters and starts the
 * fetch. The listener set through setOnSelectCityListener receives the chosen CityBean. A pick
 * from the full list moves that city to the front of the saved history before the callback fires,
 * while a pick from history only fires the callback.
 */
package com.zennerel.client.mvp.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zennerel.client.R
import com.zennerel.client.bean.BaseEntity
import com.zennerel.client.bean.NetEntity.CityBean
import com.zennerel.client.bean.NetEntity.CityListBean
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager
import com.zennerel.client.netwrok.HttpUtilV2
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter
import com.tencent.mmkv.MMKV

class SelectCityDialog : BaseDialogFragment() {

    private lateinit var mHistoryAdapter: HistoryCityAdapter
    private lateinit var mSelectAdapter: SelectCityAdapter
    /**
     * Id of the city the dialog was opened with; it stays fixed while the dialog is open, so it
     * decides which taps count as a change.
     */
    private var cityID: String = ""
    private var cityName: String = ""
    private var cityListener: OnSelectCityListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_select_city
    }

    /**
     * In-memory copy of the recent cities, at most three after loading, which the list click
     * handler updates and writes back as JSON.
     */
    private val saveCityList = ArrayList<CityBean>()

    /**
     * Requests the city list for the logged-in user's id and hands the response's list to the
     * select adapter; only the success path is handled here.
     */
    private fun getCityData() {
        HttpUtilV2.getCityList(UserInfoManager.getInstance().info?.userId)
            .subscribe(
                SimpleNetSubscriberAdapter(
                    object :
                        SimpleAbsCallback<BaseEntity<CityListBean>?>() {
                        override fun onSuccess(ts: BaseEntity<CityListBean>?) {
                            mSelectAdapter.setList(ts?.data?.list)
                        }
                    })
            )
    }

    override fun initView() {
        super.initView()
        // Bundle.getString with a default returns that empty default when the key is missing or
        // was stored as null, as newInstance can do for cityID.
        cityID = arguments?.getString(SELECT_CITY_NOW_ID, "") ?: ""
        cityName = arguments?.getString(SELECT_CITY_NOW_NAME, "") ?: ""
        var locationCityName = UserInfoManager.getInstance().locationCityName
        // The header shows the located city, falling back to a fixed city name when none is known.
        if (locationCityName.isEmpty()){
            locationCityName = "广州市"
        }
        requireView().findViewById<TextView>(R.id.tvCityNow)?.text = locationCityName
        mHistoryAdapter = HistoryCityAdapter()
        mSelectAdapter = SelectCityAdapter(cityID)
        requireView().findViewById<RecyclerView>(R.id.rvHistoryCity)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rvHistoryCity)?.adapter = mHistoryAdapter
        requireView().findViewById<RecyclerView>(R.id.rvSelectCity)?.adapter = mSelectAdapter
        val saveList = MMKV.defaultMMKV().decodeString(SELECT_SAVE_CITY_LIST)
        // With no saved JSON the history row is hidden and saveCityList stays empty, so the first
        // selection is stored as a one-item list.
        if (saveList.isNullOrEmpty()) {
            requireView().findViewById<RelativeLayout>(R.id.rl_history_city)?.visibility =
                View.GONE
        } else {
            val type = object : TypeToken<List<CityBean>>() {}.type
            val list = Gson().fromJson<List<CityBean>>(saveList, type)
            saveCityList.clear()
            // With exactly one saved city the history row is hidden, though the adapter below is
            // still given that city.
            if (list.size == 1) {
                requireView().findViewById<RelativeLayout>(R.id.rl_history_city)?.visibility =
                    View.GONE
            }
            // Keep at most the three most recent cities
            for (i in list.indices) {
                // For a saved list of five cities, only indices 0, 1 and 2 are copied.
                if (i <= 2) {
                    saveCityList.add(list[i])
                }
            }
            mHistoryAdapter.setList(saveCityList)
        }
        getCityData()
        mSelectAdapter.setOnItemClickListener { _, _, position ->
            val item = mSelectAdapter.getItem(position)
            // Tapping the city the dialog was opened with skips saving and the callback and only
            // dismisses.
            if (cityID != item.cityId) {
                mSelectAdapter.selectCityID = item.cityId ?: ""
                mSelectAdapter.notifyDataSetChanged()
                // Any entry with the same id is removed before the city goes to the front, so it
                // never appears twice. For example, history [A, B, C] and a tap on B gives [B, A,
                // C], while a tap on a new city D gives [D, A, B, C]. That list is stored with
                // four entries and cut back to D, A, B on the next load.
                val iterator = saveCityList.iterator()
                while (iterator.hasNext()) {
                    val cityBean = iterator.next()
                    if (cityBean.cityId == item.cityId) {
                        iterator.remove()
                    }
                }
                saveCityList.add(0, item)
                val json = Gson().toJson(saveCityList)
                MMKV.defaultMMKV().encode(SELECT_SAVE_CITY_LIST, json)
                cityListener?.onSelect(item)
            }
            dismiss()
        }
        // History taps report the city as it is, without reordering or saving the history.
        mHistoryAdapter.setOnItemClickListener { _, _, position ->
            cityListener?.onSelect(mHistoryAdapter.getItem(position))
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.ivClose)?.setOnClickListener {
            dismiss()
        }
    }

    interface OnSelectCityListener {
        fun onSelect(bean: CityBean)
    }

    fun setOnSelectCityListener(listener: OnSelectCityListener):SelectCityDialog {
        cityListener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val SELECT_CITY_NOW_NAME = "SELECT_CITY_NOW_NAME"
        const val SELECT_CITY_NOW_ID = "SELECT_CITY_NOW_ID"
        const val SELECT_SAVE_CITY_LIST = "SELECT_SAVE_CITY_LIST"

        @JvmStatic
        fun newInstance(cityName: String, cityID: String?): SelectCityDialog {
            val fragment = SelectCityDialog()
            val bundle = Bundle()
            bundle.putString(SELECT_CITY_NOW_NAME, cityName)
            bundle.putString(SELECT_CITY_NOW_ID, cityID)
            fragment.arguments = bundle
            return fragment
        }
    }

    class HistoryCityAdapter :
        BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_history_city) {

        override fun convert(holder: BaseViewHolder, item: CityBean) {
            holder.setText(com.zennerel.jlfty001.android.client.R.id.tvCity, item.cityName)

        }
    }

    class SelectCityAdapter(selectCityID: String) :
        BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.item_select_city) {

        /**
         * Id of the highlighted city; the select click handler changes it and calls
         * notifyDataSetChanged so every row rebinds.
         */
        var selectCityID: String = selectCityID

        override fun convert(holder: BaseViewHolder, item: CityBean) {
            holder.setText(R.id.tvCityName, item.cityName)
                .setGone(R.id.ivState, selectCityID != item.cityId)
            holder.getView<TextView>(R.id.tvCityName).isSelected = selectCityID == item.cityId

        }
    }

}
