/*
 * Carries one media card: identifiers, title, album and image, the raw content in two forms, and a
 * list of singers, plus nested beans that model the raw content in detail. Every member is a plain
 * field with a getter and setter, so outside code fills in and reads instances with no validation
 * or cross-field logic. The nested types form a tree: the card holds one RawDataBean and a list of
 * SingerInfosBean, and RawDataBean holds one AnnouncerBean and one SubordinatedAlbumBean. Each
 * class implements Serializable, so a whole card and its nested objects can be written and read
 * back as one object graph.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;
import java.util.List;

/**
 * Fields stay null, or 0 for category_type, until set, and no setter rejects null or empty values,
 * so readers must check each field they use.
 */
public class MusicCardEntity implements Serializable {

    /**
     * Fixed stream version: a different value makes previously serialized cards fail to
     * deserialize with InvalidClassException, so keep it while the fields stay compatible.
     */
    private static final long serialVersionUID = 2300140287108135799L;
    /**
     * 专辑名
     */
    private String albumName;
    /**
     * 资源分类号
     */
    private int category_type;
    /**
     * 资源全局ID
     */
    private String globalId;
    /**
     * 歌曲ID
     */
    private String id;
    /**
     * 图片地址
     */
    private String imageUrl;
    /**
     * 资源本地ID
     */
    private String localId;
    /**
     * 歌曲ID
     */
    private String musicId;
    /**
     * 歌手不匹配（显示的是实际的歌手名）
     */
    private String not_singer;
    /**
     * 歌名不匹配（显示的是实际的歌名）
     */
    private String not_title;
    /**
     * 音乐来源
     */
    private String resourceKey;
    /**
     * 单曲原始内容
     */
    private String rawData;
    /**
     * 单曲原始内容(是对象)
     */
    private RawDataBean rawData2;
    /**
     * 歌手信息列表
     */
    private List<SingerInfosBean> singerInfos;
    /**
     * 资源来源
     */
    private String source;
    /**
     * 歌曲名
     */
    private String title;

    public String getAlbumName() {
        return albumName;
    }

    /**
     * Getter and setter keep the underscore, so bean introspection names the property
     * category_type, the same as the field; it reads 0 until set.
     */
    public int getCategory_type() {
        return category_type;
    }

