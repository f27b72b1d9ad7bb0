/*
 * Builds a vertical browser panel in code: a toolbar with a back button, divider, one-line title
 * and refresh button, then a thin progress bar, then a WebView filling the remaining space. The
 * constructor also prepares the WebView: it passes package and version details into a new user
 * agent, enables JavaScript, DOM storage, caching and multiple windows, and removes three named
 * JavaScript interfaces. Both toolbar buttons share one ToolbarClickListener built with this view.
 * Callers attach behaviour through the proxy setters, which install or clear the WebView's client
 * objects, and call release at the end, which destroys the WebView.
 */
package app.web.view;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.channel.log.LogFacade;
import app.common.util.CommonUtils;
import app.core.support.Utils2;
import app.pay.device.UserAgentInfo;

/**
 * WebView的包装类，提供更便捷的WebView使用方式和扩展功能
 * 继承自LinearLayout以便添加其他视图组件
 */
public class WebBrowserView extends LinearLayout {

    /**
     * 主线程Handler
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * 工具栏点击监听器，处理导航按钮和刷新按钮的点击事件
     */
    public View.OnClickListener clickListener = new ToolbarClickListener( this );
    /**
     * 后退按钮视图
     */
    public android.widget.ImageView backButton;
    /**
     * 标题文本视图
     */
    public android.widget.TextView title;
    /**
     * Chrome代理，处理WebView的Chrome相关功能
     */
    public ChromeProxy chromeProxy;
    /**
     * 刷新按钮视图
     */
    public android.widget.ImageView refreshButton;
    /**
     * 进度条视图，显示网页加载进度
     */
    public android.widget.ProgressBar progressbar;
    /**
     * Screen density, read once in the constructor and used by toPx for every size, so the layout
     * keeps this value for its whole life.
     */
    public final float density;
    /**
     * Web客户端代理，处理WebViewClient相关功能
     */
    public WebClientProxy webClientProxy;
    /**
     * Web事件代理，处理WebView事件回调
     */
    public WebEventProxy webEventProxy;
    /**
     * WebView实例
     */
    public android.webkit.WebView webView;

