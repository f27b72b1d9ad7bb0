/*
 * Groups string constants in nested interfaces: service names, action strings, operations, modes,
 * instruction types, wind speeds, airflow directions, devices and focus names. Nothing here runs;
 * callers compare fields with these values or copy them into outgoing messages. Several values
 * repeat across groups, so a value alone does not tell which group it came from.
 */
package com.dravavio.qiwu.thirdsystem;

public interface HsaeAgreement {

    interface Service {
        String air_control = "AIR_CONTROL";     // 空调控制
        String telephone_view = "TELEPHONE_VIEW";   // 电话界面
        String air_cleaner = "AIR_CLEANER";     // 空气净化器
        String audio_focus = "REQUEST_AUDIOFOCUS";  // 音频焦点
        String music_control = "MUSIC_CONTROL";     // 音乐控制
        String radio_control = "RADIO_CONTROL";     // 收音机
        String telephone_call = "TELEPHONE_CALL";   // 电话
        /** 网络电台 */
        String internet_radio = "INTERNETRADIO";
    }

    /** action */
    interface Action {
        /**
         * Dotted names in the form of Android intent action strings; here they are plain constants
         * only.
         */
        String navigation_speech = "com.iflytek.adapter.navi.speech";
        String hmi = "com.iflytek.cutefly.speechclient.hmi";
        String warmtip = "com.iflytek.aufofly.warmtip";
        String hand_message = "com.iflytek.autofly.handMessage";
        String message = "com.iflytek.autofly.sendToSpeech.message";
    }

    /**
     * Air and Audio share the values OPEN and CLOSE, so these strings alone do not say which
     * device an operation targets.
     */
    interface Operation {
        /**
         * Names and values differ here: list maps to LOOP and singe maps to CYCLE.
         */
        interface playModel {
            String list = "LOOP";
            String singe = "CYCLE";
            String random = "RANDOM";
            String order = "ORDER";
        }

        String dial = "DIAL";
        String call_log = "CALL_LOG";

        interface Air {
            String open = "OPEN";
            String close = "CLOSE";
            String set = "SET";
        }

        interface Audio {
            String open = "OPEN";
            String next = "NEXT";
            String past = "PAST";
            String pause = "PAUSE";
            String resume = "RESUME";
            String play = "PLAY";
            String search = "SEARCH";
            String close = "CLOSE";
        }
    }

    /**
     * Mode values are Chinese words rather than upper-case codes, and air_cleaner here holds the
     * same string as Device.air_cleaner.
     */
    interface Mode {
        interface Air {
            String front_defrosting = "前除霜";
            String inside_for = "内循环";
            String air_cleaner = "空气净化器";
            String cool = "制冷";
            String hot_wind = "热风";
            String hot = "制热";
        }
    }

    interface InsType {       // 指令类型
        String home_page = "HOMEPAGE";
    }

    /**
     * max and min are upper-case codes, while the other speeds are Chinese words.
     */
    interface WindSpeed {
        String max = "MAX";
        String min = "MIN";
        String auto = "自动风";
        String low = "低风";
        String middle = "中风";
        String high = "大风";
    }
    interface AirflowDirection {
        /**
         * auto is one string holding several comma-separated direction words, not a single
         * direction.
         */
        String auto = "左右居中等上,下,左,右,上下,左右,扫风,头,脚";
        String header = "头";
        String face = "面";
        String foot = "脚";
        String blow_face_foot = "吹面吹脚";
        String lian = "脸";
        String glass = "玻璃";
        String zu = "足";
        String up_down_wind = "上下扫风";
        String left_right_wind = "左右扫风";
        String sweep_wind = "扫风";
        String wind_stop = "扫风停止";
        String up = "上";
        String up_down_middle = "上下居中";
        String down = "下";
        String right = "右";
    }

    interface Device {
        String air = "空调";
        String air_cleaner = "空气净化器";
    }

    /** 焦点 */
    interface Focus {
        /**
         * Focus values use lower camel case, unlike the upper-case Service codes.
         */
        String radio = "radio";
        String airControl = "airControl";   // 空调
        String airCleaner = "airCleaner";   // 空气净化器
        String internetRadio = "internetRadio";     // 网络收音机
        String telephone = "telephone";     // 电话
        String music = "music";     // 歌曲
        String system = "system";   // 系统
        String cmd = "cmd";         // 命令词
    }
}
