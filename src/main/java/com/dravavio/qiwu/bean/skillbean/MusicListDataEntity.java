/*
 * Groups card results into one list per content category, such as songs, stories, news, opera and
 * radio, plus three music lists split by whether singer, title or neither matched. Every list
 * holds MusicCardEntity items except musicListData, which holds MusicEntity. Each list is stored
 * and returned by reference through a plain getter and setter, and any list left unset stays null.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * A list that was never set reads as null rather than empty, so callers must check before
 * iterating.
 */
public class MusicListDataEntity implements Serializable {

    /**
     * Fixed stream version; serializing this object also writes every list and its elements, so
     * the list classes and element types must be serializable too.
     */
    private static final long serialVersionUID = -6131685097102687744L;
    /**
     * 儿歌
     */
    private List<MusicCardEntity> childSong;
    /**
     * 段子
     */
    private List<MusicCardEntity> duanZi;
    /**
     * 健康
     */
    private List<MusicCardEntity> health;
    /**
     * 笑话
     */
    private List<MusicCardEntity> joke;
    /**
     * 音乐
     */
    private List<MusicCardEntity> music;
    /**
     * Only list typed as MusicEntity rather than MusicCardEntity; its items carry playback-side
     * fields such as fileName and locationId.
     */
    private List<MusicEntity> musicListData;
    /**
     * 歌手和歌名都为空时的音乐
     */
    private List<MusicCardEntity> music_for_both_empty;
    /**
     * 歌手匹配的音乐
     */
    private List<MusicCardEntity> music_singer_match;
    /**
     * 歌名匹配的音乐
     */
    private List<MusicCardEntity> music_title_match;
    /**
     * 新闻
     */
    private List<MusicCardEntity> news;
    /**
     * 小说
     */
    private List<MusicCardEntity> novel;
    /**
     * 戏曲
     */
    private List<MusicCardEntity> opera;
    /**
     * 电台
     */
    private List<MusicCardEntity> radio_station;
    /**
     * 歌曲
     */
    private List<MusicCardEntity> song;
    /**
     * 故事
     */
    private List<MusicCardEntity> story;
    /**
     * 脱口秀
     */
    private List<MusicCardEntity> talk;


    public List<MusicCardEntity> getChildSong() {
        return childSong;
    }

    public List<MusicCardEntity> getDuanZi() {
        return duanZi;
    }

    public List<MusicCardEntity> getHealth() {
        return health;
    }

    public List<MusicCardEntity> getJoke() {
        return joke;
    }

    public List<MusicCardEntity> getMusic() {
        return music;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object.
     */
    public List<MusicEntity> getMusicListData() {
        return musicListData;
    }

    /**
     * Getter names keep the field underscores, so bean introspection reports the properties
     * music_for_both_empty, music_singer_match and music_title_match.
     */
    public List<MusicCardEntity> getMusic_for_both_empty() {
        return music_for_both_empty;
    }

    public List<MusicCardEntity> getMusic_singer_match() {
        return music_singer_match;
    }

    public List<MusicCardEntity> getMusic_title_match() {
        return music_title_match;
    }

    public List<MusicCardEntity> getNews() {
        return news;
    }

    public List<MusicCardEntity> getNovel() {
        return novel;
    }

    public List<MusicCardEntity> getOpera() {
        return opera;
    }

    /**
     * radio_station keeps its underscore in the bean property name as well.
     */
    public List<MusicCardEntity> getRadio_station() {
        return radio_station;
    }

    public List<MusicCardEntity> getSong() {
        return song;
    }

    public List<MusicCardEntity> getStory() {
        return story;
    }

    public List<MusicCardEntity> getTalk() {
        return talk;
    }

    /**
     * Each setter replaces the whole list reference; nothing merges with or copies the previous
     * list.
     */
    public void setChildSong(List<MusicCardEntity> childSong) {
        this.childSong = childSong;
    }

    public void setDuanZi(List<MusicCardEntity> duanZi) {
        this.duanZi = duanZi;
    }

    public void setHealth(List<MusicCardEntity> health) {
        this.health = health;
    }

    public void setJoke(List<MusicCardEntity> joke) {
        this.joke = joke;
    }

    public void setMusic(List<MusicCardEntity> music) {
        this.music = music;
    }

    /**
     * Stores the given MusicEntity list as is; passing null clears it.
     */
    public void setMusicListData(List<MusicEntity> musicListData) {
        this.musicListData = musicListData;
    }

    public void setMusic_for_both_empty(List<MusicCardEntity> music_for_both_empty) {
        this.music_for_both_empty = music_for_both_empty;
    }

    public void setMusic_singer_match(List<MusicCardEntity> music_singer_match) {
        this.music_singer_match = music_singer_match;
    }

    public void setMusic_title_match(List<MusicCardEntity> music_title_match) {
        this.music_title_match = music_title_match;
    }

    public void setNews(List<MusicCardEntity> news) {
        this.news = news;
    }

    public void setNovel(List<MusicCardEntity> novel) {
        this.novel = novel;
    }

    public void setOpera(List<MusicCardEntity> opera) {
        this.opera = opera;
    }

    public void setRadio_station(List<MusicCardEntity> radio_station) {
        this.radio_station = radio_station;
    }

    public void setSong(List<MusicCardEntity> song) {
        this.song = song;
    }

    public void setStory(List<MusicCardEntity> story) {
        this.story = story;
    }

    public void setTalk(List<MusicCardEntity> talk) {
        this.talk = talk;
    }
}
