/*
 * Empty marker interface for presenters; it declares nothing to implement.
 */
package com.zennerel.client.mvp.presenter.base;

public interface IBasePresenter {
}
