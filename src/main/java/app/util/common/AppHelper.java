/*
 * Static helpers for the UI: coloring a span of text, turning preset HTML into text, reporting
 * request errors to a view, and announcing a changed file by broadcast. Preset texts are decoded
 * once, when the class is first loaded.
 */
package app.util.common;

import app.common.util.CommonUtils;
import app.user.session.UserSession;

import app.client.lib.core.mvp.BaseView;
import app.client.lib.http.ApiException;
import app.common.base.log.LogPrinter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.alipay.android.phone.mrpc.core.HttpException;

import java.io.File;
import java.net.SocketTimeoutException;

import okhttp3.Response;

import selbevia.obfuscator.StringDecoder;

/**
 * 应用帮助类
 */
public abstract class AppHelper {
    //加密存储的常量文本
    public static final String PRESET_TEXT = StringDecoder.decrypt(new byte[]{}, "");
    public static final String EXTRA_TEXT = StringDecoder.decrypt(new byte[]{}, "");
    /**
     * Evaluates to "AppHelper" and is used as a prefix for log lines.
     */
    public static final String TAG = "" + AppHelper.class.getSimpleName();

    /**
     * 设置指定文本段落的字体颜色
     *
     * @param textView      TextView字体展示控件
     * @param text          字体文本
     * @param startPosition 字体段落开始位置
     * @param endPosition   字体段落结束位置
     */
    public static void highlightText(TextView textView, String text, int startPosition, int endPosition) {
        //步骤一：非空安全性校验处理
        if (CommonUtils.isEmpty(text) || startPosition > endPosition)
            return;
        //步骤二：创建带有颜色标记的指定段落样式
        SpannableString styledString = new SpannableString(text);
        // The color comes from a preset string, and Color.parseColor throws if that string is not
        // a valid color.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringDecoder.decrypt(new byte[]{}, "")));
        // INCLUSIVE_EXCLUSIVE colors the characters from startPosition up to, but not including,
        // endPosition. For example, with "Total 15", start 6 and end 8 color "15". endPosition
        // must not exceed the text length, or setSpan throws.
        styledString.setSpan(colorSpan, startPosition, endPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //步骤三：将样式段落给TextView显示
        textView.setText(styledString);
    }

    /**
     * 将内置的 HTML 文本转换为纯文本
     */
    public static String htmlToPlainText() {
        // Html.fromHtml parses the markup and toString drops the styling, leaving only the visible
        // text.
        return Html.fromHtml(StringDecoder.decrypt(new byte[]{}, "")).toString();
    }

    /**
     * 解析请求回调异常，并通过视图提示错误信息：
     * 若传入了提示文字则优先使用，否则按异常类型选择提示。
     *
     * @param response  响应对象
     * @param e         异常对象
     * @param baseView  用于展示错误的视图
     * @param excepTion 自定义的异常提示文字
     */
    public static void handleRequestError(Response response, Throwable e, BaseView baseView, String excepTion) {
        //步骤一：非空安全性处理
        if (baseView == null)
            return;
        //步骤二：异常类型解析处理
        baseView.hideLoading();
        // The loading indicator is hidden before any message is chosen, so it closes even when the
        // custom text is used.
        LogPrinter.print(TAG + StringDecoder.decrypt(new byte[]{}, "") + e.getMessage());
        //若回调中已定义，则用回调中的异常提示文字，否则用默认的
        if (CommonUtils.isNotEmpty(excepTion))
            baseView.showError(excepTion);
        else {
            // The checks run in order, and only the first matching type decides the message.
            // Unmatched types fall back to the exception's own message.
            if (e instanceof ApiException) //接口错误
                baseView.showError(e.toString());
            else if (e instanceof SocketTimeoutException) //网络超时
                baseView.showError(StringDecoder.decrypt(new byte[]{}, ""));
            else if (e instanceof HttpException) //HTTP异常
                baseView.showError(StringDecoder.decrypt(new byte[]{}, ""));
            else {
                //其他异常默认只提示错误信息
                baseView.showError(e.getMessage());
            }
        }
    }

    /**
     * 通知手机刷新文件目录
     */
    public static void notifyFileChanged(String filePath) {
        //步骤一：非空安全性校验处理
        if (TextUtils.isEmpty(filePath)) return;
        //步骤二：发送广播刷新文件目录
        Context appContext = UserSession.getContext();
        // The file path is wrapped as a file Uri and sent with the preset action through the
        // application context, not an activity.
        Intent recIntent = new Intent(StringDecoder.decrypt(new byte[]{}, ""),
                Uri.fromFile(new File(filePath)));
        // The broadcast is sent even if no file exists at the path; only an empty path is
        // rejected.
        appContext.sendBroadcast(recIntent);
    }

}
