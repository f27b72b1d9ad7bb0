/*
 * Handles a tap on a row of the cert type list. It passes the tapped position to the owning
 * field's selectPosition, then closes the field's popup if one exists.
 */
package app.payment.cardform.fields;

import android.view.View;
import android.widget.AdapterView;

public final class CertTypeItemClickListener
        implements AdapterView.OnItemClickListener {

    public final CertTypeField owner;

    @Override
    public final void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        String prefix = owner.prefix;
        StringBuilder append = new StringBuilder().append(prefix).append("_select_certtype");

        owner.selectPosition(position);

        if (owner.popup != null)
            owner.popup.dismiss();
    }

    public CertTypeItemClickListener(CertTypeField field) {
        owner = field;
    }
}
