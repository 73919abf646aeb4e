package com.zennerel.client.bean.NetEntity

/**
 * @ClassName SearchCriteria
 */
data class SearchCriteria(
    val districtList: List<DistrictList>?,
    val sortList: List<SearchSort>?
)
