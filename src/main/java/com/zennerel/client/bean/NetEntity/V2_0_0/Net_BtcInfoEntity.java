/*
 * Holds a profile made of a free-text description, a list of work-history entries and a list of
 * certificate strings, filled through setters and read through the IBtcInfoEntity getters. The
 * work entries are stored as BtWorkBean and handed out as IBtWorkBean through getUIBtWorkList,
 * which builds a new list on each call with ListParseUtil.parseList. Each BtWorkBean keeps its
 * level as a string and gives a numeric view of it through getJobLevel.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

import com.zennerel.baselib.utils.ConvertUtil;
import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IBtcInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class Net_BtcInfoEntity implements IBtcInfoEntity{

    private String btDesc;
    private List<BtWorkBean> btWorkList;
    private List<String> btCertificateList;

    @Override
    public String getBtDesc() {
        return btDesc;
    }

    /**
     * Returns the stored BtWorkBean list itself, which can be null; getUIBtWorkList handles the
     * null case and returns the interface type.
     */
    public List<BtWorkBean> getBtWorkList() {
        return btWorkList;
    }

    @Override
    public List<String> getBtCertificateList() {
        return btCertificateList;
    }

    public void setBtDesc(String btDesc) {
        this.btDesc = btDesc;
    }

    public void setBtWorkList(List<BtWorkBean> btWorkList) {
        this.btWorkList = btWorkList;
    }

    public void setBtCertificateList(List<String> btCertificateList) {
        this.btCertificateList = btCertificateList;
    }

    @Override
    public List<IBtWorkBean> getUIBtWorkList() {
        // Returns an empty list when btWorkList was never set; an empty list gives an empty array.
        if (btWorkList == null) {
            return new ArrayList<IBtWorkBean>();
        }
        // The array passed to parseList is sized to the list, so it has one slot per work entry.
        return ListParseUtil.parseList(new IBtWorkBean[btWorkList.size()],btWorkList);
    }

    /**
     * This is a non-static inner class, so creating an instance needs an enclosing
     * Net_BtcInfoEntity instance.
     */
    class BtWorkBean implements IBtWorkBean{

        private String workUnit;
        private String workStartTime;
        private String workEndTime;
        private String jobTitle;
        private String jobTitleLevel;

        @Override
        public String getWorkUnit() {
            return workUnit;
        }

        @Override
        public String getWorkStartTime() {
            return workStartTime;
        }

        @Override
        public String getWorkEndTime() {
            return workEndTime;
        }

        @Override
        public String getJobTitle() {
            return jobTitle;
        }

        public String getJobTitleLevel() {
            return jobTitleLevel;
        }

        public void setWorkUnit(String workUnit) {
            this.workUnit = workUnit;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
        }

        public void setJobTitleLevel(String jobTitleLevel) {
            this.jobTitleLevel = jobTitleLevel;
        }

        @Override
        public int getJobLevel() {
            // Converts the stored string with ConvertUtil.stringToInt on each call; jobTitleLevel
            // itself stays a string.
            return ConvertUtil.stringToInt(jobTitleLevel);
        }
    }
}
