/*
 * Holds the service's start-up settings as string key/value pairs in a public map. The constructor
 * seeds seven defaults, and chained addConfig calls add or replace entries. Once every setting is
 * added, checkConfigs runs the inner ConfigValidator over the same map and logs the map as JSON.
 * It then throws IllegalArgumentException if a required key or a dependent key is missing, and
 * otherwise rewrites USER_ID in URL-encoded form. Exceptions raised inside the validator's own
 * checks are caught there, so they do not stop checkConfigs. The K_ constants name the keys the
 * map may hold.
 */
package com.quavador.dui.dds;

import android.text.TextUtils;

import com.quavador.ailog.AILog;
import com.quavador.json.PhraseHintsSerializer;
import app.file.FileUtils;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * DUI 平台 服务的 启动参数。
 */
public class DDSConfig {
    public static final String TAG = "DDSConfig";
    /**
     * 配置信息
     */
    public Map<String, String> map = new HashMap<String, String>();
    /**
     * Inner (non-static) instance, so its checks read this object's map, not a copy.
     */
    private ConfigValidator validator = new ConfigValidator();


    public DDSConfig() {
        // Seeds defaults that a later addConfig with the same key overwrites.
        // DDS_PROTOCOL_VERSION_CODE and AUTH_TYPE are among the keys checkConfigs requires, so a
        // fresh instance already satisfies those two unless the map is edited.
        addConfig("DDS_PROTOCOL_VERSION_CODE", "1")
                .addConfig("DDS_SDK_VERSION", "1.2.3.1")
                .addConfig("DNS_SERVER", "127.0.0.1:5353")
                .addConfig("AUTH_TYPE", "profile")
                .addConfig("USE_LDM_GRAM", "true")
                .addConfig(K_ENABLE_STREAM_URL, "true")
                .addConfig(K_SUPPORT_INCREMENT_WAKEUP, "false");
    }

    /**
     * 增加配置内容.
     *
     * @param key   健
     * @param value 值
     * @return DDSConfig
     */
    public DDSConfig addConfig(String key, String value) {
        // HashMap keeps one value per key, so a repeated key replaces the earlier value. Returning
        // this lets calls be chained, as the constructor does.
        map.put(key, value);
        return this;
    }

    /**
     * The numeric overloads store String.valueOf(value). For example 5000 becomes "5000" and 1.5f
     * becomes "1.5", so readers of the map always get strings back.
     */
    public DDSConfig addConfig(String key, int value) {
        map.put(key, String.valueOf(value));
        return this;
    }

    public DDSConfig addConfig(String key, long value) {
        map.put(key, String.valueOf(value));
        return this;
    }

    public DDSConfig addConfig(String key, float value) {
        map.put(key, String.valueOf(value));
        return this;
    }

    /**
     * 包含该配置项
     *
     * @param key 健
     * @return 是否包含该配置项
     */
    public boolean containsConfig(String key) {
        // Tests key presence only. A key added with a null value still counts as present, which is
        // also how checkConfigs decides that a required key exists.
        return map.containsKey(key);
    }

    /**
     * 获取配置项.
     *
     * @param key 健
     * @return 该健对应的值
     */
    public String getConfig(String key) {
        // Returns null both for an absent key and for a key stored with a null value. Use
        // containsConfig to tell the two apart.
        return map.get(key);
    }

