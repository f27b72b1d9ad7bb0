/*
 * Immutable start-up settings that can only be made through the nested Build. build() requires app
 * key, secret and uid to be set, while every other field keeps its Build default. copyBuild hands
 * back a Build preloaded with every current value, so a changed copy can be made without touching
 * this instance. Accessors carry the field names without a get prefix.
 */
package com.dravavio.qiwu.config;

import java.util.Objects;

public class QiWuInitConfig {


    /**
     * 服务地址类型，默认 -1
     */
    private int appUrlType;

    private String appKey;
    private String appSecret;

    private String appUid;

    private String app_Channel_Id;

    /**
     * 默认初始化
     */
    private boolean isInitVoice;

    private boolean isDebug;

    /**
     * 启动CAE聆听
     */
    private boolean isStartCae;

    /**
     * 是否保存音频
     */
    private boolean isSaveAudio;

    /**
     * Name-only accessors: appKey() returns the already trimmed key, while the secret and uid come
     * back exactly as given.
     */
    public String appKey() {
        return appKey;
    }

    public String appSecret() {
        return appSecret;
    }

    public String appUid() {
        return appUid;
    }

    public int appUrlType() {
        return appUrlType;
    }

    public String app_Channel_Id() {
        return app_Channel_Id;
    }

    /**
     * 拷贝一个新的创建者
     */
    public Build copyBuild() {
        // Copies all nine fields; a new field added to the class must also be copied here and in
        // the private constructor, or copies and built configs silently lose it.
        Build build = new Build();
        build.appKey = appKey;
        build.appSecret = appSecret;
        build.appUid = appUid;
        build.isInitVoice = isInitVoice;
        build.isDebug = isDebug;
        build.appUrlType = appUrlType;
        build.app_Channel_Id = app_Channel_Id;
        build.isStartCae = isStartCae;
        build.isSaveAudio = isSaveAudio;
        return build;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public boolean isInitVoice() {
        return isInitVoice;
    }

    public boolean isSaveAudio() {
        return isSaveAudio;
    }

    public boolean isStartCae() {
        return isStartCae;
    }

    /**
     * Private so that Build.build() is the only way in, which keeps the null checks on key, secret
     * and uid from being skipped.
     */
    private QiWuInitConfig(Build build) {
        this.appKey = build.appKey;
        this.appSecret = build.appSecret;
        this.appUid = build.appUid;
        this.isInitVoice = build.isInitVoice;
        this.isDebug = build.isDebug;
        this.appUrlType = build.appUrlType;
        this.app_Channel_Id = build.app_Channel_Id;
        this.isStartCae = build.isStartCae;
        this.isSaveAudio = build.isSaveAudio;
    }


    /**
     * 新建构建者
     */
    public static class Build {

        /**
         * All four strings start null; build() checks only the first three, so the channel id may
         * stay null.
         */
        private String appKey;
        private String appSecret;
        private String appUid;
        private String app_Channel_Id;

        private boolean isInitVoice = true;

        private boolean isDebug = false;
        private int appUrlType = -1;
        private boolean isStartCae;
        private boolean isSaveAudio;

        /**
         * setAppKey
         */
        public Build appKey(String appKey) {
            // A null key fails at once with NullPointerException; otherwise surrounding whitespace
            // is stripped, so " k1 " is stored as "k1".
            Objects.requireNonNull(appKey, "appKey == null");
            this.appKey = appKey.trim();
            return this;
        }

        public Build appSecret(String appSecret) {
            // Checked for null like the key but not trimmed, so spaces in the secret are kept.
            Objects.requireNonNull(appSecret, "appSecret == null");
            this.appSecret = appSecret;
            return this;
        }

        /**
         * Takes null without complaint here; a null uid is only rejected later, when build() runs.
         */
        public Build appUid(String appUid) {
            this.appUid = appUid;
            return this;
        }

        public Build appUrlType(int appUrlType) {
            this.appUrlType = appUrlType;
            return this;
        }

        public Build app_Channel_Id(String app_Channel_Id) {
            this.app_Channel_Id = app_Channel_Id;
            return this;
        }


        public QiWuInitConfig build() {
            // Only null is rejected, with IllegalStateException; an empty or blank string passes
            // this check.
            if (this.appKey == null
                    || this.appSecret == null
                    || this.appUid == null) {
                throw new IllegalStateException("appKey == null or  appSecret == null or  appUid == null");
            }
            return new QiWuInitConfig(this);
        }

        public Build isDebug(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        public Build isInitVoice(boolean isInitVoice) {
            this.isInitVoice = isInitVoice;
            return this;
        }

        public Build isStartCae(boolean isStartCae) {
            this.isStartCae = isStartCae;
            return this;
        }

        /**
         * Named with a set prefix unlike the other setters, but it chains and returns this the
         * same way.
         */
        public Build setSaveAudio(boolean saveAudio) {
            isSaveAudio = saveAudio;
            return this;
        }
    }


}
