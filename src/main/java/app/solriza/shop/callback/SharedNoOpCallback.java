/*
 * A PayTarget that adds no members, shared through the single INSTANCE field.
 */
package app.solriza.shop.callback;

import app.callback.PayTarget;

public final class SharedNoOpCallback implements PayTarget {
    public static final SharedNoOpCallback INSTANCE = new SharedNoOpCallback();
}
