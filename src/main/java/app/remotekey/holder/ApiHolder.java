/*
 * An empty class: it declares no fields, methods or state.
 */
package app.remotekey.holder;

public class ApiHolder {
}
