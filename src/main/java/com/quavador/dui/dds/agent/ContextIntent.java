package com.quavador.dui.dds.agent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上下文对象。
 */
public class ContextIntent {

    private String key;
    private String option;
    private String skillId;
    /**
     * Holds the value boxed as given: String, Integer, Double, Boolean, Float, Long, JSONObject or
     * JSONArray. JSON values are kept by reference.
     */
    private Object value;

    /**
     * 字符串型上下文
     *
     * @param key   上下文的key
     * @param value 上下文的value
     */
    public ContextIntent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 整数型上下文
     *
     * @param key   上下文的key
     * @param value 上下文的value
     */
    public ContextIntent(String key, int value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 双精度浮点型上下文
     *
     * @param key   上下文的key
     * @param value 上下文的value
     */
    public ContextIntent(String key, double value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 布尔型上下文
     *
     * @param key   上下文的key
     * @param value 上下文的value
     */
    public ContextIntent(String key, boolean value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 浮点型上下文
     *
     * @param key   上下文的key
     * @param value 上下文的value
     */
    public ContextIntent(String key, float value) {
        this.key = key;
        this.value = value;
    }

    /**
     * 长整数型上下文
     *
     * @param key   上下文的key
     * @param value 上下文的value
     */
    public ContextIntent(String key, long value) {
        this.key = key;
        this.value = value;
    }

    /**
     * JSONObject型上下文
     *
     * @param key   上下文的key
     * @param value 上下文的value
     */
    public ContextIntent(String key, JSONObject value) {
        this.key = key;
        this.value = value;
    }

    /**
     * JSONArray型上下文
     *
     * @param key   上下文的key
     * @param value 上下文的value
     */
    public ContextIntent(String key, JSONArray value) {
        this.key = key;
        this.value = value;
    }

    /**
     * @return 上下文的key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return 指定的属性
     */
    public String getOption() {
        return option;
    }

    /**
     * @return skillId, 可能为null
     */
    public String getSkillId() {
        return skillId;
    }

    /**
     * @return 上下文的value
     */
    public Object getValue() {
        return value;
    }

    /**
     * 指定交互的属性
     * @param option 交互的属性
     */
    public void setOption(String option) {
        this.option = option;
    }

    /**
     * 指定发送给哪个skillId。
     * @param skillId 目标skillId
     */
    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    /**
     * @return json格式的{@link ContextIntent}对象，具体为：
     * <pre>
     * {
     *     "key": key,
     *     "value": value
     * }
     * </pre>
     */
    @Override
    public String toString() {
        // Only key and value are serialized; option and skillId never appear here. A null value
        // omits "value". A NaN or infinite double or float makes put throw, so the output keeps
        // only the key.
        JSONObject jo = new JSONObject();
        try {
            jo.put("key", key);
            jo.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo.toString();
    }

}
