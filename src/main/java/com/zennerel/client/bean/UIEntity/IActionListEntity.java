/*
 * Read-only contract of five String getters for one action list item.
 */
package com.zennerel.client.bean.UIEntity;

public interface IActionListEntity {

    String getId();

    String getBpName();

    String getBtName();

    String getPaytime();

    String getType();
}
