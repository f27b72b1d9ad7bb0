/*
 * Defines the shared playback contract (next, pause, resume, play a given item, previous, stop)
 * and MediaData, the bag of parsed request fields passed into play(MediaData). The radio and music
 * managers extend this contract. Their implementations turn each call into a message with an
 * operation name, and play(MediaData) also copies selected MediaData fields into that message.
 * Every MediaData field is public and mutable and also has a plain getter and setter, so callers
 * may fill it either way.
 */
package com.dravavio.qiwu.module.media;

/**
 * All six methods return void, so a caller gets no result back; the radio and music
 * implementations here only send a message and return.
 */
public interface IMediaPlayManager {

    /***
     * 播放下一首
     */
    void next();
    /***
     * 暂停播放
     */
    void pause();

    /***
     * 继续播放(如果之前暂停了)
     */
    void play();

    /**
     * 播放指定歌曲
     */
    void play(MediaData data);

    /**
     * 播放上一首
     */
    void previous();


    /**
     * 停止播放(暂停播放)
     */
    void stop();

    /**
     * Plain holder with no validation or defaults: every String field starts as null and mediaType
     * starts at 0, the encyclopedia kind per its comment, unless a caller sets it. The radio
     * implementation copies name, frequency, category, location and waveband into its message only
     * when they are non-null and non-empty. The music implementation copies artist and song as
     * they are, even when null.
     */
    class MediaData{
        public int mediaType;          // 媒体类型：0 百科 ；1 音乐
        public String category;        // 百科类别

        // 百科相关
        public String keyword;         // 百科搜索内容
        public String tag;             // 百科标签

        // 音乐相关
        public String artist;          // 音乐人
        public String song;            // 歌名
        public String style;           // 音乐风格
        public String mood;            // 心情

        // 公共信息
        public String name;            // 媒体名字

        public String uri;             // URI
        public String asrText;         // 原文
        /**
         * The radio implementation sends this as the semantic code rather than under a frequency
         * name, and it stays a String, so it is passed through unparsed.
         */
        public String frequency;       // 电台频率
        public String album;           // 专辑
        public String unit;            // 歌手所在的组合
        public String section;         // 音乐的精彩片段
        public String location;        // 电台/音乐人所在地区
        public String waveband;        // 电台波段
        public String station;         // 电台
        public String episode;         // 电台节目
        public String playType;        // 音乐播放类型

        /**
         * The getters and setters below only read or assign the matching public field, so direct
         * field access and accessor calls see the same value.
         */
        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getArtist() {
            return artist;
        }

        public void setArtist(String artist) {
            this.artist = artist;
        }

        public String getSong() {
            return song;
        }

        public void setSong(String song) {
            this.song = song;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getMood() {
            return mood;
        }

        public void setMood(String mood) {
            this.mood = mood;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getAsrText() {
            return asrText;
        }

        public void setAsrText(String asrText) {
            this.asrText = asrText;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getAlbum() {
            return album;
        }

        public void setAlbum(String album) {
            this.album = album;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSection() {
            return section;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getWaveband() {
            return waveband;
        }

        public void setWaveband(String waveband) {
            this.waveband = waveband;
        }

        public String getStation() {
            return station;
        }

        public void setStation(String station) {
            this.station = station;
        }

        public String getEpisode() {
            return episode;
        }

        public void setEpisode(String episode) {
            this.episode = episode;
        }

        public String getPlayType() {
            return playType;
        }

        public void setPlayType(String playType) {
            this.playType = playType;
        }
    }
}
