/*
 * Deprecated abstract serializable base class with no members of its own.
 */
package app.db.legacy;

import java.io.Serializable;

@Deprecated
public abstract class BaseRecord implements Serializable {
}
