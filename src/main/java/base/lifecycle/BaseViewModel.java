package base.lifecycle;

import androidx.lifecycle.ViewModel;

/**
 * The base class of the app's view models; {@link ViewModelFactory} creates them.
 */
public abstract class BaseViewModel extends ViewModel {
}
