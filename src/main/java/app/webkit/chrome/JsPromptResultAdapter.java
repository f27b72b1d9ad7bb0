/*
 * Lets the delegate settle a JavaScript prompt through PromptCallback. cancel and confirm call
 * straight through to the wrapped JsPromptResult.
 */
package app.webkit.chrome;

import android.webkit.JsPromptResult;

public final class JsPromptResultAdapter implements app.webkit.core.api.PromptCallback {
    public JsPromptResult promptResult;

    public JsPromptResultAdapter(JsPromptResult jsPromptResult) {
        promptResult=jsPromptResult;
    }

    @Override
    public final void cancel() {
        promptResult.cancel();
    }
    @Override
    public final void confirm() {
        promptResult.confirm();
    }
}
