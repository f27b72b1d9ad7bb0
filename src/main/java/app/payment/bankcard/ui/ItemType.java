/*
 * Empty interface that declares no methods; SelectableListView keeps one as its listener.
 */
package app.payment.bankcard.ui;

public interface ItemType {
}