    /**
     * 检查配置是否合法
     *
     * @throws IllegalArgumentException 参数错误
     */
    public void checkConfigs() throws IllegalArgumentException {
        AILog.i(TAG, "checkConfigs");
        // Runs the file-path and flag checks. Any Exception they throw is caught and printed in
        // validateAll, so this step never aborts checkConfigs.
        ConfigValidator.validate(validator);

        PhraseHintsSerializer phSerializer = new PhraseHintsSerializer();
        // The JSON form is built only for the debug log line that follows. The map itself is left
        // unchanged.
        String ddsConfigJson = phSerializer.serialize(map);
        AILog.d(TAG, "ddsConfigJson->\n" + ddsConfigJson);

        // Keys that must be present. Only DDS_PROTOCOL_VERSION_CODE and AUTH_TYPE come from the
        // constructor; DATA_HOME, PRODUCT_ID, USER_ID, ALIAS_KEY and API_KEY must be added by the
        // caller.
        String[] cfgParam = {
                "DATA_HOME",
                K_PRODUCT_ID,
                K_USER_ID, "DDS_PROTOCOL_VERSION_CODE",
                K_ALIAS_KEY, "AUTH_TYPE", K_API_KEY
        };
        // Stops at the first missing key in array order and dumps the whole map via toString
        // first. For example, with DATA_HOME and API_KEY both absent, the message names DATA_HOME.
        for (String key : cfgParam) {
            if (!map.containsKey(key)) {
                AILog.i(TAG, toString());
                throw new IllegalArgumentException("DDS config is invalid, lost needed param:" + key);
            }
        }
        // CACHE_PATH and CACHE_SIZE form a pair: setting a path without a size is rejected, while
        // a size alone is accepted.
        if (map.containsKey(K_CACHE_PATH)) {
            if (!map.containsKey(K_CACHE_SIZE)) {
                AILog.i(TAG, toString());
                throw new IllegalArgumentException("DDS config is invalid, lost CACHE_SIZE");
            }
        }
        // Same one-way dependency: PRODUCT_KEY requires PRODUCT_SECRET, but PRODUCT_SECRET alone
        // passes.
        if (map.containsKey(K_PRODUCT_KEY)) {
            if (!map.containsKey(K_PRODUCT_SECRET)) {
                AILog.i(TAG, toString());
                throw new IllegalArgumentException("DDS config is invalid, lost PRODUCT_SECRET");
            }
        }

        // Reached only after every check above passes, so a rejected config keeps its raw USER_ID.
        // Because USER_ID is required, this branch always runs here unless that key is mapped to
        // null.
        if (map.containsKey(K_USER_ID)) {
            String userId = map.get(K_USER_ID);
            AILog.i(TAG, "USER_ID : " + userId);
            // Uses the platform default charset. For example "user 1" is stored as "user+1", and
            // running checkConfigs again would turn that "+" into "%2B", since the encoded value
            // replaces the original.
            userId = URLEncoder.encode(userId);
            map.put(K_USER_ID, userId);
            AILog.i(TAG, "encode USER_ID : " + userId);
        }
    }

    @Override
    public String toString() {
        StringBuilder ddsConfigBuilder = new StringBuilder();
        ddsConfigBuilder.append("{").append("\n");
        // HashMap iteration order is unspecified, so lines may come out in any order. Each entry
        // prints as key='value'; followed by a newline, and a null value prints as 'null'.
        for (Map.Entry<String, String> ddsEntry : map.entrySet()) {
            ddsConfigBuilder.append(ddsEntry.getKey())
                    .append("=")
                    .append("'")
                    .append(ddsEntry.getValue())
                    .append("'")
                    .append(";")
                    .append("\n");
        }
        ddsConfigBuilder.append("}");
        return ddsConfigBuilder.toString();
    }

    /**
     * 检查配置和文件路径
     */
    public class ConfigValidator {

        private String errorPrefix = "DDSConfig error: ";

        /**
         * Keys whose values are treated as file paths. Absent or empty entries are skipped, so
         * only the paths a caller actually set are tested.
         */
        public String[] fileParamKeys = {//检查文件是否存在
                K_WAKEUP_BIN,
                K_MIC_ARRAY_AEC_CFG,
                K_MIC_ARRAY_BEAMFORMING_CFG,
                K_VAD_BIN,
                K_VPRINT_BIN,
                K_NR_BIN,
                K_NEAR_WAKEUP_MDS_BIN,
                K_ASRPP_GENDER_BIN,
                K_ASRPP_AGE_BIN
        };

        /**
         * Private constructor: instances are made only by the enclosing DDSConfig, which supplies
         * the outer map.
         */
        private ConfigValidator() {
        }

