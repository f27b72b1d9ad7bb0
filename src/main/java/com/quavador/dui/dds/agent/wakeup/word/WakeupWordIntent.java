/*
 * Wake word that gets its engine config from EngineConfigFactory, keyed by the fixed label
 * "WakeupWordIntent" and a WakeupType required at construction, so toJson works without
 * setCreateEngine. The overrides only narrow the return type of the chaining setters. setDcheck,
 * setMajor and setIncrementWord are not overridden and still return plain WakeupWord.
 */
package com.quavador.dui.dds.agent.wakeup.word;

import java.util.ArrayList;

public class WakeupWordIntent extends WakeupWord {
    public WakeupType wakeupType;

    public WakeupWordIntent(WakeupType wakeupType) {
        // Rejects null before any field is set, so no instance exists without a type and an engine
        // config.
        if (wakeupType == null) {
            throw new IllegalArgumentException("WakeupWordIntent wakeupType is null");
        }
        this.wakeupType = wakeupType;
        initCreateEngine();
    }

    private void initCreateEngine() {
        this.createEngine = EngineConfigFactory.create("WakeupWordIntent", this.wakeupType);
    }

    @Override
    public WakeupWordIntent addGreeting(String greeting) {
        // The cast always holds because the base method returns this; the same applies to every
        // override below.
        return (WakeupWordIntent) super.addGreeting(greeting);
    }

    @Override
    public WakeupWordIntent setAction(String action) {
        return (WakeupWordIntent) super.setAction(action);
    }

    @Override
    public WakeupWordIntent setGreetings(ArrayList<String> greetingList) {
        return (WakeupWordIntent) super.setGreetings(greetingList);
    }

    @Override
    public WakeupWordIntent setPinyin(String pinyin) {
        return (WakeupWordIntent) super.setPinyin(pinyin);
    }

    @Override
    public WakeupWordIntent setWord(String name) {
        return (WakeupWordIntent) super.setWord(name);
    }

    @Override
    public WakeupWordIntent setThreshold(String threshold) {
        return (WakeupWordIntent) super.setThreshold(threshold);
    }

    @Override
    public WakeupWordIntent setThreshold(String threshold1, String threshold2) {
        return (WakeupWordIntent) super.setThreshold(threshold1, threshold2);
    }

}
