package com.draroren.ag35.remotekey.base.data.bean;

/** The answer of the user update request: the user as the server now holds it. */
public class FindByUserIdBean extends CommonBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String headImageUrl;

        public String getHeadImageUrl() {
            return headImageUrl;
        }
    }
}
