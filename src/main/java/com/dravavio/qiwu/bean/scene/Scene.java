/*
 * Plain carrier for one dialogue turn's scene: connection id, NLU config, scene, intent and action
 * codes, plus the intent result, text to speak and raw NLU output. Fields are public as well as
 * exposed through getters and setters, so callers may use either, and nothing checks that the
 * codes are valid. toString builds a single-line summary through CommonUtils helpers.
 */
package com.dravavio.qiwu.bean.scene;

import app.common.util.CommonUtils;


/**
 * 场景实体
 */
public class Scene {

    /**
     * Public mutable fields with no validation; ints default to 0 and strings to null until
     * assigned.
     */
    public int connect_id;// 连接ID
    public int nlu_type;// nlu加载的配置
    public int scene_type;// 场景
    public int intent_type;// 意图
    public int action_type;// 指令类型
    public String intentContent;// 意图的结果
    public String speakContent;// 需要播报的内容
    public String nluContent;// nlu解析后的结果

    public int getAction_type() {
        return action_type;
    }

    public int getConnect_id() {
        return connect_id;
    }

    public String getIntentContent() {
        return intentContent;
    }

    public int getIntent_type() {
        return intent_type;
    }

    public String getNluContent() {
        return nluContent;
    }

    public int getNlu_type() {
        return nlu_type;
    }

    public int getScene_type() {
        return scene_type;
    }

    public String getSpeakContent() {
        return speakContent;
    }

    public void setAction_type(int action_type) {
        this.action_type = action_type;
    }

    public void setConnect_id(int connect_id) {
        this.connect_id = connect_id;
    }

    public void setIntentContent(String intentContent) {
        this.intentContent = intentContent;
    }

    public void setIntent_type(int intent_type) {
        this.intent_type = intent_type;
    }

    public void setNluContent(String nluContent) {
        this.nluContent = nluContent;
    }

    public void setNlu_type(int nlu_type) {
        this.nlu_type = nlu_type;
    }

    public void setScene_type(int scene_type) {
        this.scene_type = scene_type;
    }

    public void setSpeakContent(String speakContent) {
        this.speakContent = speakContent;
    }

    @Override
    public String toString() {
        // The builder starts out already holding the class label and the first field name, so only
        // the value follows.
        final StringBuilder sb = CommonUtils.newBuilderWithLengthAndLabel("Scene{connect_id=");
        sb.append(connect_id);
        sb.append(", nlu_type=");
        sb.append(nlu_type);
        sb.append(", scene_type=");
        sb.append(scene_type);
        sb.append(", intent_type=");
        sb.append(intent_type);
        sb.append(", action_type=");
        sb.append(action_type);
        // Only the first quoted label is appended directly. Each later helper call receives the
        // quote that closes the current value and the label that opens the next field, so no
        // separate append is needed between them.
        sb.append(", intentContent='");
        CommonUtils.appendStringCharString(sb, intentContent, '\'', ", speakContent='");
        CommonUtils.appendStringCharString(sb, speakContent, '\'', ", nluContent='");
        // The last call closes nluContent with a quote and the object with a brace, and its result
        // is returned as the finished string.
        return CommonUtils.appendStringTwoChars(sb, nluContent, '\'', '}');
    }
}
