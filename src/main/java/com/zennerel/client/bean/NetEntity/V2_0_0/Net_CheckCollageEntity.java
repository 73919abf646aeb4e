package com.zennerel.client.bean.NetEntity.V2_0_0;

/**
 * Reply of Collage/checkCollage. Same JSON key as
 * {@link com.zennerel.client.bean.NetEntity.CheckCollageBean}.
 */
public class Net_CheckCollageEntity {
    private String join;

    public String getJoin() {
        return join;
    }
}
