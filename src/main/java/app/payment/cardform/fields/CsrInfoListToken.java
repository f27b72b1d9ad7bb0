/*
 * Empty marker interface with no members; it serves only as a type.
 */
package app.payment.cardform.fields;

public interface CsrInfoListToken {
}
