/*
 * Carries a count, service id and package id as nullable, mutable strings.
 */
package com.zennerel.client.bean.NetEntity

data class ServicePostBean(
    var nums:String?,
    var serId:String?,
    var packageId:String?){
}