    /**
     * 构造函数，初始化WebBrowserView
     *
     * @param context 应用上下文
     */
    public WebBrowserView(Context context) {
        // density must be assigned before the first toPx call below, since toPx multiplies by it
        // and would return 0 while it is unset.
        super(context, null);
        density = context.getResources().getDisplayMetrics().density;
        setOrientation(LinearLayout.VERTICAL);
        // Toolbar children are added left to right in the order below.
        LinearLayout toolbarLayout = new LinearLayout(context);
        toolbarLayout.setBackgroundColor(-218103809);
        toolbarLayout.setOrientation(LinearLayout.HORIZONTAL);
        toolbarLayout.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        // Both buttons share clickListener, which the field initializer created after super() and
        // before this body ran, so it already exists here.
        backButton.setOnClickListener(clickListener);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        // The icon comes from the inline string passed to Utils2.decodeDrawable with this context,
        // not from an image resource.
        backButton.setImageDrawable(Utils2.decodeDrawable("iVBORw0KGgoAAAANSUhEUgAAAEgAAABIBAMAAACnw650AAAAFVBMVEUAAAARjusRkOkQjuoRkeoRj+oQjunya570AAAABnRSTlMAinWeSkk7CjRNAAAAZElEQVRIx+3MOw6AIBQF0YsrMDGx1obaLeGH/S9BQgkJ82rypp4ceTN1ilvyKizmZIAyU7FML0JVYig55BBAfQ2EU4V4CpZJ+2AiSj11C6rUoTannBpRn4W6xNQjLBSI2+TN0w/+3HT2wPClrQAAAABJRU5ErkJggg==", context));
        // 12 dp of padding on each side enlarges the button around its centred icon; at density
        // 2.0 that is 24 px per side.
        backButton.setPadding(this.toPx(12), 0, this.toPx(12), 0);
        // -2 is LayoutParams.WRAP_CONTENT for both width and height.
        toolbarLayout.addView(backButton, new LinearLayout.LayoutParams(-2, -2));
        View divider = new View(context);
        divider.setBackgroundColor(-2500135);
        // A 1 dp by 25 dp separator; at density 2.75, toPx(1) truncates 2.75 to 2 px.
        toolbarLayout.addView(divider, new LinearLayout.LayoutParams(this.toPx(1), this.toPx(25)));
        title = new TextView(context);
        title.setTextColor(-15658735);
        title.setTextSize(17);
        // The title stays on one line, and longer text is cut at the end with an ellipsis.
        title.setMaxLines(1);
        title.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        titleParams.setMargins(this.toPx(17), 0, 0, 0);
        // With weight 1 the title takes the width left after the buttons and divider, which keeps
        // the refresh button at the far right.
        titleParams.weight = 1.0f;
        toolbarLayout.addView(title, titleParams);
        refreshButton = new ImageView(context);
        refreshButton.setOnClickListener(clickListener);
        refreshButton.setScaleType(ImageView.ScaleType.CENTER);
        refreshButton.setImageDrawable(Utils2.decodeDrawable("iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAMAAABiM0N1AAAAmVBMVEUAAAARj+oQjuoRkOsVk/AQj+oRjuoQj+oSkO3///8Rj+kRj+oQkOsTk+whm/8Qj+oRj+oQj+oSkus2p/8QjuoQj+oQj+oQj+oQj+oRj+oTkuwRj+oQj+oRj+oRj+oSkOsSkO0ZlfMbk+8XnPgQj+oRj+oQj+oQj+sSj+sRkOoSkescqv8Rj+oQj+oSj+sXku4Rj+kQjuoQjumXGBCVAAAAMnRSTlMAxPtPF8ry7CoB9npbGwe6lm0wBODazb1+aSejm5GEYjcTDwvls6uJc0g/CdWfRCF20AXrk5QAAAJqSURBVFjD7ZfXmpswEIUFphmDCxi3talurGvm/R8uYSDe5FNBwlzsxf6XmvFBmiaZ/PCdWDk9CWn61OhHCMAaXfoRAth7wx6EkMXnWyrho4yg4bDpquI8Jy78Q7eoj9cmUFijsaLM0JsD9CD0uQAa9aNdPuCFvbA7B9t/Becap8Pu6Q/2jcyH81VHc/WCHDQZXwbvtUhQ61iDlqadncU6Rp31yGkZIzOAu7AjtPpYGREzq/pY5DRFHS1siyO6HfkOKTrMjdb2qevV4zosK7MbkFY2LmYk55hL6juCIFWMOI2KGzblmho3b18EIbxL1hs6r5m2Q2WaEElwS3NW4xh6ZZJuzTtUsBKT4G0h35s4y1mNgkNoS6TZ8SKBXTZQGBNYdPTozXGYKoyLAmOasttjThT4xT6Ch+2qIjRhV9Ja3NC87Kyo5We1vCNEMW1T+j1VLZ9UhE54Q1DL52r5piJ0YxdegvWlHOwTu76uKkJX+MOTHno4YFSEbHYdhViojsLrCTg/MKnhKWaEYzvkZFM8aOkPH7iTSvoFZKD7jGEJbarkRaxQyOeWvGVIbsji152jK7TbDgRzcIuz7SGj89BFU8d30TqWeDtrILxyTkD1IXfvmHseuU3lVHDz607bw0f3xDqejm5ncd0j8VDwfoibRy8RcgTkWHBvocbDbMlJsQAkGnAOHwGy90kLmQY1Wkob07/GaCNRIzdoWK7/+6y/XkLDJCcynOGFuUrKIMuCMonNr9VpSOQoIxBgJ0SacGbzZNy4ICrkscvU2fpElYz+U3sd+aQThjfVmjNa5i15kLcojM3Gz8kP34jf4VaV3X55gNEAAAAASUVORK5CYII=", context));
        refreshButton.setPadding(this.toPx(12), 0, this.toPx(12), 0);
        LinearLayout.LayoutParams refreshParams = new LinearLayout.LayoutParams(-2, -2);
        toolbarLayout.addView(refreshButton, refreshParams);
        // The toolbar spans the full width (-1, MATCH_PARENT) at a fixed height of 48 dp.
        addView(toolbarLayout, new LinearLayout.LayoutParams(-1, this.toPx(48)));
        progressbar = new ProgressBar(context, null, android.R.style.Widget_ProgressBar_Horizontal);
        progressbar.setProgressDrawable(context.getResources().getDrawable(android.R.drawable.progress_horizontal));
        // Progress values use a 0 to 100 scale.
        progressbar.setMax(100);
        progressbar.setBackgroundColor(-218103809);
        // Full-width strip 2 dp tall between the toolbar and the page.
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(-1, this.toPx(2));
        addView(progressbar, progressParams);
        webView = new WebView(context);
        // The scrollbar is drawn over the content instead of taking layout width.
        webView.setVerticalScrollbarOverlay(true);

        // Local alias of the field just assigned; both names refer to the same WebView.
        WebView webView = this.webView;
        android.webkit.WebSettings webSettings = webView.getSettings();
        String userAgent = webSettings.getUserAgentString();
        String packageName = context.getPackageName();
        String[] userAgentParts = UserAgentInfo.agentParts;
        String packageNameForAppName = context.getPackageName();
        String appVersionName;
        try {
            // The app's own package is looked up only to read versionName.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageNameForAppName, PackageManager.GET_META_DATA);
            appVersionName = packageInfo.versionName;
        } catch (Throwable e) {
            // On any failure the error is logged and the version becomes an empty string, so the
            // user agent is still built.
            LogFacade.logError("biz", "GetPackageInfoEx", e);
            appVersionName = "";
        }
        
        // The default user agent, package name, version name, a fixed SDK version and literal
        // separators go to the CommonUtils builders, and the string they return replaces the
        // WebView's user agent.
        String constructedAgent = CommonUtils.appendThreeStringsBuilt(
            CommonUtils.buildFiveStrings(userAgent, " AlipaySDK(", packageName, "/", appVersionName),
            "/", "15.6.2", ")");
        
        android.webkit.WebSettings agentSettings = webView.getSettings();
        agentSettings.setUserAgentString(constructedAgent);

        android.webkit.WebSettings settings = this.webView.getSettings();
        settings.setUseWideViewPort(true);
        // The application cache is capped at 5,242,880 bytes (5 × 1024 × 1024) and stored under
        // the app's cache directory.
        settings.setAppCacheMaxSize(5242880L);
        settings.setAppCachePath(context.getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        // Together with JavaScript window opening, this lets pages request new windows, which are
        // then handled by whichever chrome client setChromeProxy installed.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        
        try {
            // Removes these three interface names from the WebView, and any exception is ignored
            // so construction continues.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            webView.removeJavascriptInterface("accessibility");
            webView.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception ignored) {
        }
        // -1 by -1 (MATCH_PARENT) lets the WebView fill the rest of the vertical layout below the
        // progress bar.
        LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(-1, -1);
        addView(webView, webViewParams);
    }

    /**
     * 将dp值转换为px值
     *
     * @param dp dp值
     * @return 对应的px值
     */
    public final int toPx(int dp) {
        // Multiplies, then truncates toward zero: at density 2.75, toPx(12) is 33 and toPx(17) is
        // 46 (46.75 truncated).
        return (int) ( ( (float) dp ) * this.density );
    }

    /**
     * 释放资源，清理WebView和视图
     */
    public void release() {
        // Detaches the toolbar, progress bar and WebView from this layout, then clears the
        // WebView's children and both clients before destroy; the WebView must not be used after
        // this.
        removeAllViews();
        webView.removeAllViews();
        // Clearing the clients drops the adapters that were built holding this view.
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.destroy();
    }

    /**
     * 获取后退按钮视图
     *
     * @return ImageView 后退按钮
     */
    public ImageView getBackButton() {
        return backButton;
    }

    /**
     * 获取进度条视图
     *
     * @return ProgressBar 进度条
     */
    public ProgressBar getProgressbar() {
        return progressbar;
    }

    /**
     * 获取刷新按钮视图
     *
     * @return ImageView 刷新按钮
     */
    public ImageView getRefreshButton() {
        return refreshButton;
    }

    /**
     * 获取标题文本视图
     *
     * @return TextView 标题视图
     */
    public TextView getTitle() {
        return title;
    }

    /**
     * 获取当前加载的URL
     *
     * @return String URL字符串
     */
    public String getUrl() {
        return webView.getUrl();
    }

    /**
     * 获取WebView实例
     *
     * @return WebView WebView实例
     */
    public WebView getWebView() {
        return webView;
    }

    /**
     * 设置Chrome代理，处理WebView的Chrome相关功能
     *
     * @param chromeProxy Chrome代理实现
     */
    public void setChromeProxy(final ChromeProxy chromeProxy) {
        // The proxy is stored first; null removes the chrome client, and any other value installs
        // a fresh WebChromeHandler built with this view, replacing the earlier one.
        this.chromeProxy = chromeProxy;
        if (chromeProxy == null) {
            this.webView.setWebChromeClient(null);
        } else {
            WebChromeHandler chromeHandler = new WebChromeHandler(this);
            this.webView.setWebChromeClient(chromeHandler);
        }
    }

    /**
     * 设置Web客户端代理，处理WebViewClient相关功能
     *
     * @param webClientProxy Web客户端代理实现
     */
    public void setWebClientProxy(final WebClientProxy webClientProxy) {
        // Same pattern as setChromeProxy: null clears the WebViewClient, and otherwise a new
        // WebClientAdapter built with this view is installed.
        this.webClientProxy = webClientProxy;
        if (webClientProxy == null) {
            this.webView.setWebViewClient(null);
        } else {
            WebClientAdapter webClientAdapter = new WebClientAdapter(this);
            this.webView.setWebViewClient(webClientAdapter);
        }
    }

    /**
     * 设置Web事件代理，处理WebView事件回调
     *
     * @param webEventProxy Web事件代理实现
     */
    public void setWebEventProxy(final WebEventProxy webEventProxy) {
        // The proxy is only stored; unlike the other two setters, nothing is installed on the
        // WebView.
        this.webEventProxy = webEventProxy;
    }
}
