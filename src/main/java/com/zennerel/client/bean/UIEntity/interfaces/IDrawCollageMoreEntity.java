package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * More lottery group-buys of the same activity.
 */
public interface IDrawCollageMoreEntity {
}
