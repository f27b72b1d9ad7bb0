/*
 * Empty interface that declares no methods; BaseCardView keeps a reference of this type.
 */
package app.payment.bankcard.ui;

public interface Callback {
}
