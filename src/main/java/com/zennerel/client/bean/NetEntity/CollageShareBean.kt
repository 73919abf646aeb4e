/*
 * Holds share fields; url, serviceCover and collageActName are reassignable, and only
 * collageContnet can never be null.
 */
package com.zennerel.client.bean.NetEntity

data class CollageShareBean(
   var url:String?,
   var serviceCover:String?,
   var collageActName:String?,
   var collageContnet:String,
   val shareType:String?,
   val appletsId:String?,
   val appletsPath:String?,
   val appletsType:Int?
)
