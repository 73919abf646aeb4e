/*
 * Empty marker interface with no methods, used as a common model supertype.
 */
package com.zennerel.client.mvp.model.interfaces.base;

public interface IBaseModel {
}
