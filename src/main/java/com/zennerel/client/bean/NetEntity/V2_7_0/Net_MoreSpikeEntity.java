/*
 * Models a limited-time sale listing: sale-wide settings and start and end times as strings, plus
 * a list of DataBean items. Each item extends the shared service entity with sale stock, state and
 * purchase-limit fields, and turns those raw string codes into display values: a limit text, a
 * sold-out flag and an overlay drawable id. Callers reach the items through getData, which exposes
 * them as IMoreSpikeDataBean.
 */
package com.zennerel.client.bean.NetEntity.V2_7_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.R;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ServiceListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IMoreSpikeEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceListEntity;

import java.util.List;

public class Net_MoreSpikeEntity implements IMoreSpikeEntity {

    /**
     * data : [{"shopServiceId":1396,"serName":"9.29-测试6-不限购-1人抢购-10秒","serImg":"https://cdn.example/shop_service/20220929/d1f9b3f8a9036b2b3167bd7f37f98a41.jpeg","serPrice":1,"serTimeDuration":1800,"serReservePrice":1,"serReserveNum":100,"lowestPrice":100,"originalPrice":1,"spikePrice":1,"spikeStock":99,"spikeNum":"0.99","spikeState":"1"}]
     * spikeSetting : 1
     * spikeStartTime : 1664435400
     * spikeEndTime : 1664460600
     */

    private String spikeSetting;
    private String spikeStartTime;
    /**
     * The start and end times are kept as the strings received; nothing here parses or compares
     * them.
     */
    private String spikeEndTime;
    private List<DataBean> data;

    public String getSpikeSetting() {
        return spikeSetting;
    }

    public void setSpikeSetting(String spikeSetting) {
        this.spikeSetting = spikeSetting;
    }

    public String getSpikeStartTime() {
        return spikeStartTime;
    }

    public void setSpikeStartTime(String spikeStartTime) {
        this.spikeStartTime = spikeStartTime;
    }

    public String getSpikeEndTime() {
        return spikeEndTime;
    }

    public void setSpikeEndTime(String spikeEndTime) {
        this.spikeEndTime = spikeEndTime;
    }

    public List<IMoreSpikeDataBean> getData() {
        // The list goes to ListParseUtil together with an array sized to it, so a null data field
        // makes this call throw NullPointerException.
        return ListParseUtil.parseList(new IServiceListEntity[this.data.size()], this.data);
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 是否展示限时购时限
     */
    public boolean showCountDown(){
        // Only the exact value "1" shows the countdown; null, empty, "0" or any other code hides
        // it.
        return !TextUtil.isEmpty(spikeSetting) && spikeSetting.equals("1");
    }

    public static class DataBean extends Net_ServiceListEntity implements IMoreSpikeDataBean {

        /**
         * shopServiceId : 1396
         * serName : 9.29-测试6-不限购-1人抢购-10秒
         * serImg : https://cdn.example/shop_service/20220929/d1f9b3f8a9036b2b3167bd7f37f98a41.jpeg
         * serPrice : 1
         * serTimeDuration : 1800
         * serReservePrice : 1
         * serReserveNum : 100
         * lowestPrice : 100
         * originalPrice : 1
         * spikePrice : 1
         * spikeStock : 99
         * spikeNum : 0.99
         * spikeState : 1
         */

        private String spikeNum; // 剩余库存数
        private String spikeState;// 当前抢购状态：1；进行中，2；已售罄，3；已结束
        private String isLimitCount; // 1限购，0不限购
        private String spikePurNum; // 每人限购数量为0时是不限购

        public String getSoldOutNum() { // 售罄的数量
            // serReserveNum comes from Net_ServiceListEntity and is returned unchanged.
            return serReserveNum;
        }

        /**
         * A null, empty or "0" flag gives the unlimited text; otherwise the per-person number
         * spikePurNum is placed between the fixed words.
         */
        public String getSpikeLimitStr() { // 限购数量的文字显示
            if(TextUtil.isEmpty(isLimitCount) || isLimitCount.equals("0")) return "不限购";
            // With isLimitCount "1" and spikePurNum "2" this yields 每人限购2份; a null spikePurNum
            // would be concatenated as the text null.
            return "每人限购" + spikePurNum + "份";
        }

        /**
         * Treats a spikePurNum that was not sent as unlimited, like the empty checks used
         * for the other fields.
         */
        public boolean isSpikeLimit() { // 每人限购数量不为0时即为限购
            return !TextUtil.isEmpty(spikePurNum) && !spikePurNum.equals("0");
        }

        public boolean isLimitCount() {
            // Only "1" is true here, whereas getSpikeLimitStr shows the per-person text for any
            // non-empty value other than "0", such as "2", so the two can disagree.
            return !TextUtil.isEmpty(isLimitCount) && isLimitCount.equals("1");
        }

        public boolean hasSoldOutTag() { // 是否展示售罄或结束的样式
            // True exactly when getSoldOutTag picks a drawable, that is for state "2" or "3";
            // state "1" or an empty state gives false.
            return !TextUtil.isEmpty(spikeState) && (spikeState.equals("2") || spikeState.equals("3"));
        }

        public int getSoldOutTag() { // 售罄的时候遮盖的图片
            // An empty state returns 0 before any equals check, and 0 is also the result for "1"
            // or any unknown state, so callers get 0 whenever no overlay drawable applies.
            if(TextUtil.isEmpty(spikeState)) return 0;
            if(spikeState.equals("2"))
                return R.drawable.home_opacity_over_1v1;
            else if(spikeState.equals("3"))
                return R.drawable.home_opacity_end_1v1;

            return 0;
        }

        @Override
        public String getSpikePercent() {
            // Returns the same spikeNum string as getSpikeNum; the sample data shows it as 0.99.
            return spikeNum; // 剩余库存的百分比
        }

        @Override
        public String getSpikeNum() {
            return spikeNum;
        }

        @Override
        public String getSpikeState() {
            return spikeState;
        }
    }
}
