/*
 * Wraps a single AddButton reference in an immutable public field.
 */
package app.ralsara.cart.ui;

import com.mellavan.mssclient.solmeria.view.AddButton;

public final class AddButtonHolder {
    public final AddButton button;

    public AddButtonHolder(AddButton button) {
        this.button = button;
    }
}
