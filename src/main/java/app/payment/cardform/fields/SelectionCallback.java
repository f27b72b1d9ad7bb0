/*
 * Empty callback type; SelectReduceField casts its value to PayFormView.
 */
package app.payment.cardform.fields;

public interface SelectionCallback {
}
