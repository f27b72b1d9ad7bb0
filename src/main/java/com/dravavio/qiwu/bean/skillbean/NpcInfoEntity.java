/*
 * Same two fields as NpcImageEntity, npcHeaderUrl and npcName, in a separate Serializable class;
 * both read null until their setters run.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class NpcInfoEntity implements Serializable {

    private String npcHeaderUrl;
    private String npcName;

    public String getNpcHeaderUrl() {
        return npcHeaderUrl;
    }

    public void setNpcHeaderUrl(String npcHeaderUrl) {
        this.npcHeaderUrl = npcHeaderUrl;
    }

    public String getNpcName() {
        return npcName;
    }

    public void setNpcName(String npcName) {
        this.npcName = npcName;
    }
}
