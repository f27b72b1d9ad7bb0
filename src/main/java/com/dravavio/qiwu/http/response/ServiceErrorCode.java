/*
 * Shared integer error codes; as interface fields they are implicitly public static final.
 */
package com.dravavio.qiwu.http.response;

/**
 * @ClassName: ServiceErrorCode
 */
public interface ServiceErrorCode {

    int ERROR_ACCESS_TOKEN_EXPIRED = 30003;
    int ERROR_ACCOUNT_EXPIRED = 30005;
    int ERROR_ACCOUNT_LOCKED = 30006;
    int ERROR_ACCOUNT_NOT_ENABLED = 30007;
    int ERROR_INVALID_ACCESS_TOKEN = 30001;
    int ERROR_INVALID_REFRESH_TOKEN = 30002;
    int ERROR_NOT_LOGIN = 10000;
    int ERROR_APPCHANNELID = 12003;
    /**
     * ResponseCallBack reports this when a response's encrypt flag is neither 0 nor 1.
     */
    int ERROR_SDK_VERSION_MIN = -6;
}
