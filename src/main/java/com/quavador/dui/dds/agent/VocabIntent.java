package com.quavador.dui.dds.agent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用来存放热更新的信息
 *
 */
public class VocabIntent {
    /** 增加该规则内容 **/
    public static final String ACTION_INSERT = "ACTION_INSERT";
    /** 移除该规则内容 **/
    public static final String ACTION_REMOVE = "ACTION_REMOVE";
    /** 移除该规则中的所有内容 **/
    public static final String ACTION_CLEAR_ALL = "ACTION_CLEAR_ALL";
    /** 移除该规则中的所有内容并增加该规则内容（原子操作） **/
    public static final String ACTION_CLEAR_AND_INSERT = "ACTION_CLEAR_AND_INSERT";

    /**
     * name and action must be set before toJsonString.
     */
    private String action;
    private String name;
    private List<String> contents;
    private boolean needSegment;

    /**
     * 检查 VocabIntent 对象中是否存在非法参数或缺少必须参数
     * @throws IllegalArgumentException 非法参数
     */
    private void validate() {
        if (name == null) {
            throw new IllegalArgumentException("Illegal Argument: null name");
        }

        if (action == null) {
            throw new IllegalArgumentException("Illegal Argument: null action");
        }

        // INSERT, REMOVE and CLEAR_AND_INSERT need at least one content; CLEAR_ALL may have none.
        // The action is not checked against the four constants, so any non-null string passes.
        if ((contents == null || contents.size() == 0) && ACTION_INSERT.equals(getAction())) {
            throw new IllegalArgumentException("Illegal Argument: ACTION_INSERT without contents");
        }
        if ((contents == null || contents.size() == 0) && ACTION_REMOVE.equals(getAction())) {
            throw new IllegalArgumentException("Illegal Argument: ACTION_REMOVE without contents");
        }
        if ((contents == null || contents.size() == 0) && ACTION_CLEAR_AND_INSERT.equals(getAction())) {
            throw new IllegalArgumentException("Illegal Argument: ACTION_CLEAR_AND_INSERT without contents");
        }
    }

    /**
     * 将 VocabIntent 对象转化为对应的 json 格式
     * @return json 格式的 VocabIntent 对象
     * @throws IllegalArgumentException 非法参数
     */
    public String toJsonString() {
        // Validation runs first, so an invalid object throws IllegalArgumentException before any
        // JSON is built.
        validate();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", name);
            jsonObject.put("action", action);
            jsonObject.put("needSegment", needSegment);
            // contents is left out when null or empty, as with ACTION_CLEAR_ALL. needSegment is
            // always written and defaults to false.
            if (contents != null && contents.size() != 0) {
                JSONArray contentArray = new JSONArray();
                for (String content : contents) {
                    contentArray.put(content);
                }
                jsonObject.put("contents", contentArray);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 在 VocabIntent 对象中添加一个规则成员,方便快速构造 VocabIntent 对象
     * @param content 规则成员
     * @return VocabIntent 对象
     */
    public VocabIntent addContent(String content) {
        // Created on first add. A list passed to setContents is appended to in place.
        if (contents == null) {
            contents = new ArrayList<>();
        }
        contents.add(content);
        return this;
    }

    /**
     * 获取 action 信息
     * @return action 信息
     */
    public String getAction() {
        return action;
    }

    /**
     * 获取规则成员集合
     * @return 规则成员集合
     */
    public List<String> getContents() {
        // Returns the stored list itself, not a copy.
        return contents;
    }

    /**
     * 获取规则名称
     * @return 规则名称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取 needSegment 信息
     * @return needSegment 信息
     */
    public boolean isNeedSegment() {
        return needSegment;
    }

    /**
     * 设置 action 信息
     * @param action action 信息
     * @return VocabIntent 对象
     */
    public VocabIntent setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * 设置规则集合信息
     * @param contents 规则成员集合信息
     * @return VocabIntent 对象
     */
    public VocabIntent setContents(List<String> contents) {
        this.contents = contents;
        return this;
    }

    /**
     * 设置规则名称
     * @param name 规则名称
     * @return VocabIntent 对象
     */
    public VocabIntent setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 设置 needSegment 信息
     * @param needSegment needSegment 信息
     * @return VocabIntent 对象
     */
    public VocabIntent setNeedSegment(boolean needSegment) {
        this.needSegment = needSegment;
        return this;
    }

    /**
     * 将 VocabIntent 对象转化为字符串
     * @return 字符串形式的 VocabIntent 对象
     */
    @Override
    public String toString() {
        // Unlike toJsonString, this never validates, so it also works on incomplete objects.
        return "VocabIntent{"
                + "action='" + action + '\''
                + ", name='" + name + '\''
                + ", contents=" + contents
                + ", needSegment=" + needSegment
                + '}';
    }
}
