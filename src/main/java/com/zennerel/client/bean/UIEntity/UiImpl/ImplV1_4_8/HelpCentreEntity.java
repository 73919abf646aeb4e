package com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8;

import com.zennerel.client.bean.BaseEntity;

import java.util.List;

/**
 * Help centre (Sysarticle/helpCenter), sent without the envelope: a list of questions.
 */
public class HelpCentreEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One question; content is HTML.
     */
    public static class ListBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
