package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * A beautician's profile: description, certificates and work history.
 */
public interface IBtcInfoEntity {
    String getBtDesc();

    List<String> getBtCertificateList();

    List<IBtWorkBean> getUIBtWorkList();

    /**
     * One work-history entry.
     */
    interface IBtWorkBean {
        String getWorkUnit();

        String getWorkStartTime();

        String getWorkEndTime();

        String getJobTitle();

        int getJobLevel();
    }
}
