/*
 * Serializable holder for npcHeaderUrl and npcName with plain accessors; with no serialVersionUID
 * declared, the runtime derives one from the class shape.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class NpcImageEntity implements Serializable {

    private String npcHeaderUrl;
    private String npcName;

    public String getNpcHeaderUrl() {
        return npcHeaderUrl;
    }

    public String getNpcName() {
        return npcName;
    }

    public void setNpcHeaderUrl(String npcHeaderUrl) {
        this.npcHeaderUrl = npcHeaderUrl;
    }

    public void setNpcName(String npcName) {
        this.npcName = npcName;
    }
}
