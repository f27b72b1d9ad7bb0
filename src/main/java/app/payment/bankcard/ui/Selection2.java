/*
 * Empty interface that declares no methods; ItemClickListener casts its implementations to
 * ActionDispatcher.
 */
package app.payment.bankcard.ui;

public interface Selection2 {
}
