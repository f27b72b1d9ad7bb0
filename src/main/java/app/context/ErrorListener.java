/*
 * Receives the ApiException2 describing a reported error.
 */
package app.context;

import app.config.ApiException2;

public interface ErrorListener {
    void onError(ApiException2 error);
}