    public String getGlobalId() {
        return globalId;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLocalId() {
        return localId;
    }

    /**
     * musicId is stored apart from id, although both are documented as the song ID; nothing here
     * copies one into the other, so either may be set alone.
     */
    public String getMusicId() {
        return musicId;
    }

    /**
     * Underscored accessor names make the bean properties not_singer and not_title, matching the
     * fields exactly.
     */
    public String getNot_singer() {
        return not_singer;
    }

    public String getNot_title() {
        return not_title;
    }

    /**
     * Returns the raw content as a string; nothing here parses it into rawData2 or keeps the two
     * forms in step.
     */
    public String getRawData() {
        return rawData;
    }

    /**
     * Structured form of the raw content, independent of getRawData, so either one may be null
     * while the other is set.
     */
    public RawDataBean getRawData2() {
        return rawData2;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes the caller makes show up in
     * this card; null if never set.
     */
    public List<SingerInfosBean> getSingerInfos() {
        return singerInfos;
    }

    /**
     * source is a String here, while RawDataBean keeps its own source as an int; the two are
     * separate values.
     */
    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setCategory_type(int category_type) {
        this.category_type = category_type;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setNot_singer(String not_singer) {
        this.not_singer = not_singer;
    }

    public void setNot_title(String not_title) {
        this.not_title = not_title;
    }

    public void setRawData(String rawData) {
        this.rawData = rawData;
    }

    /**
     * Replaces only the structured raw content; the string rawData keeps whatever value it had.
     */
    public void setRawData2(RawDataBean rawData2) {
        this.rawData2 = rawData2;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list change this card;
     * serializing the card also needs the list class and each element to be serializable.
     */
    public void setSingerInfos(List<SingerInfosBean> singerInfos) {
        this.singerInfos = singerInfos;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Singer entry made of a string id and a display name, both null until set; it is Serializable
     * because cards hold lists of these.
     */
    public static class SingerInfosBean implements Serializable {

        /**
         * Own stream version for singer entries; serialized cards embed these objects, so changing
         * it breaks reading back older cards that list singers.
         */
        private static final long serialVersionUID = -4609282255459934545L;
        /**
         * 歌手的ID
         */
        private String id;
        /**
         * 歌手的昵称
         */
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Detailed raw content for one item: counters, covers at three sizes, timestamps, flags, and
     * parallel play URL and size fields, plus nested announcer and album objects. Numeric fields
     * default to 0 and booleans to false, so a value that was never set reads the same as a real
     * zero or false.
     */
    public static class RawDataBean implements Serializable {

        /**
         * Own stream version for the raw content bean, checked whenever a card or a MusicEntity
         * holding one is deserialized.
         */
        private static final long serialVersionUID = 916671120209447765L;
        /**
         * 主播
         */
        private AnnouncerBean announcer;
        /**
         * 分类ID
         */
        private int category_id;
        /**
         * 评论数
         */
        private int comment_count;
        /**
         * 是否视频
         */
        private boolean contain_video;
        /**
         * 大图cover
         */
        private String cover_url_large;
        /**
         * 中图cover
         */
        private String cover_url_middle;
        /**
         * 小图cover
         */
        private String cover_url_small;
        /**
         * 创建时间
         */
        private long created_at;
        /**
         * 持续时间
         */
        private int duration;
        /**
         * 收藏数
         */
        private int favorite_count;
        /**
         * Paired with sample_duration; no setter forces sample_duration to 0 when has_sample is
         * false, so callers must check both.
         */
        private boolean has_sample;
        /**
         * Numeric id, unlike the string ids used by the card and by SubordinatedAlbumBean.
         */
        private int id;
        /**
         * 是否免费
         */
        private boolean is_free;
        /**
         * Kept apart from is_free; both may be true or both false, because neither setter looks at
         * the other flag.
         */
        private boolean is_paid;
        private boolean is_trailer;
        private String kind;
        private int order_num;
        /**
         * 播放量
         */
        private int play_count;
        /**
         * Each play_size_* field pairs with the play_url_* field of the same suffix; setters
         * change one field at a time, so a caller must set both to keep a pair consistent.
         */
        private int play_size_24_m4a;
        private int play_size_32;
        private int play_size_64;
        private int play_size_64_m4a;
        private int play_size_amr;
        /**
         * A URL left unset stays null while its matching size stays 0, so a null URL with size 0
         * is the state of a format never filled in.
         */
        private String play_url_24_m4a;
        private String play_url_32;
        private String play_url_64;
        private String play_url_64_m4a;
        private String play_url_amr;
        private int sample_duration;
        /**
         * int source, separate from the String source on the outer card.
         */
        private int source;
        /**
         * 专辑
         */
        private SubordinatedAlbumBean subordinated_album;
        /**
         * 简介
         */
        private String track_intro;
        /**
         * 标签
         */
        private String track_tags;
        /**
         * 标题
         */
        private String track_title;
        /**
         * created_at and updated_at are plain longs; no ordering between them is checked, and no
         * unit is applied here.
         */
        private long updated_at;

        /**
         * Returns the held announcer reference, null until setAnnouncer runs; changes made through
         * it affect this bean.
         */
        public AnnouncerBean getAnnouncer() {
            return announcer;
        }

        public int getCategory_id() {
            return category_id;
        }

        public int getComment_count() {
            return comment_count;
        }

        /**
         * The three cover URLs are set independently, so any of them may be null while the others
         * are filled.
         */
        public String getCover_url_large() {
            return cover_url_large;
        }

        public String getCover_url_middle() {
            return cover_url_middle;
        }

        public String getCover_url_small() {
            return cover_url_small;
        }

        public long getCreated_at() {
            return created_at;
        }

        /**
         * Returns duration as stored; negative or zero values are not rejected anywhere in this
         * class.
         */
        public int getDuration() {
            return duration;
        }

        public int getFavorite_count() {
            return favorite_count;
        }

        public int getId() {
            return id;
        }

        public String getKind() {
            return kind;
        }

        public int getOrder_num() {
            return order_num;
        }

        public int getPlay_count() {
            return play_count;
        }

        public int getPlay_size_24_m4a() {
            return play_size_24_m4a;
        }

        public int getPlay_size_32() {
            return play_size_32;
        }

        public int getPlay_size_64() {
            return play_size_64;
        }

        public int getPlay_size_64_m4a() {
            return play_size_64_m4a;
        }

        public int getPlay_size_amr() {
            return play_size_amr;
        }

        public String getPlay_url_24_m4a() {
            return play_url_24_m4a;
        }

        public String getPlay_url_32() {
            return play_url_32;
        }

        public String getPlay_url_64() {
            return play_url_64;
        }

        public String getPlay_url_64_m4a() {
            return play_url_64_m4a;
        }

        public String getPlay_url_amr() {
            return play_url_amr;
        }

        public int getSample_duration() {
            return sample_duration;
        }

        public int getSource() {
            return source;
        }

        /**
         * Returns the held album reference, null until setSubordinated_album runs.
         */
        public SubordinatedAlbumBean getSubordinated_album() {
            return subordinated_album;
        }

        public String getTrack_intro() {
            return track_intro;
        }

        public String getTrack_tags() {
            return track_tags;
        }

        public String getTrack_title() {
            return track_title;
        }

        public long getUpdated_at() {
            return updated_at;
        }

        /**
         * Boolean getters use the is prefix, so fields already starting with is_ get names such as
         * isIs_free, and introspection reports the properties as is_free, is_paid and is_trailer.
         */
        public boolean isContain_video() {
            return contain_video;
        }

        public boolean isHas_sample() {
            return has_sample;
        }

        public boolean isIs_free() {
            return is_free;
        }

        public boolean isIs_paid() {
            return is_paid;
        }

        public boolean isIs_trailer() {
            return is_trailer;
        }

        /**
         * Replaces the whole announcer object; this bean keeps no link to the one it held before.
         */
        public void setAnnouncer(AnnouncerBean announcer) {
            this.announcer = announcer;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setComment_count(int comment_count) {
            this.comment_count = comment_count;
        }

        public void setContain_video(boolean contain_video) {
            this.contain_video = contain_video;
        }

        public void setCover_url_large(String cover_url_large) {
            this.cover_url_large = cover_url_large;
        }

        public void setCover_url_middle(String cover_url_middle) {
            this.cover_url_middle = cover_url_middle;
        }

        public void setCover_url_small(String cover_url_small) {
            this.cover_url_small = cover_url_small;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setFavorite_count(int favorite_count) {
            this.favorite_count = favorite_count;
        }

        public void setHas_sample(boolean has_sample) {
            this.has_sample = has_sample;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_free(boolean is_free) {
            this.is_free = is_free;
        }

        public void setIs_paid(boolean is_paid) {
            this.is_paid = is_paid;
        }

        public void setIs_trailer(boolean is_trailer) {
            this.is_trailer = is_trailer;
        }

        public void setKind(String kind) {
            this.kind = kind;
        }

        public void setOrder_num(int order_num) {
            this.order_num = order_num;
        }

        public void setPlay_count(int play_count) {
            this.play_count = play_count;
        }

        public void setPlay_size_24_m4a(int play_size_24_m4a) {
            this.play_size_24_m4a = play_size_24_m4a;
        }

        public void setPlay_size_32(int play_size_32) {
            this.play_size_32 = play_size_32;
        }

        public void setPlay_size_64(int play_size_64) {
            this.play_size_64 = play_size_64;
        }

        public void setPlay_size_64_m4a(int play_size_64_m4a) {
            this.play_size_64_m4a = play_size_64_m4a;
        }

        public void setPlay_size_amr(int play_size_amr) {
            this.play_size_amr = play_size_amr;
        }

        public void setPlay_url_24_m4a(String play_url_24_m4a) {
            this.play_url_24_m4a = play_url_24_m4a;
        }

        public void setPlay_url_32(String play_url_32) {
            this.play_url_32 = play_url_32;
        }

        public void setPlay_url_64(String play_url_64) {
            this.play_url_64 = play_url_64;
        }

        public void setPlay_url_64_m4a(String play_url_64_m4a) {
            this.play_url_64_m4a = play_url_64_m4a;
        }

        public void setPlay_url_amr(String play_url_amr) {
            this.play_url_amr = play_url_amr;
        }

        public void setSample_duration(int sample_duration) {
            this.sample_duration = sample_duration;
        }

        public void setSource(int source) {
            this.source = source;
        }

        /**
         * Replaces the whole album object; its covers are separate from this bean's own cover_url
         * fields, which stay unchanged.
         */
        public void setSubordinated_album(SubordinatedAlbumBean subordinated_album) {
            this.subordinated_album = subordinated_album;
        }

        public void setTrack_intro(String track_intro) {
            this.track_intro = track_intro;
        }

        public void setTrack_tags(String track_tags) {
            this.track_tags = track_tags;
        }

        public void setTrack_title(String track_title) {
            this.track_title = track_title;
        }

        public void setUpdated_at(long updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Announcer of the raw content: avatar URL, numeric id, verification flag, kind and
         * nickname. It declares no serialVersionUID, so the runtime derives one from the class
         * shape and adding or removing members changes it.
         */
        public static class AnnouncerBean implements Serializable {
            /**
             * 头像
             */
            private String avatar_url;
            private int id;
            /**
             * 是否认证
             */
            private boolean is_verified;
            private String kind;
            /**
             * 主播昵称
             */
            private String nickname;

            public String getAvatar_url() {
                return avatar_url;
            }

            public int getId() {
                return id;
            }

            public String getKind() {
                return kind;
            }

            public String getNickname() {
                return nickname;
            }

            /**
             * Reads false until set, so an announcer never marked verified and one never filled in
             * look the same.
             */
            public boolean isIs_verified() {
                return is_verified;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_verified(boolean is_verified) {
                this.is_verified = is_verified;
            }

            public void setKind(String kind) {
                this.kind = kind;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Album the raw content belongs to, with three cover sizes and a string id; like
         * AnnouncerBean it relies on a runtime-derived serialVersionUID.
         */
        public static class SubordinatedAlbumBean implements Serializable {
            /**
             * 专辑标题
             */
            private String album_title;
            /**
             * 大图cover
             */
            private String cover_url_large;
            /**
             * 中图cover
             */
            private String cover_url_middle;
            /**
             * 小图cover
             */
            private String cover_url_small;
            /**
             * 专辑ID
             */
            private String id;

            public String getAlbum_title() {
                return album_title;
            }

            public String getCover_url_large() {
                return cover_url_large;
            }

            public String getCover_url_middle() {
                return cover_url_middle;
            }

            public String getCover_url_small() {
                return cover_url_small;
            }

            /**
             * Album id is a String here, while RawDataBean's own id is an int.
             */
            public String getId() {
                return id;
            }

            public void setAlbum_title(String album_title) {
                this.album_title = album_title;
            }

            public void setCover_url_large(String cover_url_large) {
                this.cover_url_large = cover_url_large;
            }

            public void setCover_url_middle(String cover_url_middle) {
                this.cover_url_middle = cover_url_middle;
            }

            public void setCover_url_small(String cover_url_small) {
                this.cover_url_small = cover_url_small;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
