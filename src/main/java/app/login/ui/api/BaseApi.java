/*
 * Declares an empty public class that has no fields or methods.
 */
package app.login.ui.api;

public class BaseApi {
}
