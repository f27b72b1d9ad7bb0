/*
 * Click handler that closes the input form by popping the back stack of the InputFormFragment's
 * parent fragment manager, returning to the entry beneath it.
 */
package app.settings.form;

import android.view.View;

import kotlin.reflect.KProperty;

import selbevia.obfuscator.StringDecoder;

public final class BackClickListener implements View.OnClickListener {
    public final InputFormFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StringDecoder.decode(new byte[]{}, "");
        KProperty<Object>[] kPropertyArr = InputFormFragment.delegatedProperties;
        // popBackStack is asynchronous, so the pop runs when the manager next executes pending
        // transactions.
        fragment.getParentFragmentManager().popBackStack();
    }

    public BackClickListener(InputFormFragment fragment) {
        this.fragment = fragment;
    }
}
