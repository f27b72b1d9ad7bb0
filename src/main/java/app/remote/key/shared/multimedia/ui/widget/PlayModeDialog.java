package app.remote.key.shared.multimedia.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.selrotro.lib.smart.assistant.R;

import app.player.callback.MusicPlayerContext;

/** Picks the remote key player's play mode: the list in turn, one track over again, or the list shuffled. */
public class PlayModeDialog extends DialogFragment {
    private static final String KEY_TITLE = "title";

    public static PlayModeDialog newInstance(String title) {
        PlayModeDialog dialog = new PlayModeDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(requireArguments().getString(KEY_TITLE))
                .setItems(R.array.play_modes, (dialog, which) -> {
                    MusicPlayerContext.playMode = MusicPlayerContext.MODE_LIST + which;
                    MusicPlayerContext.events.onNext(MusicPlayerContext.EVENT_PLAY_MODE);
                })
                .create();
    }
}
