/*
 * Serializable bean that holds an author name and a works name as two independent Strings, each
 * null until its setter is called.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class GameRecommendEntity implements Serializable {
    private String authorName;
    private String worksName;

    public String getAuthorName() {
        return authorName;
    }

    public String getWorksName() {
        return worksName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setWorksName(String worksName) {
        this.worksName = worksName;
    }
}
