/*
 * Immutable data class holding three nullable values, all stored as strings.
 */
package com.zennerel.client.bean

data class DialogGroupBean(
    val cppId: String?,
    val personNums: String?,
    val sellingPrice: String?,

    )
