/*
 * Abstract Runnable that adds no members; concrete subclasses supply run.
 */
package ui.kit.core.common.support;

public abstract class DeferredRunnable implements Runnable{

}
