package base.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Hands out the view model of a class for an activity or fragment, one per owner, as
 * ViewModelProvider does; {@code create} and {@code get} are the same call.
 */
public final class ViewModelFactory extends ViewModelProvider {

    public ViewModelFactory(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T create(Class<T> modelClass) {
        return get(modelClass);
    }
}
