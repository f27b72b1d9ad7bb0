/*
 * Holds a label TextView; the constructor ignores both of its arguments.
 */
package app.payment.bankcard.ui;

import android.widget.TextView;

public final class TitleHolder {
    public TextView label;

    public TitleHolder(TitleList owner, byte b) {
    }
}
