package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

/**
 * Agreement page (Beautyparlor/barticle), sent without the envelope: its HTML content.
 */
public class AgreementEntity extends BaseEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
