/*
 * Carries five nullable strings: work start and end times, unit, job title and level.
 */
package com.zennerel.client.bean.NetEntity

data class BtWorkListBean(val workStartTime: String?, val workEndTime: String?, val workUnit: String?, val jobTitle: String?, val jobTitleLevel: String?)
