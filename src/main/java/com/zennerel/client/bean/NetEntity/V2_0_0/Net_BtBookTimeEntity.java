/*
 * Holds one response for a reservation-time picker and exposes it through IReserveDateEntity:
 * display strings, a day count, the server time in seconds and a list of time nodes. Numeric text
 * is converted only when read, through ConvertUtil, and each millisecond getter multiplies the
 * seconds value by 1000. Each DataListBean is one time node, and its predicates compare its status
 * string with the class constants. getTimeList wraps the node list as ReserveDateCell views
 * through DataListBean.parse, and selection mode comes from timeSelect.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.baselib.utils.TextUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IReserveDateEntity;

import java.util.List;

public class Net_BtBookTimeEntity implements IReserveDateEntity {

    private String btAvatar;
    private String btName;
    private String bpName;
    private String btScore;
    private String btReserveNum;
    private String unit;


    private String day;
    private String nowTime;
    private String timeSelect;
    /**
     * Time nodes in the order received; getTimeList hands them to DataListBean.parse, which leaves
     * null as null rather than turning it into an empty list.
     */
    private List<DataListBean> dateList;
    /**
     * The DataListBean predicates compare status with these strings using equals, so a match must
     * be exact and case-sensitive.
     */
    public static final String STATUS_YES = "yes"; //有
    public static final String STATUS_RESERVE = "reserve";// 可预约
    public static final String STATUS_QUICK_RESERVE = "quickreserve"; //可快速预约
    public static final String STATUS_OBLIGATE = "obligate";//已预约

    public static String getStatusYes() {
        return STATUS_YES;
    }

    public void setBtAvatar(String btAvatar) {
        this.btAvatar = btAvatar;
    }

    public void setBtName(String btName) {
        this.btName = btName;
    }

    public void setBtScore(String btScore) {
        this.btScore = btScore;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public void setDateList(List<DataListBean> dateList) {
        this.dateList = dateList;
    }

    @Override
    public String getUnit() {
        return unit;
    }

    /**
     * 获取佰佰预约数量
     */
    @Override
    public String getReservationCount() {
        return btReserveNum;
    }

    @Override
    public String getBtAvatar() {
        return btAvatar;
    }

    @Override
    public String getBtName() {
        return btName;
    }

    @Override
    public String getBpName() {
        return bpName;
    }

    /**
     * 获取佰佰好评度比例
     */
    @Override
    public String getGoodCount() {
        return btScore;
    }

    /**
     * 根据传递的数值，决定显示多少天
     */
    @Override
    public int getShowDayLength() {
        // The day string is parsed with ConvertUtil.stringToInt; for example "7" gives 7, the
        // number of days the picker is told to show.
        return ConvertUtil.stringToInt(day);
    }

    /**
     * 获取当前服务器时间
     */
    @Override
    public long getNowShortTimestamp() {
        return ConvertUtil.stringToLong(nowTime);
    }

    @Override
    public long getNowTimestamp() {
        // Same server time as getNowShortTimestamp but in milliseconds, so "1500" gives 1500 *
        // 1000 = 1500000.
        return ConvertUtil.stringToLong(nowTime) * 1000;
    }

    public String getDay() {
        return day;
    }

    public String getNowTime() {
        return nowTime;
    }

    /**
     * 获取速订时间
     */
    @Override
    public List<ReserveDateCell> getTimeList() {
        return DataListBean.parse(dateList);
    }

    public List<DataListBean> getDateList() {
        return dateList;
    }


    public static class DataListBean implements ReserveDateCell {
        private String status;
        private String nodeTime;
        private String times;

        public static List<ReserveDateCell> parse(List<DataListBean> data) {
            // A null list yields null, not an empty list, so callers of getTimeList must check for
            // null.
            if (data == null) {
                return null;
            }
            // The array is sized to the list so parseList receives one slot per node, typed as
            // ReserveDateCell.
            ReserveDateCell[] arrays = new ReserveDateCell[data.size()];
            return ListParseUtil.parseList(arrays, data);
        }

        @Override
        public String getNodeTime() {
            return nodeTime;
        }

        /**
         * 获取节点时间戳（秒）
         */
        @Override
        public long getShortTimestamp() {
            return ConvertUtil.stringToLong(nodeTime);
        }

        /**
         * 获取节点时间戳（毫秒）
         */
        @Override
        public long getTimestamp() {
            return ConvertUtil.stringToLong(nodeTime) * 1000;
        }

        /**
         * 获取状态
         */
        @Override
        public String getStatus() {
            return status;
        }

        /**
         * 是否可预约
         */
        @Override
        public boolean reserve() {
            // Either reservable status counts, so "quickreserve" is reservable just like
            // "reserve"; a null status makes this and the other two predicates false.
            return STATUS_RESERVE.equals(status) || STATUS_QUICK_RESERVE.equals(status);
        }

        /**
         * 是否有
         */
        @Override
        public boolean yes() {
            return STATUS_YES.equals(status);
        }

        /**
         * 是否已预约
         */
        @Override
        public boolean obligate() {
            return STATUS_OBLIGATE.equals(status);
        }

        /**
         * 获取时间字符串
         */
        @Override
        public String getTimeStr() {
            return times;
        }

        public String getTimes() {
            return times;
        }

        public void setNodeTime(String nodeTime) {
            this.nodeTime = nodeTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }

    /**
     * 选择模式，false为单选，true为多选
     */
    @Override
    public boolean isMultiChoseTime() {
        // The emptiness check runs first so equals is never called on a null timeSelect; null, ""
        // or "1" all mean single choice, and only the exact text "2" means multiple choice.
        return (!TextUtil.isEmpty(timeSelect) && timeSelect.equals("2"));
    }

}
