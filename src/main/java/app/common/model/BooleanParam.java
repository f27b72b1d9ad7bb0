/*
 * Event parameter built from a boolean; the constructor stores nothing, so every instance carries
 * no value.
 */
package app.common.model;

public class BooleanParam {

    public BooleanParam(boolean value) {
    }
}
