/*
 * Turns a flat list of service categories, each with a level string "1", "2" or "3" and a parent
 * id, into a list of top-level entries that hold their level-two children, which in turn hold
 * their level-three children. parseCat first copies the input into three per-level lists. Then,
 * for each top-level entry, it builds a fresh result node, a comma-joined summary of its
 * descendants' names, and the nested CategoryLevelTwoBean and CategoryLevelThreeBean lists. A
 * child is linked only when its parent id equals a goods category id at the level above, so items
 * with no such parent are dropped. The nested beans are plain Serializable holders filled through
 * setters.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.client.bean.UIEntity.interfaces.IServiceTypeListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the per-level working copy and the top-level node that parseCat returns.
 */
public class AppServiceCategoryEntity implements Serializable
{
    private String cat_level;
    private String goodsCatId;
    private String goodsCatName;
    private String goodsCatAlias;
    private String levelName;
    private String parentId;
    /**
     * Level-two children of a top-level node. parseCat assigns this list while it is still empty
     * and fills it afterwards, so the node sees every item added later.
     */
    private List<CategoryLevelTwoBean> categoryLevel;
    /**
     * Comma-joined names of all level-two and level-three descendants, built by parseCat.
     */
    private String goodLevelCatName;

    /**
     * Returns one node per input item with level "1" and parent id "0", in input order; null or
     * empty input gives an empty list. Levels, parent ids and ids are compared with equals, so a
     * null cat level on any item, or a null parent id on a level "1" item, throws
     * NullPointerException.
     */
    public static List<AppServiceCategoryEntity> parseCat(List<IServiceTypeListEntity> categoryList){
        List<AppServiceCategoryEntity> appCategoryList = new ArrayList<>();
        if(categoryList==null){
            return appCategoryList;
        }
        // These copies keep only the level, parent id, id and name. The alias is not copied, so it
        // stays null in every node and bean built from them.
        List<AppServiceCategoryEntity> appCategoryLevel1List = new ArrayList<>();
        List<AppServiceCategoryEntity> appCategoryLevel2List = new ArrayList<>();
        List<AppServiceCategoryEntity> appCategoryLevel3List = new ArrayList<>();
        for(IServiceTypeListEntity category : categoryList){
            // Only root items count at level one: a level "1" item whose parent id is not "0"
            // appears nowhere in the result.
            if (category.getCat_level().equals("1")&&category.getParent_id().equals("0")) {
                AppServiceCategoryEntity singleAppCategory = new AppServiceCategoryEntity();
                singleAppCategory.setCat_level(category.getCat_level());
                singleAppCategory.setParentId(category.getParent_id());
                singleAppCategory.setGoodsCatId(category.getGoods_cat_id());
                singleAppCategory.setGoodsCatName(category.getGoods_cat_name());
                appCategoryLevel1List.add(singleAppCategory);
            }
        }
        for(IServiceTypeListEntity category : categoryList){
            // Level-two and level-three items are kept whatever their parent id; matching to a
            // parent happens later, and items whose parent is missing are simply never picked up.
            if (category.getCat_level().equals("2")) {
                AppServiceCategoryEntity singleAppCategory = new AppServiceCategoryEntity();
                singleAppCategory.setCat_level(category.getCat_level());
                singleAppCategory.setParentId(category.getParent_id());
                singleAppCategory.setGoodsCatId(category.getGoods_cat_id());
                singleAppCategory.setGoodsCatName(category.getGoods_cat_name());
                appCategoryLevel2List.add(singleAppCategory);
            }
        }
        for(IServiceTypeListEntity category : categoryList){
            if (category.getCat_level().equals("3")) {
                AppServiceCategoryEntity singleAppCategory = new AppServiceCategoryEntity();
                singleAppCategory.setCat_level(category.getCat_level());
                singleAppCategory.setParentId(category.getParent_id());
                singleAppCategory.setGoodsCatId(category.getGoods_cat_id());
                singleAppCategory.setGoodsCatName(category.getGoods_cat_name());
                appCategoryLevel3List.add(singleAppCategory);
            }
        }

        // Each root gets its own level-two list. It is created here, handed to the node below, and
        // filled by the second inner loop of the same iteration.
        for(AppServiceCategoryEntity tempAppCategoryL : appCategoryLevel1List){
            List<CategoryLevelTwoBean> tempAppCategoryLevel2List = new ArrayList<>();
            //只获取服务大类
            if (tempAppCategoryL.getCat_level().equals("1")&&tempAppCategoryL.getParentId().equals("0")) {
                AppServiceCategoryEntity singleAppCategory = new AppServiceCategoryEntity();
                singleAppCategory.setCat_level(tempAppCategoryL.getCat_level());
                singleAppCategory.setParentId(tempAppCategoryL.getParentId());
                singleAppCategory.setGoodsCatName(tempAppCategoryL.getGoodsCatName());
                singleAppCategory.setGoodsCatAlias(tempAppCategoryL.getGoodsCatAlias());
                singleAppCategory.setGoodsCatId(tempAppCategoryL.getGoodsCatId());
                // Passes the still-empty list by reference; the loop at the end of this iteration
                // adds the level-two beans to it.
                singleAppCategory.setCategoryLevel(tempAppCategoryLevel2List);

                // Names are collected depth-first: each matching level-two name is followed
                // directly by the names of its own level-three children.
                List<String> mServiceCatName = new ArrayList<>();
                //收集对应的服务二级分类名称
                for(AppServiceCategoryEntity tempAppCategoryL2 : appCategoryLevel2List){
                    if (tempAppCategoryL2.getCat_level().equals("2")&&tempAppCategoryL.getGoodsCatId().equals(tempAppCategoryL2.getParentId())) {
                        mServiceCatName.add(tempAppCategoryL2.getGoodsCatName());

                        //收集对应的服务三级分类名称
                        for(AppServiceCategoryEntity tempAppCategoryL3 : appCategoryLevel3List){
                            //服务三级分类需要根据服务二级分类数据添加
                            if (tempAppCategoryL3.getCat_level().equals("3")&&tempAppCategoryL2.getGoodsCatId().equals(tempAppCategoryL3.getParentId())) {
                                mServiceCatName.add(tempAppCategoryL3.getGoodsCatName());
                            }
                        }
                    }
                }

                // Joins with a comma and no spaces. For a root with id "5", a level-two "A" (id
                // "7", parent "5") whose children are "x" and "y", and a level-two "B" (id "8",
                // parent "5") with no children, the result is "A,x,y,B". A root with no children
                // gets the empty string.
                StringBuilder stb = new StringBuilder();
                for (int j = 0; j < mServiceCatName.size(); j++) {
                    if (stb.length() > 0) {
                        stb.append(",");
                    }
                    stb.append(mServiceCatName.get(j));
                }

                singleAppCategory.setGoodLevelCatName(stb.toString());
                appCategoryList.add(singleAppCategory);
            }

            //把服务二级、三级分类整理到各自的列表中
            for(AppServiceCategoryEntity tempAppCategoryL2 : appCategoryLevel2List){
                // A new level-three list is made for every level-two entry. It is kept only if
                // that entry belongs to the current root; otherwise it is still filled by the loop
                // below and then dropped.
                List<CategoryLevelTwoBean.CategoryLevelThreeBean> tempAppCategoryLevel3List = new ArrayList<>();
                if (tempAppCategoryL2.getCat_level().equals("2")&&tempAppCategoryL.getGoodsCatId().equals(tempAppCategoryL2.getParentId())) {
                    // Duplicate input items are not merged: each copy becomes its own bean.
                    CategoryLevelTwoBean rItemBean = new CategoryLevelTwoBean();
                    rItemBean.setCat_level(tempAppCategoryL2.getCat_level());
                    rItemBean.setParent_id(tempAppCategoryL2.getParentId());
                    rItemBean.setGoods_cat_id(tempAppCategoryL2.getGoodsCatId());
                    rItemBean.setGoodsCatAlias(tempAppCategoryL2.getGoodsCatAlias());
                    rItemBean.setGoodsCatName(tempAppCategoryL2.getGoodsCatName());
                    // As with the level-two list, the bean holds a reference, so level-three beans
                    // added by the following loop still appear on it.
                    rItemBean.setCategoryLevelThree(tempAppCategoryLevel3List);
                    // Holds the same value as goodsCatName.
                    rItemBean.setmGoodsCatName(tempAppCategoryL2.getGoodsCatName());
                    tempAppCategoryLevel2List.add(rItemBean);
                }
                // Runs for every level-two entry, whether or not it matched this root. It collects
                // the level-three items whose parent id equals that entry's id.
                for(AppServiceCategoryEntity tempAppCategoryL3 : appCategoryLevel3List){
                    if (tempAppCategoryL3.getCat_level().equals("3")&&tempAppCategoryL2.getGoodsCatId().equals(tempAppCategoryL3.getParentId())) {
                        CategoryLevelTwoBean.CategoryLevelThreeBean l3Bean = new CategoryLevelTwoBean.CategoryLevelThreeBean();
                        l3Bean.setCat_level(tempAppCategoryL3.getCat_level());
                        l3Bean.setParent_id(tempAppCategoryL3.getParentId());
                        l3Bean.setGoods_cat_id(tempAppCategoryL3.getGoodsCatId());
                        l3Bean.setGoodsCatName(tempAppCategoryL3.getGoodsCatName());
                        l3Bean.setGoodsCatAlias(tempAppCategoryL3.getGoodsCatAlias());
                        tempAppCategoryLevel3List.add(l3Bean);
                    }
                }
            }
        }
        return appCategoryList;
    }

