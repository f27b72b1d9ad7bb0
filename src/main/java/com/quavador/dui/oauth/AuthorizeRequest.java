/*
 * Carries the parameters of one authorization request, filled through the nested Builder and read
 * by AuthorizationManager.authorize and the login dialog. build copies each builder field, so
 * later builder calls do not change a built request, though the scopes array is the same object.
 * Unset fields stay null, and authorize replaces a null scope list with the default.
 */
package com.quavador.dui.oauth;

/**
 * 获取授权请求参数类
 */
public class AuthorizeRequest {
    /**
     * 授权申请uri
     */
    private final String redirectUri;

    /**
     * 校验参数，随机生成的 code challenge
     */
    private final String codeChallenge;

    /**
     * 申请权限列表
     */
    private final String[] scopes;

    /**
     * 第三方维护的随机数
     */
    private final String state;

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String[] getScopes() {
        return scopes;
    }

    public String getState() {
        return state;
    }

    private AuthorizeRequest(Builder builder) {
        this.redirectUri = builder.redirectUri;
        this.codeChallenge = builder.codeChallenge;
        this.scopes = builder.scopes;
        this.state = builder.state;
    }

    /**
     * The value "code" matches the response_type that authorize puts.
     */
    public static class GrantType {
        public static String AUTHORIZATION_CODE = "code";

    }

    /**
     * 授权请求条件构建器
     */
    public static class Builder {
        /**
         * 授权申请uri
         */
        private String redirectUri;

        /**
         * 校验参数，随机生成的 code challenge
         */
        private String codeChallenge;

        /**
         * 申请权限列表
         */
        private String[] scopes;

        /**
         * 注册时的client id
         */
        private String clientId;

        /**
         * 第三方维护的随机数
         */
        private String state;

        public Builder() {
        }

        /**
         * No field is checked here, so anything not set arrives as null.
         */
        public AuthorizeRequest build() {
            return new AuthorizeRequest(this);
        }

        /**
         * code challenge 方式生成
         */
        public Builder codeChallenge(String codeChallenge) {
            this.codeChallenge = codeChallenge;
            return this;
        }

        public Builder redirectUri(String redirectUri) {
            this.redirectUri = redirectUri;
            return this;
        }

        /**
         * Keeps the array reference itself, not a copy.
         */
        public Builder scope(String[] scopes) {
            this.scopes = scopes;
            return this;
        }

        public Builder state(String state) {
            this.state = state;
            return this;
        }


    }

}
