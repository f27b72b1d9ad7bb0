/*
 * Holds the fields of one semantic payload as strings: device, operation, mode, temperature, media
 * details, raw text and more. Every setter except setRawText returns this for chaining. Eight
 * setters skip null or empty input and keep any earlier value, while the rest overwrite
 * unconditionally. The two kinds therefore behave differently when a missing field is passed in.
 */
package com.dravavio.qiwu.thirdsystem.hase;

import android.text.TextUtils;

public class Semantic {
    /**
     * Two fields use snake_case names while their accessors use camel case; getAirflowDirection
     * and getFanSpeed read them.
     */
    private String airflow_direction;
    private String artist;
    private String category;
    private String code;
    private String device;
    private String fan_speed;
    private String insType;
    private String location;
    private String message;
    private String mode;
    private String name;
    private String operation;
    private String presenter;
    private String program;
    private String rawText;
    private String service;
    private String song;
    private String status;
    private String tags;
    private String temperature;
    private String waveband;
    public String getAirflowDirection() {
        return airflow_direction;
    }

    public String getArtist() {
        return artist;
    }

    public String getCategory() {
        return category;
    }

    public String getCode() {
        return code;
    }

    public String getDevice() {
        return device;
    }

    public String getFanSpeed() {
        return fan_speed;
    }

    public String getInsType() {
        return insType;
    }

    public String getLocation() {
        return location;
    }

    public String getMessage() {
        return message;
    }

    public String getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public String getOperation() {
        return operation;
    }

    public String getPresenter() {
        return presenter;
    }

    public String getProgram() {
        return program;
    }

    public String getRawText() {
        return rawText;
    }

    public String getService() {
        return service;
    }

    public String getSong() {
        return song;
    }

    public String getStatus() {
        return status;
    }

    public String getTags() {
        return tags;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWaveband() {
        return waveband;
    }

    public Semantic setAirflowDirection(String airflowDirection) {
        airflow_direction = airflowDirection;
        return this;
    }

    public Semantic setArtist(String artist) {
        this.artist = artist;
        return this;
    }

    /**
     * Ignores null and empty input via TextUtils.isEmpty, so setCategory("a").setCategory("")
     * leaves "a", and no shown method can clear the field once it is set.
     */
    public Semantic setCategory(String category) {
        if (!TextUtils.isEmpty(category)) {
            this.category = category;
        }
        return this;
    }

    /**
     * Same empty check as setCategory; code, location, name, presenter, program, tags and waveband
     * likewise keep their last non-empty value.
     */
    public Semantic setCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            this.code = code;
        }
        return this;
    }

    /**
     * Overwrites even with null, so setDevice("a").setDevice(null) leaves null, unlike the
     * empty-checking setters.
     */
    public Semantic setDevice(String device) {
        this.device = device;
        return this;
    }

    public Semantic setFanSpeed(String fanSpeed) {
        fan_speed = fanSpeed;
        return this;
    }

    public Semantic setInsType(String insType) {
        this.insType = insType;
        return this;
    }

    public Semantic setLocation(String location) {
        if (!TextUtils.isEmpty(location)) {
            this.location = location;
        }
        return this;
    }

    public Semantic setMessage(String message) {
        this.message = message;
        return this;
    }

    public Semantic setMode(String mode) {
        this.mode = mode;
        return this;
    }

    public Semantic setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            this.name = name;
        }
        return this;
    }

    /**
     * Plain setters like this one also store an empty string exactly as given.
     */
    public Semantic setOperation(String operation) {
        this.operation = operation;
        return this;
    }

    public Semantic setPresenter(String presenter) {
        if (!TextUtils.isEmpty(presenter)) {
            this.presenter = presenter;
        }
        return this;
    }

    public Semantic setProgram(String program) {
        if (!TextUtils.isEmpty(program)) {
            this.program = program;
        }
        return this;
    }

    /**
     * Returns void, so it must be called as its own statement rather than inside a setter chain.
     */
    public void setRawText(String rawText) {
        this.rawText = rawText;
    }

    public Semantic setService(String service) {
        this.service = service;
        return this;
    }

    public Semantic setSong(String song) {
        this.song = song;
        return this;
    }

    public Semantic setStatus(String status) {
        this.status = status;
        return this;
    }

    public Semantic setTags(String tags) {
        if (!TextUtils.isEmpty(tags)) {
            this.tags = tags;
        }
        return this;
    }

    public Semantic setTemperature(String temperature) {
        this.temperature = temperature;
        return this;
    }

    public Semantic setWaveband(String waveband) {
        if (!TextUtils.isEmpty(waveband)) {
            this.waveband = waveband;
        }
        return this;
    }

}
