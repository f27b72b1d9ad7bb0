package app.category.set.listener;

import core.viewmodel.BaseViewModel;

public final class CategoryAdapterStub extends BaseViewModel {
}
