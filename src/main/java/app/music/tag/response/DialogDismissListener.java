/*
 * Dismisses the fragment's two-button album dialog on confirm, and skips it once onDestroyView has
 * cleared the reference.
 */
package app.music.tag.response;

import app.category.set.dialog.OnConfirmListener;

public final class DialogDismissListener implements OnConfirmListener {
    public final MusicHomeFragment fragment;
    public DialogDismissListener(MusicHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        if (fragment.albumDialog != null) {
            fragment.albumDialog.dismiss();
        }
    }
}
