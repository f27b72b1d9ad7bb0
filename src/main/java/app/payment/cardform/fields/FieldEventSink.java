/*
 * Empty marker type; PhoneChangeListener casts its instances to PayFormView.
 */
package app.payment.cardform.fields;

public interface FieldEventSink {
}
