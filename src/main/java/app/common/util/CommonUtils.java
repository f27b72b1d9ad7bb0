/*
 * Gathers static helpers that callers use to fill request parameter maps, build and log text, show
 * toasts and view text, and parse JSON, plus a few lifecycle, dialog, preference and file tasks.
 * Many methods take a key and a text, pass both to StringDecoder.decode, and use the result as a
 * map key, log text or builder content. The builder helpers append to a StringBuilder that the
 * caller owns and often return or show its whole text, so content builds up across calls until the
 * caller starts a new builder. The parameter helpers fill the map they are given and return either
 * a new, empty ParamMap for the next part of a request or the ApiClient or HttpClient instance
 * that sends it. Many later methods only forward to an earlier helper, so a change to that helper
 * changes all of them; the one mutable state is the click time that isClickAllowed reads and
 * writes.
 */
package app.common.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.as.a;
import cn.jiguang.bd.d;
import app.log.Logger;

import com.selrotro.lib.smart.assistant.veltebex.network.connection.BLEAppDevice;
import com.selrotro.lib.smart.assistant.music.manager.bean.ApiResponse;
import com.google.gson.Gson;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.huawei.hms.support.log.HMSLog;
import com.meizu.cloud.pushinternal.DebugLogger;
import com.mellavan.mssclient.ewallet.BindingCarNoActivity;
import com.mellavan.mssclient.ewallet.EWalletMainActivity;
import com.mellavan.mssclient.ewallet.RechargeActivity;
import com.mellavan.mssclient.ewallet.TransitionActivity;
import com.mellavan.mssclient.noninductiveaddoil.ArriveStationAddOilActivity;
import com.tencent.smtt.utils.TbsLog;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.ximalaya.ting.android.player.cdn.CdnCollectDataForPlay;
import com.ximalaya.ting.android.player.cdn.CdnUtil;

import io.reactivex.Observable;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;


import runtime.jvm.internal.StringUtils2;

import app.json.JsonUtils.ParamMap;

import app.music.api.ValueMapper;
import app.dispatch.ThreadDispatcher;
import app.voice.assistant.control.VoiceCommandTask;
import app.voice.assistant.control.TaskState;
import app.ewallet.ui.AppUtils;
import app.config.values.StringConstants;
import app.net.callback.ApiClient;
import app.net.callback2.HttpClient;
import app.location.gps.ConfigHolder;

import app.lifecycle.scope.event.owner.LifecycleStage;
import app.lifecycle.scope.event.owner.DestroyEventHolder;




import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import selbevia.obfuscator.StringDecoder;

/**
 * Every member is static, so the class is used through its name, and abstract stops it from being
 * created with new.
 */
public abstract class CommonUtils {
    /**
     * Boxes value to an Integer and writes it straight into target's params map under key,
     * replacing any earlier value; the caller gets a new, empty ParamMap back rather than target.
     */
    public static ParamMap putInt(int value, ParamMap target, String key) {
        target.params.put(key, value);
        return new ParamMap();
    }


    /**
     * StringConstants.getStringEighteen is called again on each use, and its result is stored
     * under key; a new ParamMap is returned for the next part of the request.
     */
    public static ParamMap putGeneratedId(ParamMap pm, String key) {
        String value = StringConstants.getStringEighteen();
        pm.params.put(key, value);
        return new ParamMap();
    }

    /**
     * Follows the same pattern as putInt for a String value: p is changed in place and a fresh
     * ParamMap is returned.
     */
    public static ParamMap putString2(ParamMap p, String key, String value) {
        p.params.put(key, value);
        return new ParamMap();
    }

