/*
 * Holds the settings of one wake word as public, mutable fields that callers fill in a chain,
 * since most setters return the same object. Turning the word into JSON is left to the attached
 * CreateEngineConfig, which receives the whole word. An engine config must therefore be attached,
 * either through setCreateEngine or by a subclass, before toJson is called.
 */
package com.quavador.dui.dds.agent.wakeup.word;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 唤醒词基类
 */
public class WakeupWord {

    public String name; //唤醒词字段
    public String pinyin; //唤醒词拼音
    public String threshold; //阈值 唤醒的时候
    public String threshold2; //阈值 打断的时候
    public List<String> greetingList = new ArrayList<String>(); // 唤醒用语设置

    public String action; //唤醒回复内容
    public CreateEngineConfig createEngine;// 所有唤醒词内核配置信息

    public String dcheck;
    public String major; //主唤醒词标记
    /**
     * Kept as the string "true" or "false" rather than a boolean, and stays "false" until
     * setIncrementWord changes it.
     */
    public String incrementWord = "false"; // true: 当前为增量词; false: 当前为默认词


    /**
     * Delegates fully to createEngine, so the JSON layout is decided there; with no engine
     * attached this throws NullPointerException.
     */
    public JSONObject toJson() {;
        return createEngine.buildJson(this);
    }

    /**
     * Appends without checking for duplicates, so addGreeting("a").addGreeting("a") leaves two
     * entries; returns this so calls can be chained.
     */
    public WakeupWord addGreeting(String greeting){
        greetingList.add(greeting);
        return this;
    }

    public String getAction() {
        return action;
    }

    public String getDcheck() {
        return dcheck;
    }

    public List<String> getGreetingList() {
        return greetingList;
    }

    public String getIncrementWord() {
        return incrementWord;
    }

    public String getMajor() {
        return major;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getThreshold() {
        return threshold;
    }

    public String getThreshold2() {
        return threshold2;
    }

    public WakeupWord setAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * Unlike the other setters this returns void, so it cannot sit inside a setter chain.
     */
    public void setCreateEngine(CreateEngineConfig createEngine) {
        this.createEngine = createEngine;
    }

    public WakeupWord setDcheck(String dcheck) {
        this.dcheck = dcheck;
        return this;
    }

    public WakeupWord setGreetings(ArrayList<String> greetingList) {
        // A null or empty argument empties the held list in place. Any other list is kept by
        // reference, so later changes made by the caller or by addGreeting show on both sides.
        if(greetingList == null || greetingList.size() <= 0){
            this.greetingList.clear();
        }else{
            this.greetingList = greetingList;
        }
        return this;
    }

    public WakeupWord setIncrementWord(String incrementWord) {
        this.incrementWord = incrementWord;
        return this;
    }

    public WakeupWord setMajor(String major) {
        this.major = major;
        return this;
    }

    public WakeupWord setPinyin(String pinyin) {
        this.pinyin = pinyin;
        return this;
    }

    /**
     * Changes only the wake threshold; threshold2 keeps whatever value it had.
     */
    public WakeupWord setThreshold(String threshold) {
        this.threshold = threshold;
        return this;
    }

    /**
     * This is the setter for the name field; there is no setName.
     */
    public WakeupWord setWord(String name) {
        this.name = name;
        return this;
    }

    @Override
    public String toString() {
        return "WakeupWord{" +
                "name='" + name + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", threshold='" + threshold + '\'' +
                ", threshold2='" + threshold2 + '\'' +
                ", greetingList=" + greetingList +
                ", action='" + action + '\'' +
                ", mCreateEngine=" + createEngine +
                ", dcheck='" + dcheck + '\'' +
                ", major='" + major + '\'' +
                ", incrementWord='" + incrementWord + '\'' +
                '}';
    }

    /**
     * Sets the wake and interrupt thresholds in one call: the first argument goes to threshold and
     * the second to threshold2.
     */
    public WakeupWord setThreshold(String threshold1, String threshold2) {
        this.threshold = threshold1;
        this.threshold2 = threshold2;
        return this;
    }
}
