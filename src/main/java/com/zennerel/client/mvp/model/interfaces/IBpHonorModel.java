/*
 * Declares a single lookup keyed by store id (bpId) that returns one Net_BpHonorEntity through the
 * callback rather than a list.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BpHonorEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * 荣誉资质
 */
public interface IBpHonorModel extends IBaseModel{

    void getBpHonor(String bpId, SimpleAbsCallback<BaseEntity<Net_BpHonorEntity>> callback);
}