    /**
     * Level-two node placed under a root by parseCat; its categoryLevelThree holds its level-three
     * children.
     */
    public static class CategoryLevelTwoBean implements Serializable
    {
        private String cat_level;
        private String parent_id;
        private String goods_cat_id;
        private String goodsCatName;
        private String goodsCatAlias;
        private List<CategoryLevelThreeBean> categoryLevelThree;

        /**
         * parseCat sets this to the same value as goodsCatName.
         */
        private String mGoodsCatName;

        public String getCat_level() {
            return cat_level;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getGoods_cat_id() {
            return goods_cat_id;
        }

        public String getGoodsCatName() {
            return goodsCatName;
        }

        public String getGoodsCatAlias() {
            return goodsCatAlias;
        }

        public List<CategoryLevelThreeBean> getCategoryLevelThree() {
            return categoryLevelThree;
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

        public void setCategoryLevelThree(List<CategoryLevelThreeBean> categoryLevelThree) {
            this.categoryLevelThree = categoryLevelThree;
        }

        public String getmGoodsCatName() {
            return mGoodsCatName;
        }

        public void setmGoodsCatName(String mGoodsCatName) {
            this.mGoodsCatName = mGoodsCatName;
        }

        /**
         * Leaf node under a level-two bean, with no child list of its own.
         */
        public static class CategoryLevelThreeBean implements Serializable
        {
            private String cat_level;
            private String parent_id;
            private String goods_cat_id;
            private String goodsCatName;
            private String goodsCatAlias;

            public String getCat_level() {
                return cat_level;
            }

            public String getParent_id() {
                return parent_id;
            }

            public String getGoods_cat_id() {
                return goods_cat_id;
            }

            public String getGoodsCatName() {
                return goodsCatName;
            }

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

    public List<AppServiceCategoryEntity> entity;

    /**
     * Leaves every field null; parseCat fills them through the setters.
     */
    public AppServiceCategoryEntity() {

    }

    public String getCat_level() {
        return cat_level;
    }

    public String getGoodsCatId() {
        return goodsCatId;
    }

    public String getGoodsCatName() {
        return goodsCatName;
    }

    public String getGoodsCatAlias() {
        return goodsCatAlias;
    }

    public String getLevelName() {
        return levelName;
    }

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

    public void setCategoryLevel(List<CategoryLevelTwoBean> categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public List<CategoryLevelTwoBean> getCategoryLevel() {
        return categoryLevel;
    }

    public String getGoodLevelCatName() {
        return goodLevelCatName;
    }

    public void setGoodLevelCatName(String goodLevelCatName) {
        this.goodLevelCatName = goodLevelCatName;
    }
}
