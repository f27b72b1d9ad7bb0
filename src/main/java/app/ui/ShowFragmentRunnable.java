/*
 * When run, adds a new ApkUpdateFragment to the host activity. The fragment gets the given
 * arguments and is added under tag with no container view, so it has no layout slot of its own.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import selbevia.obfuscator.StringDecoder;

public final class ShowFragmentRunnable implements Runnable {
    public final FragmentActivity host;
    public final String tag;
    public final Bundle args;

    public ShowFragmentRunnable(FragmentActivity host, String tag, Bundle args) {
        this.host = host;
        this.tag = tag;
        this.args = args;
    }

    @Override
    public final void run() {
        FragmentActivity activity = this.host;
        String fragmentTag = this.tag;
        Bundle arguments = this.args;
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        StringDecoder.decode(new byte[]{}, "");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ApkUpdateFragment fragment = new ApkUpdateFragment();
        // Arguments are set before the transaction is committed, because setArguments throws once
        // an added fragment's state has been saved.
        fragment.setArguments(arguments);
        transaction.add(fragment, fragmentTag);
        // commit is asynchronous and throws IllegalStateException if the activity has already
        // saved its state.
        transaction.commit();
    }
}
