package app.shop.detail;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mellavan.mssclient.solmeria.GoodsMobileDetailBean;

import java.io.IOException;
import java.util.ArrayList;

import app.json.JsonUtils.ResponseParser;
import app.net.callback2.HttpClient;
import o0000O0.OooO0OO.OooO0Oo.OooOOO;
import o0000O0.OooO0OO.OooO0Oo.OooOo;
import o0000oo.o0000OO0;

import selbevia.obfuscator.StringDecoder;

public class GoodsDetailCallback extends HttpClient.ResultCallback
{
    public final GoodsDetailFragment2 detailPage;

    public GoodsDetailCallback(GoodsDetailFragment2 fragment)
    {
        this.detailPage = fragment;
    }

    @Override
    public void onFailure(o0000OO0 call, IOException e)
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
                    WebView webView = this.detailPage.webView = fragment.rootView.findViewById(2131298079);
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setJavaScriptEnabled(false);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setDefaultTextEncodingName(StringDecoder.decode(new byte[]{}, ""));
                    webSettings.setLoadWithOverviewMode(true);
                    fragment.webView.setWebViewClient(new UrlOpenWebViewClient(fragment));
                    // Adjust attributes of the selected elements before the HTML is displayed
                    OooOOO document = org.jsoup.Jsoup.parse(html);
                    ArrayList<OooOo> htmlElements = document.OooOooO(StringDecoder.decode(new byte[]{}, ""));
                    ArrayList<OooOo> htmlElements1 = document.OooOooO(StringDecoder.decode(new byte[]{}, ""));
                    ArrayList<OooOo> htmlElements2 = document.OooOooO(StringDecoder.decode(new byte[]{}, ""));
                    if (htmlElements1.size() != 0) {
                        for (OooOo element : htmlElements1) {
                            element.OooO0OO(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        }
                    }
                    if (htmlElements2.size() != 0) {
                        for (OooOo element : htmlElements2) {
                            String[] parts = element.OooO0O0(StringDecoder.decode(new byte[]{}, "")).split(StringDecoder.decode(new byte[]{}, ""));
                            for (int i = 0; i < parts.length; i++)
                            {
                                if (parts[i].contains(StringDecoder.decode(new byte[]{}, ""))) {
                                    parts[i] = StringDecoder.decode(new byte[]{}, "");
                                    break;
                                }
                            }
                            element.OooO0OO(StringDecoder.decode(new byte[]{}, ""), o0000O0.OooO0OO.OooO0OO.OooO00o.OooO0o(parts, StringDecoder.decode(new byte[]{}, "")));
                        }
                    }
                    if (htmlElements.size() != 0) {
                        for (OooOo element : htmlElements) {
                            element.OooO0OO(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                        }
                    }
                    html = document.OooOOo();
                    fragment.webView.loadDataWithBaseURL(null, html, StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""), null);
                }
            }
        }
    }
}
