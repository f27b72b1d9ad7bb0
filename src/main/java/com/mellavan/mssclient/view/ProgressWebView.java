/*
 * WebView subclass that adds a 5-pixel horizontal progress bar as a child view and drives it from
 * page-load progress. ProgressChromeClient hides the bar at 100, and for other values it shows the
 * bar and sets its value, then passes the event on to the base client. Zoom support and the
 * built-in zoom controls are turned on at construction.
 */
package com.mellavan.mssclient.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import selbevia.obfuscator.StringDecoder;

/**
 *@desc 用webview有进度条的加载
 */
public class ProgressWebView extends WebView {

    public ProgressBar progressBar;


    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The horizontal style is passed as the default style attribute; ProgressBar's plain
        // default style is a spinner with no progress value.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);    //进度条

        //宽度填满父容器、高5像素的布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 5);
        progressBar.setLayoutParams(params);

        progressBar.setProgress(0);   //设置进度条的初始进度
        addView(progressBar);   //把进度条加入view中（不是布局）

        //设置自定义的ProgressChromeClient
        setWebChromeClient(new ProgressChromeClient());

        //缩放
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            StringDecoder.decode(new byte[0], "");

            StringDecoder.decode(new byte[0],
                "");


            // After a finished load, the bar reappears on the next progress value below 100.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                }
                progressBar.setProgress(newProgress);//更新进度条
            }

            // The base client still receives every progress update after the bar has been
            // adjusted.
            super.onProgressChanged(view, newProgress);
        }
    }
}
