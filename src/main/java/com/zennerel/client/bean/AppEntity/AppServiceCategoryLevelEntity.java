/*
 * Holds a service category together with its level-two children and their level-three children. It
 * exposes them through the IAppServiceCategoryEntity, ICategoryLevelTwoEntity and
 * ICategoryLevelThreeEntity interfaces. The static parse methods turn lists of the concrete beans
 * into interface-typed lists by passing ListParseUtil.parseList an array of the target type, sized
 * to the input, together with the list; null input gives a new empty list.
 * getICategoryTwoLevelList goes through parseTwoList, so callers reach the nested data as
 * interface lists. All fields are filled by setters; nothing here parses raw data.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.baselib.utils.ListParseUtil;
import com.zennerel.client.bean.UIEntity.interfaces.IAppServiceCategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AppServiceCategoryEntity, this type keeps its children in categoryTwoLevel and builds no
 * comma-joined name summary.
 */
public class AppServiceCategoryLevelEntity implements IAppServiceCategoryEntity
{
    private String cat_level;
    private String goodsCatId;
    private String goodsCatName;
    private String goodsCatAlias;
    private String levelName;
    private String parentId;
    private List<CategoryLevelTwoBean> categoryTwoLevel;

    /**
     * Null gives a fresh empty list instead of null, so callers can iterate without a check.
     * Otherwise the list is passed with an IAppServiceCategoryEntity array of the same length.
     */
    public static List<IAppServiceCategoryEntity> parseList(List<AppServiceCategoryLevelEntity> list){
        if(list==null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new IAppServiceCategoryEntity[list.size()],list);
    }

    /**
     * Same null handling as parseList; the array passed is typed for level-two entities.
     */
    public static List<ICategoryLevelTwoEntity> parseTwoList(List<CategoryLevelTwoBean> list){
        if(list==null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new ICategoryLevelTwoEntity[list.size()],list);
    }

    /**
     * Same null handling again; the array passed is typed for level-three entities.
     */
    public static List<ICategoryLevelTwoEntity.ICategoryLevelThreeEntity> parseThreeList(List<CategoryLevelTwoBean.CategoryLevelThreeBean> list){
        if(list==null){
            return new ArrayList<>();
        }
        return ListParseUtil.parseList(new ICategoryLevelTwoEntity.ICategoryLevelThreeEntity[list.size()],list);
    }

    /**
     * All fields stay null until the setters run.
     */
    public AppServiceCategoryLevelEntity() {

    }

    @Override
    public String getCat_level() {
        return cat_level;
    }


    /**
     * Returns the concrete list itself; getICategoryTwoLevelList returns the interface-typed list
     * made from it.
     */
    public List<CategoryLevelTwoBean> getCategoryTwoLevel() {
        return categoryTwoLevel;
    }

    @Override
    public String getGoodsCatAlias() {
        return goodsCatAlias;
    }

    @Override
    public String getGoodsCatId() {
        return goodsCatId;
    }

    @Override
    public String getGoodsCatName() {
        return goodsCatName;
    }


    public String getLevelName() {
        return levelName;
    }

    @Override
    public String getParentId() {
        return parentId;
    }


    public void setCat_level(String cat_level) {
        this.cat_level = cat_level;
    }

    public void setGoodsCatId(String goodsCatId) {
        this.goodsCatId = goodsCatId;
    }

    public void setGoodsCatName(String goodsCatName) {
        this.goodsCatName = goodsCatName;
    }

    public void setGoodsCatAlias(String goodsCatAlias) {
        this.goodsCatAlias = goodsCatAlias;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setCategoryTwoLevel(List<CategoryLevelTwoBean> categoryTwoLevel) {
        this.categoryTwoLevel = categoryTwoLevel;
    }

    @Override
    public List<ICategoryLevelTwoEntity> getICategoryTwoLevelList() {
        // An unset child list yields a new empty list rather than null.
        if(categoryTwoLevel==null){
            return new ArrayList<>();
        }
        return parseTwoList(categoryTwoLevel);
    }

    /**
     * Level-two bean; its categoryLevelThree holds its children, which getICategoryThreeEntity
     * returns in interface form.
     */
    public static class CategoryLevelTwoBean implements ICategoryLevelTwoEntity{

        private String cat_level;
        private String parent_id;
        private String goods_cat_id;
        private String goodsCatName;
        private String goodsCatAlias;
        private List<CategoryLevelThreeBean> categoryLevelThree;

        @Override
        public String getCat_level() {
            return cat_level;
        }

        @Override
        public String getParent_id() {
            return parent_id;
        }

        @Override
        public String getGoods_cat_id() {
            return goods_cat_id;
        }

        @Override
        public String getGoodsCatName() {
            return goodsCatName;
        }

        @Override
        public String getGoodsCatAlias() {
            return goodsCatAlias;
        }

        public void setCat_level(String cat_level) {
            this.cat_level = cat_level;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setGoods_cat_id(String goods_cat_id) {
            this.goods_cat_id = goods_cat_id;
        }

        public void setGoodsCatName(String goodsCatName) {
            this.goodsCatName = goodsCatName;
        }

        public void setGoodsCatAlias(String goodsCatAlias) {
            this.goodsCatAlias = goodsCatAlias;
        }

        public List<CategoryLevelThreeBean> getCategoryLevelThree() {
            return categoryLevelThree;
        }

        public void setCategoryLevelThree(List<CategoryLevelThreeBean> categoryLevelThree) {
            this.categoryLevelThree = categoryLevelThree;
        }

        @Override
        public List<ICategoryLevelThreeEntity> getICategoryThreeEntity() {
            // An unset child list yields a new empty list rather than null; otherwise the list
            // goes to ListParseUtil.parseList with an array sized to it.
            if(categoryLevelThree==null){
                return new ArrayList<>();
            }
            return ListParseUtil.parseList(new ICategoryLevelTwoEntity[categoryLevelThree.size()],categoryLevelThree);
        }

        /**
         * Leaf bean at level three, with no child list of its own.
         */
        public static class CategoryLevelThreeBean implements ICategoryLevelThreeEntity
        {
            private String cat_level;
            private String parent_id;
            private String goods_cat_id;
            private String goodsCatName;
            private String goodsCatAlias;

            @Override
            public String getCat_level() {
                return cat_level;
            }

            @Override
            public String getParent_id() {
                return parent_id;
            }

            @Override
            public String getGoods_cat_id() {
                return goods_cat_id;
            }

            @Override
            public String getGoodsCatName() {
                return goodsCatName;
            }

            @Override
            public String getGoodsCatAlias() {
                return goodsCatAlias;
            }

            public void setCat_level(String cat_level) {
                this.cat_level = cat_level;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public void setGoods_cat_id(String goods_cat_id) {
                this.goods_cat_id = goods_cat_id;
            }

            public void setGoodsCatName(String goodsCatName) {
                this.goodsCatName = goodsCatName;
            }

            public void setGoodsCatAlias(String goodsCatAlias) {
                this.goodsCatAlias = goodsCatAlias;
            }
        }
	}
}
