/*
 * Mutable serializable wrapper around one int, so every holder of the same box sees a change to
 * value.
 */
package app.core.model;

import java.io.Serializable;

public class IntBox implements Serializable {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
