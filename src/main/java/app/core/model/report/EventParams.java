/*
 * Serializable event parameters; the two-argument constructor keeps neither count nor title.
 */
package app.core.model.report;

import java.io.Serializable;

public class EventParams implements Serializable {

    public EventParams() {
    }

    public EventParams(int count, String title) {

    }
}
