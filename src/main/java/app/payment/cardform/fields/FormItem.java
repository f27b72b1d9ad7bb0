/*
 * Form item type that adds nothing beyond OnFocusStateListener.
 */
package app.payment.cardform.fields;

public abstract interface FormItem extends OnFocusStateListener {
}
