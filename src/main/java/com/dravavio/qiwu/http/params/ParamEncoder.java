/*
 * Turns a string map into one request string. Values that parse as JSON objects or arrays are
 * nested as real JSON. The result is that JSON text or, for method "get", a URL-encoded query, and
 * it can be AES-encrypted to Base64 before it is returned. encodeParams collects the non-null
 * entries and builds both a JSONObject and a flat map, and buildQuery does the URL encoding. Any
 * exception is printed and yields an empty string.
 */
package com.dravavio.qiwu.http.params;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;


import com.dravavio.qiwu.crypto.AesCrypto;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import app.common.util.CommonUtils;

public class ParamEncoder {

    //用GET方法透传payload时，参数之间特殊符号&和=会丧失原来的语义，所以需要对url进行编码。
    public static String encodeParams(Map<String, String> params, boolean isEncrypted) {
        // Defaults the method to "post", so the JSON form is produced.
        return encodeParams(params, isEncrypted, "post");
    }
    /**
     * method is compared case-sensitively with "get", so "GET" or null falls back to JSON. A null
     * map returns "" without encryption.
     */
    public static String encodeParams(Map<String, String> params, boolean isEncrypted, String method) {
        String ret = "";
        if (params == null) {
            return ret;
        }

        // Groups values by key and drops entries whose key or value is null, which a HashMap
        // allows. Because the source is a Map, each list ends up with exactly one value, and only
        // element 0 is read below.
        LinkedHashMap<String, List<String>> mList = new LinkedHashMap<>();
        for (HashMap.Entry<String, String> entry : params.entrySet())
        {
            String key=entry.getKey();
            String value=entry.getValue();
            if(key==null||value==null){
                continue;
            }
            List<String> list=  mList.get(key);
            if(list==null){
                list=new ArrayList<>();
                mList.put(key,list);
            }
            list.add(value);
        }
        try {
            StringBuilder sb = new StringBuilder();
            JSONObject jsonObject=new JSONObject();

            Set<Map.Entry<String, List<String>>>entries=mList.entrySet();
            HashMap<String, String> hashMap= new HashMap<>();
            for(Map.Entry<String, List<String>> entry:entries){
                // Every non-null value goes into the flat map used for the GET query, empty ones
                // included. Empty strings are left out of the JSON only.
                hashMap.put(entry.getKey(),entry.getValue().get(0));
                if(!TextUtils.isEmpty(entry.getValue().get(0))){
                    // Peeks at the value's JSON type: "{\"x\":1}" becomes a nested object and
                    // "[1,2]" a nested array, while "hi" or "5" are stored as the original string.
                    // A value that starts like JSON but is malformed throws, which ends in the
                    // catch and returns "".
                    Object src=new JSONTokener(entry.getValue().get(0)).nextValue();
                    if (src instanceof JSONObject){
                        sb.append(entry.getKey()).append("=").append(new JSONObject(entry.getValue().get(0))).append("&");
                        jsonObject.put(entry.getKey(), new JSONObject(entry.getValue().get(0)));

                    }
                    else if(src instanceof JSONArray){

                        jsonObject.put(entry.getKey(), new JSONArray(entry.getValue().get(0)));
                        sb.append(entry.getKey()).append("=").append(new JSONArray(entry.getValue().get(0))).append("&");
                    } else{
                        jsonObject.put(entry.getKey(),entry.getValue().get(0));
                        sb.append(entry.getKey()).append("=").append(entry.getValue().get(0)).append("&");
                    }
                }
            }
            String jsonString = jsonObject.toString();
            // For GET the JSON built above is discarded and the flat map is URL-encoded instead,
            // so nested JSON values are sent as their raw text.
            if("get".equals(method)){
                jsonString = buildQuery(hashMap);
            }
            // org.json writes '/' as '\/', so stripping backslashes turns those back into plain
            // slashes. Removing newlines keeps the text or Base64 output on one line.
            ret = isEncrypted ? AesCrypto.encryptToBase64(jsonString).replace("\\", "").replace("\n", "") :
                    jsonString.replace("\\", "").replace("\n", "");
        } catch (Exception  e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * URL-encodes each name and value with UTF-8 (a space becomes '+' and '&' becomes %26) and
     * joins them as name=value&. For example, {q: "a b"} gives "q=a+b&" before the final trim.
     * Pair order follows the map's iteration order.
     */
    public static String buildQuery(Map<String, String> params) throws UnsupportedEncodingException {
        String urlQuery = new String();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String name = entry.getKey();
            String val = entry.getValue();
            // utf-8 encode both name and val
            urlQuery = CommonUtils.newBuilderWith(urlQuery)
                    .append(URLEncoder.encode(name, "utf-8"))
                    .append("=")
                    .append(URLEncoder.encode(val, "utf-8"))
                    .append("&")
                    .toString();
        }
        // Only a non-empty query ends with the '&' added after its last pair, so only then does it
        // go to the trimming helper. An empty map returns "".
        if (urlQuery.length() > 0) {
            urlQuery = CommonUtils.substringFromStart(urlQuery, -1, 0);
        }
        return urlQuery;
    }
}