        /**
         * 检查配置和文件
         */
        public static void validate(ConfigValidator validator) {
            // Static entry point that delegates to the given instance. Passing null would throw
            // NullPointerException from this call, outside validateAll's catch.
            validator.validateAll();
        }

        private void checkFilePaths() {
            // map.get returns null for unset keys, and TextUtils.isEmpty treats null and "" alike,
            // so both skip the FileUtils.isFile check.
            for (String key : fileParamKeys) {
                String submitPath = map.get(key);
                if (!TextUtils.isEmpty(submitPath)) {
                    if (!FileUtils.isFile(submitPath)) {
                        // The message names the key and the path it holds, for example "DDSConfig
                        // error: VAD_BIN = /x/vad.bin, file is not exist!".
                        String msg = errorPrefix + key + " = " + submitPath + ", file is not exist!";
                    }
                }
            }
        }

        private void checkDeprecatedFlags() {
            // K_VPRINT_ENABLE必须设置，才能设置K_USE_VPRINT_IN_WAKEUP等相关参数
            String vprintEnable = map.get(K_VPRINT_ENABLE);
            // TextUtils.equals is null-safe, so unset flags compare as not equal to "true" without
            // throwing.
            String useVprintInWakeup = map.get(K_USE_VPRINT_IN_WAKEUP);
            String vprintBin = map.get(K_VPRINT_BIN);
            // Matches only when VPRINT_ENABLE is not exactly "true" (unset, "false" or "TRUE")
            // while USE_VPRINT_IN_WAKEUP is exactly "true".
            if (!TextUtils.equals(vprintEnable, "true")
                    && TextUtils.equals(useVprintInWakeup, "true")) {
                String msg = errorPrefix + "you must set K_VPRINT_ENABLE = true, before set K_USE_VPRINT_IN_WAKEUP!";
            }
            // Same VPRINT_ENABLE rule, here applied to any non-empty VPRINT_BIN path.
            if (!TextUtils.equals(vprintEnable, "true")
                    && !TextUtils.isEmpty(vprintBin)) {
                String msg = errorPrefix + "you must set K_VPRINT_ENABLE = true, before set K_VPRINT_BIN!";
            }

            // Any non-empty value for the deprecated key triggers this branch, whatever the value
            // is.
            if (!TextUtils.isEmpty(map.get(K_MIC_ARRAY_WAKEUP_CFG))) {
                String msg = errorPrefix + "K_MIC_ARRAY_WAKEUP_CFG is Deprecated, Replaced by K_WAKEUP_BIN!";
            }

            if (!TextUtils.isEmpty(map.get(K_WAKEUP_PCM))) {
                String msg = errorPrefix + "K_WAKEUP_PCM is Deprecated, Replaced by K_WAKEUP_DEBUG!";
            }

        }

