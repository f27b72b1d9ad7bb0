/*
 * Shows a goods detail page in a WebView inside a pull-to-refresh layout. onCreateView inflates
 * the views and wires DetailRefreshHandler. It then requests the detail URL with the static
 * goodsId as the only parameter and hands the response to ProductHtmlCallback. loadHtmlPage sets
 * up the WebView and rewrites the markup with three jsoup selections, and onPageFinished ends the
 * refresh. A pull calls loadHtmlPage with pendingUrl, so that field is parsed as markup.
 */
package app.shop.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.common.util.CommonUtils;
import app.config.values.StringConstants;
import app.location.gps.ConfigHolder;
import app.net.callback2.HttpClient;

import support.kt.util.LazyFactory;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import lib.html.util.StringUtils;

import selbevia.obfuscator.StringDecoder;

public class GoodsDetailFragment extends Fragment {

    public PtrClassicFrameLayout refreshLayout;
    public View rootView;
    public WebView webView;

    /**
     * Both statics are shared by every instance and must be set before onCreateView runs.
     */
    public static String goodsId;
    public static Bundle argsBundle;

    public String pendingUrl;

    /**
     * Parses str as HTML markup rather than as an address; each call installs a fresh
     * WebViewClient before loading.
     */
    public void loadHtmlPage(String str) {
        WebView detailWebView = this.webView;
        WebSettings settings = detailWebView.getSettings();
        settings.setJavaScriptEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        detailWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every page finish, including loads started by link taps, ends the
                // pull-to-refresh indicator.
                refreshLayout.refreshComplete();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loadUrl keeps link navigation inside this WebView instead
                // of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        Document parse = LazyFactory.parse(str);
        // The selections are all taken before any edit, so changes made by one pass do not alter
        // which elements the others hold.
        ArrayList<Element> firstSelection = parse.select(StringDecoder.decode(new byte[]{}, ""));
        ArrayList<Element> secondSelection = parse.select(StringDecoder.decode(new byte[]{}, ""));
        ArrayList<Element> thirdSelection = parse.select(StringDecoder.decode(new byte[]{}, ""));

        // Each element in the second selection gets one attribute set to a fixed decoded value.
        if (secondSelection.size() != 0) {
            for (Element element : secondSelection) {
                element.attr(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }
        }
        if (thirdSelection.size() != 0) {
            Iterator<Element> iterator = thirdSelection.iterator();
            while (iterator.hasNext()) {
                Node node = iterator.next();
                // Replace the first matching part of the attribute value, then join it back
                String[] split = node.attr(StringDecoder.decode(new byte[]{}, "")).split(StringDecoder.decode(new byte[]{}, ""));
                // Example: parts [a, bX, cX] with marker X become [a, R, cX]; later matches stay
                // as they were.
                for (int i = 0; i < split.length; i++) {
                    if (split[i].contains(StringDecoder.decode(new byte[]{}, ""))) {
                        split[i] = StringDecoder.decode(new byte[]{}, "");
                        break;
                    }
                }
                node.attr(StringDecoder.decode(new byte[]{}, ""), StringUtils.join(split, StringDecoder.decode(new byte[]{}, "")));
            }
        }
        // The first selection is rewritten last.
        if (firstSelection.size() != 0) {
            for (Element element : firstSelection) {
                element.attr(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            }
        }
        String html = parse.html();
        ConfigHolder instance = ConfigHolder.instance;
        StringDecoder.decode(new byte[]{}, "");
        // Throws NullPointerException if ConfigHolder.instance is unset, before anything is
        // loaded.
        Objects.requireNonNull(instance);
        // With a null base URL, relative links in the markup have no server address to resolve
        // against.
        detailWebView.loadDataWithBaseURL(null, html, StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""), null);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflated view is not attached to the container, because the fragment returns it for
        // the framework to attach.
        this.rootView = layoutInflater.inflate(2131493162, viewGroup, false);
        this.webView = (WebView) this.rootView.findViewById(2131299177);
        // A null static argsBundle throws here, before the refresh layout is wired.
        this.argsBundle.getString(StringDecoder.decode(new byte[]{}, ""));

        PtrClassicFrameLayout layout = (PtrClassicFrameLayout) this.rootView.findViewById(2131297004);
        this.refreshLayout = layout;
        layout.setLastUpdateTimeRelateObject(this);
        // The handler keeps this fragment, so a pull reloads pendingUrl through loadHtmlPage.
        this.refreshLayout.setPtrHandler(new DetailRefreshHandler(this));

        // The only request parameter carries the static goodsId under a decoded key.
        ArrayList singletonList = CommonUtils.singletonList(
                new HttpClient.KeyValue(StringDecoder.decode(new byte[]{}, ""), goodsId));
        // The request is asynchronous: the view is returned before the response reaches
        // ProductHtmlCallback.
        HttpClient.getInstance().request(StringConstants.detailUrl, singletonList, new ProductHtmlCallback(this));
        return rootView;
    }
}
