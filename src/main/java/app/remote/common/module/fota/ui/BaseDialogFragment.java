package app.remote.common.module.fota.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/** The FOTA module's dialogs: the subclass makes the dialog's view in onCreateView(). */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract View onCreateView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }
}
