package lib.ui.dialog;

import androidx.fragment.app.DialogFragment;

/** Base of the app's dialogs that are shown as fragments. */
public class AlertDialogFragment extends DialogFragment {
}
