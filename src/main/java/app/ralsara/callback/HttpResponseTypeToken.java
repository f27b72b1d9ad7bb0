/*
 * Gson type token that keeps the generic type HttpResponse<String> at runtime; the constructor
 * ignores its presenter.
 */
package app.ralsara.callback;

import com.google.gson.reflect.TypeToken;
import com.mellavan.mssclient.solmeria.bean.base.HttpResponse;

public class HttpResponseTypeToken extends TypeToken<HttpResponse<String>> {
    public HttpResponseTypeToken(StationPresenter presenter) {
    }
}
