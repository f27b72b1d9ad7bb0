package app.web.model;

/**
 * An item that reports a count and a label; subclasses supply both.
 */
public abstract class LabeledItem {

    /**
     * Returns the count of the item
     * 
     * @return The count of the item
     */
    public abstract int getCount();

    /**
     * Returns the label of the item
     * 
     * @return The label of the item
     */
    public abstract CharSequence getLabel();
}
