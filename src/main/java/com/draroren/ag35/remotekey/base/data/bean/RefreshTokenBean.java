package com.draroren.ag35.remotekey.base.data.bean;

/** The answer of the service token refresh request. */
public class RefreshTokenBean extends CommonBean {
    private DatasBean datas;

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String serviceToken;
        private String refreshServiceToken;

        public String getServiceToken() {
            return serviceToken;
        }

        public String getRefreshServiceToken() {
            return refreshServiceToken;
        }
    }
}
