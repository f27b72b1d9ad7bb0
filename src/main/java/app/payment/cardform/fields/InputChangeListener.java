package app.payment.cardform.fields;

/**
 * Receives the container and the full current text each time the field's text changes.
 */
public interface InputChangeListener
{
  public abstract void onValueChanged(FieldContainer field, String text);
}
