package com.selrotro.lib.smart.assistant.music.manager.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * The categories that the user picked on the category page, sent as JSON to the classify submit request.
 */
@Keep
public class CatagorySubmitBean {
    public String appId;
    public String userId;
    public List<ClassifyInfo> classifies;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setClassifies(List<ClassifyInfo> classifies) {
        this.classifies = classifies;
    }

    @Keep
    public static class ClassifyInfo {
        public String id;
        public String category_name;
        public String cover_url;

        public void setId(String id) {
            this.id = id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setCover_url(String cover_url) {
            this.cover_url = cover_url;
        }
    }
}
