/*
 * Handles the goods detail response for NewDaoProductDetailsActivity. On success it parses the
 * JSON into GoodsMobileDetailBean and takes the HTML from its data. It sets up the activity's
 * detail WebView and rewrites attributes in that HTML through three jsoup selections. It then
 * loads the rewritten markup into the WebView. A failed request changes no view.
 */
package app.shop.detail;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mellavan.mssclient.solmeria.GoodsMobileDetailBean;
import com.mellavan.mssclient.solmeria.shopdatil.NewDaoProductDetailsActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.json.JsonUtils;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;

import support.kt.util.LazyFactory;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import lib.html.util.StringUtils;

import http.HttpCall;

import selbevia.obfuscator.StringDecoder;

public class DetailResponseCallback extends HttpClient.ResultCallback {

    public final NewDaoProductDetailsActivity activity;

    public DetailResponseCallback(NewDaoProductDetailsActivity outer) {
        this.activity = outer;
    }

    /**
     * The detail WebView keeps whatever it already showed when the request fails.
     */
    @Override
    public void onFailure(HttpCall call, IOException e) {
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[] {}, "");
        e.getMessage();
        Objects.requireNonNull(instance);
    }

    @Override
    public void onSuccess(String str) {
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[] {}, "");
        // Throws NullPointerException if ConfigHolder.instance is unset, before any JSON is
        // parsed.
        Objects.requireNonNull(instance);
        GoodsMobileDetailBean goodsMobileDetailBean = (GoodsMobileDetailBean) JsonUtils.fromJson(str,
                GoodsMobileDetailBean.class);
        // An unsuccessful flag, null data, or null or empty HTML each end the method here, leaving
        // the page unchanged.
        if (goodsMobileDetailBean.isSuccess()) {
            GoodsMobileDetailBean.GoodsDetailItemBean data = goodsMobileDetailBean.getData();
            if (data != null) {
                data.getHtml();
                if (data.getHtml() != null && !data.getHtml().equals("")) {
                    NewDaoProductDetailsActivity newDaoProductDetailsActivity = activity;
                    String html = data.getHtml();
                    // The looked-up view is stored in the activity's detailWebView field before it
                    // is configured, so the activity and this callback share one view.
                    newDaoProductDetailsActivity.detailWebView = (WebView) newDaoProductDetailsActivity.findViewById(2131298079);

                    WebSettings webSettings = newDaoProductDetailsActivity.detailWebView.getSettings();
                    // Scripts stay off, while wide viewport with overview mode zooms the page out
                    // to fit its content width.
                    webSettings.setJavaScriptEnabled(false);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setDefaultTextEncodingName(StringDecoder.decode(new byte[] {}, ""));
                    webSettings.setLoadWithOverviewMode(true);

                    // Link taps are loaded back into this same WebView by
                    // LinkInterceptWebViewClient.
                    newDaoProductDetailsActivity.detailWebView.setWebViewClient(new LinkInterceptWebViewClient(newDaoProductDetailsActivity));

                    Document parse = LazyFactory.parse(html);
                    // All three selections run before any attribute is edited, so an edit made by
                    // one pass cannot change which elements another pass picked.
                    ArrayList<Element> firstSelection = parse.select(StringDecoder.decode(new byte[] {}, ""));
                    ArrayList<Element> secondSelection = parse.select(StringDecoder.decode(new byte[] {}, ""));
                    ArrayList<Element> thirdSelection = parse.select(StringDecoder.decode(new byte[] {}, ""));

                    // Each element in the second selection gets one attribute set to a fixed
                    // decoded value.
                    if (secondSelection.size() != 0) {
                        for (Element element : secondSelection) {
                            element.attr(StringDecoder.decode(new byte[] {}, ""),
                                    StringDecoder.decode(new byte[] {}, ""));
                        }
                    }
                    if (thirdSelection.size() != 0) {
                        Iterator<Element> iterator = thirdSelection.iterator();
                        while (iterator.hasNext()) {
                            Node node = iterator.next();
                            // Replace the first matching part of the attribute value, then join it back
                            String[] split = node.attr(StringDecoder.decode(new byte[] {}, ""))
                                    .split(StringDecoder.decode(new byte[] {}, ""));
                            // Example: parts [a, bX, cX] with marker X become [a, R, cX], because
                            // the break stops after the first hit.
                            for (int i = 0; i < split.length; i++) {
                                if (split[i]
                                        .contains(StringDecoder.decode(new byte[] {}, ""))) {
                                    split[i] = StringDecoder.decode(new byte[] {}, "");
                                    break;
                                }
                            }
                            // The attribute is written back even when no part matched, in which
                            // case it is just the split parts joined again.
                            node.attr(StringDecoder.decode(new byte[] {}, ""),
                                    StringUtils.join(split, StringDecoder.decode(new byte[] {}, "")));
                        }
                    }
                    // The first selection is processed last, after the other two passes.
                    if (firstSelection.size() != 0) {
                        for (Element element : firstSelection) {
                            element.attr(StringDecoder.decode(new byte[] {}, ""),
                                    StringDecoder.decode(new byte[] {}, ""));
                        }
                    }
                    // The rewritten document is loaded, not the raw response, with a null base URL
                    // and null history URL.
                    newDaoProductDetailsActivity.detailWebView.loadDataWithBaseURL(null, parse.html(),
                            StringDecoder.decode(new byte[] {}, ""),
                            StringDecoder.decode(new byte[] {}, ""), null);
                }
            }
        }
    }
}
