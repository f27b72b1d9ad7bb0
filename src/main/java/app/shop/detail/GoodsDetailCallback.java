/*
 * Handles the reply to a goods detail request. The body is parsed into GoodsMobileDetailBean, and
 * when it reports success and carries non-empty HTML, the fragment's WebView is found, configured
 * and stored on the fragment. Before the page is loaded, jsoup parses the markup, three element
 * selections are made, and their attributes are rewritten, so the WebView shows the adjusted
 * document.
 */
package app.shop.detail;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mellavan.mssclient.solmeria.GoodsMobileDetailBean;

import java.io.IOException;
import java.util.ArrayList;

import app.json.JsonUtils.ResponseParser;
import app.net.callback2.HttpClient;
import okhttp3.Request;
import org.jsoup.internal.StringUtil;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import selbevia.obfuscator.StringDecoder;

public class GoodsDetailCallback extends HttpClient.ResultCallback
{
    public final GoodsDetailFragment2 detailPage;

    public GoodsDetailCallback(GoodsDetailFragment2 fragment)
    {
        this.detailPage = fragment;
    }

    @Override
    public void onFailure(Request call, IOException e)
    {
    }

    @Override
    public void onSuccess(String response)
    {
        GoodsMobileDetailBean result = ResponseParser.parse(response, GoodsMobileDetailBean.class);
        if (result.isSuccess()) {
            GoodsMobileDetailBean.GoodsDetailItemBean data = result.getData();
            if (data != null)
            {
                data.getHtml();
                if ((data.getHtml() != null)&&(!data.getHtml().equals(""))) {
                    GoodsDetailFragment2 fragment = this.detailPage;
                    String html = data.getHtml();
                    // The lookup result is assigned to fragment.webView in the same statement, so
                    // later lines reach it through either name.
                    WebView webView = this.detailPage.webView = fragment.rootView.findViewById(2131298079);
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(false);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setDefaultTextEncodingName(StringDecoder.decode(new byte[]{}, ""));
                    // A wide viewport combined with overview mode lays the page out at its own
                    // width and then zooms it out to fit the screen.
                    webSettings.setLoadWithOverviewMode(true);
                    fragment.webView.setWebViewClient(new UrlOpenWebViewClient(fragment));
                    // Adjust attributes of the selected elements before the HTML is displayed
                    Document document = org.jsoup.Jsoup.parse(html);
                    // All three lists are built before any attribute changes, so an edit in one
                    // pass cannot change which elements another pass matched.
                    ArrayList<Element> htmlElements = document.select(StringDecoder.decode(new byte[]{}, ""));
                    ArrayList<Element> htmlElements1 = document.select(StringDecoder.decode(new byte[]{}, ""));
                    ArrayList<Element> htmlElements2 = document.select(StringDecoder.decode(new byte[]{}, ""));
                    if (htmlElements1.size() != 0) {
                        for (Element element : htmlElements1) {
                            element.attr(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        }
                    }
                    if (htmlElements2.size() != 0) {
                        for (Element element : htmlElements2) {
                            String[] parts = element.attr(StringDecoder.decode(new byte[]{}, "")).split(StringDecoder.decode(new byte[]{}, ""));
                            for (int i = 0; i < parts.length; i++)
                            {
                                // Only the first part that contains the search text is replaced,
                                // and break stops the loop there. For parts a, bX and cX with
                                // search X, the result is a, then the fixed string, then cX
                                // unchanged.
                                if (parts[i].contains(StringDecoder.decode(new byte[]{}, ""))) {
                                    parts[i] = StringDecoder.decode(new byte[]{}, "");
                                    break;
                                }
                            }
                            // If no part matched, the value is rebuilt from the unchanged parts.
                            element.attr(StringDecoder.decode(new byte[]{}, ""), StringUtil.join(parts, StringDecoder.decode(new byte[]{}, "")));
                        }
                    }
                    if (htmlElements.size() != 0) {
                        for (Element element : htmlElements) {
                            element.attr(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        }
                    }
                    // Serializing the edited tree lets the WebView receive the rewritten markup
                    // instead of the original string.
                    html = document.html();
                    // Both the base URL and the history URL are null, and the two decoded strings
                    // fill the MIME type and encoding arguments.
                    fragment.webView.loadDataWithBaseURL(null, html, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), null);
                }
            }
        }
    }
}
