package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One service of a bought package, as shown in the package lists.
 */
public interface IAppPackEntity {
    String getUpackage_id();

    String getService_id();

    String getPackage_name();

    String getPackage_price();

    String getPackage_cover_pic();

    String getParentPackageCoverPic();

    String getSer_name();

    String getSer_time();

    String getService_remain();

    String getEffectTime();
}
