/*
 * Empty listener type; BankCardPanel casts the value it holds to ActionDispatcher.
 */
package app.payment.bankcard.ui;

public interface CardActionListener {

}
