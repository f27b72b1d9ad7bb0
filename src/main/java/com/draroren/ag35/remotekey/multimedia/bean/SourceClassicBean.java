/*
 * Holds three public strings (a name, a type and a query condition name) with accessors that only
 * read and assign them. The class has no parcel support and no other logic.
 */
package com.draroren.ag35.remotekey.multimedia.bean;

import androidx.annotation.Keep;

/**
 * 蜻告斁缁忓吀聽
 */
@Keep
public class SourceClassicBean {

    public String shourceName;
    public String type;
    public String queryConditionName;

    public String getShourceName() {
        return shourceName;
    }

    public void setShourceName(String shourceName) {
        this.shourceName = shourceName;
    }

    public String getQueryConditionName() {
        return queryConditionName;
    }

    public void setQueryConditionName(String queryConditionName) {
        this.queryConditionName = queryConditionName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
