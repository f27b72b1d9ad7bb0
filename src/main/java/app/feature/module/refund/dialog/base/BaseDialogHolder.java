/*
 * Empty abstract base type for refund dialog holders, with no fields or methods.
 */
package app.feature.module.refund.dialog.base;

public abstract class BaseDialogHolder {
}
