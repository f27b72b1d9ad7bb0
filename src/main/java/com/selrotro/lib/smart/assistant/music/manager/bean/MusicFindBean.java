/*
 * Holds one music result as plain public fields with matching getters and setters, so callers can
 * read or write each value either directly or through an accessor with the same effect. Besides
 * its own track details, a result carries an AppBean, a UserBean and a list of SongsBean entries,
 * and each SongsBean carries its own AppBeanX. Nothing here validates or converts values: strings
 * stay as given, ints default to 0, and object fields stay null until set.
 */
package com.selrotro.lib.smart.assistant.music.manager.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class MusicFindBean {
    public String addr;
    public String cover;
    public String creator;
    public String description;
    public String musicName;
    /**
     * Duration is stored as text, so any arithmetic or comparison on it needs parsing by the
     * caller; a value that isn't numeric passes through unchanged.
     */
    public String duration;
    public String musicId;
    /**
     * Collect time is kept as text, with no parsing or format check anywhere in this class.
     */
    public String collectTime;
    public String source;
    public String id;
    public String other;
    /**
     * Defaults to 0 when never set; the class attaches no meaning to any particular value.
     */
    public int isCollect;
    public String lyrics;
    public String deviceId;
    public String playlistType;
    public String collectionType;
    /**
     * This and the two fields below are null until assigned, so readers must check them before
     * dereferencing.
     */
    public AppBean app;
    public UserBean user;
    /**
     * The list is stored by reference: setSongs keeps the caller's list and getSongs hands back
     * that same list, so later changes made through either side show through here.
     */
    public List<SongsBean> songs;

    public String getAddr() {
        return addr;
    }

    public AppBean getApp() {
        return app;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public String getCover() {
        return cover;
    }

    public String getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getLyrics() {
        return lyrics;
    }

    public String getMusicId() {
        return musicId;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getOther() {
        return other;
    }

    public String getPlaylistType() {
        return playlistType;
    }

    public List<SongsBean> getSongs() {
        return songs;
    }

    public String getSource() {
        return source;
    }

    public UserBean getUser() {
        return user;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setApp(AppBean app) {
        this.app = app;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPlaylistType(String playlistType) {
        this.playlistType = playlistType;
    }

    /**
     * A null argument is accepted and simply clears the list.
     */
    public void setSongs(List<SongsBean> songs) {
        this.songs = songs;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Application details attached to the top-level result; structurally the same as AppBeanX but
     * a separate type, so one can't be assigned where the other is expected.
     */
    @Keep
    public static class AppBean {
        public String code;
        public String id;
        public String appName;

        public String getAppName() {
            return appName;
        }

        public String getCode() {
            return code;
        }

        public String getId() {
            return id;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Profile of the user attached to a result; every field is optional text except age.
     */
    @Keep
    public static class UserBean {
        public String career;
        public String gender;
        public String headImageUrl;
        public String nickName;
        public String vehicleNum;
        /**
         * Age defaults to 0 when never set, which can't be told apart from an explicit 0.
         */
        public int age;
        /**
         * Phone is kept as free text with no format check.
         */
        public String phone;
        public String id;
        public String userName;

        public int getAge() {
            return age;
        }

        public String getCareer() {
            return career;
        }

        public String getGender() {
            return gender;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserName() {
            return userName;
        }

        public String getVehicleNum() {
            return vehicleNum;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setCareer(String career) {
            this.career = career;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHeadImageUrl(String headImageUrl) {
            this.headImageUrl = headImageUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setVehicleNum(String vehicleNum) {
            this.vehicleNum = vehicleNum;
        }
    }

    /**
     * One entry of the songs list, mirroring the top-level track fields but using songName and
     * songId in place of musicName and musicId, and lacking the user, playlist type, collection
     * type and nested list fields, so entries don't nest further.
     */
    @Keep
    public static class SongsBean {
        public String addr;
        public String cover;
        public String creator;
        public String description;
        public String duration;
        public String collectTime;
        public String source;
        public String id;
        public String other;
        /**
         * Same convention as the outer isCollect: 0 until set, with no meaning enforced here.
         */
        public int isCollect;
        public String lyrics;
        public String songName;
        public String deviceId;
        public String songId;
        /**
         * Null until setApp is called.
         */
        public AppBeanX app;

        public String getAddr() {
            return addr;
        }

        public AppBeanX getApp() {
            return app;
        }

        public String getCollectTime() {
            return collectTime;
        }

        public String getCover() {
            return cover;
        }

        public String getCreator() {
            return creator;
        }

        public String getDescription() {
            return description;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getDuration() {
            return duration;
        }

        public String getId() {
            return id;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public String getLyrics() {
            return lyrics;
        }

        public String getOther() {
            return other;
        }

        public String getSongId() {
            return songId;
        }

        public String getSongName() {
            return songName;
        }

        public String getSource() {
            return source;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public void setApp(AppBeanX app) {
            this.app = app;
        }

        public void setCollectTime(String collectTime) {
            this.collectTime = collectTime;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setLyrics(String lyrics) {
            this.lyrics = lyrics;
        }

        public void setOther(String other) {
            this.other = other;
        }

        public void setSongId(String songId) {
            this.songId = songId;
        }

        public void setSongName(String songName) {
            this.songName = songName;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Same three fields as AppBean, declared again inside SongsBean; data moved between the
         * two types must be copied field by field.
         */
        @Keep
        public static class AppBeanX {
            public String code;
            public String id;
            public String appName;

            public String getAppName() {
                return appName;
            }

            public String getCode() {
                return code;
            }

            public String getId() {
                return id;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
