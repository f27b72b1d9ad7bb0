/*
 * Holds one keypad cell's label, which the adapter draws and the listeners append.
 */
package app.ui.view.dialog.password.model;

public class KeyItem {

    public String keyText;
}
