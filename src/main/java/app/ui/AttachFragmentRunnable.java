/*
 * Removes an ApkUpdateFragment from the fragment manager that holds it, by committing a remove
 * transaction when run. commit schedules the transaction on the main thread rather than applying
 * it at once.
 */
package app.ui;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import selbevia.obfuscator.StringDecoder;

public final class AttachFragmentRunnable implements Runnable {
    public final ApkUpdateFragment fragment;

    public AttachFragmentRunnable(ApkUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ApkUpdateFragment target = this.fragment;
        ApkUpdateFragment.PermissionChecker companion = ApkUpdateFragment.PERMISSION_CHECKER;
        StringDecoder.decode(new byte[]{}, "");

        // getParentFragmentManager throws IllegalStateException when the fragment is no longer
        // attached, so this must run while the fragment is still added.
        FragmentManager fragmentManager = target.getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove((Fragment) target);
        transaction.commit();
    }
}
