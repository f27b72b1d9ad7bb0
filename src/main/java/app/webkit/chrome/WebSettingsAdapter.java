/*
 * Exposes the platform WebSettings through WebSettingsBase by storing them in its target field.
 */
package app.webkit.chrome;

import android.webkit.WebSettings;

public final class WebSettingsAdapter extends app.webkit.core.api.WebSettingsBase {
    public WebSettingsAdapter(WebSettings webSettings) {
        target=webSettings;
    }
}
