/*
 * Declares checks that decide whether an item, or a sub-item, may be chosen.
 */
package com.zennerel.client.mvp.ui.controller.serviceCtrl;

public interface IServiceChoseCtrl<T> {
  boolean checkItem(T child);
  boolean checkSubItem(T child);
}
