/*
 * Deprecated contract for objects that expose an integer id and a name.
 */
package app.db.legacy;

@Deprecated
public interface Identifiable {

    int getId();

    String getName();
}
