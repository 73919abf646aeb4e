/*
 * Extends nothing; success passes an IBpHonorEntity, while bpHonorError takes no arguments.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.UIEntity.interfaces.IBpHonorEntity;

public interface IBpHonorView {
    void getBpHonorSuccess(IBpHonorEntity bpHonorEntity);
    void bpHonorError();
}
