/*
 * Contract every form input meets: value text, validity and filled state.
 */
package app.payment.cardform.fields;

public abstract interface FormField
{
  public abstract String getValue();

  public abstract boolean isValid();

  public abstract boolean isFilled();
}
