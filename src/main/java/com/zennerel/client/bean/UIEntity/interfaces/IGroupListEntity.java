/*
 * One group offer: id, name, number, price, stock and remaining counts, and sale start, end and
 * time. Every value is a string, including getGroSerIdArr, which returns one string rather than a
 * list.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IGroupListEntity {
    String getGroupId();
    String getGroupName();
    String getGroupNumber();
    String getGroupPrice();
    String getStockNums(); // 库存
    String getTotal(); // 余量
    String getSellStarttime();
    String getSellEndtime();
    String getGroSerIdArr();
    String getSellTime();
}
