/*
 * Adapts NameInputFilter for the ID certification name field: when onRejected is invoked, a short
 * decoded toast is shown on IDCertActivity. Nothing else is overridden.
 */
package app.ewallet.callback;

import android.widget.Toast;

import com.mellavan.mssclient.ewallet.IDCertActivity;

import app.client.core.callback.NameInputFilter;
import selbevia.obfuscator.StringDecoder;

public class IdNameInputFilter extends NameInputFilter {

    public final IDCertActivity activity;

    public IdNameInputFilter(IDCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRejected() {
        Toast.makeText(activity, StringDecoder.decode(new byte[]{}, ""), Toast.LENGTH_SHORT).show();
    }
}
