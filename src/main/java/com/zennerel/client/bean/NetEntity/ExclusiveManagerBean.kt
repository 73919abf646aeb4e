/*
 * Mutable holder of a manager's id, type, names, phone numbers and image, all nullable Strings.
 */
package com.zennerel.client.bean.NetEntity

data class ExclusiveManagerBean (
    var manageId: String?,
    var manageType: String?,
    var manageTypeName: String?,
    var staffName: String?,
    var bpName: String?,
    var bpTel: String?,
    var mobile: String?,
    var profileImg: String?,
)