    /**
     * op is converted with as(), so the result is the AutoDispose-wrapped stream typed here as
     * Object; subscriptions made on it end with the lifecycle instead of outliving it.
     */
    public static Object executeRequest(Lifecycle activity, LifecycleStage scope, Observable op) {
        // op is disposed of when the lifecycle reaches the event that scope pairs with its current one.
        return op.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, scope)));
    }

    public static Object executeCall(Lifecycle activity, DestroyEventHolder holder, Observable op) {
        // The same as executeRequest, disposed of at the holder's event.
        return op.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity, holder)));
    }


    public static void putScaledFloat(Float x, float mul, ParamMap pm, String key) {
        // A null x throws NullPointerException when it is unboxed. The product, rounded to a whole
        // number (the callers scale an amount to cents), is stored boxed as a Float.
        Float res = (float) Math.round(x * mul);
        // Example: x = 2.5f and mul = 3 give 7.5, which Math.round takes up to 8, so 8.0f is
        // stored; Math.round rounds halves toward positive infinity, so -7.5 becomes -7.
        pm.params.put(key, res);
    }

    /**
     * The flag is joined to the message as text with no separator, so ("ready", true, tag) logs
     * "readytrue" under that category tag.
     */
    public static void logInfo(String msg, boolean flag, String category) {
        TbsLog.i(category, msg + flag);
    }

    /**
     * Builds params of the given size with a single rule: verb is a RelativeLayout rule constant
     * such as RelativeLayout.BELOW, and subject is the id of the anchor view.
     */
    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int verb, int subject) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(verb, subject);
        return lp;
    }

    public static void buildErrorMessage(String text, Throwable throwable) {
        String sb = text + throwable;
    }

    /**
     * Each of these four joins text and the throwable's toString (class name, then ": " and the
     * message when there is one) with no separator, and hands the result to a different logger
     * under the debug tag; a null throwable prints as "null".
     */
    public static void logDebugError(String text, Throwable e, String debug) {
        d.g(debug, text + e);
    }

    public static void logErrorMessage(String text, Throwable e, String debug) {
        a.e(debug, text + e);
    }

    public static void logWarning(String text, Throwable e, String debug) {
        Logger.w(debug, text + e);
    }

    public static void logWarnTagged(String text, Throwable e, String debug) {
        Logger.ww(debug, text + e);
    }

    /**
     * Formats with the default locale, appends the result to sb and shows the whole builder, so
     * repeated calls with one builder make the view show every earlier piece as well.
     */
    public static void appendFormatToView(String format, Object[] args, StringBuilder sb, TextView tv) {
        sb.append(String.format(format, args));
        tv.setText(sb.toString());
    }

    /**
     * Appends the current wall-clock time in epoch milliseconds and writes the builder's text
     * through Logger.logToSd; sb keeps the timestamp afterwards.
     */
    public static void logTimeToSd(StringBuilder sb) {
        long ts = System.currentTimeMillis();
        sb.append(ts);
        Logger.logToSd(sb.toString());
    }

    /**
     * Mind the roles: level is the number appended to the text, while value becomes Logger.log's
     * first argument.
     */
    public static void logIntToSd(StringBuilder sb, int level, int value) {
        sb.append(level);
        Logger.log(value, sb.toString());
    }

    public static void logIntDebug(StringBuilder sb, int v, String tag) {
        sb.append(v);
        Logger.d(tag, sb.toString());
    }

    public static void logIntPlayer(StringBuilder sb, int v, String tag) {
        sb.append(v);
        Logger.log(tag, sb.toString());
    }

    /**
     * Appends in argument order with no separators: (1, "x", 2, "y") adds "1x2y".
     */
    public static void appendMixedValues(StringBuilder sb, int a, String b, int c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void logLongToFile(StringBuilder sb, long v, String tag) {
        sb.append(v);
        Logger.log(tag, sb.toString());
    }

    public static void appendIntStrings(StringBuilder sb, int v, String s1, String s2) {
        sb.append(v);
        sb.append(s1);
        sb.append(s2);
    }

    /**
     * The reason stored is the whole builder, including whatever sb held before id and operate
     * were appended.
     */
    public static void setPlayExceptionReason(StringBuilder sb, long id, String operate, CdnCollectDataForPlay data) {
        sb.append(id);
        sb.append(operate);
        data.setExceptionReason(sb.toString());
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static void appendStringCharString(StringBuilder sb, String a, char b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * The device is appended through its toString, or as "null" when it is null; warning_info is
     * Logger.log's first argument.
     */
    public static void logDeviceToSd(StringBuilder sb, BLEAppDevice opponent, int warning_info) {
        sb.append(opponent);
        Logger.log(warning_info, sb.toString());
    }

    public static void logStringDebug(StringBuilder sb, String info, String tag) {
        sb.append(info);
        Logger.d(tag, sb.toString());
    }

    public static void appendThreeStrings(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * For these exception loggers, a null getMessage() is appended by StringBuilder as the text
     * "null", and a null e throws NullPointerException before anything is logged.
     */
    public static void logExceptionError(Throwable e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        a.e(tag, sb.toString());
    }

    public static void logExceptionDebug(Throwable e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        d.g(tag, sb.toString());
    }

    public static void logExceptionWarnTagged(Throwable e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        Logger.ww(tag, sb.toString());
    }

    public static void logExceptionWarning(Throwable e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        Logger.w(tag, sb.toString());
    }

    /**
     * The second argument is passed to Calendar.get, so any field constant works; with
     * Calendar.MONTH the value is zero-based, January giving "0". The number is stored as a String
     * extra under the name held in value.
     */
    public static void putCalendarExtra(Calendar calendar, int month, Intent intent, String value) {
        intent.putExtra(value, String.valueOf(calendar.get(month)));
    }

    /**
     * String.valueOf(true) is "true", so (true, "a", "b") appends "trueab".
     */
    public static void appendBooleanStrings(boolean value, StringBuilder sb, String s1, String s2) {
        sb.append(String.valueOf(value));
        sb.append(s1);
        sb.append(s2);
    }

    /**
     * A null Integer is appended as "null"; the builder's text is built and dropped, so the only
     * effect is the content added to sb.
     */
    public static void appendDecodedInteger(byte[] key, String value, StringBuilder sb, Integer i) {
        sb.append(StringDecoder.decode(key, value));
        sb.append(i);
        sb.toString();
    }

    /**
     * The toast is queued before finish() is called; i is the Toast duration, such as
     * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void showToastAndFinish(byte[] key, String text, TransitionActivity activity, int i) {
        Toast.makeText(activity, StringDecoder.decode(key, text), i).show();
        activity.finish();
    }

    /**
     * value is passed as the Toast duration.
     */
    public static void showToast(byte[] key, String text, Context context, int value) {
        Toast.makeText(context, StringDecoder.decode(key, text), value).show();
    }

    /**
     * Works like showToast, with the activity used as the toast's context; the recharge and
     * arrive-station forms below do the same.
     */
    public static void showBindingCarToast(byte[] key, String text, BindingCarNoActivity activity, int value) {
        Toast.makeText(activity, StringDecoder.decode(key, text), value).show();
    }

    public static void showRechargeToast(byte[] key, String text, RechargeActivity activity, int value) {
        Toast.makeText(activity, StringDecoder.decode(key, text), value).show();
    }

    public static void showArriveToast(byte[] key, String text, ArriveStationAddOilActivity activity, int value) {
        Toast.makeText(activity, StringDecoder.decode(key, text), value).show();
    }

    /**
     * The value stored under key1 is ValueMapper.mapSourceName applied to key2; any existing entry
     * under key1 is replaced.
     */
    public static void putDecodedMapEntry(byte[] key, String text, String key2, HashMap hashMap, String key1) {
        String temp = StringDecoder.decode(key, text);
        hashMap.put(key1, ValueMapper.mapSourceName(key2));
    }

    /**
     * Passes the decoded text and value to StringUtils2.getOrDefault and logs that result with v
     * as Logger.log's first argument.
     */
    public static void showDecodedResult(byte[] key, String text, String value, int v) {
        String com = StringDecoder.decode(key, text);
        String res = StringUtils2.getOrDefault(com, value);
        Logger.log(v, res);
    }

    /**
     * Appends the decoded text and then v as decimal digits; nothing is returned, so the caller
     * reads sb.
     */
    public static void appendDecodedInt(byte[] key, String text, StringBuilder sb, int v) {
        sb.append(StringDecoder.decode(key, text));
        sb.append(v);
    }

    /**
     * The view shows the whole builder, not just the decoded part just added.
     */
    public static void appendDecodedToView(byte[] key, String text, StringBuilder sb, TextView tv) {
        sb.append(StringDecoder.decode(key, text));
        tv.setText(sb.toString());
    }

    /**
     * replace swaps every literal occurrence, with no regular expression, after trimming: "  --  "
     * with pattern "-" and value "" trims to "--", then becomes "", so the result is true. A null
     * target throws NullPointerException.
     */
    public static boolean isBlankAfterReplace(String target, String pattern, String value) {
        return TextUtils.isEmpty(target.trim().replace(pattern, value));
    }

    /**
     * Appends the decoded text, then value, and shows the whole builder on tv.
     */
    public static void appendDecodedAndSetView(byte[] key, String text, StringBuilder sb, String value, TextView tv) {
        sb.append(StringDecoder.decode(key, text));
        sb.append(value);
        tv.setText(sb.toString());
    }

    public static void appendDecodedPair(byte[] key, String text, StringBuilder sb, String value) {
        sb.append(StringDecoder.decode(key, text));
        sb.append(value);
    }


    /**
     * A relative pathname is resolved against the process's working directory.
     */
    public static boolean fileExists(String pathname) {
        File file = new File(pathname);
        return file.exists();
    }

    /**
     * Shows the activity's loading dialog and returns a new, empty ParamMap for the caller to
     * fill; the dialog stays up until the activity hides it.
     */
    public static ParamMap triggerRecharge(RechargeActivity activity) {
        activity.showLoadingDialog();
        return new ParamMap();
    }

    /**
     * Puts value under the decoded key and returns ApiClient.getInstance(), so the caller can go
     * on to send the request; the next method does the same with HttpClient.
     */
    public static ApiClient putDecodedEntry(byte[] key, String text, ParamMap parameters, String value) {
        parameters.put(StringDecoder.decode(key, text), value);
        return ApiClient.getInstance();
    }

    public static HttpClient putDecodedEntryOfOoo(byte[] key, String text, ParamMap parameters, String value) {
        parameters.put(StringDecoder.decode(key, text), value);
        return HttpClient.getInstance();
    }

    /**
     * Maps a value from one axis to another: with value 5, origin 2, scale 3 and offset 1, delta
     * is 3 and the result is 3 * 3 + 1 = 10.
     */
    public static float scaleAndOffset(float value, float origin, float scale, float offset) {
        float delta = value - origin;
        return delta * scale + offset;
    }

    /**
     * 把JSON反序列化为指定类型
     */
    public static Object fromJson2(String json, Class<?> type) {
        // A new Gson with default settings is made on each call; Gson returns null for null or
        // empty json and throws JsonSyntaxException for malformed text.
        return new Gson().fromJson(json, type);
    }

    /**
     * Counts from the end: offset 1 is the last element, so a three-element list with offset 1
     * reads index 2. An offset of 0, or one larger than the size, gives an index outside the list
     * and throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(List<?> list, int offset) {
        int size = list.size();
        return list.get(size - offset);
    }

    /**
     * A null holder throws NullPointerException before any parsing; json is then parsed into type
     * by AppUtils.fromJson3.
     */
    public static Object fromDecodedJson(byte[] key, String text, ConfigHolder holder, String json, Class<?> type) {
        String decoded = StringDecoder.decode(key, text);
        Objects.requireNonNull(holder);
        return AppUtils.fromJson3(json, type);
    }

    /**
     * 5 and "px" give "5px"; a null suffix is joined as "null".
     */
    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    /**
     * BigDecimal.divide without a scale demands an exact result: 10 / 4 gives "2.5", but 1 / 3 has
     * no terminating decimal and throws ArithmeticException, as does a divisor of 0. The preferred
     * scale follows the dividend, so 5.00 / 2 gives "2.50".
     */
    public static String divideBy(int divisor, BigDecimal dividend) {
        BigDecimal quotient = dividend.divide(new BigDecimal(divisor));
        return quotient.toString();
    }

    /**
     * trim() removes leading and trailing characters up to U+0020, so "  42 " becomes "42"; inner
     * spaces stay.
     */
    public static String getTrimmedText(EditText editText) {
        Editable text = editText.getText();
        return text.toString().trim();
    }

    /**
     * 用于拷贝返回结果的包装
     */
    public static String copyResponse(ApiResponse source, ApiResponse target) {
        // Only the code and the message are copied; other fields of target keep their values. The
        // returned code is read back from target after the copy.
        target.setCode(source.getCode());
        target.setMsg(source.getMsg());
        return target.getCode();
    }

    /**
     * The timestamp is set before the result is read, so data carries the time of this call.
     */
    public static String getDownloadResultWithTimestamp(CdnCollectDataForPlay data) {
        long now = System.currentTimeMillis();
        data.setTimestamp(now);
        return data.getDownloadResult();
    }

    /**
     * Later puts win: when key2 equals key1, the map holds one entry with value2.
     */
    public static HashMap mapOfTwoPairs(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /**
     * SimpleDateFormat keeps internal state and is not thread-safe, so one format instance must
     * not be passed in from several threads at once.
     */
    public static String formatNow(SimpleDateFormat format) {
        Date now = new Date();
        return format.format(now);
    }

    /**
     * These appenders write to the caller's builder and return its whole text, so the builder
     * keeps the added parts for the caller's later use.
     */
    public static String appendIntString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The type prints through toString, so a Class gives, for example, "class java.lang.String",
     * and a null type gives "null".
     */
    public static String concatType(String text, Type type) {
        return text + type;
    }

    public static String appendIntChar(StringBuilder sb, int value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String text, char c) {
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Int arithmetic wraps on overflow without an error: "a".hashCode() is 97, so ("a", 3, 2)
     * gives (97 + 3) * 2 = 200.
     */
    public static int hashCodeScaled(String key, int addend, int factor) {
        return (key.hashCode() + addend) * factor;
    }

    public static String appendStringTwoChars(StringBuilder sb, String text, char c1, char c2) {
        sb.append(text);
        sb.append(c1);
        sb.append(c2);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    public static String appendThreeStringsBuilt(StringBuilder sb, String s1, String s2, String s3) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        return sb.toString();
    }

    /**
     * The list prints through its toString, for example "[a, b]" for an ArrayList of two strings.
     */
    public static String appendListString(StringBuilder sb, List<?> list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * (true, ';') appends "true;".
     */
    public static String appendBooleanChar(StringBuilder sb, boolean value, char c) {
        sb.append(value);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The char is appended as a character, so 'x' starts the builder with "x", not its code 120.
     */
    public static StringBuilder newBuilderFromChar(char c) {
        StringBuilder sb = new StringBuilder();
        return sb.append(c);
    }

    /**
     * This is the four-argument form that many later overloads reach: decoded text, then value,
     * then the builder's whole text is returned.
     */
    public static String appendDecodedString(byte[] byteArray, String key, StringBuilder sb, String value) {
        sb.append(StringDecoder.decode(byteArray, key));
        sb.append(value);
        return sb.toString();
    }

    /**
     * getPositionDescription gives a short text with the parser's current event and its line and
     * column, which is appended before the suffix.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String suffix) {
        String position = parser.getPositionDescription();
        sb.append(position);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Looks up the decoded key in hashMap, then passes value and the entry (null when the key is
     * absent) to StringUtils2.getOrDefault.
     */
    public static String getFromDecodedMap(byte[] key, String obfuscated, HashMap hashMap, String value) {
        String decoded = StringDecoder.decode(key, obfuscated);
        Object entry = hashMap.get(decoded);
        return StringUtils2.getOrDefault(value, entry);
    }

    /**
     * value is appended as decimal digits.
     */
    public static StringBuilder newBuilderWithInt(int value) {
        StringBuilder sb = new StringBuilder();
        return sb.append(value);
    }

    /**
     * Sets the error type on data first, then starts a new builder with text for the caller to
     * finish.
     */
    public static StringBuilder setErrorTypeAndBuild(CdnCollectDataForPlay data, String errorType, String text) {
        data.setErrorType(errorType);
        StringBuilder sb = new StringBuilder();
        return sb.append(text);
    }

    public static StringBuilder newBuilderWith(String text) {
        StringBuilder sb = new StringBuilder();
        return sb.append(text);
    }

    /**
     * ("a", 1, "b", 2, "c") builds "a1b2c"; the builders below chain appends the same way.
     */
    public static StringBuilder buildMixedValues(String s1, int i1, String s2, int i2, String s3) {
        StringBuilder sb = new StringBuilder();
        return sb.append(s1).append(i1).append(s2).append(i2).append(s3);
    }

    public static StringBuilder buildStringIntString(String s1, int value, String s2) {
        StringBuilder sb = new StringBuilder();
        return sb.append(s1).append(value).append(s2);
    }

    /**
     * The default colour is parsed first, so text that is not a colour throws
     * IllegalArgumentException even when the typed array holds a value at index; Color.parseColor
     * accepts forms such as #RRGGBB and #AARRGGBB.
     */
    public static int getColorFromDecoded(byte[] key, String text, TypedArray typedArray, int index) {
        String colorString = StringDecoder.decode(key, text);
        int defaultColor = Color.parseColor(colorString);
        return typedArray.getColor(index, defaultColor);
    }

    public static String appendFourStringsBuilt(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    public static StringBuilder buildThreeStrings(String s1, String s2, String s3) {
        StringBuilder sb = new StringBuilder();
        sb.append(s1).append(s2).append(s3);
        return sb;
    }

    public static StringBuilder buildStringLongString(String s1, long value, String s2) {
        StringBuilder sb = new StringBuilder();
        return sb.append(s1).append(value).append(s2);
    }

    /**
     * new StringBuilder(s1) throws NullPointerException for a null s1, while append(s2) writes
     * "null" for a null s2.
     */
    public static StringBuilder buildFromStringBuilder(String s1, String s2) {
        return new StringBuilder(s1).append(s2);
    }

    public static StringBuilder buildTwoStrings(String s1, String s2) {
        StringBuilder sb = new StringBuilder();
        return sb.append(s1).append(s2);
    }

    public static StringBuilder buildFiveStrings(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder();
        return sb.append(s1).append(s2).append(s3).append(s4).append(s5);
    }

    public static StringBuilder newBuilderAfterDecode(byte[] key, String text) {
        Object temp = StringDecoder.decode(key, text);
        return new StringBuilder();
    }

    public static StringBuilder appendDecodedAndReset(byte[] key, String text, StringBuilder sb) {
        sb.append(StringDecoder.decode(key, text));
        sb.toString();
        return new StringBuilder();
    }

    /**
     * The decoded text is appended as an Object, so null would become "null", and the whole
     * builder's text is returned.
     */
    public static String appendDecodedAndBuild(byte[] key, String text, StringBuilder sb) {
        Object temp = StringDecoder.decode(key, text);
        sb.append(temp);
        return sb.toString();
    }

    /**
     * Returns a mutable ArrayList holding one item, unlike Collections.singletonList, so callers
     * may add more; singletonMap below likewise returns a mutable HashMap.
     */
    public static ArrayList singletonList(HttpClient.KeyValue item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static HashMap singletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    /**
     * A null message is appended as "null"; the whole builder, including any earlier prefix, is
     * logged at error level through HMSLog.
     */
    public static void logExceptionHms(Exception e, StringBuilder sb, String tag) {
        String message = e.getMessage();
        sb.append(message);
        String debug = sb.toString();
        HMSLog.e(tag, debug);
    }

    /**
     * The attributes are set on the window before show(), so the dialog first appears with them.
     */
    public static void showDialogWithParams(Dialog dialog, android.view.WindowManager.LayoutParams params) {
        Window window = dialog.getWindow();
        window.setAttributes(params);
        dialog.show();
    }

    /**
     * Passes text and value to StringUtils2.getOrDefault and logs the result with level as
     * Logger.log's first argument.
     */
    public static void logDecodedInt(int value, String text, int level) {
        String com = StringUtils2.getOrDefault(text, value);
        Logger.log(level, com);
    }

    /**
     * The inflater comes from parentView's context, so that context's theme applies; with
     * attachToRoot true and a non-null root, inflate returns root instead of the new view.
     */
    public static View inflateView(ViewGroup parentView, int layoutId, ViewGroup root, boolean attachToRoot) {
        Context context = parentView.getContext();
        return LayoutInflater.from(context).inflate(layoutId, root, attachToRoot);
    }

    /**
     * text.concat throws NullPointerException for a null text, unlike the + used elsewhere;
     * ("count=", 3) logs "count=3".
     */
    public static void logConcatInt(int value, String text, String tag) {
        String valueString = String.valueOf(value);
        String message = text.concat(valueString);
        Logger.log(tag, message);
    }

    /**
     * Appends CdnUtil.oneDecimal's text for value and flag, then the suffix.
     */
    public static void appendOneDecimal(float value, boolean flag, StringBuilder sb, String suffix) {
        String formatted = CdnUtil.oneDecimal(value, flag);
        sb.append(formatted);
        sb.append(suffix);
    }

    /**
     * Colours the layout and returns new params of the given size; the params are not applied to
     * any view here.
     */
    public static LinearLayout.LayoutParams createLinearParams(LinearLayout layout, int color, int width, int height) {
        layout.setBackgroundColor(color);
        return new LinearLayout.LayoutParams(width, height);
    }

    /**
     * Resources.getDrawable(int) loads without a theme and throws Resources.NotFoundException for
     * an id it does not know.
     */
    public static void setImageFromResource(Context context, int drawableId, ImageView imageView) {
        Resources resources = context.getResources();
        Drawable drawable = resources.getDrawable(drawableId);
        imageView.setImageDrawable(drawable);
    }

    public static HashMap newHashMapAfterDecode(byte[] key, String text) {
        Object temp = StringDecoder.decode(key, text);
        return new HashMap();
    }

    /**
     * Wraps state in a VoiceCommandTask and passes it to the dispatcher; when and on which thread
     * it runs is decided by executeTask.
     */
    public static void registerHandler(TaskState state, ThreadDispatcher dispatcher) {
        VoiceCommandTask task = new VoiceCommandTask(state);
        dispatcher.executeTask(task);
    }

    /**
     * An explicit intent from the activity to target; startActivity throws
     * ActivityNotFoundException if target is not declared in the manifest.
     */
    public static void startActivityOf(EWalletMainActivity activity, Class<?> target) {
        Intent intent = new Intent(activity, target);
        activity.startActivity(intent);
    }

    public static void logExceptionSdk(Exception e, StringBuilder sb, String tag) {
        String message = e.getMessage();
        sb.append(message);
        String debug = sb.toString();
        a.e(tag, debug);
    }

    /**
     * StringBuffer synchronizes each call, unlike StringBuilder.
     */
    public static StringBuffer newStringBuffer(String text) {
        StringBuffer buffer = new StringBuffer();
        return buffer.append(text);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background
     * without reporting failure; a null value removes the key.
     */
    public static void putStringPreference(SharedPreferences preferences, String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * ("code=", 5) logs "code=5" at info level under tag.
     */
    public static void logInfoHms(String text, int value, String tag) {
        String valueString = String.valueOf(value);
        String info = text + valueString;
        HMSLog.i(tag, info);
    }

    /**
     * Appends UMLogUtils.makeUrl's result for url and returns the builder's whole text.
     */
    public static String appendUrl(String url, StringBuilder sb) {
        String madeUrl = UMLogUtils.makeUrl(url);
        sb.append(madeUrl);
        return sb.toString();
    }

    public static void buildExceptionMessage(String text, Exception ex) {
        String message = text + ex;
    }

    /**
     * Null parts are joined as "null".
     */
    public static void logConcatDebug(String s1, String s2, String tag) {
        String message = s1 + s2;
        Logger.d(tag, message);
    }

    /**
     * Copies total - offset - trailing chars: total 10, offset 2 and trailing 3 copy 5 chars from
     * src[srcPos] to dest[destPos]. A negative length or a range past either array's end throws
     * IndexOutOfBoundsException; src and dest may be the same array, since arraycopy handles
     * overlap.
     */
    public static void copyChars(int total, int offset, int trailing, char[] src, int srcPos, char[] dest, int destPos) {
        int length = total - offset - trailing;
        System.arraycopy(src, srcPos, dest, destPos, length);
    }

    /**
     * Puts hashMap into map under key and returns a new, empty HashMap for the next group.
     */
    public static HashMap putMapAndNew(Map map, String key, HashMap hashMap) {
        map.put(key, hashMap);
        return new HashMap();
    }

    /**
     * value * factor is formatted by AppUtils.formatDouble, and the text is shown with size1 and
     * size2 through AppUtils.setTwoSizeText.
     */
    public static void setDoubleText(double value, double factor, TextView textView, int size1, int size2) {
        double product = value * factor;
        String formatted = AppUtils.formatDouble(product);
        AppUtils.setTwoSizeText(textView, formatted, size1, size2);
    }

    /**
     * Stores otherMap as a nested value under the decoded key and returns ApiClient.getInstance().
     */
    public static ApiClient putDecodedPair(byte[] key, String text, ParamMap map, ParamMap otherMap) {
        String temp = StringDecoder.decode(key, text);
        map.put(temp, otherMap);
        return ApiClient.getInstance();
    }

    /**
     * For String.class with ("<", ">") this appends "String<String>" and returns the builder's
     * whole text.
     */
    public static String appendSimpleNames(Class<?> clz, StringBuilder builder, String str1, String str2) {
        builder.append(clz.getSimpleName());
        builder.append(str1);
        builder.append(clz.getSimpleName());
        builder.append(str2);
        return builder.toString();
    }

    public static String concatStringInt(String text, int value) {
        return text + value;
    }

    /**
     * The end index is length + lengthDelta, so lengthDelta is zero or negative for a valid cut:
     * "abcdef" with delta -2 and begin 1 gives substring(1, 4) = "bcd". A begin past the end, or
     * an end beyond the length, throws StringIndexOutOfBoundsException.
     */
    public static String substringFromStart(String text, int lengthDelta, int beginIndex) {
        String result = text.substring(beginIndex, text.length() + lengthDelta);
        return result;
    }

    /**
     * The same cut with the count given as a positive number: "abcdef", trimCount 2 and begin 1
     * give "bcd".
     */
    public static String substringToEnd(String text, int trimCount, int beginIndex) {
        return text.substring(beginIndex, text.length() - trimCount);
    }

    /**
     * The fragment prints through its toString, and a null fragment as "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }

    public static String concatStringIntString(String arg1, int arg2, String arg3) {
        return arg1 + arg2 + arg3;
    }

    public static String concatFiveStrings(String arg1, String arg2, String arg3, String arg4, String arg5) {
        return arg1 + arg2 + arg3 + arg4 + arg5;
    }

    public static String concatThreeStrings(String arg1, String arg2, String arg3) {
        return arg1 + arg2 + arg3;
    }

    public static String concatTwoStrings(String text, String content) {
        return text + content;
    }

    /**
     * new StringBuilder(str1) throws NullPointerException for a null str1, unlike the + forms
     * above.
     */
    public static String buildConcatThree(String str1, String str2, String str3) {
        return new StringBuilder(str1).append(str2).append(str3).toString();
    }

    /**
     * DebugLogger.e gets the whole builder, with "null" for a missing message.
     */
    public static void logExceptionDebugger(Exception er, StringBuilder builder, String tag) {
        String str = er.getMessage();
        builder.append(str);
        String text = builder.toString();
        DebugLogger.e(tag, text);
    }

    /**
     * getName gives the binary name: "java.lang.String", or "pkg.Outer$Inner" for a nested class.
     */
    public static String appendClassName(Class<?> clz, StringBuilder sb) {
        String name = clz.getName();
        sb.append(name);
        return sb.toString();
    }

    public static String concatObject(String str, Object value) {
        return str + value;
    }

    public static String buildConcat(String str1, String str2) {
        return new StringBuilder(str1).append(str2).toString();
    }

    /**
     * divide
     */
    public static int parseAndDivide(String text, int number) {
        // Integer.valueOf throws NumberFormatException for text that is not a whole number, and
        // "0" leads to ArithmeticException; the quotient is truncated toward zero, so ("3", 10)
        // gives 3 and ("3", -10) gives -3.
        int temp = Integer.valueOf(text);
        return number / temp;
    }

    public static String concatLong(String str, long val) {
        return str + val;
    }

    public static String concatFourStrings(String s1, String s2, String s3, String s4) {
        return s1 + s2 + s3 + s4;
    }

    /**
     * (10, 5, 3, 2) gives 10 + 5 - 3 - 2 = 10; overflow wraps without an error.
     */
    public static int subtractAll(int a, int b, int c, int d) {
        return a + b - c - d;
    }

    // Members below: the helpers the rest of the tree calls under these names.

    private static long lastClickTime;
    /** The pay request's server path. */
    public static final String PAY_URL = StringConstants.PAY_URL;
    /** The web engine's plug-in files that a scan looks for: none, as no engine core is part of this build. */
    public static final String[] KNOWN_PLUGIN_FILES = {};

    /**
     * This run of three-argument methods forwards to appendDecodedAndBuild: each appends the
     * decoded text to sb and returns the builder's whole text.
     */
    public static String AppendAndBuild(byte[] key, String text, StringBuilder sb) {
        return appendDecodedAndBuild(key, text, sb);
    }

    public static String appendAndBuild(byte[] key, String text, StringBuilder sb) {
        return appendDecodedAndBuild(key, text, sb);
    }

    public static String decodeAppend(byte[] key, String text, StringBuilder sb) {
        return appendDecodedAndBuild(key, text, sb);
    }

    public static String finish(byte[] key, String text, StringBuilder sb) {
        return appendDecodedAndBuild(key, text, sb);
    }

    public static String finishDecoded(byte[] key, String text, StringBuilder sb) {
        return appendDecodedAndBuild(key, text, sb);
    }

    public static String appendDecodedToString(byte[] key, String text, StringBuilder sb) {
        return appendDecodedAndBuild(key, text, sb);
    }

    /**
     * The overloads of appendDecodedString differ by arity; this three-argument form adds no value
     * after the decoded text.
     */
    public static String appendDecodedString(byte[] key, String text, StringBuilder sb) {
        return appendDecodedAndBuild(key, text, sb);
    }

    /**
     * Appends the decoded text and value, then shows the whole builder on tv through
     * appendDecodedToText.
     */
    public static void appendDecodedString(byte[] key, String text, StringBuilder sb, String value, TextView tv) {
        appendDecodedToText(key, text, sb, value, tv);
    }

    /**
     * Returns the builder's text; unlike the void five-argument appendDecodedAndSetView, no view
     * is set.
     */
    public static String appendDecodedAndSetView(byte[] key, String text, StringBuilder sb, String value) {
        return appendDecodedString(key, text, sb, value);
    }

    /**
     * Reaches putDecodedMapEntry, so mapKey gets ValueMapper.mapSourceName(source).
     */
    public static void putDecodedEntry(byte[] key, String text, String source, HashMap hashMap, String mapKey) {
        putDecodedMapEntry(key, text, source, hashMap, mapKey);
    }

    public static String appendDecoded(byte[] key, String text, StringBuilder sb) {
        return appendDecodedAndBuild(key, text, sb);
    }

    public static String appendAndGet(byte[] key, String text, StringBuilder sb) {
        return appendDecodedAndBuild(key, text, sb);
    }

    /** Appends the hidden text, then the value; returns the whole builder's text. */
    public static String appendDecoded(byte[] key, String text, StringBuilder sb, Object value) {
        // value is appended through its toString, so an Integer 7 adds "7" and null adds "null".
        return sb.append(StringDecoder.decode(key, text)).append(value).toString();
    }

    /**
     * These String-valued forms reach the four-argument appendDecodedString, so each returns the
     * whole builder after decoded text and value.
     */
    public static String appendDecodedToString(byte[] key, String text, StringBuilder sb, String value) {
        return appendDecodedString(key, text, sb, value);
    }

    public static String appendDecodedAndValue(byte[] key, String text, StringBuilder sb, String value) {
        return appendDecodedString(key, text, sb, value);
    }

    public static String appendDecodedAndText(byte[] key, String text, StringBuilder sb, String value) {
        return appendDecodedString(key, text, sb, value);
    }

    public static String appendText(byte[] key, String text, StringBuilder sb, String value) {
        return appendDecodedString(key, text, sb, value);
    }

    public static String appendTo(byte[] key, String text, StringBuilder sb, String value) {
        return appendDecodedString(key, text, sb, value);
    }

    public static String appendWithDecoded(byte[] key, String text, StringBuilder sb, String value) {
        return appendDecodedString(key, text, sb, value);
    }

    public static String appendSecret(byte[] key, String text, StringBuilder sb, String value) {
        return appendDecodedString(key, text, sb, value);
    }

    /**
     * The Object form of appendAndGet, reaching the four-argument appendDecoded.
     */
    public static String appendAndGet(byte[] key, String text, StringBuilder sb, Object value) {
        return appendDecoded(key, text, sb, value);
    }

    /**
     * These void forms reach appendDecodedInt: sb gains the decoded text and the number, and
     * nothing is returned.
     */
    public static void append(byte[] key, String text, StringBuilder sb, int value) {
        appendDecodedInt(key, text, sb, value);
    }

    public static void appendInt(byte[] key, String text, StringBuilder sb, int value) {
        appendDecodedInt(key, text, sb, value);
    }

    public static void appendLabel(byte[] key, String text, StringBuilder sb, int value) {
        appendDecodedInt(key, text, sb, value);
    }

    public static void appendWithNumber(byte[] key, String text, StringBuilder sb, int value) {
        appendDecodedInt(key, text, sb, value);
    }

    public static void appendDecodedNumber(byte[] key, String text, StringBuilder sb, int value) {
        appendDecodedInt(key, text, sb, value);
    }

    /**
     * Each of these reaches appendDecodedToView, so the view shows the builder's full text after
     * the decoded part.
     */
    public static void appendDecodedAndSetText(byte[] key, String text, StringBuilder sb, TextView tv) {
        appendDecodedToView(key, text, sb, tv);
    }

    public static void appendDecodedAndShow(byte[] key, String text, StringBuilder sb, TextView tv) {
        appendDecodedToView(key, text, sb, tv);
    }

    public static void appendDecodedText(byte[] key, String text, StringBuilder sb, TextView tv) {
        appendDecodedToView(key, text, sb, tv);
    }

    public static void appendAndSetText(byte[] key, String text, StringBuilder sb, TextView tv) {
        appendDecodedToView(key, text, sb, tv);
    }

    public static void appendText(byte[] key, String text, StringBuilder sb, TextView tv) {
        appendDecodedToView(key, text, sb, tv);
    }

    public static void appendToView(byte[] key, String text, StringBuilder sb, TextView tv) {
        appendDecodedToView(key, text, sb, tv);
    }

    public static void setDecodedText(byte[] key, String text, StringBuilder sb, TextView tv) {
        appendDecodedToView(key, text, sb, tv);
    }

    public static void showDecoded(byte[] key, String text, StringBuilder sb, TextView tv) {
        appendDecodedToView(key, text, sb, tv);
    }

    /** Appends the hidden text and the value, then shows the whole builder. */
    public static void appendDecodedToText(byte[] key, String text, StringBuilder sb, String value, TextView tv) {
        // tv gets the string appendDecodedString returns, which is the whole builder after the
        // append.
        tv.setText(appendDecodedString(key, text, sb, value));
    }

    /**
     * These reach appendDecodedToText; the unit form passes its unit as the value.
     */
    public static void appendAndSetText(byte[] key, String text, StringBuilder sb, String value, TextView tv) {
        appendDecodedToText(key, text, sb, value, tv);
    }

    public static void appendWithUnitAndSetText(byte[] key, String text, StringBuilder sb, String unit, TextView tv) {
        appendDecodedToText(key, text, sb, unit, tv);
    }

    public static void setTextWithDecoded(byte[] key, String text, StringBuilder sb, String value, TextView tv) {
        appendDecodedToText(key, text, sb, value, tv);
    }

    /**
     * Both reach appendFormatToView: format with the default locale, append, and show the whole
     * builder.
     */
    public static void appendFormattedText(String format, Object[] args, StringBuilder sb, TextView tv) {
        appendFormatToView(format, args, sb, tv);
    }

    public static void setFormattedText(String format, Object[] args, StringBuilder sb, TextView tv) {
        appendFormatToView(format, args, sb, tv);
    }

    /** The builder's text after the value and the closing character. */
    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    /**
     * On a builder holding "a", ("b", ',') returns "ab,"; the three methods that follow behave the
     * same.
     */
    public static String appendWithSeparator(StringBuilder sb, Object value, char separator) {
        return appendAndBuild(sb, value, separator);
    }

    public static String appendAndToString(StringBuilder sb, Object value, char end) {
        return appendAndBuild(sb, value, end);
    }

    public static String appendLast(StringBuilder sb, Object value, char end) {
        return appendAndBuild(sb, value, end);
    }

    public static String buildWithIntSuffix(StringBuilder sb, Object value, char end) {
        return appendAndBuild(sb, value, end);
    }

    /** The builder's text after the value and the two closing characters. */
    public static String appendAndBuild(StringBuilder sb, Object value, char first, char second) {
        return sb.append(value).append(first).append(second).toString();
    }

    /**
     * On a builder holding "(", value 3 with ('%', ')') returns "(3%)"; the forms below behave the
     * same.
     */
    public static String appendAll(StringBuilder sb, Object value, char first, char second) {
        return appendAndBuild(sb, value, first, second);
    }

    public static String appendAndClose(StringBuilder sb, Object value, char first, char second) {
        return appendAndBuild(sb, value, first, second);
    }

    public static String appendToString(StringBuilder sb, Object value, char first, char second) {
        return appendAndBuild(sb, value, first, second);
    }

    public static String buildWithSuffix(StringBuilder sb, Object value, char first, char second) {
        return appendAndBuild(sb, value, first, second);
    }

    public static String finishToString(StringBuilder sb, Object value, char first, char second) {
        return appendAndBuild(sb, value, first, second);
    }

    public static String concat(StringBuilder sb, Object value, char first, char second) {
        return appendAndBuild(sb, value, first, second);
    }

    /**
     * Null parts become "null": concat(null, "x") is "nullx".
     */
    public static String concat(String first, String second) {
        return first + second;
    }

    public static String joinStrings(String first, String second) {
        return first + second;
    }

    /**
     * Appends to sb and returns its whole text through appendTwoStrings.
     */
    public static String concat(StringBuilder sb, String first, String second) {
        return appendTwoStrings(sb, first, second);
    }

    public static String concat(String s1, String s2, String s3, String s4, String s5) {
        return concatFiveStrings(s1, s2, s3, s4, s5);
    }

    /** The address's parts run together, province first. */
    public static String joinAddress(String province, String city, String district, String address) {
        // No separators are added: ("A", "B", "C", "D") gives "ABCD", and a null part prints
        // "null".
        return concatFourStrings(province, city, district, address);
    }

    /**
     * The boxing decides the text: builderFromInt boxes 5 to an Integer and gives "5", and
     * newBuilderStartingWith boxes 'x' to a Character and gives "x".
     */
    public static StringBuilder builderOf(Object value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder builderFromInt(int value) {
        return builderOf(value);
    }

    public static StringBuilder builderFromString(String value) {
        return builderOf(value);
    }

    public static StringBuilder newBuilder(Object value) {
        return builderOf(value);
    }

    public static StringBuilder newBuilderStartingWith(char c) {
        return builderOf(c);
    }

    /**
     * Only the label is appended; no length is added.
     */
    public static StringBuilder newBuilderWithLengthAndLabel(String label) {
        return builderOf(label);
    }

    /**
     * These four reach newBuilderAfterDecode and return the StringBuilder it hands back.
     */
    public static StringBuilder newBuilder(byte[] key, String text) {
        return newBuilderAfterDecode(key, text);
    }

    public static StringBuilder newDecodedBuilder(byte[] key, String text) {
        return newBuilderAfterDecode(key, text);
    }

    public static StringBuilder newStringBuilder(byte[] key, String text) {
        return newBuilderAfterDecode(key, text);
    }

    public static StringBuilder decodedBuilder(byte[] key, String text) {
        return newBuilderAfterDecode(key, text);
    }

    /**
     * Both reach substringToEnd: ("abcdef", 2, 1) gives "bcd".
     */
    public static String dropEnd(String text, int trimCount, int beginIndex) {
        return substringToEnd(text, trimCount, beginIndex);
    }

    public static String trimEnd(String text, int trimCount, int beginIndex) {
        return substringToEnd(text, trimCount, beginIndex);
    }

    /**
     * Both reach divideBy and keep its exact-division rule: 1 divided by 3 throws
     * ArithmeticException.
     */
    public static String divide(int divisor, BigDecimal dividend) {
        return divideBy(divisor, dividend);
    }

    public static String divideToString(int divisor, BigDecimal dividend) {
        return divideBy(divisor, dividend);
    }

    /**
     * TextUtils.equals accepts nulls: two nulls are equal, and null and "" are not. This static
     * overload does not replace Object.equals.
     */
    public static boolean equals(String first, String second) {
        return TextUtils.equals(first, second);
    }

    /**
     * True for null or zero length; a string of spaces is not empty. isEmptyString below behaves
     * the same.
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isEmptyString(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Only tests for null, so an empty string or an empty list counts as not empty.
     */
    public static boolean isNotEmpty(Object value) {
        return value != null;
    }

    /**
     * Null counts as false, so unboxing never throws here.
     */
    public static boolean isTrue(Boolean value) {
        return value != null && value;
    }

    public static boolean unboxBoolean(Boolean value) {
        return isTrue(value);
    }

    /** The setting as a Boolean: a Boolean as it is, a text parsed; null when absent. */
    public static Boolean getBoolean(Map<String, ?> params, String key) {
        // A null params map is treated like a missing key. Boolean.valueOf ignores case, so "TRUE"
        // gives true while "yes" or "1" gives false.
        Object value = params == null ? null : params.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value == null ? null : Boolean.valueOf(value.toString());
    }

    /** A flag's value: true for Boolean true, "true" or a non-zero number. */
    public static boolean parseFlag(Object value) {
        // intValue truncates, so 0.9 gives false and 2 gives true; text goes to
        // Boolean.parseBoolean, so "1" is false and "True" is true; null is false.
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        return value != null && Boolean.parseBoolean(value.toString());
    }

    /**
     * Returns the text untrimmed, unlike getInputText.
     */
    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    public static String getInputText(EditText editText) {
        return getTrimmedText(editText);
    }

    /** False for a click that comes within 500 ms of the last allowed one. */
    public static synchronized boolean isClickAllowed(View view) {
        // elapsedRealtime counts from boot and ignores wall-clock changes. The window runs from
        // the last allowed click, not the last attempt: allowed at 1000 ms, a tap at 1300 is
        // refused and leaves lastClickTime at 1000, and a tap at 1500 passes because 500 is not
        // below 500. The time is shared by every view, and synchronized keeps the read and write
        // together across threads.
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static View inflate(ViewGroup parentView, int layoutId, ViewGroup root, boolean attachToRoot) {
        return inflateView(parentView, layoutId, root, attachToRoot);
    }

    /**
     * Works like createLinearParams for any View: colours it and returns params that are not yet
     * applied.
     */
    public static LinearLayout.LayoutParams createDividerParams(View divider, int color, int width, int height) {
        divider.setBackgroundColor(color);
        return new LinearLayout.LayoutParams(width, height);
    }

    public static String formatDouble(double value) {
        return AppUtils.formatDouble(value);
    }

    public static void setTwoSizeText(TextView textView, String text, int size1, int size2) {
        AppUtils.setTwoSizeText(textView, text, size1, size2);
    }

    /** Shows the price of the quantity. */
    public static void showPrice(double price, int quantity, TextView textView, int size1, int size2) {
        // quantity widens to double: price 2.5 and quantity 3 show 7.5, formatted by
        // AppUtils.formatDouble.
        setDoubleText(price, quantity, textView, size1, size2);
    }

    /** What stays in stock once the quantity is taken. */
    public static int getAvailableStock(String quantity, int stock) {
        // Integer.parseInt throws NumberFormatException for text that is not a whole number, and
        // no lower bound is kept, so quantity "12" with stock 10 gives -2.
        return stock - Integer.parseInt(quantity);
    }

    public static String generateId() {
        return StringConstants.getStringEighteen();
    }

    /**
     * A relative dir resolves against the working directory; ("/cache", "a.json") gives
     * "/cache/a.json".
     */
    public static String buildCachePath(String dir, String name) {
        return new File(dir, name).getAbsolutePath();
    }

    /**
     * Returns a mutable one-item list, and a null item is stored as it is.
     */
    public static ArrayList newArrayList(Object item) {
        ArrayList list = new ArrayList();
        list.add(item);
        return list;
    }

    public static ArrayList toList(Object item) {
        return newArrayList(item);
    }

    /**
     * Both reach logDecodedInt with the arguments in the same order.
     */
    public static void log(int value, String text, int level) {
        logDecodedInt(value, text, level);
    }

    public static void logValue(int value, String text, int level) {
        logDecodedInt(value, text, level);
    }

    /**
     * sb gains value, and level becomes Logger.log's first argument, through logIntToSd.
     */
    public static void appendAndLog(StringBuilder sb, int value, int level) {
        logIntToSd(sb, value, level);
    }

    /**
     * Reaches showDecodedResult with the arguments unchanged.
     */
    public static void checkValue(byte[] key, String text, String value, int level) {
        showDecodedResult(key, text, value, level);
    }

    public static void decodeAndPut(byte[] key, String text, String source, HashMap hashMap, String mapKey) {
        putDecodedMapEntry(key, text, source, hashMap, mapKey);
    }

    public static void putAfterDecode(byte[] key, String text, String source, HashMap hashMap, String mapKey) {
        putDecodedMapEntry(key, text, source, hashMap, mapKey);
    }

    /**
     * JSONException is turned into an unchecked IllegalArgumentException, so callers need no try
     * block; a null value removes the key from json.
     */
    public static void putDecodedRawEntry(byte[] key, String text, JSONObject json, String value) {
        try {
            json.put(StringDecoder.decode(key, text), value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Reaches fromJson2 and keeps its Gson rules for null, empty and malformed input.
     */
    public static Object fromJson(String json, Class<?> type) {
        return fromJson2(json, type);
    }

    /**
     * These five reach fromDecodedJson: a null holder throws NullPointerException, then
     * AppUtils.fromJson3 parses json.
     */
    public static Object fromJson(byte[] key, String text, ConfigHolder holder, String json, Class<?> type) {
        return fromDecodedJson(key, text, holder, json, type);
    }

    public static Object fromJsonLogged(byte[] key, String text, ConfigHolder holder, String json, Class<?> type) {
        return fromDecodedJson(key, text, holder, json, type);
    }

    public static Object logAndParse(byte[] key, String text, ConfigHolder holder, String json, Class<?> type) {
        return fromDecodedJson(key, text, holder, json, type);
    }

    public static Object parseJson(byte[] key, String text, ConfigHolder holder, String json, Class<?> type) {
        return fromDecodedJson(key, text, holder, json, type);
    }

    public static Object parseWithConfig(byte[] key, String text, ConfigHolder holder, String json, Class<?> type) {
        return fromDecodedJson(key, text, holder, json, type);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDecodeJson(byte[] key, String text, ConfigHolder holder, String json, Class<T> type) {
        // The cast is unchecked and erased, so a result of another class fails only where the
        // caller stores it as T.
        return (T) fromDecodedJson(key, text, holder, json, type);
    }

    /** Puts the value under the key, and hands back a fresh map for the next part of the request. */
    public static ParamMap createChild(ParamMap params, String key, Object value) {
        // key and value go through ParamMap.put here, while putInt and putString2 write to its
        // params field directly.
        params.put(key, value);
        return new ParamMap();
    }

    /**
     * These four reach createChild; the int forms box value to an Integer.
     */
    public static ParamMap signParams(ParamMap params, String key, String value) {
        return createChild(params, key, value);
    }

    public static ParamMap buildSignedParams(ParamMap params, String key, String value) {
        return createChild(params, key, value);
    }

    public static ParamMap buildRequestParams(int value, ParamMap params, String key) {
        return createChild(params, key, value);
    }

    public static ParamMap prepareParams(int value, ParamMap params, String key) {
        return createChild(params, key, value);
    }

    /** Puts the user's id under the key, and hands back a fresh map. */
    public static ParamMap wrapParams(ParamMap params, String key) {
        // StringConstants.getUserId() is read again on each call, so a changed user id is picked
        // up.
        return createChild(params, key, StringConstants.getUserId());
    }

    /**
     * Both reach wrapParams.
     */
    public static ParamMap nestedParams(ParamMap params, String key) {
        return wrapParams(params, key);
    }

    public static ParamMap buildParams(ParamMap params, String key) {
        return wrapParams(params, key);
    }

    public static ParamMap createBaseParams(Object owner) {
        return new ParamMap();
    }

    /** Puts the value under the hidden key, and hands back the client that sends the request. */
    public static ApiClient attachParams(byte[] key, String text, ParamMap params, Object value) {
        params.put(StringDecoder.decode(key, text), value);
        return ApiClient.getInstance();
    }

    /**
     * Each of these reaches attachParams and returns ApiClient.getInstance().
     */
    public static ApiClient buildClient(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static ApiClient createClient(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static ApiClient getDecodeHttpCallback(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static ApiClient obtainClient(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static ApiClient prepareNestedRequest(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static ApiClient prepareRequest(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static ApiClient putAndGetClient(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static ApiClient putParam(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static ApiClient putParamForApi(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static ApiClient putParamsAndGetClient(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static ApiClient putValueAndGetClient(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    /** Puts the value under the hidden key, and hands back the HTTP client that sends the request. */
    public static HttpClient buildRequest(byte[] key, String text, ParamMap params, Object value) {
        params.put(StringDecoder.decode(key, text), value);
        return HttpClient.getInstance();
    }

    /**
     * These reach buildRequest and return HttpClient.getInstance().
     */
    public static HttpClient createRequest(byte[] key, String text, ParamMap params, Object value) {
        return buildRequest(key, text, params, value);
    }

    public static HttpClient newClient(byte[] key, String text, ParamMap params, Object value) {
        return buildRequest(key, text, params, value);
    }

    /**
     * Unlike the methods around it, newRequest reaches attachParams and so returns an ApiClient.
     */
    public static ApiClient newRequest(byte[] key, String text, ParamMap params, Object value) {
        return attachParams(key, text, params, value);
    }

    public static HttpClient putDecodedParam(byte[] key, String text, ParamMap params, Object value) {
        return buildRequest(key, text, params, value);
    }

    public static HttpClient putParamForHttp(byte[] key, String text, ParamMap params, Object value) {
        return buildRequest(key, text, params, value);
    }

    public static HttpClient putSignedEntry(byte[] key, String text, ParamMap params, Object value) {
        return buildRequest(key, text, params, value);
    }

    /**
     * Context.getDir creates the app-private directory when it is missing, under a system-chosen
     * name that starts with "app_".
     */
    public static File getDir(Context context, String name) {
        return context.getDir(name, Context.MODE_PRIVATE);
    }

    public static File getSubDir(Context context, String name) {
        // The result of mkdirs is not checked: an existing directory is left as it is, and the
        // File is returned even if creation fails.
        File dir = new File(context.getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    // The web engine's core (dex, so and resource plug-ins) is not part of this build: there is no
    // bundled thick core, no plug-in is found or loaded, and no crash report is pending.

    public static boolean isThickSdk() {
        // A constant false, so callers that branch on these checks take the path with no thick
        // core, no dex-only mode and no report.
        return false;
    }

    public static boolean isDexOnlyMode() {
        return false;
    }

    public static boolean shouldReport() {
        return false;
    }

    public static void changePathClassLoader(ClassLoader classLoader) {
    }

}
