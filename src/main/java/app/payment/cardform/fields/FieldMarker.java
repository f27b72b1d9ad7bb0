/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package app.payment.cardform.fields;

public abstract interface FieldMarker
{
}
