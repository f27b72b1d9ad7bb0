package com.draroren.ag35.remotekey.base.data.bean;

/** The answer of the phone login request. */
public class PhoneLoginBean {
    private String code;
    private String msg;
    private DatasBean datas;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DatasBean getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String token;
        private String serviceToken;
        private String serviceRefreshToken;
        private String phone;
        private String userId;
        private String nickName;
        private String headImageUrl;
        private String userName;
        private String jobNum;

        public String getToken() {
            return token;
        }

        public String getServiceToken() {
            return serviceToken;
        }

        public String getServiceRefreshToken() {
            return serviceRefreshToken;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImageUrl() {
            return headImageUrl;
        }

        public String getUserName() {
            return userName;
        }

        public String getJobNum() {
            return jobNum;
        }
    }
}
