package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * Members and winners of a lottery group-buy.
 */
public interface IDrawUserListEntity {
}
