/*
 * Records an app key and an activation flag, filled either through the setters or through the
 * two-argument constructor.
 */
package com.dravavio.qiwu.bean.skillbean;

import java.io.Serializable;

public class SDKActivateEntity implements Serializable {
    private static final long serialVersionUID = -5402963567877816050L;
    /**
     * 激活用的AK
     */
    private String appKey;
    /**
     * 激活状态，true激活，false未激活
     */
    private boolean activity;

    /**
     * Written out because the two-argument constructor suppresses the default one. Without it, new
     * SDKActivateEntity() would not compile.
     */
    public SDKActivateEntity() {
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Returns false until set, the boolean default.
     */
    public boolean isActivity() {
        return activity;
    }

    public void setActivity(boolean activity) {
        this.activity = activity;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public SDKActivateEntity(String appKey, boolean activity) {
        this.appKey = appKey;
        this.activity = activity;
    }
}
