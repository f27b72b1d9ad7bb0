/*
 * Holds a file name, a saved flag and an observable saved state.
 */
package app.album.save;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class SaveImageViewModel extends ViewModel {
    public String fileName;
    public Boolean saved;
    public MutableLiveData<Boolean> savedLiveData;
    /**
     * Both fields share one instance: code writes through savedLiveData, and observers use the
     * read-only savedState.
     */
    public final LiveData<Boolean> savedState = savedLiveData = new MutableLiveData<>();
}
