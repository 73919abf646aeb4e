/*
 * Carries comment tag choices grouped into five rating levels (bad, general, perfect, satisfaction
 * and verySatisfied), plus a tips string. Each level is a list of TagBean holding an integer id
 * and its text. Plain getters and setters handle the raw TagBean lists, while the five overridden
 * getXxxTagList methods expose the same lists as ITagBean for the interface.
 */
package com.zennerel.client.bean.NetEntity.V2_9_0;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.ICommentTagListEntity;

import java.util.List;

public class Net_CommentTagListEntity implements ICommentTagListEntity {

    /**
     * bad : [{"tagId":10,"content":"5555"},{"tagId":11,"content":"666"}]
     * general : [{"tagId":5,"content":"方便"},{"tagId":6,"content":"实惠"}]
     * perfect : [{"tagId":1,"content":"沟通到位"},{"tagId":2,"content":"分析詳尽"}]
     * satisfaction : [{"tagId":7,"content":"数字"},{"tagId":8,"content":"发发发"},{"tagId":9,"content":"啦啦啦啦"}]
     * verySatisfied : [{"tagId":3,"content":"手法专业"},{"tagId":4,"content":"舒服"}]
     * tips : 亲，标签不能超过6个字噢～～
     */

    private String tips;
    /**
     * Each of the five lists stays null until its setter runs, and the matching TagList getter
     * calls size() on it, which throws NullPointerException on null.
     */
    private List<TagBean> bad;
    private List<TagBean> general;
    private List<TagBean> perfect;
    private List<TagBean> satisfaction;
    private List<TagBean> verySatisfied;

    @Override
    public String getTips() {
        return tips;
    }

    public List<TagBean> getBad() {
        return bad;
    }

    public void setBad(List<TagBean> bad) {
        this.bad = bad;
    }

    public List<TagBean> getGeneral() {
        return general;
    }

    public void setGeneral(List<TagBean> general) {
        this.general = general;
    }

    public List<TagBean> getPerfect() {
        return perfect;
    }

    public void setPerfect(List<TagBean> perfect) {
        this.perfect = perfect;
    }

    public List<TagBean> getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(List<TagBean> satisfaction) {
        this.satisfaction = satisfaction;
    }

    public List<TagBean> getVerySatisfied() {
        return verySatisfied;
    }

    public void setVerySatisfied(List<TagBean> verySatisfied) {
        this.verySatisfied = verySatisfied;
    }

    @Override
    public List<ITagBean> getBadTagList() {
        // All five TagList getters follow one pattern: an ITagBean array sized to the group list
        // goes to ListParseUtil with the list itself, and an empty group gives a zero-length
        // array.
        return ListParseUtil.parseList(new ITagBean[this.bad.size()], bad);
    }

    @Override
    public List<ITagBean> getGeneralTagList() {
        return ListParseUtil.parseList(new ITagBean[this.general.size()], general);
    }

    @Override
    public List<ITagBean> getPerfectTagList() {
        return ListParseUtil.parseList(new ITagBean[this.perfect.size()], perfect);
    }

    @Override
    public List<ITagBean> getSatisfactionTagList() {
        return ListParseUtil.parseList(new ITagBean[this.satisfaction.size()], satisfaction);
    }

    @Override
    public List<ITagBean> getVerySatisfactionTagList() {
        // Named for VerySatisfaction but reads the verySatisfied field that setVerySatisfied
        // stores.
        return ListParseUtil.parseList(new ITagBean[this.verySatisfied.size()], verySatisfied);
    }

    public static class TagBean implements ICommentTagListEntity.ITagBean {
        /**
         * tagId : 10
         * content : 5555
         */

        private int tagId;
        private String content;

        /**
         * tagId is held as an int, while most ids in these entities are strings; the sample sends
         * plain numbers such as 10.
         */
        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
