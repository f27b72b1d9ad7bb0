package core.ext.scope;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import base.DataPair;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

/** The lifecycle helpers that the screens call from Java: LiveData mapping, a ViewModel's scope, bundles, lazy ViewModels. */
public final class ViewTinter {
    private ViewTinter() {
    }

    public static <X, Y> LiveData<Y> map(LiveData<X> source, Function<X, Y> mapper) {
        return Transformations.map(source, mapper);
    }

    public static <X, Y> LiveData<Y> transform(LiveData<X> source, Function<X, Y> mapper) {
        return map(source, mapper);
    }

    /** The coroutine scope that ends with the ViewModel. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getScope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static CoroutineScope scope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static CoroutineScope tint(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static Bundle toBundle(DataPair[] pairs) {
        Pair[] converted = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new Pair<>(String.valueOf(pairs[i].first), pairs[i].second);
        }
        return BundleKt.bundleOf(converted);
    }

    public static <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
            Function0 storeProducer, Function0 factoryProducer) {
        return FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }
}