        /**
         * Runs the path checks before the flag checks inside one try. An exception in
         * checkFilePaths therefore skips checkDeprecatedFlags entirely.
         */
        private void validateAll() {
            try {
                checkFilePaths();
                checkDeprecatedFlags();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化的配置参数.<br>
     */
    // 公共字段
    public static final String K_INIT_TIMEOUT = "INIT_TIMEOUT";// 初始化的超时时间。
    /**
     * Required by checkConfigs.
     */
    public static final String K_API_KEY = "API_KEY";// appKey
    /**
     * Required by checkConfigs.
     */
    public static final String K_ALIAS_KEY = "ALIAS_KEY";//环境类型。如："product"、"develop"。
    public static final String K_DUICORE_HOME = "DUICORE_HOME";// 资源文件目录。
    public static final String K_DUICORE_ZIP = "DUICORE_ZIP";// DUICORE的zip。
    public static final String K_DUICORE_BACKUP_ZIP_USER_DEFINED = "DUICORE_BACKUP_ZIP_USER_DEFINED";// DUICORE的备份包。
    public static final String K_DEVICE_ID = "DEVICE_ID";// 设备ID。
    public static final String K_DEVICE_NAME = "DEVICE_NAME";//设备名称。
    /**
     * Required by checkConfigs.
     */
    public static final String K_PRODUCT_ID = "PRODUCT_ID";// product
    public static final String K_PRODUCT_VERSION = "PRODUCT_VERSION";// 产品版本号。
    /**
     * Required by checkConfigs, and rewritten URL-encoded in the map once all of its checks pass.
     */
    public static final String K_USER_ID = "USER_ID";
    public static final String K_DM_TIMEOUT = "TIMEOUT_DM";// 对话超时时间。
    public static final String K_USE_LOCAL_PCM_SERVER = "USE_LOCAL_PCM_SERVER"; //true 表示使用DDS内置的local pcm server，false 表示使用云端的pcm server。
    /**
     * If present, checkConfigs also requires K_PRODUCT_SECRET.
     */
    public static final String K_PRODUCT_KEY = "PRODUCT_KEY";// 自定义鉴权中的 productkey 标识。
    public static final String K_PRODUCT_SECRET = "PRODUCT_SECRET";// 自定义鉴权中的 product_secret 标识。
    public static final String K_PRODUCT_LICENSE_ID = "PRODUCT_LICENSE_ID";// 产品对应的激活码id。
    public static final String K_ACCESS_TOKEN = "ACCESS_TOKEN";// access token
    public static final String K_DISABLE_VAD_NODE = "DISABLE_VAD_NODE";// 是否禁用 VAD 节点。
    public static final String K_ASR_ROUTER = "ASR_ROUTER";// 识别的路由。
    public static final String K_USE_NEAR_WAKEUP = "USE_NEAR_WAKEUP";// 是否是近讲模式。
    public static final String K_AEC_MODE = "AEC_MODE";// 回声消除模式。
    public static final String K_ASR_ENABLE_TONE = "ENABLE_TONE";// 是否启用 tone 功能识别。
    public static final String K_ASR_ENABLE_NUMBER_CONVERT = "ENABLE_NUMBER_CONVERT";// 是否开启阿拉伯数字转换。
    public static final String K_ASR_ENABLE_PUNCTUATION = "ENABLE_PUNCTUATION";// 是否开启标点符号结果。
    public static final String K_HIGH_VOLUME_CHECK = "HIGH_VOLUME_CHECK";// 是否开启音量检测功能。
    public static final String K_CLICK_MODE = "CLICK_MODE"; //click mode
    public static final String K_DUPLEX_MODE = "DUPLEX_MODE";// 双工模式
    public static final String K_USE_GRAM_BUILD_OPT = "USE_GRAM_BUILD_OPT";// 是否开启离线语法优化构建。
    public static final String K_IS_REVERSE_AUDIO_CHANNEL = "IS_REVERSE_AUDIO_CHANNEL";// 是否翻转录音通道。
    public static final String K_DISABLE_DMS_NODE = "DISABLE_DMS_NODE";// 禁用离线对话管理模块。
    public static final String K_USE_VPRINT_IN_WAKEUP = "USE_VPRINT_IN_WAKEUP";// 唤醒时是否使用声纹。
    public static final String K_USE_EMOTION = "USE_EMOTION";// 是否开启情感识别。
    public static final String K_USE_GENDER = "USE_GENDER";// 是否开启性别识别。
    public static final String K_USE_AGE = "USE_AGE";// 是否开启年龄识别。
    public static final String K_ASR_TIPS = "ASR_TIPS";
    public static final String K_TTS_OPTIMIZATION = "TTS_OPTIMIZATION";// 是否开启TTS合成优化。
    public static final String K_ASR_DEBUG = "ASR_DEBUG";// 是否开启 ASR debug 模式。
    public static final String K_CONTENT_TYPE = "CONTENT_TYPE";
    public static final String K_DISABLE_TTS_NODE = "DISABLE_TTS_NODE";// 是否禁用 TTS Node。
    public static final String K_TTS_MODE = "TTS_MODE";//TTS 合成类型。
    public static final String K_TTS_DEBUG = "TTS_DEBUG";// 是否开启 TTS debug 模式。
    /**
     * If present, checkConfigs also requires K_CACHE_SIZE.
     */
    public static final String K_CACHE_PATH = "CACHE_PATH"; //本地 cache 的路径。
    public static final String K_CACHE_SIZE = "CACHE_SIZE"; //本地 cache 的缓存大小。
    public static final String K_ASR_NOT_DROP_WAKEUP = "ASR_NOT_DROP_WAKEUP";
    public static final String K_ASR_SIMULATE_ONESHOT = "ASR_SIMULATE_ONESHOT";
    public static final String K_NOWAKEUP_WHEN_ASR = "NOWAKEUP_WHEN_ASR"; // 在语音识别阶段，是否唤醒。
    public static final String K_RECORDER_MODE = "RECORDER_MODE"; // 录音器的类型。
    public static final String K_AUDIO_USAGE = "AUDIO_USAGE";
    public static final String K_AUDIO_FOCUS_MODE = "AUDIO_FOCUS_MODE";
    public static final String K_CUSTOM_TIPS = "CUSTOM_TIPS";
    public static final String K_AUDIOTRACK_BUFFERSIZE = "AUDIOTRACK_BUFFERSIZE";
    public static final String K_ASRPP_AGE_BIN = "AGE_BIN";// 年龄识别资源。
    public static final String K_ASRPP_GENDER_BIN = "GENDER_BIN";// 性别识别资源。
    public static final String K_ASRPP_DEBUG = "ASRPP_DEBUG";//是否开启 ASRPP debug 模式。
    public static final String K_AUDIO_CHANNEL_CONF = "AUDIO_CHANNEL_CONF";//通道模式
    public static final String K_USE_UPDATE_DUICORE = "USE_UPDATE_DUICORE";
    public static final String K_USE_UPDATE_NOTIFICATION = "USE_UPDATE_NOTIFICATION";
    public static final String K_FULLDUPLEX_CLOSE_DISCARD_TIPS = "FULLDUPLEX_CLOSE_DISCARD_TIPS";
    public static final String K_ENABLE_DYNAMIC_UIAGENT_PORT = "ENABLE_DYNAMIC_UIAGENT_PORT";
    public static final String K_USE_EXO_PLAY_SPEAKURL = "USE_EXO_PLAY_SPEAKURL";
    public static final String K_NATIVEAPI_TIMEOUT = "TIMEOUT_NATIVEAPI"; //NativeApi 请求超时时间
    public static final String K_AUDIO_SOURCE = "AUDIO_SOURCE";
    public static final String K_AUDIO_FORMAT = "AUDIO_FORMAT";
    public static final String K_AUDIO_CHANNEL_COUNT = "AUDIO_CHANNEL_COUNT";
    public static final String K_AUDIO_SAMPLERATE = "AUDIO_SAMPLERATE";
    public static final String K_AUDIO_BUFFER_SIZE = "AUDIO_BUFFER_SIZE";
    public static final String K_DISABLE_WAKEUP_IN_DIALOG = "DISABLE_WAKEUP_IN_DIALOG";
    public static final String K_STREAM_TYPE = "STREAM_TYPE";
    public static final String K_MIC_TYPE = "MIC_TYPE";
    public static final String K_CUSTOM_AUDIO = "CUSTOM_AUDIO";//custom audio 资源文件目录。
    public static final String K_CUSTOM_ZIP = "CUSTOM_ZIP";//zip
    public static final String K_CUSTOM_SHA256 = "CUSTOM_SHA256";// sha
    public static final String K_CUSTOM_HOME = "CUSTOM_HOME";
    public static final String K_CUSTOM_BACKUP_ZIP_USER_DEFINED = "CUSTOM_BACKUP_ZIP_USER_DEFINED";
    public static final String K_CUSTOM_ASR_NETBIN = "CUSTOM_ASR_NETBIN";
    public static final String K_DISABLE_H5_AGENT = "DISABLE_H5_AGENT"; // 是否禁用 H5 agent。
    /**
     * The constructor defaults this to "true".
     */
    public static final String K_ENABLE_STREAM_URL = "ENABLE_STREAM_URL";
    public static final String K_OFFLINE_PROFILE_NAME = "OFFLINE_PROFILE_NAME";// 离线 profile 文件。
    public static final String K_NEED_REPLACE_PROFILE = "NEED_REPLACE_PROFILE";
    public static final String K_ONESHOT_MIDTIME = "ONESHOT_MIDTIME";
    public static final String K_ONESHOT_ENDTIME = "ONESHOT_ENDTIME";
    // 唤醒
    public static final String K_MIC_ARRAY_AEC_CFG = "MIC_ARRAY_AEC_CFG"; // 远场麦克风阵列关联的声学回声消除资源文件。
    public static final String K_MIC_ARRAY_BEAMFORMING_CFG = "MIC_ARRAY_BEAMFORMING_CFG"; // 远场麦克风阵列关联的波束成形资源文件。
    @Deprecated
    public static final String K_MIC_ARRAY_WAKEUP_CFG = "MIC_ARRAY_WAKEUP_CFG"; // 远场唤醒（麦克风阵列）的计算资源文件。
    /**
     * Also listed in fileParamKeys.
     */
    public static final String K_WAKEUP_BIN = "WAKEUP_BIN"; // 唤醒的计算资源文件。
    public static final String K_NR_ENABLE = "NR_ENABLE"; // 降噪开关
    public static final String K_NR_BIN = "NR_BIN"; // 降噪资源文件路径
    public static final String K_NEAR_WAKEUP_MDS_BIN = "NEAR_WAKEUP_MDS_BIN"; // 单麦唤醒的计算资源文件。
    // VAD 。配置音频的断句。
    public static final String K_VAD_BIN = "VAD_BIN"; // vad 的资源文件；断句
    public static final String K_VAD_DISABLE_SIGNAL = "VAD_DISABLE_SIGNAL";
    public static final String K_VAD_DEBUG = "VAD_DEBUG";//vad debug模式
    public static final String K_VAD_TIMEOUT = "VAD_TIMEOUT";
    // 声纹配置
    public static final String K_VPRINT_ENABLE = "VPRINT_ENABLE"; //是否启用声纹模块。
    public static final String K_VPRINT_BIN = "VPRINT_BIN"; // 声纹资源文件。
    /**
     * The constructor defaults this to "false".
     */
    public static final String K_SUPPORT_INCREMENT_WAKEUP = "SUPPORT_INCREMENT_WAKEUP"; //是否开启分段唤醒
    public static final String K_WAKEUP_DEBUG = "WAKEUP_DEBUG"; // 唤醒 debug 模式
    @Deprecated
    public static final String K_WAKEUP_PCM = "WAKEUP_PCM"; //是否保存唤醒音频。
    public static final String K_WAKEUP_ROUTER = "WAKEUP_ROUTER";// 唤醒的路由。
    public static final String K_WAKEUP_ROLL_BACK = "WAKEUP_ROLL_BACK";// 是否开启唤醒回捞。
    public static final String K_WAKEUP_DISABLE_CUSTOM_GREETING = "WAKEUP_DISABLE_CUSTOM_GREETING";//关闭唤醒自定义回复语。
    public static final String K_USE_VAD_IN_FULLDUPLEX = "USE_VAD_IN_FULLDUPLEX";
    // VOIP
    public static final String K_VOIP_ENABLE = "VOIP_ENABLE";
    public static final String K_VOIP_AEC_BIN = "VOIP_AEC_BIN";
    public static final String K_VOIP_AGC_BIN = "VOIP_AGC_BIN";
    public static final String K_ENABLE_AUDIO_DETECTION = "ENABLE_AUDIO_DETECTION";//开启音频监测功能
    public static final String K_ENABLE_CLOUD_ASRPP = "ENABLE_CLOUD_ASRPP";


}
