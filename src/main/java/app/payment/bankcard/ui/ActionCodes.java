/*
 * Integer action codes matched by ActionClickListener; BankCardPanel starts its cardType at
 * MODE_DEFAULT.
 */
package app.payment.bankcard.ui;

public interface ActionCodes {
    Integer MODE_NONE = 0x00000000;
    Integer MODE_DEFAULT = 0x00000001;
    Integer MODE_EDIT = 0x00000002;
    Integer MODE_DELETE = 0x00000008;
    Integer MODE_CONFIRM = 0x00000010;
    Integer MODE_UNBIND = 0x00000020;
}
