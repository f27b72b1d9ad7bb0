/*
 * Empty subclass of BaseViewModel that adds no state or behavior.
 */
package app.category.set.listener;

import base.lifecycle.BaseViewModel;

public final class CategoryAdapterStub extends BaseViewModel {
}
