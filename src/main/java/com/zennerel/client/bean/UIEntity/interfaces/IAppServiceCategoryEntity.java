/*
 * Category tree with three levels, each giving an id, names, a level and a parent id. Top-level
 * entries hold ICategoryLevelTwoEntity children, which hold ICategoryLevelThreeEntity children;
 * the third level has no child list, so the tree stops there.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * 服务类别数据
 */
public interface IAppServiceCategoryEntity {
    String getGoodsCatId();

    String getGoodsCatName();

    String getGoodsCatAlias();

    String getCat_level();

    String getParentId();

    List<ICategoryLevelTwoEntity> getICategoryTwoLevelList();

    interface ICategoryLevelTwoEntity {
        /**
         * The second and third levels use underscore getters for id and parent, unlike the
         * camel-case getters on the top level.
         */
        String getGoods_cat_id();

        String getGoodsCatName();

        String getGoodsCatAlias();

        String getCat_level();

        String getParent_id();

        List<ICategoryLevelThreeEntity> getICategoryThreeEntity();

        interface ICategoryLevelThreeEntity {
            String getGoods_cat_id();

            String getGoodsCatName();

            String getGoodsCatAlias();

            String getCat_level();

            String getParent_id();

        }
    }
}
