/*
 * Converts between JSON text, Java objects, Android Bundles and maps, using fastjson for typed
 * parsing and serialisation and org.json for JSONObject results. Several helpers turn bad input
 * into null, an empty string or an empty object instead of throwing; parse, and parseLenient with
 * swallowErrors false, let fastjson's exceptions through.
 */
package app.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils
{
    /**
     * Null or empty text gives null in both modes; swallowErrors only decides whether a fastjson
     * parse failure becomes null or reaches the caller.
     */
    public static <T> T parseLenient(String json,Class<T> type,boolean swallowErrors)
    {
        if(TextUtils.isEmpty(json))
            return null;
        if(swallowErrors)
        {
            try
            {
                return JSON.parseObject(json,type);
            }
            catch(Exception e)
            {
                return null;
            }
        }
        return JSON.parseObject(json,type);
    }
    public static <T> T parse(String json,Class<T> clazz)
    {
        return parseLenient(json,clazz,false);
    }
    /**
     * A null object gives "" while a serialisation failure gives null, so callers can tell the two
     * apart.
     */
    public static String toJson(Object obj)
    {
        if(obj == null)
            return "";
        try
        {
            return JSON.toJSONString(obj);
        }
        catch(Exception e)
        {
            return null;
        }
    }
    /**
     * Copies only keys whose values are non-null into a fastjson object, then serialises it.
     */
    public static String bundleToJson(Bundle bundle)
    {
        if(bundle == null)
            return null;
        com.alibaba.fastjson.JSONObject map=new com.alibaba.fastjson.JSONObject();
        Set<String> it=bundle.keySet();
        for(String key : it)
        {
            if(bundle.get(key) != null)
                map.put(key,bundle.get(key));
        }
        return JSON.toJSONString(map,new SerializerFeature[]{SerializerFeature.WriteMapNullValue});
    }

    public static JSONObject parseObject(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            // Malformed text yields an empty object, which callers cannot tell apart from "{}".
            return new JSONObject();
        }
    }
    public static JSONObject mapToJsonObject(Map map)
    {
        if(map==null)return null;
        JSONObject json = new JSONObject();
        Iterator<?> iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Entry entry = (Entry) iter.next();
            // Keys are cast to String, so a map with other key types throws ClassCastException;
            // values org.json rejects are skipped without notice.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            try {
                json.put(key, value);
            } catch (JSONException e) {
            }
        }
        return json;
    }
    public static String toJsonString(Map map)
    {
        JSONObject json = mapToJsonObject(map);
        return null == json ? "" : json.toString();
    }
    /**
     * Any Throwable from fastjson, not only a parse error, counts as invalid.
     */
    public static boolean isValidJson(String text)
    {
        boolean valid = false;

        try {
            JSON.parse(text);
            valid = true;
        } catch (Throwable ex) {

        }

        return valid;
    }
    /**
     * Empty text and a parse failure both give null rather than an empty list.
     */
    public static <T> List<T> parseList(String text,Class<T> clazz)
    {
        if(TextUtils.isEmpty(text))return null;
        try {
            return JSON.parseArray(text, clazz);
        } catch (Exception e) {
        }

        return null;
    }
}
