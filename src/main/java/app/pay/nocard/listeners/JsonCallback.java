/*
 * Single-method callback that receives a JSON response object.
 */
package app.pay.nocard.listeners;

import org.json.JSONObject;

public interface JsonCallback
{
    void onResponse(final JSONObject response);
}
